/*
 * The tests open a book's detail page by launching FragmentActivity with the same extras the app
 * uses, wait until the book has loaded, and then follow each control on the page. These controls
 * include read, shelf, batch unlock, catalog, recommendations, share and genre chips. What shows
 * or gets saved is checked against the backend with data(...), and requests made are checked with
 * calls(). Other tests can open a detail page through open.
 */
package com.melmelor.lereader.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.ui.activity.FragmentActivity;
import com.melmelor.lereader.ui.dialog.BookShareDialog;
import com.melmelor.lereader.ui.dialog.BulkUnlockDialog;
import com.melmelor.lereader.ui.fragment.BookTagFragment;
import com.melmelor.lereader.ui.fragment.DetailFragment;
import com.melmelor.lereader.ui.fragment.IndexFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

@Config(qualifiers = "w393dp-h851dp")
public class DetailTest extends AppTest {
    /** The detail page of a book, opened the way the reader catalog and web pages open it, once its book shows. */
    public static Activity open(int bookId) throws Exception {
        // fragmenttag picks DetailFragment inside the generic FragmentActivity, and book_id picks
        // the book.
        Activity activity = launch(new Intent(ApplicationProvider.getApplicationContext(), FragmentActivity.class)
                .putExtra("book_id", bookId).putExtra("fragmenttag", "DetailFragment"));
        // The loop waits at most 100 settle rounds for the fragment to exist and for its bookSort
        // to get a value. After that the activity is returned as it is.
        for (int i = 0; i < 100 && (find(activity, DetailFragment.class) == null
                || find(activity, DetailFragment.class).viewModel.bookSort.getValue() == null); i++) settle();
        return activity;
    }

    /**
     * Reports whether bookId is on the shelf. It searches only the first 100 entries of my_books.
     */
    private static boolean shelved(int bookId) throws Exception {
        for (JsonElement b : data("my_books", "pagesize", "100").getAsJsonArray()) {
            if (b.getAsJsonObject().get("book_id").getAsInt() == bookId) return true;
        }
        return false;
    }

    // The detail page shows book_info and Read opens the reader on that book.
    @Test
    public void detailShowsBookAndReadOpensReader() throws Exception {
        Activity activity = open(2);
        JsonObject info = data("book_info", "book_id", "2").getAsJsonObject();
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(info.get("book_name").getAsString()));
        assertTrue(shown.toString(), shown.contains(info.get("author").getAsString()));
        // The discount timer's seconds show in its seconds view (no sale: 00).
        assertEquals("00", find(activity, DetailFragment.class).binding.includeTimer.secondsText.getText().toString());
        // Nothing has been started before Read is tapped, so the intent checked next comes from
        // that tap.
        assertNull(shadowOf(activity).getNextStartedActivity());
        tap(find(activity, DetailFragment.class).binding.readButton);
        Intent read = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.melmelor.lereader.ui.activity.ReadActivity", read.getComponent().getClassName());
        assertEquals(2, read.getIntExtra("book_id", 0));
        // The test counts /book_info requests before and after a one-second wait. Equal counts
        // show that opening the reader does not reload the detail page. The null below shows
        // nothing else was started.
        long bookInfoCalls = calls().stream().filter("/book_info"::equals).count();
        settle(1000);
        assertEquals(bookInfoCalls, calls().stream().filter("/book_info"::equals).count());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // A book with a review shows the review preview on its detail page.
    @Test
    public void bookWithReviewShowsReviewPreview() throws Exception {
        startMain();
        // The review is posted through the backend before the page opens, so the page can find it
        // on its first load.
        data("publish_book_comment", "book_id", "2", "content", "Loved the harbour scenes");
        DetailFragment detail = find(open(2), DetailFragment.class);
        // The test waits until hasComments has a value, then settles once more so the layout's
        // visibility can update.
        for (int i = 0; i < 60 && detail.viewModel.hasComments.getValue() == null; i++) settle();
        settle();
        assertEquals(View.VISIBLE, detail.binding.commentsLayout.getVisibility());
    }

