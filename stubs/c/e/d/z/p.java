// Stand-in for Firebase Remote Config's settings (c.e.d.z.p) and its builder (p.b_2): with no server to fetch from, they hold nothing.
package c.e.d.z;

public class p {

    /** Takes the builder; the second argument is not used. */
    public p(b_2 builder, Object unused) {
    }

    public static class b_2 {
    }
}
