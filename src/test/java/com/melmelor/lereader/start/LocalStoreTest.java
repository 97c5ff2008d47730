package com.melmelor.lereader.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.R;
import com.melmelor.lereader.database.entity.DatabaseService;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.wiget.read.PageView;

import org.junit.Test;
import org.robolectric.Robolectric;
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
        ActivityController<ReadActivity> first = open(1, 101);
        first.get().<PageView>findViewById(R.id.pageView).nextPage(true);
        settle(500);
        List<String> lines = first.get().pageLoader.mCurPage.lines;
        assertTrue(DatabaseService.getInstance().findContent(1, 101).contains("\"chapte_id\":101"));
        first.pause().stop();

        String port = System.getProperty("backend.port");
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("backend.port", String.valueOf(closed.getLocalPort()));
        }
        try {
            ReadActivity offline = open(1, 101).get();
            assertFalse(lines.isEmpty());
            assertEquals(lines, offline.pageLoader.mCurPage.lines);
        } finally {
            System.setProperty("backend.port", port);
        }
    }

    private static ActivityController<ReadActivity> open(int book, int chapter) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ReadActivity.class)
                .putExtra("book_id", book).putExtra("chapter_id", chapter);
        ActivityController<ReadActivity> read = track(Robolectric.buildActivity(ReadActivity.class, intent)).setup();
        read.get().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        settle(3000);
        return read;
    }
}
