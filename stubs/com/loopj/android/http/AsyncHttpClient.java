// Stand-in for android-async-http's AsyncHttpClient: a real GET on a background thread, reply posted to the main thread.
package com.loopj.android.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * If the system property {@code app.http.base} is set (e.g. {@code http://127.0.0.1:8089}), it replaces
 * the scheme, host and port of every requested URL; path and query are kept.
 */
public class AsyncHttpClient {

    private int timeoutMs = 10 * 1000;

    /** Sets the connect and read timeout in milliseconds. */
    public void setTimeout(int ms) {
        timeoutMs = ms;
    }

    /** GETs {@code url}; {@code entity} and {@code contentType} are not used (a GET has no body). */
    public void get(Context context, String url, Object entity, String contentType, TextHttpResponseHandler handler) {
        int timeout = timeoutMs;
        // One new daemon thread per request, where the library uses a thread pool and returns a
        // RequestHandle.
        Thread worker = new Thread(() -> fetch(url, timeout, handler), "http-client");
        worker.setDaemon(true);
        worker.start();
    }

    /** Runs on the worker thread; the handler hears onSuccess (2xx) or onFailure (other status, or no connection) on the main thread. */
    private static void fetch(String url, int timeout, TextHttpResponseHandler handler) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            String base = System.getProperty("app.http.base");
            URL target = base == null ? new URL(url) : new URL(base + new URL(url).getFile());
            HttpURLConnection conn = (HttpURLConnection) target.openConnection();
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            int status = conn.getResponseCode();
            if (status >= 200 && status < 300) {
                String body;
                try (InputStream in = conn.getInputStream()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                main.post(() -> handler.onSuccess(status, null, body));
            } else {
                // The error body is not read, so onFailure gets null where the library passes the
                // server's body.
                main.post(() -> handler.onFailure(status, null, null, new IOException("HTTP status " + status)));
            }
            conn.disconnect();
        } catch (IOException e) {
            main.post(() -> handler.onFailure(0, null, null, e));
        }
    }
}
