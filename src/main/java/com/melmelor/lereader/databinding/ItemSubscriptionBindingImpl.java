/*
 * Binds one ProductBean to a subscription item: percent text, coin total, check-in and common coin
 * texts, description, action label, level-dependent colours, and a price line that shows either
 * the subscription price or the expiry date. Setting the product (bit 0x4), a full refresh (0x8)
 * and changes to the observed currency code (0x1) and price string (0x2) fields set bits in
 * mDirtyFlags. executeBindings takes a snapshot of those bits, clears them and applies the values.
 * Level 1 gets fixed values, level 2 its own set, and every other level a third set, chosen
 * through branch bits recorded during the pass.
 */
package com.melmelor.lereader.databinding;


import app.binding.BindingAdapters;



import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melmelor.lereader.bean.ProductBean;

public class ItemSubscriptionBindingImpl extends ItemSubscriptionBinding {

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll replaces it with
     * 0x8.
     */
    public long mDirtyFlags = -1L;
    /**
     * These two views are held here rather than in the base class: mboundView1 gets the percent
     * text, and mboundView8 gets the level-styled action label, its background and its colour.
     */
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView8;

    public ItemSubscriptionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Requests 9 slots with no id map: slot 0 is the root layout, slots 1 to 6 are the
        // base-class views and slots 7 and 8 are the two fields declared here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }
    private ItemSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[7];
        this.mboundView1.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.priceText.setTag(null);
        this.tvCheckInCoin.setTag(null);
        this.tvCommonCoin.setTag(null);
        this.tvCoin.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks used in executeBindings, 0xc and 0xf, so on its
                // own it refreshes every view.
                mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17, the product, is accepted; any other id returns false.
        if (17 == variableId) {
            setProduct((ProductBean) variable);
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
            // 0x4 on its own reruns every product-derived block, since both 0xc and 0xf include
            // it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 is the currency code and
        // 1 the price string; only fieldId 0 marks either one dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeProductCurrencyCode((ObservableField<String>) object, fieldId);
            case 1 :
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
    private boolean onChangeProductPriceStr(ObservableField<String> ProductPriceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock keeps changes made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductBean product = mProduct;
        int productLevel = 0;
        boolean productLevelEq1 = false;
        String productPercentString = null;
        String productCoinString = null;
        boolean productIsSub = false;
        SpannableStringBuilder productCheckInCoin = null;
        SpannableStringBuilder productCommonCoin = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // None of these getters is observed, so new values show only after setProduct or
            // invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                String productSupply = null;
                int productGoodGiving = 0;
                int productGoodCoin = 0;
                int productSubCycleBonus = 0;
                if (product != null) {
                    productCheckInCoin = product.getCheckInCoin();
                    productCommonCoin = product.getCommonCoin();
                    productSupply = product.getSupply();
                    productGoodGiving = product.getGoodGiving();
                    productGoodCoin = product.getGoodCoin();
                    productLevel = product.getLevel();
                    productSubCycleBonus = product.getSubCycleBonus();
                }
                String productSupplyString = "+" + productSupply;
                int productCoinSum = productGoodCoin + productGoodGiving;
                productLevelEq1 = productLevel == 1;
                // Level 1 uses fixed values; other levels need the level-2 lookups below.
                if (productLevelEq1) {
                        dirtyFlags |= 0x20a02a880L;
                }
                else {
                        // 0x105015440 is the union of the eight bits tested in the level-2 block
                        // below, so setting it on the non-level-1 path makes every part of that
                        // block run.
                        dirtyFlags |= 0x105015440L;
                }
                productPercentString = productSupplyString + "%";
                // Example: goodCoin 100, goodGiving 20 and subCycleBonus 5 give "125"; a supply of
                // "10" gives the percent text "+10%".
                productCoinString = "" + (productCoinSum + productSubCycleBonus);
            }
            // Read whenever any input bit is set, even a lone currency or price change, because it
            // decides which price line is shown.
            productIsSub = (product != null) ? product.isSub() : false;
            if (productIsSub) {
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x400000000L;
            }
        }

        int priceEndColorByLevel = 0;
        String actionTextByLevel = null;
        int containerColorByLevel = 0;
        int priceStartColorByLevel = 0;
        Drawable actionBackgroundByLevel = null;
        String descTextByLevel = null;
        int containerStrokeColorByLevel = 0;
        int coinTextColorByLevel = 0;
        // Level 2 takes the first value of each pair, and any other level that is not 1 (for
        // example 0 or 3) takes the second.
        if ((dirtyFlags & 0x105015440L) != 0) {
            boolean productLevelEq2 = productLevel == 2;
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= productLevelEq2 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                dirtyFlags |= productLevelEq2 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= productLevelEq2 ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= productLevelEq2 ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= productLevelEq2 ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= productLevelEq2 ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= productLevelEq2 ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= productLevelEq2 ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                containerStrokeColorByLevel = productLevelEq2 ? -18740 : -1913857;
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (productLevelEq2) {
                    actionBackgroundByLevel = AppCompatResources.getDrawable(this.mboundView8.getContext(), 2131231707);
                } else {
                    actionBackgroundByLevel = AppCompatResources.getDrawable(this.mboundView8.getContext(), 2131231740);
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                priceEndColorByLevel = productLevelEq2 ? -44143 : -7899660;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                actionTextByLevel = productLevelEq2
                        ? this.mboundView8.getResources().getString(2131951974)
                        : this.mboundView8.getResources().getString(2131951993);
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                containerColorByLevel = productLevelEq2 ? -1798 : -263681;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                descTextByLevel = this.tvDesc.getResources().getString(productLevelEq2 ? 2131952049 : 2131952050);
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                coinTextColorByLevel = productLevelEq2 ? -46709 : -5739022;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                priceStartColorByLevel = productLevelEq2 ? -295186 : -1469697;
            }
        }

