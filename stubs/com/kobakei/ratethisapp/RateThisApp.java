// Stand-in for RateThisApp and its Config: a stand-in that counts launches and asks the user to rate the app.
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

public class RateThisApp {
    private static final String KEY_FIRST_LAUNCH = "first_launch_time";
    private static final String KEY_LAUNCHES = "launch_times";
    private static final String KEY_OPT_OUT = "opt_out";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** The dialog's config. */
    public static RateThisApp.Config sConfig;

    /** Counts one launch and keeps the first-launch time. Call once per launch, before showRateDialogIfNeeded(Context). */
    public static void onCreate(Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        if (prefs.getLong(KEY_FIRST_LAUNCH, 0) == 0) {
            editor.putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCHES, prefs.getInt(KEY_LAUNCHES, 0) + 1);
        editor.apply();
    }

    /**
     * Shows the rate dialog when it is due: the config's days have passed since the first launch, or the
     * app has been launched its number of times. Yes and No opt out for good; Later restarts the counting.
     * The context must be an Activity.
     */
    public static void showRateDialogIfNeeded(Context context) {
        // sConfig has no null check or default here, unlike the library, which keeps a default
        // config set through init(Config); this version also returns nothing, where the library
        // returns whether it showed the dialog.
        RateThisApp.Config config = sConfig;
        SharedPreferences prefs = prefs(context);
        boolean daysPassed = System.currentTimeMillis() - prefs.getLong(KEY_FIRST_LAUNCH, 0)
                >= config.installDays * DAY_MILLIS;
        if (prefs.getBoolean(KEY_OPT_OUT, false) || (!daysPassed && prefs.getInt(KEY_LAUNCHES, 0) < config.launchTimes)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(config.mTitleId)
                .setMessage(config.mMessageId)
                .setPositiveButton(config.mYesButtonId, (dialog, which) -> {
                    prefs.edit().putBoolean(KEY_OPT_OUT, true).apply();
                    openStorePage(context);
                })
                .setNegativeButton(config.mNoButtonId, (dialog, which) -> prefs.edit().putBoolean(KEY_OPT_OUT, true).apply())
                .setNeutralButton(config.mCancelButton, (dialog, which) -> prefs.edit()
                        .putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis())
                        .putInt(KEY_LAUNCHES, 0)
                        .apply())
                .show();
    }

    private static void openStorePage(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Log.w("RateThisApp", "no app can open the store page", ex);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);
    }

    /** The dialog's config: when to ask, and the string resource ids of its texts. */
    public static class Config {
        public final int installDays;
        public final int launchTimes;
        /** Title string resource id. */
        public int mTitleId;
        /** Message string resource id. */
        public int mMessageId;
        /** Yes (rate now) button string resource id. */
        public int mYesButtonId;
        /** No button string resource id. */
        public int mNoButtonId;
        /** Later (cancel) button string resource id. */
        public int mCancelButton;

        public Config(int installDays, int launchTimes) {
            this.installDays = installDays;
            this.launchTimes = launchTimes;
        }
    }
}
