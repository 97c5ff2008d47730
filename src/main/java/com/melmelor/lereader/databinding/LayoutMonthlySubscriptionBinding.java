/*
 * Abstract data-binding base for a monthly subscription layout, holding three coin and bonus text
 * views and the bindable product LiveData. It tells ViewDataBinding to track two observable local
 * fields.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.ProductBean;

public abstract class LayoutMonthlySubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView bonusText;
    @NonNull
    public final TextView checkInCoinText;
    @NonNull
    public final TextView commonCoinText;
    /**
     * Set by the subclass's setVariable for id 4 and read back on every executeBindings pass.
     */
    @Bindable
    public MutableLiveData<ProductBean> mProductLiveData;

    /**
     * The parameter order is check-in, common, bonus; the subclass passes slots 3, 2 and 1 in that
     * order.
     */
    public LayoutMonthlySubscriptionBinding(Object _bindingComponent, View _root, TextView checkInCoinText, TextView commonCoinText, TextView bonusText) {
        super(_bindingComponent, _root, 2);
        this.checkInCoinText = checkInCoinText;
        this.commonCoinText = commonCoinText;
        this.bonusText = bonusText;
    }
}
