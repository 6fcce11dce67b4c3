// Stand-in for android-async-http's AsyncHttpClient (c.i.a.a.d_2): a real GET on a background thread, reply posted to the main thread.
package c.i.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * If the system property {@code app.http.base} is set (e.g. {@code http://127.0.0.1:8089}), it replaces
 * the scheme, host and port of every requested URL; path and query are kept.
 */
public class d_2 {

    public static final String BASE_PROPERTY = "app.http.base";

    private volatile int timeoutMs = 10 * 1000;

    public d_2() {
    }

    /** Sets the connect and read timeout in milliseconds. */
    public void c(int ms) {
        timeoutMs = ms;
    }

    /** GETs {@code url}; {@code entity} is not used (a GET has no body). */
    public void b(Context context, String url, Object entity, String contentType, h handler) {
        final int timeout = timeoutMs;
        Thread worker = new Thread(() -> fetch(url, contentType, timeout, handler), "http-client");
        worker.setDaemon(true);
        worker.start();
    }

    private static void fetch(String url, String contentType, int timeout, h handler) {
        int status = 0;
        d.a.a.a.e_2[] headers = null;
        String body = null;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(target(url)).openConnection();
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setRequestMethod("GET");
            if (contentType != null) {
                conn.setRequestProperty("Content-Type", contentType);
            }
            status = conn.getResponseCode();
            headers = headersOf(conn);
            boolean ok = status >= 200 && status < 300;
            InputStream in = ok ? conn.getInputStream() : conn.getErrorStream();
            body = in == null ? null : readUtf8(in);
            final int s = status;
            final d.a.a.a.e_2[] hs = headers;
            final String b = body;
            if (ok) {
                post(() -> handler.s(s, hs, b));
            } else {
                IOException error = new IOException("HTTP status " + status);
                post(() -> handler.r(s, hs, b, error));
            }
        } catch (IOException | RuntimeException ex) {
            final int s = status;
            final d.a.a.a.e_2[] hs = headers;
            final String b = body;
            post(() -> handler.r(s, hs, b, ex));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** The URL to request: as written, or with its scheme, host and port replaced by the base setting. */
    private static String target(String url) throws IOException {
        String base = System.getProperty(BASE_PROPERTY);
        if (base == null || base.trim().isEmpty()) {
            return url;
        }
        base = base.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        String file = new URL(url).getFile();
        return base + (file.isEmpty() ? "/" : file);
    }

    private static d.a.a.a.e_2[] headersOf(HttpURLConnection conn) {
        List<d.a.a.a.e_2> list = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : conn.getHeaderFields().entrySet()) {
            if (entry.getKey() == null) {
                continue; // the status line
            }
            for (String value : entry.getValue()) {
                list.add(new d.a.a.a.e_2(entry.getKey(), value));
            }
        }
        return list.toArray(new d.a.a.a.e_2[0]);
    }

    private static String readUtf8(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = stream.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
