// Stand-in for Google Mobile Ads' InterstitialAd (c.e.b.c.a.b0.a_2): a stand-in that loads nothing from a network and draws nothing;
// it only reports load, shown and dismissed so the app's own logic runs.
package c.e.b.c.a.b0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class a_2 {
    private static final String TAG = "AdsStandIn";

    private final String adUnitId;
    private c.e.b.c.a.k fullScreenCallback;
    private boolean shown;

    a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an interstitial; the callback hears the result later on the main thread. */
    public static void b(Context context, final String adUnitId, c.e.b.c.a.f_2 request, final b_2 callback) {
        Log.i(TAG, "interstitial load (stand-in) for " + adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (adUnitId == null || adUnitId.isEmpty()) {
                    callback.a(new c.e.b.c.a.l(1, "Invalid ad unit id"));
                } else {
                    callback.b(new a_2(adUnitId));
                }
            }
        });
    }

    /** Sets the callback for the full-screen events. */
    public void c(c.e.b.c.a.k callback) {
        this.fullScreenCallback = callback;
    }

    /** Shows the ad: nothing is drawn; the callback hears shown and then dismissed. An ad shows only once. */
    public void e(Activity activity) {
        c.e.b.c.a.k callback = fullScreenCallback;
        if (shown) {
            Log.i(TAG, "interstitial " + adUnitId + " was already shown");
            if (callback != null) {
                callback.b(new c.e.b.c.a.a_2(2, "The ad has already been shown"));
            }
            return;
        }
        shown = true;
        Log.i(TAG, "interstitial show (stand-in, nothing drawn) for " + adUnitId);
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
