/*
 * Exercises MainActivity behaviour on entry and on return: the in-app update restart prompt, the
 * notification prompt and its tooltip, the account sync calls, and the consent settings of the ad
 * SDK. Before each test the user signs in, and the preference keys in which the update check and
 * the notification prompts keep their times and counts are removed, so every test starts from a
 * clean prompt state. Helpers find a shown dialog by its text, drive the reader into its
 * add-to-shelf offer on leaving, and drain the started-activity queue while looking for a settings
 * intent.
 */
package com.melmelor.lereader.start;

import static com.melmelor.lereader.start.SessionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.melmelor.lereader.App;
import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.BuildConfig;
import com.melmelor.lereader.R;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Main screen: bootstrap sync, in-app update, ad SDK consent, notification prompt and tooltip. */
@Config(qualifiers = "w393dp-h851dp")
public class MainScreenTest extends AppTest {
    private final App app = ApplicationProvider.getApplicationContext();

    @Before
    public void freshPrompts() throws Exception {
        signIn("login");
        for (String k : new String[]{"last_check_update", "notify_remind", "notify_times", "notify_permanet_times"}) {
            SPUtils.getInstance().remove(k);
        }
    }

    // An update on offer downloads, offers RESTART, and is checked once a day.
    @Test
    public void updateOnOfferIsDownloadedOnceADayAndOffersARestart() throws Exception {
        // The offered version is one above the installed version code, so the update counts as
        // newer than the installed build.
        long installed = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0).getLongVersionCode();
        AppUpdateManager.offerUpdate((int) installed + 1);
        View root = launch(new Intent(app, MainActivity.class)).getWindow().getDecorView();
        settle(1500);
        // The return value is unused, so this call serves as the check that the restart message is
        // shown.
        text(root, app.getString(R.string.post_update_restart_message));
        tap(text(root, "RESTART"));
        assertFalse(texts(root).contains("RESTART"));

