/*
 * Checks that user activity reaches each tracking path: a navigate record among the Kinesis
 * records, a page log under the SLS tag, AppsFlyer and Firebase log lines, and a page-view call to
 * the backend. discover signs in, opens MainActivity, waits for the cached user and taps the
 * second tab; logs joins the messages under one tag for substring checks.
 */
package com.melmelor.lereader.start;

import static com.melmelor.lereader.start.BackgroundTest.kinesis;
import static com.melmelor.lereader.start.SessionTest.await;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.ui.activity.SplashActivity;
import com.melmelor.lereader.ui.fragment.DiscoverFragment;
import com.melmelor.lereader.ui.fragment.LibraryFragment;
import com.melmelor.lereader.util.tracker.aws.PageRouterHelper;
import com.melmelor.lereader.wiget.TabView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Tracking uploads: Kinesis events, SLS page logs, AppsFlyer events, server records. */
@Config(qualifiers = "w393dp-h851dp")
public class TrackingTest extends AppTest {
    // A tab switch is recorded to Kinesis as a navigate event with both pages.
    @Test
    public void tabSwitchIsRecordedAsANavigateEventWithBothPages() throws Exception {
        // discover leaves the second tab selected, so tapping the first moves from Discover to
        // Library; both page names come from PageRouterHelper rather than being written out.
        tap(all(discover().getWindow().getDecorView(), TabView.class).get(0));
        String from = PageRouterHelper.getInstance().getPageValue(DiscoverFragment.class);
        String to = PageRouterHelper.getInstance().getPageValue(LibraryFragment.class);
        String records = kinesis();
        assertTrue(records, records.contains("\"current_page\":\"" + from + "\"") && records.contains("\"target_page\":\"" + to + "\""));
    }

    // A shown page is logged to SLS with its page type.
    @Test
    public void shownPageIsLoggedWithItsPageType() throws Exception {
        discover();
        // The page type sits in a JSON string nested inside the message, so its quotes appear
        // escaped with backslashes.
        assertTrue(logs("SLS"), logs("SLS").contains("page_type\\\":\\\"discover"));
    }

    // The first guest login goes to AppsFlyer and the shown main screen to Firebase.
    @Test
    public void firstGuestLoginGoesToAppsFlyerAndTheShownMainScreenToFirebase() throws Exception {
        // Clearing the user makes splash run a first guest login.
        User.userClearData();
        launch(new Intent(ApplicationProvider.getApplicationContext(), SplashActivity.class));
        // The wait ends once a non-empty token is saved.
        await(() -> !User.getApiToken().isEmpty(), 10000);
        settle(500);
        assertTrue(logs("AppsFlyer"), logs("AppsFlyer").contains("af_tutorial_completion"));
        launch(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
        await(() -> logs("FirebaseAnalytics").contains("display_done"), 5000);
    }

    // The Discover page view is recorded on the server.
    @Test
    public void discoverPageViewIsRecordedOnTheServer() throws Exception {
        discover();
        assertTrue(calls().toString(), calls().contains("/page_view_record"));
    }

    private static Activity discover() throws Exception {
        signIn("login");
        Activity main = launch(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
        await(() -> User.getDiskCache() != null, 10000);
        View root = main.getWindow().getDecorView();
        // Index 1 is the tab whose page the tests treat as Discover.
        tap(all(root, TabView.class).get(1));
        settle(1000);
        return main;
    }

    private static String logs(String tag) {
        StringBuilder all = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) all.append(item.msg).append('\n');
        return all.toString();
    }
}
