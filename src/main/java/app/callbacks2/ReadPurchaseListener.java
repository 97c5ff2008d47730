/*
 * Carries out the paywall actions of ReadActivity's purchase view: buying a product, subscribing,
 * opening the store or VIP screen, unlocking a chapter, watching a reward ad and tracking. Most
 * methods read or write fields on the activity and its ReadViewModel and then start an activity or
 * call into the view model. Screens whose result the reader needs are started through the
 * activity's launchers: subscription through loginResultLauncher, and the store and VIP screens
 * through purchaseResultLauncher. Tracking calls sit next to each user action.
 */
package app.callbacks2;

import android.content.Intent;

import app.observer.ReadViewModelObserver;

import com.melmelor.lereader.bean.ChapterContenBean;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.activity.StoreActivity;
import com.melmelor.lereader.ui.activity.SubscriptionActivity;
import com.melmelor.lereader.ui.activity.VipActivity;
import com.melmelor.lereader.ui.dialog.SubscriptionRuleDialog;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.read.PurchaseView;

import java.util.HashMap;

/**
 * 订阅、充值、解锁
 */
public final class ReadPurchaseListener implements PurchaseView.PurchaseListener {

    public final ReadActivity activity;

    public ReadPurchaseListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void purchase(ProductBean bean, ChapterContenBean bookStatus, boolean pendingLockAds, int purchaseType, boolean canTopUpPopup) {
        ReadActivity activity = this.activity;
        // Stored before any branch, so every purchase path leaves the flag on the view model.
        activity.viewModel.isTopUpPopup = canTopUpPopup;

        TrackerFactory.INSTANCE.trackActionPay(
                activity.pageTracker,
                "readRechargePayNow",
                "" + activity.viewModel.bookId,
                "book_id",
                "" + activity.viewModel.chapterId,
                bean.getGoodId(),
                activity.readProgress
        );
        // With pendingLockAds set, only type 2 (subscription screen) and type 5 (order for the
        // product's SKU) act; for example type 3 is tracked and then nothing else happens. Without
        // pendingLockAds, any type creates an order.
        if (pendingLockAds) {
            if ((purchaseType == 2)) {

                // 订阅
                Intent intent = new Intent(activity, SubscriptionActivity.class);
                intent.putExtra("book_id", bookStatus.getBookId());
                intent.putExtra("chapter_id", bookStatus.getChapteId());
                intent.putExtra("is_paywall", 1);
                intent.putExtra("source", activity.viewModel.bookshelfSource);
                intent.putExtra("originId", activity.viewModel.pendingStep);
                intent.putExtra("chapter_position", activity.viewModel.pendingLevel);
                // The extra is added only when the price option is checked, so when it is present
                // its value is always true.
                if (activity.purchaseView != null && activity.purchaseView.binding.tvPrice.isChecked()) {
                    intent.putExtra("is_paywall_checked", activity.purchaseView.binding.tvPrice.isChecked());
                }
                activity.loginResultLauncher.launch(intent);
            } else if ((purchaseType == 5)) {
                activity.viewModel.initProductSku(bean);
                activity.viewModel.selectedProduct = bean;
                // Unlike the plain order below, this path prepares the product SKU first and
                // passes pendingLockAds through as true.
                activity.viewModel.createOrder4(null, 1, pendingLockAds, purchaseType);
            }
        } else {
            activity.viewModel.selectedProduct = bean;
            activity.viewModel.createOrder4(null, 1, false, purchaseType);
        }
    }

    @Override
    public void launchStoreActivity(boolean bookStatus) {
        ReadActivity activity = this.activity;
        TrackerFactory.INSTANCE.trackAction(activity.pageTracker, "readRechargeMore", "" + activity.viewModel.bookId, "book_id", "" + activity.viewModel.chapterId, activity.readProgress);
        Intent intent = new Intent(activity, StoreActivity.class);
        intent.putExtra("book_id", activity.viewModel.bookId);
        intent.putExtra("chapter_id", activity.viewModel.chapterId);
        intent.putExtra("chapter_position", activity.viewModel.pendingLevel);
        intent.putExtra("source", activity.viewModel.bookshelfSource);
        intent.putExtra("originId", activity.viewModel.pendingStep);
        if (activity.purchaseView != null && activity.purchaseView.binding.tvPrice.isChecked()) {
            intent.putExtra("is_paywall_checked", activity.purchaseView.binding.tvPrice.isChecked());
        }
        // The boolean parameter only decides whether is_paywall is set to 1.
        if (bookStatus) {
            intent.putExtra("is_paywall", 1);
        }
        activity.purchaseResultLauncher.launch(intent);
    }

