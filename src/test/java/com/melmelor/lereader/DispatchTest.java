/*
 * Drives the app's screens under Robolectric with real taps, scrolls, list scrolls and touch
 * events, then checks the result. The checks read the backend paths in calls(), backend values
 * from data(), the activity the shadow activity records as started, the latest toast, and view
 * state. Each test first signs in or starts the main screen as it needs, then launches its screen
 * and calls settle between steps so posted work and responses land before the asserts. Where a
 * test clears calls() first, only requests made after that point count. The size qualifier pins
 * the screen so views sit where taps and drags expect them.
 */
package com.melmelor.lereader;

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
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.bean.VipSubsBook;
import com.melmelor.lereader.databinding.PopupReadWheelBinding;
import com.melmelor.lereader.databinding.DialogCheckinBinding;
import com.melmelor.lereader.ui.activity.LoginActivity;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.reader.ReaderTest;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.activity.SubscriptionActivity;
import com.melmelor.lereader.ui.activity.VipActivity;
import com.melmelor.lereader.ui.dialog.CheckinDialog;
import com.melmelor.lereader.ui.dialog.RecommendDialog;
import com.melmelor.lereader.ui.adapter.ReadHorizontalAdapter;
import com.melmelor.lereader.ui.activity.WelfareActivity;
import com.melmelor.lereader.ui.fragment.HomeFragment;
import com.melmelor.lereader.ui.fragment.WelfareFragment;
import com.melmelor.lereader.ui.fragment.ViewPagerContainerFragment;
import com.melmelor.lereader.ui.popupwindow.WheelPopup;

import org.junit.Test;
import org.robolectric.annotation.Config;
import com.melmelor.lereader.ui.dialog.BindDialogV2;
import com.melmelor.lereader.ui.fragment.DetailFragment;
import com.melmelor.lereader.ui.fragment.GiftRankFragment;

import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

