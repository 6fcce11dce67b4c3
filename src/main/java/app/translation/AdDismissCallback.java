package app.translation;

import android.util.Log;

import com.lorvedor.amharicenglishtranslator.MainActivity;

public class AdDismissCallback extends c.e.b.c.a.k
{
    public final MainActivity.AdCallbackHolder callbackHolder;

    public AdDismissCallback(MainActivity.AdCallbackHolder callbackHolder) {
        super();
        this.callbackHolder = callbackHolder;
    }

    @Override
    public void a() {
        // Called when dismissed.
// Set the ad reference to null so you don't show the ad a second time.
        this.callbackHolder.mainActivity.interstitialAd = null;
        // Only dismissal requests a new ad. After a failure to show, the reference stays null and
        // no new ad is requested here.
        this.callbackHolder.mainActivity.loadInterstitialAd();

        Log.d("MYAPP227", "The ad was dismissed.");
    }

    @Override
    public void b(c.e.b.c.a.a_2 adError) {
        // Called when fullscreen content failed to show.
// Set the ad reference to null so you don't show the ad a second time.
        this.callbackHolder.mainActivity.interstitialAd = null;
        Log.d("MYAPP227", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Called when fullscreen content is shown.
        Log.d("MYAPP227", "The ad was shown.");
    }
}
