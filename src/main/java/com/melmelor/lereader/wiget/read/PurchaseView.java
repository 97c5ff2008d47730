/*
 * Shows a reader paywall overlay for one chapter and sends every purchase, ad and navigation
 * action to a PurchaseListener. Chapter data, book info and subscription products come in through
 * setData, setBookInfoBean and addHeaderView, and each of these calls refresh(). refresh()
 * compares the cached user's balance plus vouchers with the chapter or whole-book price, then
 * decides which cards, buttons and price labels to show. Two CountDownTimers drive the ad-unlock
 * and weekly-offer countdowns. Outside scroll mode, any visual change is pushed to the parent
 * PageView through refreshUI so the page bitmap is redrawn. The page style LiveData is static, so
 * every instance shares it.
 */
package com.melmelor.lereader.wiget.read;

import app.locale.LocaleUtils;
import com.jakewharton.rxbinding4.view.RxView;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.AdsInfo;
import com.melmelor.lereader.bean.BookInfoBean;
import com.melmelor.lereader.bean.ChapterContenBean;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.ItemPaywallStoreBinding;
import com.melmelor.lereader.databinding.ViewReadPurchaseBinding;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.ScreenUtils;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * onTouchEvent returns true, so the overlay consumes every touch and none falls through to the
 * page behind it.
 */
public class PurchaseView extends FrameLayout implements View.OnClickListener {
    private PurchaseListener mListener;
    public AdsInfo adsInfo;
    public ViewReadPurchaseBinding binding;
    private boolean show;
    /**
     * Shared by refreshWatch and refreshWatchTextView. Both create a timer only when this is null,
     * so whichever starts first owns it until cancelCountDownTimer clears it.
     */
    private CountDownTimer countDownTimer;
    private CountDownTimer weeklyCountDownTimer;
    /**
     * Set by setData. Most of refresh, onClick and onAttachedToWindow read it without a null
     * check, so it must be set before those run.
     */
    private ChapterContenBean content;
    private BookInfoBean bookInfoBean;
    /**
     * Set to 1 by refresh when the user's funds are below the price and to 0 otherwise. It is
     * passed to watchAds.
     */
    private int isPaywall = 1;
    private ProductAdapter productAdapter;
    /**
     * Set to 0 when the ad being watched is the last one needed for the unlock, and to 1
     * otherwise. It is passed to watchAds as the type.
     */
    private int adType = 1;
    private long lastClickTime = 0;
    /**
     * Milliseconds. When non-zero, refreshWatch uses it directly as the countdown length instead
     * of deriving one from refreshTime. onFinish resets it to 0.
     */
    public long nextChapterTime = 0;

    public PurchaseView(@NonNull Context context) {
        super(context);
        init(context);
    }

    /**
     * Nulling the field after cancel is what lets refreshWatch or refreshWatchTextView start a new
     * timer, because both skip creation while a timer exists.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public PurchaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_read_purchase, this, false);
        binding.setLifecycleOwner((LifecycleOwner) context);
        addView(binding.getRoot());
        binding.setPageStyle(pageStyle);
        binding.tvBuy.setOnClickListener(this);
        binding.tvUnlock.setOnClickListener(this);
        binding.btnRecharge.setOnClickListener(this);
        binding.btnBulk.setOnClickListener(this);
        binding.btnStore.setOnClickListener(this);
        binding.rvPurchase.setHasFixedSize(true);
        // Toggling the price checkbox redraws the host page only in paged modes. In scroll mode
        // the view draws itself.
        binding.tvPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The open mode is used as an ordinal into PageMode.values(), so it must stay
                // inside that enum's range.
                if (PageMode.values()[BookConfig.getInstance().getOpenMode()] != PageMode.SCROLL) {
                    refreshUI();
                }
            }
        });
        binding.menuArea.setOnClickListener(v -> toggleMenuTap(v));
        binding.viewBackground.setOnClickListener(v -> toggleMenuClick(v));
        // Each card's touch listener returns false after asking the parent not to intercept, so
        // the click listener registered next still fires.
        binding.weekSub.getRoot().setOnTouchListener((v, event) -> cardTouchIntercept(v, event));
        binding.weekSub.getRoot().setOnClickListener(v -> vipClick(v));
        binding.weeklyPlanPrice.getRoot().setOnTouchListener((v, event) -> weeklyCardTouchIntercept(v, event));
        binding.weeklyPlanPrice.getRoot().setOnClickListener(v -> weeklyPurchaseClick(v));
        binding.weeklyPlanPrice.ibRules.setOnClickListener(v -> ruleClick(v));
        binding.yearlyPlanPrice.getRoot().setOnTouchListener((v, event) -> monthCardTouchIntercept(v, event));
        binding.yearlyPlanPrice.getRoot().setOnClickListener(v -> subscribeClick(v));

        // getRootView returns the topmost view of this window hierarchy, so this listener is
        // installed there and not on the list itself.
        binding.rvPurchase.getRootView().setOnTouchListener((v, event) -> pagerTouchIntercept(v, event));
        setupHorizontalScrollView();

        // The adapter is created last because initAdapter attaches it to binding.rvPurchase, which
        // exists only after inflation.
        initAdapter();
    }

    /**
     * Any exception during adapter setup is swallowed. The list then has no adapter and
     * productAdapter stays null.
     */
    private void initAdapter() {
        try {
            productAdapter = new ProductAdapter(R.layout.item_paywall_store);
            productAdapter.setHasStableIds(true);
            productAdapter.setOnItemClickListener((adapter, view, position) -> productItemClick(adapter, view, position));
            binding.rvPurchase.setAdapter(productAdapter);
        } catch (Exception e) {
        }

    }

    /**
     * Accepts a click only when at least 1000 ms have passed since the last accepted click, and
     * only accepted clicks move lastClickTime. Example: clicks at 5000, 5600 and 6200 ms give
     * accepted, rejected (600 ms gap) and accepted (1200 ms from 5000). A zero or negative gap, as
     * when the clock moves back, counts as accepted.
     */
    private boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long mExitTime = time - lastClickTime;