/** Screens whose buttons and lists the app wires through the R8-merged dispatcher classes. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
public class DispatchTest extends AppTest {
    // Main container: the check-in button opens the check-in dialog; signing in is sent, the host is told, closing offers books.
    @Test
    public void containerCheckIn() throws Exception {
        signIn("third_login", GOOGLE);
        Activity main = launch(MainActivity.class).get();
        ViewPagerContainerFragment host = find(main, ViewPagerContainerFragment.class);
        // The check-in dialog is looked up only after the host's button is tapped, so finding it
        // proves the tap opened it.
        tap(host.binding.signInButton);
        CheckinDialog dialog = find(main, CheckinDialog.class);
        assertNotNull(dialog);
        settle(1000);
        tap(((DialogCheckinBinding) dialog.binding).signButton);
        settle(1000);
        assertTrue(calls().toString(), calls().contains("/check_sign"));
        // The backend's sign state for today must now read 1.
        assertEquals(1, data("index_sign").getAsJsonObject().get("is_sign").getAsInt());
        assertEquals(Boolean.TRUE, App.booleanData.getValue());
        // A loading indicator that never showed stays null, so both null and detached count as
        // finished.
        assertTrue(dialog.loadingDialog == null || !dialog.loadingDialog.isAdded());
        tap(((DialogCheckinBinding) dialog.binding).closeButton);
        // Closing the check-in dialog must bring up the recommendation dialog in the same
        // activity.
        assertNotNull(find(main, RecommendDialog.class));
    }

    // Login: "other ways" shows the Google button and hides it again.
    @Test
    public void loginOtherWaysToggles() throws Exception {
        LoginActivity login = launch(LoginActivity.class).get();
        tap(login.binding.llOther);
        assertEquals(View.VISIBLE, login.binding.btnLoginGoogle.getVisibility());
        // The second tap hides the button as INVISIBLE rather than GONE, so the row keeps its
        // space.
        tap(login.binding.llOther);
        assertEquals(View.INVISIBLE, login.binding.btnLoginGoogle.getVisibility());
    }

    // Reader: the reading-task label opens the welfare center.
    @Test
    public void readerReadTaskOpensWelfare() throws Exception {
        startMain();
        ReadActivity read = ReaderTest.reader(1, 101).get();
        // The popup banner the started app offers lies over the label: the user closes it first.
        tap(read.findViewById(R.id.popupClose));
        tap(read.readTimeView.dataBinding.label);
        // Robolectric records the started intent but does not launch it, so only the target class
        // name is checked.
        assertEquals("com.melmelor.lereader.ui.activity.WelfareActivity", shadowOf(read).getNextStartedActivity().getComponent().getClassName());
    }

    // Subscription: the agreement link opens the bundled page; a paywall purchase tells the user and goes back.
    @Test
    public void subscriptionAgreementAndPaywallPurchase() throws Exception {
        signIn("login");
        // With is_paywall set to 1, a completed purchase toasts and closes the screen (checked at
        // the end) instead of staying open.
        SubscriptionActivity sub = launch(SubscriptionActivity.class, "is_paywall", 1).get();
        View agreement = null;
        // The agreement text lives in a quick adapter's footer or header rather than in a data
        // row, so each such list's footer, then header, is searched and the first hit is kept.
        for (View v : all(sub.getWindow().getDecorView(), RecyclerView.class)) {
            RecyclerView.Adapter<?> ad = ((RecyclerView) v).getAdapter();
            if (!(ad instanceof BaseQuickAdapter)) continue;
            for (ViewGroup g : new ViewGroup[]{((BaseQuickAdapter<?, ?>) ad).getFooterLayout(), ((BaseQuickAdapter<?, ?>) ad).getHeaderLayout()}) {
                if (agreement == null && g != null) agreement = g.findViewById(R.id.textView27);
            }
        }
        assertNotNull(agreement);
        // The agreement ends the list: the user scrolls down to it.
        RecyclerView list = (RecyclerView) all(sub.getWindow().getDecorView(), RecyclerView.class).get(0);
        // The last adapter position is the list's end, so scrolling there attaches the agreement's
        // row and the tap lands on a laid-out view.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        tap(agreement);
        Intent page = shadowOf(sub).getNextStartedActivity();
        // The agreement page is a bundled asset passed to the next screen as its url extra.
        assertEquals("file:///android_asset/web/user_agreement.html", page.getStringExtra("url"));

        // Back at the top, the plan rows are laid out again so the plan row can be found by its
        // text.
        list.scrollToPosition(0);
        settle();
        View plan = row(sub.getWindow().getDecorView(), "Weekly Premium");
        // Arms the billing client so the next purchase flow completes as approved.
        BillingClient.approveNextPurchase();
        tap(plan);
        settle(2000);
        assertEquals(sub.getString(R.string.purchase_result_toast), ShadowToast.getTextOfLatestToast());
        assertTrue(sub.isFinishing());
    }

    // VIP page: a recommended VIP book opens its detail page.
    @Test
    public void vipBookOpensDetail() throws Exception {
        signIn("login");
        VipActivity vip = launch(VipActivity.class).get();
        for (View v : all(vip.getWindow().getDecorView(), RecyclerView.class)) {
            RecyclerView rv = (RecyclerView) v;
            if (!(rv.getAdapter() instanceof BaseQuickAdapter)) continue;
            BaseQuickAdapter<?, ?> ad = (BaseQuickAdapter<?, ?>) rv.getAdapter();
            // Only a list whose first data item is a VIP book is used; other quick adapters on the
            // page are skipped.
            if (ad.getData().isEmpty() || !(ad.getData().get(0) instanceof VipSubsBook)) continue;
            int book = ((VipSubsBook) ad.getData().get(0)).getBookId();
            // Headers come before data in the adapter, so the first book sits at the header count:
            // with one header, data item 0 is adapter position 1.
            rv.scrollToPosition(ad.getHeaderLayoutCount());
            settle(300);
            tap(rv.findViewHolderForAdapterPosition(ad.getHeaderLayoutCount()).itemView);
            Intent detail = shadowOf(vip).getNextStartedActivity();
            // The detail page opens through the fragment host activity, which picks its fragment
            // by the fragmenttag extra.
            assertEquals("DetailFragment", detail.getStringExtra("fragmenttag"));
            assertEquals(book, detail.getIntExtra("book_id", 0));
            return;
        }
        // Reached only when no list on the page held VIP books.
        throw new AssertionError("no VIP book list");
    }

    // Discover: pulling the home feed down loads the modules again.
    @Test
    public void homePullRefreshReloads() throws Exception {
        HomeFragment home = discover(startMain());
        // Clearing first means the assert below sees only requests the refresh makes.
        calls().clear();
        // autoRefresh starts the same refresh a pull-down gesture would.
        home.binding.refreshLayout.autoRefresh();
        settle(2000);
        assertTrue(calls().toString(), calls().contains("/new_home_recommend"));
    }

    // Welfare center: a reached reading rung's badge collects its reward; a guest back from login sees the page reloaded.
    @Test
    public void welfareReadingBadgeAndLoginReturn() throws Exception {
        signIn("login");
        // Reading time is recorded before the page opens so that at least one reading rung is
        // reached when the welfare list loads.
        api("record_read_time", "book_id", "1", "chapter_id", "101", "time", "600");
        int before = data("get_user_info").getAsJsonObject().get("give_balance").getAsInt();
        Activity welfare = launch(WelfareActivity.class).get();
        WelfareFragment f = find(welfare, WelfareFragment.class);
        int rung = -1;
        // Walking down from the end and overwriting leaves the lowest index whose status is 0:
        // statuses [1, 0, 0] give 2, then 1.
        for (int i = f.horizontalAdapter.items.size() - 1; i >= 0; i--) if (f.horizontalAdapter.items.get(i).status.get() == 0) rung = i;
        assertTrue(rung >= 0);
        RecyclerView strip = f.headerBinding.recyclerCheckin;
        // The strip scrolls sideways; scrolling to the rung attaches its view holder before the
        // badge is tapped.
        strip.scrollToPosition(rung);
        settle(300);
        calls().clear();
        tap(((ReadHorizontalAdapter.ViewHolder) strip.findViewHolderForAdapterPosition(rung)).statusBadge);
        assertTrue(calls().toString(), calls().contains("/receive_welfare"));
        // Collecting the rung's reward adds exactly 5 to the give balance.
        assertEquals(before + 5, data("get_user_info").getAsJsonObject().get("give_balance").getAsInt());

        tap(f.headerBinding.tvSignButton);
        // The sign button starts login for a result, which the shadow records.
        Intent login = shadowOf(welfare).getNextStartedActivityForResult().intent;
        assertEquals("com.melmelor.lereader.ui.activity.LoginActivity", login.getComponent().getClassName());
        calls().clear();
        // Feeding RESULT_OK back simulates a successful return from login, which must trigger the
        // reload.
        shadowOf(welfare).receiveResult(login, Activity.RESULT_OK, new Intent());
        settle(1000);
        assertTrue(calls().toString(), calls().contains("/welfare_list"));
    }

    // Main screen: the guest's bind prompt closes from its close button without opening login.
    @Test
    public void bindPromptCloses() throws Exception {
        // No sign-in comes first, so the main screen starts as a guest and the bind prompt can
        // show.
        Activity main = startMain();
        // The prompt appears some time after start, so the clock runs three seconds before it is
        // looked up.
        settle(3000);
        BindDialogV2 bind = find(main, BindDialogV2.class);
        tap(bind.getBinding().bindImg);
        // Dismissal may still be in progress right after the tap, so a fragment that is removing
        // or already detached both count.
        assertTrue(bind.isRemoving() || !bind.isAdded());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // Gift ranking: a ranking that failed to load shows Retry; Retry loads it again.
    @Test
    public void giftRankRetry() throws Exception {
        startMain();
        data("reward", "book_id", "2", "giftid", "2");
        Activity activity = launch(com.melmelor.lereader.ui.activity.FragmentActivity.class, "book_id", 2, "fragmenttag", "DetailFragment").get();
        String port = System.getProperty("backend.port");
        // Port 1 makes the ranking's first load fail, so the page opens with its Retry view.
        System.setProperty("backend.port", "1");
        try {
            tap(find(activity, DetailFragment.class).binding.fansLayout);
            settle(1000);
        } finally {
            // The port is restored in finally so the Retry request and later tests reach the
            // backend again.
            System.setProperty("backend.port", port);
        }
        GiftRankFragment rank = find(activity, GiftRankFragment.class);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) rank.binding.recyclerView.getAdapter();
        calls().clear();
        // Retry sits in the quick adapter's empty layout, which shows when a load fails.
        tap(list.getEmptyLayout().findViewById(R.id.tvRetry));
        assertTrue(calls().toString(), calls().contains("/top_fans"));
        // After a successful reload the empty layout no longer holds Retry.
        assertNull(list.getEmptyLayout().findViewById(R.id.tvRetry));
    }

    // Chapter index of a 130-chapter book: the range picker's second range lists chapters 101 on.
    @Test
    public void indexRangePickerShowsRange() throws Exception {
        Activity activity = launch(com.melmelor.lereader.ui.activity.FragmentActivity.class, "book_id", 6, "fragmenttag", "DetailFragment").get();
        DetailFragment detail = null;
        // Waits up to 100 settles for the detail fragment to exist and its book info to load,
        // since the index menu needs it.
        for (int i = 0; i < 100 && ((detail = find(activity, DetailFragment.class)) == null || detail.viewModel.bookInfo.getValue() == null); i++) settle();
        tap(detail.binding.menuLayout);
        com.melmelor.lereader.ui.fragment.IndexFragment index = null;
        // Likewise waits for the index page to fill its range label.
        for (int i = 0; i < 100 && ((index = find(activity, com.melmelor.lereader.ui.fragment.IndexFragment.class)) == null || index.binding.sortText.length() == 0); i++) settle();
        // The label reads current range over range count: 130 chapters make two ranges, the second
        // starting at chapter 101.
        assertEquals("1 / 2", index.binding.sortText.getText().toString());
        // The wheel turns and comes to rest in its drawing frames, which Robolectric runs only when asked.
        ShadowView.setUseRealDrawTraversals(true);
        try {
            tap(index.binding.sortText);
            // The wheel popup is a child of the index fragment, so it is looked up in that
            // fragment's child manager.
            PopupReadWheelBinding popup = (PopupReadWheelBinding) find(index.getChildFragmentManager(), WheelPopup.class).binding;
            // Drag the wheel up by one of its seven rows, hold, and let go.
            View wheel = popup.wheelPicker, root = wheel.getRootView();
            int[] at = new int[2];
            wheel.getLocationInWindow(at);
            long t = SystemClock.uptimeMillis();
            // Drags start from the wheel's centre; row is one seventh of its height, so a 350 px
            // tall wheel gives 50 px rows.
            float x = at[0] + wheel.getWidth() / 2f, y = at[1] + wheel.getHeight() / 2f, row = wheel.getHeight() / 7f;
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            // Four moves 50 ms apart each lift the finger a quarter row, ending one full row up at
            // 200 ms.
            for (int i = 1; i <= 4; i++) root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, x, y - row * i / 4, 0));
            // Releasing 200 ms after the last move leaves little release speed, so the wheel
            // settles one row on instead of flinging further.
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y - row, 0));
            settle(1000);
            tap(popup.confirmButton);
        } finally {
            // Restored in finally so later tests draw as Robolectric normally does.
            ShadowView.setUseRealDrawTraversals(false);
        }
        settle(1500);
        assertEquals("2 / 2", index.binding.sortText.getText().toString());
        java.util.List<String> shown = texts(index.binding.recyclerView);
        // Index 100 of the chapter list is the 101st chapter, the first row of the second range.
        assertTrue(shown.toString(), shown.contains(data("chapter_list", "book_id", "6").getAsJsonArray().get(100).getAsJsonObject().get("chaptername").getAsString()));
        assertFalse(shown.contains("The First Night"));
    }

    // Discover feed: the module grid takes each row's span from the adapter's lookup, one row per module or book.
    @Test
    public void discoverGridRowsSpanWidth() throws Exception {
        RecyclerView feed = discover(startMain()).binding.recyclerView;
        androidx.recyclerview.widget.GridLayoutManager grid = (androidx.recyclerview.widget.GridLayoutManager) feed.getLayoutManager();
        int n = feed.getAdapter().getItemCount();
        // More than two rows are needed so the check covers module rows, not just one or two.
        assertTrue(n > 2);
        for (int pos = 0; pos < n; pos++) {
            // Each position is scrolled into view so its view holder is attached and laid out
            // before its width is read.
            feed.scrollToPosition(pos);
            settle(200);
            View row = feed.findViewHolderForAdapterPosition(pos).itemView;
            // Span index 0 with the row as wide as the list means each row takes the full grid
            // width by itself.
            assertEquals(0, grid.getSpanSizeLookup().getSpanIndex(pos, grid.getSpanCount()));
            assertEquals(feed.getWidth(), row.getWidth());
        }
    }
}
