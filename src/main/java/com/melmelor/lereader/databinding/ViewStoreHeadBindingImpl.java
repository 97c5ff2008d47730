/*
 * Binds a ProductBean to the store header: setVariable stores the product and marks it dirty, and
 * executeBindings turns its supply, coin counts and monthly SpannableStringBuilder values into
 * text and visibility on eight views. Two dirty bits drive this: 0x1 means the product changed and
 * 0x2 means everything is invalid, which invalidateAll sets at construction. Text and visibility
 * that come from the product are rebound when either bit is set, while the two fixed backgrounds
 * are applied only under 0x2. The flags are copied and cleared under the object lock before any
 * view is touched.
 */
package com.melmelor.lereader.databinding;


import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;



import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.bean.ProductBean;

public class ViewStoreHeadBindingImpl extends ViewStoreHeadBinding  {

    /**
     * Maps seven view ids to slots 9 to 15, and slots 0 to 8 are not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362551, 9);
        sViewsWithIds.put(2131363278, 10);
        sViewsWithIds.put(2131363279, 11);
        sViewsWithIds.put(2131363450, 12);
        sViewsWithIds.put(2131362402, 13);
        sViewsWithIds.put(2131362403, 14);
        sViewsWithIds.put(2131363428, 15);
    }
    /**
     * Bit 0x1 means the product was set and bit 0x2 means full invalidation, and executeBindings
     * also ORs 0x4 or 0x8 into its local copy depending on whether the product is null.
     */
    public long dirtyFlags;

    public ViewStoreHeadBindingImpl(Object bindingComponent, View root, ConstraintLayout bonusLayout,
                                    TextView backgroundView, TextView checkInText, TextView commonCoinText,
                                    TextView bonusTag, TextView discountBadge, TextView percentSignText,
                                    TextView totalText) {
        super(bindingComponent, root, bonusLayout, backgroundView, checkInText, commonCoinText, bonusTag,
                discountBadge, percentSignText, totalText);
    }

    public ViewStoreHeadBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 16, null, sViewsWithIds));
    }

    private ViewStoreHeadBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The count of 16 covers indices 0..15. Only eight of the fifteen child views are
        // passed on, and those eight plus the root are the only ones tag-cleared.
        // Eight views are passed in the order 3, 1, 6, 5, 2, 7, 8, 4. The setTag(null) calls
        // below follow the same order and include the root at index 0.
        this(component, view, (ConstraintLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[4]);
        // Each view that is passed on, and the root, has its tag set to null before setRootTag
        // tags the root with this binding.
        this.bonusLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.backgroundView.setTag(null);
        this.checkInText.setTag(null);
        this.commonCoinText.setTag(null);
        this.bonusTag.setTag(null);
        this.discountBadge.setTag(null);
        this.percentSignText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This uses 0x2 rather than 0x1 so the next executeBindings also applies the fixed
                // backgrounds, and 0x2 alone still passes the 0x3 product mask.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the product variable
        if (17 == variableId) {
            // A null product is stored as is, and the next bind hides the bonus views, clears the
            // two monthly texts and shows a total of "0".
            this.mProduct = (ProductBean) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Observers of property 17 are notified first, and then a rebind is requested, which
            // schedules executeBindings.
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            // Any other id makes the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then clearing under the lock means a setVariable that arrives during the
            // bind sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductBean product = mProduct;
        // Either bit triggers the product section, so after invalidateAll (0x2) the product is
        // rebound even if setVariable was never called.
        long productDirtyFlags = dirtyFlags & 0x3L;
        String productSupply = null;
        CharSequence checkInValue = null;
        // This starts at 0, which is View.VISIBLE, and changes only when the product is null.
        int bonusVisibility = 0;
        SpannableStringBuilder productMonthCommonCoin;
        String productSupplyPercentStr;
        String productTotalCoinStr;

        if (productDirtyFlags != 0) {
            int productGoodGiving;
            int productGoodCoin;
            int productSubCycleBonus;
            SpannableStringBuilder productMonthCheckInCoin;
            if (product != null) {
                productSupply = product.getSupply();
                checkInValue = productSupply;
                productGoodGiving = product.getGoodGiving();
                productGoodCoin = product.getGoodCoin();
                productSubCycleBonus = product.getSubCycleBonus();
                productMonthCheckInCoin = product.getMonthCheckInCoin();
                productMonthCommonCoin = product.getMonthCommonCoin();
            } else {
                productMonthCheckInCoin = null;
                productMonthCommonCoin = null;
                productGoodGiving = 0;
                productGoodCoin = 0;
                productSubCycleBonus = 0;
            }
            boolean productIsNull = product == null;
            if (productDirtyFlags != 0) {
                dirtyFlags |= productIsNull ? 0x8L : 0x4L;
            }
            // String concatenation turns a null supply into "+null", and a supply of "15" gives
            // "+15" here and "+15%" below.
            String productSupplyStr = "+" + productSupply;
            int productCoinSum = productGoodCoin + productGoodGiving;
            if (productIsNull) {
                bonusVisibility = View.GONE;
            }
            productSupplyPercentStr = productSupplyStr + "%";
            // For example, goodCoin 100, goodGiving 20 and subCycleBonus 30 give 120 + 30 = 150,
            // which is shown as "150".
            productTotalCoinStr = "" + (productCoinSum + productSubCycleBonus);
            checkInValue = productMonthCheckInCoin;
        } else {
            // When nothing is dirty, these stay null, and the view block below is skipped as well.
            productSupplyPercentStr = null;
            productTotalCoinStr = null;
            productMonthCommonCoin = null;
        }
        // This is the same 0x3 mask as above, so the values are applied in the same pass that
        // computed them.
        if ((dirtyFlags & 0x3L) != 0) {
            // One visibility value controls the bonus layout, the bonus tag and the percent text
            // together.
            this.bonusLayout.setVisibility(bonusVisibility);
            TextViewBindingAdapter.setText(this.checkInText, checkInValue);
            TextViewBindingAdapter.setText(this.commonCoinText, productMonthCommonCoin);
            this.bonusTag.setVisibility(bonusVisibility);
            TextViewBindingAdapter.setText(this.percentSignText, productSupplyPercentStr);
            this.percentSignText.setVisibility(bonusVisibility);
            TextViewBindingAdapter.setText(this.totalText, productTotalCoinStr);
        }
        // Only a full invalidation reaches this block, so the backgrounds are set once per
        // invalidateAll and not on every product change.
        if ((dirtyFlags & 0x2L) != 0) {
            // The arguments are fixed literals, so nothing here depends on the product.
            BindingAdapters.bindBackground(this.backgroundView, 0, 0, 0.0f, 30, 0, 0, 0, 0, -334663, -1458042, GradientDrawable.Orientation.LEFT_RIGHT);
            BindingAdapters.bindBackground(this.discountBadge, -1, 0, 0.0f, 16, 0, 0, 0, 0, 0, 0, null);
        }
    }
}
