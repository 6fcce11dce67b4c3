/*
 * Runs a two-language translation screen. Text that is typed, pasted from the clipboard, received
 * through a share intent or dictated through the speech recognizer flows into translateText, which
 * tidies and caps it. When a mobile or Wi-Fi network is connected, doTranslation sends the text to
 * a web translation endpoint and writes the joined reply into the output box and the history. The
 * direction comes from the text of the primary language label, which swapLanguage flips and
 * setLanguageAndLocale turns into locales, codes and mic and speaker visibility. Copying,
 * clearing, swapping, sharing and saving a favorite call showInterstitialAd, which keeps a counter
 * in this activity's preferences and shows a full-screen ad at multiples of a configured count.
 * Remote configuration is read in onCreate before ad visibility is computed, because that step
 * compares the install age against a configured day count.
 */
package com.lorvedor.amharicenglishtranslator;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.InputFilter;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.customview.widget.Openable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.ActionBarOnDestinationChangedListener;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.navigation.ui.NavigationViewDestinationChangedListener;
import androidx.navigation.ui.NavigationViewItemSelectedListener;

import app.translation.AdDismissCallback;
import app.translation.AdInitListener;
import app.translation.CompleteListener;
import app.translation.DrawerItemListener;
import app.translation.SaveFavoriteRunnable;
import app.translation.SaveHistoryRunnable;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.SetConfigSettingsJob;
import com.kobakei.ratethisapp.RateThisApp;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

/**
 * Implements TextToSpeech.OnInitListener so this activity can be passed as the engine's init
 * callback in onCreate. State is kept in public fields. Those fields are shared by the anonymous
 * click listeners, the static click helpers and the callback objects that are handed this
 * activity.
 */
