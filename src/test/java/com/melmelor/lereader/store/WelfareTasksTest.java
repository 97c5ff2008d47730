package com.melmelor.lereader.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.R;
import com.melmelor.lereader.ui.activity.WelfareActivity;
import com.melmelor.lereader.ui.dialog.WelfareJumpAdDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "w393dp-h851dp")
public class WelfareTasksTest extends AppTest {
    // A task's "Go" opens the screen where it is done (top up -> store).
    @Test
    public void goOpensTheTaskScreen() throws Exception {
        signIn("third_login", GOOGLE);
        Activity welfare = launch(WelfareActivity.class).get();
        tap(text(WelfareTest.row(welfare, "Top up once"), "Go"));
        Intent next = shadowOf(welfare).getNextStartedActivity();
        assertEquals("StoreActivity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    // An external-link task opens the link, is reported done and its reward is collected at once.
    @Test
    public void linkTaskIsReportedAndRewarded() throws Exception {
        signIn("third_login", GOOGLE);
        int before = WelfareTest.vouchers();
        Activity welfare = launch(WelfareActivity.class).get();
        tap(text(WelfareTest.row(welfare, "Visit our page"), "Go"));
        settle(500);
        Intent link = shadowOf(welfare).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://lereader.example/follow", link.getDataString());
        assertTrue(calls().toString(), calls().contains("/app_homepage_task") && calls().contains("/receive_welfare"));
        assertEquals(before + 5, WelfareTest.vouchers());
    }

    // A guest's "Go" on an account task leads to login; reading tasks with nothing read open Discover.
    @Test
    public void guestGoesToLoginAndReadTaskOpensDiscover() throws Exception {
        signIn("login");
        Activity welfare = launch(WelfareActivity.class).get();
        tap(text(WelfareTest.row(welfare, "Post a comment"), "Go"));
        assertEquals("LoginActivity", shadowOf(welfare).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        settle(1100);
        tap(text(WelfareTest.row(welfare, "Unlock a chapter"), "Go"));
        Intent next = shadowOf(welfare).getNextStartedActivity();
        assertEquals("MainActivity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(1, next.getIntExtra("tab_position", -1));
    }

    // A reached day of the seven-day unlock strip is collected from the strip; the backend grants that day's coins.
    @Test
    public void sevenDayStripDayIsCollected() throws Exception {
        signIn("third_login", GOOGLE);
        data("buy_chapter", "book_id", "1", "chapter_id", "104");
        int before = StoreTest.balance();
        Activity welfare = launch(WelfareActivity.class).get();
        View row = WelfareTest.row(welfare, "Unlock chapters on 1 day");
        View day = ((RecyclerView) all(row, RecyclerView.class).get(0)).findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(day).toString(), texts(day).contains("Day 1") && texts(day).contains("+5"));
        tap(day.findViewById(R.id.llItem));
        assertTrue(calls().toString(), calls().contains("/receive_welfare"));
        assertEquals(before + 5, StoreTest.balance());
        text(WelfareTest.row(welfare, "Unlock chapters on 1 day"), "Collected");
    }

    // A day missed in the seven-day unlock run leaves the next day to reclaim; reclaimed after the ad, that day is collected.
    @Test
    public void missedSevenDayUnlockIsReclaimed() throws Exception {
        signIn("third_login", GOOGLE);
        data("buy_chapter", "book_id", "1", "chapter_id", "104");
        System.setProperty("backend.days", "2");
        try {
            int before = StoreTest.balance();
            Activity welfare = launch(WelfareActivity.class).get();
            tap(text(WelfareTest.row(welfare, "Unlock chapters on 2 days"), "Claim"));
            tap(find(welfare, WelfareJumpAdDialog.class).binding.reclaimText);
            assertTrue(calls().toString(), calls().contains("/deal_seven_unlock_welfare"));
            settle(1100);
            tap(text(WelfareTest.row(welfare, "Unlock chapters on 2 days"), "Claim"));
            assertTrue(calls().toString(), calls().contains("/receive_welfare"));
            assertEquals(before + 5, StoreTest.balance());
        } finally {
            System.clearProperty("backend.days");
        }
    }
}