    // The shelf button adds the book to the shelf, and a second tap removes it.
    @Test
    public void shelfButtonAddsAndRemoves() throws Exception {
        Activity activity = open(2);
        DetailFragment detail = find(activity, DetailFragment.class);
        // The test checks that book 2 is off the shelf at the start, so the first tap must add it.
        assertFalse(shelved(2));
        tap(detail.binding.shelfIcon);
        assertTrue(calls().contains("/add_bookshelf"));
        assertTrue(shelved(2));
        // Without waiting for the page's isbookshelf flag to turn 1, the second tap could be taken
        // as another add rather than a remove.
        for (int i = 0; i < 100 && detail.viewModel.bookInfo.getValue().getIsbookshelf().get() != 1; i++) settle();
        tap(detail.binding.shelfIcon);
        assertTrue(calls().contains("/del_bookshelf"));
        assertFalse(shelved(2));
    }

    // The batch button offers the chapters from the book's own chapter on; the option tapped (3 chapters) is the one
    // bought.
    @Test
    public void batchUnlockFromDetail() throws Exception {
        Activity activity = open(1);
        // On this page the toolbar's more icon opens BulkUnlockDialog.
        tap(find(activity, DetailFragment.class).binding.includeToolbar.moreIcon);
        BulkUnlockDialog dialog = find(activity, BulkUnlockDialog.class);
        assertNotNull(calls().toString(), dialog);
        JsonArray chapters = data("chapter_list", "book_id", "1").getAsJsonArray();
        // The ids of entries 3, 4 and 5 of chapter_list, joined with commas, are the three
        // chapters the option is expected to unlock.
        String locked = chapters.get(3).getAsJsonObject().get("chapter_id").getAsString() + ","
                + chapters.get(4).getAsJsonObject().get("chapter_id").getAsString() + ","
                + chapters.get(5).getAsJsonObject().get("chapter_id").getAsString();
        tap(row(dialog.binding.pageList, "Unlock 3 chapters to get a gift"));
        tap(dialog.binding.unlockButton);
        assertTrue(calls().toString(), calls().contains("/bulk_unlock"));
        // chapter_unlocks returns one entry for each of those three chapters once they have been
        // bought.
        assertEquals(3, data("chapter_unlocks", "book_id", "1", "chapter_ids", locked).getAsJsonArray().size());
    }

    // The catalog lists chapter_list and a chapter opens the reader there.
    @Test
    public void catalogListsChaptersAndOpensOne() throws Exception {
        Activity activity = open(2);
        // menuLayout opens the catalog, IndexFragment.
        tap(find(activity, DetailFragment.class).binding.menuLayout);
        IndexFragment index = find(activity, IndexFragment.class);
        assertNotNull(index);
        JsonArray chapters = data("chapter_list", "book_id", "2").getAsJsonArray();
        JsonObject first = chapters.get(0).getAsJsonObject();
        View root = index.getView();
        tap(row(root, first.get("chaptername").getAsString()));
        Intent read = shadowOf(activity).getNextStartedActivity();
        // The reader is opened at the tapped first chapter, passed as the chapter_id extra.
        assertEquals(first.get("chapter_id").getAsInt(), read.getIntExtra("chapter_id", 0));
    }

    // With six other books in the catalogue the detail page shows the "Guess you like" row with them, and one opens.
    @Test
    public void guessYouLikeListsOtherBooks() throws Exception {
        DetailFragment detail = find(open(2), DetailFragment.class);
        // Both lists fill in asynchronously, so the test waits up to 60 rounds until each has
        // child views.
        for (int i = 0; i < 60 && (detail.binding.randomRecycler.getChildCount() == 0 || detail.binding.chapterRecycler.getChildCount() == 0); i++) settle();
        assertTrue(texts(detail.getView()).contains("Guess you like"));
        // The first book from get_module_recommend for module 2 and book 2 should appear in the
        // row.
        String other = data("get_module_recommend", "module_id", "2", "bookId", "2").getAsJsonArray().get(0).getAsJsonObject().get("book_name").getAsString();
        assertTrue(texts(detail.binding.randomRecycler).toString(), texts(detail.binding.randomRecycler).contains(other));
        tap(row(detail.binding.randomRecycler, other));
        DetailFragment opened = find(detail.requireActivity(), DetailFragment.class);
        // The tapped book opens as a new DetailFragment instance, not by reloading the old one.
        assertNotSame(detail, opened);
        for (int i = 0; i < 60 && !texts(opened.getView()).contains(other); i++) settle();
        assertTrue(texts(opened.getView()).contains(other));
    }

