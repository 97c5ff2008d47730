/*
 * Binds the photo-selection dialog: it fills the photo list from the view model's avatar data,
 * picks the avatar layout's background from whether the nickname is empty, attaches the list
 * adapter and wires two click listeners. Setting a variable, or a change in an observed LiveData,
 * sets a dirty bit and requests a rebind; executeBindings takes and clears all bits under the lock
 * and recomputes only the views whose masks overlap them. The avatar and nickname LiveData are
 * re-registered each time they are read, so replacing the view model moves observation to the new
 * one.
 */
package com.melmelor.lereader.databinding;

import app.binding.RecyclerViewBindingAdapters;

import callback.ClickListener;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.bean.AvatarBean;
import com.melmelor.lereader.model.ProfileSettingViewModel;
import com.melmelor.lereader.ui.dialog.SelectPhotoDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class DialogSelectPhotoBindingImpl extends DialogSelectPhotoBinding implements ClickListener.Listener {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 avatar data changed, 2 nickname changed, 4 view model, 8 adapter, 16 click handler,
     * 32 full refresh; 64 and 128 are only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final ClickListener avatarClickListener;
    @Nullable
    public final ClickListener cameraClickListener;

    static {
        // Maps one untagged view id to slot 4 of the five slots scanned in the constructor.
        sViewsWithIds.put(2131362125, 4);
    }

    public DialogSelectPhotoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogSelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, 3 the avatar layout, 1 the camera button and 2 the photo
        // list.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3], (ImageView) bindings[1], (RecyclerView) bindings[2]);
        this.topLayout.setTag(null);
        this.avatarLayout.setTag(null);
        this.cameraButton.setTag(null);
        this.photoList.setTag(null);
        setRootTag(root);
        // Method number 1 is the camera button's click and 2 the avatar layout's.
        this.cameraClickListener = new ClickListener(this, 1);
        this.avatarClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 alone selects every branch in executeBindings, since each mask there includes it.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known variable stores its value, sets its own bit, notifies observers of the same
        // id and requests a rebind; any other id returns false.
        boolean variableSet = true;
        if (37 == variableId) {
            this.viewModel = (ProfileSettingViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        } else if (1 == variableId) {
            this.adapter = (BaseQuickAdapter) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (22 == variableId) {
            this.dialogHandler = (SelectPhotoDialog.ClickHandler) variable;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int presenterMethod, View view) {
        SelectPhotoDialog.ClickHandler dialogHandler = this.dialogHandler;
        // A null handler makes either click a no-op.
        if (presenterMethod == 1) {

            if (dialogHandler != null) {
                dialogHandler.outer.getClass();
                throw null;
            }
        } else if (presenterMethod == 2) {

            if (dialogHandler != null) {
                dialogHandler.outer.getClass();
                throw null;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the avatar LiveData and 1 the nickname LiveData, matching the ids
        // passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAvatarData((MutableLiveData<AvatarBean>) object, fieldId);
            case 1:
                return onChangeViewModelNickName((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0, which stands for the whole observed object, counts as a change; it sets bit
     * 1, and returning true lets the base class schedule a rebind.
     */
    private boolean onChangeViewModelAvatarData(MutableLiveData<AvatarBean> ViewModelAvatarData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Follows the same rule as the avatar handler but sets bit 2.
     */
    private boolean onChangeViewModelNickName(MutableLiveData<String> ViewModelNickName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        String viewModelNickNameGetValue;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProfileSettingViewModel viewModel = this.viewModel;
        BaseQuickAdapter adapter = this.adapter;
        boolean viewModelCurrentAvatalogin_IconViewModelNickNameEqualsEmpty = false;
        Drawable viewModelCurrentAvatalogin_IconViewModelNickNameEqualsEmpty2 = null;
        List viewModelAvatarDataGetValueAvatar = null;
        AvatarBean viewModelAvatarDataGetValue = null;
        // 39 is 32|4|2|1, so a full refresh or a change to the view model, nickname or avatar data
        // means the view model must be read.
        if ((39 & dirtyFlags) != 0) {
            LiveData<AvatarBean> viewModelAvatarData;
            // 37 is 32|4|1. A null view model, LiveData or value leaves the list null, and that
            // null is what gets submitted below.
            if ((37 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelAvatarData = viewModel.avatarData;
                } else {
                    viewModelAvatarData = null;
                }
                // Re-registering drops the observer on any earlier LiveData in slot 0 and watches
                // the current one, or none when it is null.
                updateLiveDataRegistration(0, viewModelAvatarData);
                if (viewModelAvatarData != null) {
                    viewModelAvatarDataGetValue = (AvatarBean) viewModelAvatarData.getValue();
                }
                if (viewModelAvatarDataGetValue != null) {
                    viewModelAvatarDataGetValueAvatar = viewModelAvatarDataGetValue.avatar;
                }
            }
            // 38 is 32|4|2. Example: a nickname of "" gives true and the first drawable, while
            // "abc", a null value or a null view model gives false and the second.
            if ((38 & dirtyFlags) != 0) {
                LiveData<String> viewModelNickName;
                if (viewModel != null) {
                    viewModelNickName = viewModel.nickName;
                } else {
                    viewModelNickName = null;
                }
                updateLiveDataRegistration(1, viewModelNickName);
                if (viewModelNickName != null) {
                    viewModelNickNameGetValue = (String) viewModelNickName.getValue();
                } else {
                    viewModelNickNameGetValue = null;
                }
                if (viewModelNickNameGetValue != null) {
                    viewModelCurrentAvatalogin_IconViewModelNickNameEqualsEmpty = viewModelNickNameGetValue.equals("");
                }
                if ((38 & dirtyFlags) != 0) {
                    if (viewModelCurrentAvatalogin_IconViewModelNickNameEqualsEmpty) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                if (viewModelCurrentAvatalogin_IconViewModelNickNameEqualsEmpty) {
                    viewModelCurrentAvatalogin_IconViewModelNickNameEqualsEmpty2 = AppCompatResources.getDrawable(this.avatarLayout.getContext(), 2131231507);
                } else {
                    viewModelCurrentAvatalogin_IconViewModelNickNameEqualsEmpty2 = AppCompatResources.getDrawable(this.avatarLayout.getContext(), 2131231512);
                }
            }
        }
        // The drawable is computed under mask 38, which lies inside 39, so whenever this branch
        // runs it holds a fresh value.
        if ((38 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.avatarLayout, viewModelCurrentAvatalogin_IconViewModelNickNameEqualsEmpty2);
        }
        // Listeners are attached only on a full refresh; bit 16 updates no view because clicks
        // read the handler field when they happen.
        if ((32 & dirtyFlags) != 0) {
            this.avatarLayout.setOnClickListener(this.avatarClickListener);
            this.cameraButton.setOnClickListener(this.cameraClickListener);
        }
        // 40 is 32|8, so the adapter is rebound on a full refresh or when the adapter variable
        // changes.
        if ((40 & dirtyFlags) != 0) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.photoList, adapter, 0.0f, null, false, false);
        }
        // Shares mask 37 with the avatar read above, so the list is resubmitted exactly when it
        // was recomputed.
        if ((dirtyFlags & 37) != 0) {
            RecyclerViewBindingAdapters.bindSubmitList(this.photoList, (List) viewModelAvatarDataGetValueAvatar, 0);
        }
    }

}