public class MainActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    public Context appContext;
    /**
     * Filled in onCreate. getNumberOfOps, setNumberOfOpsInSharedPreference and resetNumberOfOps
     * all go through this object. If the lookup in onCreate throws, this stays null and those
     * helpers fall into their catch blocks.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public TextView inputView;
    public TextView outputView;
    public CardView readingCard;
    public ClipboardManager clipboardManager;
    public AlertDialog.Builder dialogBuilder;
    public FirebaseAnalytics analytics;
    public FirebaseRemoteConfig remoteConfig;
    public AdView dialogAdView;
    public InterstitialAd interstitialAd;

    public AppEventsLogger fbLogger;

    public ImageView favImage;
    public TextToSpeech tts;
    /**
     * This package name is checked for in onCreate, passed to the TextToSpeech constructor, and
     * appended to the store links in the install dialog.
     */
    public String ttsPackage = "com.google.android.tts";
    /**
     * Becomes true in onCreate once the engine package is found. speakText reads it to choose
     * between speaking and offering the install dialog.
     */
    public boolean ttsInstalled = false;

    /**
     * The text to translate. getTextFromClipBoard and sanitizeTextToBeTranslated overwrite it, and
     * it stays null until one of them runs. The favorite click reads it, so a tap before any
     * translation reaches the catch block.
     */
    public String inputText;
    public String primaryLangShortCode;
    public String primaryLangCountryCode;
    public String secondaryLangShortCode;
    public String secondaryLangCountryCode;
    /**
     * Both locales are rebuilt by setLanguageAndLocale on each direction change and before each
     * request. The mic intent and the speaker buttons read them.
     */
    public Locale inputLocale;
    public Locale outputLocale;
    public TextView primaryLanguageView;
    public TextView secondaryLanguageView;
    public String inputLangCode;
    public String outputLangCode;
    /**
     * Set when the current pair is queued as a favorite and cleared by resetFavImage. This stops a
     * second tap from queuing the same pair again until a new translation or a clear.
     */
    public boolean isFavorite = false;
    public TranslationHistoryDatabase historyDatabase;

    /**
     * An in-memory copy of the persisted counter. showInterstitialAd does not trust this copy: it
     * rereads the preference before incrementing.
     */
    public int numberOfOps = 0;
    /**
     * With the default of -1, every install age of 0 or more days passes the check days > -1, so
     * ads are allowed. setRemoteConfigValues replaces this value.
     */
    public int numberOfDaysToShowAds = -1;
    /**
     * With the default of 30, showInterstitialAd tries an ad when the counter reaches 30 and then
     * resets the counter to 0. As a result, every 30th counted action triggers an attempt.
     */
    public int totalOpsToShowAd = 30;
    /**
     * This cap is applied twice: as the input box's length filter, and as the cut in
     * translateText. Example: with 1000, a 1200-character paste is cut to its first 1000
     * characters.
     */
    public int textBoxMaxLength = 1000;
    public boolean showBannerAds = true;
    public boolean showInterstitialAds = false;
    public boolean showReadingTextAds = false;
    public AdView bannerAdView;
    /**
     * Set true in onAdLoaded. While it is false, showInterstitialAd starts a new load before
     * checking for an ad.
     */
    public boolean interstitialLoaded = false;

    public boolean internetConnected;

    /**
     * A comma-terminated list of lowercase language codes. setLanguageAndLocale looks for the
     * current code followed by a comma. Remote config replaces the list.
     */
    public String micNotAvailableLangs = "mai,";
    public String speakerNotAvailableLangs = "mai,";
    public AppBarConfiguration appBarConfig;

    /**
     * Static, so it is shared by every instance of this activity within the process. Only
     * setAdVisibilityAsPerNumberOfDaysToShowAds assigns it, and both banner and interstitial
     * checks require it.
     */
    public static boolean showAds;
    /**
     * The last joined translation. It is written only in the success callback of doTranslation,
     * and the favorite click requires it to be non-blank.
     */
    public String translatedText = "";

    //*-----------------------------------------------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        getDelegate().setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        inputView = findViewById(R.id.txtInput);
        outputView = findViewById(R.id.txtOutput);
        Button translateButton = findViewById(R.id.btnTranslate);
        Button pasteTranslateButton = findViewById(R.id.btnPasteAndTranslate);
        ImageView micImage = findViewById(R.id.imgMic);
        ImageView speakerInputTextImage = findViewById(R.id.imgSpeakerInputText);
        ImageView copyInputImage = findViewById(R.id.imgCopyInputBox);
        ImageView clearInputImage = findViewById(R.id.imgClearText);
        ImageView speakerOutputImage = findViewById(R.id.imgSpeakerOutputText);
        ImageView shareImage = findViewById(R.id.imgShare);
        ImageView whatsAppShare = findViewById(R.id.imgWhatsApp);
        ImageView facebookShare = findViewById(R.id.imgFacebook);
        ImageView copyImage = findViewById(R.id.imgCopy);
        favImage = findViewById(R.id.imgFav);
        ImageView clearOutputImage = findViewById(R.id.imgClearTextO);
        ImageView swapButton = findViewById(R.id.imgSwap);
        primaryLanguageView = findViewById(R.id.txtPrimaryLanguage);
        secondaryLanguageView = findViewById(R.id.txtSecondaryLanguage);
        Button btnCloseReadingText = findViewById(R.id.btnCloseReadingText);

        appContext = this;

        //-------------------------------------------------------------------------
        //Firebase Analytics and Remote Config [START]
        Log.d("MYAPP227", "START: initializeFirebaseAndLoadRemoteConfig");
        // Each setup block has its own try. A failure is logged and onCreate moves on to the next
        // block, so later blocks must cope with fields an earlier block left null.
        try {
            analytics = FirebaseAnalytics.getInstance(this);

            //Initialize Remote Config
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            firebaseApp.checkNotDeleted();
            // Fetches the default Remote Config instance through the app's component runtime. The
            // preceding checkNotDeleted throws if the app instance has been deleted, which sends
            // control to the outer catch.
            remoteConfig = firebaseApp.componentRuntime.get(RemoteConfigComponent.class).getDefault();

            // Apply the Remote Config settings
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(settingsBuilder, null);
            // Applies default settings by running SetConfigSettingsJob on the config's own
            // executor. The returned task is not awaited, so onCreate does not wait for it.
            Tasks.call(remoteConfig.executor, new SetConfigSettingsJob(remoteConfig, configSettings));

            // Set default Remote Config values
            remoteConfig.setDefaults(R.xml.defaults_remote_config);

            Log.d("MYAPP227", "START: fetchAndSetRemoteConfig");
            try {
                setRemoteConfigValues();
                // setRemoteConfigValues reads whatever values are active right now; the fetch
                // finishes later on its own. Because this is the activity-scoped form of
                // addOnCompleteListener, the listener is dropped when the activity stops.
                remoteConfig.fetchAndActivate().addOnCompleteListener(this, new CompleteListener(this));
            } catch (Exception ex) {
                logFirebaseException("fetchAndSetRemoteConfig_Ex", ex);
                logException(ex);
            }
            Log.d("MYAPP227", "FINISH: fetchAndSetRemoteConfig");
        } catch (Exception ex) {
            logFirebaseException("initializeFirebaseAndLoadRemoteConfig_Ex", ex);
            logException(ex);
        }
        Log.d("MYAPP227", "FINISH: initializeFirebaseAndLoadRemoteConfig");
        //Firebase Analytics and Remote Config [END]
        //-------------------------------------------------------------------------

        //-------------------------------------------------------------------------
        //Facebook Logger [START]
        Log.d("MYAPP227", "START: initializeFBLogger");
        try {
            fbLogger = AppEventsLogger.newLogger(appContext); //Facebook Logger
        } catch (Exception e) {
            logFirebaseException("initializeFBLogger_Ex", e);
            logException(e);
        }
        Log.d("MYAPP227", "FINISH: initializeFBLogger");
        //Facebook Logger [END]
        //-------------------------------------------------------------------------

        //-------------------------------------------------------------------------
        //AdMob Advertisement [START]
        Log.d("MYAPP227", "START: initializeAdsAndSetDefaultAdVisibility");

        try {
            // Starts the ads SDK with a listener that holds this activity. The banner and dialog
            // requests below are issued right away rather than inside that listener.
            MobileAds.initialize(this, new AdInitListener(MainActivity.this));
            bannerAdView = findViewById(R.id.adView);
            AdRequest.Builder builder = new AdRequest.Builder();
            // Builds a request from a default builder, with no targeting extras. Each AdView gets
            // its own request.
            AdRequest adRequest = new AdRequest(builder);
            bannerAdView.loadAd(adRequest);

            // The second AdView sits in the custom dialog part of the layout. It is loaded now so
            // it is ready when that part is shown.
            dialogAdView = findViewById(R.id.adViewCustomDialog);
            AdRequest.Builder dialogAdRequestBuilder = new AdRequest.Builder();
            AdRequest dialogAdRequest = new AdRequest(dialogAdRequestBuilder);
            dialogAdView.loadAd(dialogAdRequest);

            loadInterstitialAd();

            // Must run after setRemoteConfigValues, because it compares install age with
            // numberOfDaysToShowAds. If an earlier line in this try throws, this call is skipped
            // and showAds keeps its static value, which is false in a fresh process.
            setAdVisibilityAsPerNumberOfDaysToShowAds();
        } catch (Exception ex) {
            logFirebaseException("initializeAdsAndSetDefaultAdVisibility_Ex", ex);
            logException(ex);
        }

        Log.d("MYAPP227", "FINISH: initializeAdsAndSetDefaultAdVisibility");
        //AdMob Advertisement [END]
        //-------------------------------------------------------------------------

        //-------------------------------------------------------------------------
        //Show Advertisement [START]
        showBannerAd();
        //Show Advertisement [END]
        //-------------------------------------------------------------------------

        //-------------------------------------------------------------------------
        //Rate This App [START]
        Log.d("MYAPP227", "START: initializeRateThisAppAndSetDefaultConfig");
        try {
            RateThisApp.onCreate(this);
            RateThisApp.Config config = new RateThisApp.Config(3, 20);
            config.mTitleId = R.string.ratetitle;
            config.mMessageId = R.string.ratemessae;
            config.mYesButtonId = R.string.rateyesbutton;
            config.mNoButtonId = R.string.ratenobutton;
            config.mCancelButton = R.string.ratecancel;

            // The config is installed before showRateDialogIfNeeded, so any dialog shown here uses
            // these title, message and button strings.
            RateThisApp.sConfig = config;
            RateThisApp.showRateDialogIfNeeded(this);
        } catch (Exception ex) {
            logFirebaseException("initializeRateThisAppAndSetDefaultConfig_Ex", ex);
            logException(ex);
        }
        Log.d("MYAPP227", "FINISH: initializeRateThisAppAndSetDefaultConfig");
        //Rate This App [END]
        //-------------------------------------------------------------------------

        //-------------------------------------------------------------------------
        //Get Shared PreferenceVariable[START]
        Log.d("MYAPP227", "START: initializeSharedPreference");
        try {
            // Private to the app. These are this activity's own preferences, and
            // "TotalOpsVar" is the only key used here.
            prefs = getPreferences(Context.MODE_PRIVATE);//allow only ourself to read the preference
            // Seeds the in-memory counter with the persisted one, defaulting to 0 on first run.
            numberOfOps = prefs.getInt("TotalOpsVar", 0);//retrieve the number of translation
        } catch (Exception ex) {
            logFirebaseException("initializeSharedPreference_Ex", ex);
            logException(ex);
        }
        Log.d("MYAPP227", "FINISH: initializeSharedPreference");

        //Get Shared PreferenceVariable[END]
        //-------------------------------------------------------------------------

        //-------------------------------------------------------------------------
        //Initialize Navigation View and Listener
        Log.d("MYAPP227", "START: initializeNavigationBar");
        try {
            NavigationView navigationView = findViewById(R.id.nav_view);
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            // Top level destinations of the navigation drawer
            int[] topLevelIds = {R.id.nav_home, R.id.nav_share, R.id.nav_rateus, R.id.nav_demo, R.id.nav_feedback, R.id.nav_history, R.id.nav_privacypolicy};
            // The top-level ids become the set onSupportNavigateUp checks. The drawer is stored as
            // the openable layout so that Up on those destinations opens it.
            AppBarConfiguration.Builder builder = new AppBarConfiguration.Builder(topLevelIds);
            builder.mOpenableLayout = drawer;
            Set<Integer> topLevelDestinations = builder.mTopLevelDestinations;
            // Rebuilds the configuration from the builder's set and the drawer.
            // onSupportNavigateUp reads its mOpenableLayout and mTopLevelDestinations fields.
            appBarConfig = new AppBarConfiguration(topLevelDestinations, drawer, null, null);

            NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);

            // Keep the action bar in sync with the current destination
            navController.addOnDestinationChangedListener(new ActionBarOnDestinationChangedListener(this, appBarConfig));
            // Let the navigation view navigate and keep its checked item in sync
            navigationView.setNavigationItemSelectedListener(new NavigationViewItemSelectedListener(navController, navigationView));
            WeakReference<NavigationView> navigationViewRef = new WeakReference<>(navigationView);
            // The destination listener holds the navigation view only through a weak reference, so
            // it does not keep the view alive.
            navController.addOnDestinationChangedListener(new NavigationViewDestinationChangedListener(navigationViewRef, navController));

            // NavigationView keeps one item-selected listener. This call therefore replaces the
            // one set just above, and drawer item taps reach DrawerItemListener, which is given
            // this activity.
            navigationView.setNavigationItemSelectedListener(new DrawerItemListener(this));
        } catch(Exception ex) {
            logFirebaseException("initializeNavigationBar_Ex", ex);
            logException(ex);
        }
        Log.d("MYAPP227", "FINISH: initializeNavigationBar");

        Log.d("MYAPP227", "START: initializeClipboard");
        try {
            clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);//clipboard object
        } catch (Exception e) {
            logFirebaseException("initializeClipboard_Ex", e);
            logException(e);
        }
        Log.d("MYAPP227", "FINISH: initializeClipboard");

        Log.d("MYAPP227", "START: initializeTTS");
        //Checking if the default google text to speech (TTS) is installed.
        try {
            boolean ttsAvailable = ttsInstalled;
            if (!ttsAvailable) {
                //check if TTS engine installed
                Log.d("MYAPP227", "START: isPackageInstalled");
                try {
                    PackageManager packageManager = appContext.getPackageManager();
                    // getPackageInfo throws NameNotFoundException when the engine package is
                    // absent. That leaves ttsAvailable false, tts stays null, and speakText later
                    // offers the install dialog.
                    packageManager.getPackageInfo(ttsPackage, 0);
                    ttsAvailable = true;
                } catch (PackageManager.NameNotFoundException e) {
                    logFirebaseException("isPackageInstalled_Ex", e);
                    logException(e);
                }
                Log.d("MYAPP227", "FINISH: isPackageInstalled");
            }
            if (ttsAvailable) {
                ttsInstalled = true;
                // Binds to that specific engine, with this activity as the onInit callback.
                // Binding is asynchronous, so calls made before onInit fires may not speak.
                tts = new TextToSpeech(this, this, ttsPackage);
                //Initialize speaker to reduce startup cost later
                speakText("", outputLocale);
            }
        } catch (Exception ex) {
            logFirebaseException("initializeTTS_Ex", ex);
            logException(ex);
        }
        Log.d("MYAPP227", "FINISH: initializeTTS");

        Log.d("MYAPP227", "START: setDefaultLanguage");
        try {
            // The language codes come from string resources. setLanguageAndLocale decides from the
            // labels set just below which pair is input and which is output.
            primaryLangShortCode = getString(R.string.primaryLanguageShortCode);
            primaryLangCountryCode = getString(R.string.primaryLanguageCountryCode);
            secondaryLangShortCode = getString(R.string.secondaryLanguageShortCode);
            secondaryLangCountryCode = getString(R.string.secondaryLanguageCountryCode);

            primaryLanguageView.setText(getString(R.string.primaryLanguageLongName));
            secondaryLanguageView.setText(getString(R.string.secondaryLanguageLongName));
        } catch (Exception ex) {
            logFirebaseException("setDefaultLanguage_Ex", ex);
            logException(ex);
        }
        Log.d("MYAPP227", "FINISH: setDefaultLanguage");

        // Must come after the labels are set, because it picks the direction by comparing the
        // primary label text with the primary language name.
        setLanguageAndLocale();

        //-------------------------------------------------------------------------
        //Handle shared Intent (:~_~:) [START]
        Log.d("MYAPP227", "START: onSharedIntent");
        try {
            // Get intent, action and MIME type
            Intent sharedIntent = getIntent();
            String sharedAction = sharedIntent.getAction();
            String sharedType = sharedIntent.getType();
            // Only a send action with type text/plain and a non-null text extra is used. Other
            // shared content leaves the boxes untouched.
            if (Intent.ACTION_SEND.equals(sharedAction) && sharedType != null) { // Handle text being sent
                if ("text/plain".equals(sharedType)) {
                    String sharedText = sharedIntent.getStringExtra(Intent.EXTRA_TEXT);
                    if (sharedText != null) {
                        logFirebaseEvent("onSharedIntent");
                        inputView.setText(sharedText);
                        // translateText tidies the shared text, caps its length, and sends it if a
                        // network is connected. The result arrives later in the HTTP callback.
                        translateText();
                    }
                }
            }
        } catch (Exception ex) {
            logFirebaseException("onSharedIntent_Ex", ex);
            logException(ex);
        }
        Log.d("MYAPP227", "FINISH: onSharedIntent");
        //Handle shared Intent (:~_~:) [END]
        //-------------------------------------------------------------------------

        //Show Advertisement [START]
        showBannerAd();
        //Show Advertisement [END]

        historyDatabase = TranslationHistoryDatabase.getInstance(appContext);
        readingCard = findViewById(R.id.card_ads);
        // The reading card starts hidden. speakText shows it while non-empty text is being read
        // with both ad flags on, and the close button hides it again.
        readingCard.setVisibility(View.GONE);

