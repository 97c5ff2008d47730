package com.melmelor.lereader.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonElement;
import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.FragmentLibraryBindingImpl;
import com.melmelor.lereader.ui.fragment.HomeFragment;
import com.melmelor.lereader.ui.fragment.LibraryFragment;
import com.melmelor.lereader.ui.fragment.ReadingHistoryFragment;
import com.melmelor.lereader.ui.fragment.SearchFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@Config(qualifiers = "w393dp-h851dp")
public class LibraryTest extends AppTest {
    /** The library tab once its shelf and then its read reminder have arrived. */
    static LibraryFragment library(Activity main) throws Exception {
        LibraryFragment lib = find(main, LibraryFragment.class);
        for (int i = 0; i < 100 && (lib.adapter.getData().isEmpty() || lib.viewModel.finishEvent.getValue() == null); i++) settle();
        assertFalse(calls().toString(), lib.adapter.getData().isEmpty());
        return lib;
    }

    // The shelf shows my_books with today's reading time, and no reminder dot by the history button while nothing
    // was read; a book opened from the shelf is read, and the app opened the next day shows the dot.
    @Test
    public void shelfShowsMyBooksReadTimeAndReminder() throws Exception {
        Activity main = startMain();
        LibraryFragment lib = library(main);
        List<String> shown = texts(lib.binding.recyclerView);
        JsonElement books = data("my_books", "pagesize", "100");
        assertTrue(books.getAsJsonArray().size() > 0);
        for (JsonElement b : books.getAsJsonArray()) {
            assertTrue(shown.toString(), shown.contains(b.getAsJsonObject().get("book_name").getAsString()));
        }
        int minutes = data("user_read_time").getAsJsonObject().get("time").getAsInt();
        assertEquals("Today " + minutes + " min read", lib.binding.subtitleText.getText().toString());
        assertEquals(View.GONE, lib.binding.divider.getVisibility());
        tap(row(lib.binding.recyclerView, books.getAsJsonArray().get(0).getAsJsonObject().get("book_name").getAsString()));
        next(main);
        assertTrue(calls().contains("/change_read_log"));
        System.setProperty("backend.days", "1");
        try {
            assertEquals(View.VISIBLE, library(startMain()).binding.divider.getVisibility());
        } finally {
            System.clearProperty("backend.days");
        }
    }

    // Long-press a book, select all and delete with the confirm dialog: the counter counts the books, the backend
    // drops them and the shelf empties.
    @Test
    public void editModeRemovesCheckedBooks() throws Exception {
        signIn("login", "device_id", "library-edit");
        data("add_bookshelf", "book_id", "2");
        LibraryFragment lib = library(startMain());
        String name = data("my_books", "pagesize", "100").getAsJsonArray().get(0).getAsJsonObject().get("book_name").getAsString();
        longPress(row(lib.binding.recyclerView, name));
        assertEquals(View.VISIBLE, lib.binding.linearLayout.getVisibility());
        assertEquals("1", lib.binding.countText.getText().toString());
        tap(lib.binding.checkBox);
        assertEquals("2", lib.binding.countText.getText().toString());
        tap(((FragmentLibraryBindingImpl) lib.binding).mboundView10);
        Dialog dialog = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(lib.getString(R.string.fragment_library_text))) dialog = d;
        }
        assertNotNull(dialog);
        tap(dialog.findViewById(R.id.tvOk));
        assertTrue(calls().contains("/del_bookshelf"));
        assertEquals(0, data("my_books", "pagesize", "100").getAsJsonArray().size());
        assertFalse(texts(lib.binding.recyclerView).contains(name));
        assertEquals(View.GONE, lib.binding.linearLayout.getVisibility());
    }

    // The toolbar buttons open search and the reading history; the shelf's add-books cell opens Discover.
    @Test
    public void toolbarOpensSearchHistoryAndDiscover() throws Exception {
        Activity main = startMain();
        LibraryFragment lib = library(main);
        tap(lib.binding.ivSearch);
        assertNotNull(find(main, SearchFragment.class));
        main.onBackPressed();
        settle(1000);
        tap(lib.binding.imageView);
        assertNotNull(find(main, ReadingHistoryFragment.class));
        assertEquals(Boolean.FALSE, lib.viewModel.finishEvent.getValue());
        main.onBackPressed();
        tap(row(lib.binding.recyclerView, "Add"));
        assertNotNull(find(main, HomeFragment.class));
    }

    // With five books on the shelf and the library-ad switch at 4, a native ad row follows the fourth book.
    @Test
    public void shelfShowsANativeAdRow() throws Exception {
        User.saveDiskCacheWithToken(data("login", "device_id", "library-ads").getAsJsonObject().get("token").getAsString());
        for (int b = 2; b <= 5; b++) data("add_bookshelf", "book_id", String.valueOf(b));
        LibraryFragment lib = library(startMain());
        for (int i = 0; i < 300 && lib.adapter.getData().size() < 7; i++) settle();
        assertEquals(3, lib.adapter.getData().get(4).layoutType);
        int at = lib.adapter.getHeaderLayoutCount() + 4;
        lib.binding.recyclerView.scrollToPosition(at);
        settle();
        View row = lib.binding.recyclerView.getLayoutManager().findViewByPosition(at);
        assertTrue(row != null && row.isShown());
    }
}
