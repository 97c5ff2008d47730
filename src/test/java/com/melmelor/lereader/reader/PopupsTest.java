/*
 * Robolectric tests on a 393 by 851 dp screen for popups and paged lists reached from the reader,
 * welfare and profile screens. Each test starts with startMain, prepares backend state through api
 * and data, then drives the UI with taps and compares what is shown with backend replies. Fields
 * such as recommendPopup, viewModel, binding and headerBinding are read directly from the app's
 * classes, so the tests depend on them being reachable.
 */
package com.melmelor.lereader.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.R;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.activity.WelfareActivity;
import com.melmelor.lereader.ui.fragment.FeedbackFragment;
import com.melmelor.lereader.ui.fragment.MyFeedbackFragment;
import com.melmelor.lereader.ui.fragment.MyFeedbackInfoFragment;
import com.melmelor.lereader.ui.fragment.VoucherFragment;
import com.melmelor.lereader.ui.fragment.WelfareFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Popups and lists the app wires through the merged dispatcher classes (reader quit, welfare, feedback, vouchers). */
@Config(qualifiers = "w393dp-h851dp")
public class PopupsTest extends AppTest {
    // Reader: back from an unbought book offers other books; a cover cut by the edge scrolls into view when tapped, its title
    // shows, and Read now opens that book.
    @Test
    public void quitRecommendCoverTap() throws Exception {
        startMain();
        // ReaderTest.reader(2, 201) gives a controller for the reader on book 2; get() returns its
        // activity.
        ReadActivity read = ReaderTest.reader(2, 201).get();
        read.onBackPressed();
        // Polls up to 100 settles until the recommend popup shows, since it appears only after the
        // module request returns.
        for (int i = 0; i < 100 && (read.recommendPopup == null || !read.recommendPopup.isShowing()); i++) settle();
        assertTrue(calls().contains("/get_module_recommend"));
        assertTrue(read.recommendPopup != null && read.recommendPopup.isShowing());
        // While the popup shows, back has not finished the reader.
        assertTrue(!read.isFinishing());
        RecyclerView rv = read.recommendPopup.binding.rv;
        // The adapter holds every book in module 3's recommendations for book 2.
        assertEquals(data("get_module_recommend", "module_id", "3", "bookId", "2").getAsJsonArray().size(), rv.getAdapter().getItemCount());
        androidx.recyclerview.widget.LinearLayoutManager gallery = (androidx.recyclerview.widget.LinearLayoutManager) rv.getLayoutManager();
        // cut is the first item not fully visible; the assertion demands that it exists and is the
        // last partly visible one, so it is clipped by the edge.
        int cut = gallery.findLastCompletelyVisibleItemPosition() + 1;
        assertTrue(cut < rv.getAdapter().getItemCount() && gallery.findLastVisibleItemPosition() == cut);
        // The cover cut by the edge is touched on its part that shows: it scrolls into view and its title shows.
        View cover = rv.findViewHolderForAdapterPosition(cut).itemView;
        int[] at = new int[2];
        cover.getLocationInWindow(at);
        // Touches 5 px inside the cover's left edge, which is on screen, at half its height.
        tap(cover.getRootView(), at[0] + 5, at[1] + cover.getHeight() / 2f);
        // After the tap the clipped cover lies wholly within the fully visible range.
        assertTrue(gallery.findFirstCompletelyVisibleItemPosition() <= cut && cut <= gallery.findLastCompletelyVisibleItemPosition());
        com.melmelor.lereader.bean.DiscoverBean book = read.recommendPopup.bookList.get(cut);
        assertEquals(book.getBookName(), read.recommendPopup.binding.tvBookName.getText().toString());
        tap(read.recommendPopup.binding.labelView);
        // Read now finishes this reader; next(read) then gives the reader started for the chosen
        // book.
        assertTrue(read.isFinishing());
        ReadActivity opened = (ReadActivity) next(read);
        // Polls until the new reader's viewModel has loaded its book info.
        for (int i = 0; i < 100 && opened.viewModel.bookInfo.getValue() == null; i++) settle();
        assertEquals(book.getBookName(), opened.viewModel.bookInfo.getValue().getBookName());
    }

