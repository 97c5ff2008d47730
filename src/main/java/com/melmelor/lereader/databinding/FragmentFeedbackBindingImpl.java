/*
 * Connects the feedback form to a FeedbackViewModel and an ImagePicker handler, keeping two text
 * inputs and three image slots in step in both directions. Setters and observed fields set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose bits were set, re-registering observers as it goes.
 * Typed text flows back through the two inverse listeners. Every tap goes through a ClickListener
 * into _internalCallbackOnClick, which picks or clears images, opens the submitted-feedback list,
 * or validates and uploads the form.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import callback.ClickListener;

import app.observer.FeedbackResetTask;
import app.observer.ViewModelObserver3;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.MyNavHostFragment;

import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.FeedbackViewModel;
import com.melmelor.lereader.ui.fragment.FeedbackFragment;
import com.melmelor.lereader.ui.fragment.MyFeedbackFragment;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.ArrayList;

/**
 * Serves as the ClickListener.Listener given to all eight ClickListener objects built in the
 * constructor; their ids 1 to 8 match the cases handled in _internalCallbackOnClick.
 */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements ClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 17 matches the count passed to mapBindings, so every index used below (0
        // through 16) fits; the include entry places the toolbar layout's binding in slot 11 under
        // the root in slot 0, which the constructor then casts to IncludeToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {11},
            new int[] {com.melmelor.lereader.R.layout.include_toolbar});
        // Views listed here are found by id only and get no bound expressions; slot 13 is handed
        // to the superclass as a TextView, while slots 12, 14, 15 and 16 are neither passed on nor
        // kept by this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melmelor.lereader.R.id.constraint, 12);
        sViewsWithIds.put(com.melmelor.lereader.R.id.text_tip, 13);
        sViewsWithIds.put(com.melmelor.lereader.R.id.linear, 14);
        sViewsWithIds.put(com.melmelor.lereader.R.id.text_limit, 15);
        sViewsWithIds.put(com.melmelor.lereader.R.id.image_delete1, 16);
    }
    /**
     * mboundView10, mboundView11 and mboundView12 hold bindings[5], [6] and [7]; each is shown
     * only while image slot one, two or three holds a value, and tapping it posts null into that
     * slot.
     */
    @NonNull
    public final ImageView mboundView10;
    @NonNull
    public final ImageView mboundView11;
    @NonNull
    public final ImageView mboundView12;
    /**
     * The number in a callback field's name is not its id: mCallback1 carries 1, mCallback3
     * carries 2, mCallback4 carries 3, mCallback5 carries 4, mCallback6 carries 5, mCallback7
     * carries 6, mCallback8 carries 7 and mCallback2 carries 8.
     */
    @Nullable
    public final ClickListener mCallback6;
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback8;
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback7;
    @Nullable
    public final ClickListener mCallback4;
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback5;
    /**
     * Runs from the text watcher installed in executeBindings on each change to contentInput and
     * copies the text into viewModel.content, doing nothing when the view model or the field is
     * null; the write fires onChangeViewModelContent, sets bit 0x4 and rebinds the same text,
     * which TextViewBindingAdapter.setText leaves alone because it is unchanged, so no loop forms.
     */
    public final InverseBindingListener contentInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentInput);
            // localize variables for thread safety
            // viewModel
            com.melmelor.lereader.model.FeedbackViewModel viewModel = mViewModel;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The contact counterpart of the listener above: copies contactInput's text into
     * viewModel.contact, whose change sets bit 0x10 and rebinds only the contact section.
     */
    public final InverseBindingListener contactInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.contact.get()
            //         is viewModel.contact.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactInput);
            // localize variables for thread safety
            // viewModel.contact
            androidx.databinding.ObservableField<java.lang.String> viewModelContact = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melmelor.lereader.model.FeedbackViewModel viewModel = mViewModel;
            // viewModel.contact != null
            boolean viewModelContactJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContact = viewModel.contact;

                viewModelContactJavaLangObjectNull = (viewModelContact) != (null);
                if (viewModelContactJavaLangObjectNull) {




                    viewModelContact.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 firstImage, 0x2 thirdImage, 0x4 content, 0x8 secondImage, 0x10 contact, 0x20
     * toolbar, 0x40 viewModel variable, 0x80 fragmentHandler variable, 0x100 full invalidation;
     * the initial -1L is replaced by 0x100 when the constructor calls invalidateAll, and every
     * read or write of the field happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 17-element array using the layout's
     * markers, the include table and the id table; the private constructor then casts entries by
     * index.
     */
    public FragmentFeedbackBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Each argument position must match the superclass constructor and each index the layout's
        // slot, or the cast fails with a ClassCastException.
        super(bindingComponent, root
            , (EditText) bindings[1]
            , (EditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.melmelor.lereader.databinding.IncludeToolbarBinding) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.melmelor.lereader.wiget.RoundTextView) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, once they
        // have served that purpose.
        this.contentInput.setTag(null);
        this.contactInput.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[5];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[6];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[7];
        this.mboundView12.setTag(null);
        // Registers the included toolbar binding as a child of this one before any rebind is
        // requested.
        setContainedBinding(this.toolbar);
        this.textCount.setTag(null);
        this.textSumiting.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback8 = new ClickListener(this, 7);
        mCallback3 = new ClickListener(this, 2);
        mCallback7 = new ClickListener(this, 6);
        mCallback4 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 8);
        mCallback5 = new ClickListener(this, 4);
        // Runs last, after every field and callback exists, so the first executeBindings pass runs
        // all sections, including the one-time listener setup gated on 0x100.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 rather than OR-ing it is enough, because every section mask in
                // executeBindings includes 0x100, so every section runs on the next pass.
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            this.mViewModel = (com.melmelor.lereader.model.FeedbackViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.mFragmentHandler = (com.melmelor.lereader.ui.fragment.FeedbackFragment.ImagePicker) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the toolbar's LiveData is observed with the same lifecycle as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstImage((androidx.lifecycle.MutableLiveData<com.melmelor.lereader.bean.UploadImageBean>) object, fieldId);
            case 1 :
                return onChangeViewModelThirdImage((androidx.lifecycle.MutableLiveData<com.melmelor.lereader.bean.UploadImageBean>) object, fieldId);
            case 2 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondImage((androidx.lifecycle.MutableLiveData<com.melmelor.lereader.bean.UploadImageBean>) object, fieldId);
            case 4 :
                return onChangeViewModelContact((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeToolbar((com.melmelor.lereader.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the whole value changed) marks the slot dirty; any other fieldId returns
     * false and triggers no rebind.
     */
    private boolean onChangeViewModelFirstImage(androidx.lifecycle.MutableLiveData<com.melmelor.lereader.bean.UploadImageBean> ViewModelFirstImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondImage(androidx.lifecycle.MutableLiveData<com.melmelor.lereader.bean.UploadImageBean> ViewModelSecondImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContact(androidx.databinding.ObservableField<java.lang.String> ViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdImage(androidx.lifecycle.MutableLiveData<com.melmelor.lereader.bean.UploadImageBean> ViewModelThirdImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested by no mask in executeBindings; the toolbar is refreshed anyway by
     * executeBindingsOn at the end of every pass.
     */
    private boolean onChangeToolbar(com.melmelor.lereader.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking the bits and zeroing them in one locked step means any change arriving while
        // views are being updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmelor.lereader.model.FeedbackViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelContact = null;
        androidx.lifecycle.MutableLiveData<com.melmelor.lereader.bean.UploadImageBean> viewModelFirstImage = null;
        java.lang.String viewModelContactGet = null;
        androidx.lifecycle.MutableLiveData<com.melmelor.lereader.bean.UploadImageBean> viewModelThirdImage = null;
        androidx.lifecycle.MutableLiveData<com.melmelor.lereader.bean.UploadImageBean> viewModelSecondImage = null;
        int viewModelSecondImageGetValueInt4VISIBLEViewGONE = 0;
        int viewModelFirstImageGetValueInt3VISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        boolean viewModelSecondImageGetValueJavaLangObjectNull = false;
        boolean viewModelFirstImageGetValueJavaLangObjectNull = false;
        java.lang.String viewModelContentGet = null;
        boolean viewModelThirdImageGetValueJavaLangObjectNull = false;
        int viewModelThirdImageGetValueInt5VISIBLEViewGONE = 0;
        com.melmelor.lereader.bean.UploadImageBean viewModelThirdImageGetValue = null;
        com.melmelor.lereader.bean.UploadImageBean viewModelFirstImageGetValue = null;
        com.melmelor.lereader.bean.UploadImageBean viewModelSecondImageGetValue = null;

        // 0x15f is the union of the five section masks below; for example, when only contact
        // changed, dirtyFlags is 0x10, so only the 0x150 section reads, whereas a new view model
        // (0x40) makes all five read.
        if ((dirtyFlags & 0x15fL) != 0) {


            // First image section, run on full invalidation (0x100), a new view model (0x40) or a
            // firstImage change (0x1).
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstImage
                        viewModelFirstImage = viewModel.firstImage;
                    }
                    // Moves the observer in slot 0 onto the current LiveData, or drops it when
                    // there is no view model, so a replaced view model's firstImage no longer
                    // reports here and the new one does.
                    updateLiveDataRegistration(0, viewModelFirstImage);


                    if (viewModelFirstImage != null) {
                        // read viewModel.firstImage.getValue()
                        viewModelFirstImageGetValue = viewModelFirstImage.getValue();
                    }


                    // A null value hides the slot's clear icon (GONE) and a non-null value shows
                    // it (VISIBLE); after a clear posts null, this pass hides the icon again.
                    viewModelFirstImageGetValueJavaLangObjectNull = (viewModelFirstImageGetValue) != (null);
                if((dirtyFlags & 0x141L) != 0) {
                    if(viewModelFirstImageGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read value != null ? VISIBLE : GONE
                    viewModelFirstImageGetValueInt3VISIBLEViewGONE = ((viewModelFirstImageGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Third image section (mask 0x142), observed through slot 1, computed the same way as
            // the first.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdImage
                        viewModelThirdImage = viewModel.thirdImage;
                    }
                    updateLiveDataRegistration(1, viewModelThirdImage);


                    if (viewModelThirdImage != null) {
                        // read viewModel.thirdImage.getValue()
                        viewModelThirdImageGetValue = viewModelThirdImage.getValue();
                    }


                    viewModelThirdImageGetValueJavaLangObjectNull = (viewModelThirdImageGetValue) != (null);
                if((dirtyFlags & 0x142L) != 0) {
                    if(viewModelThirdImageGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read value != null ? VISIBLE : GONE
                    viewModelThirdImageGetValueInt5VISIBLEViewGONE = ((viewModelThirdImageGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Content section (mask 0x144); updateRegistration is used here because content is an
            // ObservableField rather than LiveData, and it observes through slot 2.
            if ((dirtyFlags & 0x144L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(2, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // Second image section (mask 0x148), observed through slot 3.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondImage
                        viewModelSecondImage = viewModel.secondImage;
                    }
                    updateLiveDataRegistration(3, viewModelSecondImage);


                    if (viewModelSecondImage != null) {
                        // read viewModel.secondImage.getValue()
                        viewModelSecondImageGetValue = viewModelSecondImage.getValue();
                    }


                    viewModelSecondImageGetValueJavaLangObjectNull = (viewModelSecondImageGetValue) != (null);
                if((dirtyFlags & 0x148L) != 0) {
                    if(viewModelSecondImageGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read value != null ? VISIBLE : GONE
                    viewModelSecondImageGetValueInt4VISIBLEViewGONE = ((viewModelSecondImageGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Contact section (mask 0x150), observed through slot 4.
            if ((dirtyFlags & 0x150L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelContact = viewModel.contact;
                    }
                    updateRegistration(4, viewModelContact);


                    if (viewModelContact != null) {
                        // read viewModel.contact.get()
                        viewModelContactGet = viewModelContact.get();
                    }
            }
        }
        // Each write tests the same mask as its read, so a view is written only when its value was
        // just read and is never cleared by a local left null by a skipped section.
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactInput, viewModelContactGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, viewModelContentGet);
        }
        // Runs only on full invalidation: text watchers, the eight click listeners and the toolbar
        // title string are set once here rather than on every field change.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput
                , null
                , null
                , null
                , contentInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactInput
                , null
                , null
                , null
                , contactInputandroidTextAttrChanged);
            // Click wiring: imageOne picks into slot one (id 1), imageTwo into slot two (id 2),
            // imageThree into slot three (id 3); mboundView10, 11 and 12 clear slots one to three
            // (ids 4, 5, 6); textSumiting submits (id 7) and textCount opens the list (id 8).
            this.imageOne.setOnClickListener(mCallback1);
            this.imageThree.setOnClickListener(mCallback4);
            this.imageTwo.setOnClickListener(mCallback3);
            this.mboundView10.setOnClickListener(mCallback5);
            this.mboundView11.setOnClickListener(mCallback6);
            this.mboundView12.setOnClickListener(mCallback7);
            this.textCount.setOnClickListener(mCallback2);
            this.textSumiting.setOnClickListener(mCallback8);

            this.toolbar.setTitle(getRoot().getResources().getString(2131952516));
        }
        // bindUpload draws the first slot's value, or its null, into imageOne, and the visibility
        // computed above shows or hides its clear icon in the same pass.
        if ((dirtyFlags & 0x141L) != 0) {

            BindingAdapters.bindUpload(this.imageOne, viewModelFirstImageGetValue);
            this.mboundView10.setVisibility(viewModelFirstImageGetValueInt3VISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            BindingAdapters.bindUpload(this.imageTwo, viewModelSecondImageGetValue);
            this.mboundView11.setVisibility(viewModelSecondImageGetValueInt4VISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            BindingAdapters.bindUpload(this.imageThree, viewModelThirdImageGetValue);
            this.mboundView12.setVisibility(viewModelThirdImageGetValueInt5VISIBLEViewGONE);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.firstImage
        androidx.lifecycle.MutableLiveData<com.melmelor.lereader.bean.UploadImageBean> viewModelFirstImage = null;



        switch(sourceId) {
            // Clears slot two: postValue delivers null on the main thread later, after which the
            // observer in slot 3 sets bit 0x8 and the rebind empties imageTwo and hides
            // mboundView11.
            case 5: {
                // localize variables for thread safety
                // fragmentHandler != null
                boolean fragmentHandlerJavaLangObjectNull_1 = false;
                // fragmentHandler
                com.melmelor.lereader.ui.fragment.FeedbackFragment.ImagePicker fragmentHandler_1 = mFragmentHandler;
                // viewModel.secondImage
                androidx.lifecycle.MutableLiveData<com.melmelor.lereader.bean.UploadImageBean> viewModelSecondImage_1 = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                com.melmelor.lereader.model.FeedbackViewModel viewModel_1 = mViewModel;



                fragmentHandlerJavaLangObjectNull_1 = (fragmentHandler_1) != (null);
                if (fragmentHandlerJavaLangObjectNull_1) {


                    viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                    if (viewModelJavaLangObjectNull_1) {


                        viewModelSecondImage_1 = viewModel_1.secondImage;



                        viewModelSecondImage_1.postValue(((com.melmelor.lereader.bean.UploadImageBean) null));
                    }
                }
                break;
            }
            // Hands the firstImage LiveData itself to pickImage; any value later set on it reaches
            // onFieldChange case 0 and redraws imageOne and its clear icon.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = false;
                // fragmentHandler
                com.melmelor.lereader.ui.fragment.FeedbackFragment.ImagePicker fragmentHandler_2 = mFragmentHandler;
                // fragmentHandler != null
                boolean fragmentHandlerJavaLangObjectNull_2 = false;
                // viewModel
                com.melmelor.lereader.model.FeedbackViewModel viewModel_2 = mViewModel;



                fragmentHandlerJavaLangObjectNull_2 = (fragmentHandler_2) != (null);
                if (fragmentHandlerJavaLangObjectNull_2) {



                    viewModelJavaLangObjectNull_2 = (viewModel_2) != (null);
                    if (viewModelJavaLangObjectNull_2) {


                        // read viewModel.firstImage
                        viewModelFirstImage = viewModel_2.firstImage;


                        fragmentHandler_2.pickImage(viewModelFirstImage);
                    }
                }
                break;
            }
            // Submit: tracking calls run before validation, so they are recorded even when a toast
            // stops the submission.
            case 7: {
                // localize variables for thread safety
                // fragmentHandler != null
                boolean fragmentHandlerJavaLangObjectNull_3 = false;
                // fragmentHandler
                com.melmelor.lereader.ui.fragment.FeedbackFragment.ImagePicker fragmentHandler_3 = mFragmentHandler;



                fragmentHandlerJavaLangObjectNull_3 = (fragmentHandler_3) != (null);
                if (fragmentHandlerJavaLangObjectNull_3) {



                    TrackerServices.getInstance().clickSubmit(FeedbackFragment.class);
                    TrackerFactory factory = TrackerFactory.INSTANCE;
                    // The form is read from the outer fragment's viewModel field, not from the
                    // binding's mViewModel, so the values sent are whatever that field holds.
                    FeedbackFragment fragment = fragmentHandler_3.outer;
                    factory.trackAction(fragment.pageTracker, "feedbackSubmit");
                    FeedbackViewModel feedbackViewModel = fragment.viewModel;
                    String content = feedbackViewModel.content.get();
                    // Content is checked before contact, so only the first empty field produces
                    // its toast; break leaves the switch with nothing sent.
                    if (StringUtils.isEmpty(content)) {
                        ToastUtils.showShort(2131951907);
                        break;
                    }
                    String contact = feedbackViewModel.contact.get();
                    if (StringUtils.isEmpty(contact)) {
                        ToastUtils.showShort(2131951908);
                        break;
                    }
                    // Bitmaps are gathered in slot order and empty slots are skipped; with only
                    // slots one and three filled the list is [first, third], and with none filled
                    // an empty list is sent.
                    ArrayList<Bitmap> bitmaps = new ArrayList<>();
                    if (feedbackViewModel.firstImage.getValue() != null) {
                        bitmaps.add(feedbackViewModel.firstImage.getValue().getBitmap());
                    }
                    if (feedbackViewModel.secondImage.getValue() != null) {
                        bitmaps.add(feedbackViewModel.secondImage.getValue().getBitmap());
                    }
                    if (feedbackViewModel.thirdImage.getValue() != null) {
                        bitmaps.add(feedbackViewModel.thirdImage.getValue().getBitmap());
                    }
                    // at most one submission every three seconds
                    long currentTimeMillis = System.currentTimeMillis();
                    // lastUploadTime is static, so the three-second window is shared by every
                    // FeedbackViewModel. Example: the last send was at 10000 ms. A tap at 12500
                    // sends nothing. A tap at 13000 sends and moves the mark to 13000.
                    if (currentTimeMillis - FeedbackViewModel.lastUploadTime >= 3000L) {
                        FeedbackViewModel.lastUploadTime = currentTimeMillis;
                        // The loading event fires after validation and the throttle check pass,
                        // only when a request is sent.
                        feedbackViewModel.getUiChangeLiveData().getShowDialogEvent().call();
                        // subscribe starts the request; doAfterTerminate runs FeedbackResetTask
                        // after it completes or fails, so that task runs on both paths.
                        RetrofitService.getInstance().feedBack(content, contact, "feedback", bitmaps)
                                .doAfterTerminate(new FeedbackResetTask(feedbackViewModel))
                                .subscribe(new ViewModelObserver3(feedbackViewModel, 3));
                    }
                }
                break;
            }
            // Hands the secondImage LiveData to pickImage; a value set on it reaches slot 3 and
            // redraws imageTwo.
            case 2: {
                // localize variables for thread safety
                // viewModel.secondImage
                androidx.lifecycle.MutableLiveData<com.melmelor.lereader.bean.UploadImageBean> viewModelSecondImage = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_3 = false;
                // fragmentHandler
                com.melmelor.lereader.ui.fragment.FeedbackFragment.ImagePicker fragmentHandler_4 = mFragmentHandler;
                // fragmentHandler != null
                boolean fragmentHandlerJavaLangObjectNull_4 = false;
                // viewModel
                com.melmelor.lereader.model.FeedbackViewModel viewModel_3 = mViewModel;



                fragmentHandlerJavaLangObjectNull_4 = (fragmentHandler_4) != (null);
                if (fragmentHandlerJavaLangObjectNull_4) {



                    viewModelJavaLangObjectNull_3 = (viewModel_3) != (null);
                    if (viewModelJavaLangObjectNull_3) {


                        // read viewModel.secondImage
                        viewModelSecondImage = viewModel_3.secondImage;


                        fragmentHandler_4.pickImage(viewModelSecondImage);
                    }
                }
                break;
            }
            // Opens the submitted-feedback list after recording the move in the trackers.
            case 8: {
                // localize variables for thread safety
                // fragmentHandler != null
                boolean fragmentHandlerJavaLangObjectNull_5 = false;
                // fragmentHandler
                com.melmelor.lereader.ui.fragment.FeedbackFragment.ImagePicker fragmentHandler_5 = mFragmentHandler;



                fragmentHandlerJavaLangObjectNull_5 = (fragmentHandler_5) != (null);
                if (fragmentHandlerJavaLangObjectNull_5) {



                    TrackerServices.getInstance().navigate(FeedbackFragment.class, MyFeedbackFragment.class);
                    TrackerFactory factory = TrackerFactory.INSTANCE;
                    FeedbackFragment fragment = fragmentHandler_5.outer;
                    factory.trackAction(fragment.pageTracker, "feedbackList");
                    // The trackers are updated before navigate, so they hold this page's data even
                    // if navigation then fails.
                    factory.updateTracker(null, fragment.getArguments());
                    factory.setLastPageTracker(fragment.pageTracker);
                    // An exception from navigate, for instance when the action is not reachable
                    // from the current destination, is printed instead of escaping the click
                    // handler.
                    try {
                        MyNavHostFragment.findNavController(fragment).navigate(2131361878);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            // Hands the thirdImage LiveData to pickImage; a value set on it reaches slot 1 and
            // redraws imageThree.
            case 3: {
                // localize variables for thread safety
                // viewModel.thirdImage
                androidx.lifecycle.MutableLiveData<com.melmelor.lereader.bean.UploadImageBean> viewModelThirdImage = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_4 = false;
                // fragmentHandler
                com.melmelor.lereader.ui.fragment.FeedbackFragment.ImagePicker fragmentHandler_6 = mFragmentHandler;
                // fragmentHandler != null
                boolean fragmentHandlerJavaLangObjectNull_6 = false;
                // viewModel
                com.melmelor.lereader.model.FeedbackViewModel viewModel_4 = mViewModel;



                fragmentHandlerJavaLangObjectNull_6 = (fragmentHandler_6) != (null);
                if (fragmentHandlerJavaLangObjectNull_6) {



                    viewModelJavaLangObjectNull_4 = (viewModel_4) != (null);
                    if (viewModelJavaLangObjectNull_4) {


                        // read viewModel.thirdImage
                        viewModelThirdImage = viewModel_4.thirdImage;


                        fragmentHandler_6.pickImage(viewModelThirdImage);
                    }
                }
                break;
            }
            // Clears slot three by posting null; the rebind through slot 1 empties imageThree and
            // hides mboundView12.
            case 6: {
                // localize variables for thread safety
                // fragmentHandler != null
                boolean fragmentHandlerJavaLangObjectNull_7 = false;
                // fragmentHandler
                com.melmelor.lereader.ui.fragment.FeedbackFragment.ImagePicker fragmentHandler_7 = mFragmentHandler;
                // viewModel.thirdImage
                androidx.lifecycle.MutableLiveData<com.melmelor.lereader.bean.UploadImageBean> viewModelThirdImage_1 = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_5 = false;
                // viewModel
                com.melmelor.lereader.model.FeedbackViewModel viewModel_5 = mViewModel;



                fragmentHandlerJavaLangObjectNull_7 = (fragmentHandler_7) != (null);
                if (fragmentHandlerJavaLangObjectNull_7) {


                    viewModelJavaLangObjectNull_5 = (viewModel_5) != (null);
                    if (viewModelJavaLangObjectNull_5) {


                        viewModelThirdImage_1 = viewModel_5.thirdImage;



                        viewModelThirdImage_1.postValue(((com.melmelor.lereader.bean.UploadImageBean) null));
                    }
                }
                break;
            }
            // Clears slot one by posting null; the rebind through slot 0 empties imageOne and
            // hides mboundView10.
            case 4: {
                // localize variables for thread safety
                // viewModel.firstImage
                androidx.lifecycle.MutableLiveData<com.melmelor.lereader.bean.UploadImageBean> viewModelFirstImage_1 = null;
                // fragmentHandler != null
                boolean fragmentHandlerJavaLangObjectNull_8 = false;
                // fragmentHandler
                com.melmelor.lereader.ui.fragment.FeedbackFragment.ImagePicker fragmentHandler_8 = mFragmentHandler;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_6 = false;
                // viewModel
                com.melmelor.lereader.model.FeedbackViewModel viewModel_6 = mViewModel;



                fragmentHandlerJavaLangObjectNull_8 = (fragmentHandler_8) != (null);
                if (fragmentHandlerJavaLangObjectNull_8) {


                    viewModelJavaLangObjectNull_6 = (viewModel_6) != (null);
                    if (viewModelJavaLangObjectNull_6) {


                        viewModelFirstImage_1 = viewModel_6.firstImage;



                        viewModelFirstImage_1.postValue(((com.melmelor.lereader.bean.UploadImageBean) null));
                    }
                }
                break;
            }
        }
    }
}
