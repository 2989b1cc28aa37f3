/*
 * Lets the user set a hotspot name and a WPA password of at least 8 characters, and switches the
 * device access point on and off through WifiManager's setWifiApEnabled, which is looked up by
 * reflection. onCreate restores the saved name and password from the default SharedPreferences
 * keys "ndata" and "data", turns Wi-Fi off and turns the access point off. Connect validates the
 * input, saves it, fills the shared config and enables the access point. Disconnect disables it
 * with the same config. Pause and resume are passed on to Add_class.
 */
package wifii.ThreeFourwifihotspot;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Start extends Activity {
WifiConfiguration config;
SharedPreferences settings;
SharedPreferences.Editor editor;
EditText ename,epass;
ImageView connect,disconnect;
ImageView passimg;
String pass;
String name = "Four net";
WifiManager wifiManager;
InterstitialAd mInterstitialAd;
Add_class ads;
/**
 * Stays null if the reflective lookup fails; the connect handler checks for this before it
 * invokes.
 */
Method method;
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.startlayout);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    mInterstitialAd = new InterstitialAd(this);
    ads = new Add_class(this);
    // setAdd runs here in onCreate, ahead of onResume, so ads.resume finds the ad object already
    // built.
    ads.setAdd();
    wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
    connect = findViewById(R.id.con);
    disconnect = findViewById(R.id.dis);
    disconnect.setVisibility(View.INVISIBLE);
    ename = findViewById(R.id.ename);
    epass = findViewById(R.id.epass);
    settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    editor = settings.edit();
    // "0" is the default returned when the key has never been saved.
    pass = settings.getString("data", "0");// read Saved Data
    if (pass == "0") {// SharedPreference will return default value on No Data;
        pass = "";
        Toast.makeText(getApplicationContext(), "set Hotspot Name and password", Toast.LENGTH_LONG).show();
        Toast.makeText(getApplicationContext(), "8 Digit password(Minimum)", Toast.LENGTH_LONG).show();
    }
    epass.setText(pass);
    name = settings.getString("ndata", "0");
    if (name == "0") {
        name = "";
    }
    ename.setText(name);
    wifiManager.setWifiEnabled(false);
    config = new WifiConfiguration();
    try {
        // Looks up the method that takes (WifiConfiguration, boolean); the boolean selects on or
        // off.
        method = wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
        config = new WifiConfiguration();
    } catch (NoSuchMethodException e1) {
        e1.printStackTrace();
    }
    try {
        // Starts with the access point off, which matches the first layout, where only connect is
        // visible.
        if (method != null) method.invoke(wifiManager, config, false);
    } catch (IllegalArgumentException e) {e.printStackTrace();}
    catch (IllegalAccessException e) {e.printStackTrace();} catch (InvocationTargetException e) {e.printStackTrace();}

    disconnect.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                method.invoke(wifiManager, config, false);
            } catch (IllegalArgumentException e) {e.printStackTrace();}
            catch (IllegalAccessException e) {e.printStackTrace(); } catch (InvocationTargetException e) {e.printStackTrace();}
            connect.setVisibility(View.VISIBLE);
            disconnect.setVisibility(View.INVISIBLE);
            ename.setEnabled(true);
            epass.setEnabled(true);
        }});
    connect.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            name = ename.getEditableText().toString().trim();
            pass = epass.getEditableText().toString().trim();
            // Checks run in this order: empty name, empty password, then a password shorter than
            // 8. For example, "abc1234" has 7 characters and reaches the third message.
            if (name.matches("")) {
                Toast.makeText(getApplicationContext(), "Set Network Name  ", Toast.LENGTH_SHORT).show();
            }
           else if (pass.matches("")) {
                Toast.makeText(getApplicationContext(), "Set 8 digit Password", Toast.LENGTH_SHORT).show();
            }
            else if (pass.length() < 8) {
                Toast.makeText(getApplicationContext(), "Set 8 digit Password", Toast.LENGTH_LONG).show();
            } else {
                // Fills the same config object created in onCreate, so a later disconnect passes
                // this SSID and key.
                config.SSID = name;
                config.preSharedKey = pass;
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                config.preSharedKey = pass;
                // Saved before the access point call, so the name and password are kept even if
                // enabling fails.
                editor.putString("data", pass);// save name and Password for next
                editor.putString("ndata", name);
                editor.commit();
                boolean on = false;
                try {
                    if (method != null) {
                        method.invoke(wifiManager, config, true);
                        // on records only that invoke returned without throwing. Any caught
                        // exception leaves it false, and the "not turned on" path runs.
                        on = true;
                    }
                } catch (IllegalArgumentException e) {e.printStackTrace();}
                catch (IllegalAccessException e) {e.printStackTrace(); } catch (InvocationTargetException e) {e.printStackTrace();}
                if (!on) {
                    Toast.makeText(getApplicationContext(), "Hotspot not turned on", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The buttons and fields switch state once the invoke went through. Fields stay
                // locked until disconnect is pressed.
                connect.setVisibility(View.INVISIBLE);
                disconnect.setVisibility(View.VISIBLE);
                ename.setEnabled(false);
                epass.setEnabled(false);
                Toast.makeText(getApplicationContext(), "Hotspot turned on", Toast.LENGTH_SHORT).show();
                Toast.makeText(getApplicationContext(), "Now Search for wifi on Any other device", Toast.LENGTH_SHORT).show();
            }

        }

    });

}

@Override
protected void onPause() {
    super.onPause();
    // Marks the ad host as in the background, so a pending delayed show does nothing.
    ads.pause();
}

@Override
protected void onResume() {
    super.onResume();
    // Shows a loaded ad after one second unless it was closed since the last pause.
    ads.resume();
}
}
