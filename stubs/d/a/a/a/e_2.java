// Stand-in for the HTTP header type (d.a.a.a.e_2): only the element type of the handler's headers array, which the client leaves null.
package d.a.a.a;

public final class e_2 {
}
