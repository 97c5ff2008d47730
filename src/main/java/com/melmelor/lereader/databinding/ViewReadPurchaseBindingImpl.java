/*
 * Binds a layout's views to three inputs: a TimersBean, a LiveData list of ProductBean and a
 * LiveData PageStyle. Setters and change callbacks only set bits in the shared mDirtyFlags word,
 * under this object's lock, and request a rebind. executeBindings later copies and clears that
 * word, recomputes values just for the dirty groups, writes them to views, and then runs the three
 * included bindings. The timer's day, hour, minute and second are separate ObservableInt fields,
 * each registered while binding, so a change to one unit refreshes only its own text. The page
 * style switches colors, drawables and gradient backgrounds between a NIGHT set and a default set.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;
import app.binding.RecyclerViewBindingAdapters;



import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.BR;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.ChapterContenBean;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.bean.TimersBean;
import com.melmelor.lereader.util.ScreenUtils;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.wiget.DrawLineTextView;
import com.melmelor.lereader.wiget.LRecycleView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.read.CustomHorizontalScrollView;
import com.melmelor.lereader.wiget.read.PageStyle;

import java.util.List;

/**
 * Adds the dirty-bit state and four bound image views that have no field in
 * ViewReadPurchaseBinding; every other view comes through the base class constructor.
 */
