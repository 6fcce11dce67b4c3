// Stand-in for Google Mobile Ads' LoadAdError (c.e.b.c.a.l): the message is field b; the stand-in loads never fail, so none is made.
package c.e.b.c.a;

public class l extends a_2 {
    /** Error message. */
    public String b;
}
