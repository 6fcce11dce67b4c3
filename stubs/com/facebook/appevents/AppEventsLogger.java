// Stand-in for the Facebook SDK's AppEventsLogger: a stand-in whose events only go to the log.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    /** The logger that does the work. */
    public final AppEventsLoggerImpl loggerImpl = new AppEventsLoggerImpl();

    private AppEventsLogger() {
    }

    /** Creates a logger for the given context. */
    public static AppEventsLogger newLogger(Context context) {
        // The context is ignored, unlike in the SDK.
        return new AppEventsLogger();
    }
}
