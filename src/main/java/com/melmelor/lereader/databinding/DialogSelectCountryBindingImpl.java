/*
 * Wires the country picker dialog's dismiss area, cancel button and confirm button to three click
 * listeners and a presenter. The listeners are attached once, on the full rebind the constructor
 * schedules. Setting the presenter only stores it, because each click reads the presenter when it
 * arrives. Confirm copies the picked country into ProfileSettingViewModel when it differs from the
 * user's current country and then closes the dialog; dismiss and cancel only close it.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.CountryBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.model.ProfileSettingViewModel;
import com.melmelor.lereader.pickerview.contrarywind.view.WheelView;
import com.melmelor.lereader.ui.dialog.SelectCountryDialog;

public class DialogSelectCountryBindingImpl extends DialogSelectCountryBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids of unbound views, mapped into slots 4 and 5 of the six-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.layout_header, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout layoutPanel;
    /**
     * textCancel is declared here rather than in the base class and only receives the cancel
     * listener.
     */
    @NonNull
    public final TextView textCancel;
    // listeners
    @Nullable
    public final ClickListener confirmListener;
    /**
     * Source ids: dismissListener is 1 on layoutDismiss, cancelListener is 2 on textCancel and
     * confirmListener is 3 on textConfirm. _internalCallbackOnClick switches on these numbers.
     */
    @Nullable
    public final ClickListener dismissListener;
    @Nullable
    public final ClickListener cancelListener;

    public DialogSelectCountryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogSelectCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (WheelView) bindings[5]
            , (TextView) bindings[3]
            );
        this.layoutDismiss.setTag(null);
        // layoutPanel and textCancel are final fields of this class, so they are assigned here
        // after super, from slots 1 and 2.
        this.layoutPanel = (ConstraintLayout) bindings[1];
        this.layoutPanel.setTag(null);
        this.textCancel = (TextView) bindings[2];
        this.textCancel.setTag(null);
        this.textConfirm.setTag(null);
        setRootTag(root);
        // listeners
        confirmListener = new ClickListener(this, 3);
        dismissListener = new ClickListener(this, 1);
        cancelListener = new ClickListener(this, 2);
        // Runs after the listeners are created, so the full rebind has them to attach.
        invalidateAll();
    }

    /**
     * Bit 0x4 is the full rebind and bit 0x2 marks the presenter.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns true for ids 37 and 22 and false for any other. Id 22 stores the presenter and sets
     * bit 0x2, which executeBindings never tests.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        if (37 == variableId) {
            // the view model variable is not used by this layout
            ProfileSettingViewModel userModel = (ProfileSettingViewModel) variable;
        }
        else {
            if (22 != variableId) {
                return false;
            }
            this.presenter = (SelectCountryDialog.ClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit triggers work, since the listeners and the panel background do
        // not depend on the presenter.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutDismiss.setOnClickListener(dismissListener);
            BindingAdapters.bindBackground(this.layoutPanel, -1, 0, 0.0f, 0, 12, 12, 0, 0, 0, 0, null);
            this.textCancel.setOnClickListener(cancelListener);
            this.textConfirm.setOnClickListener(confirmListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                SelectCountryDialog.ClickHandler presenter = this.presenter;
                if (presenter != null) {
                    SelectCountryDialog dialog = presenter.outer;
                    // With no country selected, confirm only closes the dialog.
                    CountryBean selectedCountry = dialog.selectedCountry;
                    if (selectedCountry != null) {
                        ProfileSettingViewModel viewModel = dialog.viewModel;
                        String countryCode = selectedCountry.country_code;
                        MutableLiveData<User> userLiveData = viewModel.userData;
                        // only update when the selected country differs from the user's current one
                        if (!countryCode.equals(userLiveData.getValue().getCountry())) {
                            // Writes the code into the form, the country's toString into
                            // regionCode and the code into the current User object, then posts
                            // that same object so observers of userData are notified. postValue
                            // delivers the value on the main thread later.
                            viewModel.userInfoForm.countryCode = selectedCountry.country_code;
                            viewModel.regionCode.setValue(selectedCountry.toString());
                            userLiveData.getValue().setCountry(selectedCountry.country_code);
                            userLiveData.postValue(userLiveData.getValue());
                        }
                    }
                    // Reached whether or not anything changed, so confirm always closes the dialog
                    // when a presenter is set.
                    dialog.dismissAllowingStateLoss();
                }
                break;
            }
            // The dismiss area (1) and the cancel button (2) behave the same way: they close the
            // dialog even if its state was already saved.
            case 1: {
                SelectCountryDialog.ClickHandler presenter = this.presenter;
                if (presenter != null) {
                    presenter.outer.dismissAllowingStateLoss();
                }
                break;
            }
            case 2: {
                SelectCountryDialog.ClickHandler presenter = this.presenter;
                if (presenter != null) {
                    presenter.outer.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
