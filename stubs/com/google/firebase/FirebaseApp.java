// Stand-in for FirebaseApp: the default app instance and its component runtime.
package com.google.firebase;

import com.google.firebase.components.ComponentRuntime;

public class FirebaseApp {

    private static final FirebaseApp instance = new FirebaseApp();

    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    private FirebaseApp() {
    }

    /** The default app. */
    public static FirebaseApp getInstance() {
        // Never throws; real Firebase throws if uninitialized.
        return instance;
    }

    /** Checks the app has not been deleted; it never is here. */
    public void checkNotDeleted() {
    }
}
