// Stand-in for Google Mobile Ads' AdError (c.e.b.c.a.a_2): a stand-in holding an error code and message.
package c.e.b.c.a;

public class a_2 {
    /** Error code. */
    public final int a;
    /** Error message. */
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "AdError(" + a + ", " + b + ")";
    }
}
