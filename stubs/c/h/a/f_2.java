// Stand-in for RateThisApp (c.h.a.f_2) and its Config (f_2.a_2): a stand-in that counts launches and asks the user to rate the app.
package c.h.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

public class f_2 {
    private static final String TAG = "RateThisApp";
    private static final String PREFS = "RateThisApp";
    private static final String KEY_FIRST_LAUNCH = "first_launch_time";
    private static final String KEY_LAUNCHES = "launch_times";
    private static final String KEY_OPT_OUT = "opt_out";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** The dialog's config. */
    public static f_2.a_2 e;

    /** Counts one launch and keeps the first-launch time. Call once per launch, before e(Context). */
    public static void d(Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        if (prefs.getLong(KEY_FIRST_LAUNCH, 0) == 0) {
            editor.putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCHES, prefs.getInt(KEY_LAUNCHES, 0) + 1);
        editor.apply();
    }

    /** Shows the rate dialog when it is due. The context must be an Activity. */
    public static void e(Context context) {
        f_2.a_2 config = e;
        SharedPreferences prefs = prefs(context);
        if (prefs.getBoolean(KEY_OPT_OUT, false)) {
            return;
        }
        int launches = prefs.getInt(KEY_LAUNCHES, 0);
        long firstLaunch = prefs.getLong(KEY_FIRST_LAUNCH, 0);
        boolean daysPassed = firstLaunch != 0
                && System.currentTimeMillis() - firstLaunch >= config.installDays * DAY_MILLIS;
        if (!daysPassed && launches < config.launchTimes) {
            return;
        }
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            Log.w(TAG, "rate dialog due, but it needs a running Activity to show");
            return;
        }
        showDialog(context, config);
    }

    private static void showDialog(final Context context, f_2.a_2 config) {
        final SharedPreferences prefs = prefs(context);
        new AlertDialog.Builder(context)
                .setTitle(context.getString(config.c))
                .setMessage(context.getString(config.d))
                .setPositiveButton(context.getString(config.e), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(KEY_OPT_OUT, true).apply();
                        openStorePage(context);
                    }
                })
                .setNegativeButton(context.getString(config.f), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(KEY_OPT_OUT, true).apply();
                    }
                })
                .setNeutralButton(context.getString(config.g), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        restartCounting(prefs);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Dismissed without a choice: the same as later.
                        restartCounting(prefs);
                    }
                })
                .show();
    }

    private static void restartCounting(SharedPreferences prefs) {
        prefs.edit()
                .putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis())
                .putInt(KEY_LAUNCHES, 0)
                .apply();
    }

    private static void openStorePage(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName()));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Log.w(TAG, "no app can open the store page", ex);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The dialog's config: when to ask, and the string resource ids of its texts (0 = built-in text). */
    public static class a_2 {
        public final int installDays;
        public final int launchTimes;
        /** Title string resource id. */
        public int c;
        /** Message string resource id. */
        public int d;
        /** Yes (rate now) button string resource id. */
        public int e;
        /** No button string resource id. */
        public int f;
        /** Later (cancel) button string resource id. */
        public int g;

        public a_2(int installDays, int launchTimes) {
            this.installDays = installDays;
            this.launchTimes = launchTimes;
        }
    }
}