    @Override
    public void purchaseChapter(boolean isCPRead, ChapterContenBean bookStatus) {
        ReadActivity activity = this.activity;
        // When the whole book can be bought, the chapter purchase always gets false and isCPRead
        // is ignored.
        if (activity.isSupportBuyWhole()) {
            activity.purchaseChapter(false);
        } else {
            activity.purchaseChapter(isCPRead);
        }
    }

    @Override
    public void watchAds(int pageSource, int defaultMode, long adEndTime) {
        ReadActivity activity = this.activity;
        // State is set around showRewardAd in this order: chapterIndex is reset to 0 before the
        // call, and retryCount is assigned only after it returns.
        activity.lastClickTime = adEndTime;
        // adEndTime is stored in lastClickTime and defaultMode in retryCount, so the reward-ad
        // flow reads these fields on the activity and not from arguments.
        activity.showLoadingDialog();
        activity.viewModel.chapterIndex = 0;
        activity.viewModel.pageSource = pageSource;
        activity.viewModel.showRewardAd();
        activity.retryCount = defaultMode;
        ReadActivity.trackAdEvent(activity, true);
    }

    @Override
    public void onWatchAdTimeEnd() {
        activity.lastReadTime = 0L;

    }

    @Override
    public void onRule(ProductBean bookStatus) {
        if (bookStatus != null) {
            // The rule dialog is shown only for a product with a positive price; a null product or
            // a price of 0 shows nothing.
            if (bookStatus.getGoodUsPrice() > 0) {
                SubscriptionRuleDialog.newInstance((long) bookStatus.getGoodUsPrice()).show(activity.getSupportFragmentManager(), "show_sub_rule");
            }
        }
    }

    @Override
    public void track() {
        ReadViewModel viewModel = this.activity.viewModel;
        // isPreloadDone makes the popup-pay request run once per view model; later calls do
        // nothing.
        if (!viewModel.isPreloadDone) {
            viewModel.isPreloadDone = true;
            RetrofitService.getInstance().showPopupPay().subscribe(new ReadViewModelObserver(viewModel, 1));
        }
    }

    @Override
    public void toggleMenu() {
        activity.toggleMenu();
    }

    @Override
    public void loadReadData() {
        activity.reloadChapter();
    }

    @Override
    public void requestProduct() {
        activity.viewModel.loadProductList();
    }

    @Override
    public void onRefreshWeeklySub() {
        activity.viewModel.loadSubscriptionProducts();
        activity.viewModel.refreshUserInfo(true);
    }

    @Override
    public void showBulkWall(boolean selectedHdCheck) {
        ReadActivity activity = this.activity;
        activity.reloadCurrentChapter();

        HashMap<String, Object> map = new HashMap<>();
        map.put("book_id", activity.viewModel.bookId);
        map.put("chapter_id", activity.getChapterId());
        // The tracked bulk unlock type is 4 when the HD option is selected and 5 otherwise.
        map.put("bulk_unlock_type", selectedHdCheck ? 4 : 5);
        TrackerServices.getInstance().clickBulkUnlockBtn(ReadActivity.class, map);
    }

    @Override
    public void launchVipActivity() {
        ReadActivity activity = this.activity;
        activity.purchaseResultLauncher.launch(new Intent(activity, VipActivity.class));
        HashMap<String, Object> map = new HashMap<>();
        // VIP clicks from here are always tracked as coming from the paywall.
        map.put("is_paywall", 1);
        TrackerServices.getInstance().clickVip(ReadActivity.class, map);
    }
}
