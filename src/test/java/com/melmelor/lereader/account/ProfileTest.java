package com.melmelor.lereader.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.MyNavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.JsonObject;
import com.melmelor.lereader.databinding.ItemOptionBinding;
import com.melmelor.lereader.databinding.ItemVoucherBinding;
import com.melmelor.lereader.ui.fragment.FeedbackFragment;
import com.melmelor.lereader.ui.fragment.ProfileFragment;
import com.melmelor.lereader.wiget.TabView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class ProfileTest extends Screens {
    // The Profile tab shows the user's coins and vouchers; the top-up center lists gifts sent and coins spent.
    @Test
    public void balanceAndSpendingHistories() throws Exception {
        Activity main = startMain();
        data("reward", "book_id", "2", "giftid", "2");
        ProfileFragment profile = profile(main);
        JsonObject me = data("get_user_info").getAsJsonObject();
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(me.get("balance").getAsString()));
        assertTrue(shown.toString(), shown.contains(me.get("give_balance").getAsString()));

        tap(profile.binding.topUpText);
        row(main, "Gift History");
        shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Salt and Signal") && shown.toString().contains("-50"));
        back(main);
        row(main, "Purchase History");
        shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("Salt and Signal"));
    }

    // The top-up history tags a subscription with its period and a one-off coin pack with none.
    @Test
    public void topUpHistoryTags() throws Exception {
        Activity main = startMain();
        for (String good : new String[]{"coins_500", "sub_vip_reading_monthly"}) {
            String order = data("recharge_template_create_order", "good_id", good).getAsJsonObject().get("order_id").getAsString();
            data("google_pay_check_order", "order_id", order, "product_id", good, "purchase_token", good);
        }
        tap(profile(main).binding.topUpText);
        row(main, "Top-up History");
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("500 coins") && shown.contains("Monthly") && !shown.contains("Weekly"));
    }

    // Reading history lists the books read; the shelf button adds one to the shelf.
    @Test
    public void readingHistoryAddsToShelf() throws Exception {
        Activity main = startMain();
        String chapter = data("chapter_list", "book_id", "3").getAsJsonArray().get(0).getAsJsonObject().get("chapter_id").getAsString();
        data("change_read_log", "book_id", "3", "chapter_id", chapter);
        profile(main);
        row(main, "Reading History");
        tap(row(main.getWindow().getDecorView(), "A Quiet Arrangement").findViewById(com.melmelor.lereader.R.id.ivAdd));
        assertTrue(calls().contains("/add_bookshelf"));
        assertTrue(data("my_books", "pagesize", "10").toString().contains("A Quiet Arrangement"));
    }

    // A Profile option bound again with its badge raised shows the badge.
    @Test
    public void optionBadgeShowsWhenBound() throws Exception {
        Activity main = startMain();
        profile(main);
        ItemOptionBinding option = DataBindingUtil.getBinding(row(main.getWindow().getDecorView(), "Reading History"));
        option.mOption.setBadge(true);
        option.setOption(option.mOption);
        option.executePendingBindings();
        assertEquals(View.VISIBLE, option.badge.getVisibility());
    }

    // A long press removes one book from the reading history, the others stay; Clear empties it.
    @Test
    public void readingHistoryRemoveOneAndClearAll() throws Exception {
        Activity main = startMain();
        for (String book : new String[]{"1", "2", "3"}) {
            String chapter = data("chapter_list", "book_id", book).getAsJsonArray().get(0).getAsJsonObject().get("chapter_id").getAsString();
            data("change_read_log", "book_id", book, "chapter_id", chapter);
        }
        profile(main);
        row(main, "Reading History");
        RecyclerView list = (RecyclerView) all(main.getWindow().getDecorView(), RecyclerView.class).get(0);
        longPress(list.getChildAt(0));
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove"));
        assertEquals(2, data("read_history", "pageindex", "1", "pagesize", "10").getAsJsonArray().size());
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        tap(text(main.getWindow().getDecorView(), "Clear"));
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Clear"));
        assertEquals(0, data("read_history", "pageindex", "1", "pagesize", "10").getAsJsonArray().size());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    // The feedback page offers My Feedback; feedback is refused without text, then sent with text (counted) and contact;
    // sent again within three seconds from the page opened anew, nothing goes and no loading is left open.
    @Test
    public void feedbackIsSent() throws Exception {
        Activity main = startMain();
        profile(main);
        row(main, "Contact Us");
        FeedbackFragment feedback = find(main, FeedbackFragment.class);
        text(main.getWindow().getDecorView(), "My Feedback");
        tap(feedback.binding.textSumiting);
        assertFalse(calls().contains("/feedback_question"));
        feedback.binding.contentInput.setText("Chapter 3 shows twice");
        text(main.getWindow().getDecorView(), "21/500");
        text(main.getWindow().getDecorView(), "My Feedback");
        feedback.binding.contactInput.setText("reader@example.com");
        tap(feedback.binding.textSumiting);
        assertTrue(calls().contains("/feedback_question"));
        assertTrue(data("feedback_list", "pageindex", "1").toString().contains("Chapter 3 shows twice"));
        // Sent again within three seconds: nothing goes, and no loading is left open.
        row(main, "Contact Us");
        FeedbackFragment again = find(main, FeedbackFragment.class);
        int[] loading = {0};
        again.viewModel.getUiChangeLiveData().getShowDialogEvent().observe(again, x -> loading[0]++);
        again.viewModel.getUiChangeLiveData().getDismissEvent().observe(again, x -> loading[0]--);
        again.binding.contentInput.setText("Chapter 4 too");
        again.binding.contactInput.setText("reader@example.com");
        tap(again.binding.textSumiting);
        assertEquals(0, loading[0]);
    }

    // Coming back to Profile from a pushed screen, one tap opens Reading History once; the tab bar still switches tabs.
    @Test
    public void comingBackTapsOnce() throws Exception {
        Activity main = startMain();
        profile(main);
        row(main, "Contact Us");
        back(main);
        row(main, "Reading History");
        FragmentManager nav = find(main, MyNavHostFragment.class).getChildFragmentManager();
        assertEquals(1, nav.getBackStackEntryCount());
        back(main);
        ViewPager2 pager = (ViewPager2) all(main.getWindow().getDecorView(), ViewPager2.class).get(0);
        tap(all(main.getWindow().getDecorView(), TabView.class).get(0));
        assertEquals(0, pager.getCurrentItem());
    }

    // A new user's Profile shows the VIP row. The voucher list shows the vouchers the user holds, under tabs by state;
    // once a voucher's days have passed on the backend's calendar it shows under Expired, no longer under Available.
    @Test
    public void vouchers() throws Exception {
        Activity main = startMain();
        ProfileFragment profile = profile(main);
        assertTrue(texts(profile.getView()).contains("VIP"));
        tap(profile.binding.voucherText);
        JsonObject voucher = data("red_envelope_list", "pageindex", "1", "type", "1").getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains(voucher.get("source").getAsString()));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Available", "Used", "Expired")));
        System.setProperty("backend.days", "31");
        try {
            tap(text(main.getWindow().getDecorView(), "Expired"));
            View expired = row(main.getWindow().getDecorView(), main.getString(com.melmelor.lereader.R.string.item_voucher_source_text) + ": " + voucher.get("source").getAsString());
            assertEquals(View.VISIBLE, ((ItemVoucherBinding) DataBindingUtil.findBinding(expired)).icon.getVisibility());
            tap(text(main.getWindow().getDecorView(), "Available"));
            assertFalse(texts(main.getWindow().getDecorView()).toString().contains(voucher.get("source").getAsString()));
        } finally {
            System.clearProperty("backend.days");
        }
    }

    // With the banner switch on, the Profile list ends in a banner ad.
    @Test
    public void profileEndsInABannerAd() throws Exception {
        ProfileFragment profile = profile(startMain());
        settle(1000);
        assertNotNull(profile.adView);
        assertSame(profile.binding.adapter.getFooterLayout(), profile.adView.getParent().getParent());
    }
}
