// Stand-in for FirebaseApp (c.e.d.h): the default app instance and its component runtime.
package c.e.d;

public class h {

    private static h instance;

    public final ComponentRuntime d = new ComponentRuntime();

    private h() {
    }

    /** The default app, created on first use. */
    public static synchronized h b() {
        if (instance == null) {
            instance = new h();
        }
        return instance;
    }

    /** Checks the app has not been deleted; it never is here. */
    public void a() {
    }
}
