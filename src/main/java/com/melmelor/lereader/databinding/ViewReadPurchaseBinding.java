/*
 * Gives the chapter purchase screen inside the reader typed access to its views. These include
 * content and header layouts, price and buy controls, timer texts, a purchase list, ad-unlock,
 * recharge and store areas, and three nested bindings for subscription cards. Its layout
 * expressions read eight variables, among them LiveData of products, page style and a position.
 * Three have abstract setters here, setProducts, setTimers and setPageStyle, and the other five
 * have no setter declared in this class.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.bean.ChapterContenBean;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.bean.TimersBean;
import com.melmelor.lereader.wiget.DrawLineTextView;
import com.melmelor.lereader.wiget.LRecycleView;
import com.melmelor.lereader.wiget.read.CustomHorizontalScrollView;
import com.melmelor.lereader.wiget.read.PageStyle;
import java.util.List;

public abstract class ViewReadPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvBuy;

  /**
   * A CheckBox despite the name, so besides its text it holds a checked state that code can read
   * with isChecked.
   */
  @NonNull
  public final CheckBox tvPrice;

  @NonNull
  public final ConstraintLayout clPurchase;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout subTextviewTwoGroup;

  @NonNull
  public final ConstraintLayout subTextviewTwo2Group;

  @NonNull
  public final TextView tvCloseFreeTitle;

  @NonNull
  public final TextView tvUnlock;

  /**
   * These three are ConstraintLayout Groups. Changing a Group's visibility changes that of every
   * view it references, so hiding groupTimer hides its whole set at once.
   */
  @NonNull
  public final Group restoreTextview;

  @NonNull
  public final Group backingTextviewOneGroup;

  @NonNull
  public final Group groupTimer;

  /**
   * A CustomHorizontalScrollView, distinct from yearlyPlanPrice, the nested
   * LayoutPaywallPremiumBinding below. The two names differ only by the View suffix.
   */
  @NonNull
  public final CustomHorizontalScrollView yearlyPlanPriceView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout listHeadUnfold;

  @NonNull
  public final ConstraintLayout cardsHeaderFunnel;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Typed as a plain View, so TextView methods such as setText are not available on it without a
   * cast.
   */
  @NonNull
  public final View tvSubscribeBtn;

  @NonNull
  public final ConstraintLayout tvRestoreTop;

  @NonNull
  public final LRecycleView rvPurchase;

  @NonNull
  public final ConstraintLayout tvSubscribePrice;

  @NonNull
  public final ImageView ivTimer;

  /**
   * weekSub, yearlyPlanPrice and weeklyPlanPrice are whole bindings, not views. Their views are
   * reached through them, for example weeklyPlanPrice.priceText. They keep their own variables,
   * such as weeklyPlanPrice.productBean, which are separate from those declared here.
   */
  @NonNull
  public final LayoutPaywallVipBinding weekSub;

  @NonNull
  public final LayoutPaywallPremiumBinding yearlyPlanPrice;

  @NonNull
  public final LayoutStoreSubWeekBinding weeklyPlanPrice;

  @NonNull
  public final TextView tvPurchaseTitle;

  @NonNull
  public final TextView consDaily;

  @NonNull
  public final TextView tvOfYear;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvFirstReason;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final DrawLineTextView tvCost;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView listSubscribeUnfold;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvFreeTitle;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final TextView weeklyPlanPriceText;

  @NonNull
  public final ImageView spaceTop;

  @NonNull
  public final TextView tvPriceReason;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvFirstReasonRate;

  @NonNull
  public final TextView selectView;

  @NonNull
  public final TextView tvSelect;

  /**
   * mProducts, mPageStyle and pos are LiveData. With a lifecycle owner set on this binding,
   * posting a new value reruns the expressions that read it, and no setter call is needed.
   */
  @Bindable
  public MutableLiveData<List<ProductBean>> mProducts;

  @Bindable
  public TimersBean mTimers;

  @Bindable
  public MutableLiveData<PageStyle> mPageStyle;

  /**
   * chapterIndex and showPremiumOffer are boxed and so may be null. Binding expressions unbox a
   * null to the default, 0 or false.
   */
  @Bindable
  public Integer chapterIndex;

  @Bindable
  public ChapterContenBean chapterBean;

  /**
   * A raw BaseQuickAdapter, so the item type it holds is not checked at compile time.
   */
  @Bindable
  public BaseQuickAdapter adapter;

  @Bindable
  public Boolean showPremiumOffer;

  /**
   * A raw MutableLiveData, so the type of the value posted to it is not checked at compile time.
   */
  @Bindable
  public MutableLiveData pos;
  /**
   * btnRecharge and the fields after it are views like those above despite following the
   * variables. They also come last in the constructor's argument list.
   */
  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final TextView btnStore;

  @NonNull
  public final TextView btnBulk;

  @NonNull
  public final View menuArea;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final LinearLayout layoutAdLimit;

  @NonNull
  public final LinearLayout layoutWatchAd;

  @NonNull
  public final TextView tvAdUnlockCount;

  @NonNull
  public final TextView tvAdViewCount;

  @NonNull
  public final TextView tvAdRefreshTime;

  @NonNull
  public final LinearLayout layoutRecharge;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvStoreHint;

  @NonNull
  public final TextView wholeBookHint;

  @NonNull
  public final TextView tvWholeBook;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final LinearLayout layoutLimitDiscount;

  @NonNull
  public final TextView tvAutoBuy;

  @NonNull
  public final LinearLayout layoutPrice;


  /**
   * Arguments are positional and most share the type TextView. A caller that swaps two of them
   * still compiles but binds the wrong view, so this list must stay in step with the concrete
   * subclass that calls it.
   */
  public ViewReadPurchaseBinding(Object _bindingComponent, View _root, ConstraintLayout clContent, TextView tvBuy, CheckBox tvPrice, ConstraintLayout clPurchase, ConstraintLayout clHeader, ConstraintLayout subTextviewTwoGroup, ConstraintLayout subTextviewTwo2Group, TextView tvCloseFreeTitle, TextView tvUnlock, Group restoreTextview, Group backingTextviewOneGroup, Group groupTimer, CustomHorizontalScrollView yearlyPlanPriceView, ImageView ivHeader, LinearLayout listHeadUnfold, ConstraintLayout cardsHeaderFunnel, LinearLayout llVip, View tvSubscribeBtn, ConstraintLayout tvRestoreTop, LRecycleView rvPurchase, ConstraintLayout tvSubscribePrice, ImageView ivTimer, LayoutPaywallVipBinding weekSub, LayoutPaywallPremiumBinding yearlyPlanPrice, LayoutStoreSubWeekBinding weeklyPlanPrice, TextView tvPurchaseTitle, TextView consDaily, TextView tvOfYear, TextView tvPurchasePrice, TextView tvFirstReason, TextView tvDay, DrawLineTextView tvCost, TextView tvHour, TextView listSubscribeUnfold, TextView tvMinute, TextView tvFreeTitle, TextView tvSecond, View viewBackground, TextView weeklyPlanPriceText, ImageView spaceTop, TextView tvPriceReason, TextView tvRenew, TextView tvFirstReasonRate, TextView selectView, TextView tvSelect, TextView btnRecharge, TextView btnStore, TextView btnBulk, View menuArea, TextView tvBalance, TextView tvVoucher, LinearLayout layoutAdLimit, LinearLayout layoutWatchAd, TextView tvAdUnlockCount, TextView tvAdViewCount, TextView tvAdRefreshTime, LinearLayout layoutRecharge, LinearLayout layoutBottom, TextView tvStoreHint, TextView wholeBookHint, TextView tvWholeBook, TextView tvDiscount, LinearLayout layoutLimitDiscount, TextView tvAutoBuy, LinearLayout layoutPrice) {
    // The 10 is the count of observable values the concrete subclass may watch at once.
    super(_bindingComponent, _root, 10);
    this.clContent = clContent;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
    this.clPurchase = clPurchase;
    this.clHeader = clHeader;
    this.subTextviewTwoGroup = subTextviewTwoGroup;
    this.subTextviewTwo2Group = subTextviewTwo2Group;
    this.tvCloseFreeTitle = tvCloseFreeTitle;
    this.tvUnlock = tvUnlock;
    this.restoreTextview = restoreTextview;
    this.backingTextviewOneGroup = backingTextviewOneGroup;
    this.groupTimer = groupTimer;
    this.yearlyPlanPriceView = yearlyPlanPriceView;
    this.ivHeader = ivHeader;
    this.listHeadUnfold = listHeadUnfold;
    this.cardsHeaderFunnel = cardsHeaderFunnel;
    this.llVip = llVip;
    this.tvSubscribeBtn = tvSubscribeBtn;
    this.tvRestoreTop = tvRestoreTop;
    this.rvPurchase = rvPurchase;
    this.tvSubscribePrice = tvSubscribePrice;
    this.ivTimer = ivTimer;
    this.weekSub = weekSub;
    this.yearlyPlanPrice = yearlyPlanPrice;
    this.weeklyPlanPrice = weeklyPlanPrice;
    this.tvPurchaseTitle = tvPurchaseTitle;
    this.consDaily = consDaily;
    this.tvOfYear = tvOfYear;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvFirstReason = tvFirstReason;
    this.tvDay = tvDay;
    this.tvCost = tvCost;
    this.tvHour = tvHour;
    this.listSubscribeUnfold = listSubscribeUnfold;
    this.tvMinute = tvMinute;
    this.tvFreeTitle = tvFreeTitle;
    this.tvSecond = tvSecond;
    this.viewBackground = viewBackground;
    this.weeklyPlanPriceText = weeklyPlanPriceText;
    this.spaceTop = spaceTop;
    this.tvPriceReason = tvPriceReason;
    this.tvRenew = tvRenew;
    this.tvFirstReasonRate = tvFirstReasonRate;
    this.selectView = selectView;
    this.tvSelect = tvSelect;
    this.btnRecharge = btnRecharge;
    this.btnStore = btnStore;
    this.btnBulk = btnBulk;
    this.menuArea = menuArea;
    this.tvBalance = tvBalance;
    this.tvVoucher = tvVoucher;
    this.layoutAdLimit = layoutAdLimit;
    this.layoutWatchAd = layoutWatchAd;
    this.tvAdUnlockCount = tvAdUnlockCount;
    this.tvAdViewCount = tvAdViewCount;
    this.tvAdRefreshTime = tvAdRefreshTime;
    this.layoutRecharge = layoutRecharge;
    this.layoutBottom = layoutBottom;
    this.tvStoreHint = tvStoreHint;
    this.wholeBookHint = wholeBookHint;
    this.tvWholeBook = tvWholeBook;
    this.tvDiscount = tvDiscount;
    this.layoutLimitDiscount = layoutLimitDiscount;
    this.tvAutoBuy = tvAutoBuy;
    this.layoutPrice = layoutPrice;
  }

  /**
   * The concrete subclass implements each setter. A null argument is allowed, and expressions then
   * see null and fall back to default values.
   */
  public abstract void setProducts(@Nullable MutableLiveData<List<ProductBean>> Products);

  public abstract void setTimers(@Nullable TimersBean Timers);

  public abstract void setPageStyle(@Nullable MutableLiveData<PageStyle> PageStyle);
}
