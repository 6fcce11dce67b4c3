// Stand-in for androidx.customview's Openable (b.k.b.e_2): a layout that can be opened, such as a drawer.
package b.k.b;

public interface e_2 {

    /** Opens it. */
    void a();
}