public class ViewReadPurchaseBindingImpl extends ViewReadPurchaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        // The LinearLayout in binding slot 27 holds three includes whose bindings fill slots 31,
        // 32 and 33, in the same order as the name and layout arrays.
        sIncludes.setIncludes(27, 
            new String[] {"layout_paywall_vip", "layout_store_sub_week", "layout_paywall_premium"},
            new int[] {31, 32, 33},
            new int[] {R.layout.layout_paywall_vip, R.layout.layout_store_sub_week,
                R.layout.layout_paywall_premium});
        // Maps view ids to binding slots so mapBindings also captures views that carry no binding
        // expression; each slot must match the index the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_restore_top, 34);
        sViewsWithIds.put(R.id.tv_select, 35);
        sViewsWithIds.put(R.id.tv_subscribe_btn, 36);
        sViewsWithIds.put(R.id.sub_textview_two2_group, 37);
        sViewsWithIds.put(R.id.selectView, 38);
        sViewsWithIds.put(R.id.sub_textview_two_group, 39);
        sViewsWithIds.put(R.id.head_valat_card_view_container, 40);
        sViewsWithIds.put(R.id.head_subscribe_card_view_container, 41);
        sViewsWithIds.put(R.id.head_restore_card_view_container, 42);
        sViewsWithIds.put(R.id.cards_header_funnel, 43);
        sViewsWithIds.put(R.id.monthly_plan_price, 44);
        sViewsWithIds.put(R.id.backing_textview_one_group, 45);
        sViewsWithIds.put(R.id.backing_textview_two_group, 46);
        sViewsWithIds.put(R.id.yearly_plan_price, 47);
        sViewsWithIds.put(R.id.weekly_plan_price, 48);
        sViewsWithIds.put(R.id.space_top, 49);
        sViewsWithIds.put(R.id.list_head_unfold, 50);
        sViewsWithIds.put(R.id.tv_price, 51);
        sViewsWithIds.put(R.id.cons_daily, 52);
        sViewsWithIds.put(R.id.tv_subscribe_price, 53);
        sViewsWithIds.put(R.id.list_subscribe_unfold, 54);
        sViewsWithIds.put(R.id.restore_textview, 55);
        sViewsWithIds.put(com.melmelor.lereader.R.id.tv_coins, 56);
        sViewsWithIds.put(com.melmelor.lereader.R.id.tv_coins1, 57);
        sViewsWithIds.put(com.melmelor.lereader.R.id.btn_bulk, 58);
        sViewsWithIds.put(com.melmelor.lereader.R.id.menu_area, 59);
        sViewsWithIds.put(com.melmelor.lereader.R.id.tv_balance, 60);
        sViewsWithIds.put(com.melmelor.lereader.R.id.tv_voucher, 61);
        sViewsWithIds.put(com.melmelor.lereader.R.id.layout_ad_limit, 62);
        sViewsWithIds.put(com.melmelor.lereader.R.id.layout_watch_ad, 63);
        sViewsWithIds.put(com.melmelor.lereader.R.id.tv_ad_unlock_count, 64);
        sViewsWithIds.put(com.melmelor.lereader.R.id.tv_ad_view_count, 65);
        sViewsWithIds.put(com.melmelor.lereader.R.id.tv_ad_refresh_time, 66);
        sViewsWithIds.put(com.melmelor.lereader.R.id.layout_recharge, 67);
        sViewsWithIds.put(com.melmelor.lereader.R.id.layout_bottom, 68);
        sViewsWithIds.put(com.melmelor.lereader.R.id.tv_store_hint, 69);
        sViewsWithIds.put(com.melmelor.lereader.R.id.whole_book_hint, 70);
        sViewsWithIds.put(com.melmelor.lereader.R.id.tv_whole_book, 71);
        sViewsWithIds.put(com.melmelor.lereader.R.id.tv_discount, 72);
        sViewsWithIds.put(com.melmelor.lereader.R.id.layout_limit_discount, 73);
        sViewsWithIds.put(com.melmelor.lereader.R.id.tv_auto_buy, 74);
        sViewsWithIds.put(com.melmelor.lereader.R.id.layout_price, 75);
    }

    /**
     * One bit per input or included binding marks it as changed. It starts with every bit set and
     * becomes 0x8000 when the constructor calls invalidateAll. Every write in this class holds
     * this object's lock, so setters and executeBindings never see a half-updated word.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView mboundView10;
    /**
     * Its visibility follows the page style: VISIBLE only for NIGHT, GONE otherwise.
     */
    @NonNull
    public final ImageView mboundView11;
    /**
     * Gets both a style-dependent drawable and a style-dependent rounded background color.
     */
    @NonNull
    public final ImageView mboundView29;
    /**
     * Shows an icon drawable that switches with the page style.
     */
    @NonNull
    public final ImageView mboundView3;

    /**
     * mapBindings walks the inflated tree and returns a 76-slot array, putting each bound,
     * id-mapped and included view at its index; the private constructor unpacks it.
     */
    public ViewReadPurchaseBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 76, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type inflated at that slot, or construction throws
     * ClassCastException.
     */
    private ViewReadPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class constructor's field order, not slot order, which is why
        // the indices look shuffled.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[26]
            , (CheckBox) bindings[51]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[39]
            , (ConstraintLayout) bindings[37]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (Group) bindings[55]
            , (Group) bindings[45]
            , (Group) bindings[21]
            , (CustomHorizontalScrollView) bindings[47]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[50]
            , (ConstraintLayout) bindings[43]
            , (LinearLayout) bindings[30]
            , (View) bindings[36]
            , (ConstraintLayout) bindings[34]
            , (LRecycleView) bindings[28]
            , (ConstraintLayout) bindings[53]
            , (ImageView) bindings[17]
            , (LayoutPaywallVipBinding) bindings[31]
            , (LayoutPaywallPremiumBinding) bindings[33]
            , (LayoutStoreSubWeekBinding) bindings[32]
            , (TextView) bindings[6]
            , (TextView) bindings[52]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[15]
            , (TextView) bindings[22]
            , (DrawLineTextView) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[54]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            , (View) bindings[8]
            , (TextView) bindings[48]
            , (ImageView) bindings[49]
            , (TextView) bindings[12]
            , (TextView) bindings[25]
            , (TextView) bindings[7]
            , (TextView) bindings[38]
            , (TextView) bindings[35]
            , (TextView) bindings[56]
            , (TextView) bindings[57]
            , (TextView) bindings[58]
            , (View) bindings[59]
            , (TextView) bindings[60]
            , (TextView) bindings[61]
            , (LinearLayout) bindings[62]
            , (LinearLayout) bindings[63]
            , (TextView) bindings[64]
            , (TextView) bindings[65]
            , (TextView) bindings[66]
            , (LinearLayout) bindings[67]
            , (LinearLayout) bindings[68]
            , (TextView) bindings[69]
            , (TextView) bindings[70]
            , (TextView) bindings[71]
            , (TextView) bindings[72]
            , (LinearLayout) bindings[73]
            , (TextView) bindings[74]
            , (LinearLayout) bindings[75]
            );
        // Clears the tag each bound view carried so mapBindings could find it.
        this.clContent.setTag(null);
        this.tvBuy.setTag(null);
        this.clPurchase.setTag(null);
        this.clHeader.setTag(null);
        this.tvCloseFreeTitle.setTag(null);
        this.tvUnlock.setTag(null);
        this.groupTimer.setTag(null);
        this.ivHeader.setTag(null);
        this.llVip.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root and the slot-27 container get no field and are only untagged; these image views
        // are kept because executeBindings writes to them.
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        ((LinearLayout) bindings[27]).setTag(null);
        this.mboundView29 = (ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvPurchase.setTag(null);
        this.ivTimer.setTag(null);
        // Links the three included bindings to this one, so a rebind they request is routed
        // through this binding.
        setContainedBinding(this.weekSub);
        setContainedBinding(this.yearlyPlanPrice);
        setContainedBinding(this.weeklyPlanPrice);
        this.tvPurchaseTitle.setTag(null);
        this.tvOfYear.setTag(null);
        this.tvPurchasePrice.setTag(null);
        this.tvFirstReason.setTag(null);
        this.tvDay.setTag(null);
        this.tvCost.setTag(null);
        this.tvHour.setTag(null);
        this.tvMinute.setTag(null);
        this.tvFreeTitle.setTag(null);
        this.tvSecond.setTag(null);
        this.viewBackground.setTag(null);
        this.tvPriceReason.setTag(null);
        this.tvRenew.setTag(null);
        this.tvFirstReasonRate.setTag(null);
        // Tags the root with this binding so a later lookup on the root view returns it.
        setRootTag(root);
        // Marks every group dirty and schedules the first executeBindings, which therefore fills
        // every view.
        invalidateAll();
    }

    @Override
    public final void setProducts(@Nullable MutableLiveData<List<ProductBean>> Products) {
        // Registration slot 3 drops the observer on the previous LiveData and observes the new
        // one; later value changes arrive in onChangeProducts and set the same bit 0x8 this setter
        // sets. A null argument stops observing, and the list is then bound as null.
        updateLiveDataRegistration(3, Products);
        this.mProducts = Products;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's own properties, then only schedules a rebind
        // instead of binding at once.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public final void setTimers(@Nullable TimersBean Timers) {
        // Only the bean reference is stored; its four ObservableInt fields are registered later,
        // inside executeBindings.
        this.mTimers = Timers;
        synchronized(this) {
            // 0x800 is part of the day, hour, minute and second masks, so a new bean refreshes all
            // four texts and the timer visibility.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setPageStyle(@Nullable MutableLiveData<PageStyle> PageStyle) {
        // Observed through slot 5; both this setter and a later value change set 0x20, the bit
        // that gates the whole style block.
        updateLiveDataRegistration(5, PageStyle);
        this.mPageStyle = PageStyle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The dirty word is copied and cleared in one locked step, so a change arriving mid-pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each input is read once, so every block below works on the same instances.
        TimersBean timers = mTimers;
        LiveData<List<ProductBean>> products = mProducts;
        MutableLiveData<PageStyle> pageStyle = mPageStyle;
        int timersHour;
        boolean timersHourGreaterThan9;
        int timersSecond;
        boolean timersSecondGreaterThan9;
        int timersMinute;
        boolean timersMinuteGreaterThan9;
        String dayText;
        int timerVisibility;

        // 0x8994 is the union of the four timer masks: full invalidation 0x8000, new bean 0x800,
        // and the hour 0x4, day 0x10, second 0x80 and minute 0x100 bits. If none is set, the timer
        // values stay zero and are never written to views.
        if ((dirtyFlags & 0x8994L) != 0L) {

            if ((dirtyFlags & 0x8804L) != 0L) {
                // Slot 2 moves the observer to the current bean's hour field; a null bean or null
                // field unregisters it and reads as 0. The flag set next chooses the string form:
                // hour 12 sets 0x20000000000000 (plain), hour 5 sets 0x10000000000000 (padded).
                ObservableInt hour = timers != null ? timers.hour : null;
                updateRegistration(2, hour);
                timersHour = hour != null ? hour.get() : 0;
                timersHourGreaterThan9 = timersHour > 9;
                if (timersHourGreaterThan9) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            } else {
                timersHour = 0;
                timersHourGreaterThan9 = false;
            }

            if ((dirtyFlags & 0x8810L) != 0L) {
                // Day drives both the day text and the timer row visibility, so both are computed
                // under the same mask 0x8810. For example day 2 gives "2 " with GONE, and day 0
                // gives "0 " with VISIBLE.
                ObservableInt day = timers != null ? timers.day : null;
                updateRegistration(4, day);
                int timersDay = day != null ? day.get() : 0;
                String timersDayString = String.valueOf(timersDay);
                boolean timersDayGreaterThan0 = timersDay > 0;
                dirtyFlags |= timersDayGreaterThan0 ? 0x200000000L : 0x100000000L;
                // read timers.day + " "
                dayText = timersDayString + " ";
                // the timer row is hidden while whole days remain
                timerVisibility = timersDayGreaterThan0 ? View.GONE : View.VISIBLE;
            } else {
                // These values are never used, because the day block below is gated by the same
                // mask.
                dayText = null;
                timerVisibility = 0;
            }

            if ((dirtyFlags & 0x8880L) != 0L) {
                // Slot 7 observes the second field; a change to it sets only 0x80, so only the
                // second text is recomputed.
                ObservableInt second = timers != null ? timers.second : null;
                updateRegistration(7, second);
                timersSecond = second != null ? second.get() : 0;
                timersSecondGreaterThan9 = timersSecond > 9;
                if (timersSecondGreaterThan9) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            } else {
                timersSecond = 0;
                timersSecondGreaterThan9 = false;
            }

            if ((dirtyFlags & 0x8900L) != 0L) {
                // Slot 8 observes the minute field; a change to it sets only 0x100, so only the
                // minute text is recomputed.
                ObservableInt minute = timers != null ? timers.minute : null;
                updateRegistration(8, minute);
                timersMinute = minute != null ? minute.get() : 0;
                timersMinuteGreaterThan9 = timersMinute > 9;
                if (timersMinuteGreaterThan9) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            } else {
                timersMinute = 0;
                timersMinuteGreaterThan9 = false;
            }
        } else {
            // No timer input is dirty, so all timer view writes below are skipped; these zeros
            // only satisfy definite assignment.
            dayText = null;
            timersMinute = 0;
            timersSecond = 0;
            timersSecondGreaterThan9 = false;
            timerVisibility = 0;
            timersMinuteGreaterThan9 = false;
            timersHour = 0;
            timersHourGreaterThan9 = false;
        }

        List<ProductBean> productsValue;
        // The list is read only when 0x8008 is dirty, and null is bound only when the LiveData or
        // its value is null.
        if ((dirtyFlags & 0x8008L) != 0L && products != null) {
            // read products.getValue()
            productsValue = products.getValue();
        } else {
            productsValue = null;
        }

        PageStyle pageStyleValue;
        int buttonStartColor;
        int buttonEndColor;
        int cardStartColor;
        int cardEndColor;
        int accentTextColor;
        int strikeTextColor;
        int titleTextColor;
        int secondaryTextColor;
        int tagTextColor;
        int tagBackgroundColor;
        int badgeBackgroundColor;
        int nightVisibility;
        Drawable headerBackground;
        Drawable timerBackground;
        Drawable iconDrawable;
        Drawable headerImage;
        Drawable badgeImage;
        // Any value other than NIGHT, including a null LiveData or a null value, takes the second
        // branch of every choice. Each drawable is resolved from its target view's context.
        if ((dirtyFlags & 0x8020L) != 0L) {
            // read pageStyle.getValue()
            pageStyleValue = pageStyle != null ? pageStyle.getValue() : null;
            boolean night = pageStyleValue == PageStyle.NIGHT;
            dirtyFlags |= night ? 144865779423772672L : 72432889711886336L;
            buttonEndColor = night ? -13622479 : -2578;
            buttonStartColor = night ? -11911628 : -135425;
            accentTextColor = night ? -26200 : -8963796;
            strikeTextColor = night ? -10066330 : -6776680;
            headerBackground = AppCompatResources.getDrawable(clHeader.getContext(), night ? 2131231497 : 2131231496);
            nightVisibility = night ? View.VISIBLE : View.GONE;
            tagTextColor = night ? -1 : -65184;
            secondaryTextColor = night ? -6710887 : -8947849;
            timerBackground = AppCompatResources.getDrawable(viewBackground.getContext(), night ? 2131230950 : 2131231000);
            titleTextColor = night ? -15678 : -1;
            iconDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), night ? 2131231148 : 2131231147);
            cardEndColor = night ? -6337442 : -36978;
            tagBackgroundColor = night ? 872415231 : -1;
            badgeBackgroundColor = night ? -14540254 : -5137;
            cardStartColor = night ? -6283445 : -65441;
            headerImage = AppCompatResources.getDrawable(ivHeader.getContext(), night ? 2131231101 : 2131231146);
            badgeImage = AppCompatResources.getDrawable(mboundView29.getContext(), night ? 2131231156 : 2131231155);
        } else {
            // These defaults are never written, because the style block below is gated by the same
            // 0x8020 mask.
            iconDrawable = null;
            headerImage = null;
            headerBackground = null;
            badgeImage = null;
            pageStyleValue = null;
            timerBackground = null;
            accentTextColor = 0;
            nightVisibility = 0;
            cardStartColor = 0;
            cardEndColor = 0;
            buttonStartColor = 0;
            buttonEndColor = 0;
            titleTextColor = 0;
            strikeTextColor = 0;
            tagTextColor = 0;
            secondaryTextColor = 0;
            tagBackgroundColor = 0;
            badgeBackgroundColor = 0;
        }

        // Values 10 and up print as they are, for example 12 gives "12". Values 0 to 9, and
        // negative values, get a "0" put in front.
        String secondTwoDigits = (dirtyFlags & 0x8000000000000L) != 0L ? String.valueOf(timersSecond) : null;
        String hourTwoDigits = (dirtyFlags & 0x20000000000000L) != 0L ? String.valueOf(timersHour) : null;
        String secondPadded = (dirtyFlags & 0x4000000000000L) != 0L ? "0" + timersSecond : null;
        String minuteTwoDigits = (dirtyFlags & 0x80000000000000L) != 0L ? String.valueOf(timersMinute) : null;
        String minutePadded = (dirtyFlags & 0x40000000000000L) != 0L ? "0" + timersMinute : null;
        String hourPadded = (dirtyFlags & 0x10000000000000L) != 0L ? "0" + timersHour : null;
        // Each mask is kept so a text view is written exactly when its value was recomputed in
        // this pass.
        long secondDirty = dirtyFlags & 0x8880L;
        String secondText = secondDirty != 0L ? (timersSecondGreaterThan9 ? secondTwoDigits : secondPadded) : null;
        long hourDirty = dirtyFlags & 0x8804L;
        String hourText = hourDirty != 0L ? (timersHourGreaterThan9 ? hourTwoDigits : hourPadded) : null;
        long minuteDirty = dirtyFlags & 0x8900L;
        // Example: minute 7 set the padded flag, so minutePadded is "07" and, since 7 is not above
        // 9, minuteText is "07".
        String minuteText = minuteDirty != 0L ? (timersMinuteGreaterThan9 ? minuteTwoDigits : minutePadded) : null;

        if ((dirtyFlags & 0x8020L) != 0L) {
            View content = this.clContent;
            // The margin is only touched when a style value exists; with a null value the current
            // top margin stays as it is.
            if (pageStyleValue != null) {
                // wide screens pull the content up
                int topMargin = ScreenUtils.getScreenWidth() >= 800 ? SizeUtils.dp2px(-100.0F) : 0;
                // Throws ClassCastException unless the parent gives clContent margin layout
                // params.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
                // Example: a screen width of 1080 gives dp2px(-100), while 720 gives 0, so a
                // narrower screen resets any earlier pull-up.
                layoutParams.topMargin = topMargin;
                content.setLayoutParams(layoutParams);
            }
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
            // The gradient runs left to right from the start color to the end color; only those
            // two colors change with the style, and the other arguments are fixed for each view.
            BindingAdapters.bindBackground(this.tvBuy, 0, 0, 0.0F, 0, 0, 0, 0, 0, buttonStartColor, buttonEndColor, orientation);
            BindingAdapters.bindBackground(this.clPurchase, 0, 0, 0.0F, 20, 0, 0, 0, 0, cardStartColor, cardEndColor, orientation);
            ViewBindingAdapter.setBackground(this.clHeader, headerBackground);
            this.tvCloseFreeTitle.setTextColor(accentTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.ivHeader, headerImage);
            this.mboundView11.setVisibility(nightVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView29, badgeImage);
            BindingAdapters.bindBackground(this.mboundView29, badgeBackgroundColor, 0, 0.0F, 12, 0, 0, 0, 0, 0, 0, null);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, iconDrawable);
            // Passes the LiveData itself, not the resolved value, to the included layout.
            this.yearlyPlanPrice.setPageStyle(pageStyle);
            this.tvPurchaseTitle.setTextColor(titleTextColor);
            this.tvOfYear.setTextColor(secondaryTextColor);
            this.tvPurchasePrice.setTextColor(accentTextColor);
            this.tvFirstReason.setTextColor(accentTextColor);
            this.tvCost.setTextColor(strikeTextColor);
            this.tvFreeTitle.setTextColor(titleTextColor);
            ViewBindingAdapter.setBackground(this.viewBackground, timerBackground);
            this.tvPriceReason.setTextColor(secondaryTextColor);
            this.tvRenew.setTextColor(accentTextColor);
            this.tvFirstReasonRate.setTextColor(tagTextColor);
            BindingAdapters.bindBackground(this.tvFirstReasonRate, tagBackgroundColor, 0, 0.0F, 8, 0, 0, 0, 0, 0, 0, null);
        }
        // 0x8000 is set only by invalidateAll, so these fixed backgrounds are applied on the first
        // pass and after each full invalidation, not on ordinary input changes.
        if ((dirtyFlags & 0x8000L) != 0L) {
            BindingAdapters.bindBackground(this.tvUnlock, 0, 0, 0.0F, 22, 0, 0, 0, 0, -54407, -62454, GradientDrawable.Orientation.LEFT_RIGHT);
            BindingAdapters.bindBackground(this.llVip, -56766, -56766, 1.0F, 50, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.mboundView10, 0, 0, 0.0F, 40, 0, 0, 0, 0, 0, 0, null);
        }
        // Visibility and day text share one mask, so they are always written from the same day
        // value.
        if ((dirtyFlags & 0x8810L) != 0L) {
            this.groupTimer.setVisibility(timerVisibility);
            this.ivTimer.setVisibility(timerVisibility);
            TextViewBindingAdapter.setText(this.tvDay, dayText);
        }
        if ((dirtyFlags & 0x8008L) != 0L) {
            // Runs on a new LiveData instance, a value change, or a full invalidation.
            RecyclerViewBindingAdapters.bindSubmitList(this.rvPurchase, productsValue, 15);
        }
        // Each unit is written only under its own mask, so a ticking second does not rewrite the
        // hour or minute text.
        if (hourDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvHour, hourText);
        }
        if (minuteDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvMinute, minuteText);
        }
        if (secondDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvSecond, secondText);
        }
        // The included bindings run last on every pass; each flushes only its own pending changes.
        executeBindingsOn(weekSub);
        executeBindingsOn(weeklyPlanPrice);
        executeBindingsOn(yearlyPlanPrice);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (weekSub.hasPendingBindings()) {
            return true;
        }
        if (weeklyPlanPrice.hasPendingBindings()) {
            return true;
        }
        if (yearlyPlanPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        weekSub.invalidateAll();
        weeklyPlanPrice.invalidateAll();
        yearlyPlanPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWeeklyPlanPrice((LayoutStoreSubWeekBinding) object, fieldId);
            case 1 :
                return onChangeYearlyPlanPrice((LayoutPaywallPremiumBinding) object, fieldId);
            case 2 :
                return onChangeTimersHour((ObservableInt) object, fieldId);
            case 3 :
                return onChangeProducts((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeTimersDay((ObservableInt) object, fieldId);
            case 5 :
                return onChangePageStyle((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeWeekSub((LayoutPaywallVipBinding) object, fieldId);
            case 7 :
                return onChangeTimersSecond((ObservableInt) object, fieldId);
            case 8 :
                return onChangeTimersMinute((ObservableInt) object, fieldId);
            case 9 :
                return onChangePos((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeeklyPlanPrice(LayoutStoreSubWeekBinding WeeklyPlanPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYearlyPlanPrice(LayoutPaywallPremiumBinding YearlyPlanPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fired when the hour ObservableInt notifies; bit 0x4 lies only in the hour mask.
     */
    private boolean onChangeTimersHour(ObservableInt TimersHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProducts(MutableLiveData Products, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 lies only in the day mask, so both the day text and the timer visibility are
     * refreshed.
     */
    private boolean onChangeTimersDay(ObservableInt TimersDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageStyle(MutableLiveData PageStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeekSub(LayoutPaywallVipBinding WeekSub, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimersSecond(ObservableInt TimersSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimersMinute(ObservableInt TimersMinute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePos(MutableLiveData Pos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        weekSub.setLifecycleOwner(owner);
        weeklyPlanPrice.setLifecycleOwner(owner);
        yearlyPlanPrice.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variables 34, 10, 1, 15 and 4 are accepted but not bound by this layout
        if (34 == variableId) {
            Integer chapterIndex = (Integer) variable;
        }
        else if (17 == variableId) {
            setTimers((TimersBean) variable);
        }
        else if (10 == variableId) {
            ChapterContenBean chapterBean = (ChapterContenBean) variable;
        }
        else if (11 == variableId) {
            setProducts((MutableLiveData) variable);
        }
        else if (31 == variableId) {
            setPageStyle((MutableLiveData) variable);
        }
        else if (1 == variableId) {
            BaseQuickAdapter adapter = (BaseQuickAdapter) variable;
        }
        else if (15 == variableId) {
            Boolean showPremiumOffer = (Boolean) variable;
        }
        else if (4 == variableId) {
            MutableLiveData pos = (MutableLiveData) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
