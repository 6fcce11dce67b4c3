// Stand-in for the Facebook SDK's crash shield (c.d.i0.d0.i.a_2): no object is ever marked as crashing; a throwable is only logged.
package c.d.i0.d0.i;

import android.util.Log;

public class a_2 {

    /** Is the object marked as crashing? Never here. */
    public static boolean b(Object o) {
        return false;
    }

    /** Logs the throwable the object threw. */
    public static void a(Throwable t, Object o) {
        Log.w("CrashShieldStandIn", "object " + o + " threw", t);
    }
}
