package app.translation;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.lorvedor.amharicenglishtranslator.MainActivity;

public class AdDismissCallback extends FullScreenContentCallback
{
    public final MainActivity.AdCallbackHolder callbackHolder;

    public AdDismissCallback(MainActivity.AdCallbackHolder callbackHolder) {
        super();
        this.callbackHolder = callbackHolder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when dismissed.
// Set the ad reference to null so you don't show the ad a second time.
        this.callbackHolder.mainActivity.interstitialAd = null;
        // Only dismissal requests a new ad. After a failure to show, the reference stays null and
        // no new ad is requested here.
        this.callbackHolder.mainActivity.loadInterstitialAd();

        Log.d("MYAPP227", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
// Set the ad reference to null so you don't show the ad a second time.
        this.callbackHolder.mainActivity.interstitialAd = null;
        Log.d("MYAPP227", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("MYAPP227", "The ad was shown.");
    }
}
