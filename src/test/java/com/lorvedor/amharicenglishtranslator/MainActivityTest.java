/*
 * Exercises the translator's main screen through its buttons, incoming intents and menu under
 * Robolectric. The expected outputs show the local server prefixing each sentence with the target
 * language code in brackets. Tests mostly launch with launchMain, change fields or click a view,
 * then waitFor the output or the database to settle before asserting. Several tests write straight
 * into the activity's config fields (length limit, ad settings, language lists) to reach branches,
 * then call the activity's own refresh methods. Clipboard, toasts, dialogs, started intents and
 * preferences are read back through Robolectric shadows.
 */
package com.lorvedor.amharicenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.translation.HistoryEntry;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    /**
     * Types the text, taps Translate and waits for non-empty output, returning the same activity
     * so calls can be chained.
     */
    private MainActivity translate(MainActivity activity, String text) {
        activity.inputView.setText(text);
        activity.findViewById(R.id.btnTranslate).performClick();
        waitFor(() -> activity.outputView.getText().length() > 0);
        return activity;
    }

    /**
     * The one-slot array lets the lambda keep its last query result. The DAO is re-queried on each
     * looper pass until at least expected rows exist. The last result is returned even if the wait
     * times out.
     */
    private static List<HistoryEntry> history(MainActivity activity, int expected, boolean favorites) {
        List<HistoryEntry>[] rows = new List[1];
        waitFor(() -> (rows[0] = favorites ? activity.historyDatabase.historyDao().getFavorites()
                : activity.historyDatabase.historyDao().getNonFavorites()).size() >= expected);
        return rows[0];
    }

    /**
     * Reads which drawable resource the image was created from, to tell the outline heart from the
     * filled one.
     */
    private static int drawableRes(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void translateTypedTextShowsTranslationAndSavesHistory() {
        MainActivity activity = translate(launchMain(null), "Selam. How are you?");

        // The prefix appears once per sentence in the expected output.
        assertEquals("[en] Selam. [en] How are you?", activity.outputView.getText().toString());
        List<HistoryEntry> rows = history(activity, 1, false);
        assertEquals(1, rows.size());
        assertEquals("Selam. How are you?", rows.get(0).inputText);
        // The default direction is Amharic (am) to English (en).
        assertEquals("am", rows.get(0).inputLang);
        assertEquals("[en] Selam. [en] How are you?", rows.get(0).outputText);
        assertEquals("en", rows.get(0).outputLang);
    }

    @Test
    public void pasteAndTranslateReadsTheClipboard() {
        MainActivity activity = launchMain(null);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The surrounding spaces are deliberate; the input box should receive the trimmed text.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "  Good morning. "));

        activity.findViewById(R.id.btnPasteAndTranslate).performClick();
        waitFor(() -> activity.outputView.getText().length() > 0);

        assertEquals("Good morning.", activity.inputView.getText().toString());
        assertEquals("[en] Good morning.", activity.outputView.getText().toString());
    }

    @Test
    public void emptyClipboardOrInputAsksForText() {
        MainActivity activity = launchMain(null);
        activity.findViewById(R.id.btnPasteAndTranslate).performClick();
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.nodatainclipboard)));
        // An empty clipboard gives two toasts: the no-data one first, then the mandatory-input
        // one, which ends up latest.
        assertEquals(activity.getString(R.string.mandatoryinputtext), ShadowToast.getTextOfLatestToast());

        // Whitespace-only input counts as empty, so nothing is translated and the output stays
        // blank.
        activity.inputView.setText("    ");
        activity.findViewById(R.id.btnTranslate).performClick();
        assertEquals(activity.getString(R.string.mandatoryinputtext), ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.outputView.getText().toString());
    }

    @Test
    public void sharedTextIsTranslatedAtLaunch() {
        // A plain-text SEND intent fills the input and is translated at launch without any click.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Thank you!");
        MainActivity activity = launchMain(send);
        waitFor(() -> activity.outputView.getText().length() > 0);

        assertEquals("Thank you!", activity.inputView.getText().toString());
        assertEquals("[en] Thank you!", activity.outputView.getText().toString());
    }

    @Test
    public void micAsksForPermissionThenRecognizesAndTranslates() {
        MainActivity activity = launchMain(null);
        // Without RECORD_AUDIO granted, the mic tap requests it, which Robolectric records as a
        // started permission activity.
        activity.findViewById(R.id.imgMic).performClick();
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // After the grant the same tap starts speech recognition for am-ET.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.findViewById(R.id.imgMic).performClick();
        Intent recognize = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognize.getAction());
        assertEquals("am-ET", recognize.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        ArrayList<String> results = new ArrayList<>();
        results.add("selam");
        // Feeding a recognizer result back makes the activity handle it. The input shows "selam"
        // with a period appended before translation.
        shadowOf(activity).receiveResult(recognize, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results));
        waitFor(() -> activity.outputView.getText().length() > 0);
        assertEquals("selam.", activity.inputView.getText().toString());
        assertEquals("[en] selam.", activity.outputView.getText().toString());
    }

    @Test
    public void speakerReadsAloudWithTheEngineAndOffersItsInstallWithout() {
        // With no TTS engine package installed, the speaker icon opens a dialog offering to
        // install one.
        MainActivity without = launchMain(null);
        without.inputView.setText("Selam");
        without.findViewById(R.id.imgSpeakerInputText).performClick();
        AlertDialog install = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(install);
        assertEquals(without.getString(R.string.google_tts_install), shadowOf(install).getMessage().toString());

        PackageInfo engine = new PackageInfo();
        engine.packageName = "com.google.android.tts";
        // Registering com.google.android.tts as installed gives a newly launched activity a speech
        // engine to speak through.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(engine);
        MainActivity activity = launchMain(null);
        // showReadingTextAds is forced on so the reading card appears while speaking; its close
        // button hides it again.
        activity.showReadingTextAds = true;
        activity.outputView.setText("Hello");
        activity.findViewById(R.id.imgSpeakerOutputText).performClick();

        assertEquals("Hello", shadowOf(activity.tts).getLastSpokenText());
        assertEquals(View.VISIBLE, activity.readingCard.getVisibility());
        activity.findViewById(R.id.btnCloseReadingText).performClick();
        assertEquals(View.GONE, activity.readingCard.getVisibility());
    }

    @Test
    public void swapTurnsLabelsHintsAndDirection() {
        MainActivity activity = launchMain(null);
        // Swapping flips labels, hints and the direction, so the server now prefixes with am.
        activity.findViewById(R.id.imgSwap).performClick();

        assertEquals("English", activity.primaryLanguageView.getText().toString());
        assertEquals("Amharic", activity.secondaryLanguageView.getText().toString());
        assertEquals(activity.getString(R.string.inputtexthintSecondaryLanguage), activity.inputView.getHint().toString());
        assertEquals(activity.getString(R.string.outputtexthintSecondaryLangauge), activity.outputView.getHint().toString());
        assertEquals("[am] Hello.", translate(activity, "Hello.").outputView.getText().toString());

        // A second swap restores the original direction and inputLangCode.
        activity.findViewById(R.id.imgSwap).performClick();
        assertEquals("Amharic", activity.primaryLanguageView.getText().toString());
        assertEquals(activity.getString(R.string.inputtexthintPrimaryLanguage), activity.inputView.getHint().toString());
        assertEquals("am", activity.inputLangCode);
    }

    @Test
    public void copyPutsEachBoxOnTheClipboard() {
        MainActivity activity = translate(launchMain(null), "Selam.");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        // Each copy icon puts its own box's text on the clipboard, and the later copy replaces the
        // earlier clip.
        activity.findViewById(R.id.imgCopyInputBox).performClick();
        assertEquals("Selam.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        activity.findViewById(R.id.imgCopy).performClick();
        assertEquals("[en] Selam.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copytoclipboardmessage), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favoriteIsSavedOnceAndClearResetsTheHeart() {
        MainActivity activity = translate(launchMain(null), "Selam.");
        ImageView heart = activity.findViewById(R.id.imgFav);
        assertEquals(R.drawable.ic_heart_outline, drawableRes(heart));

        // Two taps still leave exactly one favorite and a filled heart, so a second tap neither
        // removes nor duplicates it.
        heart.performClick();
        heart.performClick();
        assertEquals(R.drawable.ic_heart, drawableRes(heart));
        assertEquals(activity.getString(R.string.add_fav_success), ShadowToast.getTextOfLatestToast());
        List<HistoryEntry> favorites = history(activity, 1, true);
        assertEquals(1, favorites.size());
        assertTrue(favorites.get(0).isFavorite);
        assertEquals("[en] Selam.", favorites.get(0).outputText);

        // Clearing empties both boxes and resets the heart and isFavorite, so the next translation
        // starts unfavorited.
        activity.findViewById(R.id.imgClearTextO).performClick();
        assertEquals("", activity.inputView.getText().toString());
        assertEquals("", activity.outputView.getText().toString());
        assertEquals(R.drawable.ic_heart_outline, drawableRes(heart));
        assertFalse(activity.isFavorite);
    }

    @Test
    public void shareSendsTheTranslationToTheChosenApp() {
        MainActivity activity = launchMain(null);
        // With empty output, share only shows a toast and starts nothing.
        activity.findViewById(R.id.imgShare).performClick();
        assertEquals(activity.getString(R.string.nodatatoshare), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.outputView.setText("[en] Selam.");
        // Parallel arrays: each button starts a chooser around a SEND intent. The generic share
        // has a null package; the two app-specific buttons set a fixed package.
        int[] buttons = {R.id.imgShare, R.id.imgWhatsApp, R.id.imgFacebook};
        String[] packages = {null, "com.whatsapp", "com.facebook.orca"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("[en] Selam.", send.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals(packages[i], send.getPackage());
        }
    }

    @Test
    public void remoteConfigDefaultsFileSetsTheValuesOnFetchCompletion() {
        // Only create() runs, so work posted to the main looper, including the config fetch
        // completion, has not happened yet.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        // Junk values set first prove that the completion overwrites them with the defaults file's
        // values once the looper runs.
        activity.textBoxMaxLength = 5;
        activity.totalOpsToShowAd = 2;
        activity.micNotAvailableLangs = "";
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1000, activity.textBoxMaxLength);
        assertEquals(30, activity.totalOpsToShowAd);
        assertEquals(-1, activity.numberOfDaysToShowAds);
        assertTrue(activity.showBannerAds);
        assertFalse(activity.showInterstitialAds);
        assertFalse(activity.showReadingTextAds);
        assertEquals("mai,", activity.micNotAvailableLangs);
        assertEquals("mai,", activity.speakerNotAvailableLangs);
        // The new maximum also reaches the input box as its first InputFilter.
        assertEquals(1000, ((InputFilter.LengthFilter) activity.inputView.getFilters()[0]).getMax());
    }

    @Test
    public void longInputIsCutToTheLimitBeforeTranslation() {
        MainActivity activity = launchMain(null);
        // The limit is set after launch. The typed text is cut to the first 8 characters before
        // showing and translating, so "Selamnew ende." becomes "Selamnew".
        activity.textBoxMaxLength = 8;
        translate(activity, "Selamnew ende.");
        assertEquals("Selamnew", activity.inputView.getText().toString());
        assertEquals("[en] Selamnew", activity.outputView.getText().toString());
    }

    @Test
    public void doubleSpaceBetweenWordsBecomesOneBeforeTranslation() {
        // Two spaces collapse to one both in the input box and in what is sent for translation.
        MainActivity activity = translate(launchMain(null), "How  are you?");
        assertEquals("How are you?", activity.inputView.getText().toString());
        assertEquals("[en] How are you?", activity.outputView.getText().toString());
    }

    @Test
    public void wifiWithoutAMobileRadioStillTranslates() {
        MainActivity activity = launchMain(null);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // There is no mobile network info at all, only connected Wi-Fi, and translation must still
        // go ahead.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        translate(activity, "Selam.");
        assertEquals("[en] Selam.", activity.outputView.getText().toString());
    }

    @Test
    public void noConnectionOrServiceFailureShowsAMessage() {
        MainActivity activity = launchMain(null);
        // Stopping the server makes the request fail, giving the generic error toast and leaving
        // the output empty.
        server.stop();
        activity.inputView.setText("Selam.");
        activity.findViewById(R.id.btnTranslate).performClick();
        String error = activity.getString(R.string.erroroccuredpleasetryagain);
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.outputView.getText().toString());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marking both mobile and Wi-Fi disconnected makes the connectivity check answer straight
        // away, so the no-internet toast is asserted without waiting.
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        activity.findViewById(R.id.btnTranslate).performClick();
        assertEquals(activity.getString(R.string.nointernet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void micAndSpeakersFollowTheCommaTerminatedLists() {
        MainActivity activity = launchMain(null);
        // Entries are matched as a code followed by a comma. "mai,am," hides the mic for input
        // language am, and "en," hides only the output speaker. setLanguageAndLocale re-applies
        // the lists.
        activity.micNotAvailableLangs = "mai,am,";
        activity.speakerNotAvailableLangs = "en,";
        activity.setLanguageAndLocale();
        assertEquals(View.GONE, activity.findViewById(R.id.imgMic).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgSpeakerInputText).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.imgSpeakerOutputText).getVisibility());

        // Without the trailing comma, am is not matched, so the mic shows again.
        activity.micNotAvailableLangs = "mai,am";
        activity.setLanguageAndLocale();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgMic).getVisibility());
    }

    @Test
    public void interstitialShowsEveryTotalOpsAndResetsTheCounter() {
        MainActivity activity = launchMain(null);
        activity.showInterstitialAds = true;
        // Each swap counts as one operation in prefs under TotalOpsVar.
        activity.totalOpsToShowAd = 3;
        Object firstAd = activity.interstitialAd;
        assertNotNull(firstAd);

        activity.findViewById(R.id.imgSwap).performClick();
        activity.findViewById(R.id.imgSwap).performClick();
        // Below the threshold the same interstitial object is kept.
        assertEquals(2, activity.prefs.getInt("TotalOpsVar", 0));
        assertEquals(firstAd, activity.interstitialAd);

        // The third operation reaches totalOpsToShowAd = 3, so the counter resets to 0. After the
        // looper runs, a new interstitial object replaces the first.
        activity.findViewById(R.id.imgSwap).performClick();
        assertEquals(0, activity.prefs.getInt("TotalOpsVar", -1));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.interstitialAd);
        assertTrue(firstAd != activity.interstitialAd);
    }

    @Test
    public void bannerShowsOnlyAfterTheConfiguredDays() {
        MainActivity activity = launchMain(null);
        // The default config shows the banner at once.
        assertEquals(View.VISIBLE, activity.bannerAdView.getVisibility());

        // The install time is moved two days into the past.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .firstInstallTime = System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000;
        // Two days after install, a setting of 2 keeps the banner hidden while 1 shows it. Both
        // setters run before showBannerAd so it sees the new value.
        activity.numberOfDaysToShowAds = 2;
        activity.setAdVisibilityAsPerNumberOfDaysToShowAds();
        activity.showBannerAd();
        assertEquals(View.GONE, activity.bannerAdView.getVisibility());

        activity.numberOfDaysToShowAds = 1;
        activity.setAdVisibilityAsPerNumberOfDaysToShowAds();
        activity.showBannerAd();
        assertEquals(View.VISIBLE, activity.bannerAdView.getVisibility());
    }

    @Test
    public void rateDialogShowsOnTheTwentiethLaunchOnly() {
        // Nineteen launches each set up and destroy an activity without a dialog, since the launch
        // count carries across instances.
        for (int launch = 1; launch < 20; launch++) {
            Robolectric.buildActivity(MainActivity.class).setup().destroy();
            assertNull("launch " + launch, ShadowAlertDialog.getLatestAlertDialog());
        }
        // The twentieth launch shows the rating dialog.
        MainActivity activity = launchMain(null);
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(rate);
        assertEquals(activity.getString(R.string.ratetitle), shadowOf(rate).getTitle().toString());
        rate.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After declining and clearing recorded dialogs, another launch shows none.
        ShadowAlertDialog.reset();
        launchMain(null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Opens the drawer with the home item, clicks the first row showing the given title, and
     * checks that the drawer closes again.
     */
    private static void tapDrawerItem(MainActivity activity, int title) {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
        ArrayList<View> rows = new ArrayList<>();
        activity.findViewById(R.id.nav_view).findViewsWithText(rows, activity.getString(title), View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.nav_view).getVisibility());
    }

    @Test
    public void upOnTheStartScreenOpensTheDrawer() {
        MainActivity activity = launchMain(null);
        assertEquals(View.GONE, activity.findViewById(R.id.nav_view).getVisibility());
        // The start screen's action bar hides its title.
        assertEquals(0, activity.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_SHOW_TITLE);

        // On the start screen, home opens the drawer instead of finishing the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void drawerItemsStartTheirActions() {
        MainActivity activity = launchMain(null);
        // The store link is the playStoreUrl string plus the package name; the share text starts
        // with the share message, a blank line and this link.
        String store = activity.getString(R.string.playStoreUrl) + activity.getPackageName();

        tapDrawerItem(activity, R.string.menu_share);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.sharemessage) + "\n\n" + store));

        // Each remaining item starts a VIEW intent for its page; rate uses the market: scheme.
        int[] items = {R.string.menu_rateus, R.string.menu_demo, R.string.menu_feedback, R.string.menu_privacypolicy};
        String[] pages = {"market://details?id=" + activity.getPackageName(), activity.getString(R.string.youtubeDemoUrl),
                activity.getString(R.string.feedbackUrl), activity.getString(R.string.privacyPolicyUrl)};
        for (int i = 0; i < items.length; i++) {
            tapDrawerItem(activity, items[i]);
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(pages[i], view.getDataString());
        }

        // History and favorites both open ListActivity, told apart only by the IsHistory extra.
        tapDrawerItem(activity, R.string.menu_history);
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), history.getComponent().getClassName());
        assertTrue(history.getBooleanExtra("IsHistory", false));
        tapDrawerItem(activity, R.string.menu_fav);
        assertFalse(shadowOf(activity).getNextStartedActivity().getBooleanExtra("IsHistory", true));
    }

    @Test
    public void rateFallsBackToTheWebStoreWithoutAStoreApp() {
        MainActivity activity = launchMain(null);
        // Only the web store URL resolves to an activity. With checkActivities on, an unresolvable
        // market: link cannot start, so rating falls back to the web URL.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(activity.getPlayStoreUrl())), new android.content.pm.ResolveInfo());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        tapDrawerItem(activity, R.string.menu_rateus);
        assertEquals(activity.getPlayStoreUrl(), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
