// Stand-in for Firebase's ComponentRuntime (FirebaseApp's component registry): looks components up by class.
package com.google.firebase.components;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;
import java.util.Map;

public class ComponentRuntime {

    private final Map<Class<?>, Object> components = new HashMap<>();

    public ComponentRuntime() {
        // Only remote config is registered; Firebase discovers many components.
        components.put(RemoteConfigComponent.class, new RemoteConfigComponent());
    }

    /** The registered instance of {@code type}. */
    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