    // Share -> copy link puts the share address on the clipboard and reports the share.
    @Test
    public void shareCopiesLinkAndReports() throws Exception {
        Activity activity = open(2);
        tap(find(activity, DetailFragment.class).binding.includeToolbar.shareIcon);
        BookShareDialog dialog = find(activity, BookShareDialog.class);
        assertNotNull(dialog);
        // The dialog has its own window, so the Copy link row is looked up in that window's decor
        // view and not the activity's.
        tap(row(dialog.getDialog().getWindow().getDecorView(), "Copy link"));
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("middle/share?book_id=2"));
        // Copying the link also reports the share through /middle/submit.
        assertTrue(calls().contains("/middle/submit"));
    }

    // The genre chip on the detail page lists the books of its genre (get_type_tag_book); another tag's chip lists that tag's books,
    // and a book row there opens that book's page.
    @Test
    public void genreChipListsItsBooks() throws Exception {
        Activity activity = open(2);
        // sortText is the genre chip that opens BookTagFragment.
        tap(find(activity, DetailFragment.class).binding.sortText);
        BookTagFragment tag = find(activity, BookTagFragment.class);
        assertNotNull(calls().toString(), tag);
        // Tag id 2 with type 1 gives the list shown first. Each of its book names must be on
        // screen.
        JsonArray books = data("get_type_tag_book", "id", "2", "type", "1", "page", "1", "limit", "20").getAsJsonObject().getAsJsonArray("list");
        for (JsonElement b : books) {
            assertTrue(texts(tag.getView()).toString(), texts(tag.getView()).contains(b.getAsJsonObject().get("book_name").getAsString()));
        }
        // Another tag's chip lists that tag's books.
        JsonObject other = data("book_info", "book_id", "2").getAsJsonObject().getAsJsonArray("type_tag").get(1).getAsJsonObject();
        tap(text(tag.getView(), other.get("name").getAsString()));
        // The tapped chip is now the highlighted one.
        assertEquals(0xFFFFFFFF, text(tag.binding.chipLayout, other.get("name").getAsString()).getCurrentTextColor());
        JsonObject book = null;
        for (JsonElement b : data("get_type_tag_book", "id", other.get("id").getAsString(), "type", "2", "page", "1", "limit", "20").getAsJsonObject().getAsJsonArray("list")) {
            assertTrue(texts(tag.getView()).toString(), texts(tag.getView()).contains(b.getAsJsonObject().get("book_name").getAsString()));
            // The book kept is the last one in the list whose id is not 2. Opening it then gives a
            // page different from the book already shown.
            if (b.getAsJsonObject().get("book_id").getAsInt() != 2) book = b.getAsJsonObject();
        }
        // A book row opens that book's page.
        String name = book.get("book_name").getAsString();
        tap(row(tag.getView(), name));
        DetailFragment opened = find(activity, DetailFragment.class);
        assertNotNull(calls().toString(), opened);
        for (int i = 0; i < 60 && !texts(opened.getView()).contains(name); i++) settle();
        // Comparing the view model's bookId shows that the page loaded the tapped book, not just a
        // title that happened to match.
        assertEquals(book.get("book_id").getAsInt(), opened.viewModel.bookId);
        assertTrue(texts(opened.getView()).toString(), texts(opened.getView()).contains(name));
    }
}
