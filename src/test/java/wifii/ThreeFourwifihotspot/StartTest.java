/*
 * Checks Start's hotspot screen from end to end. Each test gets a fresh launch whose Wi-Fi manager
 * records the configuration and on/off state it is handed. The test fills the name and password
 * fields and clicks the buttons. It then compares that record, the visibility of the buttons,
 * whether the fields can be edited, and the toasts with what the screen should show.
 */
package wifii.ThreeFourwifihotspot;

import android.net.wifi.IWifiManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import phone.HotspotWifiManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Start start;

    @Before
    public void launch() {
        start = Phone.launch().get();
    }

    private void connect(String name, String pass) {
        start.ename.setText(name);
        start.epass.setText(pass);
        start.connect.performClick();
    }

    /**
     * Off means the manager's last recorded state is off, connect is shown, disconnect is hidden
     * and both fields can be edited.
     */
    private void assertHotspotOff() {
        assertFalse(Phone.hotspot.enabled);
        assertEquals(View.VISIBLE, start.connect.getVisibility());
        assertEquals(View.INVISIBLE, start.disconnect.getVisibility());
        assertTrue(start.ename.isEnabled() && start.epass.isEnabled());
    }

    @Test
    public void opensWithEmptyFieldsWifiOffAndTheHotspotOff() {
        assertEquals("", start.ename.getText().toString());
        assertEquals("", start.epass.getText().toString());
        assertTrue(ShadowToast.showedToast("set Hotspot Name and password"));
        assertTrue(ShadowToast.showedToast("8 Digit password(Minimum)"));
        assertFalse(Phone.hotspot.isWifiEnabled());
        assertHotspotOff();
    }

    @Test
    public void connectTurnsTheHotspotOnWithTheTrimmedNameAndPassword() {
        connect(" Home ", "12345678 ");
        WifiConfiguration config = Phone.hotspot.config;
        assertTrue(Phone.hotspot.enabled);
        assertEquals("Home", config.SSID);
        assertEquals("12345678", config.preSharedKey);
        assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
        assertEquals(View.INVISIBLE, start.connect.getVisibility());
        assertEquals(View.VISIBLE, start.disconnect.getVisibility());
        assertFalse(start.ename.isEnabled() || start.epass.isEnabled());
        assertTrue(ShadowToast.showedToast("Hotspot turned on"));
    }

    @Test
    public void disconnectTurnsTheHotspotOff() {
        connect("Home", "12345678");
        start.disconnect.performClick();
        assertHotspotOff();
    }

    @Test
    public void refusesAnEmptyNameAndAnEmptyOrShortPassword() {
        connect(" ", "12345678");
        // A blank name fails after trimming; the expected text keeps its two trailing spaces.
        assertEquals("Set Network Name  ", ShadowToast.getTextOfLatestToast());
        connect("Home", " ");
        assertEquals("Set 8 digit Password", ShadowToast.getTextOfLatestToast());
        // Reset so the next check reads a toast raised by this click, not the identical one shown
        // before it.
        ShadowToast.reset();
        connect("Home", " 1234567 ");
        assertEquals("Set 8 digit Password", ShadowToast.getTextOfLatestToast());
        // Reading config needs a configuration already stored by a setWifiApEnabled call; its null
        // SSID shows that none of the refused clicks passed on the name.
        assertNull(Phone.hotspot.config.SSID);
        assertHotspotOff();
    }

    @Test
    public void staysOffWhenTheHotspotCallFailsOrIsMissing() {
        // The replacement manager throws instead of recording, so Phone.hotspot, still the manager
        // from the launch, stays off.
        start.wifiManager = new HotspotWifiManager(start) {
            @Override
            public boolean setWifiApEnabled(WifiConfiguration config, boolean enabled) {
                throw new SecurityException();
            }
        };
        connect("Home", "12345678");
        assertEquals("Hotspot not turned on", ShadowToast.getTextOfLatestToast());
        assertHotspotOff();
        ShadowToast.reset();
        // A plain WifiManager has no setWifiApEnabled; launch(wifi) leaves Phone.hotspot on the
        // manager from the @Before launch, which the later check reads.
        start = Phone.launch(new WifiManager(start, new IWifiManager.Default(), Looper.getMainLooper())).get();
        connect("Home", "12345678");
        assertEquals("Hotspot not turned on", ShadowToast.getTextOfLatestToast());
        assertHotspotOff();
    }

    @Test
    public void remembersTheNameAndPasswordForTheNextLaunch() {
        connect("Home", "12345678");
        ShadowToast.reset();
        Start next = Phone.launch().get();
        assertEquals("Home", next.ename.getText().toString());
        assertEquals("12345678", next.epass.getText().toString());
        // No toast on the second launch, unlike the two prompts that a first launch shows when the
        // fields are empty.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