        // A second launch straight after must not show the message again, which is what checking
        // once a day requires.
        View again = launch(new Intent(app, MainActivity.class)).getWindow().getDecorView();
        settle(1000);
        assertFalse(texts(again).contains(app.getString(R.string.post_update_restart_message)));
    }

    // Back from the reader that added its book to the shelf, the notification prompt opens the settings; not again the same day.
    @Test
    public void notificationPromptOnReturnOpensTheSettingsAtMostOnceADay() throws Exception {
        // Notifications are reported as off, the condition for the prompt to appear.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        Activity main = launch(new Intent(app, MainActivity.class));
        settle(1000);
        addFromReader();
        // The first return from the reader must show the prompt, and its OK button must start the
        // app-notification settings screen.
        tap(text(dialog(app.getString(R.string.notify_content1)), app.getString(R.string.reader_setting_ok)));
        assertNotNull(started(main, "android.settings.APP_NOTIFICATION_SETTINGS"));

        // The book is removed from the shelf on the backend so that the second pass adds it again.
        data("del_bookshelf", "book_ids", "2");
        addFromReader();
        // Across every dialog shown in this test, exactly one carried the prompt text, so the
        // second return on the same day did not prompt.
        assertEquals(1, ShadowDialog.getShownDialogs().stream()
                .filter(d -> texts(d.getWindow().getDecorView()).contains(app.getString(R.string.notify_content1))).count());
    }

    // After three prompts the tooltip shows, opens the settings and can be closed.
    @Test
    public void tooltipTakesOverAfterThreePromptsAndCanBeClosed() throws Exception {
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // Three earlier prompts and a last reminder two days back (2 × 86,400,000 ms) set up the
        // state in which the tooltip shows on entry.
        SPUtils.getInstance().put("notify_times", 3);
        SPUtils.getInstance().put("notify_remind", System.currentTimeMillis() - 2 * 86400000L);
        Activity main = launch(new Intent(app, MainActivity.class));
        settle(1000);
        View tooltip = main.findViewById(R.id.tooltipView);
        assertEquals(View.VISIBLE, tooltip.getVisibility());
        tap(text(tooltip, "Turn on notifications"));
        assertNotNull(started(main, "android.settings.APP_NOTIFICATION_SETTINGS"));

        // Closing hides the tooltip at once and records one close in notify_permanet_times.
        tap(main.findViewById(R.id.closeTooltipButton));
        assertEquals(View.GONE, tooltip.getVisibility());
        assertEquals(1, SPUtils.getInstance().getInt("notify_permanet_times", 0));
    }

    // The main screen syncs the account on entry and sends the language once.
    @Test
    public void mainScreenSyncsTheAccountOnEntryAndSendsTheLanguageOnce() throws Exception {
        // Removing the flag makes this launch count as the first, so the language must be sent.
        SPUtils.getInstance().remove("isSetUserLanguage");
        launch(new Intent(app, MainActivity.class));
        // Every listed endpoint must be called and the flag saved within 10 s.
        await(() -> calls().containsAll(List.of("/get_user_info", "/read_history", "/set_user_language", "/get_watch_times",
                "/get_experiment_config", "/open_ad")) && SPUtils.getInstance().getBoolean("isSetUserLanguage"), 10000);
        calls().clear();
        launch(new Intent(app, MainActivity.class));
        // The second launch is waited on until its account sync runs, then given 1 s more so that
        // a late language call would still be caught.
        await(() -> calls().contains("/get_user_info"), 5000);
        settle(1000);
        assertFalse(calls().toString(), calls().contains("/set_user_language"));
    }

    // The ad SDK starts with the consent flow pointing at the app's policy pages.
    @Test
    public void adSdkStartsWithTheConsentFlowPointingAtThePolicyPages() throws Exception {
        Activity main = launch(new Intent(app, MainActivity.class));
        AppLovinSdkSettings.TermsAndPrivacyPolicyFlowSettings flow = AppLovinSdk.getInstance(main).getSettings().getTermsAndPrivacyPolicyFlowSettings();
        assertTrue(flow.isEnabled());
        // The expected links are the api.host property with the page name appended directly after
        // it.
        assertEquals(System.getProperty("api.host") + "privacy_policy", flow.getPrivacyPolicyUri().toString());
        assertEquals(System.getProperty("api.host") + "user_agreement", flow.getTermsOfServiceUri().toString());
    }

    /** The shown dialog that has the given text. */
    private static View dialog(String text) {
        // Only dialogs still showing are matched, and the decor view of the first match is
        // returned so callers can search inside it.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) return d.getWindow().getDecorView();
        }
        // No match fails the test at once rather than returning null.
        throw new AssertionError("no dialog with " + text);
    }

    /** Reads three chapters of a book not on the shelf, then takes the reader's offer on leaving to add it. */
    private void addFromReader() throws Exception {
        // Book 2 opens at chapter 204. Tapping the page view brings up the menu, and three
        // previous-chapter taps read three chapters before back is pressed, which must bring up
        // the add-to-shelf dialog.
        ReadActivity read = (ReadActivity) launch(new Intent(app, ReadActivity.class).putExtra("book_id", 2).putExtra("chapter_id", 204));
        settle(3000);
        tap(read.binding.pageView);
        for (int i = 0; i < 3; i++) tap(read.binding.menuPopup.prevChapterView);
        read.onBackPressed();
        settle(500);
        tap(text(dialog(app.getString(R.string.lewatch_635_add_book_title)), app.getString(R.string.lewatch_447_read_navigation_add)));
    }

    /** The first activity the given one started with the given action, or null. */
    static Intent started(Activity activity, String action) {
        // Each getNextStartedActivity call removes an intent from the queue, so intents skipped
        // here are consumed and a later call sees only newer starts.
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            if (action.equals(i.getAction())) return i;
        }
        return null;
    }
}
