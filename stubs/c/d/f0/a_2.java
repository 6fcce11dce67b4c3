// Stand-in for Google Mobile Ads' MobileAds.initialize (c.d.f0.a_2): a stand-in that initializes nothing and reports completion.
package c.d.f0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class a_2 {
    private static final String TAG = "AdsStandIn";

    /** Initializes the ads SDK: nothing to set up; the listener hears completion on the main thread. */
    public static void j(Context context, final c.e.b.c.a.z.c_2 listener) {
        Log.i(TAG, "initialize (stand-in, no ads are served)");
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new c.e.b.c.a.z.b_2());
            }
        });
    }
}
