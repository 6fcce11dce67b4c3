// Stand-in for Firebase Remote Config's RemoteConfigComponent: hands out the default remote-config instance.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {

    private final FirebaseRemoteConfig config = new FirebaseRemoteConfig();

    /** The default remote-config instance (one per component). */
    public FirebaseRemoteConfig getDefault() {
        return config;
    }
}
