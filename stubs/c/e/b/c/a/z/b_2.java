// Stand-in for Google Mobile Ads' InitializationStatus (c.e.b.c.a.z.b_2): an empty stand-in.
package c.e.b.c.a.z;

public class b_2 {
}
