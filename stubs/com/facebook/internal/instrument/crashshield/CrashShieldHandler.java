// Stand-in for the Facebook SDK's CrashShieldHandler: no object is ever marked as crashing; a throwable is only logged.
package com.facebook.internal.instrument.crashshield;

import android.util.Log;

public class CrashShieldHandler {

    /** Is the object marked as crashing? Never here. */
    public static boolean isObjectCrashing(Object o) {
        return false;
    }

    /** Logs the throwable the object threw. */
    public static void handleThrowable(Throwable t, Object o) {
        // The SDK also marks the object as crashing.
        Log.w("CrashShieldStandIn", "object " + o + " threw", t);
    }
}
