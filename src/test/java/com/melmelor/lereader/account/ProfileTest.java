package com.melmelor.lereader.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.melmelor.lereader.ui.fragment.FeedbackFragment;
import com.melmelor.lereader.ui.fragment.ProfileFragment;

import org.junit.Test;

import java.util.List;

public class ProfileTest extends Screens {
    // K1, K2: the Profile tab shows the user's coins and vouchers; the top-up center lists gifts sent and coins spent.
    @Test
    public void balanceAndSpendingHistories() throws Exception {
        Activity main = startMain();
        data("reward", "book_id", "2", "giftid", "2");
        ProfileFragment profile = profile(main);
        JsonObject me = data("get_user_info").getAsJsonObject();
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(me.get("balance").getAsString()));
        assertTrue(shown.toString(), shown.contains(me.get("give_balance").getAsString()));

        click(profile.binding.topUpText);
        row(main, "Gift History");
        shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Salt and Signal") && shown.toString().contains("-50"));
        back(main);
        row(main, "Purchase History");
        shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("Salt and Signal"));
    }

    // K4: reading history lists the books read; the shelf button adds one to the shelf.
    @Test
    public void readingHistoryAddsToShelf() throws Exception {
        Activity main = startMain();
        String chapter = data("chapter_list", "book_id", "3").getAsJsonArray().get(0).getAsJsonObject().get("chapter_id").getAsString();
        data("change_read_log", "book_id", "3", "chapter_id", chapter);
        profile(main);
        row(main, "Reading History");
        View item = text(main.getWindow().getDecorView(), "A Quiet Arrangement");
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) item = (View) item.getParent();
        click(item.findViewById(com.melmelor.lereader.R.id.ivAdd));
        assertTrue(calls().contains("/add_bookshelf"));
        assertTrue(data("my_books", "pagesize", "10").toString().contains("A Quiet Arrangement"));
    }

    // K6: feedback is refused without text, then sent with text and contact; My feedback lists it.
    @Test
    public void feedbackIsSent() throws Exception {
        Activity main = startMain();
        profile(main);
        row(main, "Contact Us");
        FeedbackFragment feedback = find(main, FeedbackFragment.class);
        click(feedback.binding.textSumiting);
        assertFalse(calls().contains("/feedback_question"));
        feedback.binding.contentInput.setText("Chapter 3 shows twice");
        feedback.binding.contactInput.setText("reader@example.com");
        click(feedback.binding.textSumiting);
        assertTrue(calls().contains("/feedback_question"));
        assertTrue(data("feedback_list", "pageindex", "1").toString().contains("Chapter 3 shows twice"));
    }

    // K3: the voucher list shows the vouchers the user holds.
    @Test
    public void vouchers() throws Exception {
        Activity main = startMain();
        click(profile(main).binding.voucherText);
        JsonObject voucher = data("red_envelope_list", "pageindex", "1", "type", "1").getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains(voucher.get("source").getAsString()));
    }

    // P2: with the banner switch on, the Profile list ends in a banner ad.
    @Test
    public void profileEndsInABannerAd() throws Exception {
        ProfileFragment profile = profile(startMain());
        settle(1000);
        assertNotNull(profile.adView);
        assertSame(profile.binding.adapter.getFooterLayout(), profile.adView.getParent().getParent());
    }
}
