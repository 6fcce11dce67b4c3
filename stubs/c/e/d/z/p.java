// Stand-in for Firebase Remote Config's settings (c.e.d.z.p) and its builder (p.b_2): fetch timeout and minimum fetch interval.
package c.e.d.z;

public class p {

    public final long fetchTimeoutSeconds;
    public final long minimumFetchIntervalSeconds;

    /** Takes the builder's values; the second argument is not used. */
    public p(b_2 builder, Object unused) {
        this.fetchTimeoutSeconds = builder.fetchTimeoutSeconds;
        this.minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }

    public static class b_2 {

        public long fetchTimeoutSeconds = 60;
        public long minimumFetchIntervalSeconds = 12 * 60 * 60;

        public b_2() {
        }
    }
}
