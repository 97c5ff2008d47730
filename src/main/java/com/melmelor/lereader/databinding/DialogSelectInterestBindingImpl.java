/*
 * Binds the interest-selection dialog: it maps the inflated views into fields, routes clicks on
 * three views through numbered ClickListener callbacks, and on the first rebind gives the root a
 * white background and attaches those listeners. setVariable stores the click handler and marks it
 * dirty, and executeBindings takes and clears the dirty bits under the lock before applying the
 * one-time setup. Each click reads the current handler when it happens, so a click before any
 * handler is set does nothing. Confirm copies the dialog's selected items into the view model's
 * LiveData when they differ and then dismisses; close and cancel only dismiss.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import callback.ClickListener;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.donkingliang.labels.LabelsView;
import com.melmelor.lereader.R;
import com.melmelor.lereader.model.ProfileSettingViewModel;
import com.melmelor.lereader.ui.dialog.SelectInterestDialog;
import com.melmelor.lereader.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;

public class DialogSelectInterestBindingImpl extends DialogSelectInterestBinding implements ClickListener.Listener {

    /**
     * Maps two view ids that carry no binding tag to slots 5 and 6, so mapBindings can find them
     * in the inflated tree.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonPanel, 5);
        sViewsWithIds.put(R.id.label_view, 6);
    }
    @NonNull
    public final View footerView;
    @NonNull
    public final TextView titleView;
    @Nullable
    public final ClickListener confirmListener;
    @Nullable
    public final ClickListener closeListener;
    @Nullable
    public final ClickListener cancelListener;

    /**
     * Seven slots are scanned because the highest slot used here is 6.
     */
    public DialogSelectInterestBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogSelectInterestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 2 container, 6 labels, 4 submit. Slots 1 and 3 (footer and title)
        // are kept as fields of this class.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (LabelsView) bindings[6]
            , (TextView) bindings[4]
            );
        this.layoutContainer.setTag(null);
        this.footerView = (View) bindings[1];
        this.footerView.setTag(null);
        this.layoutRoot.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.textSubmit.setTag(null);
        setRootTag(root);
        // Each listener carries the method number that _internalCallbackOnClick switches on: 1
        // closes, 2 cancels and 3 confirms.
        confirmListener = new ClickListener(this, 3);
        closeListener = new ClickListener(this, 1);
        cancelListener = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Bit 0x4 marks the one-time view setup; it replaces any earlier flags rather than adding to
     * them, and requestRebind schedules executeBindings.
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
     * Id 37 returns true without storing the value or requesting a rebind; id 22 stores the click
     * handler and sets bit 0x2.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            ProfileSettingViewModel viewModel = (ProfileSettingViewModel) variable;
        }
        else if (22 == variableId) {
            this.mPresenter = (SelectInterestDialog.ClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable fields are registered here, so no field change ever calls for a rebind.
     */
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
        // Only bit 0x4 leads to work; setting the handler alone (0x2) clears the flags and changes
        // no view, because the listeners look up the handler on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.bindBackground(this.layoutRoot, Color.WHITE, 0, 0.0f, 0, 12, 12, 0, 0, 0, 0, null);

            this.footerView.setOnClickListener(closeListener);
            this.titleView.setOnClickListener(cancelListener);
            this.textSubmit.setOnClickListener(confirmListener);
        }
    }

        @Override
        public final void _internalCallbackOnClick(int presenterMethod, View view) {
            SelectInterestDialog.ClickHandler presenter = mPresenter;

            // Close and cancel behave the same, and a null handler makes any click a no-op.
            if (presenterMethod == 1) {

                if (presenter != null) {
                    presenter.outer.dismissAllowingStateLoss();
                }
            }
            else if (presenterMethod == 2) {

                if (presenter != null) {
                    presenter.outer.dismissAllowingStateLoss();
                }
            }
            else if (presenterMethod == 3) {

                if (presenter != null) {
                    SelectInterestDialog dialog = presenter.outer;
                    // For example, a LiveData holding [a, b] with selectedItems [a, b] publishes
                    // nothing and just dismisses, while [a] against [a, b] publishes a copy of [a,
                    // b].
                    Collection value = dialog.viewModel.selectedPreferences.getValue();
                    ArrayList selected = dialog.selectedItems;
                    // Only publish the selection when it differs from the current one
                    if (!CollectionUtils.isEqualCollection(value, selected)) {
                        // A new list is published, so later edits to selectedItems do not
                        // change the value held by the LiveData.
                        ArrayList list = new ArrayList<>();
                        list.addAll(selected);
                        dialog.viewModel.selectedPreferences.setValue(list);
                    }
                    dialog.dismissAllowingStateLoss();
                }
            }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