        SpannableStringBuilder productSubscriptionPrice = null;
        // Currency code and price string are read, and registered in slots 0 and 1, only on the
        // not-subscribed path, where their current values go to getSubscriptionPrice.
        if ((dirtyFlags & 0x400000000L) != 0) {
            ObservableField<String> productCurrencyCode = null;
            ObservableField<String> productPriceStr = null;
            if (product != null) {
                productCurrencyCode = product.currencyCode;
                productPriceStr = product.priceStr;
            }
            updateRegistration(0, productCurrencyCode);
            updateRegistration(1, productPriceStr);
            String productCurrencyCodeGet = (productCurrencyCode != null) ? productCurrencyCode.get() : null;
            String productPriceStrGet = (productPriceStr != null) ? productPriceStr.get() : null;
            if (product != null) {
                productSubscriptionPrice = product.getSubscriptionPrice(productCurrencyCodeGet, productPriceStrGet);
            }
        }

        SpannableStringBuilder productSubscriptionExpireDate = null;
        // The expiry date is used only for subscribed products; a null product leaves it null.
        if ((dirtyFlags & 0x800000000L) != 0 && product != null) {
            productSubscriptionExpireDate = product.getSubscriptionExpireDate();
        }

        int priceEndColor;
        String actionText;
        int containerColor;
        int containerStrokeColor;
        int coinTextColor;
        String descText;
        int priceStartColor;
        Drawable actionBackground;
        // When only bit 0x1 or 0x2 is set, the else branch leaves the styling values at null or 0,
        // which does no harm because the view block guarded by 0xc is skipped as well.
        if ((dirtyFlags & 0xcL) != 0) {
            priceEndColor = productLevelEq1 ? -40153 : priceEndColorByLevel;
            actionText = productLevelEq1 ? this.mboundView8.getResources().getString(2131952080) : actionTextByLevel;
            containerColor = productLevelEq1 ? -1547 : containerColorByLevel;
            containerStrokeColor = productLevelEq1 ? -16742 : containerStrokeColorByLevel;
            coinTextColor = productLevelEq1 ? -30208 : coinTextColorByLevel;
            descText = productLevelEq1 ? this.tvDesc.getResources().getString(2131952051) : descTextByLevel;
            priceStartColor = productLevelEq1 ? -19389 : priceStartColorByLevel;
            actionBackground = productLevelEq1
                    ? AppCompatResources.getDrawable(this.mboundView8.getContext(), 2131231805)
                    : actionBackgroundByLevel;
        } else {
            descText = null;
            actionBackground = null;
            actionText = null;
            coinTextColor = 0;
            priceStartColor = 0;
            priceEndColor = 0;
            containerColor = 0;
            containerStrokeColor = 0;
        }

        // A product that is not subscribed shows the subscription price, and a subscribed one
        // shows the expiry date.
        SpannableStringBuilder priceTextValue = (dirtyFlags & 0xfL) != 0
                ? !productIsSub ? productSubscriptionPrice : productSubscriptionExpireDate
                : null;

        if ((dirtyFlags & 0xcL) != 0) {
            // The container background is built from the fill and stroke colours chosen for the
            // level above.
            BindingAdapters.bindBackground(this.container, containerColor, containerStrokeColor, 1.0F, 12, 0, 0, 0, 0, 0, 0, null);
            TextViewBindingAdapter.setText(this.mboundView1, productPercentString);
            ViewBindingAdapter.setBackground(this.mboundView8, actionBackground);
            TextViewBindingAdapter.setText(this.mboundView8, actionText);
            this.mboundView8.setTextColor(coinTextColor);
            // The price background runs from priceStartColor to priceEndColor, left to right.
            BindingAdapters.bindBackground(this.priceText, 16777215, 0, 0.0F, 10, 0, 0, 0, 0, priceStartColor, priceEndColor, GradientDrawable.Orientation.LEFT_RIGHT);
            TextViewBindingAdapter.setText(this.tvCheckInCoin, productCheckInCoin);
            TextViewBindingAdapter.setText(this.tvCommonCoin, productCommonCoin);
            // coinTextColor is shared by the coin total here and the action label at mboundView8.
            this.tvCoin.setTextColor(coinTextColor);
            TextViewBindingAdapter.setText(this.tvCoin, productCoinString);
            TextViewBindingAdapter.setText(this.tvDesc, descText);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for any input bit, so a currency or price change on its own updates only this
            // text.
            TextViewBindingAdapter.setText(this.priceText, priceTextValue);
        }
    }
}
