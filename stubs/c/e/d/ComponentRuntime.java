// Stand-in for Firebase's component runtime (type of c.e.d.h.d, unnamed in the app): looks components up by class.
package c.e.d;

import java.util.HashMap;
import java.util.Map;

public class ComponentRuntime {

    private final Map<Class<?>, Object> components = new HashMap<>();

    ComponentRuntime() {
        components.put(c.e.d.z.q.class, new c.e.d.z.q());
    }

    /** The registered instance of {@code type}. */
    public <T> T a(Class<T> type) {
        return type.cast(components.get(type));
    }
}
