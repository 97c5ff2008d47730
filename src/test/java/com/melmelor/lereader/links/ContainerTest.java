/*
 * Robolectric tests that drive MainActivity on a 393 by 851 dp screen and check the container
 * around its tabs against the backend reached through the AppTest helpers. Each test signs in
 * first, then sets backend or preference state, and only then opens the activity, because the
 * container reads that state while it starts. bookName and read are also used by PushTest: read
 * records a chapter read so the container has a last book to show. Started activities are not run;
 * they are checked through the shadow's next started intent.
 */
package com.melmelor.lereader.links;

import static com.melmelor.lereader.links.PushTest.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.navigation.fragment.MyNavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.PopupGiftBinding;
import com.melmelor.lereader.ui.activity.BridgeActivity;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.dialog.GiftDialog;
import com.melmelor.lereader.ui.dialog.LibraryUnlockDialog;
import com.melmelor.lereader.ui.dialog.MarkGuideDialog;
import com.melmelor.lereader.ui.fragment.DetailFragment;
import com.melmelor.lereader.ui.fragment.ViewPagerContainerFragment;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.wiget.TabView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The main container above the tabs: tab bar, continue-reading card, popup icons, ad-unlock reminder. */
@Config(qualifiers = "w393dp-h851dp")
public class ContainerTest extends AppTest {
    /**
     * Looks up the name in the backend's book_info reply for that id, so tests can compare it with
     * the text on screen.
     */
    static String bookName(int book) throws Exception {
        return data("book_info", "book_id", String.valueOf(book)).getAsJsonObject().get("book_name").getAsString();
    }

    /** Records a read of the book's index-th chapter on the backend, as the reader does; returns the chapter id. */
    static int read(int book, int index) throws Exception {
        // index is a zero-based position in the book's chapter list, so read(2, 1) records the
        // second chapter of book 2.
        int chapter = DeepLinkTest.chapter(book, index);
        data("change_read_log", "book_id", String.valueOf(book), "chapter_id", String.valueOf(chapter));
        return chapter;
    }

    /**
     * Launches MainActivity with no extras and calls settle(1500) so its startup requests and
     * dialogs have had time to run before the caller looks at views.
     */
    static Activity openMain() throws Exception {
        Activity main = launch(new Intent(app(), MainActivity.class));
        settle(1500);
        return main;
    }

