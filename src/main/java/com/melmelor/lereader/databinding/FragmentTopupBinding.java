/*
 * Holds a top-up layout's bound views and the three @Bindable variables, namely the view model,
 * the adapter and the click handler, which the concrete subclass stores in setVariable and reads
 * while binding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.TopupViewModel;
import com.melmelor.lereader.ui.fragment.TopupCenterFragment;
import com.melmelor.lereader.wiget.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class FragmentTopupBinding extends ViewDataBinding {
    @Bindable
    public TopupViewModel mViewModel;
    @Bindable
    public BaseQuickAdapter mAdapter;
    @Bindable
    public TopupCenterFragment.EmptyItemBinder mClickHandler;
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final RoundTextView rechargeButton;
    @NonNull
    public final TextView voucherText;

    /**
     * The views arrive already resolved from the subclass's bindings array. Local field ids 0 to 2
     * index the observed slots that onFieldChange dispatches on.
     */
    public FragmentTopupBinding(Object _bindingComponent, View _root
        , IncludeToolbarBinding includeToolbar
        , TextView balanceText
        , RoundTextView rechargeButton
        , TextView voucherText
    ) {
        // three observed local fields
        super(_bindingComponent, _root, 3);
        this.includeToolbar = includeToolbar;
        this.balanceText = balanceText;
        this.rechargeButton = rechargeButton;
        this.voucherText = voucherText;
    }
}
