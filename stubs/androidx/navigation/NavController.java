// Stand-in for AndroidX Navigation's NavController: holds the graph read from an XML resource and a back stack of destinations.
package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class NavController {

    /** Told each time the current destination changes. */
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, b.s.j destination, Bundle arguments);
    }

    /** The context it was made with. */
    public final Context a;
    /** The activity of that context, or null. */
    public final Activity b_4;
    /** The graph. */
    public b.s.k d;
    private final List<b.s.j> backStack = new ArrayList<>();
    private final List<Bundle> backStackArgs = new ArrayList<>();
    private final List<OnDestinationChangedListener> listeners = new ArrayList<>();

    public NavController(Context context) {
        a = context;
        Context base = context;
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        b_4 = base instanceof Activity ? (Activity) base : null;
    }

    /** Reads the graph from a navigation XML resource and goes to its start destination. */
    public void setGraph(int graphResId) {
        setGraph(readGraph(graphResId));
    }

    /** Sets the graph and puts its start destination alone on the back stack. */
    public void setGraph(b.s.k graph) {
        d = graph;
        backStack.clear();
        backStackArgs.clear();
        b.s.j start = graph.findNode(graph.t);
        if (start == null) {
            throw new IllegalArgumentException("Start destination " + b.s.j.i(a, graph.t)
                    + " is not in the navigation graph " + graph);
        }
        push(start, null);
    }

    /** Adds a listener and tells it the current destination at once. */
    public void a(OnDestinationChangedListener listener) {
        listeners.add(listener);
        b.s.j current = d();
        if (current != null) {
            listener.onDestinationChanged(this, current, backStackArgs.get(backStackArgs.size() - 1));
        }
    }

    public void removeOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.remove(listener);
    }

    /** The current destination, or null before a graph is set. */
    public b.s.j d() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    /** The number of destinations on the back stack. */
    public int e() {
        return backStack.size();
    }

    /** Pops the current destination; false when only the start destination is left. */
    public boolean h() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        backStackArgs.remove(backStackArgs.size() - 1);
        notifyListeners();
        return true;
    }

    /** Goes to the graph's destination with this id. */
    public void navigate(int destinationId) {
        b.s.j destination = d == null ? null : d.findNode(destinationId);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination " + b.s.j.i(a, destinationId)
                    + " is unknown to this NavController");
        }
        push(destination, null);
    }

    private void push(b.s.j destination, Bundle args) {
        backStack.add(destination);
        backStackArgs.add(destination.f(args));
        notifyListeners();
    }

    private void notifyListeners() {
        b.s.j current = d();
        Bundle args = backStackArgs.get(backStackArgs.size() - 1);
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, current, args);
        }
    }

    /** Parses navigation, destination (fragment, activity, dialog, ...), argument and deepLink elements. */
    private b.s.k readGraph(int graphResId) {
        XmlResourceParser parser = a.getResources().getXml(graphResId);
        try {
            b.s.k root = null;
            // One entry per open element: the destination it made, or FALSE.
            ArrayDeque<Object> open = new ArrayDeque<>();
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.END_TAG) {
                    open.pop();
                    continue;
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                Object parent = open.isEmpty() ? null : open.peek();
                Object made = null;
                if ("argument".equals(tag) || "deepLink".equals(tag)) {
                    if (parent instanceof b.s.j) {
                        readDestinationDetail(parser, tag, (b.s.j) parent);
                    }
                } else if (!"action".equals(tag) && !"include".equals(tag)) {
                    b.s.j destination = "navigation".equals(tag) ? new b.s.k() : new b.s.j();
                    readDestination(parser, destination);
                    if (parent instanceof b.s.k) {
                        ((b.s.k) parent).add(destination);
                    } else if (root == null && destination instanceof b.s.k) {
                        root = (b.s.k) destination;
                    }
                    made = destination;
                }
                open.push(made == null ? Boolean.FALSE : made);
            }
            if (root == null) {
                throw new IllegalArgumentException("No navigation element in resource " + b.s.j.i(a, graphResId));
            }
            return root;
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + b.s.j.i(a, graphResId), e);
        } finally {
            parser.close();
        }
    }

    private void readDestination(XmlResourceParser parser, b.s.j destination) {
        for (int index = 0; index < parser.getAttributeCount(); index++) {
            String name = parser.getAttributeName(index);
            int ref = parser.getAttributeResourceValue(index, 0);
            if ("id".equals(name)) {
                destination.m = ref;
            } else if ("label".equals(name)) {
                destination.label = ref != 0 ? a.getText(ref) : parser.getAttributeValue(index);
            } else if ("startDestination".equals(name) && destination instanceof b.s.k) {
                ((b.s.k) destination).t = ref;
            }
        }
    }

    private void readDestinationDetail(XmlResourceParser parser, String tag, b.s.j destination) {
        String name = null;
        String value = null;
        for (int index = 0; index < parser.getAttributeCount(); index++) {
            String attribute = parser.getAttributeName(index);
            if ("name".equals(attribute)) {
                name = parser.getAttributeValue(index);
            } else if ("defaultValue".equals(attribute) || "uri".equals(attribute)) {
                int ref = parser.getAttributeResourceValue(index, 0);
                value = ref != 0 ? a.getString(ref) : parser.getAttributeValue(index);
            }
        }
        if ("deepLink".equals(tag) && value != null) {
            destination.deepLinks.add(value);
        } else if (name != null && value != null) {
            destination.defaultArgs.putString(name, value);
        }
    }
}
