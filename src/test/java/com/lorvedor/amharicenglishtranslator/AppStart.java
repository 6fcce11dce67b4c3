/*
 * Runs the app end to end inside one JUnit method. A local translation server is started and its
 * base URL is published in the app.http.base system property. The launcher activity is then built
 * and fully set up, and its visible view tree is printed. One translation is awaited and its
 * result printed. The server and the property are torn down in a finally block, so a failing
 * launch does not leave them set for anything else in the same JVM.
 */
package com.lorvedor.amharicenglishtranslator;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.translate.TranslationServer;

/**
 * The app's start here (not a test; it asserts nothing): launches MainActivity through the
 * manifest's launcher entry under Robolectric, with the translation stand-in running and the HTTP
 * setting pointed at it, prints the main screen, then translates the README's example.
 * Run: mvn -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        TranslationServer server = TranslationServer.start(0);
        // The property is set before the activity is built, so anything read during setup already
        // sees the server URL.
        System.setProperty("app.http.base", server.baseUrl());
        try {
            // The package's launcher intent is used, so the component printed is whichever one the
            // manifest marks as launcher. buildActivity still instantiates MainActivity and hands
            // it that intent.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // setup() drives the lifecycle through create, start and resume, so the views hold
            // their initial labels and hints before printing.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
            System.out.println("== " + launch.getComponent().getShortClassName() + " ==");
            System.out.println("Languages: " + activity.primaryLanguageView.getText() + " -> " + activity.secondaryLanguageView.getText());
            System.out.println("Input hint: " + activity.inputView.getHint());
            System.out.println("Output hint: " + activity.outputView.getHint());
            // Starting from the drawer root prints the whole visible screen.
            printVisible(activity.findViewById(R.id.drawer_layout), "");

            String example = "Selam. How are you?";
            System.out.println("== typing \"" + example + "\" and tapping Translate ==");
            activity.inputView.setText(example);
            activity.findViewById(R.id.btnTranslate).performClick();
            // Translation completes off the UI thread. waitFor pumps the main looper until output
            // text appears or about 5 s pass. The next line prints whatever is there either way.
            AppTestSupport.waitFor(() -> activity.outputView.getText().length() > 0);
            System.out.println("Output: " + activity.outputView.getText());
        } finally {
            // This runs even when launching or waiting throws, so the server and the property
            // never outlive this method.
            server.stop();
            System.clearProperty("app.http.base");
        }
    }

    /**
     * Prints one line per visible view that has a resource id, with TextView text in quotes or an
     * ImageView content description in brackets. A view that is not VISIBLE stops the walk for its
     * whole subtree.
     */
    private static void printVisible(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id get an empty name and are not printed themselves, but their children
        // are still visited.
        String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        if (!name.isEmpty()) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                    : view instanceof ImageView && view.getContentDescription() != null ? " [" + view.getContentDescription() + "]" : "";
            System.out.println(indent + view.getClass().getSimpleName() + " " + name + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Indentation deepens only below a printed view, so unnamed wrapper layouts add no
                // level. For example, a named layout at "" puts its children at two spaces, while
                // an unnamed one passes "" straight down.
                printVisible(group.getChildAt(i), name.isEmpty() ? indent : indent + "  ");
            }
        }
    }
}
