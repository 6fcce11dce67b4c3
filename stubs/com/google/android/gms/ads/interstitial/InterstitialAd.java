// Stand-in for Google Mobile Ads' InterstitialAd: a stand-in that loads nothing from a network and draws nothing;
// it only reports loaded, shown and dismissed so the app's own logic runs.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback fullScreenCallback;

    private InterstitialAd() {
    }

    /** Loads an interstitial: the callback hears a new ad later on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Every load succeeds here, while the SDK can call onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    /** Sets the callback for the full-screen events. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenCallback = callback;
    }

    /** Shows the ad: nothing is drawn; the callback hears shown and then dismissed. */
    public void show(Activity activity) {
        Log.i("AdsStandIn", "interstitial show (stand-in, nothing drawn)");
        // Throws when no callback was set, while the SDK shows the ad anyway.
        fullScreenCallback.onAdShowedFullScreenContent();
        fullScreenCallback.onAdDismissedFullScreenContent();
    }
}
