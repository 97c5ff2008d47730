/*
 * Checks that a chapter read once is stored in the local database and shows the same first-page
 * lines when it is opened again after the backend port has been pointed at a socket that no longer
 * listens.
 */
package com.melmelor.lereader.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.R;
import com.melmelor.lereader.database.entity.DatabaseService;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.wiget.read.PageView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.util.List;

/** Local Room store: the chapter text cache. */
public class LocalStoreTest extends AppTest {
    // A read chapter is cached and opens again without the server while the first reader is in the background.
    @Test
    public void readChapterOpensAgainFromTheCacheWithoutTheServer() throws Exception {
        signIn("login");
        DatabaseService.getInstance().closeDB();
        ActivityController<ReadActivity> first = launch(ReadActivity.class, "book_id", 1, "chapter_id", 101);
        first.get().<PageView>findViewById(R.id.pageView).nextPage(true);
        settle(500);
        List<String> lines = first.get().pageLoader.mCurPage.lines;
        // The stored content must hold the chapter id under the key chapte_id.
        assertTrue(DatabaseService.getInstance().findContent(1, 101).contains("\"chapte_id\":101"));
        first.pause().stop();

        String port = System.getProperty("backend.port");
        // The port is bound and then released by try-with-resources, so nothing listens on it and
        // backend calls fail.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("backend.port", String.valueOf(closed.getLocalPort()));
        }
        try {
            ReadActivity offline = launch(ReadActivity.class, "book_id", 1, "chapter_id", 101).get();
            // The non-empty check keeps the equality below from passing on two blank pages.
            assertFalse(lines.isEmpty());
            assertEquals(lines, offline.pageLoader.mCurPage.lines);
        } finally {
            // The original port is restored even when an assertion fails, because the property is
            // shared across the JVM.
            System.setProperty("backend.port", port);
        }
    }
}