    // Tapping a tab shows its page; a tab asked for by intent is selected too.
    @Test
    public void tabsSwitchPages() throws Exception {
        signIn("login");
        ActivityController<MainActivity> c = track(Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class))).setup();
        settle(1500);
        View root = c.get().getWindow().getDecorView();
        ViewPager2 pager = (ViewPager2) all(root, ViewPager2.class).get(0);
        List<View> tabs = all(root, TabView.class);
        // Tabs are tapped from last to first so each tap moves the pager off the page it was on;
        // the assertion requires the TabView order found in the tree to match page order.
        for (int i : new int[]{3, 2, 1, 0}) {
            tap(tabs.get(i));
            assertEquals(i, pager.getCurrentItem());
        }
        // newIntent delivers the extra to the running activity, so this checks the new-intent path
        // rather than a fresh launch.
        c.newIntent(new Intent(app(), MainActivity.class).putExtra("tab_position", 2));
        settle(1000);
        assertEquals(2, pager.getCurrentItem());
    }

    // The continue-reading card shows the last book read; Continue opens it, the close button hides it.
    @Test
    public void continueReadingCard() throws Exception {
        signIn("login");
        // Before any read is recorded the card is absent, so no Continue text is shown.
        assertFalse(texts(openMain().getWindow().getDecorView()).contains("Continue"));

        read(2, 1);
        // Aligns the emulated wall clock with the host clock before the second launch, so the app
        // sees the same current time as the backend that recorded the read.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ActivityController<MainActivity> c = track(Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class))).setup();
        settle(1500);
        Activity main = c.get();
        View root = main.getWindow().getDecorView();
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains(bookName(2)));
        // Index 1 of book 2's chapter list is the chapter read(2, 1) recorded, so its chaptername
        // must be on the card too.
        assertTrue(shown.contains(data("chapter_list", "book_id", "2").getAsJsonArray().get(1).getAsJsonObject().get("chaptername").getAsString()));
        tap(text(root, "Continue"));
        Intent r = shadowOf(main).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), r.getComponent().getClassName());
        assertEquals(2, r.getIntExtra("book_id", 0));
        // The same view tree is checked again without relaunching: tapping Continue also removes
        // the card.
        assertFalse(texts(root).contains("Continue"));
    }

    // Server popups of type 2 float as icons; tapping one routes to its target.
    @Test
    public void popupIconRoutesToTarget() throws Exception {
        signIn("login");
        Activity main = openMain();
        ViewPagerContainerFragment container = find(main, ViewPagerContainerFragment.class);
        // The binding is read directly from the fragment; this user's backend data must yield
        // exactly one popup icon.
        RecyclerView icons = container.binding.popRecyclerView;
        assertEquals(1, icons.getAdapter().getItemCount());
        // The extra settle lets the RecyclerView lay out its child before getChildAt(0) is tapped.
        settle(500);
        tap(icons.getChildAt(0));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(BridgeActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://lereader.example/reading-week", web.getStringExtra("url"));
    }

    // The ad-unlock reminder offers the last chapter read, at most once a day and three times in all.
    @Test
    public void adUnlockReminderReopensLastChapter() throws Exception {
        signIn("login");
        // Chapter index 3 of book 2 is the one the reminder must reopen, so its id is kept for the
        // reader-intent check.
        int chapter = read(2, 3);
        Activity main = openMain();
        LibraryUnlockDialog dialog = find(main, LibraryUnlockDialog.class);
        assertNotNull(dialog);
        // unlockExpire counts the reminder's displays and is 1 after this first one; setting it to
        // 3 below hides the dialog.
        assertEquals(1, SPUtils.getInstance().getInt("unlockExpire", 0));
        tap(dialog.binding.confirmView);
        Intent r = shadowOf(main).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), r.getComponent().getClassName());
        assertEquals(2, r.getIntExtra("book_id", 0));
        assertEquals(chapter, r.getIntExtra("chapter_id", 0));
        // Confirming both starts the reader and dismisses the dialog.
        assertFalse(dialog.isAdded());

        // A second launch on the same day finds no dialog, because the daily limit already holds.
        assertNull(find(openMain(), LibraryUnlockDialog.class));
        // Clearing the DailyActionPrefss file lifts the once-a-day limit, so only the count of 3
        // can hide the dialog on the next launch; commit writes synchronously so that launch sees
        // it.
        app().getSharedPreferences("DailyActionPrefss", 0).edit().clear().commit();
        SPUtils.getInstance().put("unlockExpire", 3);
        assertNull(find(openMain(), LibraryUnlockDialog.class));
    }

    // With three chapters finished, a gift on a book page brings the rating prompt (shown by the container below); "question" opens Rewards.
    @Test
    public void ratingPromptAfterGift() throws Exception {
        // Signs in through google_login with a third-party id and email instead of the plain login
        // used elsewhere.
        signIn("google_login", "third_id", "links-google", "email", "reader@example.com");
        // Finishes chapters at indexes 0, 1 and 2 of book 1, the three finished chapters the
        // prompt needs.
        for (int i = 0; i < 3; i++) data("finish_read", "book_id", "1", "chapter_id", String.valueOf(DeepLinkTest.chapter(1, i)));
        // The detail target with book_id passed as a String opens book 2's page inside
        // MainActivity.
        MainActivity main = (MainActivity) launch(new Intent(app(), MainActivity.class).putExtra("target", "detail").putExtra("book_id", "2"));
        settle(1500);
        DetailFragment detail = find(main, DetailFragment.class);
        tap(detail.binding.giftButton);
        PopupGiftBinding gift = find(main, GiftDialog.class).binding;
        settle(500);
        // Picks the second gift in the list; the settle just before lets the list lay out its
        // children.
        tap(gift.recyclerView.getChildAt(1));
        tap(gift.btnSubmit);
        MarkGuideDialog mark = find(main, MarkGuideDialog.class);
        assertNotNull(mark);
        // The prompt reports itself through rating_popup_upload and leaves is_popup at 1 on the
        // backend; tapping question sets it back to 0 and navigates to the item_welfare
        // destination.
        assertTrue(calls().contains("/rating_popup_upload"));
        assertEquals(1, data("rating_popup").getAsJsonObject().get("is_popup").getAsInt());
        tap(mark.binding.questionText);
        assertEquals(0, data("rating_popup").getAsJsonObject().get("is_popup").getAsInt());
        assertEquals(R.id.item_welfare, find(main, MyNavHostFragment.class).getNavController().getCurrentDestination().getId());
    }

    // Dragging the home list slides the float check-in view aside (debounced); a tap on it slides it back and opens nothing.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void floatViewSlidesAsideOnScroll() throws Exception {
        // Native graphics mode gives views real sizes and positions, which the touch coordinates
        // and getLocationInWindow below rely on.
        signIn("login");
        MainActivity main = (MainActivity) openMain();
        ViewPagerContainerFragment container = find(main, ViewPagerContainerFragment.class);
        RecyclerView list = discover(main).binding.recyclerView;
        long t = SystemClock.uptimeMillis();
        // Starting at the horizontal middle and 80 percent down keeps the 300 px upward drag
        // inside the list.
        float x = list.getWidth() / 2f, y = list.getHeight() * 0.8f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Five moves 20 ms apart each go 60 px higher, 300 px in all, and the finger lifts at 120
        // ms.
        for (int i = 1; i <= 5; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y - 60 * i, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 300, 0));
        View floatView = container.binding.popupLayout;
        // Settles up to 40 rounds until the view reaches its 50 dp offset, since the slide is
        // debounced and animated rather than immediate.
        for (int i = 0; i < 40 && floatView.getTranslationX() < SizeUtils.dp2px(50); i++) settle();
        assertEquals(SizeUtils.dp2px(50), floatView.getTranslationX(), 0.5f);
        // Slid aside, the float view shows only its left edge at the screen's edge: the finger touches that.
        View button = container.binding.signInButton, root = button.getRootView();
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // An x midway between the button's left edge and the window's right edge lands on the
        // strip still on screen; a y at 40 percent of the button height stays within the button.
        tap(root, (at[0] + root.getWidth()) / 2f, at[1] + button.getHeight() * 0.4f);
        assertEquals(0f, floatView.getTranslationX(), 0.5f);
        // No fragment tagged checkin is added, so the tap only slid the view back.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("checkin"));
    }
}
