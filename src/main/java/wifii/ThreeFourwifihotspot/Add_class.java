/*
 * Loads and shows a full-screen interstitial ad for a host screen. setAdd creates the ad, requests
 * the first load and attaches a listener that shows the ad once it has loaded and requests a new
 * one 15 seconds after it is closed. show_add waits one second and then shows the ad only if the
 * host is in the foreground and the ad has loaded. The host must call setAdd before resume and
 * must forward its pause and resume calls here.
 */
package wifii.ThreeFourwifihotspot;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Add_class {
    Context context;
    InterstitialAd mInterstitialAd;
    int onadloaded; //Interstitial Add on Load
    /**
     * Set to 1 when the ad is closed and back to 0 by pause, so resume shows the ad again only if
     * no close happened since the last pause.
     */
    private int is_paused = 0; //Is Interstitial Add paused
    /**
     * 1 between pause and resume; show_add reads it when its delayed task runs, not when it is
     * posted.
     */
    private int background; //Is the activity in Background
    Add_class(Context context) {
        this.context=context;
    }

    public void setAdd() {
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Request a new interstitial ad
        requestNewInterstitial();
        // Called when an interstitial ad is closed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                is_paused = 1;
                // The Handler binds to the looper of the thread running the callback, so the
                // reload runs on that thread.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load new interstitial Ad after 15 seconds.
                        requestNewInterstitial();
                    }
                }, 15000);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // With onadloaded at 0, each finished load schedules show_add.
                if(onadloaded==0)// true if add on Load
                    show_add();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });

    }

    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    public void show_add() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            // A pause within the one-second delay sets background to 1, and the show is then
            // skipped.
            if (background == 0 && mInterstitialAd.isLoaded())// Show add only in foreground and when loaded
                {mInterstitialAd.show();}

            }
        }, 1000l);

    }

    public void resume() {
        background = 0;
        if (is_paused == 0) {
            show_add();
        }
    }

    public void pause() {
        is_paused = 0;
        background = 1;
    }

}
