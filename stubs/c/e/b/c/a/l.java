// Stand-in for Google Mobile Ads' LoadAdError (c.e.b.c.a.l): a stand-in ad error for failed loads; the message is field b.
package c.e.b.c.a;

public class l extends a_2 {
    public l(int code, String message) {
        super(code, message);
    }
}
