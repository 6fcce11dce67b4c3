// Stand-in for the Facebook SDK's AppEventsLoggerImpl: a stand-in that writes events to the log and sends nothing.
package com.facebook.appevents;

import android.os.Bundle;
import android.util.Log;

public class AppEventsLoggerImpl {

    AppEventsLoggerImpl() {
    }

    /** Logs an event: only written to the log. */
    public void logEvent(String eventName, Bundle params) {
        // The SDK queues events for upload.
        Log.i("FbEventsStandIn", "event " + eventName + " " + params);
    }
}
