// Stand-in for the Facebook SDK's AppEventsLogger (c.d.e0.k): a stand-in whose events only go to the log.
package c.d.e0;

import android.content.Context;

public class k {
    /** The logger that does the work. */
    public final m a = new m();

    private k() {
    }

    /** Creates a logger for the given context. */
    public static k b(Context context) {
        return new k();
    }
}
