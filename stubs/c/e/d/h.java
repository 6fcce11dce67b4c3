// Stand-in for FirebaseApp (c.e.d.h): the default app instance and its component runtime.
package c.e.d;

public class h {

    private static final h instance = new h();

    public final ComponentRuntime d = new ComponentRuntime();

    private h() {
    }

    /** The default app. */
    public static h b() {
        return instance;
    }

    /** Checks the app has not been deleted; it never is here. */
    public void a() {
    }
}
