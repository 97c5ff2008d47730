/*
 * Binds a product to the premium store header. Each pass turns the product's supply into a signed
 * percentage, sums its coin fields into a total, copies its two monthly coin texts, and paints the
 * label background. setVariable and invalidateAll only record what changed in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those flags under the lock and writes only
 * the views whose inputs changed. With no product, the numbers fall back to zero and the supply
 * text is hidden.
 */
package com.melmelor.lereader.databinding;


import app.binding.BindingAdapters;



import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.bean.ProductBean;

public class LayoutStoreHeaderPremiumBindingImpl extends LayoutStoreHeaderPremiumBinding {

    // Ids of views without bindings, mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1: product changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363495, 6);
        sViewsWithIds.put(2131363450, 7);
        sViewsWithIds.put(2131362402, 8);
        sViewsWithIds.put(2131362403, 9);
    }

    public LayoutStoreHeaderPremiumBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a 10-slot array: slot 0 is the root, slots 1 to 5 are the bound text
        // views, and slots 6 to 9 come from the ids in sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LayoutStoreHeaderPremiumBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // mapBindings finds these views by their layout tags, and the tags are cleared once the
        // views are held in fields.
        this.checkInCoinText.setTag(null);
        this.commonCoinText.setTag(null);
        this.labelText.setTag(null);
        this.supplyText.setTag(null);
        this.totalCoinText.setTag(null);
        setRootTag(root);
        // Starting fully dirty means the first executeBindings writes every view, even before any
        // product is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any older bits, but 0x2 alone still passes
                // both checks in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 a new instance holds before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 belongs to this layout; any other id returns false and stores
        // nothing.
        if (17 == variableId) {
            this.mProduct = (ProductBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are handled here, so change callbacks never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so a change arriving while
            // views are being written sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductBean product = this.mProduct;
        // Either a product change (0x1) or a full rebind (0x2) needs the product-derived texts
        // recomputed.
        long productFlags = dirtyFlags & 0x3L;
        String supply = null;
        int supplyVisibility = View.VISIBLE;
        SpannableStringBuilder monthCheckInCoin;
        SpannableStringBuilder monthCommonCoin;
        String totalCoins;
        String supplyPercent;
        if (productFlags != 0) {
            int goodGiving;
            int goodCoin;
            int subCycleBonus;
            if (product != null) {
                supply = product.getSupply();
                goodGiving = product.getGoodGiving();
                goodCoin = product.getGoodCoin();
                subCycleBonus = product.getSubCycleBonus();
                monthCheckInCoin = product.getMonthCheckInCoin();
                monthCommonCoin = product.getMonthCommonCoin();
            } else {
                monthCheckInCoin = null;
                monthCommonCoin = null;
                goodGiving = 0;
                goodCoin = 0;
                subCycleBonus = 0;
            }
            boolean productIsNull = product == null;
            if (productFlags != 0) {
                dirtyFlags |= productIsNull ? 0x8L : 0x4L;
            }
            // Example: supply "15", goodCoin 100, goodGiving 20 and subCycleBonus 30 give "+15%"
            // and "150". With no product, supply stays null and the text reads "+null%", but
            // supplyText is set to GONE in that case.
            String signedSupply = "+" + supply;
            int coinSum = goodCoin + goodGiving;
            if (productIsNull) {
                supplyVisibility = View.GONE;
            }
            supplyPercent = signedSupply + "%";
            totalCoins = "" + (coinSum + subCycleBonus);
        } else {
            supplyPercent = null;
            totalCoins = null;
            monthCheckInCoin = null;
            monthCommonCoin = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.checkInCoinText, monthCheckInCoin);
            TextViewBindingAdapter.setText(this.commonCoinText, monthCommonCoin);
            TextViewBindingAdapter.setText(this.supplyText, supplyPercent);
            this.supplyText.setVisibility(supplyVisibility);
            TextViewBindingAdapter.setText(this.totalCoinText, totalCoins);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The label background takes only constants, so it is drawn on a full rebind and not
            // on product changes.
            BindingAdapters.bindBackground(this.labelText, -1, 0, 0.0F, 16, 0, 0, 0, 0, 0, 0, null);
        }
    }
}
