// Stand-in for Google Mobile Ads' AdError (c.e.b.c.a.a_2): only a parameter type here, since the stand-in ads never fail to show.
package c.e.b.c.a;

public class a_2 {
}
