// Stand-in for FirebaseRemoteConfig: values come from the defaults XML resource; there is no server to fetch from.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {

    /** Executor for config jobs: runs each job at once on the caller's thread. */
    public final Executor executor = Runnable::run;

    /** The settings stored by {@link SetConfigSettingsJob}; with no server they change nothing. */
    FirebaseRemoteConfigSettings settings;

    private final Map<String, String> values = new HashMap<>();

    FirebaseRemoteConfig() {
    }

    /**
     * Reads the defaults from the running application's XML resource
     * ({@code <defaultsMap><entry><key>K</key><value>V</value></entry>...}), at once, so they can be read right after.
     */
    public void setDefaults(int xmlRes) {
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(xmlRes)) {
            String key = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "key".equals(parser.getName())) {
                    key = parser.nextText();
                } else if (event == XmlPullParser.START_TAG && "value".equals(parser.getName())) {
                    values.put(key, parser.nextText());
                }
            }
        } catch (XmlPullParserException | IOException ex) {
            throw new IllegalStateException("cannot read remote-config defaults", ex);
        }
    }

    /** Fetch and activate: there is no server, so the task just completes on the main thread. */
    public Task<Boolean> fetchAndActivate() {
        Task<Boolean> task = new Task<>();
        new Handler(Looper.getMainLooper()).post(task::complete);
        return task;
    }

    public long getLong(String key) {
        // Throws NumberFormatException for a missing or non-numeric key, where Firebase returns 0
        // instead.
        return Long.parseLong(values.get(key));
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(values.get(key));
    }

    public String getString(String key) {
        // Null for a missing key, where Firebase returns its static default string instead.
        return values.get(key);
    }
}
