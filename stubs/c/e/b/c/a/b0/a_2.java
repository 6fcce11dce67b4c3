// Stand-in for Google Mobile Ads' InterstitialAd (c.e.b.c.a.b0.a_2): a stand-in that loads nothing from a network and draws nothing;
// it only reports loaded, shown and dismissed so the app's own logic runs.
package c.e.b.c.a.b0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class a_2 {
    private c.e.b.c.a.k fullScreenCallback;

    private a_2() {
    }

    /** Loads an interstitial: the callback hears a new ad later on the main thread. */
    public static void b(Context context, String adUnitId, c.e.b.c.a.f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new a_2()));
    }

    /** Sets the callback for the full-screen events. */
    public void c(c.e.b.c.a.k callback) {
        this.fullScreenCallback = callback;
    }

    /** Shows the ad: nothing is drawn; the callback hears shown and then dismissed. */
    public void e(Activity activity) {
        Log.i("AdsStandIn", "interstitial show (stand-in, nothing drawn)");
        fullScreenCallback.c();
        fullScreenCallback.a();
    }
}
