/*
 * Drives list screens into a failed first load, then taps the list's Retry. down() points
 * backend.port at 1 so calls cannot reach the backend, while busy() points it at a local server
 * that answers every call with an error payload. up() in a finally block restores the saved port,
 * so the assertions and Retry run against the normal backend again. retry() clears the recorded
 * calls first, so each test checks only the paths Retry asked for and the rows they produced.
 */
package com.melmelor.lereader.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.BuildConfig;
import com.melmelor.lereader.R;
import com.melmelor.lereader.ui.fragment.BookTagFragment;
import com.melmelor.lereader.ui.fragment.DetailFragment;
import com.melmelor.lereader.ui.fragment.GenresCellFragment;
import com.melmelor.lereader.ui.fragment.GenresFragment;
import com.melmelor.lereader.ui.fragment.LibraryFragment;
import com.melmelor.lereader.util.SPUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Lists whose first load fails while the backend is unreachable or answers an error, and their Retry once it is back. */
@Config(qualifiers = "w393dp-h851dp")
public class RetryTest extends AppTest {
    /**
     * Saved value of backend.port, written by down() or busy() and put back by up(). It must be
     * read before either one overwrites the property.
     */
    private String port;
    /**
     * Local error server started by busy(). It is null in tests that only use down(), which is why
     * up() checks it.
     */
    private com.sun.net.httpserver.HttpServer busy;

    private void down() {
        port = System.getProperty("backend.port");
        System.setProperty("backend.port", "1");
    }

    private void up() {
        System.setProperty("backend.port", port);
        // stop(0) shuts the error server at once, without waiting for open exchanges.
        if (busy != null) busy.stop(0);
    }

