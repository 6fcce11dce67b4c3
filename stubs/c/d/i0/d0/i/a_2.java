// Stand-in for the Facebook SDK's crash shield (c.d.i0.d0.i.a_2): a stand-in that remembers objects that threw and logs the throwable.
package c.d.i0.d0.i;

import android.util.Log;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class a_2 {
    private static final String TAG = "CrashShieldStandIn";
    private static final Set<Object> crashing = Collections.newSetFromMap(new IdentityHashMap<>());

    /** Is the object marked as crashing (it threw before)? */
    public static boolean b(Object o) {
        synchronized (crashing) {
            return o != null && crashing.contains(o);
        }
    }

    /** Marks the object as crashing and logs the throwable. */
    public static void a(Throwable t, Object o) {
        if (o != null) {
            synchronized (crashing) {
                crashing.add(o);
            }
        }
        Log.w(TAG, "object " + o + " threw; it is now skipped", t);
    }
}
