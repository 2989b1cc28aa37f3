// Stand-in for the phone's hidden hotspot call, which Android 8 and later (and SDK 35 under
// Robolectric) no longer have: it keeps the configuration and the on/off state it is handed.
package phone;

import android.content.Context;
import android.net.wifi.IWifiManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;

public class HotspotWifiManager extends WifiManager {
    public WifiConfiguration config;
    public boolean enabled;

    public HotspotWifiManager(Context context) {
        super(context, new IWifiManager.Default(), Looper.getMainLooper());
    }

    public boolean setWifiApEnabled(WifiConfiguration config, boolean enabled) {
        this.config = config;
        this.enabled = enabled;
        return true;
    }
}
