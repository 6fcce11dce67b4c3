// Stand-in for AndroidX Navigation's NavGraph (b.s.k): a destination holding other destinations and a start destination.
package b.s;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class k extends j implements Iterable<j> {

    /** Start destination id. */
    public int t;
    private final List<j> children = new ArrayList<>();

    /** Adds a child and makes this graph its parent. */
    public void add(j child) {
        child.l = this;
        children.add(child);
    }

    @Override
    public Iterator<j> iterator() {
        return children.iterator();
    }

    /** The child with this id, or null. */
    public j findNode(int id) {
        for (j child : children) {
            if (child.m == id) {
                return child;
            }
        }
        return null;
    }

    /** The destination a deep link request matches: none, as the graph has no deep links. */
    public a_2 l(i request) {
        return null;
    }
}
