/*
 * Robolectric tests that launch MainActivity with each kind of incoming link and check which
 * ReadActivity intent it starts and which attribution calls reach the backend. AppsFlyer and
 * Facebook deferred links are supplied as the system properties appsflyer.deeplink and
 * facebook.deferred_applink; clearLinks removes both after every test so one test's link cannot
 * open a book in the next. The reader helper polls the started-activity queue after each settle
 * and returns null when no reader intent arrives; chapter turns a list index into a real chapter
 * id.
 */
package com.melmelor.lereader.links;

import static com.melmelor.lereader.links.PushTest.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.appsflyer.AppsFlyerLib;
import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.ui.activity.ReadActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;

import java.net.HttpURLConnection;
import java.net.URL;

/** Deep links and attribution: custom scheme / af_dp links, AppsFlyer, Facebook deferred links, web-to-app. */
public class DeepLinkTest extends AppTest {
    @After
    public void clearLinks() {
        System.clearProperty("facebook.deferred_applink");
        System.clearProperty("appsflyer.deeplink");
    }

    /**
     * A plain MainActivity intent; tests either add link data or launch it as is.
     */
    static Intent main() {
        return new Intent(app(), MainActivity.class);
    }

    /** The reader intent the activity started, or null when it started none. */
    static Intent reader(Activity activity) throws Exception {
        // Waits up to 200 settle rounds for the reader.
        return reader(activity, 200);
    }