    // Welfare: the first check-in day opens the subscription page; coming back from it reloads the tasks.
    @Test
    public void welfareStripDayOpensSubscription() throws Exception {
        startMain();
        Activity welfare = launch(new Intent(ApplicationProvider.getApplicationContext(), WelfareActivity.class));
        settle(1500);
        WelfareFragment f = find(welfare, WelfareFragment.class);
        RecyclerView strip = f.headerBinding.rvSign;
        // The tap goes to the first day's signContainer view, not to the row itself.
        tap(strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.signContainer));
        // The page is started for a result, so it is read from the for-result queue.
        Intent page = shadowOf(welfare).getNextStartedActivityForResult().intent;
        assertEquals("com.melmelor.lereader.ui.activity.SubscriptionActivity", page.getComponent().getClassName());
        // Clearing the log before returning RESULT_OK shows that the welfare_list reload comes
        // from the result.
        calls().clear();
        shadowOf(welfare).receiveResult(page, Activity.RESULT_OK, new Intent());
        settle(1000);
        assertTrue(calls().toString(), calls().contains("/welfare_list"));
    }

    // My feedback: a question the help desk answered shows as replied, and its row opens the answer.
    @Test
    public void answeredFeedbackOpensAnswer() throws Exception {
        Activity main = startMain();
        api("feedback_question", "content", "When do my vouchers expire?", "contact", "a@example.com");
        // The backend must have answered the question just asked: the first entry of feedback page
        // 1 needs a non-empty answer.
        String answer = data("feedback_list", "pageindex", "1").getAsJsonArray().get(0).getAsJsonObject().get("answer").getAsString();
        assertTrue(answer.length() > 0);
        profile(main);
        tap(row(main.getWindow().getDecorView(), "Contact Us"));
        tap(find(main, FeedbackFragment.class).binding.textCount);
        MyFeedbackFragment list = find(main, MyFeedbackFragment.class);
        assertNotNull(list);
        // The row is found by the text of the replied-status string.
        tap(row(list.getView(), main.getString(R.string.my_feedback_reply_status_1)));
        MyFeedbackInfoFragment info = find(main, MyFeedbackInfoFragment.class);
        assertTrue(texts(info.getView()).toString(), texts(info.getView()).contains(answer));
    }

    // Vouchers: a user with more vouchers than a page sees the next page when the list is scrolled to its end.
    @Test
    public void voucherListLoadsNextPage() throws Exception {
        Activity main = startMain();
        // These reward, read-time, bookshelf, check-in and welfare calls give the user enough type
        // 1 vouchers for a second page, which the next assertion checks.
        for (int i = 0; i < 3; i++) {
            api("get_watch_reward");
            api("get_sign_watch_reward");
        }
        api("record_read_time", "book_id", "1", "chapter_id", "101", "time", "3600");
        api("add_bookshelf", "book_id", "2");
        api("check_sign");
        for (String id : new String[]{"2", "6", "7", "8"}) api("receive_welfare", "welfare_id", id);
        assertTrue(data("red_envelope_list", "pageindex", "2", "type", "1").getAsJsonObject().getAsJsonArray("list").size() > 0);
        tap(profile(main).binding.voucherText);
        VoucherFragment vouchers = find(main, VoucherFragment.class);
        // The voucher list is the RecyclerView whose adapter is a VoucherAdapter, not any other
        // list in the fragment.
        RecyclerView rv = (RecyclerView) all(vouchers.getView(), RecyclerView.class).stream()
                .filter(v -> ((RecyclerView) v).getAdapter() instanceof VoucherFragment.VoucherAdapter).findFirst().get();
        VoucherFragment.VoucherAdapter adapter = (VoucherFragment.VoucherAdapter) rv.getAdapter();
        // The first page holds 10 vouchers.
        assertEquals(10, adapter.getData().size());
        calls().clear();
        // Scrolling to the last item makes the list request the next page.
        rv.scrollToPosition(adapter.getItemCount() - 1);
        settle(1500);
        assertTrue(calls().toString(), calls().contains("/red_envelope_list"));
        // After loading, the adapter holds the first page's 10 plus every voucher on page 2.
        int total = 10 + data("red_envelope_list", "pageindex", "2", "type", "1").getAsJsonObject().getAsJsonArray("list").size();
        assertEquals(total, adapter.getData().size());
    }
}
