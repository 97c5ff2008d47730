/*
 * Binds the wheel popup layout. A tap on the background or the cancel button dismisses the popup,
 * and a tap on confirm passes the owner's selectedValue to its selection listener and then
 * dismisses. mPopup is read only inside the click handler, so setPopup sets bit 0x1 but causes no
 * view work. executeBindings acts only on a full refresh (bit 0x2), attaching the three listeners
 * and applying backgrounds with constant arguments.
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

import com.melmelor.lereader.R;
import com.melmelor.lereader.ui.popupwindow.WheelPopup;
import com.melmelor.lereader.wiget.wheelpicker.WheelPicker;

public class PopupReadWheelBindingImpl extends PopupReadWheelBinding implements ClickListener.ClickCallback {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // wheelPicker has no binding expression, so it takes slot 6 by id and has no tag to clear.
    sViewsWithIds.put(R.id.wheelPicker, 6);
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public final View mboundView3;

  @Nullable
  public final ClickListener mCallback1;

  @Nullable
  public final ClickListener mCallback3;

  @Nullable
  public final ClickListener mCallback2;

  public PopupReadWheelBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Seven slots: 0 is the root, 1 to 5 are the tagged views and 6 is the picker.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private PopupReadWheelBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root
        , (View) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (WheelPicker) bindings[6]
        );
    this.backgroundView.setTag(null);
    this.contentLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Slot 3 has no field in the base class, so it is kept here for the background call in
    // executeBindings.
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 2);
    // Source ids: 1 is backgroundView, 2 cancelButton and 3 confirmButton; the numbers in the
    // field names do not match them.
    mCallback3 = new ClickListener(this, 3);
    mCallback2 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        WheelPopup.WheelPopupMarker popup = mPopup;
        // popup != null
        boolean popupJavaLangObjectNull = false;
        popupJavaLangObjectNull = (popup) != (null);
        if (popupJavaLangObjectNull) {
          // Dismissal allows state loss, so the tap still closes the popup after the owner's state
          // has been saved.
          popup.getOwner().dismissAllowingStateLoss();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        WheelPopup.WheelPopupMarker popup = mPopup;
        // popup != null
        boolean popupJavaLangObjectNull = false;
        popupJavaLangObjectNull = (popup) != (null);
        if (popupJavaLangObjectNull) {
          WheelPopup owner = popup.getOwner();
          // The listener and selectedValue are read at tap time; a missing listener skips the
          // callback but still dismisses.
          WheelPopup.WheelSelectionListener confirmListener = owner.listener;
          if (confirmListener != null) {
            confirmListener.onSelected(owner.selectedValue);
          }
          owner.dismissAllowingStateLoss();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        WheelPopup.WheelPopupMarker popup = mPopup;
        // popup != null
        boolean popupJavaLangObjectNull = false;
        popupJavaLangObjectNull = (popup) != (null);
        if (popupJavaLangObjectNull) {
          popup.getOwner().dismissAllowingStateLoss();
        }
        break;
      }
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (8 == variableId) {
      setPopup((WheelPopup.WheelPopupMarker) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPopup(@Nullable WheelPopup.WheelPopupMarker popup) {
    this.mPopup = popup;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 from setPopup is cleared here without any work, because the click cases read mPopup
    // directly.
    if ((dirtyFlags & 0x2L) != 0) {
      this.backgroundView.setOnClickListener(mCallback2);
      BindingAdapters.bindBackground(this.contentLayout, 0xffffffff, 0, 0f, 0, 20, 20, 0, 0, 0, 0, null);
      BindingAdapters.bindBackground(this.mboundView3, 0xfff1f1f1, 0, 0f, 6, 0, 0, 0, 0, 0, 0, null);
      this.cancelButton.setOnClickListener(mCallback1);
      this.confirmButton.setOnClickListener(mCallback3);
    }
  }
}
