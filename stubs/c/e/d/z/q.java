// Stand-in for Firebase Remote Config's component (c.e.d.z.q): hands out the default remote-config instance.
package c.e.d.z;

public class q {

    private final k config = new k();

    /** The default remote-config instance (one per component). */
    public k c() {
        return config;
    }
}
