// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder: with no server to fetch from, they hold nothing.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    /** Takes the builder; the second argument is not used. */
    public FirebaseRemoteConfigSettings(Builder builder, Object unused) {
    }

    /**
     * Builder has no setters, unlike Firebase's.
     */
    public static class Builder {
    }
}