//**********************************************
        //Event Listeners [START]
//**********************************************

        translateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("MYAPP227", "START: clickTranslate **********");
                try {
                    logFirebaseEvent("Translate");
                    // translateText handles empty input itself by showing the mandatory-input
                    // message, so no check is needed here.
                    translateText();
                } catch (Exception ex) {
                    logFirebaseException("clickTranslate_Ex", ex);
                    logException(ex);
                }
                Log.d("MYAPP227", "FINISH: clickTranslate **********");
            }
        });

        pasteTranslateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("MYAPP227", "START: clickPasteAndTranslate **********");
                try {
                    logFirebaseEvent("PasteAndTranslate");
                    // getTextFromClipBoard sets inputText to "" when the clipboard holds no text.
                    // The box is then emptied, and translateText shows the mandatory-input message
                    // instead of sending. Example: an image on the clipboard gives a toast, an
                    // empty box and no request.
                    getTextFromClipBoard();
                    inputView.setText(inputText);
                    sanitizeTextToBeTranslated();
                    translateText();
                } catch (Exception ex) {
                    logFirebaseException("clickPasteAndTranslate_Ex", ex);
                    logException(ex);
                }
                Log.d("MYAPP227", "FINISH: clickPasteAndTranslate **********");
            }
        });

        micImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("MYAPP227", "START: clickMic **********");
                try {
                    boolean hasRecordAudioPermission = false;
                    Log.d("MYAPP227", "START: checkPermissionForAudioRecord");
                    try {
                        // If the permission is missing, the request is raised and this tap ends
                        // without dictation. A later tap, after the permission is granted, starts
                        // recognition.
                        if (checkPermission(Manifest.permission.RECORD_AUDIO)) {
                            hasRecordAudioPermission = true;
                        } else {
                            requestPermission(Manifest.permission.RECORD_AUDIO);
                        }
                    } catch (Exception ex) {
                        logFirebaseException("_Ex", ex);
                        logException(ex);
                    }
                    Log.d("MYAPP227", "FINISH: checkPermissionForAudioRecord");

                    if (hasRecordAudioPermission) {
                        logFirebaseEvent("Mic_" + inputLocale.getLanguage());
                        // Builds a language tag from the input locale. Example: new Locale("en",
                        // "us") gives "en-US", because the language is lowercased and the country
                        // uppercased.
                        String inputLangCountry = inputLocale.getLanguage().toLowerCase() + "-" + inputLocale.getCountry().toUpperCase();
                        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, inputLangCountry);
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputLangCountry);
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, inputLangCountry);
                        intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, inputLangCountry);
                        try {
                            // The request code 100 is what onActivityResult checks before using
                            // the results. A device without a recognizer throws
                            // ActivityNotFoundException, which is swallowed here.
                            startActivityForResult(intent, 100);
                        } catch (ActivityNotFoundException a) {
                            // No speech recognizer available; nothing to do
                        }
                    }
                } catch (Exception ex) {
                    logFirebaseException("clickMic_Ex", ex);
                    logException(ex);
                }
                Log.d("MYAPP227", "FINISH: clickMic **********");
            }
        });

        speakerInputTextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Get Input Text
                String inputText = inputView.getText().toString();
                Log.d("MYAPP227", "START: clickSpeakerInputText **********");
                try {
                    logFirebaseEvent("SpeakerInput");
                    showToast(getString(R.string.readingmessage));
                    // speakText works as a toggle. If speech is already playing, it stops it
                    // instead of starting, so a second tap silences the reading.
                    speakText(inputText, inputLocale);
                } catch (Exception ex) {
                    logFirebaseException("clickSpeakerInputText_Ex", ex);
                    logException(ex);
                }
                Log.d("MYAPP227", "FINISH: clickSpeakerInputText **********");
            }
        });

        copyInputImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Get Input Text
                String inText = inputView.getText().toString().trim();

                // Trimmed text is copied, and the event is logged as CopyInput. The copy counts
                // toward the interstitial counter inside copyToClipBoard.
                clickCopy(MainActivity.this, inText, "Input");
            }
        });

        clearInputImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickClearText(MainActivity.this, "Input");
            }
        });

        speakerOutputImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Get Output Text
                String outText = outputView.getText().toString();
                Log.d("MYAPP227", "START: clickSpeakerOutputText **********");
                try {
                    logFirebaseEvent("SpeakerOutput");
                    showToast(getString(R.string.readingmessage));
                    speakText(outText, outputLocale);
                } catch (Exception ex) {
                    logFirebaseException("clickSpeakerOutputText_Ex", ex);
                    logException(ex);
                }
                Log.d("MYAPP227", "FINISH: clickSpeakerOutputText **********");
            }
        });

        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Get Output Text
                String outText = outputView.getText().toString();
                Log.d("MYAPP227", "START: clickShareContentToOtherApps **********");
                try {
                    logFirebaseEvent("ShareContentToOtherApps");
                    Log.d("MYAPP227", "START: shareContentToOtherApps");
                    try {
                        // An empty package name leaves the chooser open to every app that accepts
                        // plain text.
                        shareToApp(outText, "");
                    } catch (Exception ex) {
                        logFirebaseException("shareContentToOtherApps_Ex", ex);
                        logException(ex);
                    }
                    Log.d("MYAPP227", "FINISH: shareContentToOtherApps");
                } catch (Exception ex) {
                    logFirebaseException("clickShareContentToOtherApps_Ex", ex);
                    logException(ex);
                }
                Log.d("MYAPP227", "FINISH: clickShareToOtherApps **********");
            }
        });

        whatsAppShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Get Output Text
                String outText = outputView.getText().toString();
                Log.d("MYAPP227", "START: clickShareContentToWhatsApp **********");
                try {
                    logFirebaseEvent("ShareContentToWhatsApp");
                    Log.d("MYAPP227", "START: shareContentToWhatsApp");
                    try {
                        // A fixed package name limits the chooser to that one app. If it is not
                        // installed, the exception is caught and logged below.
                        shareToApp(outText, "com.whatsapp");
                    } catch (Exception ex) {
                        logFirebaseException("shareContentToWhatsApp_Ex", ex);
                        logException(ex);
                    }
                    Log.d("MYAPP227", "FINISH: shareContentToWhatsApp");
                } catch (Exception ex) {
                    logFirebaseException("clickWhatsApp_Ex", ex);
                    logException(ex);
                }
                Log.d("MYAPP227", "FINISH: clickShareContentToWhatsApp **********");
            }
        });

        facebookShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Get Output Text
                String outText = outputView.getText().toString();
                Log.d("MYAPP227", "START: clickShareContentToMessenger **********");
                try {
                    logFirebaseEvent("ShareContentToMessenger");
                    Log.d("MYAPP227", "START: shareContentToMessenger");
                    try {
                        // Same path as the other share buttons, limited to this package name.
                        shareToApp(outText, "com.facebook.orca");
                    } catch (Exception ex) {
                        logFirebaseException("shareContentToMessenger_Ex", ex);
                        logException(ex);
                    }
                    Log.d("MYAPP227", "FINISH: shareContentToMessenger");
                } catch (Exception ex) {
                    logFirebaseException("clickFacebook_Ex", ex);
                    logException(ex);
                }
                Log.d("MYAPP227", "FINISH: clickShareContentToMessenger **********");
            }
        });

        copyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Get Output Text
                String outText = outputView.getText().toString().trim();
                clickCopy(MainActivity.this, outText, "Output");
            }
        });

        favImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("MYAPP227", "START: clickFavorite **********");
                logFirebaseEvent("Favorite");
                try {
                    // Both sides of the pair must be non-blank. translatedText is only filled by a
                    // successful reply, so a tap before any translation does nothing.
                    if (inputText.trim().length() > 0 && translatedText.trim().length() > 0) {
                        //add favorite
                        if (!isFavorite) {
                            Log.d("MYAPP227", "START: insertIntoFavorites");
                            try {
                                //Insert into Favorite
                                AsyncTask.execute(new SaveFavoriteRunnable(MainActivity.this));
                                favImage.setImageResource(R.drawable.ic_heart);
                                isFavorite = true;
                            } catch (Exception ex) {
                                logFirebaseException("insertIntoFavorites_Ex", ex);
                                logException(ex);
                            }
                            Log.d("MYAPP227", "FINISH: insertIntoFavorites");
                        }
                        // The toast and the counted ad attempt also happen when the pair is
                        // already a favorite; only the insert is skipped.
                        showToast(getString(R.string.add_fav_success));
                        //Show Google Interstitial Advertisement
                        showInterstitialAd();
                    }
                } catch (Exception ex) {
                    logFirebaseException("clickFavorite_Ex", ex);
                    logException(ex);
                }
                Log.d("MYAPP227", "FINISH: clickFavorite **********");
            }
        });

        swapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("MYAPP227", "START: clickSwapLanguage **********");
                logFirebaseEvent("SwapLanguage");
                try {
                    //Rotate swap button and swap languages
                    swapLanguage();
                } catch (Exception ex) {
                    logFirebaseException("clickSwapLanguage_Ex", ex);
                    logException(ex);
                }
                Log.d("MYAPP227", "FINISH: clickSwapLanguage **********");
            }
        });

        clearOutputImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickClearText(MainActivity.this, "Output");
            }
        });

        btnCloseReadingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("MYAPP227", "START: clickCloseReadingText **********");
                try {
                    // Hides only the card; any speech in progress continues.
                    readingCard.setVisibility(View.GONE);
                } catch (Exception ex) {
                    logFirebaseException("clickCloseReadingText_Ex", ex);
                    logException(ex);
                }
                Log.d("MYAPP227", "FINISH: clickCloseReadingText **********");
            }
        });
