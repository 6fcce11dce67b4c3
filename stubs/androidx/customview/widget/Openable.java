// Stand-in for androidx.customview's Openable: a layout that can be opened, such as a drawer.
package androidx.customview.widget;

public interface Openable {

    /** Opens it. */
    void open();
}
