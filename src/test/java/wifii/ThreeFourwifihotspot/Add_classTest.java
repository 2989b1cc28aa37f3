/*
 * Drives launch, pause and resume on the main looper's clock and counts interstitials by the log
 * lines tagged "InterstitialAd" that each show() writes.
 */
package wifii.ThreeFourwifihotspot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class Add_classTest {
    private static int adsShown() {
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    /**
     * Moves the paused main looper's clock forward and runs every task that falls due, such as a
     * posted ad load.
     */
    private static void wait(int milliseconds) {
        ShadowLooper.idleMainLooper(milliseconds, TimeUnit.MILLISECONDS);
    }

    @Test
    public void showsAnAdASecondAfterLaunchAndANewOneOnceItLoads15SecondsAfterTheClose() {
        Phone.launch();
        // Clock totals: 800 ms gives no ad, 1200 ms one, 16800 ms still one and 17200 ms two.
        wait(800);
        assertEquals(0, adsShown());
        wait(400);
        assertEquals(1, adsShown());
        wait(15600);
        assertEquals(1, adsShown());
        wait(400);
        assertEquals(2, adsShown());
    }

    @Test
    public void aPauseWithinTheSecondShowsNothingAndTheResumeAfterShowsTheAd() {
        ActivityController<Start> screen = Phone.launch();
        screen.pause();
        wait(5000);
        assertEquals(0, adsShown());
        screen.resume();
        wait(1000);
        assertEquals(1, adsShown());
    }
}