//**********************************************
        //Event Listeners [END]
//**********************************************
    }
    //*-----------------------------------------------------------------------------------------------

    //*-----------------------------------------------------------------------------------------------
    // Up navigation: opens the drawer on top level destinations, otherwise rebuilds the parent task
    // (when started from a deep link) or pops the back stack.
    @Override
    public boolean onSupportNavigateUp() {
        // Up first checks whether the current destination is a top-level one with a drawer. If so,
        // it opens the drawer. Otherwise it navigates up inside the graph.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        Openable openableLayout = appBarConfig.mOpenableLayout;
        NavDestination currentDestination = navController.getCurrentDestination();
        Set<Integer> topLevelDestinations = appBarConfig.mTopLevelDestinations;
        boolean handled;
        // Both the drawer and a current destination must exist. matchDestinations also accepts a
        // destination whose parent graph id is in the set.
        if (openableLayout != null && currentDestination != null && NavigationUI.matchDestinations(currentDestination, topLevelDestinations)) {
            openableLayout.open();
            handled = true;
        } else {
            boolean navigated;
            search: {
                // With a single destination on the back stack there is nothing to pop. The code
                // then rebuilds a fresh task aimed at the logical parent.
                if (navController.getDestinationCountOnBackStack() == 1) {
                    // Find the first parent whose start destination is not the current one
                    NavDestination destination = navController.getCurrentDestination();
                    int destinationId;
                    NavGraph parent;
                    // Climbs parents while the parent's start destination is the child. Running out of
                    // parents leaves navigated false, so super.onSupportNavigateUp() decides.
                    do {
                        destinationId = destination.mId;
                        parent = destination.mParent;
                        destination = parent;
                        if (destination == null) {
                            navigated = false;
                            break search;
                        }
                    } while (parent.mStartDestId == destinationId);
                    Bundle args = new Bundle();
                    Activity hostActivity = navController.mActivity;
                    // A data URI on the host intent means the screen was opened from a deep link.
                    // The original intent and the arguments parsed from it are carried into the
                    // rebuilt task.
                    if (hostActivity != null && hostActivity.getIntent() != null && navController.mActivity.getIntent().getData() != null) {
                        args.putParcelable("android-support-nav:controller:deepLinkIntent",
                                navController.mActivity.getIntent());
                        NavDestination.DeepLinkMatch match = navController.mGraph.matchDeepLink(new NavDeepLinkRequest(navController.mActivity.getIntent()));
                        if (match != null) {
                            args.putAll(match.mDestination.addInDefaultArgs(match.mMatchingArgs));
                        }
                    }
                    Context context = navController.mContext;
                    Intent intent;
                    // When the controller's context is an activity, the new task restarts that
                    // same activity class. Otherwise the package's launch intent is used, or an
                    // empty intent if there is none.
                    if (context instanceof Activity) {
                        intent = new Intent(context, context.getClass());
                    } else {
                        intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        if (intent == null) {
                            intent = new Intent();
                        }
                    }
                    // NEW_TASK with CLEAR_TASK makes the rebuilt stack replace the current task
                    // instead of piling on top of it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    NavGraph graph = navController.mGraph;
                    if (graph == null) {
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                    }
                    int parentId = destination.mId;
                    // Breadth-first search of the whole graph for the node whose id equals
                    // parentId. No match throws rather than navigating to an unknown place.
                    ArrayDeque<NavDestination> queue = new ArrayDeque<>();
                    queue.add(graph);
                    NavDestination found = null;
                    while (!queue.isEmpty() && found == null) {
                        NavDestination node = queue.poll();
                        if (node.mId == parentId) {
                            found = node;
                            continue;
                        }
                        if (node instanceof NavGraph) {
                            Iterator<NavDestination> children = ((NavGraph) node).iterator();
                            while (children.hasNext()) {
                                queue.add(children.next());
                            }
                        }
                    }
                    if (found == null) {
                        String destinationName = NavDestination.getDisplayName(context, parentId);
                        throw new IllegalArgumentException("Navigation destination " + destinationName
                                + " cannot be found in the navigation graph " + graph);
                    }
                    // buildDeepLinkIds gives the chain of ids from the root graph down to the
                    // found destination. The restarted controller uses that chain to rebuild the
                    // back stack.
                    intent.putExtra("android-support-nav:controller:deepLinkIds", found.buildDeepLinkIds());
                    intent.putExtra("android-support-nav:controller:deepLinkExtras", args);
                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                    }
                    // addNextIntentWithParentStack also adds the parent activities declared in the
                    // manifest. Each intent in the stack then gets the deep link intent, so
                    // whichever activity handles it sees the same source.
                    TaskStackBuilder taskStackBuilder = new TaskStackBuilder(context);
                    taskStackBuilder.addNextIntentWithParentStack(new Intent(intent));
                    for (int index = 0; index < taskStackBuilder.mIntents.size(); index++) {
                        taskStackBuilder.mIntents.get(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                    }
                    // The new task is started first and the host finished afterwards. This way the
                    // screen is not left empty between the two steps.
                    taskStackBuilder.startActivities();
                    Activity finishingActivity = navController.mActivity;
                    if (finishingActivity != null) {
                        finishingActivity.finish();
                    }
                    navigated = true;
                } else {
                    // With more than one entry on the stack, popping is enough. A false return
                    // lets super.onSupportNavigateUp decide below.
                    navigated = navController.popBackStack();
                }
            }
            handled = navigated;
        }
        return handled || super.onSupportNavigateUp();
    }
    //*-----------------------------------------------------------------------------------------------

    //*-----------------------------------------------------------------------------------------------
    //Check if Internet Connection is available [START]
    public boolean isInternetConnected() {
        Log.d("MYAPP227", "START: isInternetConnected");
        try {
            // The field is cleared first, so a failed lookup returns false rather than an older
            // result.
            internetConnected = false;
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            //Check if mobile or Wi-Fi has connection; a device without one of them has no info for it
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Either network type counts. Example: Wi-Fi CONNECTED and mobile DISCONNECTED gives
            // true. A device without a mobile radio has null mobile info and is judged on Wi-Fi
            // alone.
            if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                    (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {
                internetConnected = true;
            }
        } catch (Exception ex) {
            logFirebaseException("isInternetConnected_Ex", ex);
            logException(ex);
        }
        Log.d("MYAPP227", "FINISH: isInternetConnected");
        return internetConnected;
    }
    //Check if Internet Connection is available [END]
    //*-----------------------------------------------------------------------------------------------

    //*-----------------------------------------------------------------------------------------------
    //Text Translation [START]
    public void doTranslation() {
        //Send HTTP GET request for translation
        Log.d("MYAPP227", "START: DoTranslation");
        // Stops any reading before the request, so the old output is not spoken while it is being
        // replaced.
        releaseTts();
        try {
            showToast(getString(R.string.tranlating));
            // Recomputed here so the codes in the URL follow the current label direction, even if
            // a swap happened after the last call.
            setLanguageAndLocale();
            String encodedText = null;
            try {
                // Form-encodes the text for the query string. Example: "how are you?" becomes
                // "how+are+you%3F".
                encodedText = URLEncoder.encode(inputText, "UTF-8");
                URLDecoder.decode(encodedText, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                logException(e);
            }
            String url = "https://translate.googleapis.com/translate_a/single?client=gtx&sl=" + inputLangCode.toLowerCase() + "&tl=" + outputLangCode.toLowerCase() + "&dt=t&q=" + encodedText;
            try {
                URLEncoder.encode(url, "utf-8");
            } catch (UnsupportedEncodingException e) {
                logException(e);
            }

            AsyncHttpClient client = new AsyncHttpClient();
            // The client waits at most 15 seconds (15 × 1000 ms). A timeout ends in onFailure,
            // which shows the retry toast.
            client.setTimeout(15 * 1000);
            client.get(appContext, url, null, "application/json", new TextHttpResponseHandler() {
                @Override
                public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {
                    Toast.makeText(getApplicationContext(), getString(R.string.erroroccuredpleasetryagain), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String response) {
                    // The reply's first element lists the segments, each [translated, source, ...].
                    try {
                        // Example reply: [[["Hola. ","Hello. "],["Adiós","Bye"]],...]. Element 0
                        // holds the segment list. Taking each segment's first string and joining
                        // them gives "Hola. Adiós".
                        JSONArray segments = new JSONArray(response).getJSONArray(0);
                        StringBuilder translation = new StringBuilder();
                        for (int i = 0; i < segments.length(); i++) {
                            translation.append(segments.getJSONArray(i).getString(0));
                        }
                        translatedText = translation.toString();
                        outputView.setText(translatedText);
                        // A new pair: the heart can save it, and it goes to the history.
                        resetFavImage();
                        AsyncTask.execute(new SaveHistoryRunnable(MainActivity.this));
                    } catch (Exception ex) {
                        logFirebaseException("DoTranslationResponse_Ex", ex);
                        logException(ex);
                    }
                }
            });
        } catch (Exception ex) {
            logFirebaseException("DoTranslation_Ex", ex);
            logException(ex);
        }
        Log.d("MYAPP227", "FINISH: DoTranslation");
    }
    //Text Translation [END]
    //*-----------------------------------------------------------------------------------------------

@Override
        public void onActivityResult(int requestCode,int resultCode,Intent data){super.onActivityResult(requestCode,resultCode,data);// Check if result comes from the speech recognizer
        // Request code 100 is the one used by the mic click. A cancelled or empty result does
        // nothing.
        if(requestCode==100&&resultCode==RESULT_OK&&data!=null){
        ArrayList<String> result=data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        // The first recognition result is appended after a space with a closing full stop, then
        // the box is trimmed. Example: an empty box and the result "hello" give " hello." and then
        // "hello.", which is translated at once.
        inputView.append(" "+result.get(0)+".");
        inputView.setText(inputView.getText().toString().trim());
        translateText();
        }
        }

@Override
        public boolean onCreateOptionsMenu(Menu menu){
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main,menu);
        // Returning true makes the inflated menu show in the action bar.
        return true;
        }

        @Override
        public void onInit(int status){
        // TTS is initialized. There is nothing to do here right now.
        }

        @Override
        public void onDestroy(){
        // The engine is bound to this instance; release it with the screen.
        if(tts!=null){
        // Releases the engine's binding when the screen goes away, since it was created with this
        // activity.
        tts.shutdown();
        }
        super.onDestroy();
        }

        public final void setRemoteConfigValues(){
        Log.d("MYAPP227","START: setRemoteConfigValues");
        // Applies the current cap before the config is read, so the box has a limit even if the
        // reads below throw.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(textBoxMaxLength)});
        try{
        // The config stores whole numbers as long values, and they are narrowed to int. Values
        // come from the XML defaults or from the last activated fetch, whichever is active when
        // this runs.
        numberOfDaysToShowAds=(int)remoteConfig.getLong("numberOfDaysToShowAds");
        totalOpsToShowAd=(int)remoteConfig.getLong("totalOpsToShowAd");
        textBoxMaxLength=(int)remoteConfig.getLong("textBoxMaxLength");
        showBannerAds=remoteConfig.getBoolean("showBannerAds");
        showInterstitialAds=remoteConfig.getBoolean("showInterstitialAds");
        showReadingTextAds=remoteConfig.getBoolean("showReadingTextAd");
        micNotAvailableLangs=remoteConfig.getString("micNotAvailableLang");
        speakerNotAvailableLangs=remoteConfig.getString("speakerNotAvailableLang");
        // Reapplies the filter with the configured cap. Example: a configured value of 500 stops
        // typing and pasting past 500 characters.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(textBoxMaxLength)});
        }catch(Exception ex){logFirebaseException("setRemoteConfigValues_Ex",ex);logException(ex);}
        Log.d("MYAPP227","FINISH: setRemoteConfigValues");
        }

/** The interstitial's load callback; AdDismissCallback reaches this activity through it. */
public abstract class AdCallbackHolder extends InterstitialAdLoadCallback{
        /**
         * Holds the enclosing activity in a field. Code that only has this callback object, such
         * as AdDismissCallback, can reach the activity through it.
         */
        public final MainActivity mainActivity=MainActivity.this;
        }

public final void loadInterstitialAd(){
        Log.d("MYAPP227","START: loadInterstitialAd");
        // Load the interstitial once.
        try{
        // A new load starts only while no ad is held. A failed load sets the field back to null,
        // so the next call retries.
        if(interstitialAd==null){
        AdRequest.Builder builder=new AdRequest.Builder();
        AdRequest adRequest=new AdRequest(builder);
        InterstitialAd.load(this,getString(R.string.interstitial_ad_id),adRequest,new AdCallbackHolder(){@Override
        public void onAdFailedToLoad(LoadAdError loadAdError){// Handle the error
        Log.d("MYAPP227","onAdFailedToLoad ::"+loadAdError.message);
        interstitialAd=null;
        }@Override
        public void onAdLoaded(InterstitialAd interstitialAd){
        // The parameter shadows the field of the same name, so the field is written through
        // MainActivity.this.
        MainActivity.this.interstitialAd=interstitialAd;
        interstitialLoaded=true;
        Log.d("MYAPP227","onAdLoaded");
        // Set the full screen content callback.
        MainActivity.this.interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));
        }
        });
        }
        }catch(Exception ex){logFirebaseException("loadInterstitialAd_Ex",ex);logException(ex);}
        Log.d("MYAPP227","FINISH: loadInterstitialAd");
        }

