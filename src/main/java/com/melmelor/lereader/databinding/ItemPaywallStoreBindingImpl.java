/*
 * Fills a paywall store item from a ProductBean and a PageStyle LiveData: price and currency text,
 * coin and bonus counts, a countdown switch and buy button, and day or night backgrounds and text
 * colors. The setters and the five observer handlers only OR bits into mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits, recomputes just the values they
 * cover and writes them to the views. Bit 0x20 is the product and 0x4 the page style. 0x1, 0x2,
 * 0x8 and 0x10 are the product's currencyCode, isSelected, time and priceStr observables, and 0x40
 * is a full refresh.
 */
package com.melmelor.lereader.databinding;


import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.wiget.TextViewDrawable;
import com.melmelor.lereader.wiget.read.PageStyle;

public class ItemPaywallStoreBindingImpl extends ItemPaywallStoreBinding  {

    /**
     * Hands the views to the parent without clearing tags or calling invalidateAll. Used on its
     * own, it binds nothing until a setter or invalidateAll runs; the private constructor below
     * adds those steps.
     */
    public ItemPaywallStoreBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            ImageView coverImage, TextViewDrawable subScriptView, TextView goodCoinText,
            TextViewDrawable goodCoinView, TextView titleText, TextViewDrawable switchView,
            TextViewDrawable buyButton, TextViewDrawable goodGivingView) {
        super(bindingComponent, root, rootLayout, coverImage, subScriptView, goodCoinText, goodCoinView,
                titleText, switchView, buyButton, goodGivingView);
    }

    /**
     * Entry point for an inflated item view. mapBindings collects the views into slots, and the
     * private constructor casts each one.
     */
    public ItemPaywallStoreBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 9, null, null));
    }

    private ItemPaywallStoreBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The count of 9 must be one more than the highest index read from the array, here
        // bindings[8]. Reading an index at or above the count would throw. Both null arguments
        // mean this layout has no included layouts and no id-only views to look up.
        // Argument order follows the constructor's parameter list, not the array index. For
        // example, boundView8 goes third and boundView3 goes last. Passing the views in index
        // order would hand each view to the wrong field, and with these mixed view types that
        // can fail or bind silently to the wrong widget.
        this(component, view, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
                (TextViewDrawable) bindings[8], (TextView) bindings[6], (TextViewDrawable) bindings[2],
                (TextView) bindings[7], (TextViewDrawable) bindings[5], (TextViewDrawable) bindings[4],
                (TextViewDrawable) bindings[3]);
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.subScriptView.setTag(null);
        this.goodCoinText.setTag(null);
        this.goodCoinView.setTag(null);
        this.titleText.setTag(null);
        this.switchView.setTag(null);
        this.buyButton.setTag(null);
        this.goodGivingView.setTag(null);
        // Stores this binding on the root view so it can later be found from that view. This
        // is done after the view tags are cleared and before invalidateAll.
        setRootTag(view);
        // Schedules the first bind. Nothing is written to the views until then.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id of the product, 31 the one of the page style
        if (17 == variableId) {
            setProduct((ProductBean) variable);
        }
        else if (31 == variableId) {
            setPageStyle((MutableLiveData<PageStyle>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProduct(@Nullable ProductBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setPageStyle(@Nullable MutableLiveData<PageStyle> PageStyle) {
        updateLiveDataRegistration(2, PageStyle);
        this.mPageStyle = PageStyle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductCurrencyCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeProductIsSelected((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePageStyle((MutableLiveData<PageStyle>) object, fieldId);
            case 3 :
                return onChangeProductTime((ObservableLong) object, fieldId);
            case 4 :
                return onChangeProductPriceStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductCurrencyCode(ObservableField<String> ProductCurrencyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductIsSelected(ObservableBoolean ProductIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x4 with setPageStyle, so a new style value and a new LiveData are handled alike.
     */
    private boolean onChangePageStyle(MutableLiveData<PageStyle> PageStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductTime(ObservableLong ProductTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductPriceStr(ObservableField<String> ProductPriceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductBean product = mProduct;
        LiveData<PageStyle> pageStyle = mPageStyle;
        boolean currencyCodeIsNull = false;
        String productCurrencyCode = null;
        String supplyText = null;
        String goodGivingText = null;
        String goodCoinString = null;
        int goodGivingVisibility = 0;
        int productSubScript = 0;
        int productShowSupply = 0;
        long productTime = 0L;
        boolean productIsTopUpPopup = false;
        int notTopUpPopup = 0;
        String productPriceStr = null;
        boolean priceStrIsNull = false;

        // 0x79 covers every product-field bit plus the bean and full-refresh bits. 0x2 and 0x4 are
        // left out because selection and style are handled after this block. Of the bits set on
        // the local copy below, only 0x200, 0x100, 0x800000, 0x1000000, 0x2000000 and 0x20000000
        // are tested later.
        if ((dirtyFlags & 0x79L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<String> currencyCodeField = null;
                    if (product != null) {
                        // read product.currencyCode
                        currencyCodeField = product.currencyCode;
                    }
                    updateRegistration(0, currencyCodeField);

                    if (currencyCodeField != null) {
                        // read product.currencyCode.get()
                        productCurrencyCode = currencyCodeField.get();
                    }

                    // read product.currencyCode.get() == null
                    currencyCodeIsNull = productCurrencyCode == null;
                if((dirtyFlags & 0x61L) != 0) {
                    if(currencyCodeIsNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // These come from plain getters with no listener, so they refresh only with a new bean
            // or a full refresh. For supply "50", goodGiving 20 and goodCoin 300, the subscript
            // shows "+50", the bonus view shows "20" and is VISIBLE, and the coin view shows
            // "300". A goodGiving of 0 hides the bonus view with GONE.
            if ((dirtyFlags & 0x60L) != 0) {
                    String productSupply = null;
                    int productGoodGiving = 0;
                    int productGoodCoin = 0;
                    if (product != null) {
                        // read product.supply
                        productSupply = product.getSupply();
                        // read product.goodGiving
                        productGoodGiving = product.getGoodGiving();
                        // read product.subScript
                        productSubScript = product.getSubScript();
                        // read product.goodCoin
                        productGoodCoin = product.getGoodCoin();
                        // read product.showSupply
                        productShowSupply = product.getShowSupply();
                    }

                    // read "+" + product.supply
                    supplyText = "+" + productSupply;
                    // read String.valueOf(product.goodGiving)
                    goodGivingText = String.valueOf(productGoodGiving);
                    // read product.goodGiving > 0
                    boolean hasGoodGiving = productGoodGiving > 0;
                    // read String.valueOf(product.goodCoin)
                    goodCoinString = String.valueOf(productGoodCoin);
                if((dirtyFlags & 0x60L) != 0) {
                    if(hasGoodGiving) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                    // read (product.goodGiving > 0) ? View.VISIBLE : View.GONE
                    goodGivingVisibility = hasGoodGiving ? View.VISIBLE : View.GONE;
            }
            // isTopUpPopup is a plain field, so it changes only with the bean or a full refresh,
            // while time has a listener in slot 3.
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableLong productTimeField = null;
                    if (product != null) {
                        // read product.time
                        productTimeField = product.getTime();
                        // read product.isTopUpPopup
                        productIsTopUpPopup = product.isTopUpPopup;
                    }
                    updateRegistration(3, productTimeField);

                    if (productTimeField != null) {
                        // read product.time.get()
                        productTime = productTimeField.get();
                    }
                // A regular item sets 0x20000000 and 0x2000000, which makes both time checks
                // further down run. A top-up popup skips them because time then decides neither
                // visibility. notTopUpPopup goes to bindCountdownTimeType as 1 for a regular item
                // and 0 for a popup; a null bean counts as regular.
                if((dirtyFlags & 0x68L) != 0) {
                    if(productIsTopUpPopup) {
                            dirtyFlags |= 0x1044000000L;
                    }
                    else {
                            dirtyFlags |= 0x822000000L;
                    }
                }
                    // read !product.isTopUpPopup as 1 or 0
                    notTopUpPopup = productIsTopUpPopup ? 0 : 1;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableField<String> priceStrField = null;
                    if (product != null) {
                        // read product.priceStr
                        priceStrField = product.priceStr;
                    }
                    updateRegistration(4, priceStrField);

                    if (priceStrField != null) {
                        // read product.priceStr.get()
                        productPriceStr = priceStrField.get();
                    }

                    // read (product.priceStr.get()) == (null)
                    priceStrIsNull = productPriceStr == null;
                // A non-null price sets 0x200, so priceText is built below. A null price leaves
                // that bit clear, and the text falls back to "-".
                if((dirtyFlags & 0x70L) != 0) {
                    if(priceStrIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        boolean isNight = false;
        int switchViewTextColor = 0;
        int priceTextColor = 0;
        int coinTextColor = 0;
        // Runs for a style change, a selection change, a new bean or a full refresh. A null
        // LiveData or a null value counts as day.
        if ((dirtyFlags & 0x66L) != 0) {
                // read (pageStyle.getValue()) == (PageStyle.NIGHT)
                isNight = (pageStyle != null ? pageStyle.getValue() : null) == PageStyle.NIGHT;
            if((dirtyFlags & 0x66L) != 0) {
                if(isNight) {
                        dirtyFlags |= 0x1000100L;
                }
                else {
                        dirtyFlags |= 0x800080L;
                }
            }
            // 0x44 leaves out the selection and bean bits because the text colors depend only on
            // the style.
            if ((dirtyFlags & 0x44L) != 0) {
                if(isNight) {
                        dirtyFlags |= 0x501000L;
                }
                else {
                        dirtyFlags |= 0x280800L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                switchViewTextColor = isNight ? -23113 : -56766;
                priceTextColor = isNight ? -5137 : -10354368;
                coinTextColor = isNight ? -44173 : -56766;
            }
        }

        Drawable coverBackground = null;
        Drawable nightRootBackground = null;
        Drawable dayRootBackground = null;
            // Reached only through the bits the night check sets: 0x100 and 0x1000000 at night,
            // 0x800000 by day. So isSelected is read, and its slot 1 listener renewed, on every
            // pass that recomputes backgrounds. At night both the cover and the root follow the
            // selection; by day only the root does.
            if ((dirtyFlags & 0x1800100L) != 0) {
                    ObservableBoolean productIsSelected = null;
                    if (product != null) {
                        // read product.isSelected
                        productIsSelected = product.getIsSelected();
                    }
                    updateRegistration(1, productIsSelected);

                    boolean isSelected = false;
                    if (productIsSelected != null) {
                        // read product.isSelected.get()
                        isSelected = productIsSelected.get();
                    }
                if((dirtyFlags & 0x100L) != 0) {
                    if(isSelected) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x800000L) != 0) {
                    if(isSelected) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(isSelected) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    if (isSelected) {
                        coverBackground = AppCompatResources.getDrawable(coverImage.getContext(), 2131230969);
                    } else {
                        coverBackground = AppCompatResources.getDrawable(coverImage.getContext(), 2131230970);
                    }
                }
                if ((dirtyFlags & 0x800000L) != 0) {
                    if (isSelected) {
                        dayRootBackground = AppCompatResources.getDrawable(rootLayout.getContext(), 2131231523);
                    } else {
                        dayRootBackground = AppCompatResources.getDrawable(rootLayout.getContext(), 2131231525);
                    }
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    Context context;
                    int backgroundRes;
                    if (isSelected) {
                        context = rootLayout.getContext();
                        backgroundRes = 2131231524;
                    } else {
                        context = rootLayout.getContext();
                        backgroundRes = 2131231526;
                    }
                    nightRootBackground = AppCompatResources.getDrawable(context, backgroundRes);
                }
            }

        int timeSwitchViewVisibility = 0;
        // Used for regular items only. A time of 0 hides the switch view; any other value shows
        // it.
        if ((dirtyFlags & 0x20000000L) != 0) {
                // read product.time.get() == 0
                boolean timeIsZero = productTime == 0L;
            if((dirtyFlags & 0x20000000L) != 0) {
                if(timeIsZero) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                // read (product.time.get() == 0) ? View.GONE : View.VISIBLE
                timeSwitchViewVisibility = timeIsZero ? View.GONE : View.VISIBLE;
        }
        int timeBuyButtonVisibility = 0;
        // A time of 120 shows the buy button, while 0 or a negative value hides it.
        if ((dirtyFlags & 0x2000000L) != 0) {
                // read product.time.get() > 0
                boolean timeIsPositive = productTime > 0L;
            if((dirtyFlags & 0x2000000L) != 0) {
                if(timeIsPositive) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read (product.time.get() > 0) ? View.VISIBLE : View.GONE
                timeBuyButtonVisibility = timeIsPositive ? View.VISIBLE : View.GONE;
        }
        String priceText = null;
        if ((dirtyFlags & 0x200L) != 0) {
                // read "" + product.priceStr.get()
                priceText = "" + productPriceStr;
        }
        // Kept as a variable because the same mask guards both the text choice here and the
        // titleText write at the end. A null code shows "-".
        boolean currencyCodeChanged = (dirtyFlags & 0x61L) != 0;
        String currencyCodeText = null;
        if (currencyCodeChanged) {
                // read (product.currencyCode.get() == null) ? "-" : product.currencyCode.get()
                currencyCodeText = currencyCodeIsNull ? "-" : productCurrencyCode;
        }
        Drawable rootBackground = null;
        // By day the cover always gets one fixed drawable, whatever the selection. At night it
        // keeps the selection drawable picked above. The root takes the day or night drawable
        // chosen by selection. The else value is never written, since the write below has the same
        // 0x66 guard.
        if ((dirtyFlags & 0x66L) != 0) {
            if (!isNight) {
                coverBackground = AppCompatResources.getDrawable(coverImage.getContext(), 2131230968);
            }
            rootBackground = isNight ? nightRootBackground : dayRootBackground;
        } else {
            coverBackground = null;
        }
        String priceDisplayText = null;
        // A price of "4.99" shows as "4.99"; a null price shows "-".
        if ((dirtyFlags & 0x70L) != 0) {
            priceDisplayText = priceStrIsNull ? "-" : priceText;
        }
        int buyButtonVisibility = 0;
        int switchViewVisibility = 0;
        // A top-up popup always shows the switch view and hides the buy button. A regular item
        // with time 120 has both VISIBLE; with time 0 both are GONE.
        if ((dirtyFlags & 0x68L) != 0) {
                buyButtonVisibility = !productIsTopUpPopup ? timeBuyButtonVisibility : View.GONE;
                switchViewVisibility = productIsTopUpPopup ? View.VISIBLE : timeSwitchViewVisibility;
        }
        if ((dirtyFlags & 0x66L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, rootBackground);
            ViewBindingAdapter.setBackground(this.coverImage, coverBackground);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.bindSubscriptDrawableLeft(this.subScriptView, productSubScript);
            TextViewBindingAdapter.setText(this.subScriptView, supplyText);
            // The int from getShowSupply is used directly as the visibility, so it is expected to
            // be View.VISIBLE, INVISIBLE or GONE.
            this.subScriptView.setVisibility(productShowSupply);
            TextViewBindingAdapter.setText(this.goodCoinView, goodCoinString);
            TextViewBindingAdapter.setText(this.goodGivingView, goodGivingText);
            this.goodGivingView.setVisibility(goodGivingVisibility);
        }
        // These backgrounds take only constant arguments, so they are built on a full refresh and
        // not redone on later changes.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.bindBackground(this.subScriptView, 0, 0, 0.0F, 0, 0, 8, 0, 8, -38006, -56766,
                    GradientDrawable.Orientation.LEFT_RIGHT);
            BindingAdapters.bindBackground(this.buyButton, 0, 0, 0.0F, 0, 12, 0, 12, 0, -246438, -151476,
                    GradientDrawable.Orientation.BR_TL);
        }
        // Every change to time reruns this whole group: the margin, both countdown adapters and
        // both visibilities.
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.bindLayoutMarginBottom(this.goodCoinText, productTime);
            this.switchView.setVisibility(switchViewVisibility);
            BindingAdapters.bindCountdownTimeType(this.switchView, productTime, notTopUpPopup);
            BindingAdapters.bindCountdownTime(this.buyButton, productTime);
            this.buyButton.setVisibility(buyButtonVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The price string goes to goodCoinText, while titleText receives the currency code at
            // the end.
            TextViewBindingAdapter.setText(this.goodCoinText, priceDisplayText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // goodCoinText and titleText share one color; goodCoinView and goodGivingView share
            // another.
            this.goodCoinText.setTextColor(priceTextColor);
            this.goodCoinView.setTextColor(coinTextColor);
            this.titleText.setTextColor(priceTextColor);
            this.switchView.setTextColor(switchViewTextColor);
            this.goodGivingView.setTextColor(coinTextColor);
        }
        if (currencyCodeChanged) {
            TextViewBindingAdapter.setText(this.titleText, currencyCodeText);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
