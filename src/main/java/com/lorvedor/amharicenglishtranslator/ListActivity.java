/*
 * Shows either the saved translation history or the favorites list in a ListView backed by
 * TranslationHistoryAdapter, chosen by the IsHistory intent extra. onCreate sets up analytics, the
 * shared Room database, a banner ad and a HistoryFragment, then starts LoadHistoryTask. That task
 * queries the DAO on a background thread and hands the rows to the adapter in onPostExecute on the
 * UI thread. The delete icon logs an analytics event and opens a confirmation dialog whose buttons
 * are handled by listeners that receive this activity. Failures along the way go to showError,
 * which both toasts and logs them.
 */
package com.lorvedor.amharicenglishtranslator;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.translation.CancelDialogListener;
import app.translation.ConfirmDeleteListener;
import app.translation.HistoryEntry;
import app.translation.TranslationHistoryAdapter;
import app.translation.ui.fragment.HistoryFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class ListActivity extends AppCompatActivity {

    /**
     * for history list Activity if false show favorites list
     */
    public boolean isHistory = true;

    public static final int DEFAULT_INDEX = 0;
    public ListView historyList;
    public AdView adView;

    public AlertDialog.Builder dialogBuilder;
    public Context context;

    public TranslationHistoryDatabase database;
    /**
     * Written by LoadHistoryTask off the UI thread and copied into the adapter only in
     * onPostExecute, back on the UI thread.
     */
    public List<HistoryEntry> translations;
    public TranslationHistoryAdapter adapter;
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All setup sits in one try, so an exception in any step is reported through showError
        // instead of crashing creation, and the steps after the failing one are skipped.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.list_activity);

            this.context = this;

            //initialize analytics
            analytics = FirebaseAnalytics.getInstance(this);

            //initialize database instance
            database = TranslationHistoryDatabase.getInstance(context);

            //true shows history, false shows favorites
            Bundle extras = getIntent().getExtras();
            // Bundle.getBoolean returns false for a missing key, which selects favorites. The same
            // flag later picks the header text, the analytics event names, the dialog strings and
            // which DAO query runs.
            isHistory = extras.getBoolean("IsHistory");

            // The completion callback is empty, and nothing waits on it: the ad request below is
            // issued right away.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            adView = findViewById(R.id.adViewHistoryFav);
            AdRequest.Builder adRequestBuilder =
                    new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(adRequestBuilder);
            adView.loadAd(adRequest);

            // The fragment is added only on a fresh start. After a configuration change the
            // FragmentManager restores the existing one, so adding it again would stack a second
            // copy; commitNow applies the replace immediately instead of queuing it.
            if (savedInstanceState == null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = new BackStackRecord(fragmentManager);
                HistoryFragment fragment = new HistoryFragment();
                fragmentTransaction.replace(R.id.container, fragment);
                fragmentTransaction.commitNow();
            }

            historyList = findViewById(R.id.listViewTranslationsHistory);
            ImageView imgDeleteMain = findViewById(R.id.imgDeleteMain);
            TextView txtHeader = findViewById(R.id.txtAppBarHeader);

            // translations is still null at this point. LoadHistoryTask later assigns the loaded
            // list and the inflater onto the adapter, on the UI thread.
            adapter = new TranslationHistoryAdapter(context, translations);
            historyList.setAdapter(adapter);

            // This handler only logs and asks. Rows are removed only if the user taps Yes, through
            // ConfirmDeleteListener, which is given this activity.
            imgDeleteMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("MYAPP227", "START: clickMainDelete **********");
                    try {
                        // The analytics call has its own try, so a logging failure is shown but
                        // still lets the confirmation dialog open.
                        if (isHistory) {
                            analytics.logEvent("DeleteAllHistory", null);
                        } else {
                            analytics.logEvent("DeleteAllFavorites", null);
                        }
                    } catch (Exception e) {
                        showError(e);
                    }
                    Log.d("MYAPP227", "START: showTTSInstallationDialog");
                    try {
                        //create the builder
                        dialogBuilder = new AlertDialog.Builder(context);
                        if (isHistory) {
                            dialogBuilder.setTitle(R.string.confirm_delete_history_title);
                            dialogBuilder.setMessage(R.string.confirm_delete_history);
                        } else {
                            dialogBuilder.setTitle(R.string.confirm_delete_favorites_title);
                            dialogBuilder.setMessage(R.string.confirm_delete_favorites);
                        }
                        // With cancelling off, the dialog closes only through its Yes or No
                        // button, not by back press or an outside tap.
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.setNeutralButton("Yes", new ConfirmDeleteListener(ListActivity.this));
                        dialogBuilder.setNegativeButton("No", new CancelDialogListener(ListActivity.this));
                        //create and show the alert dialog
                        AlertDialog deleteDialog = dialogBuilder.create();
                        deleteDialog.show();
                    } catch (Exception e) {
                        // Reporting the failure to analytics is itself guarded, so an error there
                        // cannot stop the original exception from reaching showError.
                        try {
                            Log.d("MYAPP227", e.getMessage());
                            Bundle bundle = new Bundle();
                            bundle.putString("Exception String", e.toString());
                            analytics.logEvent("showTTSInstallationDialog_Ex", bundle);
                        } catch (Exception e1) {
                            showError(e1);
                        }
                        showError(e);
                    }
                    Log.d("MYAPP227", "FINISH: showTTSInstallationDialog");
                    Log.d("MYAPP227", "FINISH: clickMainDelete **********");
                }
            });

            //set the header text history or favorites
            txtHeader.setText(isHistory ?
                    getString(R.string.menu_history) : getString(R.string.menu_fav));

            Log.d("MYAPP227", "START: getTranslationHistory");
            try {
                //load the history from db
                LoadHistoryTask history = new LoadHistoryTask();
                history.execute();
            } catch (Exception e) {
                showError(e);
            }
            Log.d("MYAPP227", "FINISH: getTranslationHistory");
        } catch (Exception e) {
            showError(e);
        }
    }

    /**
     * Shows the message and exception type as a short toast and writes the full stack trace to the
     * debug log under the MYAPP227 tag.
     */
    public void showError(Exception e) {
        showToast(e.getMessage() + " :: " + e.toString());
        String errorTxt = "********** EXCEPTION ********** :: " + e.toString();
        Log.d("MYAPP227", errorTxt + "::" + Log.getStackTraceString(e));
    }

    //fetch history from db async task
    // <arg 1 type, arg 2 type, arg 3 type>
    // <input param type, publishing progress type, return type (from doInBackground())>
    public class LoadHistoryTask extends AsyncTask<Void, Void, Void> {
        /** Runs off the UI thread. */
        @Override
        public Void doInBackground(Void... voids) {
            Log.d("MYAPP227", "START: doInBackground");
            //history or favorites
            translations = isHistory ?
                    database.historyDao().getNonFavorites() :
                    database.historyDao().getFavorites();
            Log.d("MYAPP227", "FINISH: doInBackground");
            // The rows travel through the shared translations field rather than through the return
            // value, which is why the result type is Void.
            return null;
        }

        /** Back on the UI thread: the adapter takes the loaded rows and the ListView re-reads them. */
        @Override
        public void onPostExecute(Void result) {
            adapter.translations = translations;
            // The inflater is set from the activity context together with the rows, just before
            // the ListView is told to re-read them.
            adapter.inflater = LayoutInflater.from(context);
            adapter.notifyDataSetChanged();
        }
    }

    public final void showToast(String msg) {
        // The application context is used, so the toast does not keep a reference to this
        // activity.
        Context context = getApplicationContext();
        int duration = Toast.LENGTH_SHORT;
        Toast error = Toast.makeText(context, msg, duration);
        error.show();
    }
}
