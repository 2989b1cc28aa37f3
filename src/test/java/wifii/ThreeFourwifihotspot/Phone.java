/*
 * Launches Start under Robolectric with a chosen WifiManager installed as its Wi-Fi service, and
 * keeps the manager from the last no-argument launch in a static field for tests to inspect. run()
 * then prints the launched screen's field texts, which button shows and any toasts, and saves a
 * rendering of the screen as a PNG.
 */
package wifii.ThreeFourwifihotspot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import phone.HotspotWifiManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host: launches Start as the phone would, with the hotspot stand-in as its Wi-Fi service.
 * Run alone (mvn test -Dtest=Phone), it prints what the screen shows and saves its picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
    /**
     * Replaced on every no-argument launch and left as is by launch(wifi), so after that call it
     * still refers to an earlier screen's manager.
     */
    static HotspotWifiManager hotspot;

    static ActivityController<Start> launch() {
        return launch(hotspot = new HotspotWifiManager(RuntimeEnvironment.getApplication()));
    }

    static ActivityController<Start> launch(WifiManager wifi) {
        ActivityController<Start> controller = Robolectric.buildActivity(Start.class);
        ShadowContextImpl context = Shadow.extract(controller.get().getBaseContext());
        // Set on the base context before setup() so that service lookups made during the lifecycle
        // it drives find this manager.
        context.setSystemService(Context.WIFI_SERVICE, wifi);
        return controller.setup();
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Start start = launch().get();
        // One second of main-looper time lets tasks posted after launch run before the screen is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("name: [" + start.ename.getText() + "] password: [" + start.epass.getText() + "]");
        System.out.println((start.connect.getVisibility() == View.VISIBLE ? "connect" : "disconnect") + " button shows");
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        }
        View screen = start.getWindow().getDecorView();
        // The native graphics mode set on the class lets the decor view draw real pixels into this
        // ARGB bitmap.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/screen.png");
    }
}