    /**
     * Each round takes one started intent off the queue, so intents for other screens are dropped;
     * callers expecting null pass fewer tries to keep the wait short.
     */
    static Intent reader(Activity activity, int tries) throws Exception {
        for (int t = 0; t < tries; t++) {
            settle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(ReadActivity.class.getName())) return next;
        }
        return null;
    }

    static int chapter(int book, int index) throws Exception {
        // index is a zero-based position in the backend's chapter_list for the book.
        return data("chapter_list", "book_id", String.valueOf(book)).getAsJsonArray().get(index).getAsJsonObject().get("chapter_id").getAsInt();
    }

    // A custom-scheme link opens the reader at its book and chapter and binds the attribution once.
    @Test
    public void directLinkOpensReaderAndBindsAttribution() throws Exception {
        signIn("login");
        // source_path uri_parse marks the direct-link route through the reader intent.
        Intent r = reader(launch(main().setData(Uri.parse("lereader://lereader_main?book_id=2&chapter_id=5&link_id=L100&dest=book_content"))));
        assertEquals(2, r.getIntExtra("book_id", 0));
        assertEquals(5, r.getIntExtra("chapter_id", 0));
        assertEquals("uri_parse", r.getStringExtra("source_path"));
        // Polls until a get_user_info call follows the attribution call; if no attribution call
        // exists yet, indexOf gives -1 and the loop stops at once, and the assertion then fails on
        // bind >= 0.
        for (int t = 0; t < 100 && calls().lastIndexOf("/get_user_info") < calls().indexOf("/get_link_attribution"); t++) settle();
        int bind = calls().indexOf("/get_link_attribution");
        assertTrue(calls().toString(), bind >= 0 && calls().lastIndexOf("/get_user_info") > bind);

        // Clearing the log lets the af_dp launch show that link id L100, already bound, is not
        // bound again.
        calls().clear();
        // In the af_dp form the book, link id and chapter come from deep_link_sub1, sub2 and sub3,
        // giving book 1 and chapter 3.
        r = reader(launch(main().setData(Uri.parse("https://go.example/abc?af_dp=lereader%3A%2F%2F&deep_link_sub1=1&deep_link_sub2=L100&deep_link_sub3=3"))));
        assertEquals(1, r.getIntExtra("book_id", 0));
        assertEquals(3, r.getIntExtra("chapter_id", 0));
        assertFalse(calls().contains("/get_link_attribution"));

        // A non-numeric book_id and a host other than lereader_main start no reader; 20 tries keep
        // these negative checks short.
        assertNull(reader(launch(main().setData(Uri.parse("lereader://lereader_main?book_id=abc&chapter_id=5"))), 20));
        assertNull(reader(launch(main().setData(Uri.parse("lereader://other?book_id=2"))), 20));
    }

    // When the web match fails, the AppsFlyer deep link opens the reader and is bound.
    @Test
    public void appsFlyerDeepLinkOpensReader() throws Exception {
        signIn("login");
        // deep_link_sub1 2 and deep_link_sub3 4 become book 2 at chapter 4.
        System.setProperty("appsflyer.deeplink", "https://x.onelink.me/a?deep_link_value=a3c9d2s&deep_link_sub1=2&deep_link_sub2=L100&deep_link_sub3=4");
        AppsFlyerLib.getInstance().start(app());
        Intent r = reader(launch(main()));
        assertEquals(2, r.getIntExtra("book_id", 0));
        assertEquals(4, r.getIntExtra("chapter_id", 0));
        settle(500);
        // Exactly two attribution calls are expected in the log for this link.
        assertEquals(calls().toString(), 2, calls().stream().filter("/get_link_attribution"::equals).count());
    }

    // A Facebook deferred app link opens the linked book on first launch.
    @Test
    public void facebookDeferredLinkOpensReader() throws Exception {
        signIn("login");
        System.setProperty("facebook.deferred_applink", "lereader://lereader_main?book_id=1&chapter_id=2&link_id=L100&dest=book_content");
        Intent r = reader(launch(main()));
        assertEquals(1, r.getIntExtra("book_id", 0));
        assertEquals(2, r.getIntExtra("chapter_id", 0));
        // The attribution call may land after the reader intent, so the test polls up to 100
        // rounds for it.
        for (int t = 0; t < 100 && !calls().contains("/get_link_attribution"); t++) settle();
        assertTrue(calls().contains("/get_link_attribution"));
    }

    // With nothing copied, a browser's visit to the link's page is matched by IP and opens its book.
    @Test
    public void linkPageVisitOpensWebBook() throws Exception {
        signIn("login");
        // A browser-like request carrying a mobile Chrome user agent lets the server record this
        // client for the IP match before the app starts.
        HttpURLConnection visit = (HttpURLConnection) new URL(System.getProperty("api.host") + "link/L100").openConnection();
        visit.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 Chrome/120.0 Mobile Safari/537.36");
        assertEquals(200, visit.getResponseCode());
        Intent r = reader(launch(main()));
        assertEquals(2, r.getIntExtra("book_id", 0));
        assertEquals("web_link_attr", r.getStringExtra("source_path"));
    }

    // A copied web token is matched by the server and opens that book; the match holds for 24 h.
    @Test
    public void clipboardTokenOpensWebBook() throws Exception {
        signIn("login");
        app().getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("link", "a3c7f0e1d2s"));
        ActivityController<MainActivity> c = track(Robolectric.buildActivity(MainActivity.class, main())).create();
        // The host gives the window focus once the window has shown its first frame.
        View window = c.get().getWindow().getDecorView();
        // Android lets only the focused app read the clipboard, so without this posted focus
        // callback the copied token would not be read; posting makes it run once the window is
        // shown.
        window.post(() -> ((ShadowViewRootImpl) Shadow.extract(window.getViewRootImpl())).callWindowFocusChanged(true));
        c.start().postCreate(null).resume().visible();
        Intent r = reader(c.get());
        assertEquals(2, r.getIntExtra("book_id", 0));
        // The matched token points at book 2's chapter at index 1.
        assertEquals(chapter(2, 1), r.getIntExtra("chapter_id", 0));
        assertEquals("web_link_attr", r.getStringExtra("source_path"));

        // Within the match's lifetime a second launch neither opens the reader again nor calls
        // attribution.
        calls().clear();
        assertNull(reader(launch(main()), 20));
        assertFalse(calls().contains("/get_link_attribution"));
    }
}
