// Stand-in for Firebase Analytics (FirebaseAnalytics): a stand-in that writes each event to the log and sends nothing anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        // New object per call; Firebase returns a singleton.
        return new FirebaseAnalytics();
    }

    /** Logs an event: only written to the log. */
    public void logEvent(String name, Bundle params) {
        Log.i("AnalyticsStandIn", "event " + name + " " + params);
    }
}
