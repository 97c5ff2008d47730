/*
 * Binds the photo-source dialog: on the first rebind it sets white backgrounds on two layouts and
 * attaches four numbered click listeners, and each click is dispatched to the current handler's
 * dialog. One option creates a cache file, exposes it through a FileProvider URI and launches the
 * camera with that URI as output. Another launches the system photo picker on Android 13 and
 * later, or a storage permission request before that, and the remaining two only dismiss. Both
 * launching options reach the profile fragment through the dialog's listener, and both dismiss the
 * dialog whether or not a listener is set.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import callback.ClickListener;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.ProfileSettingViewModel;
import com.melmelor.lereader.ui.dialog.SelectPhotoNewDialog;
import com.melmelor.lereader.ui.fragment.ProfileAvatarDialogListener;
import com.melmelor.lereader.ui.fragment.ProfileSettingFragment;

import java.io.File;
import java.io.IOException;

public class DialogSelectPhotoNewBindingImpl extends DialogSelectPhotoNewBinding implements ClickListener.Listener {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 2 handler set, 4 full setup; -1 until the constructor's invalidateAll replaces it with
     * 4.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final ClickListener albumClickListener;
    @Nullable
    public final ClickListener cancelClickListener;
    @Nullable
    public final ClickListener confirmClickListener;
    @Nullable
    public final ClickListener rootClickListener;

    static {
        // Maps two untagged view ids to slots 5 and 6 of the seven scanned.
        sViewsWithIds.put(2131363204, 5);
        sViewsWithIds.put(2131363185, 6);
    }

    public DialogSelectPhotoNewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogSelectPhotoNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the confirm layout and also the root view, 1 cancel, 2 album, 3 rootLayout and
        // 4 camera.
        super(bindingComponent, root, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.albumLayout.setTag(null);
        this.cameraLayout.setTag(null);
        this.cancelLayout.setTag(null);
        this.confirmLayout.setTag(null);
        setRootTag(root);
        // Method numbers: 1 confirm, 2 album, 3 rootLayout, 4 cancel.
        this.rootClickListener = new ClickListener(this, 3);
        this.cancelClickListener = new ClickListener(this, 4);
        this.confirmClickListener = new ClickListener(this, 1);
        this.albumClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
        boolean variableSet = true;
        // Id 37 returns true without storing anything or requesting a rebind.
        if (37 == variableId) {
            ProfileSettingViewModel viewModel = (ProfileSettingViewModel) variable;
        } else if (22 == variableId) {
            this.dialogHandler = (SelectPhotoNewDialog.ClickHandler) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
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
        SelectPhotoNewDialog.ClickHandler dialogHandler = this.dialogHandler;
        // A null handler makes every click a no-op.
        if (presenterMethod == 1) {

            if (dialogHandler != null) {
                dialogHandler.outer.dismissAllowingStateLoss();
            }
        } else if (presenterMethod == 2) {

            if (dialogHandler != null) {
                SelectPhotoNewDialog dialog = dialogHandler.outer;
                SelectPhotoNewDialog.Listener callback = dialog.listener;
                if (callback != null) {
                    // This cast requires the callback to be a ProfileAvatarDialogListener; any
                    // other Listener implementation throws ClassCastException.
                    ProfileSettingFragment.BirthdayPicker clickProxy = ((ProfileAvatarDialogListener) callback).holder;
                    ProfileSettingFragment fragment = clickProxy.outer;
                    ProfileSettingFragment cameraFragment = clickProxy.outer;
                    // Capture the photo into a fresh cache file shared through the FileProvider
                    File externalCacheDir = cameraFragment.activity.getExternalCacheDir();
                    // Because the file name is fixed, each capture replaces the previous one: an
                    // existing file is deleted and recreated empty before the camera writes into
                    // it.
                    fragment.photoFile = new File(externalCacheDir, "output_image.jpg");
                    if (cameraFragment.photoFile.exists()) {
                        cameraFragment.photoFile.delete();
                    }
                    try {
                        cameraFragment.photoFile.createNewFile();
                        // The authority must match a FileProvider authority registered for the
                        // app, or getUriForFile throws IllegalArgumentException.
                        cameraFragment.photoUri = FileProvider.getUriForFile(cameraFragment.activity,
                                "com.melmelor.lereader.fileprovider", cameraFragment.photoFile);
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        // "output" is the camera's output extra, so the full image is written to
                        // photoUri rather than returned as a thumbnail.
                        intent.putExtra("output", cameraFragment.photoUri);
                        cameraFragment.cameraLauncher.launch(intent);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                dialog.dismissAllowingStateLoss();
            }
        } else if (presenterMethod == 3) {

            if (dialogHandler != null) {
                SelectPhotoNewDialog dialog = dialogHandler.outer;
                SelectPhotoNewDialog.Listener callback = dialog.listener;
                if (callback != null) {
                    ProfileAvatarDialogListener avatarListener = (ProfileAvatarDialogListener) callback;
                    // Example: on API 33 the picker opens limited to images, while on API 30 the
                    // fragment's permission launcher asks for external storage read access
                    // instead.
                    int sdkInt = Build.VERSION.SDK_INT;
                    ProfileSettingFragment.BirthdayPicker clickProxy = avatarListener.holder;
                    // Android 13+ uses the photo picker, older versions ask for storage access first
                    if (sdkInt >= 33) {
                        clickProxy.outer.pickMediaLauncher.launch(new PickVisualMediaRequest.Builder()
                                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                                .build());
                    } else {
                        clickProxy.outer.permissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                    }
                }
                dialog.dismissAllowingStateLoss();
            }
        } else if (presenterMethod == 4) {

            if (dialogHandler != null) {
                dialogHandler.outer.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * No observed fields exist, so nothing outside setVariable triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // All work sits behind bit 4; setting the handler (bit 2) clears the flags without
        // touching views, since clicks read the handler field directly.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.albumLayout.setOnClickListener(this.albumClickListener);
            this.cameraLayout.setOnClickListener(this.cancelClickListener);
            BindingAdapters.bindBackground(this.cameraLayout, Color.WHITE, 0, 0.0f, 8, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.cancelLayout, Color.WHITE, 0, 0.0f, 10, 0, 0, 0, 0, 0, 0, null);
            this.confirmLayout.setOnClickListener(this.confirmClickListener);
        }
    }

}