public final void showInterstitialAd(){
        Log.d("MYAPP227","START: showInterstitialAd");
        // Display the interstitial ad.
        Log.d("MYAPP227","START: incrementNumberOfOps");
        try{
        // Rereads the persisted count rather than the field, adds one, and saves it. Example: a
        // stored 29 becomes 30.
        numberOfOps=getNumberOfOps()+1;
        setNumberOfOpsInSharedPreference(numberOfOps);
        }
        catch(Exception ex){logFirebaseException("incrementNumberOfOps_Ex",ex);logException(ex);}
        Log.d("MYAPP227","FINISH: incrementNumberOfOps");
        try{
        // Example: with totalOpsToShowAd 30, a count of 30 gives 30 % 30 == 0 and passes. If ads
        // are disabled, the count keeps growing and is not reset.
        if(showInterstitialAds&&showAds&&numberOfOps%totalOpsToShowAd==0){
        // The load is asynchronous, so an ad requested here is not ready for the check just below.
        // That case falls to the else branch.
        if(!interstitialLoaded){loadInterstitialAd();}
        if(interstitialAd!=null){
        Log.d("MYAPP227","showInterstitialAd: Calling AdMob Interstitial");
        interstitialAd.show(MainActivity.this);
        // reset number of ops to 0
        resetNumberOfOps();
        Log.d("MYAPP227","Showing InterstitialAd");
        }
        else{
        Log.d("MYAPP227","Not Showing InterstitialAd. The interstitial wasn\'t loaded yet.");
        // reset number of ops to 0
        resetNumberOfOps();
        }
        }
        }
        catch(Exception ex){logFirebaseException("showInterstitialAd_Ex",ex);logException(ex);}
        Log.d("MYAPP227","FINISH: showInterstitialAd");
        }