    /** The backend answers every call with an error code (as when it is overloaded) until up(). */
    private void busy() throws java.io.IOException {
        // Port 0 lets the system pick a free port, which is read back below through getAddress().
        busy = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same JSON body with HTTP 200, so the failure lies only in the
        // payload's code field, not in the transport.
        busy.createContext("/", ex -> {
            byte[] out = "{\"code\":0,\"msg\":\"Server busy\"}".getBytes();
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        busy.start();
        // Saves the normal port before replacing it, as down() does, so up() can restore it.
        port = System.getProperty("backend.port");
        System.setProperty("backend.port", String.valueOf(busy.getAddress().getPort()));
    }

    /**
     * Polls for up to 200 settle rounds until the activity has started another one, and returns
     * that intent, or null if none was started.
     */
    private static Intent started(Activity a) throws InterruptedException {
        Intent next = null;
        for (int t = 0; t < 200 && next == null; t++) {
            settle();
            next = shadowOf(a).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Returns the adapter of the first RecyclerView, in the order all() yields them, that holds a
     * BaseQuickAdapter. Otherwise the test fails.
     */
    private static BaseQuickAdapter<?, ?> list(View root) {
        for (View v : all(root, RecyclerView.class)) {
            if (((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter) return (BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter();
        }
        throw new AssertionError("no list");
    }

    /** Taps the list's Retry (with the backend back) and returns the paths it called. */
    private static String retry(BaseQuickAdapter<?, ?> adapter) throws InterruptedException {
        // The Retry button lives in the adapter's empty layout, which the list shows after a
        // failed first page.
        View retry = adapter.getEmptyLayout().findViewById(R.id.tvRetry);
        assertNotNull(retry);
        // Clearing before the tap leaves only the paths that Retry triggered in the returned
        // string.
        calls().clear();
        tap(retry);
        settle(1000);
        return calls().toString();
    }

    // Shelf: with the backend down at start the shelf offers Retry and the banners fall back to empty;
    // Retry loads shelf and banners; back from a shelf book the history guide shows once.
    @Test
    public void shelfRetryAndBackFromBook() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Activity a = launch(app.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID));
        Intent next;
        while (!(next = started(a)).getComponent().getClassName().endsWith(".MainActivity")) a = launch(next);
        // down() comes after the launch chain so only MainActivity's own first loads fail. up() in
        // finally restores the port even if finding the fragment throws.
        down();
        Activity main;
        LibraryFragment lib;
        try {
            main = launch(next);
            settle(1500);
            lib = find(main, LibraryFragment.class);
            // Waits up to 100 settle rounds for loadingState to become true before the backend is
            // brought back.
            for (int i = 0; i < 100 && !Boolean.TRUE.equals(lib.viewModel.loadingState.getValue()); i++) settle();
        } finally {
            up();
        }
        // With the backend down, banners and recommendations fall back to empty lists rather than
        // null.
        assertTrue(lib.viewModel.bannerData.getValue().isEmpty());
        assertTrue(lib.viewModel.recommendData.getValue().isEmpty());
        String called = retry(lib.adapter);
        // One Retry reloads all three sources: the shelf, the module recommendations and the
        // banners.
        assertTrue(called, called.contains("/my_books") && called.contains("/get_module_recommend") && called.contains("/banner"));
        JsonElement books = data("my_books", "pagesize", "100");
        String name = books.getAsJsonArray().get(0).getAsJsonObject().get("book_name").getAsString();
        // Recommendations come from module 6, and the shown count must equal the backend's list
        // for it.
        assertEquals(data("get_module_recommend", "module_id", "6").getAsJsonArray().size(), lib.viewModel.recommendData.getValue().size());

        tap(row(lib.binding.recyclerView, name));
        // The shelf opens the book for a result, so the reader's return below is delivered through
        // receiveResult.
        ShadowActivity.IntentForResult read = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(books.getAsJsonArray().get(0).getAsJsonObject().get("book_id").getAsInt(), read.intent.getIntExtra("book_id", 0));
        Activity reader = launch(read.intent);
        settle(1000);
        reader.finish();
        // Hands main a cancelled result for the reader's intent, as when the user backs out of the
        // book.
        shadowOf(main).receiveResult(read.intent, Activity.RESULT_CANCELED, null);
        settle(500);
        // With getBoolean's default of true standing for a pending guide, false shows the
        // guide_recent flag was written when the guide appeared.
        assertFalse(SPUtils.getInstance().getBoolean("guide_recent", true));
        assertTrue(all(main.getWindow().getDecorView(), View.class).stream().anyMatch(v -> v.getClass().getSimpleName().equals("MaskView")));
    }

    // Tag page: its first page fails with the backend down; Retry lists the tag's books.
    @Test
    public void tagPageRetry() throws Exception {
        Activity activity = DetailTest.open(2);
        down();
        try {
            // Tapping the detail page's sortText while the backend is down opens the tag page with
            // a failed first page.
            tap(find(activity, DetailFragment.class).binding.sortText);
            settle(1000);
        } finally {
            up();
        }
        BaseQuickAdapter<?, ?> books = list(find(activity, BookTagFragment.class).getView());
        String called = retry(books);
        assertTrue(called, called.contains("/get_type_tag_book"));
        assertFalse(books.getData().isEmpty());
    }

    // Genres: a genre's first page fails with the backend down; Retry lists its books.
    @Test
    public void genreRetry() throws Exception {
        Activity main = DiscoverTest.discoverTab("Genres");
        // get(1) takes the second genre. Its row is found while the backend is still up, so only
        // the genre's books fail to load.
        JsonElement genre = data("book_type").getAsJsonArray().get(1);
        View row = row(find(main, GenresFragment.class).getView(), genre.getAsJsonObject().get("name").getAsString());
        down();
        try {
            tap(row);
            settle(1500);
        } finally {
            up();
        }
        GenresCellFragment cell = find(main, GenresCellFragment.class);
        BaseQuickAdapter<?, ?> books = list(cell.getView());
        assertTrue(books.getData().isEmpty());
        String called = retry(books);
        assertTrue(called, called.contains("/book_list"));
        assertFalse(books.getData().isEmpty());
        // Once books arrive, the empty layout no longer holds the Retry button.
        assertNull(books.getEmptyLayout().findViewById(R.id.tvRetry));
    }

    // Ad-unlock history (Top-up center): a first page answered with an error code offers Retry; Retry lists page 1.
    @Test
    public void adUnlockHistoryRetry() throws Exception {
        Activity main = startMain();
        // Unlocks chapter 106 of book 1 with ad 1, up to ten times, until page 1 of the unlock
        // history has an entry for Retry to show.
        for (int i = 0; i < 10 && data("get_adv_unlock_list", "pageindex", "1").getAsJsonArray().isEmpty(); i++) {
            data("read_adv_unlock", "book_id", "1", "chapter_id", "106", "adv_id", "1");
        }
        tap(profile(main).binding.topUpText);
        settle(500);
        // busy() rather than down(), so the list fails on an answered error code instead of an
        // unreachable host. It starts only after the top-up center has loaded normally.
        busy();
        try {
            tap(row(main.getWindow().getDecorView(), "Ad Unlock History"));
            settle(1500);
        } finally {
            up();
        }
        View screen = find(main, com.melmelor.lereader.ui.fragment.AdUnlockHistoryFragment.class).getView();
        String called = retry(list(screen));
        assertTrue(called, called.contains("/get_adv_unlock_list"));
        String chapter = data("get_adv_unlock_list", "pageindex", "1").getAsJsonArray().get(0).getAsJsonObject().get("chapter_name").getAsString();
        assertTrue(texts(screen).toString(), texts(screen).contains(chapter));
    }

    // Search opened while the backend is unreachable: the hot-words call has no error handler, so the app's
    // global Rx error handler takes the error and logs it instead of crashing.
    @Test
    public void searchOfflineErrorIsLogged() throws Exception {
        Activity main = startMain();
        // down() covers only the tap and the settle, so the calls made when search opens fail.
        down();
        try {
            tap(LibraryTest.library(main).binding.ivSearch);
            settle(1500);
        } finally {
            up();
        }
        assertNotNull(find(main, com.melmelor.lereader.ui.fragment.SearchFragment.class));
        // Reads log_data.0 from the app's files directory. Rx's OnErrorNotImplementedException in
        // it shows the error reached the global handler rather than crashing.
        String logged = new String(java.nio.file.Files.readAllBytes(new java.io.File(ApplicationProvider.getApplicationContext().getFilesDir(), "log_data.0").toPath()));
        assertTrue(logged, logged.contains("OnErrorNotImplementedException"));
    }
}
