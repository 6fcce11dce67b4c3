/*
 * Base class for the Robolectric tests. JUnit calls startService before and stopService after
 * every test method, so each subclass test gets its own server and system property. Subclasses
 * build a fully set-up MainActivity with launchMain and use waitFor to let background work land on
 * the main thread.
 */
package com.lorvedor.amharicenglishtranslator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import stub.translate.TranslationServer;

/** Runs each test with the translation stand-in up, the HTTP setting pointed at it and a fresh database. */
public abstract class AppTestSupport {
    /**
     * Protected so a test can stop the server early to make requests fail.
     */
    protected TranslationServer server;

    @Before
    public void startService() {
        // Clearing the singleton makes the next getInstance build a new database object instead of
        // reusing the previous test's one.
        TranslationHistoryDatabase.INSTANCE = null;
        server = TranslationServer.start(0);
        System.setProperty("app.http.base", server.baseUrl());
    }

    @After
    public void stopService() {
        server.stop();
        System.clearProperty("app.http.base");
    }

    protected static MainActivity launchMain(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        return controller.setup().get();
    }

    /** Runs the main looper until the condition holds, the background work having up to 5 s. */
    protected static void waitFor(BooleanSupplier condition) {
        // 250 tries of 20 ms make the roughly 5 s budget. The loop exits as soon as the condition
        // holds. On timeout it returns silently and leaves the failure to the caller's assertion.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt becomes a test failure instead of letting the caller assert on an
                // unfinished wait.
                throw new AssertionError(e);
            }
            // Idling the main looper after each sleep runs queued callbacks, such as results
            // posted back from background work, which would otherwise stay pending.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
