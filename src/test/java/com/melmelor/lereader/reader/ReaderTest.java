package com.melmelor.lereader.reader;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.database.entity.DatabaseService;
import com.melmelor.lereader.databinding.DialogCommentBinding;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.dialog.CommentsDialog;
import com.melmelor.lereader.wiget.read.BookConfig;
import com.melmelor.lereader.wiget.read.PageBean;
import com.melmelor.lereader.wiget.read.PageLoader;
import com.melmelor.lereader.wiget.read.PageView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderTest extends AppTest {
    private ActivityController<ReadActivity> controller;

    private ReadActivity open(int book, int chapter) throws Exception {
        if (User.getApiToken().isEmpty()) signIn("login");
        User.saveDiskCache(new com.google.gson.Gson().fromJson(data("get_user_info"), User.class));
        controller = launch(ReadActivity.class, "book_id", book, "chapter_id", chapter);
        settle(1500);
        return controller.get();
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

    // A free chapter opens decrypted, laid out in pages that fit the view, and a tap on the right turns the page.
    @Test
    public void openBookPagesTextAndTurnsPage() throws Exception {
        ReadActivity read = open(2, 201);
        PageLoader loader = read.pageLoader;
        PageView view = read.findViewById(com.melmelor.lereader.R.id.pageView);
        assertEquals(PageLoader.STATUS_FINISH, loader.getPageStatus());
        assertEquals(201, loader.mCurrentContent.getChapteId());
        assertEquals(PageBean.VALUE_STRING_COVER_TYPE, loader.mCurPage.getPageType());
        tap(view, view.getWidth() - 10, view.getHeight() / 2f);
        List<String> first = pageText(read);
        assertEquals("Relay Nine Goes Quiet", first.get(0));
        assertTrue(first.get(1), first.get(1).startsWith("The relay buoy"));
        tap(view, view.getWidth() - 10, view.getHeight() / 2f);
        assertEquals(2, loader.mCurPage.position);
        assertNotEquals(first, pageText(read));
        tap(view, 10, view.getHeight() / 2f);
        assertEquals(first, pageText(read));
    }

    // The previous-chapter button and the catalog drawer move between chapters.
    @Test
    public void chapterNavigation() throws Exception {
        ReadActivity read = open(2, 202);
        assertEquals(202, read.pageLoader.mCurrentContent.getChapteId());
        click(read.binding.menuPopup.prevChapterView);
        settle(1500);
        assertEquals(201, read.pageLoader.mCurrentContent.getChapteId());
        click(read.binding.menuPopup.catalog);
        settle(1500);
        androidx.recyclerview.widget.RecyclerView rv = read.binding.recyclerView;
        click(row(rv, "The Archive at Pell Harbour"));
        settle(1500);
        assertEquals(203, read.pageLoader.mCurrentContent.getChapteId());
    }

    // A larger font lays the chapter out in more pages and is kept in BookConfig.
    @Test
    public void fontSizeRelaysPages() throws Exception {
        ReadActivity read = open(2, 201);
        int pages = read.pageLoader.mCurPage.totalPage;
        int size = BookConfig.getInstance().getFontSize();
        for (int i = 0; i < 5; i++) click(read.binding.menuPopup.displayLayout.backgroundPanel2);
        assertEquals(size + 5, BookConfig.getInstance().getFontSize());
        assertTrue(read.pageLoader.mCurPage.totalPage > pages);
    }

    // The page shown and the chosen background (kept through Night then Day) are saved and the book reopens on them.
    @Test
    @Config(qualifiers = "w393dp-h851dp")
    public void progressSavedAndRestored() throws Exception {
        ReadActivity read = open(2, 201);
        click(read.binding.menuPopup.displayLayout.bgColorView5);
        View night = read.findViewById(com.melmelor.lereader.R.id.tv_theme_night), day = read.findViewById(com.melmelor.lereader.R.id.tv_theme_day);
        tap(night, night.getWidth() / 2f, night.getHeight() / 2f);
        assertEquals(com.melmelor.lereader.wiget.read.PageStyle.NIGHT, read.viewModel.pageStyle.getValue());
        assertEquals(View.VISIBLE, read.binding.imageBack.getVisibility());
        tap(day, day.getWidth() / 2f, day.getHeight() / 2f);
        assertEquals(com.melmelor.lereader.wiget.read.PageStyle.BG_3, read.viewModel.pageStyle.getValue());
        PageView view = read.findViewById(com.melmelor.lereader.R.id.pageView);
        view.nextPage(true);
        view.nextPage(true);
        settle(500);
        List<String> shown = pageText(read);
        controller.pause().stop();
        settle(500);
        assertEquals(2, DatabaseService.getInstance().getChapterRecord(2, 201).getPage_position());
        controller.destroy();
        read = open(2, 201);
        assertEquals(2, read.pageLoader.mCurPage.position);
        assertEquals(shown, pageText(read));
        assertEquals(com.melmelor.lereader.wiget.read.PageStyle.BG_3, read.viewModel.pageStyle.getValue());
    }

    // A locked chapter the user can afford (-215) shows the paywall; unlock spends coins and shows the text.
    @Test
    public void buyLockedChapterWithCoins() throws Exception {
        ReadActivity read = open(1, 104);
        assertEquals(PageBean.VALUE_STRING_PURCHASE_TYPE, read.pageLoader.mCurPage.getPageType());
        click(read.purchaseView.findViewById(com.melmelor.lereader.R.id.btn_purchase));
        settle(1500);
        assertTrue(calls().contains("/buy_chapter"));
        assertEquals(PageBean.VALUE_STRING_NORMAL_TYPE, read.pageLoader.mCurPage.getPageType());
        assertEquals(100, data("get_user_info").getAsJsonObject().get("balance").getAsInt() + data("get_user_info").getAsJsonObject().get("give_balance").getAsInt());
    }

    // The reader's add-to-shelf action puts the book on the shelf.
    @Test
    public void addToShelf() throws Exception {
        ReadActivity read = open(2, 201);
        click(read.binding.imageBack);
        assertTrue(data("my_books").toString().contains("Salt and Signal"));
    }

    // The toolbar's batch button shows the batch unlock options; unlocking charges the option picked (3 chapters, 51).
    @Test
    public void batchUnlockFromToolbar() throws Exception {
        ReadActivity read = open(1, 103);
        calls().clear();
        click(read.binding.toolbarInclude.ivIconEnd);
        settle(1000);
        assertTrue(calls().contains("/bulk_unlock_price"));
        com.melmelor.lereader.ui.dialog.BulkUnlockDialog bulk = (com.melmelor.lereader.ui.dialog.BulkUnlockDialog) read.getSupportFragmentManager().findFragmentByTag("detail_bulk_unlock");
        com.melmelor.lereader.databinding.DialogBulkUnlockBinding options = (com.melmelor.lereader.databinding.DialogBulkUnlockBinding) bulk.binding;
        View option = text(options.pageList, "Unlock 3 chapters to get a gift");
        int[] at = new int[2];
        option.getLocationInWindow(at);
        tap(option.getRootView(), at[0] + option.getWidth() / 2f, at[1] + option.getHeight() / 2f);
        click(options.unlockButton);
        JsonElement user = data("get_user_info");
        assertEquals(120 - 51, user.getAsJsonObject().get("balance").getAsInt() + user.getAsJsonObject().get("give_balance").getAsInt());
    }

    // The comment button opens this chapter's comments in a list; a row's like is sent; Send publishes the typed comment.
    @Test
    public void chapterComments() throws Exception {
        ReadActivity read = open(1, 101);
        click(read.binding.menuPopup.fontView);
        settle(1000);
        assertTrue(calls().contains("/get_book_comment"));
        CommentsDialog sheet = (CommentsDialog) read.getSupportFragmentManager().findFragmentByTag("comment_dialog");
        click(row(sheet.getDialog().getWindow().getDecorView(), "Her father's coat still on the hook. Oof.").findViewById(com.melmelor.lereader.R.id.item_reply_thumbs_layout));
        assertTrue(calls().contains("/star_book_comment"));

        DialogCommentBinding b = (DialogCommentBinding) sheet.binding;
        click(b.bottomLayout);
        View send = null;
        for (int i = 0; i < b.inputView.getChildCount(); i++) {
            View v = b.inputView.getChildAt(i);
            if (v instanceof EditText) ((EditText) v).setText("Great chapter");
            else if (v instanceof TextView) send = v;
        }
        click(send);
        assertTrue(calls().toString(), calls().contains("/publish_book_comment"));
        assertTrue((data("get_book_comment", "book_id", "1") + "" + data("get_book_comment", "book_id", "1", "chapter_id", "101")).contains("Great chapter"));
    }

    // Watching a rewarded ad on the paywall counts toward the chapter's ad unlock; a second ad at once is refused.
    @Test
    public void rewardedAdUnlock() throws Exception {
        startMain();
        spendAll();
        ReadActivity read = open(1, 106);
        View watch = read.purchaseView.findViewById(com.melmelor.lereader.R.id.btn_watchad);
        calls().clear();
        click(watch);
        settle(2000);
        assertTrue(calls().contains("/read_adv_unlock"));
        calls().clear();
        click(watch);
        settle(2000);
        assertFalse(calls().contains("/read_adv_unlock"));
    }

    // The chapter-end Gift button opens the gift grid; Submit sends the gift the grid shows selected (the first).
    @Test
    @Config(qualifiers = "w393dp-h851dp")
    public void giftFromChapterEnd() throws Exception {
        adsOff();
        signIn("third_login", GOOGLE);
        ReadActivity read = open(2, 204);
        PageView view = read.findViewById(com.melmelor.lereader.R.id.pageView);
        for (int i = 0; i < 10 && !PageBean.VALUE_STRING_PAGE_END_TYPE.equals(read.pageLoader.mCurPage.getPageType()); i++) tap(view, view.getWidth() - 10, view.getHeight() / 2f);
        List<View> ends = all(view, com.melmelor.lereader.wiget.read.PageEndView.class);
        View button = text(ends.get(0), "Gift");
        tap(button, button.getWidth() / 2f, button.getHeight() / 2f);
        settle(1500);
        com.melmelor.lereader.ui.dialog.GiftDialog gift = (com.melmelor.lereader.ui.dialog.GiftDialog) read.getSupportFragmentManager().findFragmentByTag("gift");
        assertTrue(texts(gift.getDialog().getWindow().getDecorView()).contains("Flower"));
        View submit = ((com.melmelor.lereader.databinding.PopupGiftBinding) gift.binding).btnSubmit;
        tap(submit, submit.getWidth() / 2f, submit.getHeight() / 2f);
        settle(1500);
        assertTrue(data("reward_history", "book_id", "2", "pageindex", "1").toString().contains("Flower"));
        assertNull(read.getSupportFragmentManager().findFragmentByTag("gift"));
    }

    // Turning on from the book's last page opens the end recommendations.
    @Test
    public void endOfBookOpensRecommendations() throws Exception {
        adsOff();
        ReadActivity read = open(2, 204);
        PageView view = read.findViewById(com.melmelor.lereader.R.id.pageView);
        for (int i = 0; i < 10; i++) tap(view, view.getWidth() - 10, view.getHeight() / 2f);
        Intent next = org.robolectric.Shadows.shadowOf(read).getNextStartedActivity();
        assertEquals("com.melmelor.lereader.ui.activity.EndRecommendActivity", next.getComponent().getClassName());
        android.app.Activity end = launch(next);
        settle(2000);
        assertTrue(texts(end.getWindow().getDecorView()).contains("To be continued"));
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
        click(packs.getChildAt(0));
        settle(3000);
        assertTrue(calls().containsAll(java.util.Arrays.asList("/recharge_template_create_order", "/google_pay_check_order")));
        int balance = data("get_user_info").getAsJsonObject().get("balance").getAsInt();
        assertTrue(balance > 0);
        assertEquals(String.valueOf(balance), read.purchaseView.binding.tvBalance.getText().toString());
        assertEquals(View.GONE, read.purchaseView.binding.btnRecharge.getVisibility());
    }

    // A reader popup from the popup list shows as a top banner; its button routes to the popup's target.
    @Test
    public void popupBannerRoutes() throws Exception {
        ReadActivity read = open(2, 201);
        View banner = (View) read.binding.tvPopupTitle.getParent();
        assertEquals("Reading week", read.binding.tvPopupTitle.getText().toString());
        click(read.binding.btnPopup);
        assertEquals("com.melmelor.lereader.ui.activity.BridgeActivity", org.robolectric.Shadows.shadowOf(read).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, banner.getVisibility());
    }

    // Reader: a chapter on a timed sale shows the discount on the paywall and counts it down each second.
    @Test
    public void timedDiscountCountsDown() throws Exception {
        ReadActivity read = open(5, 503);
        com.melmelor.lereader.databinding.ViewReadPurchaseBinding pay = read.purchaseView.binding;
        assertEquals(View.VISIBLE, pay.layoutLimitDiscount.getVisibility());
        assertEquals("5", pay.tvPurchasePrice.getText().toString());
        long left = read.pendingTime;
        String second = pay.tvSecond.getText().toString();
        Thread.sleep(2200);
        settle(300);
        assertTrue(read.pendingTime + " of " + left, read.pendingTime < left);
        assertNotEquals(second, pay.tvSecond.getText().toString());
    }

    // On a VIP chapter, a reader whose VIP pass lapsed since the last read is offered renewal once.
    @Test
    public void vipExpiredPrompt() throws Exception {
        com.melmelor.lereader.util.SPUtils.getInstance().put("vipExpire", 1);
        ReadActivity read = open(4, 403);
        assertNotNull(read.getSupportFragmentManager().findFragmentByTag("vip_expire"));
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
        click(guide.binding.guideLayout);
        click(guide.binding.guideLayout);
        assertNull(read.getSupportFragmentManager().findFragmentByTag("comment_dialog"));
        assertEquals(View.VISIBLE, read.binding.menuPopup.displayLayout.getRoot().getVisibility());
        View roboto = text(read.binding.menuPopup.displayLayout.getRoot(), "Roboto");
        tap(roboto, roboto.getWidth() / 2f, roboto.getHeight() / 2f);
        assertEquals(com.melmelor.lereader.wiget.read.ReadFont.Roboto, BookConfig.getInstance().getPageFont());
        click(text(guide.binding.getRoot(), "Cover"));
        assertEquals(com.melmelor.lereader.wiget.read.PageMode.COVER, BookConfig.getInstance().getPageMode());
    }

    // With the reader ad switch on, a chapter longer than a page gets a native ad page in its middle, drawn when shown.
    @Test
    public void midChapterAdPageShowsTheNativeAd() throws Exception {
        startMain();
        ReadActivity read = open(5, 502);
        PageView view = read.findViewById(com.melmelor.lereader.R.id.pageView);
        for (int i = 0; i < 10 && !PageBean.VALUE_STRING_PAGE_AD_TYPE.equals(read.pageLoader.mCurPage.getPageType()); i++) {
            view.nextPage(true);
            settle(300);
        }
        assertEquals(PageBean.VALUE_STRING_PAGE_AD_TYPE, read.pageLoader.mCurPage.getPageType());
        assertTrue(read.interAdView.isShown());
        assertTrue(read.interAdView.getDataBinding().bannerContainer.getChildCount() > 0);
    }
}
