// Stand-in for Google Mobile Ads' FullScreenContentCallback: a stand-in with empty, overridable callbacks.
package com.google.android.gms.ads;

public class FullScreenContentCallback {

    /** The full-screen ad was dismissed. */
    public void onAdDismissedFullScreenContent() {
    }

    /** The full-screen ad failed to show. */
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    /** The full-screen ad was shown. */
    public void onAdShowedFullScreenContent() {
    }
}
