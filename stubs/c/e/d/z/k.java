// Stand-in for FirebaseRemoteConfig (c.e.d.z.k): values come from the defaults XML resource; there is no server to fetch from.
package c.e.d.z;

import android.app.ActivityThread;
import android.app.Application;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import c.e.b.c.l.i;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class k {

    private static final String TAG = "RemoteConfigStandIn";

    /** Background executor for config jobs (one daemon thread). */
    public final Executor c_4 = Executors.newSingleThreadExecutor(job -> {
        Thread thread = new Thread(job, "remote-config");
        thread.setDaemon(true);
        return thread;
    });

    private volatile Map<String, String> defaults = Collections.emptyMap();
    private volatile p settings;

    k() {
    }

    /**
     * Replaces the defaults with those of the XML resource ({@code <defaultsMap><entry><key>K</key><value>V</value></entry>...}).
     * Done at once, so the values can be read right after. The resources are the running application's.
     */
    public void e(int xmlRes) {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            throw new IllegalStateException("no application to read remote-config defaults from");
        }
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = app.getResources().getXml(xmlRes)) {
            String key = null;
            String value = null;
            String element = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    element = parser.getName();
                    if ("entry".equals(element)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(element)) {
                        key = (key == null ? "" : key) + parser.getText().trim();
                    } else if ("value".equals(element)) {
                        value = (value == null ? "" : value) + parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        read.put(key, value == null ? "" : value);
                    }
                    element = null;
                }
            }
        } catch (XmlPullParserException | IOException ex) {
            throw new IllegalStateException("cannot read remote-config defaults", ex);
        }
        defaults = Collections.unmodifiableMap(read);
    }

    /** Fetch and activate: there is no server here, so the task succeeds on the main thread with nothing new (false). */
    public i<Boolean> a() {
        Log.i(TAG, "no remote-config server; keeping the defaults");
        i<Boolean> task = new i<>();
        new Handler(Looper.getMainLooper()).post(() -> task.complete(false));
        return task;
    }

    /** The value as a long; 0 when missing or not a number. */
    public long c(String key) {
        String value = defaults.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException ex) {
            return 0L;
        }
    }

    /** The value as a boolean: true for 1/true/t/yes/y/on (any case); false otherwise or when missing. */
    public boolean b(String key) {
        String value = defaults.get(key);
        if (value == null) {
            return false;
        }
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "1":
            case "true":
            case "t":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }

    /** The value as a string; "" when missing. */
    public String d(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    /** Stores the settings (see {@link a_2}); with no server they change nothing else. */
    void setConfigSettings(p settings) {
        this.settings = settings;
    }
}
