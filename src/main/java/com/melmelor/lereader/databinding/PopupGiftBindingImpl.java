/*
 * Binds a gift popup layout to a GiftViewModel, a click handler and a list adapter, and forwards
 * three view clicks to that handler. Setting a variable or a change in a registered observable
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits and updates only the views whose mask they hit. Bits 0x1 to 0x10 track the five registered
 * observables, 0x20 to 0x80 the three variables, and 0x100 a full invalidation. Click callbacks
 * read the current listener and viewModel at click time, so they need no rebind.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;
import app.binding.RecyclerViewBindingAdapters;


import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melmelor.lereader.BR;

public class PopupGiftBindingImpl extends PopupGiftBinding implements ClickListener.ClickCallback {

    /**
     * Maps each of seven keys to a slot from 7 to 13 in the 14-slot array that mapBindings fills,
     * so those views can be located without binding expressions of their own.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362072, 7);
        sViewsWithIds.put(2131362069, 8);
        sViewsWithIds.put(2131363172, 9);
        sViewsWithIds.put(2131362126, 10);
        sViewsWithIds.put(2131363173, 11);
        sViewsWithIds.put(2131362461, 12);
        sViewsWithIds.put(2131363188, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback1;
    /**
     * Guarded by synchronized(this) wherever it is read or written; the -1 start is replaced by
     * 0x100 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public PopupGiftBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 of the 14-entry array is the root, slots 1 to 6 hold the views the layout binds,
        // and the later slots come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private PopupGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.melmelor.lereader.wiget.LoadingButton) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.melmelor.lereader.wiget.TextViewDrawable) bindings[4]
                , (com.melmelor.lereader.wiget.TextViewDrawable) bindings[5]
        );
        // Clearing the tags keeps these views from looking like roots of another binding once they
        // are taken over here.
        this.btnSubmit.setTag(null);
        this.firstImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlvGift.setTag(null);
        this.tvGiftDrawableView.setTag(null);
        this.tvVoucherDrawableView.setTag(null);
        // Links the root view to this binding so it can be found from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets listeners, the background and
        // all values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only 0x100 is enough because every mask in executeBindings includes that
            // bit.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x100 left by invalidateAll, means a pass of
            // executeBindings is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each branch stores one variable, sets its dirty bit and requests a rebind. An unknown id
        // changes nothing and returns false. For example, setting the viewModel sets 0x20, which
        // hits the loading mask 0x121 but not the adapter mask 0x180, so the adapter is not
        // rebound.
        if (37 == variableId) {
            this.viewModel = (com.melmelor.lereader.model.GiftViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        } else if (22 == variableId) {
            this.listener = (com.melmelor.lereader.ui.dialog.GiftDialog.ClickHandler) variable;
            synchronized (this) {
                // No mask in executeBindings tests 0x40, because click handling reads
                // this.listener when the click happens.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        } else if (1 == variableId) {
            this.mAdapter = (com.chad.library.adapter.base.BaseQuickAdapter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so 0 is loading, 1 userData, 2 priceText, 3 balanceText and 4 giftList.
        // A true return means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelUserData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelPriceText((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelBalanceText((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelGiftList((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData ViewModelLoading, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserData(androidx.lifecycle.MutableLiveData ViewModelUserData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceText(androidx.databinding.ObservableField ViewModelPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalanceText(androidx.databinding.ObservableField ViewModelBalanceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftList(androidx.lifecycle.MutableLiveData ViewModelGiftList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes view model values into the views for every dirty bit set since the previous pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are updating sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmelor.lereader.model.GiftViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBalanceText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUserDataBalance = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.util.List androidxDatabindingViewDataBindingSafeUnboxViewModelGiftList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceText = null;
        java.lang.String viewModelUserDataBalanceJavaLangString = null;
        com.melmelor.lereader.bean.User viewModelUserData = null;
        androidx.lifecycle.LiveData<com.melmelor.lereader.bean.User> viewModelUserData1 = null;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = this.mAdapter;
        androidx.lifecycle.LiveData viewModelGiftList = null;
        java.lang.String viewModelPriceTextAndroidxDatabindingViewDataBindingSafeUnboxViewModelPriceText = null;
        java.lang.String viewModelBalanceTextJavaLangString = null;

        // 0x13f covers the five observables, the viewModel bit and a full invalidation; only these
        // need values read from the view model.
        if ((dirtyFlags & 0x13fL) != 0) {


            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Registration runs even when the view model is null, which moves the observer
                    // from any old LiveData to the new one or to none.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userData
                        viewModelUserData1 = viewModel.userData;
                    }
                    updateLiveDataRegistration(1, viewModelUserData1);


                    if (viewModelUserData1 != null) {
                        // read viewModel.userData.getValue()
                        viewModelUserData = viewModelUserData1.getValue();
                    }


                    // With no user data the voucher stays 0, so the voucher text shows "0".
                    if (viewModelUserData != null) {
                        // read viewModel.userData.getValue().voucher
                        androidxDatabindingViewDataBindingSafeUnboxViewModelUserDataBalance = viewModelUserData.getVoucher();
                    }



                    // Concatenating with the empty string turns the int into its decimal text.
                    viewModelUserDataBalanceJavaLangString = androidxDatabindingViewDataBindingSafeUnboxViewModelUserDataBalance + "";
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.priceText;
                    }
                    // ObservableField uses updateRegistration, while the LiveData fields use
                    // updateLiveDataRegistration.
                    updateRegistration(2, viewModelPriceText);


                    if (viewModelPriceText != null) {
                        // read viewModel.priceText.get()
                        viewModelPriceTextAndroidxDatabindingViewDataBindingSafeUnboxViewModelPriceText = viewModelPriceText.get();
                    }
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balanceText
                        viewModelBalanceText = viewModel.balanceText;
                    }
                    updateRegistration(3, viewModelBalanceText);


                    // read viewModel.balanceText.get(), "null" when it is missing
                    viewModelBalanceTextJavaLangString = "" + java.lang.String.valueOf(viewModelBalanceText != null ? viewModelBalanceText.get() : null);
            }
            if ((dirtyFlags & 0x130L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.giftList
                        viewModelGiftList = viewModel.giftList;
                    }
                    updateLiveDataRegistration(4, viewModelGiftList);


                    // A null giftList leaves the list null, and that null is still handed to
                    // bindSubmitList below.
                    if (viewModelGiftList != null) {
                        // read viewModel.giftList.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelGiftList = (java.util.List) viewModelGiftList.getValue();
                    }
            }
        }
        // Only on a full invalidation: the three click listeners and btnSubmit's background are
        // fixed and do not depend on any variable.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback3);
            BindingAdapters.bindBackground(this.btnSubmit, -56766, 0, 0.0F, 4, 0, 0, 0, 0, 0, 0, null);
            this.firstImage.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // With no view model or no loading value, safeUnbox gives false, so the button is not
            // shown as loading.
            this.btnSubmit.setLb_loading(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.btnSubmit.setLb_text(viewModelPriceTextAndroidxDatabindingViewDataBindingSafeUnboxViewModelPriceText);
        }
        // 0x180 is the adapter bit or a full invalidation, so a new adapter is attached without
        // touching the list contents.
        if ((dirtyFlags & 0x180L) != 0) {

            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.rlvGift, adapter, 0.0f, null, false, false);
        }
        // Runs when giftList changes or the view model is replaced, submitting the current list to
        // the adapter already on rlvGift.
        if ((dirtyFlags & 0x130L) != 0) {

            RecyclerViewBindingAdapters.bindSubmitList(this.rlvGift, androidxDatabindingViewDataBindingSafeUnboxViewModelGiftList, 0);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            // Gets the balanceText string built above, which reads "null" when the field or its
            // value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftDrawableView, viewModelBalanceTextJavaLangString);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // Gets the user's voucher count, not balanceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherDrawableView, viewModelUserDataBalanceJavaLangString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.melmelor.lereader.ui.dialog.GiftDialog.ClickHandler listener = this.listener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.getCancel(callbackArg_0);
                }
                break;
            }
            // The reward click needs both listener and viewModel, because its two arguments are
            // read from viewModel at click time.
            case 3: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // viewModel
                com.melmelor.lereader.model.GiftViewModel viewModel = this.viewModel;
                // listener
                com.melmelor.lereader.ui.dialog.GiftDialog.ClickHandler listener = this.listener;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.bookId
                int viewModelBookId = 0;
                // viewModel.source
                int viewModelSource = 0;
                // listener != null && viewModel != null
                boolean listenerJavaLangObjectNullViewModelJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // listener != null && viewModel != null
                listenerJavaLangObjectNullViewModelJavaLangObjectNull = (listenerJavaLangObjectNull) && (viewModelJavaLangObjectNull);
                if (listenerJavaLangObjectNullViewModelJavaLangObjectNull) {




                    // read viewModel.unlockCount (the book id)
                    viewModelBookId = viewModel.unlockCount;
                    // read viewModel.balanceCount (the source)
                    viewModelSource = viewModel.balanceCount;

                    listener.getReward(viewModelBookId, viewModelSource);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener
                com.melmelor.lereader.ui.dialog.GiftDialog.ClickHandler listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // A click on mboundView1 goes to getDismiss and passes the clicked view
                    // through.
                    listener.getDismiss(callbackArg_0);
                }
                break;
            }
        }
    }
}
