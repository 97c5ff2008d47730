package com.melmelor.lereader.reader;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.database.entity.DatabaseService;
import com.melmelor.lereader.databinding.DialogCommentBinding;
import com.melmelor.lereader.databinding.ViewReadPurchaseBinding;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.dialog.CommentsDialog;
import com.melmelor.lereader.wiget.read.BookConfig;
import com.melmelor.lereader.wiget.read.PageBean;
import com.melmelor.lereader.wiget.read.PageLoader;
import com.melmelor.lereader.wiget.read.PageStyle;
import com.melmelor.lereader.wiget.read.PageView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
public class ReaderTest extends AppTest {
    private ActivityController<ReadActivity> controller;

    private ReadActivity open(int book, int chapter) throws Exception {
        return (controller = reader(book, chapter)).get();
    }

    /** Opens the reader with its windows drawn, as the catalog drawer and the page picker's wheel move in drawing frames. */
    private ReadActivity drawn(int book, int chapter) throws Exception {
        org.robolectric.shadows.ShadowView.setUseRealDrawTraversals(true);
        return open(book, chapter);
    }

    @org.junit.After
    public void undrawn() {
        org.robolectric.shadows.ShadowView.setUseRealDrawTraversals(false);
    }

    /** Opens the reader on the chapter as the signed-in user (a new guest when none) once it shows the chapter's page. */
    public static ActivityController<ReadActivity> reader(int book, int chapter) throws Exception {
        if (User.getApiToken().isEmpty()) signIn("login");
        User.saveDiskCache(new com.google.gson.Gson().fromJson(data("get_user_info"), User.class));
        ActivityController<ReadActivity> c = launch(ReadActivity.class, "book_id", book, "chapter_id", chapter);
        for (int i = 0; i < 100 && c.get().pageLoader.getPageStatus() != PageLoader.STATUS_FINISH; i++) settle();
        return c;
    }

    /** Touches the page at a place in the window, as a finger does: what lies over it takes the touch. */
    private static void touch(ReadActivity read, float x, float y) throws InterruptedException {
        tap(read.binding.pageView.getRootView(), x, y);
    }

    /** Waits until the reader shows the chapter. */
    private static void shows(ReadActivity read, int chapter) throws InterruptedException {
        for (int i = 0; i < 100 && read.pageLoader.mCurrentContent.getChapteId() != chapter; i++) settle();
        assertEquals(chapter, read.pageLoader.mCurrentContent.getChapteId());
    }

    /** Spends the new user's 100 coins and 20 vouchers on other chapters. */
    public static void spendAll() throws Exception {
        data("buy_whole_book", "book_id", "3");
        data("buy_chapter", "book_id", "1", "chapter_id", "104");
        data("buy_chapter", "book_id", "1", "chapter_id", "105");
    }

    private static List<String> pageText(ReadActivity read) {
        PageBean page = read.pageLoader.mCurPage;
        return page == null ? new ArrayList<>() : new ArrayList<>(page.lines);
    }

    // A free chapter opens decrypted, laid out in pages that fit the view, and a tap on the right (at the top of the
    // page too, under the hidden top bar) turns the page.
    @Test
    public void openBookPagesTextAndTurnsPage() throws Exception {
        ReadActivity read = open(2, 201);
        PageLoader loader = read.pageLoader;
        PageView view = read.binding.pageView;
        assertEquals(201, loader.mCurrentContent.getChapteId());
        assertEquals(PageBean.VALUE_STRING_COVER_TYPE, loader.mCurPage.getPageType());
        touch(read, view.getWidth() - 10, view.getHeight() / 2f);
        List<String> first = pageText(read);
        assertEquals("Relay Nine Goes Quiet", first.get(0));
        assertTrue(first.get(1), first.get(1).startsWith("The relay buoy"));
        touch(read, view.getWidth() - 10, 250);
        assertEquals(2, loader.mCurPage.position);
        assertNotEquals(first, pageText(read));
        touch(read, 10, view.getHeight() / 2f);
        assertEquals(first, pageText(read));
    }

