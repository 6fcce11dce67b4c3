/*
 * Handles taps on the navigation drawer's items. Share, feedback, demo and rate-us delegate to
 * MainActivity methods, the privacy policy item opens a URL from resources, and history and
 * favorites both open ListActivity with an IsHistory extra that picks the list. Each of the first
 * five items logs an analytics event before acting and reports any exception through
 * logFirebaseException and logException instead of letting it escape. After the switch the drawer
 * is closed, whatever item was chosen.
 */
package app.translation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lorvedor.amharicenglishtranslator.ListActivity;
import com.lorvedor.amharicenglishtranslator.MainActivity;
import com.lorvedor.amharicenglishtranslator.R;
import com.google.android.material.navigation.NavigationView;

public class DrawerItemListener implements NavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public DrawerItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Items are matched by resource id; an id not listed falls to default and only closes the
        // drawer.
        switch (menuItem.getItemId())
        {
            // Each action is logged as an event first. A failure is logged under a separate "_Ex"
            // name and passed to logException, so the drawer still closes.
            case R.id.nav_share: {
                Log.d("MYAPP227", "START: clickShareApp **********");
                activity.logFirebaseEvent("ShareApp");
                try {
                    activity.shareApp();
                } catch (Exception e) {
                    activity.logFirebaseException("clickShareApp_Ex", e);
                    activity.logException(e);
                }
                Log.d("MYAPP227", "FINISH: clickShareApp **********");
                break;
            }
            case R.id.nav_feedback: {
                Log.d("MYAPP227", "START: clickFeedback **********");
                activity.logFirebaseEvent("Feedback");
                try {
                    activity.feedback();
                } catch (Exception e) {
                    activity.logFirebaseException("clickFeedback_Ex", e);
                    activity.logException(e);
                }
                Log.d("MYAPP227", "FINISH: clickDemo **********");
                break;
            }
            case R.id.nav_demo: {
                Log.d("MYAPP227", "START: clickDemo **********");
                activity.logFirebaseEvent("Demo");
                try {
                    activity.demo();
                } catch (Exception e) {
                    activity.logFirebaseException("clickDemo_Ex", e);
                    activity.logException(e);
                }
                Log.d("MYAPP227", "FINISH: clickDemo **********");
                break;
            }
            case R.id.nav_rateus: {
                Log.d("MYAPP227", "START: clickRateUs **********");
                activity.logFirebaseEvent("RateUs");
                try {
                    activity.rateUs();
                } catch (Exception e) {
                    activity.logFirebaseException("clickRateUs_Ex", e);
                    activity.logException(e);
                }
                Log.d("MYAPP227", "FINISH: clickRateUs **********");
                break;
            }
            case R.id.nav_privacypolicy: {
                Log.d("MYAPP227", "START: clickPrivacyPolicy **********");
                activity.logFirebaseEvent("PrivacyPolicy");
                // The outer try only guards the logging around the inner block, whose own catch
                // already handles failures of parsing the URL or starting the viewer.
                try {
                    Log.d("MYAPP227", "START: privacyPolicy");
                    try {
                        // The link comes from the privacyPolicyUrl string resource, so changing it
                        // needs no code change.
                        Uri uri = Uri.parse(activity.getString(R.string.privacyPolicyUrl));
                        // ACTION_VIEW with the parsed URI lets the system choose an app to show
                        // the page; if none can handle it, startActivity throws and the inner
                        // catch records it.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (Exception e) {
                        activity.logFirebaseException("privacyPolicy_Ex", e);
                        activity.logException(e);
                    }
                    Log.d("MYAPP227", "FINISH: privacyPolicy");
                } catch (Exception e) {
                    activity.logFirebaseException("clickPrivacyPolicy_Ex", e);
                    activity.logException(e);
                }
                Log.d("MYAPP227", "FINISH: clickPrivacyPolicy **********");
                break;
            }
            // ListActivity is the receiving screen for both history and favorites; the two items
            // differ only in the boolean stored under the key IsHistory.
            case R.id.nav_history: {
                //init
// 1. Create Intent
                Intent openActivityIntent = new Intent(activity, ListActivity.class);

                //add
// 2. Create Bundle
                Bundle extras = new Bundle();
                // true asks for the history list; nav_fav below passes false for favorites.
                extras.putBoolean("IsHistory", true);

                //add
// 3. Put extras to intent
                openActivityIntent.putExtras(extras);
                //start
// 4. startActivity
                activity.startActivity(openActivityIntent);
                break;
            }
            case R.id.nav_fav: {
                //init
// 1. Create Intent
                Intent openActivityIntent = new Intent(activity, ListActivity.class);

                //add
// 2. Create Bundle
                Bundle extras = new Bundle();
                extras.putBoolean("IsHistory", false);

                //add
// 3. Put extras to intent
                openActivityIntent.putExtras(extras);
                //start
// 4. startActivity
                activity.startActivity(openActivityIntent);
                break;
            }
            default: break;
        }

        //close the navigation left drawer
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        // Returning true marks the event as handled and lets the NavigationView show the item as
        // selected.
        return true;
    }
}
