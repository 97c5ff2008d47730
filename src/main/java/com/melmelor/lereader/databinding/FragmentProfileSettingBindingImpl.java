/*
 * Binds the profile-setting screen's views to a ProfileSettingViewModel and sends its eight click
 * targets to dialogs, a clipboard copy and a profile submit. setVariable stores the view model or
 * the BirthdayPicker and sets a dirty bit, and onFieldChange sets one bit for each observed
 * LiveData. executeBindings takes and clears those bits, re-reads only the LiveData whose bits are
 * set, re-registers observers on them, and then writes text, visibility and listeners. Each click
 * goes through _internalCallbackOnClick, which acts only after a BirthdayPicker has been set and
 * reaches the fragment through its outer field. The dirty bitmask is the state these methods
 * share, and it is guarded by this object's monitor.
 */
package com.melmelor.lereader.databinding;

import callback.ClickListener;
import app.observer.ModelTaskObserver;
import app.observer.ViewModelActionRunnable;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.melmelor.lereader.bean.PreferenceBean;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.ProfileSettingViewModel;
import com.melmelor.lereader.ui.dialog.SelectCountryDialog;
import com.melmelor.lereader.ui.dialog.SelectGenderDialog;
import com.melmelor.lereader.ui.dialog.SelectInterestDialog;
import com.melmelor.lereader.ui.dialog.SelectPhotoNewDialog;
import com.melmelor.lereader.ui.fragment.ProfileSettingFragment;
import com.melmelor.lereader.ui.fragment.ProfileAvatarDialogListener;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.HashMap;
import java.util.List;

/**
 * Implementing ClickListener.ClickCallback lets each ClickListener built in the constructor call
 * back into _internalCallbackOnClick with its own source id.
 */
