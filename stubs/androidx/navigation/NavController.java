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
        void onDestinationChanged(NavDestination destination);
    }

    /** The context it was made with. */
    public final Context mContext;
    /** The activity it was made with. */
    public final Activity mActivity;
    /** The graph. */
    public NavGraph mGraph;
    private final List<NavDestination> backStack = new ArrayList<>();
    private final List<OnDestinationChangedListener> listeners = new ArrayList<>();

    public NavController(Activity activity) {
        mContext = activity;
        mActivity = activity;
    }

    /** Reads the graph from a navigation XML resource and puts its start destination alone on the back stack. */
    public void setGraph(int graphResId) {
        mGraph = readGraph(graphResId);
        navigate(mGraph.findNode(mGraph.mStartDestId));
    }

    /** Adds a listener and tells it the current destination at once. */
    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        listener.onDestinationChanged(getCurrentDestination());
    }

    /** The current destination. */
    public NavDestination getCurrentDestination() {
        // Throws when the back stack is empty, where NavController returns null.
        return backStack.get(backStack.size() - 1);
    }

    /** The number of destinations on the back stack. */
    public int getDestinationCountOnBackStack() {
        return backStack.size();
    }

    /** Pops the current destination (the caller makes sure more than one is on the back stack). */
    public boolean popBackStack() {
        // Pops without checking the stack and always returns true; NavController returns false
        // when there is nothing to pop.
        backStack.remove(backStack.size() - 1);
        notifyListeners();
        return true;
    }

    /** Puts the destination on top of the back stack. */
    public void navigate(NavDestination destination) {
        backStack.add(destination);
        notifyListeners();
    }

    private void notifyListeners() {
        for (OnDestinationChangedListener listener : listeners) {
            listener.onDestinationChanged(getCurrentDestination());
        }
    }

    /** Parses a navigation element and its destination children (their id and label; the graph's startDestination). */
    private NavGraph readGraph(int graphResId) {
        XmlResourceParser parser = mContext.getResources().getXml(graphResId);
        NavGraph graph = null;
        try {
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("navigation".equals(parser.getName())) {
                    graph = new NavGraph();
                    graph.mId = reference(parser, "id");
                    graph.mStartDestId = reference(parser, "startDestination");
                } else {
                    // Every other start tag, such as action or argument, becomes a destination,
                    // and a nested navigation element replaces the graph. AndroidX builds nested
                    // graphs instead. The label must be a resource reference, not the literal text
                    // AndroidX also accepts.
                    NavDestination destination = new NavDestination();
                    destination.mId = reference(parser, "id");
                    destination.mLabel = mContext.getText(reference(parser, "label"));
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