public final void getTextFromClipBoard(){
        Log.d("MYAPP227","START: getTextFromClipBoard");
        try{
        // Cleared first, so every path that finds no usable text leaves inputText as "".
        inputText="";

        if(!clipboardManager.hasPrimaryClip()){
        String strMessage=getString(R.string.nodatainclipboard);
        showToast(strMessage);
        }
        else if((clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))||
        (clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML))){
        inputText=clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().trim();
        }
        else{
        String strMessage=getString(R.string.nodatainclipboard);
        showToast(strMessage);
        }
        }catch(Exception ex){logFirebaseException("getTextFromClipBoard_Ex",ex);logException(ex);}
        Log.d("MYAPP227","FINISH: getTextFromClipBoard");
        }

public final void sanitizeTextToBeTranslated(){
        Log.d("MYAPP227","START: sanitizeTextToBeTranslated");
        try{
        // Prepare strings for translation
        inputText=inputView.getText().toString().trim();
        // collapse double spaces to one
        inputText=inputText.replaceAll(" {2,}"," ");
        // Writes the tidied text back so the box matches what will be sent.
        inputView.setText(inputText);
        }
        catch(Exception ex){
        logFirebaseException("sanitizeTextToBeTranslated_Ex",ex);
            logException(ex);
                }
        Log.d("MYAPP227","FINISH: sanitizeTextToBeTranslated");
        }

public final void translateText(){
        Log.d("MYAPP227","START: translateText");
        Log.d("MYAPP227","START: hideKeyBoard");
        try{
        // Hide Keyboard
        View view=this.getCurrentFocus();
        if(view!=null){
        InputMethodManager imm=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
        }
        catch(Exception ex){logFirebaseException("hideKeyBoard_Ex",ex);logException(ex);}
        Log.d("MYAPP227","FINISH: hideKeyBoard");
        // Refreshes inputText from the box. Every check below uses this tidied value.
        sanitizeTextToBeTranslated();
        try{
        Log.d("MYAPP227","START: checkPermissionForInternet");
        try{
        // INTERNET is a normal permission granted at install, so this check normally passes and no
        // request dialog appears.
        if(!checkPermission(Manifest.permission.INTERNET)){
        requestPermission(Manifest.permission.INTERNET);
        }
        }
        catch(Exception ex){logFirebaseException("checkPermissionForInternet_Ex",ex);logException(ex);}
        Log.d("MYAPP227","FINISH: checkPermissionForInternet");
        if(inputText.length()>0){
        if(inputText.length()>textBoxMaxLength){
        // Example: with textBoxMaxLength 1000, a 1200-character input keeps characters 0 to 999,
        // and the box is updated to match.
        inputText=inputText.substring(0,textBoxMaxLength);
        }
        inputView.setText(inputText);
        // Without a connected network only a toast appears. The output box keeps its previous
        // content.
        if(isInternetConnected()){
        doTranslation();
        }
        else{
        String strMessage=getString(R.string.nointernet);
        showToast(strMessage);
        }
        }
        else{
        String strMessage=getString(R.string.mandatoryinputtext);
        showToast(strMessage);
        }
        }
        catch(Exception ex){
        logFirebaseException("translateText_Ex",ex);
            logException(ex);
                }
        Log.d("MYAPP227","FINISH: translateText");
        }

        public final void speakText(String text,Locale locale){
        Log.d("MYAPP227","START: speakText");
        try{
        if(ttsInstalled){
        // If the engine is already speaking, this call only stops it. The text passed in is not
        // spoken until another call.
        if(tts!=null&&tts.isSpeaking()){
        releaseTts();
        }
        else{
        tts.setLanguage(locale);
        // QUEUE_FLUSH drops anything still queued, so the new text starts at once.
        tts.speak(text,TextToSpeech.QUEUE_FLUSH,null,null);
        // The card is shown only for non-empty text when both showAds and showReadingTextAds are
        // true. The empty warm-up call in onCreate never shows it.
        if(!"".equals(text)&&showAds&&showReadingTextAds){
        readingCard.setVisibility(View.VISIBLE);
        }
        }
        }
        else{
        // When the engine package was not found in onCreate, every speak request ends here with
        // the install offer.
        showTTSInstallationDialog();
        }
        }
        catch(Exception ex){logFirebaseException("speakText_Ex",ex);logException(ex);}
        Log.d("MYAPP227","FINISH: speakText");
        }

public final void showTTSInstallationDialog(){
        Log.d("MYAPP227","START: showTTSInstallationDialog");
        try{
        // appContext is this activity, which a dialog needs for its window.
        dialogBuilder=new AlertDialog.Builder(appContext);
        dialogBuilder.setMessage(R.string.google_tts_install);
        dialogBuilder.setMessage(R.string.google_tts_install)
        .setCancelable(false)
        .setPositiveButton("Yes",new DialogInterface.OnClickListener(){@Override public void onClick(DialogInterface
        dialog,int id){
        // Yes finishes this screen before opening the store page. Returning to the app therefore
        // starts a new instance.
        MainActivity.this.finish();
        // Open the Google TTS page in the app store
        Log.d("MYAPP227","START: openGoogleTTSAppStoreURL");
        try{
        // Tries the store app's market scheme first. If no app handles it, the web store address
        // from resources is opened instead.
        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+ttsPackage)));
        }
        catch(ActivityNotFoundException anfe){
        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.playStoreUrl)+ttsPackage)));
        }
        catch(Exception ex){
        logFirebaseException("openGoogleTTSAppStoreURL_Ex",ex);
            logException(ex);
                }
        Log.d("MYAPP227","FINISH: openGoogleTTSAppStoreURL");
        }
        })
        .setNegativeButton("No",new DialogInterface.OnClickListener(){@Override public void onClick(DialogInterface
        dialog,int id){dialog.cancel();// Action for 'NO' Button
        }
        });
        AlertDialog alert=dialogBuilder.create();
        alert.show();
        }
        catch(Exception ex){
        logFirebaseException("showTTSInstallationDialog_Ex",ex);
            logException(ex);
                }
        Log.d("MYAPP227","FINISH: showTTSInstallationDialog");
        }

public void releaseTts(){
        Log.d("MYAPP227","START: releaseTts");
        try{
        // Stop speaking
        if(tts!=null){
        // stop only halts the current speech. The engine stays bound for later calls; shutdown
        // happens in onDestroy.
        tts.stop();
        }
        }catch(Exception ex){logFirebaseException("releaseTts_Ex",ex);}
        Log.d("MYAPP227","FINISH: releaseTts");
        }