        if (0 < mExitTime && mExitTime < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        // On attach, decides whether to ask the listener for product prices and to send a tracking
        // event. Nothing happens without a listener.
        super.onAttachedToWindow();

        if (mListener != null) {
            if (binding.mProducts != null && binding.mProducts.getValue() != null) {
                List<ProductBean> productBeans = binding.mProducts.getValue();
                if (!CollectionUtils.isEmpty(productBeans)) {
                    // An empty currency code on the first product means localized prices have not
                    // been loaded yet, so they are requested again. Tracking still happens for any
                    // non-empty list.
                    if (StringUtils.isEmpty(productBeans.get(0).currencyCode.get())) {
                        mListener.requestProduct();
                    }

                    mListener.track();
                }
            } else {
                // With no bound product list, products are requested only when the user could need
                // them: a read-VIP chapter, or funds below the price.
                User user = User.getDiskCache();
                if (user != null) {
                    if (content != null && content.getIsReadVip() == 1) {
                        mListener.requestProduct();
                        mListener.track();
                    } else {
                        if (user.hadDiscount()) {
                            // Users with a discount are compared against 80% of the chapter price,
                            // truncated to int. Example: a price of 55 gives 44, so funds of 43
                            // trigger the request and funds of 44 do not.
                            if (user.getVoucher() + user.getBalance() < (int) (content.getSaleprice() * 0.8f)) {
                                mListener.requestProduct();
                                mListener.track();
                            }
                        } else {
                            double saleprice;
                            // When the book supports whole-book purchase, the whole-book price
                            // replaces the chapter price in the comparison.
                            if (bookInfoBean != null && bookInfoBean.getBuyWholeBook() != null && bookInfoBean.getBuyWholeBook().getIs_support_buy_whole() == 1) {
                                saleprice = bookInfoBean.getBuyWholeBook().getWhole_buy_price();
                            } else {
                                saleprice = content.getSaleprice();
                            }
                            if (user.getVoucher() + user.getBalance() < saleprice) {
                                mListener.requestProduct();
                                mListener.track();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public void postInvalidate() {
        // Every postInvalidate call first resets the background resource of the background view,
        // then schedules the redraw.
        binding.viewBackground.setBackgroundResource(2131100081);
        super.postInvalidate();
    }

    public PurchaseListener getListener() {
        return mListener;
    }

    public void setListener(PurchaseListener mListener) {
        this.mListener = mListener;
    }

    public void setNewStateChange(boolean newStateChange) {
        this.newStateChange = newStateChange;
    }

    @Override
    public void onClick(View v) {
        // The ids are tested one after another, not with else-if. Each branch acts only when a
        // listener is set.
        if (v.getId() == R.id.btn_purchase) {
            if (mListener != null) {
                mListener.purchaseChapter(binding.tvPrice.isChecked(), content);
            }
        }
        if (v.getId() == R.id.btn_watchad) {
            if (mListener != null) {
                // Double taps within a second are dropped before any running ad countdown is
                // cancelled.
                if (!isFastDoubleClick()) {
                    cancelCountDownTimer();
                    ChapterContenBean.AdConfigBean ad_config = content.getAd_config();
                    if (ad_config != null) {
                        if (ad_config.getTimes_to_unlock() > 0) {
                            // Chooses the wait before the next ad. If this view completes the
                            // unlock, or only one view is needed, chapter_interval applies and
                            // type is 0; otherwise interval applies and type is 1. Seconds are
                            // converted to milliseconds. Example: times_to_unlock 3 with
                            // chapter_view_num 2 takes chapter_interval; with chapter_view_num 1
                            // it takes interval. A times_to_unlock of 0 does nothing.
                            if (ad_config.getChapter_view_num() == ad_config.getTimes_to_unlock() - 1 || ad_config.getTimes_to_unlock() - 1 == 0) {
                                nextChapterTime = content.getAd_config().getChapter_interval() * 1000;
                                adType = 0;
                            } else {
                                nextChapterTime = content.getAd_config().getInterval() * 1000;
                                adType = 1;
                            }
                            mListener.watchAds(isPaywall, adType, nextChapterTime);
                        }
                    }
                }
            }
        }
        if (v.getId() == R.id.tv_coins) {
            if (mListener != null) {
                mListener.launchStoreActivity(true);
            }
        }
        if (v.getId() == R.id.tv_coins1) {
            if (mListener != null) {
                mListener.launchStoreActivity(true);
            }
        }
        if (v.getId() == R.id.btn_bulk) {
            if (mListener != null) {
                // Reads the cached user and the whole-book or chapter price. toRunway is true when
                // funds fall short, and it is passed as showBulkWall's flag.
                boolean toRunway;
                User loginUser =  User.getDiskCache();
                double saleprice;
                if (bookInfoBean != null && bookInfoBean.getBuyWholeBook() != null && bookInfoBean.getBuyWholeBook().getIs_support_buy_whole() == 1) {
                    saleprice = bookInfoBean.getBuyWholeBook().getWhole_buy_price();
                } else {
                    saleprice = content.getSaleprice();
                }
                if (loginUser.getVoucher() + loginUser.getBalance() < saleprice) {
                    toRunway = true;
                } else {
                    toRunway = false;
                }
                mListener.showBulkWall(toRunway);
            }
        }

    }

    private void toggleMenuTap(View view) {
        mListener.toggleMenu();
    }

    private void toggleMenuClick(View view) {
        mListener.toggleMenu();
    }

    private void vipClick(View v) {
        mListener.launchVipActivity();
    }

    /**
     * A weekly card tap is sent as a subscription purchase with the product's own level. Without a
     * weekly product it does nothing.
     */
    private void weeklyPurchaseClick(View v) {
        if (weekProductBean != null) {
            mListener.purchase(weekProductBean, content, true, weekProductBean.getLevel(), false);
        }
    }

    private void ruleClick(View v) {
        if (weekProductBean != null) {
            mListener.onRule(weekProductBean);
        }
    }

    /**
     * Filled by addHeaderView from the subscription list: level 5 gives the weekly product and
     * level 2 gives the month product. Both are reset to null on each call.
     */
    public ProductBean weekProductBean = null;
    public ProductBean monthProductBean = null;
    private boolean newStateChange = false;
    private long clickTime = 0;
    /**
     * Static, so one LiveData instance is bound by every PurchaseView and updatePageStyle changes
     * the style for all of them.
     */
    public static MutableLiveData<PageStyle> pageStyle = new MutableLiveData<>();
    /**
     * Replaced by setProducts. refresh reads it only to choose the buy button's top margin.
     */
    public MutableLiveData<List<ProductBean>> productList = new MutableLiveData<>();
    public MutableLiveData<List<ProductBean>> subscribeList = new MutableLiveData<>();

    /**
     * Does not call refresh, so the buy button margin that depends on this list updates on the
     * next refresh.
     */
    public void setProducts( MutableLiveData<List<ProductBean>> products) {
        this.productList = products;
        binding.setProducts(products);
    }
    @SuppressLint("StringFormatMatches")
    public void refresh() {
        // If no user is cached, the whole balance, card and ad block below is skipped and only the
        // price section is updated.
        User user = User.getDiskCache();
        boolean wholeBuy = false;
        // Whole-book mode applies when the book info marks whole-book purchase as supported. It
        // changes the price used for every affordability check below.
        if (bookInfoBean != null && bookInfoBean.getBuyWholeBook() != null && bookInfoBean.getBuyWholeBook().getIs_support_buy_whole() == 1) {
            wholeBuy = true;
        }
        if (user != null) {
            binding.tvBalance.setText("" + user.getBalance());
            binding.tvVoucher.setText("" + user.getVoucher());

            boolean isWholeBookBuy = wholeBuy;
            double saleprice;
            if (isWholeBookBuy) {
                saleprice = bookInfoBean.getBuyWholeBook().getWhole_buy_price();
            } else {
                saleprice = content.getSaleprice();
            }

            // The bulk guide is only considered for chapter purchases with a positive bulk rate.
            // Otherwise the bulk button shows only when funds exceed the chapter price and the
            // bulk offer is marked permanent.
            if (content != null && content.getIsShowBulkGuide() == 1 && content.getBulk_price() != null && content.getBulk_price().getMaxRate() > 0 && !wholeBuy) {
                checkAndShowGuide();
            } else {
                if (user.getVoucher() + user.getBalance() > content.getSaleprice() && content.getBulk_price() != null && content.getBulk_price().getPermanentShow() == 1 && !wholeBuy) {
                    binding.btnBulk.setText(getContext().getResources().getString(2131952675));
                    binding.btnBulk.setVisibility(VISIBLE);
                } else {
                    if (binding != null) {
                        binding.btnBulk.setVisibility(GONE);
                    }
                }
            }

            if (content.getAd_config() != null) {

                // The ad quota counts as used up when either the book or the daily unlock count
                // has reached its limit, for a VIP chapter with ads off and a positive daily
                // limit. Example: day_unlock_limit 5 and day_unlock_num 5 qualify.
                if ((content.getAd_config().getBook_unlock_limit() <= content.getAd_config().getBook_unlock_num()
                        || content.getAd_config().getDay_unlock_limit() <= content.getAd_config().getDay_unlock_num())
                        && content.getIsvip() == 1 && content.getShowAd() == 0 && content.getAd_config().getDay_unlock_limit() > 0) {

                    if (user.getVoucher() + user.getBalance() < saleprice) {
                        binding.layoutAdLimit.setVisibility(View.VISIBLE);
                        // The running countdown is cancelled first because refreshWatchTextView
                        // starts a timer only when none exists. The limit notice therefore
                        // replaces any ad countdown.
                        cancelCountDownTimer();
                        refreshWatchTextView();
                        binding.layoutWatchAd.setVisibility(View.GONE);
                    } else {
                        binding.layoutAdLimit.setVisibility(View.GONE);

                        binding.layoutWatchAd.setVisibility(content.getShowAd() == 1 ? View.VISIBLE : View.GONE);
                    }
                } else {
                    binding.layoutAdLimit.setVisibility(GONE);

                    binding.layoutWatchAd.setVisibility(content.getShowAd() == 1 ? View.VISIBLE : View.GONE);
                }
            } else {
                binding.layoutWatchAd.setVisibility(GONE);
            }

            // Quota and view counters are written only while the watch-ad block is visible. They
            // use four and two format arguments respectively.
            if (binding.layoutWatchAd.getVisibility() == VISIBLE) {
                binding.tvAdUnlockCount.setText(getContext().getResources().getString(2131951946, content.getAd_config().getBook_unlock_num(), content.getAd_config().getBook_unlock_limit(), content.getAd_config().getDay_unlock_num(), content.getAd_config().getDay_unlock_limit()));
                int chapterViewNum = content.getAd_config().getChapter_view_num();
                binding.tvAdViewCount.setText(getContext().getResources().getString(2131952075, chapterViewNum, content.getAd_config().getTimes_to_unlock()));
            }

            if (monthProductBean != null) {
                // The US price is stored in cents. Example: 999 becomes "USD 9.99", followed by
                // the unit string.
                String format = String.format("USD %.2f", (double) monthProductBean.getGoodUsPrice() / 100);
                String product_tips = String.format(format + " /" + StringUtils.getString(2131951978));
                binding.yearlyPlanPrice.originalPriceText.setText(product_tips);
                binding.yearlyPlanPrice.setProduct(monthProductBean);

                binding.yearlyPlanPrice.getRoot().setVisibility(VISIBLE);
            } else {
                binding.yearlyPlanPrice.getRoot().setVisibility(GONE);
            }

            if (weekProductBean != null) {
                // A missing currency code or price string is shown as "-".
                String format = String.format("%s %s", weekProductBean.currencyCode.get() == null ? "-" : weekProductBean.currencyCode.get(),
                        weekProductBean.priceStr.get() != null ? weekProductBean.priceStr.get() : "-");
                int unit = 2131951987;
                String product_week = String.format(format + " /" + StringUtils.getString(unit));
                binding.weeklyPlanPrice.priceText.setText(product_week);

                // The weekly card shows only while its countdown is positive. The remaining time
                // is the end timestamp in seconds converted to milliseconds minus now.
                // refreshWeekly ignores non-positive values and does not restart a timer that is
                // already running.
                if (weekProductBean.getCountdown() > 0) {
                    binding.weeklyPlanPrice.getRoot().setVisibility(VISIBLE);
                    binding.weeklyPlanPrice.countdownLayout.setVisibility(VISIBLE);
                    refreshWeekly(weekProductBean.getCountdownEnd() * 1000L - System.currentTimeMillis());
                } else {
                    binding.weeklyPlanPrice.getRoot().setVisibility(GONE);
                }

            } else {
                binding.weeklyPlanPrice.getRoot().setVisibility(GONE);
            }

            // When both the chapter and the user are read-VIP, the purchase blocks are hidden and
            // refresh returns at once. Card widths, prices and margins below are left as they
            // were.
            if (content.getIsReadVip() == 1 && user.getIsReadVip() == 1) {
                binding.clPurchase.setVisibility(View.GONE);
                binding.layoutRecharge.setVisibility(View.GONE);
                binding.tvBuy.setVisibility(View.GONE);
                binding.layoutBottom.setVisibility(View.GONE);
                return;
            }

            binding.clPurchase.setVisibility(VISIBLE);
            // Funds are short. Recharge is offered instead of buying, and a weekly subscription
            // card appears only for a user with read-VIP status 2 on a read-VIP chapter.
            if (user.getVoucher() + user.getBalance() < saleprice) {
                binding.btnStore.setVisibility(View.GONE);
                binding.tvStoreHint.setVisibility(View.GONE);
                binding.btnRecharge.setVisibility(VISIBLE);
                binding.layoutRecharge.setVisibility(View.VISIBLE);
                binding.tvBuy.setVisibility(View.GONE);
                if (isWholeBookBuy) {
                    binding.wholeBookHint.setVisibility(View.VISIBLE);
                    binding.tvWholeBook.setText(2131952665);
                }

                isPaywall = 1;


                if (user.getIsReadVip() == 2) {
                    if (content.getIsReadVip() == 1) {
                        binding.weekSub.getRoot().setVisibility(VISIBLE);
                    } else {
                        binding.weekSub.getRoot().setVisibility(GONE);
                    }
                } else {
                    binding.weekSub.getRoot().setVisibility(GONE);
                }


                // Because addHeaderView stores only level-2 products here, this in effect hides
                // the month card only when that subscription is already active.
                if (monthProductBean == null) {
                    binding.yearlyPlanPrice.getRoot().setVisibility(GONE);
                } else if (!monthProductBean.isSub() || monthProductBean.getLevel() != 2) {
                    // 未开通就展示这个产品
                    binding.yearlyPlanPrice.getRoot().setVisibility(VISIBLE);
                } else {
                    // 已经开通了这个订阅
                    binding.yearlyPlanPrice.getRoot().setVisibility(GONE);
                }
            } else {
                // Funds are enough. Buying is offered and the recharge and ad blocks are hidden.
                // The weekly subscription card is updated only when the user's read-VIP status is
                // 2, and otherwise keeps its previous visibility.
                binding.btnStore.setVisibility(View.VISIBLE);
                binding.tvStoreHint.setVisibility(View.VISIBLE);
                binding.btnRecharge.setVisibility(GONE);
                binding.layoutAdLimit.setVisibility(View.GONE);
                binding.layoutWatchAd.setVisibility(View.GONE);
                binding.layoutRecharge.setVisibility(View.GONE);
                binding.tvBuy.setVisibility(View.VISIBLE);

                if (isWholeBookBuy) {
                    binding.wholeBookHint.setVisibility(View.GONE);
                    binding.tvWholeBook.setText(2131952679);
                }

                isPaywall = 0;
                if (user.getIsReadVip() == 2) {
                    if (content.getIsReadVip() == 1) {
                        binding.weekSub.getRoot().setVisibility(VISIBLE);
                    } else {
                        binding.weekSub.getRoot().setVisibility(GONE);
                    }
                }
                // A user with read-VIP status 0 sees the month card only if it is an unsubscribed
                // level-2 product. Any other user sees it unless that level-2 subscription is
                // active.
                if (user.getIsReadVip() == 0) {
                    if (monthProductBean != null && !monthProductBean.isSub() && monthProductBean.getLevel() == 2) {
                        binding.yearlyPlanPrice.getRoot().setVisibility(VISIBLE);
                    } else {
                        binding.yearlyPlanPrice.getRoot().setVisibility(GONE);
                    }
                } else {
                    if (monthProductBean != null) {
                        // 已经开通了这个订阅
                        if (monthProductBean.isSub() && monthProductBean.getLevel() == 2) {
                            binding.yearlyPlanPrice.getRoot().setVisibility(GONE);
                        } else {
                            binding.yearlyPlanPrice.getRoot().setVisibility(VISIBLE);
                        }
                    } else {
                        binding.yearlyPlanPrice.getRoot().setVisibility(GONE);
                    }
                }
            }

            int visible1 = binding.weekSub.getRoot().getVisibility();
            boolean hasVisibleBillBridge = visible1 == View.VISIBLE;
            int visible4 = binding.yearlyPlanPrice.getRoot().getVisibility();
            boolean hasVisible = visible4 == View.VISIBLE;

            int visible3 = binding.weeklyPlanPrice.getRoot().getVisibility();
            boolean hasVisibleWeekly = visible3 == View.VISIBLE;


            // Each visible card is sized to the screen width minus 32 dp. When the month card sits
            // beside another card, the width is screen minus 72 dp so the next card peeks in.
            // Example: on a 1080 px screen at density 3, this gives 984 px or 864 px.
            int screenWidth = ScreenUtils.getScreenWidth();
            int product_layout_dp = SizeUtils.dp2px(32f);
            int p = SizeUtils.dp2px(56 + 16);
            int i1 = screenWidth - product_layout_dp;
            // With the month card next to another card, leave room so the next one peeks in
            if (((hasVisibleBillBridge || hasVisibleWeekly) && hasVisible)) {
                i1 = screenWidth - p;
            }

            // The width is applied to one inner view of each card, and setToolbarWidth requires
            // that view to sit in a ConstraintLayout.
            if (hasVisibleBillBridge) {
                setToolbarWidth(binding.weekSub.divider, i1);
            }
            if (hasVisible) {
                setToolbarWidth(binding.yearlyPlanPrice.closeView, i1);
            }
            if (hasVisibleWeekly) {
                setToolbarWidth(binding.weeklyPlanPrice.backgroundView, i1);
            }

            int texIconIntroOverLine = Paint.STRIKE_THRU_TEXT_FLAG;
            // Clears only the strike-through bit and keeps the other paint flags.
            binding.tvPurchasePrice.setPaintFlags(binding.tvPurchasePrice.getPaintFlags() & (~texIconIntroOverLine));
        }

        // Runs even without a cached user. Whole-book mode shows the whole-book price and hides
        // every discount, timer and auto-buy control.
        if (wholeBuy) {
            binding.tvPurchasePrice.setText("" + bookInfoBean.getBuyWholeBook().getWhole_buy_price());
            binding.tvCost.setVisibility(GONE);
            binding.tvDiscount.setVisibility(GONE);
            binding.layoutLimitDiscount.setVisibility(GONE);
            binding.tvDay.setVisibility(GONE);
            binding.tvPrice.setVisibility(GONE);
            binding.tvAutoBuy.setVisibility(GONE);
        } else {
            // 原始价格
            if (content.getIsDiscount() == 1) {
                // While the discount timer is still running, the sale price is shown with the
                // pre-discount price as the struck cost. After it runs out, the pre-discount price
                // is shown alone.
                if (content.getTime().get() > 0) {
                    binding.tvPurchasePrice.setText("" + content.getSaleprice());
                    binding.tvCost.setText(String.valueOf(content.getDiscountBeforePrice()));
                    binding.tvCost.setVisibility(VISIBLE);
                } else {
                    binding.tvPurchasePrice.setText("" + content.getDiscountBeforePrice());
                    binding.tvCost.setVisibility(GONE);
                }
            } else {
                binding.tvPurchasePrice.setText("" + content.getSaleprice());
                binding.tvCost.setVisibility(GONE);
            }

            binding.layoutLimitDiscount.setVisibility(content.isLimiteDiscount() && content.getTime().get() > 0 ? VISIBLE : GONE);
            binding.tvDiscount.setText(String.format(Utils.getApp().getString(2131952387), content.getDiscountRate()));
            // A discount rate of 0 hides the discount tag. The format string is still filled
            // either way.
            binding.tvDiscount.setVisibility(content.getDiscountRate() == 0 ? GONE : VISIBLE);
            binding.tvDay.setVisibility(content.timers.day.get() > 0 ? VISIBLE : GONE);
            binding.setTimers(content.timers);
        }

        View btnRetact = binding.tvBuy;
        if (btnRetact != null && btnRetact.getVisibility() == View.VISIBLE) {
            boolean vipItem = binding.weekSub.getRoot().getVisibility() == VISIBLE || binding.yearlyPlanPrice.getRoot().getVisibility() == VISIBLE;

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.tvBuy.getLayoutParams();
            // The buy button gets a 32 dp gap when a VIP card is visible and the product list is
            // non-empty or not yet set. An empty list or no visible VIP card gives no gap.
            if (productList.getValue() != null && productList.getValue().size() > 0 && vipItem) {
                layoutParams.topMargin = SizeUtils.dp2px(32f);
            } else if (productList.getValue() == null && vipItem) {
                layoutParams.topMargin = SizeUtils.dp2px(32f);
            } else {
                layoutParams.topMargin = SizeUtils.dp2px(0);
            }
            binding.tvBuy.setLayoutParams(layoutParams);
        }

        if (content.isLimiteDiscount() && content.getTime().get() > 0) {
            // The 37 is raw pixels, not dp, and applies only while a limited-time discount is
            // running.
            binding.layoutPrice.setPadding(0, 37, 0, 0);
        } else {
            binding.layoutPrice.setPadding(0, 0, 0, 0);
        }

    }

    private void setToolbarWidth(View btnRetact, int width) {
        // The cast requires the view's parent to be a ConstraintLayout.
        ViewGroup.MarginLayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) btnRetact.getLayoutParams();
        layoutParams2.width = width;
        btnRetact.setLayoutParams(layoutParams2);
    }

    /**
     * Builds a fresh rounded background on each call. The disabled look is the same in both
     * styles: a transparent fill, a 1 px half-opaque white stroke and white text. The enabled look
     * depends on whether the shared page style is NIGHT.
     */
    public void changeWathAd(Boolean enable) {
        if (binding == null || binding.tvUnlock == null) {
            return;
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(8);

        if (pageStyle.getValue() == PageStyle.NIGHT) {
            if (enable) {
                gradientDrawable.setColor(Color.parseColor("#33FFFFFF"));
                binding.tvUnlock.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                gradientDrawable.setColor(Color.parseColor("#00FFFFFF"));
                gradientDrawable.setStroke(1, Color.parseColor("#80FFFFFF"));
                binding.tvUnlock.setTextColor(Color.parseColor("#FFFFFF"));
            }
        } else {
            if (enable) {
                gradientDrawable.setColor(Color.parseColor("#FFFFFF"));
                binding.tvUnlock.setTextColor(Color.parseColor("#FF0160"));
            } else {
                gradientDrawable.setColor(Color.parseColor("#00FFFFFF"));
                gradientDrawable.setStroke(1, Color.parseColor("#80FFFFFF"));
                binding.tvUnlock.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }

        binding.tvUnlock.setBackground(gradientDrawable);
    }

    public void refreshWatch(long refreshTime) {
        long diffTime = 0;
        // The length comes from nextChapterTime when it is set. Otherwise it is the time from now
        // until refreshTime, an epoch value in milliseconds, clamped at 0. A length of 0 starts
        // nothing.
        long currentTime = nextChapterTime;

        if (currentTime == 0) {
            long timeEnd = refreshTime;
            long timeStart = System.currentTimeMillis();
            diffTime = timeEnd - timeStart;

            if (diffTime < 0) {
                diffTime = 0;
            }
        } else {
            diffTime = currentTime;
        }

        if (diffTime == 0) {
            return;
        }

        long countTime = diffTime;
        long interval = 1000;

        // A running timer is kept as it is, so a new call while counting down does not change its
        // length.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(countTime, interval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    changeWathAd(false);
                    // Only the seconds within the current minute are shown. Example: 45 000 ms
                    // left shows "45 s", and 75 000 ms shows "15 s".
                    String hint1 = String.format("%02d s", ((int) (millisUntilFinished / 1000)) % 60);
                    Log.i("refreshWatch", hint1);
                    binding.tvUnlock.setText(hint1);
                    binding.tvUnlock.setClickable(false);
                    binding.tvUnlock.invalidate();

                    // Each tick redraws the host page through a posted refresh, because in paged
                    // modes this view is shown as part of the page image.
                    refreshScrollView();
                }

                @Override
                public void onFinish() {
                    // Clearing the timer and nextChapterTime lets the next refreshWatch call start
                    // a new countdown based on refreshTime. The listener must be set, because it
                    // is called without a null check.
                    cancelCountDownTimer();
                    changeWathAd(true);
                    binding.tvUnlock.setText(2131952072);
                    binding.tvUnlock.setClickable(true);
                    nextChapterTime = 0;
                    requestScrollRefresh(PurchaseView.this);
                    peekListener(PurchaseView.this).onWatchAdTimeEnd();
                }
            }.start();
        }
    }



    /**
     * Product list adapter. lastSelectIndex is the position of the highlighted product and is
     * updated by productItemClick.
     */
    public static class ProductAdapter extends BaseQuickAdapter<ProductBean, BaseDataBindingHolder<ItemPaywallStoreBinding>> {
        public int lastSelectIndex = 0;

        public ProductAdapter(int layoutResId) {
            super(layoutResId);
        }

        public MutableLiveData<PageStyle> pageStyle = new MutableLiveData<>();

        /**
         * Replaces the style LiveData and rebinds every row, so all items pick up the new style at
         * once.
         */
        public void setPageInt1(MutableLiveData<PageStyle> observableInt) {
            this.pageStyle = observableInt;
            this.notifyDataSetChanged();
        }

        @Override
        public void convert(@NotNull BaseDataBindingHolder<ItemPaywallStoreBinding> holder, ProductBean item) {
            // Binds the product and style, then executes the bindings at once so the row is laid
            // out with current values.
            if (CollectionUtils.isNotEmpty(getData())) {
                holder.getDataBinding().setProduct(item);
                holder.getDataBinding().setPageStyle(pageStyle);
                holder.getDataBinding().executePendingBindings();

                RxView.clicks(holder.itemView).throttleFirst(1000, TimeUnit.MILLISECONDS);

                // French labels get a smaller 9 sp switch text.
                if (LocaleUtils.getLanguageName().equals("French")) {
                    holder.getDataBinding().switchView.setTextSize(9f);
                }
            }
        }
    }

    private void productItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses a separate 2-second debounce, and clickTime moves only when a click is accepted and
        // a listener is set.
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - clickTime;
        boolean value = diff > 2000;
        if (mListener != null) {
            if (value) {
                Log.d("aaaaaaaaaaaaaaaaaaaaaaaaa", "diff time= " + value);
                clickTime = System.currentTimeMillis();

                // lastSelectIndex must still be a valid position in the adapter's current data.
                // The selection flags are swapped and the page is redrawn only when a different
                // item is tapped.
                ProductBean lastSelect = (ProductBean) adapter.getData().get(productAdapter.lastSelectIndex);
                ProductBean current = (ProductBean) adapter.getData().get(position);
                if (lastSelect != current) {
                    current.isSelected.set(true);
                    lastSelect.isSelected.set(false);
                    productAdapter.lastSelectIndex = position;
                    binding.executePendingBindings();

                    refreshUI();
                }

                // The purchase is sent even when the tapped item was already selected. It is not a
                // subscription, uses level 0 and carries the item's top-up popup flag.
                mListener.purchase(current, content, false, 0, current.isTopUpPopup);
            }
        }
    }

    /**
     * The scroll offsets are ignored, and any horizontal scroll of the card strip just redraws the
     * page.
     */
    private void horizontalScroll(int scrollX, int scrollY) {
        refreshScrollView();
    }

    public static PurchaseListener peekListener(PurchaseView purchaseView) {
        return purchaseView.mListener;
    }

    public static boolean isNewStateChange(PurchaseView purchaseView) {
        return purchaseView.newStateChange;
    }

    public static void markNewStateChange(PurchaseView purchaseView) {
        purchaseView.newStateChange = true;
    }

    public static void cancelMainCountDown(PurchaseView purchaseView) {
        purchaseView.cancelCountDownTimer();
    }

    public static void requestScrollRefresh(PurchaseView purchaseView) {
        purchaseView.refreshScrollView();
    }

    private void refreshScrollView() {
        // Posting defers the page redraw until after the current tick or layout pass has updated
        // this view's children.
        post(new Runnable() {
            @Override
            public void run() {
                refreshUI();
            }
        });
    }

    public static void requestUiRefresh(PurchaseView purchaseView) {
        purchaseView.refreshUI();
    }

    /**
     * Only in paged modes, and only when the direct parent is a PageView, it marks the time as
     * changed and then re-renders the page. Any exception, including an out-of-range open mode, is
     * printed and swallowed.
     */
    private void refreshUI() {
        try {
            if (PageMode.values()[BookConfig.getInstance().getOpenMode()] != PageMode.SCROLL) {
                ViewParent parent = this.getParent();
                View view = (View) parent;
                if (view instanceof PageView) {
                    PageView pageView = (PageView) view;
                    pageView.changeTime(true);
                    pageView.refreshUI();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            refreshUI();
            Choreographer.getInstance().postFrameCallback(this); // 重新注册回调，持续刷新
        }
    };

    private void startRefreshing() {
        Choreographer.getInstance().removeFrameCallback(frameCallback); // 避免重复注册
        Choreographer.getInstance().postFrameCallback(frameCallback); // 注册帧回调
    }

    private void refreshWatchTextView() {
        // refresh_time is in seconds and is converted to milliseconds. The countdown runs until
        // that moment.
        long timeEnd = content.getAd_config().getRefresh_time() * 1000L;
        long timeStart = System.currentTimeMillis();
        long diffTime = timeEnd - timeStart;

        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(diffTime, 1000) {
                @RequiresApi(api = Build.VERSION_CODES.P)
                @Override
                public void onTick(long millisUntilFinished) {
                    // Formats the time as HH:MM:SS, with hours taken modulo 24. Example: 3 723 000
                    // ms left gives 01:02:03.
                    int second = (int) (millisUntilFinished / 1000) % 60;
                    int minute = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                    int hour = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
                    String hint = String.format("%02d:%02d:%02d", hour, minute, second);
                    String fullHint = String.format(Utils.getApp().getString(2131952255), hint);
                    SpannableString spannableString = new SpannableString(fullHint);
                    // The custom font is applied only to the time part of the localized sentence,
                    // found by searching for the time text.
                    int startIdx = fullHint.indexOf(hint);
                    int endIdx = startIdx + hint.length();
                    if (startIdx >= 0) {
                        Typeface typeface = ResourcesCompat.getFont(Utils.getApp(), 2131296271);
                        if (typeface != null) {
                            // TypefaceSpan with a Typeface object needs API 28. Older devices fall
                            // back to the sans-serif family name.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                spannableString.setSpan(new TypefaceSpan(typeface), startIdx, endIdx, 33);
                            } else {
                                spannableString.setSpan(new TypefaceSpan("sans-serif"), startIdx, endIdx, 33);
                            }
                        }
                    }

                    binding.tvAdRefreshTime.setText(spannableString);

                    // Only marks the page time as changed and does not re-render, unlike
                    // refreshUI.
                    if (PageMode.values()[BookConfig.getInstance().getOpenMode()] != PageMode.SCROLL) {
                        ViewParent parent = getParent();
                        View view = (View) parent;
                        if (view instanceof PageView) {
                            PageView pageView = (PageView) view;
                            pageView.changeTime(true);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    cancelCountDownTimer();
                }
            }.start();
        }
    }

    /**
     * Non-positive lengths are ignored, and only one weekly timer runs at a time.
     */
    public void refreshWeekly(long countDownTime) {
        if (countDownTime <= 0) {
            return;
        }

        if (weeklyCountDownTimer == null) {
            weeklyCountDownTimer = new CountDownTimer(countDownTime, 1000) {
                @RequiresApi(api = Build.VERSION_CODES.P)
                @Override
                public void onTick(long millisUntilFinished) {
                    // Shows minutes and seconds only, so hours are dropped. Example: 3 723 000 ms
                    // shows "02" and "03".
                    int second = (int) (millisUntilFinished / 1000) % 60;
                    int minute = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                    binding.weeklyPlanPrice.minutesText.setText(String.format("%02d", minute));
                    binding.weeklyPlanPrice.secondsText.setText(String.format("%02d", second));
                    refreshScrollView();
                }

                @Override
                public void onFinish() {
                    // When the offer ends, the card is hidden and the listener is asked to reload
                    // subscriptions. The listener must be set.
                    weeklyCancelCountDownTimer();
                    refreshScrollView();
                    binding.weeklyPlanPrice.getRoot().setVisibility(GONE);
                    peekListener(PurchaseView.this).onRefreshWeeklySub();
                }
            }.start();
        }
    }

    public static void cancelWeeklyTimer(PurchaseView purchaseView) {
        purchaseView.weeklyCancelCountDownTimer();
    }

    private void weeklyCancelCountDownTimer() {
        if (weeklyCountDownTimer != null) {
            weeklyCountDownTimer.cancel();
            weeklyCountDownTimer = null;
        }
    }

    // Outside scroll mode, keeps the page view from taking over touches on the products
    private static boolean pagerTouchIntercept(View view, MotionEvent motionEvent) {
        if (PageMode.values()[BookConfig.getInstance().getOpenMode()] != PageMode.SCROLL) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    private void subscribeClick(View v) {
        subscribeProduct();
    }

    private void subscribeProduct() {
        // Sends purchase and select tracking events with the month product's goods, gear and
        // template ids, then starts a subscription purchase at the product's level. Without a
        // month product it does nothing.
        HashMap<String, Object> map = new HashMap<>();
        if (monthProductBean == null) {
            return;
        }
        map.put("good_id", monthProductBean.getGoodId());
        map.put("gear_id", monthProductBean.getReChargeGearId());
        map.put("template_id", monthProductBean.getReChargeGearTemplateId());
        TrackerServices.getInstance().clickPurchase(ReadActivity.class, map);
        TrackerServices.getInstance().clickSelect(ReadActivity.class, map);
        mListener.purchase(monthProductBean, content, true, monthProductBean.getLevel(), false);
    }

    /**
     * In paged modes, asks the parent not to intercept the gesture so the card can be tapped or
     * scrolled. Returning false leaves the event for the click listener.
     */
    private static boolean cardTouchIntercept(View view, MotionEvent motionEvent) {
        if (PageMode.values()[BookConfig.getInstance().getOpenMode()] != PageMode.SCROLL) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    private static boolean weeklyCardTouchIntercept(View view, MotionEvent motionEvent) {
        if (PageMode.values()[BookConfig.getInstance().getOpenMode()] != PageMode.SCROLL) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    private static boolean monthCardTouchIntercept(View view, MotionEvent motionEvent) {
        if (PageMode.values()[BookConfig.getInstance().getOpenMode()] != PageMode.SCROLL) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    private void setupHorizontalScrollView() {
        // Any horizontal scroll of the card strip triggers a page redraw.
        binding.yearlyPlanPriceView.setOnScrollChangeListener((scrollX, scrollY) -> horizontalScroll(scrollX, scrollY));

        binding.rvPurchase.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 1 is RecyclerView's dragging state. Only the first drag triggers a
                // refresh, because the flag stays set until setNewStateChange(false).
                if (newState == 1) {
                    if (!isNewStateChange(PurchaseView.this)) {
                        markNewStateChange(PurchaseView.this);
                        requestScrollRefresh(PurchaseView.this);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public interface PurchaseListener {
        /**
         * Subscription cards pass isSub true and their product level. List items pass false, level
         * 0 and their top-up popup flag.
         */
        void purchase(ProductBean product, ChapterContenBean content, boolean isSub, int level, boolean isTopUpPopuping);

        void purchaseChapter(boolean b, ChapterContenBean content);

        void launchStoreActivity(boolean fromPage);

        void launchVipActivity();

        void requestProduct();

        /**
         * isPaywall is 1 when funds are short. type is 0 when this ad completes the unlock.
         * nextChapterTime is the wait in milliseconds.
         */
        void watchAds(int isPaywall, int type, long nextChapterTime);

        void track();

        void onWatchAdTimeEnd();

        void onRule(ProductBean weeklyBean);

        void onRefreshWeeklySub();

        void loadReadData();

        void toggleMenu();

        /**
         * Receives true when the user's funds are below the chapter or whole-book price.
         */
        void showBulkWall(boolean isShowSubscribe);
    }

    /**
     * Sets the shared static style, so every instance bound to it changes. The adapter is then
     * given the same LiveData and rebinds its rows. The adapter must have been created.
     */
    public void updatePageStyle(PageStyle style) {
        pageStyle.setValue(style);
        productAdapter.setPageInt1(pageStyle);
    }

    /**
     * A null chapter is ignored and the previous content is kept.
     */
    public void setData(ChapterContenBean content) {
        if (content == null) {
            return;
        }

        this.content = content;
        refresh();
    }

    /**
     * A null book is ignored. Because refresh reads content, setData is expected to have supplied
     * it first.
     */
    public void setBookInfoBean(BookInfoBean bookInfoBean) {
        if (bookInfoBean == null) {
            return;
        }
        this.bookInfoBean = bookInfoBean;
        refresh();
    }

    /**
     * Scans the list. When levels repeat, the last level-2 and the last level-5 product win, and
     * other levels are ignored. A null or empty list leaves both products null, which hides their
     * cards on refresh.
     */
    public void addHeaderView(MutableLiveData<List<ProductBean>> productList) {
        this.subscribeList = productList;
        weekProductBean = null;
        monthProductBean = null;

        if (productList != null && productList.getValue() != null) {
            List<ProductBean> subscribeList = productList.getValue();
            if (subscribeList != null && !subscribeList.isEmpty()) {
                for (ProductBean bean : subscribeList) {
                    if (bean == null) {
                        continue;
                    }
                    switch (bean.getLevel()) {
                        case 2:
                            monthProductBean = bean;
                            break;
                        case 5:
                            weekProductBean = bean;
                            break;
                    }
                }
            }
        }
        refresh();
    }


    @SuppressLint("StringFormatMatches")
    public void checkAndShowGuide() {
        User user = User.getDiskCache();
        if (user == null) {
            return;
        }

        if (content == null) {
            return;
        }
        boolean ret;


        // Funds above the chapter price with a permanent bulk offer always show the button and
        // skip the rate limit.
        if (user.getVoucher() + user.getBalance() > content.getSaleprice() && content.getBulk_price() != null && content.getBulk_price().getPermanentShow() == 1) {
            binding.btnBulk.setText(getContext().getResources().getString(2131952675));
            binding.btnBulk.setVisibility(VISIBLE);
            return;
        }

        // A set attribution flag clears this call's day and total counts and is reset to 0 in
        // storage.
        ret = SPUtils.getInstance().getInt("show_bulk_guide_attributed", 0) == 1;

        // The day key uses the default-locale yyyyMMdd date, so the per-book daily count restarts
        // each calendar day.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        int currentBookId = content.getBookId();
        int currentDayCount = SPUtils.getInstance().getInt("show_book_bulk_guide" + day + currentBookId, 0);
        int totalBookCount = SPUtils.getInstance().getInt("show_bulk_guide_count" + currentBookId, 0);
        int useBulkFrom = SPUtils.getInstance().getInt("show_bulk_guide_book", 0);

        if (ret) {
            SPUtils.getInstance().put("show_bulk_guide_attributed", 0);
            currentDayCount = 0;
            totalBookCount = 0;
        }

        // The guide shows at most once per day per book and at most 3 times per book in total.
        // Once limited, the button stays only for the book that last showed the guide, and
        // otherwise its visibility is left unchanged.
        if (currentDayCount > 0 || totalBookCount >= 3) {
            if (useBulkFrom == currentBookId) {
                binding.btnBulk.setText(getContext().getResources().getString(2131952675));
                binding.btnBulk.setVisibility(VISIBLE);
            }
            return;
        }

        // Counts a new show and records this book as the last one to show the guide.
        SPUtils.getInstance().put("show_book_bulk_guide" + day + currentBookId, currentDayCount + 1);
        SPUtils.getInstance().put("show_bulk_guide_count" + currentBookId, totalBookCount + 1);
        SPUtils.getInstance().put("show_bulk_guide_book", currentBookId);

        binding.btnBulk.setText(getContext().getResources().getString(2131952675));
        binding.btnBulk.setVisibility(VISIBLE);
    }


}
