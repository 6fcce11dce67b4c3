// Stand-in for Google Mobile Ads' MobileAds.initialize (c.d.f0.a_2): a stand-in that initializes nothing and reports completion.
package c.d.f0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {

    /** Initializes the ads SDK: nothing to set up; the listener hears completion on the main thread. */
    public static void j(Context context, c.e.b.c.a.z.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new c.e.b.c.a.z.b_2()));
    }
}
