// Stand-in for Firebase Remote Config's component (c.e.d.z.q): hands out the default remote-config instance.
package c.e.d.z;

public class q {

    private k config;

    public q() {
    }

    /** The default remote-config instance (one per component). */
    public synchronized k c() {
        if (config == null) {
            config = new k();
        }
        return config;
    }
}