public static void clickCopy(MainActivity activity,String txt,String operation){
        Log.d("MYAPP227","START: clickCopy **********");
        // The event name is "Copy" plus the operation, so input and output copies are counted
        // apart, as CopyInput and CopyOutput.
        activity.logFirebaseEvent("Copy"+operation);
        try{
        activity.copyToClipBoard(txt,operation);
        }
        catch(Exception ex){activity.logFirebaseException("clickCopy_Ex",ex);activity.logException(ex);}
        Log.d("MYAPP227","FINISH: clickCopy **********");
        }

public final void copyToClipBoard(String str,String operation){
        Log.d("MYAPP227","START: copyToClipBoard");

        try{
        // The confirmation toast appears before the copy itself. If setPrimaryClip throws, the
        // user has still seen it.
        showToast(getString(R.string.copytoclipboardmessage));
        ClipData clip=ClipData.newPlainText("text",str);
        clipboardManager.setPrimaryClip(clip);
        // A copy counts as one action toward the interstitial counter.
        showInterstitialAd();
        }
        catch(Exception ex){logFirebaseEvent("copyToClipBoard_Ex"+operation);logException(ex);}
        Log.d("MYAPP227","FINISH: copyToClipBoard");
        }

public final void logFirebaseEvent(String eventName){
        Log.d("MYAPP227","START: logFirebaseEvent");
        try{
        // Each event goes to two sinks: analytics first, then the Facebook logger. A failure in
        // the second does not undo the first.
        analytics.logEvent(eventName,null);
        Log.d("MYAPP227","START: logFBEvent");
        try{
        // log event through the Facebook logger, guarded by its crash shield
        AppEventsLoggerImpl loggerImpl=fbLogger.loggerImpl;
        // The crash shield skips a logger it has marked as crashing. Any throwable raised while
        // logging is handed to the shield rather than propagated.
        if(!CrashShieldHandler.isObjectCrashing(loggerImpl)){
        try{
        loggerImpl.logEvent(eventName,null);
        }catch(Throwable t){CrashShieldHandler.handleThrowable(t,loggerImpl);}
        }
        }catch(Exception ex){logException(ex);}
        Log.d("MYAPP227","FINISH: logFBEvent");
        }catch(Exception ex){logException(ex);}
        Log.d("MYAPP227","FINISH: logFirebaseEvent");
        }

public final void logFirebaseException(String eventName,Exception ex){
        Log.d("MYAPP227","START: logFirebaseEvent");
        try{
        // String.valueOf turns a null message into the text "null" instead of failing.
        Log.d("MYAPP227",String.valueOf(ex.getMessage()));
        // Preparing for firebase
        Bundle bundle=new Bundle();
        // The exception's toString is sent under the key "Exception String", with the given event
        // name. If analytics itself is null, the failure goes to logException instead.
        bundle.putString("Exception String",ex.toString());
        analytics.logEvent(eventName,bundle);
        }
        catch(Exception eEx){
        logException(eEx);
        }
        Log.d("MYAPP227","FINISH: logFirebaseEvent");
        }

public void logException(Exception exception){
        String errorMessage="********** EXCEPTION ********** :: "+exception.toString();
        String stackTrace=Log.getStackTraceString(exception);
        String stackTraceMessage="::"+stackTrace;
        // Besides logging, this shows the exception's message and class to the user as a toast.
        // Every caught failure that reaches here is therefore visible on screen.
        showToast(exception.getMessage()+" :: "+exception.toString());
        Log.d("MYAPP227",errorMessage+stackTraceMessage);
        Log.e("MYAPP227",errorMessage+stackTraceMessage);
        }

public final void rateUs(){
        Log.d("MYAPP227","START: rateUs");
        try{
        // Opens this app's own store page through the market scheme, and falls back to the web
        // address from getPlayStoreUrl when no app handles it.
        Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getPackageName()));
        startActivity(intent);
        }
        catch(android.content.ActivityNotFoundException anfe){
           Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((getPlayStoreUrl())));
            startActivity(intent);
        }
        catch(Exception ex){
        logFirebaseException("rateUs_Ex",ex);
            logException(ex);
                }
        Log.d("MYAPP227","FINISH: rateUs");
        }

public final String getPlayStoreUrl(){
        // The resource prefix is followed by the package name and fixed referrer parameters. All
        // shares and web rating links therefore carry the same campaign tags.
        return getString(R.string.playStoreUrl)+getPackageName()+
        "&referrer=utm_source%3DInAppShare%26utm_medium%3DInAppShare%26utm_term%3DInAppShare";
        }

public final void shareApp(){
        Log.d("MYAPP227","START: shareApp");
        try{
        Intent shareIntent=new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String shareMessage="";
        // The message is the share text resource, a blank line, and the store link.
        shareMessage=getString(R.string.sharemessage)+"\n\n"+getPlayStoreUrl();
        shareIntent.putExtra(Intent.EXTRA_TEXT,shareMessage);
        // direct the user to select app themself
        startActivity(Intent.createChooser(shareIntent,""));
        }catch(Exception ex){logFirebaseException("shareApp_Ex",ex);logException(ex);}
        Log.d("MYAPP227","FINISH: shareApp");
        }

/**
 * An empty packageName lets the chooser list every matching app, while a non-empty one limits it
 * to that package. Nothing is sent when the output box is blank, and the ad count advances before the
 * chooser opens.
 */
public final void shareToApp(String text,String packageName){Log.d("MYAPP227","START: shareToApp");try{if(isContentExistsForSharing()){showInterstitialAd();Intent shareIntent=new Intent(android.content.Intent.ACTION_SEND);shareIntent.setType("text/plain");shareIntent.putExtra(Intent.EXTRA_TEXT,text);if(packageName.length()>0){shareIntent.setPackage(packageName);}startActivity(Intent.createChooser(shareIntent,null));}}catch(Exception ex){logFirebaseException("shareToApp_Ex",ex);logException(ex);}Log.d("MYAPP227","FINISH: shareToApp");}

public final boolean isContentExistsForSharing(){
        Log.d("MYAPP227","START: isContentExistsForSharing");
        boolean isContentExists=false;
        try{
        // Checks the output box rather than translatedText. Text typed or left in the box counts,
        // and whitespace alone does not.
        if(outputView.getText().toString().trim().length()>0){
        isContentExists=true;
        }
        else{
        showToast(getString(R.string.nodatatoshare));
        }

        }catch(Exception ex){
        logFirebaseException("isContentExistsForSharing_Ex",ex);
            logException(ex);
                }
        Log.d("MYAPP227","FINISH: isContentExistsForSharing");
        return isContentExists;
        }

public final void feedback(){
        Log.d("MYAPP227","START: feedback");
        try{
        String url="";
        // The feedback address comes from a string resource and is opened with whatever app
        // handles it.
        url=getString(R.string.feedbackUrl);
        Intent intent=new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
        }catch(Exception ex){logFirebaseException("feedback_Ex",ex);logException(ex);}
        Log.d("MYAPP227","FINISH: feedback");
        }

public final void demo(){
        Log.d("MYAPP227","START: demo");
        try{
        String url="";
        // Show Demo Video
        url=getString(R.string.youtubeDemoUrl);
        Intent intent;
        intent=new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
        }catch(Exception ex){logFirebaseException("demo_Ex",ex);logException(ex);}
        Log.d("MYAPP227","FINISH: demo");
        }

public static void clickClearText(MainActivity activity,String operation){
        Log.d("MYAPP227","START: clickClearText **********");
        try{
        activity.logFirebaseEvent("ClearText"+operation);
        // Stops any reading first, so nothing keeps speaking text that has just been erased.
        activity.releaseTts();
        // Both clear buttons empty the input and output boxes. operation changes only the event names.
        activity.inputView.setText("");
        activity.outputView.setText("");
        // The heart returns to outline, because a cleared screen has no pair to save.
        activity.resetFavImage();
        activity.showInterstitialAd();
        }catch(Exception ex){activity.logFirebaseException("clickClearText_Ex"+operation,ex);activity.logException(ex);}
        Log.d("MYAPP227","FINISH: clickClearText **********");
        }

