// Stand-in for android-async-http's TextHttpResponseHandler: the callbacks the HTTP client stand-in calls on the main thread.
package com.loopj.android.http;

import cz.msebera.android.httpclient.Header;

/**
 * Receives the reply of one request; the client passes no headers (null). On purpose it declares only
 * {@code onFailure} and {@code onSuccess}: an anonymous subclass inside an activity must keep binding every other name
 * (getString, getApplicationContext, ...) to the activity.
 */
public abstract class TextHttpResponseHandler {

    /** Failure: a non-2xx status (no body) or a failed connection (status 0). */
    public abstract void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error);

    /** Success: a 2xx status with the body read as UTF-8. */
    public abstract void onSuccess(int statusCode, Header[] headers, String responseBody);
}
