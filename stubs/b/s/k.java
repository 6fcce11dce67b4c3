// Stand-in for AndroidX Navigation's NavGraph (b.s.k): a destination holding other destinations and a start destination.
package b.s;

import android.net.Uri;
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

    /** The destination with this id: this graph, a child, or one inside a nested graph; null if none. */
    public j findNode(int id) {
        if (m == id) {
            return this;
        }
        for (j child : children) {
            j found = child instanceof k ? ((k) child).findNode(id) : (child.m == id ? child : null);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The destination whose deep link URI equals the request's intent data, or null. */
    public a_2 l(i request) {
        Uri data = request.intent == null ? null : request.intent.getData();
        return data == null ? null : matchDeepLink(data.toString());
    }

    private a_2 matchDeepLink(String uri) {
        if (deepLinks.contains(uri)) {
            return new a_2(this, f(null));
        }
        for (j child : children) {
            a_2 match = child instanceof k ? ((k) child).matchDeepLink(uri)
                    : (child.deepLinks.contains(uri) ? new a_2(child, child.f(null)) : null);
            if (match != null) {
                return match;
            }
        }
        return null;
    }
}
