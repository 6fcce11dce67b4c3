// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (c.e.b.c.a.z.c_2): a stand-in listener interface.
package c.e.b.c.a.z;

public interface c_2 {
    void a(b_2 initializationStatus);
}