public final void swapLanguage(){
        Log.d("MYAPP227","START: swapLanguage");
        Log.d("MYAPP227","START: rotateSwapButton");
        try{
        // Looks the button up again, because the onCreate local holding it is out of scope here.
        ImageView swapButton=findViewById(R.id.imgSwap);
        Animation clockwise=AnimationUtils.loadAnimation(this.getApplicationContext(),R.anim.clockwise);
        swapButton.startAnimation(clockwise);
        // Load the animations from res/anim
        Animation left2right=AnimationUtils.loadAnimation(this.getApplicationContext(),R.anim.left_to_right);
        Animation right2left=AnimationUtils.loadAnimation(this.getApplicationContext(),R.anim.right_to_left);
        // Start the animations
        primaryLanguageView.startAnimation(right2left);
        secondaryLanguageView.startAnimation(left2right);

        // The current label text decides which way to flip. The hints are updated to match the new
        // input and output language.
        if(primaryLanguageView.getText()==getString(R.string.primaryLanguageLongName)){
        primaryLanguageView.setText(getString(R.string.secondaryLanguageLongName));
        secondaryLanguageView.setText(getString(R.string.primaryLanguageLongName));
        inputView.setHint(getString(R.string.inputtexthintSecondaryLanguage));
        outputView.setHint(getString(R.string.outputtexthintSecondaryLangauge));
        }
        else{
        primaryLanguageView.setText(getString(R.string.primaryLanguageLongName));
        secondaryLanguageView.setText(getString(R.string.secondaryLanguageLongName));
        inputView.setHint(getString(R.string.inputtexthintPrimaryLanguage));
        outputView.setHint(getString(R.string.outputtexthintPrimaryLangauge));
        }

        // Recomputes the locales, codes and icon visibility from the new labels. The next request
        // and speech then follow the new direction.
        setLanguageAndLocale();
        showInterstitialAd();
        }
        catch(Exception ex){logFirebaseException("rotateSwapButton_Ex",ex);logException(ex);}
        Log.d("MYAPP227","FINISH: rotateSwapButton");
        Log.d("MYAPP227","FINISH: swapLanguage");
        }

public final void resetFavImage(){
        Log.d("MYAPP227","START: resetFavImg");
        try{
        favImage.setImageResource(R.drawable.ic_heart_outline);
        isFavorite=false;
        }catch(Exception ex){logFirebaseException("resetFavImg_Ex",ex);logException(ex);}
        Log.d("MYAPP227","FINISH: resetFavImg");
        }

public final void setLanguageAndLocale(){
        Log.d("MYAPP227","START: setLanguageAndLocale");
        try{
        // The primary label text alone decides the direction. Each locale pairs a lowercased
        // language code with its country code.
        if(primaryLanguageView.getText()==getString(R.string.primaryLanguageLongName)){
        inputLocale=new Locale(primaryLangShortCode.toLowerCase(),primaryLangCountryCode);
        outputLocale=new Locale(secondaryLangShortCode.toLowerCase(),secondaryLangCountryCode);
        inputLangCode=primaryLangShortCode;
        outputLangCode=secondaryLangShortCode;
        }
        else{
        inputLocale=new Locale(secondaryLangShortCode.toLowerCase(),secondaryLangCountryCode);
        outputLocale=new Locale(primaryLangShortCode.toLowerCase(),primaryLangCountryCode);
        inputLangCode=secondaryLangShortCode;
        outputLangCode=primaryLangShortCode;
        }
        // Example: with the list "xx,yy," and input code "yy", the search text "yy," is found and
        // the mic is hidden. The trailing comma keeps a code from matching only the start of a
        // longer listed code.
        if(micNotAvailableLangs.contains(inputLangCode.toLowerCase()+",")){
        ImageView img=findViewById(R.id.imgMic);
        img.setVisibility(View.GONE);
        }
        else{
        ImageView img=findViewById(R.id.imgMic);
        img.setVisibility(View.VISIBLE);
        }
        // The input speaker is checked against the input code and the output speaker against the
        // output code. Both use the same speaker list.
        if(speakerNotAvailableLangs.contains(inputLangCode.toLowerCase()+",")){
        ImageView img=findViewById(R.id.imgSpeakerInputText);
        img.setVisibility(View.GONE);
        }
        else{
        ImageView img=findViewById(R.id.imgSpeakerInputText);
        img.setVisibility(View.VISIBLE);
        }
        if(speakerNotAvailableLangs.contains(outputLangCode.toLowerCase()+",")){
        ImageView img=findViewById(R.id.imgSpeakerOutputText);
        img.setVisibility(View.GONE);
        }
        else{
        ImageView img=findViewById(R.id.imgSpeakerOutputText);
        img.setVisibility(View.VISIBLE);
        }
        }catch(Exception ex){logFirebaseException("setLanguageAndLocale_Ex",ex);logException(ex);}
        Log.d("MYAPP227","FINISH: setLanguageAndLocale");
        }

public final int getNumberOfOps(){
        Log.d("MYAPP227","START: getNumberOfOps");
        // If the read throws, -1 is returned. The caller then adds one, so the stored count
        // becomes 0.
        int result=-1;
        try{
        //retrieve the number of translation
        result=prefs.getInt("TotalOpsVar",0);
        }catch(Exception ex){logFirebaseException("getNumberOfOps_Ex",ex);}
        Log.d("MYAPP227","FINISH: getNumberOfOps::"+result);
        return result;
        }

public final void setNumberOfOpsInSharedPreference(int result){
        Log.d("MYAPP227","START: setNumberOfOpsInSharedPreference");
        try{
        prefsEditor=prefs.edit();
        prefsEditor.putInt("TotalOpsVar",result);
        // commit writes synchronously, so the new count is on disk before showInterstitialAd
        // checks it.
        prefsEditor.commit();
        }catch(Exception ex){logFirebaseException("setNumberOfOpsInSharedPreference_Ex",ex);logException(ex);}
        Log.d("MYAPP227","FINISH: setNumberOfOpsInSharedPreference");
        }

public final void resetNumberOfOps(){
        Log.d("MYAPP227","START: resetNumberOfOps");
        try{
        // Clears both the field and the stored value, so the next count starts at 1.
        numberOfOps=0;
        setNumberOfOpsInSharedPreference(numberOfOps);
        }catch(Exception ex){logFirebaseException("resetNumberOfOps_Ex",ex);logException(ex);}
        Log.d("MYAPP227","FINISH: resetNumberOfOps");
        }

public final void showBannerAd(){
        Log.d("MYAPP227","START: showBannerAd");
        // Both the configured banner flag and the install-age flag must be true. Otherwise the
        // banner is removed from the layout.
        if(showBannerAds&&showAds==true){
        bannerAdView.setVisibility(View.VISIBLE);
        Log.d("MYAPP227","Showing BannerAd");
        }
        else{
        bannerAdView.setVisibility(View.GONE);
        Log.d("MYAPP227","Not Showing BannerAd");
        }
        Log.d("MYAPP227","FINISH: showBannerAd");
        }

public final void setAdVisibilityAsPerNumberOfDaysToShowAds(){
        Log.d("MYAPP227","START: setAdVisibilityAsPerNumberOfDaysToShowAds");
        // Starts from false, so any failure below leaves ads off.
        showAds=false;
        try{
        PackageManager manager=appContext.getPackageManager();
        Date todayDate=new Date();
        Date installDate=new Date(manager.getPackageInfo(this.getPackageName(),0).firstInstallTime);
        Calendar today=new GregorianCalendar();
        Calendar install=new GregorianCalendar();
        today.setTime(todayDate);
        install.setTime(installDate);
        long difference=today.getTime().getTime()-install.getTime().getTime();
        // Whole days are truncated: an install 3.9 days ago counts as 3.
        int days=(int)(difference/DateUtils.DAY_IN_MILLIS);
        if(days>numberOfDaysToShowAds){
        showAds=true;
        }
        }catch(Exception ex){logFirebaseException("setAdVisibilityAsPerNumberOfDaysToShowAds_Ex",ex);logException(ex);}
        Log.d("MYAPP227","FINISH: setAdVisibilityAsPerNumberOfDaysToShowAds");
        }

public final boolean  checkPermission(String strPermission){
        Log.d("MYAPP227","START: checkPermission");
        try{
        int result=ContextCompat.checkSelfPermission(this,strPermission);
        // Only an explicit grant returns true. A denial or an exception falls through to false.
        if(result==PackageManager.PERMISSION_GRANTED){return true;}
        }catch(Exception ex){logFirebaseException("checkPermission_Ex",ex);logException(ex);}
        Log.d("MYAPP227","FINISH: checkPermission");
        return false;
        }

public final void requestPermission(String strPermission){
        Log.d("MYAPP227","START: requestPermission");
        try{
        // Asks for one permission with request code 1. The calling click ends right away, so the
        // user has to repeat the action after granting.
        ActivityCompat.requestPermissions(MainActivity.this,new String[]{strPermission},1);
        }catch(Exception ex){logFirebaseException("requestPermission_Ex",ex);logException(ex);}
        Log.d("MYAPP227","FINISH: requestPermission");
        }

public final void showToast(String message){
        // Create a toast to let the user know what is happening
        Toast t=Toast.makeText(getApplicationContext(),message,Toast.LENGTH_SHORT);
        t.show();
        }

}
