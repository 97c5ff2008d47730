/*
 * Binds the login layout to a LoginViewModel and a LoginActivity.GoogleSignInHelper. The view
 * model's userEvent decides whether tvTips is shown, and three clicks close the activity, start a
 * Facebook login or start a Google sign-in. setVariable and onChangeViewModelUserEvent only set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, re-reads userEvent when needed and applies the tvTips visibility. Click callbacks read the
 * helper at click time and act through its outer activity.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.model.LoginViewModel;
import com.melmelor.lereader.ui.activity.LoginActivity;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

/**
 * Dirty bits: 0x1 userEvent, 0x2 viewModel, 0x4 clickHandler and 0x8 full rebind. Higher bits
 * appear only on the local copy inside executeBindings.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding  implements ClickListener.ClickCallback {

    /**
     * Maps 11 keys to slots 5 to 15 of the 16-entry bindings array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362941, 5);
        sViewsWithIds.put(2131363362, 6);
        sViewsWithIds.put(2131362403, 7);
        sViewsWithIds.put(2131363175, 8);
        sViewsWithIds.put(2131363361, 9);
        sViewsWithIds.put(2131362560, 10);
        sViewsWithIds.put(2131363407, 11);
        sViewsWithIds.put(2131362413, 12);
        sViewsWithIds.put(2131362533, 13);
        sViewsWithIds.put(2131363289, 14);
        sViewsWithIds.put(2131362268, 15);
    }
    public long mDirtyFlags = -1L;
    // variables
    @Nullable
    public final ClickListener mCallback5;
    @Nullable
    public final ClickListener mCallback6;
    @Nullable
    public final ClickListener mCallback4;

    public FragmentLoginBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.facebook.login.widget.LoginButton) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        // Leaves the bound views and the root container with null tags; setRootTag then stores
        // this binding on root.
        this.close.setTag(null);
        this.btnLoginFacebook.setTag(null);
        this.btnLoginGoogle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 2);
        // mCallback4 is id 1 (close), mCallback5 id 2 (btnLoginFacebook) and mCallback6 id 3
        // (btnLoginGoogle). _internalCallbackOnClick switches on these ids.
        mCallback6 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings, so a full rebind re-reads
                // userEvent and also sets the listeners and background.
                mDirtyFlags = 0x8L;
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
        // A recognised id stores the variable through an unchecked cast, sets its bit, notifies
        // observers and requests a rebind; an unknown id returns false. No mask in executeBindings
        // tests 0x4, because clicks read clickHandler when they happen.
        boolean variableSet = true;
        if (37 == variableId) {
            this.viewModel = (LoginViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.clickHandler = (LoginActivity.GoogleSignInHelper) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        // Slot 0 is the userEvent registration made in executeBindings. A change with fieldId 0
        // sets 0x1 and returns true, and anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserEvent((SingleLiveEvent<User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserEvent(SingleLiveEvent<User> ViewModelUserEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the pending bits in one locked step, so changes that arrive during this
        // pass trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        // tvTips is visible by default and is hidden only when a non-null user says otherwise.
        boolean tvTipsVisible = true;
        int tvTipsVisibility = View.VISIBLE;
        User viewModelUserEventGetValue;
        boolean viewModelUserEventNull;

        // 0xb covers a full rebind, viewModel and userEvent. The LiveData is re-registered on slot
        // 0 so later user changes reach onChangeViewModelUserEvent.
        if ((dirtyFlags & 0xbL) != 0) {
                    LiveData viewModelUserEvent = null;
                    if (viewModel != null) {
                        // read viewModel.userEvent
                        viewModelUserEvent = viewModel.userEvent;
                    }
                    updateLiveDataRegistration(0, viewModelUserEvent);

                    viewModelUserEventGetValue = null;
                    if (viewModelUserEvent != null) {
                        // read viewModel.userEvent.getValue()
                        viewModelUserEventGetValue = (User) viewModelUserEvent.getValue();
                    }

                    // read (viewModel.userEvent.getValue()) == (null)
                    viewModelUserEventNull = (viewModelUserEventGetValue) == (null);
                    if(viewModelUserEventNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
        } else {
            viewModelUserEventGetValue = null;
            viewModelUserEventNull = false;
        }

        boolean viewModelUserEventGetValueGetLoginStyleMatches;
        // Bit 0x40 means a user value exists, and only then is its login style compared. equals is
        // called on the resource string, so a null login style compares false instead of throwing.
        if ((dirtyFlags & 0x40L) != 0) {
                    // read viewModel.userEvent.getValue().getLoginStyle()
                    String viewModelUserEventGetValueGetLoginStyle = viewModelUserEventGetValue != null ? viewModelUserEventGetValue.getLoginStyle() : null;

                    viewModelUserEventGetValueGetLoginStyleMatches = this.tvTips.getResources().getString(2131952442).equals(viewModelUserEventGetValueGetLoginStyle);
        } else {
            viewModelUserEventGetValueGetLoginStyleMatches = false;
        }

        if ((dirtyFlags & 0xbL) != 0) {
                // No user leaves tvTips VISIBLE. A user whose login style equals the resource
                // string also shows it, and any other style, including null, sets it to GONE.
                if (!viewModelUserEventNull) {
                    tvTipsVisible = viewModelUserEventGetValueGetLoginStyleMatches;
                }
                if (tvTipsVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if (!tvTipsVisible) {
                    tvTipsVisibility = View.GONE;
                }
        }

        // The three click listeners and the Facebook button's fixed background are set only on a
        // full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.close.setOnClickListener(mCallback4);
            this.btnLoginFacebook.setOnClickListener(mCallback5);
            BindingAdapters.bindBackground(this.btnLoginFacebook, -56766, 0, 0.0F, 50, 0, 0, 0, 0, 0, 0, null);
            this.btnLoginGoogle.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.tvTips.setVisibility(tvTipsVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies clickHandler into a local and ignores the click while it is null.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                LoginActivity.GoogleSignInHelper clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.startGoogleSignIn();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                LoginActivity.GoogleSignInHelper clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    // The close click finishes the helper's outer activity.
                    clickHandler.outer.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LoginActivity.GoogleSignInHelper clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    LoginActivity activity = clickHandler.outer;
                    // beforeLogin runs before the forwarded click, and tracking comes last. The
                    // cast on the next line requires activity.binding to be a
                    // FragmentLoginBinding.
                    activity.beforeLogin();
                    // forward the click to the Facebook login button
                    ((FragmentLoginBinding) activity.binding).loginButton.performClick();
                    TrackerServices.getInstance().clickLogin(LoginActivity.class);
                }
                break;
            }
        }
    }
}
