/*
 * Robolectric tests of the welfare center: each test signs in as a guest ("login") or a Google
 * user, launches WelfareActivity, taps the check-in button or a task button, then checks which
 * backend paths were called and reads the user's state back through data(). signButton reaches the
 * check-in button through the first fragment's header binding. row finds a task row by its
 * WelfareItem name through StoreTest.row, which scrolls the list until that row is bound. Both
 * helpers need the activity already launched.
 */
package com.melmelor.lereader.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melmelor.lereader.bean.welfare.WelfareItem;

import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.ui.activity.WelfareActivity;
import com.melmelor.lereader.ui.dialog.TaskCheckInSucDialog;
import com.melmelor.lereader.ui.fragment.WelfareFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

@Config(qualifiers = "w393dp-h851dp")
public class WelfareTest extends AppTest {
    static View signButton(Activity welfare) {
        // Takes the fragment at index 0 as the welfare fragment; if another fragment type sits
        // first, the cast throws ClassCastException.
        WelfareFragment f = (WelfareFragment) ((FragmentActivity) welfare).getSupportFragmentManager().getFragments().get(0);
        return f.headerBinding.tvSignButton;
    }

    // The welfare center shows the check-in strip and reading ladder; a guest's check-in tap leads to login.
    @Test
    public void welfareCenterShowsCheckInAndGuestGoesToLogin() throws Exception {
        signIn("login");
        Activity welfare = launch(WelfareActivity.class).get();
        View root = welfare.getWindow().getDecorView();
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("Check in now"));
        assertTrue(shown.toString(), shown.contains("Minutes read: 10"));
        tap(signButton(welfare));
        // The greedy pattern strips everything up to the last dot, so ".ui.activity.LoginActivity"
        // compares as "LoginActivity" whatever the package.
        assertEquals("LoginActivity", shadowOf(welfare).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // is_sign stays 0 because the guest's tap must lead to login without checking in.
        assertEquals(0, data("index_sign").getAsJsonObject().get("is_sign").getAsInt());
    }

    /**
     * Read fresh on each call, so a test records the value before acting and compares it
     * afterwards.
     */
    static int vouchers() throws Exception {
        return data("get_user_info").getAsJsonObject().get("give_balance").getAsInt();
    }

    // A signed-in user checks in from the welfare center; the backend records it, grants the day's reward, a success dialog shows.
    @Test
    public void signedInUserChecksIn() throws Exception {
        signIn("third_login", GOOGLE);
        int before = vouchers();
        Activity welfare = launch(WelfareActivity.class).get();
        tap(signButton(welfare));
        assertTrue(calls().contains("/check_sign"));
        assertEquals(1, data("index_sign").getAsJsonObject().get("is_sign").getAsInt());
        assertEquals(before + 5, vouchers());
        tap(find(welfare, TaskCheckInSucDialog.class).binding.container);
        assertNull(find(welfare, TaskCheckInSucDialog.class));
    }

    // A finished task shows "Claim" and its tap collects the reward once; an unfinished one shows "Go".
    @Test
    public void finishedTaskRewardIsClaimed() throws Exception {
        signIn("third_login", GOOGLE);
        // Shelving books 1 to 5 before launch lets the library task already count as finished when
        // the page loads.
        for (int id = 1; id <= 5; id++) api("add_bookshelf", "book_id", String.valueOf(id));
        int before = vouchers();
        Activity welfare = launch(WelfareActivity.class).get();
        // Serves as an assertion: the unfinished comment task's row is expected to hold a Go
        // label.
        text(row(welfare, "Post a comment"), "Go");
        tap(text(row(welfare, "Add a book to your library"), "Claim"));
        assertTrue(calls().contains("/receive_welfare"));
        assertEquals(before + 10, vouchers());
        text(row(welfare, "Add a book to your library"), "Collected");
        // A direct repeat claim with welfare_id 2 must be refused with this message, so the reward
        // is paid only once.
        assertEquals("Nothing to claim yet", api("receive_welfare", "welfare_id", "2").get("msg").getAsString());
    }

    /**
     * Matches items by exact name, so renaming a task breaks the lookup; a miss raises an
     * AssertionError naming the task.
     */
    static View row(Activity a, String name) throws Exception {
        return StoreTest.row(a, item -> item instanceof WelfareItem && name.equals(((WelfareItem) item).getName()), "task " + name);
    }
}
