/*
 * Runs one of several unrelated reactions to LiveData changes, picked by the mode given at
 * construction. Each mode casts the stored target and the incoming value to the types that mode
 * needs, so a target of the wrong type throws ClassCastException on the first change. Modes 0 to 8
 * cover purchase verification, splash navigation, closing the store, closing a dialog's loading
 * state, a countdown label, library ads, marking messages read, a profile banner footer and a
 * search timer. Any other mode passes the value to MainViewModel.checkPurchase.
 */
package app.callbacks2;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import app.listeners.BannerProfileAdListener;
import app.listeners.ItemObserver;

import app.observer.PurchaseCheckObserver6;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.Purchase;
import com.applovin.mediation.ads.MaxAdView;
import com.melmelor.lereader.bean.BannerStatus;
import com.melmelor.lereader.bean.MessageBean;
import com.melmelor.lereader.databinding.FragmentMessageBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.BridgeViewModel;
import com.melmelor.lereader.model.MainViewModel;
import com.melmelor.lereader.ui.activity.BridgeActivity;
import com.melmelor.lereader.ui.activity.SplashActivity;
import com.melmelor.lereader.ui.activity.StoreActivity;
import com.melmelor.lereader.ui.adapter.SystemNotificationAdapter;
import com.melmelor.lereader.ui.dialog.CheckinDialog;
import com.melmelor.lereader.ui.dialog.FirstTopUpDialog;
import com.melmelor.lereader.ui.fragment.DetailFragment;
import com.melmelor.lereader.ui.fragment.LibraryFragment;
import com.melmelor.lereader.ui.fragment.MessageCenterFragment;
import com.melmelor.lereader.ui.fragment.ProfileFragment;
import com.melmelor.lereader.ui.fragment.SearchFragment;
import com.melmelor.lereader.util.ConvertUtils;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.util.SpanUtils;
import com.melmelor.lereader.util.TimeUtils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public final class ObserverDispatcher implements Observer {
    /**
     * The object acted on; its expected type depends on the mode.
     */
    public final Object target;
    /**
     * Selects the switch case in onChanged; values outside 0 to 8 fall to the default case.
     */
    public final int mode;

    public ObserverDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(Object o) {
        switch (mode) {
            case 0: {
                // Mode 0 sends a billing Purchase to the server check and lets
                // PurchaseCheckObserver6 handle the reply with the activity's view model.
                Purchase purchase = (Purchase) o;
                BridgeViewModel viewModel = ((BridgeActivity) target).viewModel;
                String purchaseToken = purchase.getPurchaseToken();
                AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
                // Falls back to an empty account id when the purchase carries no account
                // identifiers.
                String obfuscatedAccountId = accountIdentifiers != null ? accountIdentifiers.getObfuscatedAccountId() : "";
                String orderId = purchase.getOrderId();

                List<String> skus = purchase.getSkus();
                // Takes the first SKU as the product id, so the purchase must list at least one.
                String productId = skus.get(0);
                RetrofitService.getInstance().checkBill(productId, purchaseToken, "", obfuscatedAccountId, orderId).subscribe(new PurchaseCheckObserver6(
                        viewModel, purchase, productId, obfuscatedAccountId));


                return;
            }
            case 1: {
                // Mode 1: a negative count, for example -1, opens the main screen with the splash
                // activity's own intent. Zero or positive counts do nothing.
                Integer count = (Integer) o;
                SplashActivity splashActivity = (SplashActivity) target;
                if (count < 0) {
                    splashActivity.navigateToMain(splashActivity.getIntent());
                }
                return;
            }
            case 2: {
                StoreActivity storeActivity = (StoreActivity) target;
                // Mode 2 runs the store's back handling first, then closes the first top-up dialog
                // if one was created.
                storeActivity.onBackPressed();
                FirstTopUpDialog firstTopUpDialog = storeActivity.firstTopUpDialog;
                if (firstTopUpDialog != null) {
                    firstTopUpDialog.dismissSafely();
                }
                return;
            }
            case 3: {
                CheckinDialog checkinDialog = (CheckinDialog) target;
                // Mode 3 ignores the value and only ends the dialog's loading state.
                checkinDialog.dismissLoading();
                return;
            }
            case 4: {
                Long remainTime = (Long) o;
                DetailFragment fragment4 = ((DetailFragment) target);
                // Mode 4: a remaining time of 0 hides the label; any other value rebuilds it as a
                // string resource, a space and the formatted remaining time.
                if (0L != remainTime) {
                    // Resources.getFont is available only from API 26, so older devices get the
                    // same text without the countdown font.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        SpanUtils.with(fragment4.binding.remainTimeText)
                                .append(fragment4.getString(2131952407))
                                .append(" ")
                                .append(TimeUtils.getFormatRemainTime(remainTime))
                                .setTypeface(fragment4.getResources().getFont(com.melmelor.lereader.R.font.font_countdown))
                                .create();
                    } else {
                        SpanUtils.with(fragment4.binding.remainTimeText)
                                .append(fragment4.getString(2131952407))
                                .append(" ")
                                .append(TimeUtils.getFormatRemainTime(remainTime))
                                .create();
                    }
                } else {
                    fragment4.binding.remainTimeText.setVisibility(View.GONE);
                }
                return;
            }
            case 5: {
                LibraryFragment fragment3 = ((LibraryFragment) target);
                // Mode 5: only the first change after pendingRefresh was false registers a
                // banner-status observer; later changes only re-insert ads.
                if (fragment3.pendingRefresh) {
                    fragment3.viewModel.insertAds();
                } else {

                    fragment3.pendingRefresh = true;


                    // With no banner status yet, ads wait for ItemObserver. With a status present,
                    // it is applied and ads are inserted at once, and the observer is still
                    // registered for later updates.
                    if (fragment3.appViewModel.bannerStatusData.getValue() == null) {

                        fragment3.appViewModel.bannerStatusData.observe(fragment3, new ItemObserver(fragment3, 0));



                    } else {
                        BannerStatus bannerStatus = fragment3.appViewModel.bannerStatusData.getValue();
                        fragment3.viewModel.bannerStatus = bannerStatus;
                        fragment3.viewModel.insertAds();
                        fragment3.appViewModel.bannerStatusData.observe(fragment3, new ItemObserver(fragment3, 0));


                    }
                }
                return;
            }
            case 6: {
                Boolean isRead = (Boolean) o;
                MessageCenterFragment fragment5 = ((MessageCenterFragment) target);
                // Mode 6 acts only on a true value and when the message fragment exists; every
                // message is then marked read and the list redrawn.
                if (fragment5.messageFragment != null && isRead) {
                    // Any exception from the casts or the update is caught and dropped, leaving
                    // the list as it was.
                    try {
                        SystemNotificationAdapter adapter2 = (SystemNotificationAdapter) ((FragmentMessageBinding) fragment5.messageFragment.binding).adapter;
                        List<MessageBean> data = adapter2.getData();
                        for (MessageBean messageBean : data) {
                            messageBean.isRead.set(1);
                        }
                        adapter2.notifyDataSetChanged();
                    } catch (Exception e) {
                    }
                }
                return;
            }
            case 7: {
                ProfileFragment fragment2 = ((ProfileFragment) target);

                Boolean aBoolean22 = (Boolean) o;

                // Mode 7: false removes every footer, so the banner goes away.
                if (!aBoolean22) {
                    fragment2.binding.adapter.removeAllFooterView();
                    return;
                }
                // When a footer already exists the method returns, so a repeated true does not add
                // a second banner.
                if (fragment2.binding.adapter.getFooterLayout() != null) {
                    return;
                }
                BaseQuickAdapter baseQuickAdapter = fragment2.binding.adapter;

                // The banner sits in its own FrameLayout, and that layout becomes the adapter
                // footer.
                ViewGroup flTemp = new FrameLayout(fragment2.getContext());
                MaxAdView mBannerMax = new MaxAdView("YOUR_AD_UNIT_ID", fragment2.getContext());
                // Kept on the fragment so the fragment can reach the banner later.
                fragment2.adView = mBannerMax;

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                // Margins are 15 dp below and 20 dp above and on each side.
                layoutParams.bottomMargin = SizeUtils.dp2px(15f);
                layoutParams.topMargin = SizeUtils.dp2px(20f);
                layoutParams.rightMargin = SizeUtils.dp2px(20f);
                layoutParams.leftMargin = SizeUtils.dp2px(20f);
                Display display = fragment2.requireActivity().getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                display.getMetrics(displayMetrics);
                // The screen width in pixels less the side margins: for example, 1080 px with 60 px
                // margins on each side gives 960.
                int width = displayMetrics.widthPixels - layoutParams.leftMargin - layoutParams.rightMargin;
                // A fixed banner height of 50 dp, converted to pixels.
                int heightInPixels = ConvertUtils.dp2px(50f);
                layoutParams.width = width;
                layoutParams.height = heightInPixels;
                flTemp.addView(mBannerMax, layoutParams);

                // The listener is attached before loadAd so it sees the load's outcome, and the
                // load-start event is tracked right after.
                mBannerMax.setListener(new BannerProfileAdListener());
                mBannerMax.loadAd();

                TrackerServices.getInstance().uploadAdMsg(ProfileFragment.class, "applovin", "banner_profile", "banner", "ad_load_start", "");
                baseQuickAdapter.setFooterView(flTemp);
                return;
            }
            case 8: {
                SearchFragment fragment = ((SearchFragment) target);
                // Mode 8 runs the recommend task at once and then every 3000 ms on the fragment's
                // timer.
                fragment.getTimer().schedule(fragment.getRecommendTask(), 0L, 3000L);
                return;
            }
            default: {
                // Every mode other than 0 to 8 treats the value as a Purchase and passes it to the
                // main view model's check.
                MainViewModel viewModel = (MainViewModel) target;
                viewModel.checkPurchase((Purchase) o);
                return;
            }
        }
    }

}
