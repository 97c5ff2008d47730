/*
 * Binds the edit-nickname screen's views to a ProfileSettingViewModel and a click handler, and
 * turns three view clicks into nickname actions. setVariable and the LiveData change hooks record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings then takes those bits
 * and refreshes only the affected views. The three ClickListener instances send clicks back
 * through _internalCallbackOnClick, where a source id chooses between clearing the field, filling
 * in a random suggested nickname, and sending the entered nickname to the server.
 */
package com.melmelor.lereader.databinding;

import callback.ClickListener;

import app.observer.NicknameUpdateObserver;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.AvatarBean;
import com.melmelor.lereader.bean.SetBaseUserinfo;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.ProfileSettingViewModel;
import com.melmelor.lereader.ui.fragment.EditNikeNameFragment;
import com.melmelor.lereader.util.StringUtils;

import java.util.Random;

/**
 * Implements ClickListener.ClickCallback so that each listener created in the constructor calls
 * _internalCallbackOnClick with its own id.
 */
public class FragmentEditNikenameBindingImpl extends FragmentEditNikenameBinding implements ClickListener.ClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the bindings array that mapBindings fills and the constructor reads
        // from indexes 0 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares that the root at index 0 contains the toolbar include layout, whose binding is
        // stored at slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {2131558575});
        sViewsWithIds = new SparseIntArray();
        // The view with id editName is collected into slot 6, which the constructor reads as a
        // LinearLayout.
        sViewsWithIds.put(R.id.editName, 6);
    }
    // views
    @NonNull
    public final ImageView mboundView2;
    // listeners
    @Nullable
    public final ClickListener mCallback4;
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback3;

    public FragmentEditNikenameBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated view tree and returns the 7-slot array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEditNikenameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the order of the superclass constructor's
        // parameters.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[4]
            , (EditText) bindings[1]
            , (IncludeToolbarBinding) bindings[5]
            , (TextView) bindings[3]
            );
        LinearLayout layout = (LinearLayout) bindings[6];
        // Setting the tags to null clears the tags that were used to find these views during
        // mapping.
        this.llContainer.setTag(null);
        this.editName.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the toolbar as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.toolbarBinding);
        this.saveView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 3);
        mCallback3 = new ClickListener(this, 2);
        // Schedules the first binding pass, so the listeners and the title are set before the
        // screen is shown.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with only the full-refresh bit 0x10,
                // which both blocks of executeBindings test.
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included toolbar binding has changes waiting.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 and 22 are the generated ids of the viewModel and handler variables, and any other id
        // returns false.
        if (37 == variableId) {
            this.mViewModel = (ProfileSettingViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.mHandler = (EditNikeNameFragment.ClickProxy) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, and local field 1 is the userData LiveData
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUserData((MutableLiveData<User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(IncludeToolbarBinding ToolbarBinding, int fieldId) {
        // fieldId 0 means the whole object changed, and only that case marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserData(MutableLiveData<User> ViewModelUserData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the toolbar's LiveData be observed, and lets this binding's
        // userData registration follow the lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a change that arrives during
        // binding sets new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUserDataNickname = null;
        User viewModelUserData = null;
        ProfileSettingViewModel viewModel = mViewModel;
        LiveData<User> viewModelUserData1 = null;

        // The mask 0x16 is 0x10 | 0x4 | 0x2. Setting a new viewModel sets 0x4, and 0x4 & 0x16 is
        // nonzero, so the nickname is read again. Setting the handler sets 0x8, and 0x8 & 0x16 is
        // 0, so this step is skipped.
        if ((dirtyFlags & 0x16L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userData
                    viewModelUserData1 = viewModel.userData;
                }
                // Registration runs even when the LiveData is null, so the observer for a previous
                // viewModel's LiveData is removed.
                updateLiveDataRegistration(1, viewModelUserData1);


                if (viewModelUserData1 != null) {
                    // read viewModel.userData.getValue()
                    viewModelUserData = viewModelUserData1.getValue();
                }


                if (viewModelUserData != null) {
                    // read viewModel.userData.getValue().nickname
                    viewModelUserDataNickname = viewModelUserData.getNickname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            this.llContainer.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback4);
            this.toolbarBinding.setTitle(getRoot().getResources().getString(2131952519));
            this.saveView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.editName, viewModelUserDataNickname);
        }
        // The toolbar binding runs its own pending bindings after this binding's views are set.
        executeBindingsOn(toolbarBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                EditNikeNameFragment.ClickProxy handler = mHandler;



                // When no handler has been set, the click does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    ((FragmentEditNikenameBinding) handler.fragment.binding).editName.setText("");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                EditNikeNameFragment.ClickProxy handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // fill in a randomly picked suggested nickname
                    EditNikeNameFragment fragment = handler.fragment;
                    // Reads the current avatar data from the fragment's view model to get the list
                    // of suggested nicknames.
                    TextView nameView = ((FragmentEditNikenameBinding) fragment.binding).editName;
                    LiveData avatarData = ((ProfileSettingViewModel) fragment.viewModel).avatarData;
                    AvatarBean avatar = avatarData != null ? (AvatarBean) avatarData.getValue() : null;
                    // Random.nextInt needs a positive bound, so an empty or missing list leaves
                    // the text as it is. With 3 names, the index is 0, 1 or 2.
                    if (avatar != null && avatar.nickname != null && avatar.nickname.size() > 0) {
                        nameView.setText((String) avatar.nickname
                                .get(new Random().nextInt(avatar.nickname.size())));
                    }
                    EditText nameInput = ((FragmentEditNikenameBinding) fragment.binding).editName;
                    // Puts the cursor at the end of the text, whether or not a suggestion was
                    // filled in.
                    nameInput.setSelection(nameInput.getText().length());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                EditNikeNameFragment.ClickProxy handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // submit the entered nickname if it has at least two characters
                    EditNikeNameFragment fragment = handler.fragment;
                    String input = ((FragmentEditNikenameBinding) fragment.binding).editName.getText().toString();
                    // Input shorter than two characters is ignored. For example, "a" has length 1
                    // and no request is sent.
                    if (input.length() >= 2 && !StringUtils.isEmpty(input)) {
                        ProfileSettingViewModel viewModel = (ProfileSettingViewModel) fragment.viewModel;
                        String nickname = ((FragmentEditNikenameBinding) fragment.binding).editName.getText().toString();
                        if (!StringUtils.isEmpty(nickname)) {
                            // The "nickname" argument, together with the nickname field, makes up
                            // the request body sent to the server.
                            SetBaseUserinfo userinfo = new SetBaseUserinfo("nickname");
                            userinfo.nickname = nickname;
                            // The result goes to NicknameUpdateObserver, which receives both the
                            // view model and the sent userinfo.
                            RetrofitService.getInstance().setBaseUserinfo(userinfo)
                                    .subscribe(new NicknameUpdateObserver(viewModel, userinfo));
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.userData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