    // The menu's previous-chapter button and the catalog drawer move between chapters; the catalog of a 130-chapter
    // book without batch unlock pages on to chapters 101 on.
    @Test
    public void chapterNavigation() throws Exception {
        ReadActivity read = drawn(6, 602);
        tap(read.binding.pageView);
        tap(read.binding.menuPopup.prevChapterView);
        shows(read, 601);
        tap(read.binding.pageView);
        catalog(read);
        tap(read.findViewById(com.melmelor.lereader.R.id.tv_theme_follow));
        com.melmelor.lereader.ui.popupwindow.WheelPopup picker = find(read, com.melmelor.lereader.ui.popupwindow.WheelPopup.class);
        com.melmelor.lereader.databinding.PopupReadWheelBinding popup = (com.melmelor.lereader.databinding.PopupReadWheelBinding) picker.binding;
        // The wheel is dragged up by one of its seven rows, held and let go.
        View wheel = popup.wheelPicker;
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        float x = at[0] + wheel.getWidth() / 2f, y = at[1] + wheel.getHeight() / 2f, step = wheel.getHeight() / 7f;
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 5; i++) wheel.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 80L * i, i == 0 ? 0 : i == 5 ? 1 : 2, x, y - step * Math.min(i, 4) / 4, 0));
        for (int i = 0; i < 100 && picker.selectedValue != 2; i++) settle();
        tap(popup.confirmButton);
        for (int i = 0; i < 100 && !texts(read.binding.recyclerView).contains("Night 101"); i++) settle();
        tap(row(read.binding.recyclerView, "Night 101"));
        shows(read, 701);
    }

    // The display panel's size steps: a larger font lays the chapter out in more pages and is kept in BookConfig.
    @Test
    public void fontSizeRelaysPages() throws Exception {
        ReadActivity read = open(2, 201);
        int pages = read.pageLoader.mCurPage.totalPage;
        int size = BookConfig.getInstance().getFontSize();
        display(read);
        tap(read.binding.menuPopup.displayLayout.backgroundPanel1);
        for (int i = 0; i < 5; i++) tap(read.binding.menuPopup.displayLayout.backgroundPanel2);
        assertEquals(size + 4, BookConfig.getInstance().getFontSize());
        assertTrue(read.pageLoader.mCurPage.totalPage > pages);
    }

    /** Opens the catalog drawer from the menu (a tap in the middle of the page). */
    private static void catalog(ReadActivity read) throws InterruptedException {
        tap(read.binding.pageView);
        tap(read.binding.menuPopup.catalog);
    }

    /** Opens the menu (a tap in the middle of the page) and its display panel. */
    private static void display(ReadActivity read) throws InterruptedException {
        tap(read.binding.pageView);
        tap(read.binding.menuPopup.bookmarkView);
    }

    // The page shown is saved: the book reopens on the page, and Day after Night shows a day background.
    @Test
    public void progressSavedAndRestored() throws Exception {
        ReadActivity read = open(2, 201);
        display(read);
        tap(read.findViewById(com.melmelor.lereader.R.id.tv_theme_night));
        assertEquals(View.VISIBLE, read.binding.imageBack.getVisibility());
        PageView view = read.binding.pageView;
        // Above the panel, a tap on the page closes the menu; then two taps on the right turn two pages.
        touch(read, view.getWidth() / 2f, read.binding.toolbarInclude.getRoot().getHeight() + 20);
        for (int i = 0; i < 2; i++) touch(read, view.getWidth() - 10, view.getHeight() / 2f);
        List<String> shown = pageText(read);
        controller.pause().stop();
        settle();
        assertEquals(2, DatabaseService.getInstance().getChapterRecord(2, 201).getPage_position());
        controller.destroy();
        read = open(2, 201);
        assertEquals(2, read.pageLoader.mCurPage.position);
        assertEquals(shown, pageText(read));
        display(read);
        tap(read.findViewById(com.melmelor.lereader.R.id.tv_theme_day));
        assertEquals(PageStyle.BG_0.getBgColor(), pageColour(read));
    }

    /** The colour the page view draws at its left edge. */
    private static int pageColour(ReadActivity read) {
        PageView view = read.binding.pageView;
        android.graphics.Bitmap page = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(page));
        return page.getPixel(5, view.getHeight() / 2);
    }

    /** Checks that the page, the menu, the paywall and the display panel's highlighted circle show the style. */
    private static void styled(ReadActivity read, PageStyle style, int circle) {
        assertEquals(style.getBgColor(), pageColour(read));
        assertEquals(style.getBgColor(), ((android.graphics.drawable.ColorDrawable) read.binding.menuPopup.commentCountView.getBackground()).getColor());
        assertEquals(style, com.melmelor.lereader.wiget.read.PurchaseView.pageStyle.getValue());
        assertEquals(0xFFFF2242, (int) org.robolectric.util.ReflectionHelpers.getField(read.findViewById(circle), "borderColor"));
    }

    // A book reopened in Night is Night on the page, the menu, the paywall and the panel's highlight; a background
    // touched with Night on shows on all of them.
    @Test
    public void backgroundOverNight() throws Exception {
        ReadActivity read = open(1, 103);
        display(read);
        tap(read.findViewById(com.melmelor.lereader.R.id.tv_theme_night));
        controller.pause().stop().destroy();
        read = open(1, 104);
        styled(read, PageStyle.NIGHT, com.melmelor.lereader.R.id.bg_style_night);
        tap(read.purchaseView.binding.menuArea);
        tap(read.binding.menuPopup.bookmarkView);
        tap(read.findViewById(com.melmelor.lereader.R.id.bg_style_1));
        styled(read, PageStyle.BG_1, com.melmelor.lereader.R.id.bg_style_1);
    }

    // Scroll mode: a tap in the middle of the text opens the menu.
    @Test
    public void scrollModeCentreTapOpensMenu() throws Exception {
        BookConfig.getInstance().setPageMode(com.melmelor.lereader.wiget.read.PageMode.SCROLL);
        ReadActivity read = open(2, 201);
        tap(read.binding.scrollReadView);
        assertEquals(0f, read.binding.toolbarInclude.getRoot().getTranslationY(), 0f);
    }

    // A locked chapter the user can afford (-215) shows the paywall; the reader's popup banner over it closes with its
    // X; unlock spends coins and shows the text.
    @Test
    public void buyLockedChapterWithCoins() throws Exception {
        startMain();
        ReadActivity read = open(1, 104);
        assertEquals(PageBean.VALUE_STRING_PURCHASE_TYPE, read.pageLoader.mCurPage.getPageType());
        tap(read.findViewById(com.melmelor.lereader.R.id.popupClose));
        assertEquals(View.GONE, ((View) read.binding.tvPopupTitle.getParent()).getVisibility());
        tap(read.purchaseView.binding.tvBuy);
        for (int i = 0; i < 100 && !PageBean.VALUE_STRING_NORMAL_TYPE.equals(read.pageLoader.mCurPage.getPageType()); i++) settle();
        assertTrue(calls().contains("/buy_chapter"));
        assertEquals(PageBean.VALUE_STRING_NORMAL_TYPE, read.pageLoader.mCurPage.getPageType());
        assertEquals(100, data("get_user_info").getAsJsonObject().get("balance").getAsInt() + data("get_user_info").getAsJsonObject().get("give_balance").getAsInt());
    }

    // The catalog's add-to-shelf action puts the book on the shelf.
    @Test
    public void addToShelf() throws Exception {
        ReadActivity read = drawn(2, 201);
        catalog(read);
        tap(read.binding.imageBack);
        assertTrue(data("my_books").toString().contains("Salt and Signal"));
    }

    // The toolbar's batch button shows the batch unlock options; unlocking charges the option picked (3 chapters, 51).
    @Test
    public void batchUnlockFromToolbar() throws Exception {
        ReadActivity read = open(1, 103);
        calls().clear();
        tap(read.binding.pageView);
        tap(read.binding.toolbarInclude.ivIconEnd);
        assertTrue(calls().contains("/bulk_unlock_price"));
        com.melmelor.lereader.ui.dialog.BulkUnlockDialog bulk = (com.melmelor.lereader.ui.dialog.BulkUnlockDialog) read.getSupportFragmentManager().findFragmentByTag("detail_bulk_unlock");
        com.melmelor.lereader.databinding.DialogBulkUnlockBinding options = (com.melmelor.lereader.databinding.DialogBulkUnlockBinding) bulk.binding;
        tap(text(options.pageList, "Unlock 3 chapters to get a gift"));
        tap(options.unlockButton);
        JsonElement user = data("get_user_info");
        assertEquals(120 - 51, user.getAsJsonObject().get("balance").getAsInt() + user.getAsJsonObject().get("give_balance").getAsInt());
    }

    // The menu's comment button opens this chapter's comments in a list; a row's like is sent; the bottom bar opens the
    // input, whose send button publishes the typed comment as a comment of the chapter, also after a row's reply was begun.
    @Test
    public void chapterComments() throws Exception {
        ReadActivity read = open(1, 101);
        tap(read.binding.pageView);
        tap(read.binding.menuPopup.fontView);
        assertTrue(calls().contains("/get_book_comment"));
        CommentsDialog sheet = (CommentsDialog) read.getSupportFragmentManager().findFragmentByTag("comment_dialog");
        tap(row(sheet.getDialog().getWindow().getDecorView(), "Her father's coat still on the hook. Oof.").findViewById(com.melmelor.lereader.R.id.item_reply_thumbs_layout));
        assertTrue(calls().contains("/star_book_comment"));

        DialogCommentBinding b = (DialogCommentBinding) sheet.binding;
        tap(row(sheet.getDialog().getWindow().getDecorView(), "Her father's coat still on the hook. Oof.").findViewById(com.melmelor.lereader.R.id.item_reply_title_view));
        tap(b.bottomLayout);
        ((EditText) b.inputView.findViewById(com.melmelor.lereader.R.id.input_edit_text)).setText("Great chapter");
        tap(b.inputView.getChildAt(1));
        assertTrue(calls().toString(), calls().contains("/publish_book_comment"));
        assertTrue((data("get_book_comment", "book_id", "1") + "" + data("get_book_comment", "book_id", "1", "chapter_id", "101")).contains("Great chapter"));
    }

    // Watching a rewarded ad on the paywall counts toward the chapter's ad unlock (the row's count moves from 0), and the
    // button counts the wait down before a second ad.
    @Test
    public void rewardedAdUnlock() throws Exception {
        startMain();
        spendAll();
        ReadActivity read = open(1, 106);
        assertEquals("Ads watched: 0/2", read.purchaseView.binding.tvAdViewCount.getText().toString());
        View watch = read.purchaseView.findViewById(com.melmelor.lereader.R.id.btn_watchad);
        calls().clear();
        tap(watch);
        for (int i = 0; i < 100 && !calls().contains("/read_adv_unlock"); i++) settle();
        assertTrue(calls().contains("/read_adv_unlock"));
        // The paywall drawn again after the ad is a new view: its row counts the ad, and its button counts the wait down.
        for (int i = 0; i < 100 && !read.purchaseView.binding.tvAdViewCount.getText().toString().equals("Ads watched: 1/2"); i++) settle();
        assertEquals("Ads watched: 1/2", read.purchaseView.binding.tvAdViewCount.getText().toString());
        android.widget.TextView again = read.purchaseView.binding.tvUnlock;
        for (int i = 0; i < 100 && !again.getText().toString().matches("\\d+ s"); i++) settle();
        assertTrue(again.getText().toString(), again.getText().toString().matches("\\d+ s"));
    }

    // With the day's ad unlocks used up (five chapters of other books unlocked with two ads each), a user who can't pay
    // sees the paywall's limit row count down to when ad unlocks return, and no watch button.
    @Test
    public void adUnlockDayLimit() throws Exception {
        signIn("login");
        spendAll();
        for (String c : new String[] {"403", "404", "405", "503", "504"})
            for (int i = 0; i < 2; i++) data("read_adv_unlock", "book_id", c.substring(0, 1), "chapter_id", c, "adv_id", "1");
        ReadActivity read = open(1, 106);
        ViewReadPurchaseBinding pay = read.purchaseView.binding;
        for (int i = 0; i < 100 && pay.tvAdRefreshTime.getText().length() == 0; i++) settle();
        assertEquals(View.VISIBLE, pay.layoutAdLimit.getVisibility());
        assertTrue(pay.tvAdRefreshTime.getText().toString(), pay.tvAdRefreshTime.getText().toString().matches("Ad unlocks return in \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(View.GONE, pay.layoutWatchAd.getVisibility());
    }

    // The chapter-end Gift button opens the gift grid; Submit sends the gift the grid shows selected (the first), with no error shown.
    @Test
    public void giftFromChapterEnd() throws Exception {
        adsOff();
        signIn("third_login", GOOGLE);
        ReadActivity read = open(2, 204);
        PageView view = read.binding.pageView;
        for (int i = 0; i < 10 && !PageBean.VALUE_STRING_PAGE_END_TYPE.equals(read.pageLoader.mCurPage.getPageType()); i++) touch(read, view.getWidth() - 10, view.getHeight() / 2f);
        tap(text(all(view, com.melmelor.lereader.wiget.read.PageEndView.class).get(0), "Gift"));
        androidx.fragment.app.FragmentManager fm = read.getSupportFragmentManager();
        for (int i = 0; i < 100 && fm.findFragmentByTag("gift") == null; i++) settle();
        com.melmelor.lereader.ui.dialog.GiftDialog gift = (com.melmelor.lereader.ui.dialog.GiftDialog) fm.findFragmentByTag("gift");
        assertTrue(texts(gift.getDialog().getWindow().getDecorView()).contains("Flower"));
        tap(((com.melmelor.lereader.databinding.PopupGiftBinding) gift.binding).btnSubmit);
        for (int i = 0; i < 100 && fm.findFragmentByTag("gift") != null; i++) settle();
        assertNull(fm.findFragmentByTag("gift"));
        assertTrue(data("reward_history", "book_id", "2", "pageindex", "1").toString().contains("Flower"));
        assertNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    // Turning on from the book's last page opens the end recommendations: Read opens the recommended book, Change shows
    // the next recommendation and Home goes to the main screen.
    @Test
    public void endOfBookOpensRecommendations() throws Exception {
        adsOff();
        ReadActivity read = open(2, 204);
        PageView view = read.binding.pageView;
        for (int i = 0; i < 10; i++) touch(read, view.getWidth() - 10, view.getHeight() / 2f);
        Intent next = org.robolectric.Shadows.shadowOf(read).getNextStartedActivity();
        assertEquals("com.melmelor.lereader.ui.activity.EndRecommendActivity", next.getComponent().getClassName());
        com.melmelor.lereader.ui.activity.EndRecommendActivity end = (com.melmelor.lereader.ui.activity.EndRecommendActivity) launch(next);
        com.melmelor.lereader.model.EndViewModel model = (com.melmelor.lereader.model.EndViewModel) end.viewModel;
        for (int i = 0; i < 100 && model.selectedBook.getValue() == null; i++) settle();
        assertTrue(texts(end.getWindow().getDecorView()).contains("To be continued"));
        com.melmelor.lereader.databinding.ActivityEndBinding b = (com.melmelor.lereader.databinding.ActivityEndBinding) end.binding;
        // A card bound again to a book without a genre drops the previous book's genre chip.
        com.melmelor.lereader.databinding.ItemEndRecommendBinding card = androidx.databinding.DataBindingUtil.getBinding(b.recyclerView.getChildAt(0));
        assertEquals(1, card.chipGroup.getChildCount());
        card.setDiscover(new com.melmelor.lereader.bean.DiscoverBean());
        card.executePendingBindings();
        assertEquals(0, card.chipGroup.getChildCount());
        tap(b.readButton);
        assertEquals("read", org.robolectric.Shadows.shadowOf(end).getNextStartedActivity().getStringExtra("target"));
        int shown = model.recommendIndex;
        tap(b.changeButton);
        assertEquals(shown + 1, model.recommendIndex);
        tap(b.homeButton);
        assertEquals(0, org.robolectric.Shadows.shadowOf(end).getNextStartedActivity().getIntExtra("tab_position", -1));
        assertTrue(end.isFinishing());
    }

    // Offline, the end recommendations can't load; Change then leaves the page as it is.
    @Test
    public void endOfBookChangeWithoutRecommendations() throws Exception {
        adsOff();
        ReadActivity read = open(2, 204);
        PageView view = read.binding.pageView;
        for (int i = 0; i < 10; i++) touch(read, view.getWidth() - 10, view.getHeight() / 2f);
        Intent next = org.robolectric.Shadows.shadowOf(read).getNextStartedActivity();
        String port = System.getProperty("backend.port");
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            System.setProperty("backend.port", String.valueOf(closed.getLocalPort()));
        }
        try {
            com.melmelor.lereader.ui.activity.EndRecommendActivity end = (com.melmelor.lereader.ui.activity.EndRecommendActivity) launch(next);
            settle(1500);
            tap(((com.melmelor.lereader.databinding.ActivityEndBinding) end.binding).changeButton);
            assertEquals(0, ((com.melmelor.lereader.model.EndViewModel) end.viewModel).recommendIndex);
            assertFalse(end.isFinishing());
        } finally {
            System.setProperty("backend.port", port);
        }
    }

    // A swipe on from the book's last page that starts on its end view opens the end recommendations, the next one too.
    @Test
    public void swipeOnBookEndOpensRecommendationsEachTime() throws Exception {
        adsOff();
        ReadActivity read = open(2, 204);
        PageView view = read.binding.pageView;
        for (int i = 0; i < 10 && !PageBean.VALUE_STRING_PAGE_END_TYPE.equals(read.pageLoader.mCurPage.getPageType()); i++) touch(read, view.getWidth() - 10, view.getHeight() / 2f);
        float[] at = middle(read.pageEndView.binding.leftButton);
        for (int n = 0; n < 2; n++) {
            long t = android.os.SystemClock.uptimeMillis();
            for (int i = 0; i <= 5; i++) view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20L * i, i == 0 ? 0 : i == 5 ? 1 : 2, at[0] - 30f * i, at[1], 0));
            settle();
            Intent next = org.robolectric.Shadows.shadowOf(read).getNextStartedActivity();
            assertNotNull("swipe " + n, next);
            assertEquals("com.melmelor.lereader.ui.activity.EndRecommendActivity", next.getComponent().getClassName());
        }
    }

    // The reading-task view holds its layout once.
    @Test
    public void readTimeViewHoldsItsLayoutOnce() throws Exception {
        assertEquals(1, open(2, 201).readTimeView.getChildCount());
    }

    // Back asks the exit popups (the book's recommendations were shown today), reports the reading time and closes the reader.
    @Test
    public void exitFlow() throws Exception {
        ReadActivity read = open(2, 201);
        com.melmelor.lereader.util.SPUtils.getInstance().saveValueWithExpire("read_recommend_2", Boolean.TRUE, System.currentTimeMillis() + 86400000L);
        read.onBackPressed();
        settle(2000);
        assertTrue(read.isFinishing());
        assertTrue(calls().toString(), calls().containsAll(java.util.Arrays.asList("/popup_list", "/record_read_time")));
    }

    // A chapter the balance can't cover (-204) shows the paywall with top-up instead of the unlock and the monthly plan
    // priced from the backend's cents; a coin pack bought there through Play billing is verified and the paywall shows the balance.
    @Test
    public void topUpFromPaywall() throws Exception {
        signIn("login");
        spendAll();
        ReadActivity read = open(1, 106);
        assertEquals(PageBean.VALUE_STRING_PURCHASE_TYPE, read.pageLoader.mCurPage.getPageType());
        assertEquals(View.VISIBLE, read.purchaseView.binding.btnRecharge.getVisibility());
        assertEquals(View.GONE, read.purchaseView.binding.tvBuy.getVisibility());
        assertEquals(View.VISIBLE, read.purchaseView.binding.yearlyPlanPrice.getRoot().getVisibility());
        assertEquals("USD 9.99 /month", read.purchaseView.binding.yearlyPlanPrice.originalPriceText.getText().toString());
        androidx.recyclerview.widget.RecyclerView packs = read.purchaseView.binding.rvPurchase;
        com.android.billingclient.api.BillingClient.approveNextPurchase();
        calls().clear();
        tap(packs.getChildAt(0));
        for (int i = 0; i < 100 && read.purchaseView.binding.btnRecharge.getVisibility() != View.GONE; i++) settle();
        assertTrue(calls().containsAll(java.util.Arrays.asList("/recharge_template_create_order", "/google_pay_check_order")));
        int balance = data("get_user_info").getAsJsonObject().get("balance").getAsInt();
        assertTrue(balance > 0);
        assertEquals(String.valueOf(balance), read.purchaseView.binding.tvBalance.getText().toString());
        tap(read.purchaseView.binding.btnStore);
        assertEquals("com.melmelor.lereader.ui.activity.StoreActivity", org.robolectric.Shadows.shadowOf(read).getNextStartedActivity().getComponent().getClassName());
    }

    // A reader popup from the popup list shows as a top banner; its button routes to the popup's target.
    @Test
    public void popupBannerRoutes() throws Exception {
        ReadActivity read = open(2, 201);
        View banner = (View) read.binding.tvPopupTitle.getParent();
        assertEquals("Reading week", read.binding.tvPopupTitle.getText().toString());
        tap(read.binding.btnPopup);
        assertEquals("com.melmelor.lereader.ui.activity.BridgeActivity", org.robolectric.Shadows.shadowOf(read).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, banner.getVisibility());
    }

    // Reader: a chapter on a timed sale shows the discount on the paywall and counts it down each second.
    @Test
    public void timedDiscountCountsDown() throws Exception {
        ReadActivity read = open(5, 503);
        ViewReadPurchaseBinding pay = read.purchaseView.binding;
        assertEquals(View.VISIBLE, pay.layoutLimitDiscount.getVisibility());
        assertEquals("5", pay.tvPurchasePrice.getText().toString());
        long left = read.pendingTime;
        String second = pay.tvSecond.getText().toString();
        Thread.sleep(2200);
        settle(300);
        assertTrue(read.pendingTime + " of " + left, read.pendingTime < left);
        assertNotEquals(second, pay.tvSecond.getText().toString());
    }

    // A week pass, seen on Profile and read with, runs out on the backend's calendar: the app started again still holds the
    // running pass, so the VIP chapter shows the paywall, whose user refresh stores the run-out pass; the next VIP chapter
    // offers renewal once.
    @Test
    public void vipExpiredPrompt() throws Exception {
        signIn("login");
        com.melmelor.lereader.store.PassTest.buyWeekPass();
        profile(startMain());
        launch(ReadActivity.class, "book_id", 4, "chapter_id", 405);
        System.setProperty("backend.days", "8");
        try {
            startMain();
            org.robolectric.shadows.ShadowView.setUseRealDrawTraversals(true);
            ReadActivity read = launch(ReadActivity.class, "book_id", 4, "chapter_id", 403).get();
            for (int i = 0; i < 100 && read.purchaseView == null; i++) settle();
            tap(read.purchaseView.binding.menuArea);
            tap(read.binding.menuPopup.catalog);
            for (int i = 0; i < 100 && !texts(read.binding.recyclerView).contains("What the River Keeps"); i++) settle();
            tap(row(read.binding.recyclerView, "What the River Keeps"));
            for (int i = 0; i < 100 && read.getSupportFragmentManager().findFragmentByTag("vip_expire") == null; i++) settle();
            assertNotNull(read.getSupportFragmentManager().findFragmentByTag("vip_expire"));
        } finally {
            System.clearProperty("backend.days");
        }
        assertEquals(0, com.melmelor.lereader.util.SPUtils.getInstance().getInt("vipExpire", 0));
    }

    // While the reader stays open, the 30 s reading timer reports the time read, and the answer shows no error.
    @Test
    public void readingTimeReported() throws Exception {
        io.reactivex.rxjava3.schedulers.TestScheduler timer = new io.reactivex.rxjava3.schedulers.TestScheduler();
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setComputationSchedulerHandler(s -> timer);
        try {
            open(2, 201);
            calls().clear();
            org.robolectric.shadows.ShadowToast.reset();
            timer.advanceTimeBy(30, java.util.concurrent.TimeUnit.SECONDS);
            settle(1000);
        } finally {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        assertTrue(calls().toString(), calls().contains("/record_read_time"));
        assertNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    // First-run guide: its mode step opens the display panel (whose Roboto sets that font), and the step labelled Cover
    // turns pages by cover.
    @Test
    public void guideModeStep() throws Exception {
        ReadActivity read = open(2, 201);
        com.melmelor.lereader.ui.dialog.GuideDialog guide = find(read, com.melmelor.lereader.ui.dialog.GuideDialog.class);
        tap(guide.binding.guideLayout);
        tap(guide.binding.guideLayout);
        assertNull(read.getSupportFragmentManager().findFragmentByTag("comment_dialog"));
        assertEquals(View.VISIBLE, read.binding.menuPopup.displayLayout.getRoot().getVisibility());
        tap(text(read.binding.menuPopup.displayLayout.getRoot(), "Roboto"));
        assertEquals(com.melmelor.lereader.wiget.read.ReadFont.Roboto, BookConfig.getInstance().getPageFont());
        tap(text(guide.binding.getRoot(), "Cover"));
        assertEquals(com.melmelor.lereader.wiget.read.PageMode.COVER, BookConfig.getInstance().getPageMode());
    }

    // With the reader ad switch on, a chapter longer than a page gets a native ad page in its middle, drawn when shown.
    @Test
    public void midChapterAdPageShowsTheNativeAd() throws Exception {
        startMain();
        ReadActivity read = open(5, 502);
        PageView view = read.binding.pageView;
        for (int i = 0; i < 10 && !PageBean.VALUE_STRING_PAGE_AD_TYPE.equals(read.pageLoader.mCurPage.getPageType()); i++) touch(read, view.getWidth() - 10, view.getHeight() / 2f);
        assertEquals(PageBean.VALUE_STRING_PAGE_AD_TYPE, read.pageLoader.mCurPage.getPageType());
        assertTrue(read.interAdView.isShown());
        assertTrue(read.interAdView.getDataBinding().bannerContainer.getChildCount() > 0);
    }
}
