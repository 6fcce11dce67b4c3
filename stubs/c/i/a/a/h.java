// Stand-in for android-async-http's text response handler (c.i.a.a.h): the callbacks the HTTP client stand-in calls on the main thread.
package c.i.a.a;

/**
 * Receives the reply of one request; the client passes no headers (null). On purpose it declares only
 * {@code r} and {@code s}: an anonymous subclass inside an activity must keep binding every other name
 * (getString, getApplicationContext, ...) to the activity.
 */
public abstract class h {

    /** Failure: a non-2xx status (no body) or a failed connection (status 0). */
    public abstract void r(int statusCode, d.a.a.a.e_2[] headers, String responseBody, Throwable error);

    /** Success: a 2xx status with the body read as UTF-8. */
    public abstract void s(int statusCode, d.a.a.a.e_2[] headers, String responseBody);
}
