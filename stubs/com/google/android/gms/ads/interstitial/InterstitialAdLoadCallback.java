// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: a stand-in with empty, overridable callbacks.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    /** Loading failed. */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Loading finished with the loaded interstitial. */
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
