// Stand-in for AndroidX Navigation's NavController: holds the graph read from an XML resource and a back stack of destinations.
package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class NavController {

    /** Told each time the current destination changes. */
    public interface OnDestinationChangedListener {
        void onDestinationChanged(b.s.j destination);
    }

    /** The context it was made with. */
    public final Context a;
    /** The activity it was made with. */
    public final Activity b_4;
    /** The graph. */
    public b.s.k d;
    private final List<b.s.j> backStack = new ArrayList<>();
    private final List<OnDestinationChangedListener> listeners = new ArrayList<>();

    public NavController(Activity activity) {
        a = activity;
        b_4 = activity;
    }

    /** Reads the graph from a navigation XML resource and puts its start destination alone on the back stack. */
    public void setGraph(int graphResId) {
        d = readGraph(graphResId);
        navigate(d.findNode(d.t));
    }

    /** Adds a listener and tells it the current destination at once. */
    public void a(OnDestinationChangedListener listener) {
        listeners.add(listener);
        listener.onDestinationChanged(d());
    }

    /** The current destination. */
    public b.s.j d() {
        return backStack.get(backStack.size() - 1);
    }

    /** The number of destinations on the back stack. */
    public int e() {
        return backStack.size();
    }

    /** Pops the current destination (the caller makes sure more than one is on the back stack). */
    public boolean h() {
        backStack.remove(backStack.size() - 1);
        notifyListeners();
        return true;
    }

    /** Puts the destination on top of the back stack. */
    public void navigate(b.s.j destination) {
        backStack.add(destination);
        notifyListeners();
    }

    private void notifyListeners() {
        for (OnDestinationChangedListener listener : listeners) {
            listener.onDestinationChanged(d());
        }
    }

    /** Parses a navigation element and its destination children (their id and label; the graph's startDestination). */
    private b.s.k readGraph(int graphResId) {
        XmlResourceParser parser = a.getResources().getXml(graphResId);
        b.s.k graph = null;
        try {
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("navigation".equals(parser.getName())) {
                    graph = new b.s.k();
                    graph.m = reference(parser, "id");
                    graph.t = reference(parser, "startDestination");
                } else {
                    b.s.j destination = new b.s.j();
                    destination.m = reference(parser, "id");
                    destination.label = a.getText(reference(parser, "label"));
                    graph.add(destination);
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Cannot read navigation graph", e);
        }
        parser.close();
        return graph;
    }

    /** The resource id given to the current element's attribute with this name. */
    private static int reference(XmlResourceParser parser, String name) {
        for (int index = 0; index < parser.getAttributeCount(); index++) {
            if (name.equals(parser.getAttributeName(index))) {
                return parser.getAttributeResourceValue(index, 0);
            }
        }
        return 0;
    }
}
