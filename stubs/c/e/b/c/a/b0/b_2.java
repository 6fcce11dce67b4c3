// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (c.e.b.c.a.b0.b_2): a stand-in with empty, overridable callbacks.
package c.e.b.c.a.b0;

public abstract class b_2 {

    /** Loading failed. */
    public void a(c.e.b.c.a.l loadAdError) {
    }

    /** Loading finished; the argument is the loaded interstitial (a c.e.b.c.a.b0.a_2). */
    public void b(Object interstitial) {
    }
}
