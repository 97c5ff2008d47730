/*
 * Binds a ProductBean and a LiveData page style to a paywall card that shows coin, bonus, check-in
 * and supply texts. Each setter stores its value, sets a dirty bit and requests a rebind. A change
 * in the LiveData value reaches onFieldChange and sets bit 0 in the same way. executeBindings
 * takes and clears the bits under the lock and recomputes only what they touch: bits 1 or 2 drive
 * the texts and supply visibility, bits 0 or 2 drive the colors and card background, and bit 2
 * alone draws the two gradient backgrounds.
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
import androidx.lifecycle.LiveData;

import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.wiget.read.PageStyle;

public class LayoutPaywallPremiumBindingImpl extends LayoutPaywallPremiumBinding {

    /**
     * Maps a view id to its slot in the bindings array. Only slot 9 is found by id; the other
     * slots come from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361933, 9);
    }

    public LayoutPaywallPremiumBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree into a 10-slot array, indices 0 through 9, which the
        // private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LayoutPaywallPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        TextView iconText = (TextView) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // mapBindings needed these tags only to find the views, so they are cleared once the views
        // are held in fields.
        this.checkInCoinText.setTag(null);
        this.goodCoinText.setTag(null);
        this.goodGivingText.setTag(null);
        this.badgeText.setTag(null);
        this.supplyText.setTag(null);
        this.totalCoinText.setTag(null);
        this.coinUnitText.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        // Sets only the initial bit, so the first executeBindings fills every text, color and
        // background.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending variable bits are dropped. Bit 2
                // alone already passes all three masks: 4 & 6, 4 & 5 and 4 & 4 are all nonzero.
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
        // Id 17 is the product and id 31 is the page-style LiveData. Any other id returns false so
        // the caller knows the value was not applied.
        if (17 == variableId) {
            setProduct((com.melmelor.lereader.bean.ProductBean) variable);
        }
        else if (31 == variableId) {
            setPageStyle((androidx.lifecycle.MutableLiveData<com.melmelor.lereader.wiget.read.PageStyle>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProduct(@Nullable com.melmelor.lereader.bean.ProductBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 1 alone reruns the text block (mask 6) but not the color block (mask 5).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setPageStyle(@Nullable androidx.lifecycle.MutableLiveData<com.melmelor.lereader.wiget.read.PageStyle> PageStyle) {
        // Registers an observer on this LiveData under local field id 0 and replaces any earlier
        // registration. Later value changes come back through onFieldChange with id 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<com.melmelor.lereader.wiget.read.PageStyle>) PageStyle);
        this.mPageStyle = PageStyle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only id registered, by setPageStyle.
        switch (localFieldId) {
            case 0 :
                return onChangePageStyle((androidx.lifecycle.MutableLiveData<com.melmelor.lereader.wiget.read.PageStyle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageStyle(androidx.lifecycle.MutableLiveData<com.melmelor.lereader.wiget.read.PageStyle> PageStyle, int fieldId) {
        // Only fieldId 0 sets bit 0. Returning true tells the binding that a rebind is needed.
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
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductBean product = mProduct;
        LiveData<PageStyle> pageStyle = mPageStyle;
        // Mask 6 is bits 1 and 2, a product change or the initial binding. Example: after only
        // setProduct the flags are 0x2, and 2 & 6 = 2, so this block runs.
        long productDirty = dirtyFlags & 6L;
        Drawable drawable = null;
        PageStyle style = null;
        int checkInColor = 0;
        String goodGivingString;
        String goodCoinString;
        int supplyVisibility;
        String supplyString;
        String totalCoinString;
        SpannableStringBuilder monthCheckInCoin;
        if (productDirty != 0L) {
            String supply;
            int goodGiving;
            int goodCoin;
            int subCycleBonus;
            // A null product gives zero counts and null strings instead of throwing.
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
            boolean productNull = product == null;
            if (productDirty != 0L) {
                dirtyFlags |= productNull ? 64L : 32L;
            }
            // Example: a supply of "20" gives "+20%". A null product makes supply null and the
            // string "+null%", but that same case sets the view to GONE.
            String prefixedSupply = "+" + supply;
            goodGivingString = String.valueOf(goodGiving);
            int givingAndCoin = goodGiving + goodCoin;
            goodCoinString = String.valueOf(goodCoin);
            supplyVisibility = productNull ? View.GONE : View.VISIBLE;
            supplyString = prefixedSupply + "%";
            // The total is the sum of three ints: giving 100, coin 50 and bonus 10 give "160". An
            // int overflow would wrap silently.
            totalCoinString = "" + (givingAndCoin + subCycleBonus);
        } else {
            supplyString = null;
            totalCoinString = null;
            goodGivingString = null;
            monthCheckInCoin = null;
            goodCoinString = null;
            supplyVisibility = 0;
        }
        // Mask 5 is bits 0 and 2, a page-style change or the initial binding.
        long pageStyleDirty = dirtyFlags & 5L;
        int labelColor;
        int totalColor;
        int coinColor;
        if (pageStyleDirty != 0L) {
            // A null LiveData and a null value both leave style null, which counts as not night,
            // so the non-night colors and background are used.
            if (pageStyle != null) {
                style = pageStyle.getValue();
            }
            boolean night = style == PageStyle.NIGHT;
            if (pageStyleDirty != 0L) {
                dirtyFlags |= night ? 21776L : 10888L;
            }
            coinColor = night ? -44173 : -56766;
            checkInColor = night ? -26200 : -8912299;
            labelColor = night ? -1777183 : -8912299;
            // The background drawable is loaded through the view's context from one of two
            // drawable resources, chosen by the night flag.
            drawable = night ? AppCompatResources.getDrawable(backgroundView.getContext(), 2131230967)
                    : AppCompatResources.getDrawable(backgroundView.getContext(), 2131230971);
            totalColor = night ? -1777183 : -56766;
        } else {
            coinColor = 0;
            totalColor = 0;
            labelColor = 0;
        }
        if ((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.checkInCoinText, monthCheckInCoin);
            TextViewBindingAdapter.setText(this.goodCoinText, goodCoinString);
            TextViewBindingAdapter.setText(this.goodGivingText, goodGivingString);
            TextViewBindingAdapter.setText(this.supplyText, supplyString);
            this.supplyText.setVisibility(supplyVisibility);
            TextViewBindingAdapter.setText(this.totalCoinText, totalCoinString);
        }
        // A pass caused only by a product change skips this block and keeps the previous colors.
        if ((dirtyFlags & 5L) != 0L) {
            this.checkInCoinText.setTextColor(checkInColor);
            this.goodCoinText.setTextColor(coinColor);
            this.goodGivingText.setTextColor(coinColor);
            this.totalCoinText.setTextColor(totalColor);
            this.coinUnitText.setTextColor(labelColor);
            ViewBindingAdapter.setBackground(this.backgroundView, drawable);
        }
        // Only the initial bit reaches this block. The gradient arguments are constants, so the
        // badge and supply backgrounds are drawn once per invalidateAll.
        if ((dirtyFlags & 4L) != 0L) {
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
            BindingAdapters.bindBackground(this.badgeText, 0, 0, 0.0F, 24, 0, 0, 0, 0, -679492, -56766, orientation);
            BindingAdapters.bindBackground(this.supplyText, 0, 0, 0.0F, 0, 0, 20, 0, 20, -679492, -56766, orientation);
        }
    }
    // dirty flags: bit 0 page style, bit 1 product, bit 2 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
