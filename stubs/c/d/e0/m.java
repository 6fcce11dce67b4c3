// Stand-in for the Facebook SDK's app-events logger implementation (c.d.e0.m): a stand-in that writes events to the log and sends nothing.
package c.d.e0;

import android.os.Bundle;
import android.util.Log;

public class m {

    m() {
    }

    /** Logs an event: only written to the log. */
    public void e(String eventName, Bundle params) {
        Log.i("FbEventsStandIn", "event " + eventName + " " + params);
    }
}
