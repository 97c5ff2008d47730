/*
 * Binds a product and a page style to the weekly premium store card, in the same flow as the
 * quarterly card but with its own day drawable, day colors and gradients. A product change (0x2)
 * rewrites the coin, giving, check-in, total and supply texts. A page-style change (0x1), from
 * setVariable or from the observed LiveData through onFieldChange, switches the text colors and
 * the card background between night and day. A full rebind (0x4) does both and also paints the
 * label and supply gradients.
 */
package com.melmelor.lereader.databinding;


import app.binding.BindingAdapters;



import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.wiget.read.PageStyle;

public class LayoutStorePremiumWeekBindingImpl extends LayoutStorePremiumWeekBinding {

    // Ids of views without bindings, mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1: page style changed, 0x2: product changed, 0x4: full rebind
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131361933, 9);
    }

    public LayoutStorePremiumWeekBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Ten slots: 0 is the root, 1 to 8 are tagged views, and 9, the purchase button, is found
        // by its id through sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LayoutStorePremiumWeekBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[9]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.checkInCoinText.setTag(null);
        this.coinText.setTag(null);
        this.givingText.setTag(null);
        this.labelText.setTag(null);
        this.supplyText.setTag(null);
        this.totalCoinText.setTag(null);
        this.descText.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        // Starting fully dirty means the first pass writes every view, even before a product or
        // style is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes all three checks in executeBindings (masks 0x6, 0x5 and 0x4),
                // so every view is rewritten.
                mDirtyFlags = 0x4L;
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
        if (17 == variableId) {
            // The product goes through setProduct, so the same flag and notify steps apply however
            // it is set.
            setProduct((ProductBean) variable);
        }
        else if (31 == variableId) {
            MutableLiveData<PageStyle> pageStyle = (MutableLiveData<PageStyle>) variable;
            // Registering at slot 0 replaces any LiveData registered there before and routes later
            // value changes to onFieldChange with local field id 0.
            updateLiveDataRegistration(0, pageStyle);
            this.mPageStyle = pageStyle;
            synchronized(this) {
                // Only the style bit is set, so swapping the LiveData recolors the views but
                // leaves the product texts alone.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else {
            // Unknown ids return false and leave the state untouched.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setProduct(@Nullable ProductBean product) {
        // Null is allowed; the next pass then shows zero counts and hides the supply text.
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the page-style LiveData.
                return onChangePageStyle((MutableLiveData<PageStyle>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePageStyle(MutableLiveData<PageStyle> pageStyle, int fieldId) {
        // Field id 0 means the whole LiveData value changed; returning true asks the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed together under the lock, so bits set during this pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        // Both fields are read into locals once, after the flags are taken; a setter that runs
        // meanwhile marks a new pass.
        ProductBean product = mProduct;
        MutableLiveData<PageStyle> pageStyle = mPageStyle;
        // Product texts are recomputed when the product changed (0x2) or on a full rebind (0x4).
        long productFlags = dirtyFlags & 0x6L;
        int checkInColor = 0;
        String givingCount;
        String coinCount;
        int supplyVisibility;
        String supplyPercent;
        String totalCoins;
        SpannableStringBuilder monthCheckInCoin;
        if (productFlags != 0) {
            String supply;
            int goodGiving;
            int goodCoin;
            int subCycleBonus;
            if (product != null) {
                supply = product.getSupply();
                goodGiving = product.getGoodGiving();
                goodCoin = product.getGoodCoin();
                subCycleBonus = product.getSubCycleBonus();
                monthCheckInCoin = product.getMonthCheckInCoin();
            } else {
                supply = null;
                monthCheckInCoin = null;
                goodGiving = 0;
                goodCoin = 0;
                subCycleBonus = 0;
            }
            boolean productIsNull = product == null;
            if (productFlags != 0) {
                dirtyFlags |= productIsNull ? 0x100L : 0x80L;
            }
            String signedSupply = "+" + supply;
            // Example: goodCoin 40, goodGiving 5, subCycleBonus 3 and supply "10" give coin "40",
            // giving "5", total "48" and "+10%". A null product gives "0", "0" and "0" and hides
            // the supply text.
            givingCount = String.valueOf(goodGiving);
            int coinSum = goodGiving + goodCoin;
            coinCount = String.valueOf(goodCoin);
            supplyVisibility = productIsNull ? View.GONE : View.VISIBLE;
            supplyPercent = signedSupply + "%";
            totalCoins = "" + (coinSum + subCycleBonus);
        } else {
            supplyPercent = null;
            totalCoins = null;
            givingCount = null;
            monthCheckInCoin = null;
            coinCount = null;
            supplyVisibility = View.VISIBLE;
        }
        // Colors are recomputed when the style changed (0x1) or on a full rebind (0x4).
        long styleFlags = dirtyFlags & 0x5L;
        int descColor;
        int coinColor;
        Drawable background;
        int totalColor;
        if (styleFlags != 0) {
            // A missing LiveData or a null value counts as day; only PageStyle.NIGHT selects the
            // night drawable and colors.
            boolean night = (pageStyle != null ? pageStyle.getValue() : null) == PageStyle.NIGHT;
            if (styleFlags != 0) {
                dirtyFlags |= night ? 0x5450L : 0x2A28L;
            }
            background = AppCompatResources.getDrawable(backgroundView.getContext(), night ? 2131230967 : 2131230973);
            descColor = night ? -1777183 : -8912299;
            coinColor = night ? -44173 : -39640;
            checkInColor = night ? -26200 : -8912299;
            totalColor = night ? -1777183 : -38870;
        } else {
            background = null;
            coinColor = 0;
            totalColor = 0;
            descColor = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.checkInCoinText, monthCheckInCoin);
            TextViewBindingAdapter.setText(this.coinText, coinCount);
            TextViewBindingAdapter.setText(this.givingText, givingCount);
            TextViewBindingAdapter.setText(this.supplyText, supplyPercent);
            this.supplyText.setVisibility(supplyVisibility);
            TextViewBindingAdapter.setText(this.totalCoinText, totalCoins);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.checkInCoinText.setTextColor(checkInColor);
            this.coinText.setTextColor(coinColor);
            // givingText takes the same color as coinText.
            this.givingText.setTextColor(coinColor);
            this.totalCoinText.setTextColor(totalColor);
            this.descText.setTextColor(descColor);
            ViewBindingAdapter.setBackground(this.backgroundView, background);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
            // These gradients take only constants, so they are drawn on a full rebind and never on
            // product or style changes.
            BindingAdapters.bindBackground(this.labelText, 0, 0, 0.0F, 24, 0, 0, 0, 0, -40153, -19389, orientation);
            BindingAdapters.bindBackground(this.supplyText, 0, 0, 0.0F, 0, 0, 20, 0, 20, -37568, -27329, orientation);
        }
    }
}