public class FragmentProfileSettingBindingImpl extends FragmentProfileSettingBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size matches the 35 slots passed to mapBindings. The include is registered under the
        // root view at index 0, and its binding lands in slot 16, which the private constructor
        // casts to IncludeToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {16},
            new int[] {2131558575});
        // Maps view ids to binding slots 17 to 34. mapBindings finds these views, but no field or
        // superclass argument in this class reads those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362468, 17);
        sViewsWithIds.put(2131362130, 18);
        sViewsWithIds.put(2131363459, 19);
        sViewsWithIds.put(2131363275, 20);
        sViewsWithIds.put(2131362105, 21);
        sViewsWithIds.put(2131362853, 22);
        sViewsWithIds.put(2131363304, 23);
        sViewsWithIds.put(2131362323, 24);
        sViewsWithIds.put(2131363264, 25);
        sViewsWithIds.put(2131361991, 26);
        sViewsWithIds.put(2131363197, 27);
        sViewsWithIds.put(2131362080, 28);
        sViewsWithIds.put(2131362252, 29);
        sViewsWithIds.put(2131363248, 30);
        sViewsWithIds.put(2131362389, 31);
        sViewsWithIds.put(2131363280, 32);
        sViewsWithIds.put(2131362191, 33);
        sViewsWithIds.put(2131363235, 34);
    }
    /**
     * Bits of pending work: 0x1 userData, 0x2 regionCode, 0x4 birthday, 0x8 isDirty, 0x10 toolbar,
     * 0x20 countryName, 0x40 view model, 0x80 picker and 0x100 full rebind. It starts with every
     * bit set, and the constructor's call to invalidateAll replaces that with 0x100.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView nicknameTextView;
    /**
     * interestTextView is filled from regionCode, and nicknameTextView from birthday, in
     * executeBindings.
     */
    @NonNull
    public final android.widget.TextView interestTextView;
    @NonNull
    public final android.widget.TextView idTextView;
    @NonNull
    public final android.widget.TextView genderTextView;
    // listeners
    @Nullable
    public final ClickListener countryTextClickListener;
    @Nullable
    public final ClickListener photoClickListener;
    @Nullable
    public final ClickListener interestClickListener;
    @Nullable
    public final ClickListener idClickListener;
    @Nullable
    public final ClickListener genderClickListener;
    @Nullable
    public final ClickListener cancelClickListener;
    @Nullable
    public final ClickListener submitClickListener;
    @Nullable
    public final ClickListener countryClickListener;

    /**
     * mapBindings walks the inflated view tree once and fills a 35-slot array, using the binding
     * tags and sViewsWithIds.
     */
    public FragmentProfileSettingBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentProfileSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes passed here must follow the parameter order of
        // FragmentProfileSettingBinding's constructor. A wrong index either throws
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.melmelor.lereader.databinding.IncludeToolbarBinding) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[5]
            );
        // The binding tags are cleared once mapping is done, so those tag strings do not stay on
        // the views.
        this.cancelLayout.setTag(null);
        this.countryLayout.setTag(null);
        this.genderLayout.setTag(null);
        this.interestLayout.setTag(null);
        this.photoLayout.setTag(null);
        this.submitLayout.setTag(null);
        this.emailEditText.setTag(null);
        this.avatarImage.setTag(null);
        this.placeholderLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slots 12, 14, 4 and 7 become the fields declared in this class. The other typed slots
        // were handed to the superclass above.
        this.nicknameTextView = (android.widget.TextView) bindings[12];
        this.nicknameTextView.setTag(null);
        this.interestTextView = (android.widget.TextView) bindings[14];
        this.interestTextView.setTag(null);
        this.idTextView = (android.widget.TextView) bindings[4];
        this.idTextView.setTag(null);
        this.genderTextView = (android.widget.TextView) bindings[7];
        this.genderTextView.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.includedToolbar);
        this.countryTextView.setTag(null);
        this.nicknameEditText.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        countryTextClickListener = new ClickListener(this, 5);
        // The second argument is the source id that picks the case in _internalCallbackOnClick:
        // countryText 5, photo 1, interest 6, id 2, gender 3, cancel 4, submit 8 and country 7.
        photoClickListener = new ClickListener(this, 1);
        interestClickListener = new ClickListener(this, 6);
        idClickListener = new ClickListener(this, 2);
        genderClickListener = new ClickListener(this, 3);
        cancelClickListener = new ClickListener(this, 4);
        submitClickListener = new ClickListener(this, 8);
        countryClickListener = new ClickListener(this, 7);
        // All listeners are assigned before this call, because executeBindings attaches them under
        // the 0x100 bit that this call sets.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x100 alone makes every mask in executeBindings
                // match, because each mask contains 0x100.
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even 0x80 for the picker, which no branch of
            // executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, because executeBindings ends by running it.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 37 sets the view model and id 22 sets the birthday picker. Any other id returns
        // false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (37 == variableId) {
            this.mViewModel = (com.melmelor.lereader.model.ProfileSettingViewModel) variable;
            synchronized(this) {
                // 0x40 is in every LiveData mask, so a new view model makes executeBindings
                // re-read and re-register all five of its LiveData.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.mBirthdayPicker = (com.melmelor.lereader.ui.fragment.ProfileSettingFragment.BirthdayPicker) variable;
            synchronized(this) {
                // No mask in executeBindings contains 0x80. Click handlers read mBirthdayPicker
                // directly when a click happens.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar's own observers follow the same lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 userData, 1 regionCode,
        // 2 birthday, 3 isDirty and 5 countryName. Index 4 is the toolbar binding. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserData((androidx.lifecycle.MutableLiveData<com.melmelor.lereader.bean.User>) object, fieldId);
            case 1 :
                return onChangeViewModelRegionCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDirty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeIncludedToolbar((com.melmelor.lereader.databinding.IncludeToolbarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelCountryName((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserData(androidx.lifecycle.MutableLiveData<com.melmelor.lereader.bean.User> ViewModelUserData, int fieldId) {
        // LiveData observers report changes with BR._all, so every value change of userData lands
        // here and sets 0x1. Any other field id is ignored.
        if (fieldId == com.melmelor.lereader.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegionCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRegionCode, int fieldId) {
        if (fieldId == com.melmelor.lereader.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == com.melmelor.lereader.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDirty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDirty, int fieldId) {
        if (fieldId == com.melmelor.lereader.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, but no mask in executeBindings checks that bit. The toolbar binds through
     * executeBindingsOn at the end of that method instead.
     */
    private boolean onChangeIncludedToolbar(com.melmelor.lereader.databinding.IncludeToolbarBinding IncludedToolbar, int fieldId) {
        if (fieldId == com.melmelor.lereader.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryName(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelCountryName, int fieldId) {
        if (fieldId == com.melmelor.lereader.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock. A change that arrives during binding
        // therefore sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserDataNickname = null;
        com.melmelor.lereader.model.ProfileSettingViewModel viewModel = mViewModel;
        int viewModelIsDirtyViewINVISIBLEViewVISIBLE = 0;
        int viewModelUserDataId = 0;
        java.lang.String viewModelUserDataIdJavaLangString = null;
        java.lang.String viewModelBirthday = null;
        com.melmelor.lereader.bean.User viewModelUserDataValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelCountryName = null;
        java.lang.String viewModelUserDataGender = null;
        java.lang.String viewModelCountryNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRegionCode = null;
        java.lang.String viewModelUserDataAvatar = null;
        java.lang.String viewModelUserDataNicknameJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDirty = null;
        java.lang.Boolean viewModelIsDirtyGetValue = null;
        boolean viewModelIsDirtySafeUnbox = false;
        int viewModelIsDirtyViewVISIBLEViewGONE = 0;
        java.lang.String viewModelRegionCodeGetValue = null;
        java.lang.String viewModelUserDataEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthday1 = null;
        boolean viewModelUserDataEmailEmpty = false;
        androidx.lifecycle.MutableLiveData<com.melmelor.lereader.bean.User> viewModelUserData1 = null;

        // 0x16f is the union of the five LiveData masks below. A pass with only 0x10 or 0x80 set
        // skips every read.
        if ((dirtyFlags & 0x16fL) != 0) {


            // Runs for userData (0x1), a new view model (0x40) or a full rebind (0x100). For
            // example, flags 0x1 give 0x1 & 0x141 = 0x1, so the user fields are re-read, while
            // flags 0x2 give 0, so they are not.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userData
                        viewModelUserData1 = viewModel.userData;
                    }
                    // Registers with the current LiveData, which may be null. This swaps
                    // observation to the new object when the view model changes and drops it when
                    // there is none.
                    updateLiveDataRegistration(0, viewModelUserData1);


                    if (viewModelUserData1 != null) {
                        // read viewModel.userData.getValue()
                        viewModelUserDataValue = viewModelUserData1.getValue();
                    }


                    // With no user value, every read here keeps its default. The id text becomes
                    // "0", and String.valueOf receives a null nickname and returns the text
                    // "null".
                    if (viewModelUserDataValue != null) {
                        // read viewModel.userData.getValue().email
                        viewModelUserDataEmail = viewModelUserDataValue.getEmail();
                        // read viewModel.userData.getValue().nickname
                        viewModelUserDataNickname = viewModelUserDataValue.getNickname();
                        // read viewModel.userData.getValue().id
                        viewModelUserDataId = viewModelUserDataValue.getId();
                        // read viewModel.userData.getValue().avatar
                        viewModelUserDataAvatar = viewModelUserDataValue.getAvatar();
                        // read viewModel.userData.getValue().gender
                        viewModelUserDataGender = viewModelUserDataValue.getGender();
                    }


                    // read StringUtils.isEmpty(viewModel.userData.getValue().email)
                    viewModelUserDataEmailEmpty = StringUtils.isEmpty(viewModelUserDataEmail);


                    // read String.valueOf(viewModel.userData.getValue().nickname)
                    viewModelUserDataNicknameJavaLangString = java.lang.String.valueOf(viewModelUserDataNickname);
                    // read String.valueOf(viewModel.userData.getValue().id)
                    viewModelUserDataIdJavaLangString = java.lang.String.valueOf(viewModelUserDataId);
            }
            // Regions code only: for example, flags 0x2 give 0x2 & 0x142 = 0x2, and only
            // interestTextView is rewritten below.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.regionCode
                        viewModelRegionCode = viewModel.regionCode;
                    }
                    updateLiveDataRegistration(1, viewModelRegionCode);


                    if (viewModelRegionCode != null) {
                        // read viewModel.regionCode.getValue()
                        viewModelRegionCodeGetValue = viewModelRegionCode.getValue();
                    }
            }
            // Birthday bit 0x4, plus the view model and full-rebind bits. The value read here is
            // written to nicknameTextView.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday1 = viewModel.birthday;
                    }
                    updateLiveDataRegistration(2, viewModelBirthday1);


                    if (viewModelBirthday1 != null) {
                        // read viewModel.birthday.getValue()
                        viewModelBirthday = viewModelBirthday1.getValue();
                    }
            }
            // The isDirty value drives two visibilities, which are computed together so that the
            // avatar and the placeholder always switch at the same time.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDirty
                        viewModelIsDirty = viewModel.isDirty;
                    }
                    updateLiveDataRegistration(3, viewModelIsDirty);


                    // safeUnbox turns a null Boolean into false, so with no isDirty value the
                    // avatar is shown and the placeholder is removed.
                    if (viewModelIsDirty != null) {
                        // read viewModel.isDirty.getValue()
                        viewModelIsDirtyGetValue = viewModelIsDirty.getValue();
                    }
                    // read safeUnbox(viewModel.isDirty.getValue())
                    viewModelIsDirtySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDirtyGetValue);
                if((dirtyFlags & 0x148L) != 0) {
                    if(viewModelIsDirtySafeUnbox) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(viewModel.isDirty.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelIsDirtyViewINVISIBLEViewVISIBLE = ((viewModelIsDirtySafeUnbox) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read safeUnbox(viewModel.isDirty.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsDirtyViewVISIBLEViewGONE = ((viewModelIsDirtySafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // countryName is a MediatorLiveData. It is registered like the others under local id
            // 5, and its value goes to countryTextView.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryName
                        viewModelCountryName = viewModel.countryName;
                    }
                    updateLiveDataRegistration(5, viewModelCountryName);


                    if (viewModelCountryName != null) {
                        // read viewModel.countryName.getValue()
                        viewModelCountryNameGetValue = viewModelCountryName.getValue();
                    }
            }
        }
        // Setup that only a full rebind performs: the click listeners, the submit background and
        // the toolbar title. None of these depend on observed data.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cancelLayout.setOnClickListener(cancelClickListener);
            this.countryLayout.setOnClickListener(countryClickListener);
            this.genderLayout.setOnClickListener(genderClickListener);
            this.interestLayout.setOnClickListener(interestClickListener);
            this.photoLayout.setOnClickListener(photoClickListener);
            this.submitLayout.setOnClickListener(submitClickListener);
            app.binding.BindingAdapters.bindBackground(this.submitLayout, -56766, 0, 0.0F, 30, 0, 0, 0, 0, 0, 0, null);
            this.idTextView.setOnClickListener(idClickListener);
            this.includedToolbar.setTitle(getRoot().getResources().getString(2131952519));
            this.countryTextView.setOnClickListener(countryTextClickListener);
        }
        // The same mask as the userData read block, so these setters always use values read in
        // this pass.
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelUserDataEmail);
            // The email field is editable only while the stored email is empty. Once an email
            // exists, it is shown but cannot be edited.
            this.emailEditText.setEnabled(viewModelUserDataEmailEmpty);
            // The avatar is loaded from the user's avatar value through the app's binding adapter,
            // and it gets null when no user is loaded.
            app.binding.BindingAdapters.bindCircleUrl2(this.avatarImage, viewModelUserDataAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextView, viewModelUserDataIdJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderTextView, viewModelUserDataGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameEditText, viewModelUserDataNicknameJavaLangString);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // When isDirty is true, the avatar is hidden with INVISIBLE, which keeps its space,
            // and the placeholder is shown. When it is false, the avatar is shown and the
            // placeholder is removed with GONE.
            this.avatarImage.setVisibility(viewModelIsDirtyViewINVISIBLEViewVISIBLE);
            this.placeholderLayout.setVisibility(viewModelIsDirtyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // nicknameTextView displays the birthday value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameTextView, viewModelBirthday);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // interestTextView displays the region code.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interestTextView, viewModelRegionCodeGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryTextView, viewModelCountryNameGetValue);
        }

        // Runs the toolbar's pending bindings last in every pass, after its title may have been
        // set above.
        executeBindingsOn(includedToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // birthdayPicker != null
                boolean birthdayPickerJavaLangObjectNull = false;
                // birthdayPicker
                com.melmelor.lereader.ui.fragment.ProfileSettingFragment.BirthdayPicker birthdayPicker = mBirthdayPicker;



                birthdayPickerJavaLangObjectNull = (birthdayPicker) != (null);
                if (birthdayPickerJavaLangObjectNull) {
                    // outer is the fragment that owns the picker. The dialogs are shown on that
                    // fragment's parent fragment manager.
                    ProfileSettingFragment fragment = birthdayPicker.outer;
                    fragment.hideKeyboard();
                    ProfileSettingViewModel viewModel = fragment.viewModel;
                    // The photo dialog gets the fragment's view model and a
                    // ProfileAvatarDialogListener that wraps the picker.
                    SelectPhotoNewDialog dialog = new SelectPhotoNewDialog();
                    dialog.viewModel = viewModel;
                    dialog.listener = new ProfileAvatarDialogListener(birthdayPicker);
                    dialog.show(fragment.getParentFragmentManager(), "selectPhoto");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // birthdayPicker != null
                boolean birthdayPickerJavaLangObjectNull = false;
                // birthdayPicker
                com.melmelor.lereader.ui.fragment.ProfileSettingFragment.BirthdayPicker birthdayPicker = mBirthdayPicker;



                birthdayPickerJavaLangObjectNull = (birthdayPicker) != (null);
                if (birthdayPickerJavaLangObjectNull) {



                    // Source 5, the country text, calls showBirthdayPicker and does not open a
                    // country dialog.
                    birthdayPicker.showBirthdayPicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // birthdayPicker != null
                boolean birthdayPickerJavaLangObjectNull = false;
                // birthdayPicker
                com.melmelor.lereader.ui.fragment.ProfileSettingFragment.BirthdayPicker birthdayPicker = mBirthdayPicker;



                birthdayPickerJavaLangObjectNull = (birthdayPicker) != (null);
                if (birthdayPickerJavaLangObjectNull) {
                    // Reads the current user straight from the view model's LiveData, not from the
                    // bound id text.
                    ProfileSettingFragment fragment = birthdayPicker.outer;
                    com.melmelor.lereader.bean.User user = fragment.viewModel.userData.getValue();
                    // If no user has loaded yet, there is nothing to copy, so no clip is set and
                    // no toast is shown.
                    if (user == null) {
                        break;
                    }
                    // copy the user id to the clipboard
                    ((ClipboardManager) fragment.activity.getSystemService("clipboard"))
                            .setPrimaryClip(ClipData.newPlainText("Id",
                            String.valueOf(user.getId())));
                    ToastUtils.showShort(fragment.getText(2131952197));
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // birthdayPicker != null
                boolean birthdayPickerJavaLangObjectNull = false;
                // birthdayPicker
                com.melmelor.lereader.ui.fragment.ProfileSettingFragment.BirthdayPicker birthdayPicker = mBirthdayPicker;



                birthdayPickerJavaLangObjectNull = (birthdayPicker) != (null);
                if (birthdayPickerJavaLangObjectNull) {
                    // The interest, country and gender cases follow one pattern: hide the
                    // keyboard, then show a new dialog that is given the same view model.
                    ProfileSettingFragment fragment = birthdayPicker.outer;
                    fragment.hideKeyboard();
                    List<PreferenceBean> preferences = fragment.viewModel.preferences.getValue();
                    ProfileSettingViewModel viewModel = fragment.viewModel;
                    SelectInterestDialog dialog = new SelectInterestDialog();
                    dialog.viewModel = viewModel;
                    dialog.show(fragment.getParentFragmentManager(), "selectInteres");
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // birthdayPicker != null
                boolean birthdayPickerJavaLangObjectNull = false;
                // birthdayPicker
                com.melmelor.lereader.ui.fragment.ProfileSettingFragment.BirthdayPicker birthdayPicker = mBirthdayPicker;



                birthdayPickerJavaLangObjectNull = (birthdayPicker) != (null);
                if (birthdayPickerJavaLangObjectNull) {
                    // Source 7, countryLayout, opens the country dialog under its own tag.
                    ProfileSettingFragment fragment = birthdayPicker.outer;
                    fragment.hideKeyboard();
                    ProfileSettingViewModel viewModel = fragment.viewModel;
                    SelectCountryDialog dialog = new SelectCountryDialog();
                    dialog.viewModel = viewModel;
                    dialog.show(fragment.getParentFragmentManager(), "selectCountry");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // birthdayPicker != null
                boolean birthdayPickerJavaLangObjectNull = false;
                // birthdayPicker
                com.melmelor.lereader.ui.fragment.ProfileSettingFragment.BirthdayPicker birthdayPicker = mBirthdayPicker;



                birthdayPickerJavaLangObjectNull = (birthdayPicker) != (null);
                if (birthdayPickerJavaLangObjectNull) {
                    // Source 3, genderLayout, opens the gender dialog.
                    ProfileSettingFragment fragment = birthdayPicker.outer;
                    fragment.hideKeyboard();
                    ProfileSettingViewModel viewModel = fragment.viewModel;
                    SelectGenderDialog dialog = new SelectGenderDialog();
                    dialog.viewModel = viewModel;
                    dialog.show(fragment.getParentFragmentManager(), "selectGender");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // birthdayPicker != null
                boolean birthdayPickerJavaLangObjectNull = false;
                // birthdayPicker
                com.melmelor.lereader.ui.fragment.ProfileSettingFragment.BirthdayPicker birthdayPicker = mBirthdayPicker;



                birthdayPickerJavaLangObjectNull = (birthdayPicker) != (null);
                if (birthdayPickerJavaLangObjectNull) {



                    // Source 4, cancelLayout, also calls showBirthdayPicker, just like source 5.
                    birthdayPicker.showBirthdayPicker();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // birthdayPicker != null
                boolean birthdayPickerJavaLangObjectNull = false;
                // birthdayPicker
                com.melmelor.lereader.ui.fragment.ProfileSettingFragment.BirthdayPicker birthdayPicker = mBirthdayPicker;



                birthdayPickerJavaLangObjectNull = (birthdayPicker) != (null);
                if (birthdayPickerJavaLangObjectNull) {
                    ProfileSettingFragment fragment = birthdayPicker.outer;
                    // The text is read straight from the fragment's binding fields, not from the
                    // view model's LiveData.
                    String nickname = fragment.binding.nicknameEditText.getText().toString();
                    // the nickname needs more than two characters
                    if (nickname.trim().length() > 2) {
                        String email = fragment.binding.emailEditText.getText().toString();
                        // The nickname is stored trimmed, but the email is stored as typed.
                        fragment.viewModel.userInfoForm.nickname = nickname.trim();
                        ProfileSettingViewModel viewModel = fragment.viewModel;
                        viewModel.userInfoForm.email = email;
                        Bitmap avatar = fragment.avatarBitmap;
                        // The show-dialog event fires before the request is built and subscribed.
                        viewModel.getUiChangeLiveData().getShowDialogEvent().call();
                        // doAfterTerminate runs ViewModelActionRunnable with code 2 whether the
                        // request succeeds or fails, and the results reach ModelTaskObserver with
                        // code 7.
                        RetrofitService.getInstance().setBaseUserinfoNew(viewModel.userInfoForm, avatar)
                                .doAfterTerminate(new ViewModelActionRunnable(viewModel, 2))
                                .subscribe(new ModelTaskObserver(viewModel, 7));
                        // The tracking event is sent after the subscribe call returns. It is not
                        // tied to the request's result.
                        TrackerServices.getInstance()
                                .singleEvent(ProfileSettingFragment.BirthdayPicker.class, "click_submit", new HashMap<>());
                        break;
                    }
                    // Reached only when the trimmed nickname has two or fewer characters. For
                    // example, " ab " trims to "ab", which has length 2, so this toast is shown
                    // and nothing is sent. The valid path leaves through the break above.
                    ToastUtils.showShort(2131952256);
                }
                break;
            }
        }
    }
}
