// Stand-in for Google Mobile Ads' AdRequest (c.e.b.c.a.f_2) and its Builder (f_2.a_2): a stand-in request that carries nothing.
package c.e.b.c.a;

public class f_2 {
    public f_2(f_2.a_2 builder) {
    }

    /** Builder for the request. */
    public static class a_2 {
    }
}
