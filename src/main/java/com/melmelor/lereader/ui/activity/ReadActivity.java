/*
 * Runs the book-reading screen, which shows chapter text in one of two renderers. A paged PageView
 * is driven by a PageLoader; a scrolling scrollReadView is used when the loader's page mode is
 * SCROLL. initBeforeViews reads the intent, creates the PageLoader and picks the renderer.
 * initView then connects dozens of view-model LiveData streams, click listeners and renderer
 * events to handlers. Most handlers branch on isScrollMode to read the current chapter from either
 * the scroll view's bean or pageLoader.mCurrentContent. The activity also builds the cover, end,
 * purchase and retry views on request, records reading time and progress across lifecycle events,
 * and runs a chain of retention dialogs before it lets a back press close the screen.
 */
package com.melmelor.lereader.ui.activity;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import app.ads.NativeAdManager;
import app.binding.DialogDismissClickListener;
import app.binding.HashedKey;
import app.bitmap.ReceiverCompat;
import app.callbacks.ActionAdapter;
import app.callbacks.CallbackAdapter;
import app.callbacks2.BrightnessSeekListener;
import app.callbacks2.ChapterSeekListener;
import app.callbacks2.ReadActionListener;
import app.callbacks2.ReadActivityListener;
import app.callbacks2.ReadAdListener;
import app.callbacks2.ReadAddPopupCancelListener;
import app.callbacks2.ReadAddPopupConfirmListener;
import app.callbacks2.ReadBannerObserver;
import app.callbacks2.ReadBookInfoObserver;
import app.callbacks2.ReadClickListener;
import app.callbacks2.ReadContentObserver;
import app.callbacks2.ReadDataObserver;
import app.callbacks2.ReadDialogObserver;
import app.callbacks2.ReadEventObserver;
import app.callbacks2.ReadEventObserver2;
import app.callbacks2.ReadExitObserver;
import app.callbacks2.ReadGiftListener;
import app.callbacks2.ReadLayoutListener;
import app.callbacks2.ReadLongObserver;
import app.callbacks2.ReadMenuObserver;
import app.callbacks2.ReadPageChangeListener;
import app.callbacks2.ReadPanelListener;
import app.callbacks2.ReadPurchaseListener;
import app.callbacks2.ReadPurchaseObserver;
import app.callbacks2.ReadReaderViewListener;
import app.callbacks2.ReadRetryClickListener;
import app.callbacks2.ReadSharedObserver;
import app.callbacks2.ReadStateObserver;
import app.callbacks2.ReadStateObserver2;
import app.callbacks2.ReadWelfareObserver;
import app.callbacks2.RechargeRetentionObserver;
import app.callbacks2.RechargeStateObserver;
import app.dispatch.DispatchAdapter;
import app.observer.AutoBuyObserver;
import app.observer.ReadAdUnlockObserver;
import app.observer.ModelResultObserver;
import app.observer.PopupObserver;
import app.observer.PopupRecordObserver;
import app.observer.ReadViewModelObserver;
import app.observer.ShownFlagObserver;
import app.observer.SignInfoObserver;
import app.observer.ViewModelObserver;
import app.callbacks2.ReadThemeClickListener;
import listener.ReaderHost;
import app.threads.ImagePickedCallback;
import listeners.DialogDismissCallback;
import androidx.core.content.ContextCompat;
import recommend.PageChangeListener;
import recommend.RecommendPopup;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melmelor.lereader.App;
import com.melmelor.lereader.Config;
import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseActivity;
import com.melmelor.lereader.bean.ActivityBean;
import com.melmelor.lereader.bean.BookInfoBean;
import com.melmelor.lereader.bean.ChapterContenBean;
import com.melmelor.lereader.bean.CollectedBookBean;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.bean.IndexBean;
import com.melmelor.lereader.bean.MarkPopupBean;
import com.melmelor.lereader.bean.NotificationBean;
import com.melmelor.lereader.bean.PopupBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.database.entity.DatabaseService;
import com.melmelor.lereader.databinding.ActivityReadBinding;
import com.melmelor.lereader.databinding.DialogFirstTopUpBinding;
import com.melmelor.lereader.databinding.PopupReadRecommendBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.service.MyService;
import com.melmelor.lereader.ui.adapter.IndexAdapter;
import com.melmelor.lereader.ui.dialog.BindDialogV2;
import com.melmelor.lereader.ui.dialog.BulkUnlockDialog;
import com.melmelor.lereader.ui.dialog.CommentsDialog;
import com.melmelor.lereader.ui.dialog.FirstTopUpDialog;
import com.melmelor.lereader.ui.dialog.GiftDialog;
import com.melmelor.lereader.ui.dialog.GuideDialog;
import com.melmelor.lereader.ui.dialog.LibraryUnlockBackDialog;
import com.melmelor.lereader.ui.dialog.MarkGuideDialog;
import com.melmelor.lereader.ui.dialog.RechargeDetainmentDialog;
import com.melmelor.lereader.ui.fragment.DetailFragment;
import com.melmelor.lereader.util.ActivityUtils;
import com.melmelor.lereader.util.AdaptScreenUtils;
import com.melmelor.lereader.util.ArrayUtils;
import com.melmelor.lereader.util.BarUtils;
import com.melmelor.lereader.util.BrightnessUtils;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.ScreenUtils;
import com.melmelor.lereader.util.ShapeUtils;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.TimeUtils;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.util.TrackEventUtil;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.input.ClickDispatcher;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.CircleImageView;
import com.melmelor.lereader.wiget.autoHint.DailyActionHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.melmelor.lereader.wiget.gallery.GalleryLayoutManager;
import com.melmelor.lereader.wiget.read.BookConfig;
import com.melmelor.lereader.wiget.read.PageEndView;
import com.melmelor.lereader.wiget.read.PageLoader;
import com.melmelor.lereader.wiget.read.PageMode;
import com.melmelor.lereader.wiget.read.PageStyle;
import com.melmelor.lereader.wiget.read.PageView;
import com.melmelor.lereader.wiget.read.PurchaseView;
import com.melmelor.lereader.wiget.read.ReadCoverView;
import com.melmelor.lereader.wiget.read.ReadFont;
import com.melmelor.lereader.wiget.read.ReadInterAdView;
import com.melmelor.lereader.wiget.read.ReadTimeView;
import com.melmelor.lereader.wiget.read.SwitchClickListener;
import com.melmelor.lereader.wiget.read.scroll.ChapterDataBean;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ReadActivity extends BaseActivity<ActivityReadBinding, ReadViewModel> {

    /**
     * Shared by all instances because it is static: the screen height minus 110 dp converted to
     * pixels. onDestroy recomputes it with the same formula, so any change made elsewhere lasts
     * only until an instance is destroyed.
     */
    public static int readAreaHeight = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(110.0F);
    /**
     * Holds the last first-top-up dialog opened from onBackPressed. The errorMessage observer in
     * initView rewrites that dialog's price text through this field.
     */
    public FirstTopUpDialog firstTopUpDialog;
    /**
     * While this popup is showing, dispatchTouchEvent drops every touch on the activity and
     * onBackPressed skips building another recommendation popup.
     */
    public RecommendPopup recommendPopup;
    public BulkUnlockDialog bulkUnlockDialog;
    public PageEndView pageEndView;
    /**
     * Add-to-bookshelf dialog created in onBackPressed. Once it is non-null, the same branch never
     * builds a second dialog.
     */
    public AlertDialog alertDialog;
    public RechargeDetainmentDialog rechargeDetainmentDialog;
    /**
     * Released in finish() through DisposableHelper, but only when it exists and is not already
     * disposed.
     */
    public LambdaObserver disposable;
    public long pendingTime;
    public PageLoader pageLoader;
    /**
     * Time of the last accepted ACTION_TIME_TICK. The receiver ignores ticks that arrive within
     * 6000 ms of it.
     */
    public long lastTickTime;

    /**
     * Both launchers are registered in onCreate before super.onCreate, so they exist before the
     * activity starts, as registerForActivityResult requires.
     */
    public ActivityResultLauncher<Intent> purchaseResultLauncher;
    public ActivityResultLauncher<Intent> loginResultLauncher;

    /**
     * Rebuilt by createPurchaseView each time the page view asks for a purchase page. Back-press
     * and purchase handlers test its visibility and its tvPrice checkbox.
     */
    public PurchaseView purchaseView;
    public ReadTimeView readTimeView;
    public ReadInterAdView interAdView;
    public ReadAdListener settingListener;

    public int pendingIndex=0;

    /**
     * True between onStart and onStop.
     */
    public boolean isForeground=false;

    /**
     * When set, the next onStart only reloads the welfare task and sign-in state, clears the flag
     * and returns early, so the read timer is not restarted on that pass.
     */
    public boolean needResumeLoad=false;

    /**
     * onBackPressed compares this with 3: below 3 a recommendation popup may appear, and at 3 or
     * more the add-to-bookshelf dialog is offered instead.
     */
    public int backPressCount=0;
    /**
     * Makes stopRecord run once per stop. onStart clears it and may restart the read timer.
     */
    public boolean recordStopped = false;
    /**
     * While false, a back press only shows the loading dialog and requests popup list 3, and the
     * screen stays open.
     */
    public boolean firstTopUpEnabled=false;
    /**
     * Set once the exit checks in onBackPressed pass. onBackPressed then calls itself again and,
     * with the flag set, reaches super.onBackPressed.
     */
    public boolean exitAllowed=false;
    public boolean initialized=false;
    /**
     * Cleared the first time the first-top-up dialog is offered, so later back presses skip that
     * branch.
     */
    public boolean firstTopUpPending=true;
    public boolean paused=false;

    /**
     * Guards the previous/next chapter buttons against repeated taps. The buttons clear it when a
     * skip starts, and it is set back when the target is already loaded or when no neighbouring
     * chapter exists.
     */
    public boolean canSkipChapter=true;

    /**
     * Set by reloadCurrentChapter before it requests the bulk-unlock price, and cleared in
     * initBeforeViews before the first chapter load.
     */
    public boolean chapterLoadPending=false;
    /**
     * When greater than 0, onBackgroundChanged reapplies this title offset through
     * pageLoader.updateTitle after a style change.
     */
    public float titleOffset=0;

    public long lastReadTime=0L;

    public boolean firstShow = true;
    public boolean firstLayout = true;
    /**
     * Reading progress that is sent with tracking events, the gift dialog arguments and the
     * recommendation popup.
     */
    public float readProgress = 0.0F;
    public boolean recommendShown = false;
    /**
     * Page position passed to saveReadRecord in scroll mode. It is also the page restored when
     * switching back to paged mode, clamped to totalPageSize first.
     */
    public int pageIndex = 0;
    public int chapterPageIndex = 0;
    /**
     * A value of 0 makes updateScrollProgress do nothing, so scroll progress is not pushed before
     * a page count is known.
     */
    public int totalPageSize = 0;
    public int scrollPagePos = 0;
    public int retryCount = 3;
    public long lastClickTime = 0L;
    public boolean adLoading = false;
    public long lastShowTime = 0L;
    /**
     * Makes initBeforeViews run its body only once per instance.
     */
    public boolean dataInitialized = false;

    /**
     * Fills the cover from bookInfo when it is loaded. Otherwise it falls back to the chapter
     * content, with each null name, author or URL replaced by an empty string. If neither is
     * available, the cover view is returned with no data set.
     */
    public static ReadCoverView createCoverView(ReadActivity activity) {
        ReadCoverView coverView=new ReadCoverView(activity);
        //设置阅读封面数据
        BookInfoBean bookInfo=activity.viewModel.bookInfo.getValue();
        ChapterContenBean chapterContenBean=activity.viewModel.chapterContent.getValue();
        if(bookInfo!=null){
            coverView.setData(bookInfo.getBookName(),bookInfo.getAuthor(),bookInfo.getBookUrl());
        }else{
            if(chapterContenBean!=null){
                coverView.setData((chapterContenBean.getBookname()!=null?chapterContenBean.getBookname():""), (chapterContenBean.getAuthor()!=null?chapterContenBean.getAuthor():""),
                        (chapterContenBean.getBookUrl()!=null?chapterContenBean.getBookUrl():""));
            }

        }
        return coverView;
    }

    /**
     * Each call builds a new end view and overwrites activity.pageEndView, so the field always
     * refers to the most recently requested one.
     */
    public static PageEndView createPageEndView(ReadActivity activity) {
        activity.pageEndView = new PageEndView(activity,activity.viewModel.hasPendingOrder,activity.viewModel.pageStyle);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        activity.pageEndView.setLayoutParams(layoutParams);
        activity.pageEndView.setListener(new ReadEndingListener(activity));
        return activity.pageEndView;
    }

    /**
     * Builds the paywall view that the page view asks for. It first requests the one-time purchase
     * reminder, then fills in the chapter data, book info, style, products, subscriptions and VIP
     * price.
     */
    public static PurchaseView createPurchaseView(ReadActivity activity) {
        ReadViewModel viewModel = activity.viewModel;
        int bookId = viewModel.bookId;
        int chapterId = viewModel.chapterId;
        // The reminder key joins the ids, for example bookId 12 and chapterId 345 give
        // "12-345-user_remind". The userRemind request is sent only while that preference reads
        // false, and the observer receives the key.
        String purchaseRemind=bookId+"-"+chapterId+"-user_remind";
        if (!SPUtils.getInstance().getBoolean(purchaseRemind, false)) {
            RetrofitService.getInstance().userRemind(bookId,chapterId)
                    .subscribe(new ShownFlagObserver(viewModel,purchaseRemind));
        }
        activity.purchaseView = new PurchaseView(activity);
        activity.purchaseView.adsInfo = ((App) Utils.getApp()).adsInfo;
        activity.purchaseView.setId(R.id.purchase_view);
        // Scroll mode reads the chapter from the view model, while paged mode uses the loader's
        // current content, matching the renderer that is showing.
        if(activity.isScrollMode()){
            activity.purchaseView.setData(activity.viewModel.chapterContent.getValue());
        }else{
            activity.purchaseView.setData(activity.pageLoader.mCurrentContent);
        }
        if(activity.viewModel.bookInfo.getValue()!=null){
            activity.purchaseView.setBookInfoBean(activity.viewModel.bookInfo.getValue());
        }
        activity.purchaseView.updatePageStyle(activity.viewModel.pageStyle.getValue());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        activity.purchaseView.setLayoutParams(layoutParams);
        activity.purchaseView.setProducts(activity.viewModel.productList);
        activity.purchaseView.addHeaderView(activity.viewModel.subscriptionList);
        // vipPrice is divided by 100 and formatted to two decimals, so 499 becomes "$4.99". A
        // price of 0, or a user not eligible for the VIP top-up, shows "$--".
        if(activity.viewModel.vipPrice!=0&& User.userShowVipTopup()){
            String formattedStr = String.format("$%.2f", Double.valueOf(activity.viewModel.vipPrice /100.0));
            activity.purchaseView.binding.weekSub.label.setText(formattedStr);
        }else{
            activity.purchaseView.binding.weekSub.label.setText("$--");
        }
        activity.purchaseView.setListener(new ReadPurchaseListener(activity));
        return activity.purchaseView;
    }

    /**
     * Picks the label: scroll mode, or a paged loader whose page status is 3, gets the load-fail
     * text, and any other state gets the retry text. The button is a white label on a rounded
     * rectangle whose corner radius equals the 5 dp vertical padding, centred with a 50 dp top
     * margin.
     */
    public static TextView createRetryView(ReadActivity activity) {
        TextView textView = new TextView(activity);
        if(activity.isScrollMode()){
            textView.setText(R.string.lewatch_125_load_fail);
        }else if(activity.pageLoader.getPageStatus() == 3){
            textView.setText(R.string.lewatch_125_load_fail);
        }else {
            textView.setText(R.string.lewatch_1190_retry);
        }

        int vPadding = SizeUtils.dp2px(5);
        int hPadding = SizeUtils.dp2px(15);
        int margin = SizeUtils.dp2px(50);
        textView.setTextColor(Color.WHITE);
        Drawable drawable = ShapeUtils.getRoundRectDrawable(vPadding, ColorStateList.valueOf(0xFFDF350C));
        textView.setBackground(drawable);
        textView.setPadding(hPadding, vPadding, hPadding, vPadding);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity=Gravity.CENTER;
        layoutParams.setMargins(0, margin, 0, 0);
        textView.setLayoutParams(layoutParams);
        textView.setOnClickListener(new ReadRetryClickListener(activity));
        return textView;
    }

    /**
     * Starts a native ad load through attachTracker, then reports the chapter as finished.
     * loadedChapterIds lets each chapter id be reported only once per view model, so a repeated
     * call for the same chapter sends nothing.
     */
    public static void reportChapterFinished(ReadActivity activity){
        activity.attachTracker();
        ReadViewModel viewModel = activity.viewModel;
        LiveData<ChapterContenBean> chapterContent = viewModel.chapterContent;
        if (chapterContent.getValue() != null) {
            HashSet<Integer> loadedChapterIds = viewModel.loadedChapterIds;
            if (!loadedChapterIds.contains(chapterContent.getValue().getChapteId())) {
                loadedChapterIds.add(chapterContent.getValue().getChapteId());
                RetrofitService.getInstance()
                        .finishRead(chapterContent.getValue().getBookId(), chapterContent.getValue().getChapteId())
                        .subscribe(new ModelResultObserver(viewModel, 7));
            }
        }
    }

    /**
     * Tracks the popup display, then passes book, chapter, source and progress to a dialog that is
     * found or created under the tag "gift". Any exception during this is printed and the dialog
     * is not shown.
     */
    public static void showGiftDialog(ReadActivity activity){
        try {
            HashMap<String, Object> parmas = new HashMap<>();
            parmas.put("book_id", activity.viewModel.bookId);
            parmas.put("chapter_id", activity.viewModel.chapterId);
            parmas.put("is_rank", 0);
            TrackerServices.getInstance().showPopup(ReadActivity.class, GiftDialog.class,parmas);

            Bundle bundle = new Bundle();
            bundle.putInt("book_id", activity.viewModel.bookId);
            bundle.putInt("source", activity.viewModel.bookshelfSource);
            bundle.putInt("chapter_id", activity.viewModel.chapterId);
            bundle.putFloat("progress", activity.readProgress);
            bundle.putBoolean("from_read", true);
            GiftDialog giftDialog = (GiftDialog) activity.findOrCreateFragment(bundle,"gift", GiftDialog.class);
            giftDialog.fullScreen = true;
            giftDialog.callback = new ReadGiftListener(activity);
            giftDialog.show(activity.getSupportFragmentManager(), "gift");
            giftDialog.dismissListener = new ImagePickedCallback(activity,7);
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * Buys the current chapter with auto-buy on only when the cached user exists and has autoBuy
     * equal to 1; a missing user counts as auto-buy off. It then refreshes products, and guest
     * users are also shown the account-binding dialog.
     */
    public static void checkAutoBuyAndBind(ReadActivity activity) {
        User user= User.getDiskCache();
        activity.purchaseChapter(user!=null&&user.getAutoBuy() == 1);
        activity.viewModel.refreshProductList();
        if(User.isGuest()){
            new BindDialogV2().show(activity.getSupportFragmentManager(),"bind");
        }
    }

    /**
     * Takes the chapter from the scroll view's current bean or from the view model, depending on
     * the mode, and does nothing if there is none. Click events omit the ad unit id and channel
     * and use "click_ad_unlock"; watch events include both and use "ad_watch_success".
     */
    public static void trackAdEvent(ReadActivity activity, boolean clicked) {
        ChapterContenBean chapterContentBean;
        if (activity.isScrollMode()) {
            chapterContentBean = ChapterDataBean.Companion.getChapterContentBean(((ActivityReadBinding) activity.binding).scrollReadView.getCurrentChapterDataBean());
        } else {
            chapterContentBean = activity.viewModel.chapterContent.getValue();
        }
        if (chapterContentBean != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("book_id", chapterContentBean.getBookId());
            params.put("chapter_id", chapterContentBean.getChapteId());
            params.put("is_paywall", activity.viewModel.isPaywall);
            if (!clicked) {
                params.put("ad_unit_id", activity.viewModel.isGoogleAd ? activity.viewModel.googleAdUnitId : activity.viewModel.unityAdUnitId);
                params.put("channel", activity.viewModel.isGoogleAd ? "google" : "unity");
            }
            TrackerServices.getInstance().adTrack(ReadActivity.class, params, clicked ? "click_ad_unlock" : "ad_watch_success");
        }
    }

    /**
     * book_status is true for any non-zero book status and is left out while bookInfo is not
     * loaded. The transition animation depends on the direction, and the chapter seek bar is then
     * set one below its maximum, so a maximum of 100 gives 99.
     */
    public final void gotoEndRecommend(boolean isNext){
        Bundle bundle = new Bundle();
        if(viewModel.bookInfo.getValue()!=null){
            bundle.putBoolean("book_status",viewModel.bookInfo.getValue().getBookStatus()==0?false:true);
        }
        bundle.putInt("book_id", viewModel.bookId);
        Intent intent = new Intent(ReadActivity.this, EndRecommendActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        if(isNext){
            overridePendingTransition(R.anim.anim_open_bookend_enter,R.anim.anim_open_bookend_exit);
        }else{
            overridePendingTransition(R.anim.anim_close_bookend_enter,R.anim.anim_close_bookend_exit);
        }
        ProgressBar progressBar= ((ActivityReadBinding) binding).menuPopup.seekBarProgress;
        progressBar.setProgress(progressBar.getMax()-1);
    }

    /**
     * A free week marks the view model free, hides the batch-unlock option and reloads the
     * chapter. Otherwise the chapter is bought only when the purchase view exists and its price
     * checkbox is ticked, and a user without auto-buy then has auto-buy switched on. An unticked
     * box reloads the products instead. A missing user or purchase view does nothing.
     */
    public final void handleSubscription(boolean isFreeWeek){
        if(isFreeWeek){
            viewModel.isFree = true;
            if(viewModel.bookInfo.getValue()!=null){
                viewModel.bookInfo.getValue().setIsShowBatch(0);
            }
            reloadChapter();
        }else{
            User user= User.getDiskCache();
            if(user!=null) {
                boolean _autoBuy = user.getAutoBuy()==1?true:false;
                if(_autoBuy){
                    if(purchaseView!=null){
                        if(purchaseView.binding.tvPrice.isChecked()){
                            purchaseChapter(_autoBuy);
                        }else{
                            viewModel.refreshProductList();
                            viewModel.loadSubscriptionProducts();
                            purchaseView.binding.tvPrice.setChecked(false);
                        }
                    }
                }else{
                    if(purchaseView!=null){
                        if(purchaseView.binding.tvPrice.isChecked()){
                            purchaseChapter(_autoBuy);
                            RetrofitService.getInstance().autoBuySwitch(1).subscribe(new AutoBuyObserver(viewModel, 0));
                        }else{
                            viewModel.refreshProductList();
                            viewModel.loadSubscriptionProducts();
                            purchaseView.binding.tvPrice.setChecked(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * True only when a welfare task with a current task exists and that task's status is -1.
     * onStart uses it to decide whether to restart the read timer.
     */
    public final boolean isTaskRunning() {
        return viewModel.welfareTask.getValue() != null && viewModel.welfareTask.getValue().getCurrentTask()!=null&&viewModel.welfareTask.getValue().getCurrentTask().status.get()==-1;
    }

    /**
     * 隐藏系统栏
     */
    public final void hideSystemBars() {
        try {
            // On Android P and later, short-edges cutout mode lets the content draw into the
            // display-cutout area while the bars are hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            //让内容扩展到系统栏区域
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

            // Bars are hidden through the root view's insets controller. With the transient
            // behaviour set below, a swipe shows them briefly without undoing the immersive state.
            ViewCompat.getWindowInsetsController(binding.getRoot()).hide(WindowInsetsCompat.Type.systemBars());

            //交互模式：滑动时临时显示系统栏
            ViewCompat.getWindowInsetsController(binding.getRoot()).setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            // Hiding the bars also resets the bookmark event to false. Any failure, for example no
            // insets controller for the root, is ignored.
            viewModel.bookmarkEvent.setValue(false);
        } catch (Exception ignored) {

        }
    }

    /**
     * Returns false until initBeforeViews creates pageLoader, so anything that runs earlier takes
     * the paged-mode branch.
     */
    public final boolean isScrollMode() {
        if (pageLoader == null) {
            return false;
        }
        return pageLoader.getPageMode() == PageMode.SCROLL;
    }

    /**
     * Whole-book purchase applies only when bookInfo and its buy-whole data are both present and
     * the support flag is 1.
     */
    public final boolean isSupportBuyWhole() {
        if (viewModel.bookInfo.getValue() != null && viewModel.bookInfo.getValue().getBuyWholeBook() != null) {
            if (viewModel.bookInfo.getValue().getBuyWholeBook().getIs_support_buy_whole() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads a native ad through the app-wide manager kept in App.stateData. The manager is created
     * and stored the first time, so later calls reuse it.
     */
    public final void attachTracker() {
        if (App.stateData.getValue() != null) {
            App.stateData.getValue().loadNativeAd(ReadActivity.this);
        } else {
            NativeAdManager manager = new NativeAdManager();
            App.stateData.setValue(manager);
            manager.loadNativeAd(ReadActivity.this);
        }
    }

    /**
     * Shows the loading dialog, takes the current chapter from the active renderer, marks a reload
     * as pending and requests that chapter's bulk-unlock price. If no chapter is available, only
     * the dialog is shown.
     */
    public final void reloadCurrentChapter(){
        showLoadingDialog();
        ChapterContenBean chapterInfo = null;
        if(isScrollMode()){
            chapterInfo= ChapterDataBean.Companion.getChapterContentBean(((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean());
        }else{
            chapterInfo= viewModel.chapterContent.getValue();
        }
        if(chapterInfo!=null){
            chapterLoadPending=true;
            viewModel.loadBulkUnlockPrice(chapterInfo.getChapteId());
        }

    }

    /**
     * 报告阅读的时长
     */
    public final void reportReadTime(){
        // Without a current chapter in the active renderer there is nothing to attribute the time
        // to, so the method returns without touching the timer.
        int chapterId=-1;
        if (isScrollMode()) {
            if (((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean() == null) {
                return ;
            }else{
                chapterId= ((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean().getChapte_id();
            }
        } else {
            if (pageLoader.mCurrentContent == null) {
                return ;
            }else{
                chapterId=pageLoader.mCurrentContent.getChapteId();
            }
        }
        ReadViewModel model = viewModel;
        int bookId = model.bookId;
        int source = model.bookshelfSource;
        int originId = model.pendingStep;
        // A readStartTime of 0 means no interval is open. For example, a start of 10000 ms and now
        // 75500 ms give 65 seconds and a start stamp of 100 (start divided by 100). readStartTime
        // moves to now, so the next report covers only new time, and an interval under one second
        // moves the start without sending anything.
        if (0L != model.readStartTime) {
            long now = System.currentTimeMillis();
            long startTime = model.readStartTime;
            long seconds = (now - startTime) / 1000L;
            long startStamp = startTime / 100L;
            model.readStartTime = now;
            if (0L != seconds) {
                Logger.i("bookRecordTime bookId:" + bookId + " chapterId:" + chapterId + " time:" + seconds
                        + " type:" + source + " ");
                Log.d("readLOG", "read time: " + seconds);
                RetrofitService.getInstance().readTime(bookId, chapterId, startStamp, seconds, source, originId)
                        .subscribe(new ViewModelObserver(model, 4));
            }
        }
    }

    /**
     * Scroll mode reloads the scroll view's current chapter from cache at position 0, and paged
     * mode asks the loader to reload its chapters. Any missing view, missing chapter or exception
     * leaves the screen unchanged.
     */
    public final void reloadChapter() {
        try {
            if (isScrollMode()) {
                if (((ActivityReadBinding) binding).scrollReadView == null) {
                    return;
                }
                if (((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean() == null) {
                    return;
                }
                viewModel.loadChapterFromCache(((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean().getChapte_id(), 0);
            } else {
                pageLoader.reloadChapters();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 保存阅读进度
     */
    public final void saveReadProgress() {
        // Scroll mode skips preview chapters and saves the chapter id with position 1 and
        // pageIndex. Paged mode needs a loader, content and current page, skips purchase and end
        // pages, and saves the chapter id, chapter position and page position.
        if(isScrollMode()){
            if( ((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean()==null){
                return ;
            }
            if( ((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean().isPreview()){
                return;
            }
            viewModel.saveReadRecord( ((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean().getChapte_id(),1,pageIndex);
        }else{
            if(pageLoader==null){
                return ;
            }
            if(pageLoader.mCurrentContent==null){
                return ;
            }
            if(pageLoader.mCurPage==null){
                return;
            }
            if(pageLoader.mCurPage.getPageType().equals("purchase")||pageLoader.mCurPage.getPageType().equals("end")){
                return;
            }
            viewModel.saveReadRecord(pageLoader.mCurrentContent.getChapteId(),pageLoader.mCurChapterPos,pageLoader.mCurPage.position);

        }

    }

    /**
     * chapterId is the target chapter id. isScrollMode is true when entering scroll mode; then even the
     * current chapter is reloaded from pageLoader. This requires scrollReadView to already have a
     * current chapter.
     */
    public final void skipToChapter(int chapterId,boolean needPause,boolean isScrollMode) {
        // Reads the scroll view's current bean without a null check. If the target is already
        // current and the mode is not being switched, the skip ends here and the chapter buttons
        // are re-enabled.
        if (chapterId == ((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean().getChapte_id()&&!isScrollMode) {
            canSkipChapter=true;
            return;
        }
        // With no chapters loaded in the scroll content, the skip is flagged as a request.
        // Entering scroll mode restores the scroll progress and shows the loader's current
        // chapter; otherwise the target is loaded from cache.
        if (((ActivityReadBinding) binding).scrollReadView.getBinding().contentView.getChapterBeans().isEmpty()) {
            ((ActivityReadBinding) binding).scrollReadView.setSkipRequest(true);
            if(isScrollMode){
                Log.d("切换mode","scrollModeSkipChapter:1 ");
                updateScrollProgress();
                loadChapterIntoScroll(pageLoader.mCurrentContent);
            }else{
                viewModel.loadChapterFromCache(chapterId, 0);
            }

        } else {
            // Looks for the target among the chapters already loaded in the scroll view. A match
            // is shown straight from that local bean and, when needPause is set, the catalogue
            // drawer is closed and the menu toggled.
            List<ChapterDataBean> localBeans = new ArrayList<ChapterDataBean>();
            boolean nonLocal = true;
            for (ChapterDataBean bean : ((ActivityReadBinding) binding).scrollReadView.getBinding().contentView.getChapterBeans()) {
                if (bean.getChapte_id() == chapterId) {
                    nonLocal = false;
                    canSkipChapter=true;
                    if(isScrollMode){
                        Log.d("切换mode","scrollModeSkipChapter:2 ");
                        updateScrollProgress();
                    }
                    loadChapterIntoScroll(ChapterDataBean.Companion.getChapterContentBean(bean));
                    if (needPause) {
                        ((ActivityReadBinding) binding).drawerLayout.closeDrawer(GravityCompat.START);
                        toggleMenu();
                    }
                    break;
                }
            }
            // The target is not loaded in the scroll view, so it follows the same request path as
            // the empty-list case above.
            if (nonLocal) {
                ((ActivityReadBinding) binding).scrollReadView.setSkipRequest(true);
                if(isScrollMode){
                    Log.d("切换mode","scrollModeSkipChapter:3 ");
                    updateScrollProgress();
                    loadChapterIntoScroll(pageLoader.mCurrentContent);
                }else{
                    viewModel.loadChapterFromCache(chapterId, 0);
                }

            }


        }
    }

    /**
     * Converts the chapter for the scroll view and maps content status 3 to bean status 0 and
     * every other status to 1.
     */
    public final void loadChapterIntoScroll(ChapterContenBean mChapter){
        ChapterDataBean dataBean = ChapterDataBean.Companion.getChapterDataBean(mChapter);
        if(mChapter.status==3){
            dataBean.setStatus(0);
        }else{
            dataBean.setStatus(1);
        }
        ((ActivityReadBinding) binding).scrollReadView.setData(dataBean);
    }

    /**
     * Pushes the saved scroll page position into the scroll view, but only once a total page count
     * is known.
     */
    public final void updateScrollProgress(){
        if(totalPageSize==0){
            return;
        }
        Log.d("切换AAA","setScrollProgress: pagePos:"+scrollPagePos+">>>>totalPageSize:"+totalPageSize);
        ((ActivityReadBinding) binding).scrollReadView.setProgress(scrollPagePos);
    }

    /**
     * In scroll mode the progress is reset to 0 and skipToChapter runs with needPause true, so
     * picking a loaded chapter from the catalogue also closes the drawer. Paged mode hands the id
     * to the loader. The tracking event is sent only when no early return happened.
     */
    public final void jumpToChapter(int id){
        if(isScrollMode()){
            if( ((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean()==null){
                return ;
            }
            ((ActivityReadBinding) binding).scrollReadView.setProgress(0);
            skipToChapter(id, true,false);
        }else{
            if(pageLoader.mCurrentContent==null){
                return ;
            }
            pageLoader.skipToChapter(id);
        }



        TrackerServices.getInstance().clickchangeChapter(ReadActivity.class);
    }

    /**
     * Turns off the view model's read timer. recordStopped makes any further call a no-op until
     * onStart clears it.
     */
    public final void stopRecord() {
        if (recordStopped) return;
        recordStopped = true;
        Log.d("readLOG", "stopRecord 上传阅读记录");
        if (viewModel.readTimerRunning.getValue()) {
            viewModel.setReadTimerEnabled(false);
        } else {
            viewModel.setReadTimerEnabled(false);
        }

    }

    /**
     * 切换Topbar和BottomBar的显示
     */
    public final void  toggleMenu(){
        // Computes the hidden positions: the toolbar moves up by its height, the bottom menu down
        // by its height, and the shortcut column right by its width plus 12 pt. For example,
        // heights of 200 and 400 and a width of 150 with 36 px for 12 pt give -200, 400 and 186.
        int readMenuBarTranslate = -((ActivityReadBinding) binding).toolbarInclude.getRoot().getHeight();
        int readSetBottomTranslate = ((ActivityReadBinding) binding).menuPopup.getRoot().getHeight();
        int readShortcutTranslate = ((ActivityReadBinding) binding).llActions.getWidth();
        int right = AdaptScreenUtils.pt2Px(12.0F) + readShortcutTranslate;
        // A bottom menu moved below its resting place means the menus are hidden, so this call
        // shows them: the status bars come back, the open is tracked and every target becomes 0.
        // Otherwise the system bars are hidden and the views slide to the hidden positions.
        if (((ActivityReadBinding) binding).menuPopup.getRoot().getTranslationY() > 0) {
            try {
                ViewCompat.getWindowInsetsController(binding.getRoot()).show(WindowInsetsCompat.Type.statusBars());
            }catch (Exception e) {
            }
            TrackerFactory.INSTANCE.trackAction(
                   pageTracker, "readSetting", "" + viewModel.bookId, "book_id", "" + viewModel.chapterId,readProgress);
            readMenuBarTranslate = 0;
            readSetBottomTranslate = 0;
            right = 0;
        } else {
            hideSystemBars();
        }

        // All three views animate together over 300 ms at a linear rate, so the menus move in
        // step.
        ObjectAnimator back = ObjectAnimator.ofFloat(((ActivityReadBinding) binding).toolbarInclude.getRoot(), "translationY", readMenuBarTranslate);
        ObjectAnimator toast = ObjectAnimator.ofFloat(((ActivityReadBinding) binding).menuPopup.getRoot(), "translationY", readSetBottomTranslate);
        ObjectAnimator toast2 = ObjectAnimator.ofFloat(((ActivityReadBinding) binding).llActions, "translationX", right);
        back.setDuration(300);
        toast.setDuration(300);
        toast2.setDuration(300);
        back.setInterpolator(new LinearInterpolator());
        toast.setInterpolator(new LinearInterpolator());
        toast2.setInterpolator(new LinearInterpolator());
        back.start();
        toast.start();
        toast2.start();

        // For a cached user whose "popup_recorded_" plus user id flag is still false, the menu
        // popup record request is sent, and the observer receives the user id.
        int userId = -1;
        if ( User.getDiskCache() != null) {
            userId =  User.getDiskCache().getId();
        }
        if(-1!=userId){
            boolean hasRecorded = SPUtils.getInstance().getBoolean("popup_recorded_" + userId, false);
            if (!hasRecorded) {
                RetrofitService.getInstance().popMenu().subscribe(new PopupRecordObserver(viewModel, userId));
            }
        }

    }

    /**
     * Returns false without dispatching while the recommendation popup is showing, so the reading
     * views underneath receive no touches.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (recommendPopup != null && recommendPopup.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Calls super.finish first, then disposes the held observer if it is still live, and tracks
     * the quit with the book, chapter and progress.
     */
    @Override
    public final void finish() {
        super.finish();
        if(disposable!=null&&!disposable.isDisposed()){
            DisposableHelper.dispose(disposable);
        }

        TrackerFactory.INSTANCE.trackAction(
                pageTracker,
                "readQuit",
                "" + viewModel.bookId,
                "book_id",
                "" + viewModel.chapterId,readProgress);

    }

    /**
     * Places an IndexAdapter in binding slot 1 and a SettingListener in slot 22, each only if the
     * slot is empty. initView later reads the adapter back from binding.mAdapter as an
     * IndexAdapter.
     */
    @Override
    public final HashedKey getBindingConfig() {
        HashedKey config=new HashedKey(R.layout.activity_read);
        IndexAdapter indexAdapter = new IndexAdapter(R.layout.item_read_index);
        SparseArray bindingParams = config.cache;
        if (bindingParams.get(1) == null) {
            bindingParams.put(1, indexAdapter);
        }
        SettingListener listener = new SettingListener();
        if (bindingParams.get(22) == null) {
            bindingParams.put(22, listener);
        }
        return config;
    }

    @Override
    public final void initView() {
        // Receives time ticks and battery changes for the on-page clock and battery display. API
        // 26 and later register through ReceiverCompat, earlier levels through registerReceiver,
        // and onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_TICK);

        if (Build.VERSION.SDK_INT>=26) {
            ReceiverCompat.registerReadReceiver(ReadActivity.this, timeBatteryReceiver, intentFilter);
        } else {
            registerReceiver(timeBatteryReceiver, intentFilter);
        }

        RetrofitService.getInstance().getShowBulkGuide(viewModel.bookId).subscribe(new ReadViewModelObserver(viewModel, 2));
        getLifecycle().addObserver(new LifecycleRecorder());
        ((ActivityReadBinding) binding).toolbarInclude.ivIconStart.setOnClickListener(new ReadClickListener(this,0));
        viewModel.bannerStatus.observe(this, new ReadBannerObserver(this,0));
        ((ActivityReadBinding) binding).toolbarInclude.ivIconEnd.setOnClickListener(new ReadClickListener(this,1));
        viewModel.showPaywallEvent.observe(this, new ReadDataObserver(this,1));

        viewModel.chapterContent.observe(this, new ReadContentObserver(this,1));
        ((ActivityReadBinding) binding).toolbarInclude.ivIconCenter.setOnClickListener(new DialogDismissClickListener(this, 7));
        viewModel.popupList.observe(this,  new ReadStateObserver(this,1));
        // Here errorMessage carries a price string and toastMessage a currency code. Both are
        // copied into the first popup's extra data, and the open first-top-up dialog's price reads
        // the title text, a space, the currency and the price. Nothing happens unless the popup
        // list is non-empty and that dialog exists, and any exception is ignored.
        viewModel.errorMessage.observe(this,  new Observer<String>() {
            @Override
            public void onChanged(String s) {
                try {
                    if(viewModel.popupList.getValue()!=null&&viewModel.popupList.getValue().size()>0&&firstTopUpDialog!=null){
                        viewModel.popupList.getValue().get(0).getExtraData().getPriceStr().set(s);
                        viewModel.popupList.getValue().get(0).getExtraData().getCurrencyCode().set(viewModel.toastMessage.getValue());
                        DialogFirstTopUpBinding bindingDialog = (DialogFirstTopUpBinding) firstTopUpDialog.binding;
                        if (bindingDialog != null&&bindingDialog.tvPrice!=null) {
                            if (viewModel.toastMessage.getValue()!=null&&s!=null) {
                                bindingDialog.tvPrice.setText(Utils.getApp().getString(R.string.lewatch_1030_title) + " " +viewModel.toastMessage.getValue()+ s);
                            }
                        }
                    }
                }catch (Exception e){
                }
            }
        });
        viewModel.purchaseSuccessEvent.observe(this,new ReadWelfareObserver(this,1));
        viewModel.bookInfo.observe(this, new ReadBookInfoObserver(this,0));

        ((ActivityReadBinding) binding).pageView.setTouchListener(new PageView.TouchListener() {

            @Override
            public void center() {
                toggleMenu();
            }


            // Tapping while the toolbar is at rest (translation 0) hides the menus and returns
            // false. A tap outside the loader's shortcut area returns true. A tap on the shortcut
            // area routes the activity event and returns false.
            @Override
            public boolean onTouch(int x, int y) {
                if (((ActivityReadBinding) binding).toolbarInclude.getRoot().getTranslationY() == 0) {
                    toggleMenu();
                    return false;
                }

                if (pageLoader != null && pageLoader.isTouchShortcut(x, y)) {
                    //点击了快捷浮窗
                    ActivityBean activityEvent=viewModel.activityEvent.getValue();
                    ChapterContenBean bean = pageLoader.mCurrentContent;
                    float progress=readProgress;

                    // A signed-out user is sent to login. Otherwise action 1 opens the main screen
                    // and action 5 opens the bridge page with the event URL, each with the event's
                    // params copied as extras; action 2 opens the store and 4 the welfare page.
                    // Any other action navigates nowhere but is still tracked, and
                    // second_page_source is set to "7" first.
                    if(ReadActivity.this!=null&&activityEvent!=null){
                        if(User.getDiskCache()==null){
                            navigateTo(LoginActivity.class,null);
                        }else{
                            if(activityEvent.getParamsData()!=null){
                                activityEvent.getParamsData().put("second_page_source","7");
                            }
                            switch (activityEvent.getAction()) {
                                case 1:
                                    Intent intent1=new Intent(ReadActivity.this, MainActivity.class);
                                    if (activityEvent.getParamsData() != null) {
                                        for (Map.Entry<String, String> entry : activityEvent.getParamsData().entrySet()) {
                                            intent1.putExtra(entry.getKey(), entry.getValue());
                                        }
                                    }
                                    startActivity(intent1);
                                    break;
                                case 5:
                                    Intent intent = new Intent(ReadActivity.this, BridgeActivity.class);
                                    intent.putExtra("url", activityEvent.getWebUrl());
                                    intent.putExtra("show_head", true);
                                    if (activityEvent.getParamsData() != null) {
                                        for (Map.Entry<String, String> entry : activityEvent.getParamsData().entrySet()) {
                                            intent.putExtra(entry.getKey(), entry.getValue());
                                        }
                                    }
                                    startActivity(intent);
                                    break;
                                case 2:
                                    navigateTo(StoreActivity.class,null);
                                    break;

                                case 4:
                                    navigateTo(WelfareActivity.class,null);
                                    break;
                            }

                            TrackerFactory.INSTANCE.trackActionRecommend(pageTracker, "readClickActivityRedirect", "" +  bean.getBookId(), "book_id",  "" +  bean.getChapteId(),progress, GsonUtils.toJson(activityEvent));
                        }
                    }
                } else {
                    return true;
                }
                return false;
            }
        });
        ((ActivityReadBinding) binding).pageView.drawNewPurchaseViewSuccess.observe(this, new ReadEventObserver(this,1));
        ((ActivityReadBinding) binding).pageView.setPageViewListener(new PageView.ReaderViewListener() {
            // The page view asks for its special pages here. The cover, end, purchase and retry
            // views are new on every call, while the ad view and the reading-time view are created
            // once and reused.
            @Override
            public View getCoverView() {
                return ReadActivity.createCoverView(ReadActivity.this);
            }

            @Override
            public View getGiftView() {
                return ReadActivity.createPageEndView(ReadActivity.this);
            }

            @Override
            public View getPurchaseView() {
                return ReadActivity.createPurchaseView(ReadActivity.this);
            }

            @Override
            public View getReadInterView() {
                if(interAdView==null){
                    interAdView=new ReadInterAdView(ReadActivity.this);
                }
                return interAdView;
            }

            @Override
            public View getReadTimeView() {
                if(readTimeView==null){
                    readTimeView=new ReadTimeView(ReadActivity.this,viewModel.pageStyle);
                    readTimeView.setListener(new ReadPanelListener(ReadActivity.this));
                }
                return readTimeView;
            }

            @Override
            public View getRetryView() {
                return ReadActivity.createRetryView(ReadActivity.this);
            }

            @Override
            public void gotoEnding(boolean isNext) {
                gotoEndRecommend(isNext);
            }

            // Only paged mode reports the chapter as finished from this callback.
            @Override
            public void updateNativeAd() {
                if(isScrollMode()){
                }else{
                    ReadActivity.reportChapterFinished(ReadActivity.this);
                }
            }
        });

        // The adapter comes from the binding slot filled in getBindingConfig, and clicking a
        // catalogue entry goes to ReadActionListener.
        BaseQuickAdapter adapter=(IndexAdapter) ((ActivityReadBinding) binding).mAdapter;
        adapter.setOnItemClickListener(new ReadActionListener(this));
        viewModel.statusCode.observe(this, new  ReadWelfareObserver(this,3));
        viewModel.subscriptionList.observe(this, new  ReadBookInfoObserver(this,3));
        viewModel.activityEvent.observe(this, new  ReadDialogObserver(this,3));

        ((ActivityReadBinding) binding).drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            //在菜单栏完全打开时执行
            public void onDrawerOpened(@NonNull View drawerView) {
                drawerView.setClickable(true);
                if(isScrollMode()){
                    if( ((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean()==null){
                        viewModel.loadBookIndex(1, 0,false);
                    }else{
                        if( ((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean().getLocate_page()>0){
                            viewModel.pageIndex=( ((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean().getLocate_page()-1)/100+1;
                            if(viewModel.indexListEvent.getValue()==null||viewModel.indexListEvent.getValue().data==null||viewModel.indexListEvent.getValue().data.isEmpty()|| ((viewModel.indexListEvent.getValue().data.get(0).getSortId()/100+1)!=viewModel.pageIndex)){
                                viewModel.loadBookIndex(viewModel.pageIndex, 0,false);
                            }else{
                                List<IndexBean> lists=( (IndexAdapter)((ActivityReadBinding) binding).mAdapter).getData();
                                if (lists == null ||lists.isEmpty()) {
                                    return;
                                }
                                List<Integer> sortIdList = new ArrayList<>();
                                for (IndexBean list: lists) {
                                    sortIdList.add(list.getId());
                                }
                                int index = sortIdList.indexOf(((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean().getChapte_id());
                                if (index >= 0) {
                                    ((ActivityReadBinding) binding).recyclerView.smoothScrollToPosition(index);
                                    ((IndexAdapter)((ActivityReadBinding) binding).mAdapter).selectPosition(index);
                                }
                            }
                        }
                    }
                    ((ActivityReadBinding) binding).viewPageBar.setText(viewModel.pageIndex+"/"+viewModel.currentPage);

                }else{
                    // Paged-mode twin of the scroll branch above, working from the loader's
                    // current content. Without content it loads page 1, and a locate page of 0 or
                    // less leaves pageIndex unchanged.
                    if(pageLoader.mCurrentContent==null){
                        viewModel.loadBookIndex(1, 0,false);
                    }else{
                        if(pageLoader.mCurrentContent.getLocatePage()>0){
                            viewModel.pageIndex=(pageLoader.mCurrentContent.getLocatePage()-1)/100+1;
                            if(viewModel.indexListEvent.getValue()==null||viewModel.indexListEvent.getValue().data==null||viewModel.indexListEvent.getValue().data.isEmpty()|| ((viewModel.indexListEvent.getValue().data.get(0).getSortId()/100+1)!=viewModel.pageIndex)){
                                viewModel.loadBookIndex(viewModel.pageIndex, 0,false);
                            }else{
                                List<IndexBean> lists=( (IndexAdapter)((ActivityReadBinding) binding).mAdapter).getData();
                                if (lists == null ||lists.isEmpty()) {
                                    return;
                                }
                                List<Integer> sortIdList = new ArrayList<>();
                                for (IndexBean list: lists) {
                                    sortIdList.add(list.getId());
                                }
                                int index = sortIdList.indexOf(pageLoader.mCurrentContent.getChapteId());
                                if (index >= 0) {
                                    ((ActivityReadBinding) binding).recyclerView.smoothScrollToPosition(index);
                                    ((IndexAdapter)((ActivityReadBinding) binding).mAdapter).selectPosition(index);
                                }
                            }
                        }
                    }
                    if(binding!=null&&((ActivityReadBinding) binding).viewPageBar!=null){
                        ((ActivityReadBinding) binding).viewPageBar.setText(viewModel.pageIndex+"/"+viewModel.currentPage);
                    }
                }
            }

            @Override
            //在菜单关闭时执行
            public void onDrawerClosed(@NonNull View drawerView) {
            }

            @Override
            //当抽屉滑动状态改变时被调用
            public void onDrawerStateChanged(int newState) {
            }
        });
        // The scroll-position observer also gets the catalogue adapter so it can act on the list.
        viewModel.scrollPosition.observe(this, new  ReadSharedObserver(0,this,adapter));

        (findViewById(R.id.tv_theme_day)).setOnClickListener(new ReadThemeClickListener(this, false));
        (findViewById(R.id.tv_theme_night)).setOnClickListener(new ReadThemeClickListener(this, true));
        (findViewById(R.id.tv_theme_follow)).setOnClickListener(new ClickDispatcher(this, 5));
        (findViewById(R.id.iv_theme)).setOnClickListener(new SwitchClickListener(this, 4));
        viewModel.bulkUnlock.observe(this, new ReadDataObserver(this,0));
        viewModel.scrollToChapter.observe(this, new ReadContentObserver(this,0));
        viewModel.eventList.observe(this, new ReadEventObserver(this,0));
        viewModel.markPopupEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                MarkPopupBean markPopupBean=(MarkPopupBean) object;
                // The mark guide dialog opens only when isPopup is 1. Its listener handles the
                // feedback answer, and the popup is tracked.
                if(markPopupBean.isPopup==1){
                    MarkGuideDialog markDialog=MarkGuideDialog.newInstance(markPopupBean.type);
                    markDialog.listener = new FeedbackGuideListener(ReadActivity.this);
                    markDialog.show(getSupportFragmentManager(), "show_mart_guide");
                    TrackerServices.getInstance().showPopup(ReadActivity.class,MarkGuideDialog.class);
                }
            }
        });
        viewModel.adShowEvent.observe(this, new ReadStateObserver(this,0));
        viewModel.adClosedEvent.observe(this, new Observer() {
             @Override
            public void onChanged(Object o) {
                // After a rewarded ad closes, the watch count is one more than stored. The success
                // toast shows when that count equals timesToUnlock times unlockLimit; for example,
                // 3 and 2 show it on the sixth watch.
                ChapterContenBean currentChapterDataBean=viewModel.chapterContent.getValue();
                int currentWatchTimes=currentChapterDataBean.getCurrentWatchTimes()+1;
                int needTimes=currentChapterDataBean.getUnlockLimit();
                if(currentWatchTimes==currentChapterDataBean.getTimesToUnlock()*needTimes){
                    ToastUtils.showShort(R.string.lewatch_1001_unlock_success);
                }
                // Counts the watches inside the current unlock round: stored watches minus
                // completed rounds times timesToUnlock, plus one. For example, 4 stored, 1 round
                // and 3 per round give 2, so the chapter is not yet unlocked.
                int localCurrentWatchTimes =  currentChapterDataBean.getCurrentWatchTimes() - (currentChapterDataBean.getCurrentUnlockTimes() *currentChapterDataBean.getTimesToUnlock())+1;
                // A completed round publishes the chapter to App.chapterContentData, which marks
                // it bought in the catalogue, and then reloads it.
                if(localCurrentWatchTimes==currentChapterDataBean.getTimesToUnlock()){
                    App.chapterContentData.setValue(currentChapterDataBean);
                    reloadChapter();
                }else{
                    if(isScrollMode()){
                        reloadChapter();
                    }else{
                        // For a partial round in paged mode, the count is raised on the current
                        // content and on the matching cached copy in mChapterContent, so both hold
                        // the same number. The page is then redrawn and the chapter reloaded.
                        if(pageLoader.mCurrentContent!=null){
                            pageLoader.mCurrentContent.setCurrentWatchTimes(pageLoader.mCurrentContent.getCurrentWatchTimes()+1);
                            if(pageLoader.mChapterContent!=null){
                                for (int i = 0; i < pageLoader.mChapterContent.length; i++) {
                                    if(pageLoader.mChapterContent[i]!=null&&pageLoader.mChapterContent[i].getChapteId()==pageLoader.mCurrentContent.getChapteId()){
                                        pageLoader.mChapterContent[i].setCurrentWatchTimes(pageLoader.mCurrentContent.getCurrentWatchTimes());
                                        break;
                                    }
                                }
                            }
                            pageLoader.refreshUI();
                            reloadChapter();

                        }
                    }
                }
                TrackerServices.getInstance().uploadAdMsg(ReadActivity.class,"applovin", getUnlockTrackName(), "reward","ad_server_reward_get","");
            }
        });
        viewModel.welfareTask.observe(this, new ReadWelfareObserver(this,0));
        viewModel.finishEvent.observe(this, new ReadPurchaseObserver(this,0));
        App.chapterContentData.observe(this, new Observer<ChapterContenBean>() {

            @Override
            public void onChanged(ChapterContenBean chapterContenBean) {
                // When a chapter is unlocked, its catalogue entry (matched by book id and chapter
                // id) is marked bought. The list is re-emitted as a new entity with End load
                // status and the same pageIndex so observers redraw. The list is re-emitted even
                // when no entry matched.
                SingleLiveEvent<AdapterDataEntity<IndexBean>> eventList = viewModel.indexListEvent;
                if(eventList.getValue()!=null){
                    List<IndexBean> lists=eventList.getValue().data;
                    if(CollectionUtils.isNotEmpty(lists)){
                        for (int i = 0; i < lists.size(); i++) {
                            if(lists.get(i).getBookId()==chapterContenBean.getBookId()&&lists.get(i).getId()==chapterContenBean.getChapteId()){
                                lists.get(i).setIsBuy(1);
                                lists.get(i).setBuyToUnlock(true);
                                break;
                            }
                        }
                        AdapterDataEntity entity=new AdapterDataEntity(LoadMoreStatus.End);
                        entity.data=lists;
                        entity.pageIndex=eventList.getValue().pageIndex;
                        eventList.setValue(entity);
                    }
                }
            }
        });
        ((ActivityReadBinding) binding).scrollReadView.getBinding().contentView.getTouchCenterEvent().observe(this, new ReadMenuObserver(this));
        ((ActivityReadBinding) binding).scrollReadView.getBinding().contentView.getHideSystemBar().observe(this, new ReadBookInfoObserver(this,2));
        ((ActivityReadBinding) binding).scrollReadView.getBinding().contentView.getLastPreloadChapter().observe(this, new ReadPurchaseObserver(this,2));
        ((ActivityReadBinding) binding).scrollReadView.getBinding().contentView.getNextPreloadChapter().observe(this, new ReadBannerObserver(this,2));
        ((ActivityReadBinding) binding).scrollReadView.getBinding().contentView.getRequestChapterEvent().observe(this, new ReadExitObserver(this,1));
        ((ActivityReadBinding) binding).scrollReadView.getBinding().contentView.getUpdateCurrentChapterEvent().observe(this, new ReadDataObserver(this,2));
        ((ActivityReadBinding) binding).scrollReadView.getBinding().contentView.getUpdateProgress().observe(this, new ReadContentObserver(this,3));
        ((ActivityReadBinding) binding).scrollReadView.getBinding().contentView.getUpdateSeekBarEvent().observe(this, new ReadEventObserver2(this,1));
        ((ActivityReadBinding) binding).scrollReadView.getBinding().contentView.getToEndPageEvent().observe(this, new ReadStateObserver2(this,1));
        ((ActivityReadBinding) binding).scrollReadView.getBinding().contentView.setReadViewListener(new ReadReaderViewListener(this));
    }

    @Override
    public final void initBeforeViews() {
        // Runs once: a second call returns at once, so extras are read and the loader is created
        // only the first time.
        if(dataInitialized){
            return;
        }
        dataInitialized=true;
        viewModel.loadSubscriptionProducts();
        Bundle bd = getIntent().getExtras();
        // Extras may hold numbers or text, so the ids go through StringUtils.parseInt. A book id
        // of 0 shows a download-failure toast and finishes the activity.
        viewModel.bookId = StringUtils.parseInt(bd.get("book_id"));
        viewModel.chapterId = StringUtils.parseInt(bd.get("chapter_id"));
        viewModel.pendingLevel = getIntent().getIntExtra("chapter_position", 0);
        viewModel.bookshelfSource = getIntent().getIntExtra("source", 0);
        viewModel.pendingStep = getIntent().getIntExtra("originId",0);
        viewModel.pendingIndex = getIntent().getIntExtra("subscription",0);
        if (viewModel.bookId == 0) {
            ToastUtils.showShort(getString(R.string.lewatch_314_download_fail_hint));
            finish();
            return;
        }
        // The first chapter is loaded only when both ids are non-zero. The bulk-unlock price is
        // requested first, then the chapter is loaded from cache at position 0.
        if(viewModel.bookId!=0&&getChapterId()!=0){
            chapterLoadPending=false;

            viewModel.loadBulkUnlockPrice(getChapterId());
            viewModel.loadChapterFromCache(getChapterId(), 0);
            initialized=true;
        }
        viewModel.deadlineDate.observe(this, new ReadLongObserver());

        User user=User.getDiskCache();
        if(user!=null){
            int id=user.getId();
            // Unless the cached user's id is in Config.ACCOUNT_ID, the window blocks screenshots
            // (FLAG_SECURE) and keeps the screen on. With no cached user both flags are set.
            if(!ArrayUtils.contains(Config.ACCOUNT_ID,id)){
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }else{
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The toolbar's top padding is the status-bar height plus 8 dp, so its icons stay below
        // the bar while content draws under it.
        int headerHeight = SizeUtils.dp2px(8) + statusBarHeight;

        ((ActivityReadBinding) binding).toolbarInclude.getRoot().setPadding(0, headerHeight, 0, 0);
        // The loader must exist before any isScrollMode check below, because isScrollMode reports
        // paged mode while pageLoader is null.
        pageLoader = ((ActivityReadBinding) binding).pageView.getPageLoader(new CollectedBookBean(viewModel.bookId));
        pageLoader.setOnPageChangeListener(new ReadPageChangeListener(ReadActivity.this));
        pageLoader.setOnContentLoadListener(new ReadActivityListener(ReadActivity.this));
        PageMode mode = pageLoader.getPageMode();
        // These values use postValue, so observers get them on a later main-thread pass rather
        // than during this call.
        viewModel.readerStateEvent.postValue(mode.ordinal());
        viewModel.readerModeEvent.postValue(BookConfig.getInstance().getPageFont().ordinal());
        viewModel.pageStyle.postValue(BookConfig.getInstance().getPageStyle());
        viewModel.brightness.postValue(BookConfig.getInstance().getFontSize());
        ((ActivityReadBinding) binding).toolbarInclude.ivIconCenter.setImageResource(R.drawable.delete_icon2);
        hideSystemBars();
        ((ActivityReadBinding) binding).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //全局布局监听
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ReadLayoutListener(ReadActivity.this));
        // Only one renderer is visible at a time. In scroll mode the page view stays INVISIBLE,
        // and the scroll view is marked loaded.
        if(isScrollMode()){
            ((ActivityReadBinding) binding).pageView.setVisibility(View.INVISIBLE);
            ((ActivityReadBinding) binding).scrollReadView.setVisibility(View.VISIBLE);
            ((ActivityReadBinding) binding).scrollReadView.setLoaded(true);
        }else{
            ((ActivityReadBinding) binding).pageView.setVisibility(View.VISIBLE);
            ((ActivityReadBinding) binding).scrollReadView.setVisibility(View.GONE);
        }
        // A saved brightness of -1 is replaced by the current system brightness before the slider
        // is set.
        int brightness = BookConfig.getInstance().getBrightness();
        //默认是系统亮度
        if (brightness == -1) {
            brightness = BrightnessUtils.getBrightness();
        }
        ((ActivityReadBinding) binding).menuPopup.seekBarProgress.setOnSeekBarChangeListener(new ChapterSeekListener(this));
        //亮度
        int max = BrightnessUtils.getBrightnessMax();
        ((ActivityReadBinding) binding).menuPopup.displayLayout.sbProgress.setMax(max);
        ((ActivityReadBinding) binding).menuPopup.displayLayout.sbProgress.setProgress(brightness);
        ((ActivityReadBinding) binding).menuPopup.displayLayout.sbProgress.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        PageStyle pageStyle = BookConfig.getInstance().getPageStyle();
        pageLoader.setPageStyle(pageStyle);
        viewModel.readerMode.setValue(pageStyle.ordinal());
        // The swatch whose index equals the saved page style's ordinal gets the highlight border,
        // and the others get the plain border.
        int[] ids = ((ActivityReadBinding) binding).menuPopup.displayLayout.backgroundPanel.getReferencedIds();
        for (int i = 0; i < ids.length; i++) {
            if (i == pageStyle.ordinal()) {
                ((CircleImageView) findViewById(ids[i])).setBorderColor(0xFFFF2242);
            } else {
                ((CircleImageView) findViewById(ids[i])).setBorderColor(0xFF2242);
            }
        }

        // Adding the billing lifecycle here ties it to this activity's lifecycle before its sku
        // and purchase streams are observed below.
        getLifecycle().addObserver(viewModel.billingLifecycle);
        viewModel.retryEvent.observe(ReadActivity.this,new ReadEventObserver2(this,2));
        viewModel.backEvent.observe(ReadActivity.this,new ReadStateObserver2(this,2));
        viewModel.welfareDoneEvent.observe(ReadActivity.this,new ReadWelfareObserver(this,2));
        viewModel.unlockSuccessEvent.observe(ReadActivity.this,new ReadDialogObserver(this,1));
        viewModel.billingLifecycle.skuData.observe(ReadActivity.this,new ReadEventObserver2(this,0));
        viewModel.billingLifecycle.skuSubData.observe(ReadActivity.this,new ReadBookInfoObserver(this,1));
        viewModel.billingLifecycle.observeNewPurchases().observe(ReadActivity.this,new ReadPurchaseObserver(this,1));
        viewModel.billingLifecycle.observeConsumedPurchases().observe(ReadActivity.this, new ReadStateObserver2(this,0));
        viewModel.billingLifecycle.getBillingFlowInOk().observe(ReadActivity.this,new ReadDialogObserver(this,0));
        viewModel.billingLifecycle.getBillingFlowInProcess().observe(ReadActivity.this, new RechargeStateObserver(this));
        viewModel.refreshEvent.observe(ReadActivity.this,new ReadBannerObserver(this,1));
        viewModel.closeEvent.observe(ReadActivity.this,new ReadExitObserver(this,0));
        viewModel.welfareRefreshEvent.observe(ReadActivity.this,new ReadContentObserver(this,2));
        viewModel.retentionEvent.observe(ReadActivity.this,new RechargeRetentionObserver(this));
        // The reading guide shows only on first use, because the preference is switched to false
        // before the dialog opens.
        if (SPUtils.getInstance().getBoolean("guide_read_new",true)) {
            SPUtils.getInstance().put("guide_read_new", false);
            GuideDialog dialog=new GuideDialog();
            dialog.listener = new ReadActivityListener(this);
            dialog.dismissListener = new ReadPanelListener(this);
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        }


         // Shows at most one app popup per call: the first one of type 2 that is marked shown, was
         // not shown today and is not yet in App.shownPopups. It is handed to the view model,
         // tracked and added to shownPopups.
         if(!App.popupList.isEmpty()){
             for (PopupBean popupBean : App.popupList) {
                 if (!TimeUtils.isToday(SPUtils.getInstance().getLong("TIME_SHOW_POPUP_EVENT" + popupBean.getId())) && popupBean.isShow()) {
                     ArrayList shownPopups = App.shownPopups;
                     if (!shownPopups.contains(popupBean) && popupBean.getPopupType() == 2) {
                         viewModel.popupBean.setValue(popupBean);
                         HashMap<String, Object> params = new HashMap<>();
                         params.put("popup_id", popupBean.getId());
                         TrackerServices.getInstance().display(ReadActivity.class, params);
                         shownPopups.add(popupBean);
                         break;
                     }
                 }
             }
         }

        // A fresh reading-time view replaces any earlier one. The page view's getReadTimeView
        // reuses it from now on.
        readTimeView=new ReadTimeView(ReadActivity.this,viewModel.pageStyle);
        readTimeView.setListener(new ReadPanelListener(ReadActivity.this));
        settingListener=new ReadAdListener(ReadActivity.this);
    }

    @Override
    public final void initData() {
        // Fetches the chapter list, ad and book info, recommendations for module 3, and sign-in
        // state. onNewIntent calls this again for a new book.
        RetrofitService.getInstance().getChapterList(viewModel.bookId).subscribe(new ReadAdUnlockObserver(viewModel, 1));

        viewModel.loadAdAndBookInfo();
        RetrofitService.getInstance().getRecommendByModule(3, "" + viewModel.bookId).subscribe(new ReadViewModelObserver(viewModel, 0));
        RetrofitService.getInstance().signInState().subscribe(new SignInfoObserver(viewModel, 0));
        // The "subscription" extra set to 1 means the screen was opened after a subscription flow,
        // so that result is applied now.
        if(viewModel.pendingIndex==1){
            handleSubscription(getIntent().getBooleanExtra("isFreeWeek",false));
        }
    }


    @Override
    public final void onBackPressed() {
        // Until firstTopUpEnabled becomes true, a back press only requests popup list 3 with the
        // loading dialog showing, and the screen stays open.
        if(!firstTopUpEnabled){
            showLoadingDialog();
            RetrofitService.getInstance().getPopupList(3).subscribe(new PopupObserver(viewModel));
            return;
        }
        ChapterContenBean need = null;
        // On the paywall with a popup available, the first-top-up offer replaces the first back
        // press. Its price comes from errorMessage when set; otherwise it is taken from the good
        // id's text, for example "19.99" or "2.99" when that text contains one, else "--".
        if(purchaseView!=null&&purchaseView.getVisibility()==View.VISIBLE
                && viewModel.popupList.getValue()!=null&& viewModel.popupList.getValue().size()>0&&firstTopUpPending){
            firstTopUpPending=false;
            PopupBean.ExtraData extraData=viewModel.popupList.getValue().get(0).getExtraData();
            if(viewModel.errorMessage.getValue()!=null){
                extraData.getPriceStr().set(viewModel.errorMessage.getValue());
            }else{
                String num =String. valueOf(extraData.getGoodId());
                if(num.contains("19.99")){
                    extraData.getPriceStr().set("19.99");
                }else if(num.contains("2.99")){
                    extraData.getPriceStr().set("2.99");
                }else{
                    extraData.getPriceStr().set("--");
                }
            }
            // The currency is the code held in toastMessage, or "$" when none is set.
            if(viewModel.toastMessage.getValue()!=null){
                extraData.getCurrencyCode().set(viewModel.toastMessage.getValue());
            }else{
                extraData.getCurrencyCode().set("$");
            }

            SingleLiveEvent<List<PopupBean>> popupList = viewModel.popupList;
            FirstTopUpDialog dialog = new FirstTopUpDialog();
            dialog.setArguments(new Bundle());
            // The dialog reads these static fields, so they must be set before show.
            FirstTopUpDialog.popupsLiveData = popupList;
            FirstTopUpDialog.product = null;
            FirstTopUpDialog.fromRead = true;
            firstTopUpDialog = dialog;
            dialog.dismissListener2 = new CallbackAdapter(this, 11);
            dialog.resultCallback = new ActionAdapter(this, 8);
            dialog.actionCallback = new CallbackAdapter(this, 11);
            dialog.show(getSupportFragmentManager(), "firstTopUp");
            return;
        }

        try {
            // On the paywall, when both ad-unlock counters are 0, ads are allowed for the chapter
            // and the daily helper permits it, the library-unlock dialog is shown instead of
            // leaving. Any exception, such as a chapter without ad config, skips this step.
            if (purchaseView != null && purchaseView.getVisibility() == View.VISIBLE
                    && viewModel.chapterContent.getValue().getAd_config().getDay_unlock_num()==0&& viewModel.chapterContent.getValue().getAd_config().getBook_unlock_num()==0
                    &&DailyActionHelper.canPerformAction(this)&& viewModel.chapterContent.getValue().getShowAd()==1) {
                LibraryUnlockBackDialog unlockBackDialog =new LibraryUnlockBackDialog();
                unlockBackDialog.setArguments(new Bundle());
                unlockBackDialog.show(getSupportFragmentManager(),"unlockBack_expire");
                SPUtils.getInstance().put("unlockBackExpire",0);
                unlockBackDialog.unlockListener = new ReaderHost(this, 4);

                return;
            }
        }catch (Exception ignored){
        }

        BookInfoBean bookInfo = viewModel.bookInfo.getValue();

        // After three or more back presses on a book not on the shelf, the add-to-bookshelf dialog
        // is shown. Because alertDialog stays set, this happens once per activity.
        if ( bookInfo!= null&&backPressCount>=3&&bookInfo.getIsbookshelf().get()!=1&&alertDialog == null) {
            alertDialog = new MaterialAlertDialogBuilder(this, com.google.android.material.R.style.MaterialAlertDialog_Material3_Body_Text)
                    .setTitle(getString(R.string.lewatch_635_add_book_title))
                    .setNegativeButton(getString(R.string.lewatch_102_cancel), new ReadAddPopupCancelListener(this))
                    .setPositiveButton(getString(R.string.lewatch_447_read_navigation_add), new ReadAddPopupConfirmListener(this))
                    .show();
            return;
        }
        if (recommendPopup == null || !recommendPopup.isShowing()) {
            BookInfoBean shownBookInfo = viewModel.bookInfo.getValue();
            // The recommendation popup appears at most once per book per 24 hours (86400000 ms)
            // through the expiring preference. It also needs an unbought book, no earlier
            // recommendation, a non-empty discover list and fewer than three back presses.
            if (shownBookInfo != null && !SPUtils.getInstance()
                    .getWithExpire("read_recommend_" + shownBookInfo.getId(), Boolean.FALSE).booleanValue()) {
                List<DiscoverBean> bookList = viewModel.discoverList.getValue();
                if (shownBookInfo.getIsBuy() == 0 && !recommendShown
                        && !com.google.android.gms.common.util.CollectionUtils.isEmpty(bookList) && backPressCount < 3) {
                    RecommendPopup popup = new RecommendPopup(this);
                    recommendPopup = popup;
                    popup.bookList = bookList;
                    GalleryLayoutManager manager = new GalleryLayoutManager();
                    manager.setFirstInterval(SizeUtils.dp2px(20.0F));
                    manager.setInterval(SizeUtils.dp2px(15.0F));
                    PopupReadRecommendBinding popupBinding = popup.binding;
                    popupBinding.rv.setLayoutManager(manager);
                    RecommendPopup.BookCoverAdapter bookAdapter = popup.new BookCoverAdapter(R.layout.item_book_cover);
                    bookAdapter.setHasStableIds(true);
                    RecyclerView recyclerView = popupBinding.rv;
                    recyclerView.setItemAnimator(null);
                    recyclerView.setAdapter(bookAdapter);
                    bookAdapter.setList(bookList);
                    bookAdapter.setOnItemClickListener(new DispatchAdapter(8, popup, manager));

                    manager.addOnPageChangeListener(new PageChangeListener(popup));
                    RecommendPopup shownPopup = recommendPopup;
                    shownPopup.bookId = viewModel.bookId;
                    shownPopup.parentBookId = viewModel.chapterId;
                    shownPopup.readProgress = readProgress;
                    List books = shownPopup.bookList;
                    // Each recommended book gets its own display event, followed by one summary
                    // event listing the comma-joined ids.
                    for (int i = 0; i < books.size(); i++) {
                        TrackerFactory.INSTANCE.trackDisplay(null, "quit_recommend",
                                "" + ((DiscoverBean) books.get(i)).getBookId(), "book", Integer.valueOf(0),
                                "" + shownPopup.bookId);
                    }
                    if (!isFinishing() && !isDestroyed()) {
                        if (recommendPopup != null) {
                            recommendPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                        }
                    }
                    if (!com.google.android.gms.common.util.CollectionUtils.isEmpty(bookList)) {
                        StringBuilder bookIds = new StringBuilder("");
                        for (DiscoverBean book : bookList) {
                            bookIds.append(book.getBookId());
                            bookIds.append(",");
                        }
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("book_id", viewModel.bookId);
                        params.put("book_ids", bookIds.toString());
                        params.put("module_recommend_id", 3);
                        TrackerServices.getInstance().display(DetailFragment.class, params);
                    }
                    SPUtils.getInstance()
                            .saveValueWithExpire("read_recommend_" + shownBookInfo.getId(), Boolean.TRUE,
                            System.currentTimeMillis() + 86400000L);
                    return;
                }
            }
            // Before exiting, the current chapter is taken from the active renderer. With no
            // chapter, or no visible paywall, exitAllowed is set and onBackPressed runs again,
            // reaching the final exit below.
            if(!exitAllowed){
                showLoadingDialog();
                if (isScrollMode()) {
                    if (((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean() != null) {
                        need = ChapterDataBean.Companion.getChapterContentBean(((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean());
                    }

                } else {
                    if (pageLoader != null && pageLoader.mCurrentContent != null && pageLoader.mCurrentContent.getContent() != null) {
                        need = pageLoader.mCurrentContent;
                    }
                }
                if (need == null) {
                    dismissLoadingDialog();
                    exitAllowed=true;
                    onBackPressed();
                }else{
                    if(purchaseView!=null&&purchaseView.getVisibility()==View.VISIBLE){
                        User user= User.getDiskCache();
                        // The price is the whole-book price when whole-book purchase is supported,
                        // else the chapter's sale price. When balance plus voucher is short, for
                        // example 30 + 10 against 50, the week-read popup is requested and the
                        // loading dialog stays up. A missing user exits.
                        int preview_money = viewModel.bookInfo.getValue() != null
                                && viewModel.bookInfo.getValue().getBuyWholeBook() != null
                                && viewModel.bookInfo.getValue().getBuyWholeBook().getIs_support_buy_whole() == 1
                                ? viewModel.bookInfo.getValue().getBuyWholeBook().getWhole_buy_price() : need.getSaleprice();
                        if(user!=null) {
                            int coins = user.getBalance();
                            if (user.getVoucher() + coins < preview_money) {
                                RetrofitService.getInstance().getWeekReadPopup().subscribe(new SignInfoObserver(viewModel, 1));
                                return;
                            }
                        }
                        dismissLoadingDialog();
                        exitAllowed=true;
                        onBackPressed();
                    }else{
                        dismissLoadingDialog();
                        exitAllowed=true;
                        onBackPressed();
                    }
                }
                return;
            }
            // Final exit: the bulk-guide flag is reset, and pending read time is reported while
            // the timer runs.
            SPUtils.getInstance().put("show_bulk_guide_book", 0);
            Log.d("readLOG", "backPressed 上传阅读记录");

            if (viewModel.readTimerRunning.getValue()) {
                reportReadTime();
            }
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Keeps the screen on when the user's "unlock_screen_during_reading" setting is true,
        // regardless of the account check in initBeforeViews.
        if(SPUtils.getInstance().getBoolean("unlock_screen_during_reading")){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        purchaseResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // OK with data carries the paywall result. With isPayWall equal to 1,
                        // whole-book support wins, then a subscription result, then the price
                        // checkbox (which counts as ticked when the extra is missing); any other
                        // case only reloads products and clears pendingInit. User info is
                        // refreshed in every OK-with-data case.
                        if (result.getResultCode() == Activity.RESULT_OK&&result.getData()!=null) {
                            boolean isChecked =result.getData().getBooleanExtra("isChecked",true);
                            int isPayWall =result.getData().getIntExtra("isPayWall",0);
                            boolean isSubscription =result.getData().getBooleanExtra("isSubscription",false);
                            boolean isFreeWeek =result.getData().getBooleanExtra("isFreeWeek",false);
                            if(isPayWall==1){
                                viewModel.loadSubscriptionProducts();
                                if(isSupportBuyWhole()){
                                    viewModel.refreshProductList();
                                }else if(isSubscription){
                                    handleSubscription(isFreeWeek);
                                }else if(isChecked){
                                    viewModel.pendingInit=true;
                                    viewModel.refreshProductList();
                                    viewModel.loadSubscriptionProducts();
                                    User user = User.getDiskCache();
                                    if(user!=null){
                                        boolean _autoBuy = user.getAutoBuy()==1?true:false;
                                        if(_autoBuy){
                                            if(purchaseView!=null&&purchaseView.binding.tvPrice.isChecked()){
                                                purchaseChapter(_autoBuy);
                                            }else{
                                                viewModel.refreshProductList();
                                                viewModel.loadSubscriptionProducts();
                                                purchaseView.binding.tvPrice.setChecked(false);
                                            }
                                        }else{
                                            if(purchaseView!=null&&purchaseView.binding.tvPrice.isChecked()){
                                                purchaseChapter(_autoBuy);
                                                RetrofitService.getInstance().autoBuySwitch(1).subscribe(new AutoBuyObserver(viewModel, 0));

                                            }else{
                                                viewModel.refreshProductList();
                                                viewModel.loadSubscriptionProducts();
                                                purchaseView.binding.tvPrice.setChecked(false);
                                            }
                                        }
                                    }
                                }else{
                                    viewModel.loadSubscriptionProducts();
                                    viewModel.refreshProductList();
                                    viewModel.pendingInit=false;
                                }
                            }
                            viewModel.refreshUserInfo(true);
                        } else  if (result.getResultCode() == Activity.RESULT_OK) {
                            viewModel.refreshUserInfo(true);
                            ReadActivity.checkAutoBuyAndBind(ReadActivity.this);
                        } else  if (result.getResultCode()==111) {
                            if( User.getDiskCache()!=null){
                                viewModel.refreshUserInfo(true);
                                viewModel.purchaseSuccessEvent.call();
                                viewModel.loadBookIndex(viewModel.pageIndex, 0,false);
                            }
                        }else if(result.getResultCode()==0) {
                            viewModel.refreshProductList();
                            viewModel.refreshUserInfo(true);
                        }
                    }
                });
        loginResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // After a successful login with a cached user, a chapter is bought only
                        // for books without whole-book purchase: always with auto-buy on, and only
                        // when the price box is ticked with it off. Catalogue, products, user and
                        // subscriptions are then refreshed and the batch option hidden.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            User user= User.getDiskCache();
                            if(user!=null){
                                if(!isSupportBuyWhole()){
                                    boolean _autoBuy = user.getAutoBuy()==1?true:false;
                                    if(!_autoBuy){
                                        if(purchaseView!=null&&purchaseView.binding.tvPrice.isChecked()){
                                            purchaseChapter(_autoBuy);
                                        }
                                    }else{
                                        purchaseChapter(_autoBuy);
                                    }
                                }
                                viewModel.purchaseSuccessEvent.call();
                                viewModel.loadBookIndex(viewModel.pageIndex, 0,false);
                                viewModel.refreshProductList();
                                viewModel.refreshUserInfo(true);
                                viewModel.loadSubscriptionProducts();
                                viewModel.bookInfo.getValue().setIsShowBatch(0);
                            }
                        }
                    }
                });
        super.onCreate(savedInstanceState);

    }

    @Override
    public final void onDestroy() {
        // Resets the shared static height and unregisters the receiver that initView registered.
        super.onDestroy();
        readAreaHeight = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(110.0F);
        unregisterReceiver(timeBatteryReceiver);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume-down moves to the next page and volume-up to the previous one. Both return true
        // on key-down, so the system volume does not change; other keys go to the default
        // handling.
        int action = event.getAction();
        if (action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                ((ActivityReadBinding) binding).pageView.nextPage(true);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                ((ActivityReadBinding) binding).pageView.nextPage(false);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onNewIntent(Intent bd) {
        super.onNewIntent(bd);
        // The new intent replaces the old one so later getIntent calls see it. Its extras
        // overwrite the view model ids, but initBeforeViews is not called again, so only
        // initData's requests run. originId is not re-read here.
        setIntent(bd);
        Bundle bundle = bd.getExtras();
        viewModel.bookId = StringUtils.parseInt(bundle.get("book_id"));
        viewModel.chapterId = StringUtils.parseInt(bundle.get("chapter_id"));
        viewModel.pendingLevel = getIntent().getIntExtra("chapter_position", 0);
        viewModel.bookshelfSource = getIntent().getIntExtra("source", 0);
        viewModel.pendingIndex = getIntent().getIntExtra("subscription",0);
        viewModel.pendingInit = getIntent().getBooleanExtra("is_paywall_checked",true);
        initData();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // The posted task runs after the current frame's layout rather than during this resume
        // call.
        binding.getRoot().post(new app.tasks.ReadImmersiveTask(this));

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Log.d("readLOG", "onStart");
        // A pending resume reload refreshes the welfare task and sign-in state and returns without
        // restarting the timer. Otherwise, after a stop, the read timer restarts only while the
        // welfare task is running.
        isForeground=true;
        if(needResumeLoad){
            needResumeLoad=false;
            recordStopped = false;
            viewModel.loadWelfareTask(false);
            RetrofitService.getInstance().signInState().subscribe(new SignInfoObserver(viewModel, 0));
            return;
        }
        if (recordStopped) {
            recordStopped = false;
            if(isTaskRunning()){
                Log.d("readLOG", "start record 满足条件");
                viewModel.setReadTimerEnabled(true);

            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        isForeground=false;
        stopRecord();
    }

    /**
     * 购买当前章节或整本书
     */
    public final void purchaseChapter(boolean autoBuy) {
        // Whole-book purchase ignores autoBuy and buys the book from the active renderer's current
        // chapter; otherwise the chapter is unlocked with the given flag.
        if(isSupportBuyWhole()){
            if(isScrollMode()){
                viewModel.buyWholeBook2( ChapterDataBean.Companion.getChapterContentBean(((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean()));
            }else{
                viewModel.buyWholeBook2(pageLoader.mCurrentContent);
            }
        }else if(isScrollMode()){
            viewModel.unlockChapter2(autoBuy, ChapterDataBean.Companion.getChapterContentBean(((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean()));
        }else{
            viewModel.unlockChapter2(autoBuy,pageLoader.mCurrentContent);
        }
    }

    /**
     * 当前章节id
     */
    public final int getChapterId() {
        return viewModel.chapterId;
    }

    public final String getUnlockTrackName(){
      // Reads bookInfo without a null check, and picks the "_fq" track name when isFanqie is 1.
      return  viewModel.bookInfo.getValue().getIsFanqie()==1?"unlock_read_fq":"unlock_read";
    }

    /**
     * 电量、时间广播接收器
     */
    public final BroadcastReceiver timeBatteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Time ticks come about once a minute, and only ticks more than 6000 ms after the last
            // accepted one update the scroll view's clock. Battery changes is a sticky broadcast,
            // so registering delivers the current level at once; the "level" extra, 0 if absent,
            // goes to the scroll view in scroll mode and to the loader whenever it exists.
            switch (Objects.requireNonNull(intent.getAction())) {
                case Intent.ACTION_TIME_TICK:
                    if(System.currentTimeMillis()-lastTickTime>6000){
                        lastTickTime=System.currentTimeMillis();
                        if(isScrollMode()){
                            ((ActivityReadBinding) binding).scrollReadView.setTime();
                        }
                    }
                    break;
                case Intent.ACTION_BATTERY_CHANGED:
                    //当前剩余电量
                    int currentLevel = intent.getIntExtra("level", 0);
                    if(isScrollMode()){
                        ((ActivityReadBinding) binding).scrollReadView.updateBattery(currentLevel);
                    }
                    if (pageLoader != null) {
                        pageLoader.updateBattery(currentLevel);
                    }
                    break;
            }
        }
    };

    /**
     * Bound into the layout as binding slot 22 by getBindingConfig. The reading menus call these
     * handlers, and all of them act on the enclosing activity's state.
     */
    public final class SettingListener {
        public final ReadActivity outer = ReadActivity.this;

        /**
         * The background index is a PageStyle ordinal. Every swatch border is reset, then the
         * matching one is highlighted and the style applied to the loader. The purchase view, the
         * view model, the scroll text colour and, when titleOffset is positive, the title and
         * reading-time background follow.
         */
        public final void onBackgroundChanged(int background) {
            TrackerServices.getInstance().clickBackground(ReadActivity.class);

            TrackerFactory.INSTANCE.trackActionValue(
                    pageTracker,
                    "readSettingBackground",
                    "" + viewModel.bookId,
                    "book_id",
                    "" + viewModel.chapterId,
                    readProgress,
                    background);
            Flow flowReader  = (Flow) findViewById(R.id.flow_reader_background);
            PageStyle style = PageStyle.values()[background];
            int[] ids = flowReader.getReferencedIds();
            for (int i = 0; i < ids.length; i++) {
                ((CircleImageView)findViewById(ids[i])).setBorderColor(0xEEEEEE);
                if(i==background){
                    ((CircleImageView)findViewById(ids[i])).setBorderColor(0xFFFF2242);
                    pageLoader.setPageStyle(style);
                }
            }
            if(purchaseView!=null){
                purchaseView.updatePageStyle(style);
            }
            viewModel.pageStyle.setValue(style);
            viewModel.readerMode.postValue(background);
            if(binding!=null){
                ((ActivityReadBinding) binding).scrollReadView.changeContentTextColor(style);
            }
            if(titleOffset>0){
                pageLoader.updateTitle((int) titleOffset,true);

                if(readTimeView!=null){
                    readTimeView.changeReadTimeViewBackground();
                }
            }

        }

        /**
         * The font index is a ReadFont ordinal. The scroll view changes font only when the saved
         * config differs, which is why the config is saved afterwards.
         */
        public final void onFontChanged(int font) {
            TrackerServices.getInstance().clickFont(ReadActivity.class);
            ReadFont readFont = ReadFont.values()[font];
            viewModel.readerModeEvent.postValue(font);
            pageLoader.setFontFamily(readFont);
            TrackerFactory.INSTANCE.trackActionValue(
                    pageTracker,
                    "readSettingFontFamily",
                    "" + viewModel.bookId,
                    "book_id",
                    "" + viewModel.chapterId,
                    readProgress,
                    font);

            if(isScrollMode()){
                if( BookConfig.getInstance().getPageFont()!=readFont)
                    ((ActivityReadBinding) binding).scrollReadView.changeFont(readFont);
            }
            BookConfig.getInstance().setPageFont(readFont);
        }

        public final void onModeChanged(int state) {
            // Choosing the mode that is already active does nothing.
            if((viewModel.readerStateEvent.getValue() !=null&&state==viewModel.readerStateEvent.getValue())) {
            }else {
                TrackerServices.getInstance().clickMode(ReadActivity.class,state);
                PageMode mode = PageMode.values()[state];
                // Mode 3 is scroll mode and needs loaded paged content. The scroll view's font and
                // size are brought in line with the config, it takes over visibility and the
                // battery level, and it opens the loader's chapter via skipToChapter with
                // isScrollMode true before the paged views are removed.
                if(state==3){
                    if(pageLoader.mCurrentContent==null){
                        return;
                    }
                    pageLoader.setPageMode(mode);
                    BookConfig.getInstance().setPageMode(mode);
                    viewModel.readerStateEvent.postValue(state);
                    ReadFont font =BookConfig.getInstance().getPageFont();
                    int size=BookConfig.getInstance().getFontSize();
                    if( ((ActivityReadBinding) binding).scrollReadView.getLoaded()){
                        if(((ActivityReadBinding) binding).scrollReadView.getReadFont()!=font){
                            ((ActivityReadBinding) binding).scrollReadView.changeFont(font);
                        }
                        if(((ActivityReadBinding) binding).scrollReadView.getFontSize().intValue()!=size){
                            ((ActivityReadBinding) binding).scrollReadView.changeFontSize(size);
                        }
                    }else{
                        ((ActivityReadBinding) binding).scrollReadView.updateFontSize(font, size);
                    }
                    ((ActivityReadBinding) binding).scrollReadView.setVisibility(View.VISIBLE);
                    ((ActivityReadBinding) binding).pageView.setVisibility(View.INVISIBLE);
                    ((ActivityReadBinding) binding).scrollReadView.updateBattery(pageLoader.getBattery());
                    skipToChapter(pageLoader.mCurrentContent.getChapteId(), false,true);
                    ((ActivityReadBinding) binding).scrollReadView.setLoaded(true);
                    attachTracker();
                    pageLoader.removeViews();
                }else{
                    BookConfig.getInstance().setPageMode(mode);

                    ((ActivityReadBinding) binding).scrollReadView.setVisibility(View.GONE);
                    ((ActivityReadBinding) binding).pageView.setVisibility(View.VISIBLE);

                    pageLoader.setPageMode(mode);
                    pageLoader.removeViews();
                    // Leaving scroll mode: if the loader holds a different chapter than the scroll
                    // view, the scroll chapter becomes chapterContent with loader status 1.
                    // pageIndex is clamped to totalPageSize (12 against 10 gives 10) and that page
                    // is restored.
                    if(viewModel.readerStateEvent.getValue()==3){
                        viewModel.readerStateEvent.postValue(state);
                        if(pageLoader.mCurrentContent==null||pageLoader.mCurrentContent.getChapteId()!= ((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean().getChapte_id()){
                            ChapterContenBean pageDataContent= ChapterDataBean.Companion.getChapterContentBean(((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean());
                            pageLoader.mStatus= 1;
                            viewModel.chapterContent.setValue( pageDataContent);
                        }
                        if(pageIndex>totalPageSize){
                            pageIndex=totalPageSize;
                        }
                        pageLoader.skipToPage(pageIndex,true);
                        attachTracker();
                    }else{

                        // Switching between two paged flip effects only tracks the change and
                        // applies the new mode.
                        TrackerFactory.INSTANCE.trackActionValue(
                                pageTracker,
                                "readSettingFilpEffect",
                                "" + viewModel.bookId,
                                "book_id",
                                "" + viewModel.chapterId,
                                readProgress,
                                state);
                        viewModel.readerStateEvent.postValue(state);
                        pageLoader.setPageMode(mode);
                    }

                }
            }
        }

        public final void onNextChapter() {
            // A tap clears canSkipChapter until the move settles. In scroll mode a next id above 0
            // resets progress and skips there; otherwise the buttons are re-enabled. Paged mode
            // re-enables them when the next id is 0 and passes the id to the loader.
            if(viewModel.chapterContent.getValue()!=null){
                if(!canSkipChapter){
                    return;
                }
                canSkipChapter=false;
                TrackEventUtil.trackEvent("click_setting_prenext");
                if(isScrollMode()){
                    if( ((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean()==null){
                        return;
                    }
                    if( ((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean().getNext_chapte()>0){
                        ((ActivityReadBinding) binding).scrollReadView.setProgress(0);
                        skipToChapter( ((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean().getNext_chapte(), false,false);
                    }else{
                        canSkipChapter=true;
                    }
                }else{
                    if(viewModel.chapterContent.getValue().getNextChapte()==0){
                        canSkipChapter=true;
                    }
                    pageLoader.skipToChapter(viewModel.chapterContent.getValue().getNextChapte());
                }

            }


        }

        public final void onCatalogClick() {
            // Hides the menus and fires the purchase-success event. The catalogue page is then
            // reloaded and the drawer opened from code, which works while the drawer is locked
            // closed.
            toggleMenu();
            viewModel.purchaseSuccessEvent.call();
            viewModel.loadBookIndex(viewModel.pageIndex, 0,false);
            HashMap<String, Object> params = new HashMap<>();
            params.put("book_id", viewModel.bookId);
            params.put("chapter_id", viewModel.chapterId);
            TrackerServices.getInstance().showPopup(ReadActivity.class, ReadActivity.class,params);
            ((ActivityReadBinding) binding).drawerLayout.openDrawer(GravityCompat.START);
        }

        /** The bottom menu's settings button shows or hides the display panel. */
        public final void onSettingClick() {
            // Toggles between VISIBLE and GONE, so a hidden panel takes no layout space.
            View panel = ((ActivityReadBinding) binding).menuPopup.displayContainer;
            panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }

        /** A tap on the settings panel's background closes the menus. */
        public final void onSettingLayoutClick() {
            toggleMenu();
        }

        public final void onPrevChapter() {
            // Mirror of onNextChapter for the previous chapter, using last_chapte and
            // getLastChapte.
            if(viewModel.chapterContent.getValue()!=null){
                if(!canSkipChapter){
                    return;
                }
                canSkipChapter=false;
                TrackEventUtil.trackEvent("click_setting_prenext");
                if(isScrollMode()){
                    if( ((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean()==null){
                        return;
                    }
                    if( ((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean().getLast_chapte()>0){
                        ((ActivityReadBinding) binding).scrollReadView.setProgress(0);
                        skipToChapter( ((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean().getLast_chapte(), false,false);
                    }else{
                        canSkipChapter=true;
                    }
                }else{
                    if(viewModel.chapterContent.getValue().getLastChapte()==0){
                        canSkipChapter=true;
                    }
                    pageLoader.skipToChapter(viewModel.chapterContent.getValue().getLastChapte());
                }

            }
        }

        /**
         * Opens the comments dialog for the current book and chapter. Closing it reloads the
         * comment count.
         */
        public final void onCommentClick(){
            HashMap<String, Object> params = new HashMap<>();
            params.put("book_id", viewModel.bookId);
            params.put("chapter_id", viewModel.chapterId);
            TrackerServices.getInstance().showPopup(ReadActivity.class, CommentsDialog.class,params);
            int bookId = viewModel.bookId;
            int chapterId = viewModel.chapterId;
            CommentsDialog dialog=new CommentsDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("book_id", bookId);
            bundle.putInt("chapter_id", chapterId);
            dialog.setArguments(bundle);
            dialog.showDialog(ReadActivity.this,"comment_dialog");
            dialog.dismissListener = new DialogDismissCallback() {
                @Override
                public void onDismiss() {
                    viewModel.loadCommentCount();
                }
            };

        }
    }

    /**
     * Ties storage and notifications to the activity lifecycle: the database opens on start and
     * closes on destroy, and reading progress is saved on every pause.
     */
    public final class LifecycleRecorder implements LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void closeDb() {
            //关闭数据库
            DatabaseService.getInstance().closeDB();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void connectDb() {
            //打开数据库
            DatabaseService.getInstance().createAppDatabase();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void saveRecord() {
            saveReadProgress();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void startLocalNotificationsService() {
            // Only the top activity starts the service, so stopping while another screen covers
            // this one does nothing. A chapter with content in the active renderer is also
            // required.
            if(ActivityUtils.getTopActivity()!=ReadActivity.this){
                return;
            }
            ChapterContenBean bean = null;
            if (isScrollMode()) {
                if (((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean() == null) {
                    return;
                }
                bean = ChapterDataBean.Companion.getChapterContentBean(((ActivityReadBinding) binding).scrollReadView.getCurrentChapterDataBean());
            } else {
                if (pageLoader == null) {
                    return;
                }
                if (pageLoader.mCurrentContent == null) {
                    return;
                }
                if (pageLoader.mCurrentContent.getContent() == null) {
                    return;
                }
                bean = pageLoader.mCurrentContent;
            }

            NotificationBean notificationBean = new NotificationBean();
            BookInfoBean bookInfoBean=viewModel.bookInfo.getValue();
            if(bookInfoBean!=null){
                notificationBean.setBookUrl(bookInfoBean.getBookUrl());
            }
            // The text has every literal backslash-n pair removed before it is handed to the
            // service with the book and chapter names and the cover URL.
            notificationBean.setContent(bean.getContent().replace("\\n",""));
            notificationBean.setBookId(bean.getBookId());
            notificationBean.setBookName(bean.getBookname());
            notificationBean.setChapterName(bean.getChapteName());
            Intent intent = new Intent(ReadActivity.this, MyService.class);
            intent.putExtra("notification_item", notificationBean);
            try {
                // Android O and later go through ContextCompat.startForegroundService, earlier versions
                // through startService. Any start failure is swallowed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(ReadActivity.this, intent);
                } else {
                    startService(intent);
                }
            }catch (Exception e){
            }
        }
    }

}
