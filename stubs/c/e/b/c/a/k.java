// Stand-in for Google Mobile Ads' FullScreenContentCallback (c.e.b.c.a.k): a stand-in with empty, overridable callbacks.
package c.e.b.c.a;

public class k {

    /** The full-screen ad was dismissed. */
    public void a() {
    }

    /** The full-screen ad failed to show. */
    public void b(a_2 adError) {
    }

    /** The full-screen ad was shown. */
    public void c() {
    }
}
