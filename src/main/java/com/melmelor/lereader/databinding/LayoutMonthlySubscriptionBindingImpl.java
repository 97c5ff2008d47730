/*
 * Binds a LiveData of ProductBean to a monthly subscription layout: a price text, a supply
 * percentage, two coin amounts and a bonus total. Two observers feed the dirty flags. Local field
 * 1 watches the LiveData, and local field 0 watches the product's priceStr ObservableField, which
 * executeBindings registers again each time it reads the product. Bit 1 means the price changed,
 * bit 2 the product changed and bit 4 a full refresh. executeBindings takes and clears these bits
 * under the lock, then writes only the views each bit affects.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.ProductBean;

public class LayoutMonthlySubscriptionBindingImpl extends LayoutMonthlySubscriptionBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Bits 1, 2 and 4 are the pending-change flags. Bits 8 and 16 appear only in a local copy
     * during executeBindings, where they choose the price text. The field starts at -1 until the
     * constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView monthlyPriceView;
    @NonNull
    public final TextView supplyText;

    static {
        // Places two id-matched views at slots 6 and 7; slots 0 to 5 hold the root and the five
        // bound text views.
        viewIdIndex.put(R.id.centerView, 6);
        viewIdIndex.put(R.id.subtipText, 7);
    }

    public LayoutMonthlySubscriptionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndex));
    }

    // Receives the mapped views so the coin texts can be handed to the superclass
    private LayoutMonthlySubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 go to the base as the check-in, common and bonus texts, matching its
        // parameter order.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.monthlyPriceView = (TextView) bindings[4];
        this.monthlyPriceView.setTag(null);
        this.supplyText = (TextView) bindings[5];
        this.supplyText.setTag(null);
        this.checkInCoinText.setTag(null);
        this.commonCoinText.setTag(null);
        this.bonusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone gives a full refresh, because every view test in executeBindings uses a
            // mask that includes 4.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the id of the product LiveData; every other id returns false.
        if (4 != variableId) {
            return false;
        }
        MutableLiveData<ProductBean> productLiveData = (MutableLiveData<ProductBean>) variable;
        // Registers this LiveData as local field 1, so its later changes reach
        // onChangeProductLiveData through onFieldChange.
        updateLiveDataRegistration(1, productLiveData);
        this.mProductLiveData = productLiveData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the priceStr ObservableField and field 1 is the LiveData. Each handler
        // sets its own dirty bit and returns true, which leads the framework to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeProductLiveDataPriceStr(fieldId);
            case 1:
                return onChangeProductLiveData(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeProductLiveDataPriceStr(int fieldId) {
        // Only field id 0 is acted on; changes reported for any other property id return false and
        // set no bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeProductLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MutableLiveData<ProductBean> productLiveData = this.mProductLiveData;
        boolean priceStrIsNull = false;
        SpannableStringBuilder monthCommonCoin = null;
        SpannableStringBuilder monthCheckInCoin = null;
        String supplyPercent = null;
        String bonusCoinText = null;
        String priceStr = null;
        if ((dirtyFlags & 7) != 0) {
            // A null LiveData and a LiveData holding no value both give a null product, and every
            // derived value below then keeps its default.
            ProductBean data = productLiveData != null ? productLiveData.getValue() : null;
            if ((dirtyFlags & 6) != 0) {
                int goodCoin = 0;
                int subCycleBonus = 0;
                int goodGiving = 0;
                String supply = null;
                if (data != null) {
                    monthCommonCoin = data.getMonthCommonCoin();
                    goodCoin = data.getGoodCoin();
                    subCycleBonus = data.getSubCycleBonus();
                    supply = data.getSupply();
                    monthCheckInCoin = data.getMonthCheckInCoin();
                    goodGiving = data.getGoodGiving();
                }
                // With no product the texts become "null%" and "0", because supply stays null and
                // the three counts stay 0. Example: supply "20", goodCoin 500, goodGiving 100 and
                // subCycleBonus 50 give "20%" and "650".
                supplyPercent = supply + "%";
                bonusCoinText = "" + (goodCoin + goodGiving + subCycleBonus);
            }
            ObservableField<String> productLiveDataPriceStr = data != null ? data.priceStr : null;
            // Registers local field 0 again on each pass, so the current product's priceStr is the
            // one watched; with a null product this slot is given null.
            updateRegistration(0, productLiveDataPriceStr);
            priceStr = productLiveDataPriceStr != null ? productLiveDataPriceStr.get() : null;
            priceStrIsNull = priceStr == null;
            // Bits 16 and 8 mark the null and non-null price cases. They are set only on the local
            // copy, so they never reach mDirtyFlags.
            if (priceStrIsNull) {
                dirtyFlags |= 16;
            } else {
                dirtyFlags |= 8;
            }
        }
        String priceWithUnit = null;
        if ((8 & dirtyFlags) != 0) {
            priceWithUnit = priceStr + "/M";
        }
        long j = 7 & dirtyFlags;
        String monthlyPrice = null;
        // Example: a priceStr of "4.99" sets bit 8 and gives "4.99/M", while a null priceStr gives
        // "-/M".
        if (j != 0) {
            monthlyPrice = priceStrIsNull ? "-/M" : priceWithUnit;
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(this.monthlyPriceView, monthlyPrice);
        }
        // The price view's background is set only on a full refresh, bit 4.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.bindBackground(this.monthlyPriceView, -1, 0, 0.0f, 16, 0, 0, 0, 0, 0, 0, null);
        }
        // Mask 6 covers product changes and full refreshes; a priceStr change alone, bit 1, leaves
        // these four texts as they are.
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.supplyText, supplyPercent);
            TextViewBindingAdapter.setText(this.checkInCoinText, monthCheckInCoin);
            TextViewBindingAdapter.setText(this.commonCoinText, monthCommonCoin);
            TextViewBindingAdapter.setText(this.bonusText, bonusCoinText);
        }
    }
}
