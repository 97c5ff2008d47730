/*
 * Declares the views and bindable variables that the photo-selection dialog binding exposes: the
 * root and avatar layouts, a camera button and a photo list, plus the view model, list adapter and
 * click handler that the implementation reads during binding. The count 2 passed to the base class
 * reserves two observed local fields, which the implementation uses for the view model's avatar
 * and nickname LiveData.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.model.ProfileSettingViewModel;
import com.melmelor.lereader.ui.dialog.SelectPhotoDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class DialogSelectPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout avatarLayout;
    @NonNull
    public final ImageView cameraButton;
    @NonNull
    public final RecyclerView photoList;
    @Bindable
    public ProfileSettingViewModel viewModel;
    @Bindable
    public BaseQuickAdapter adapter;
    @Bindable
    public SelectPhotoDialog.ClickHandler dialogHandler;
    @NonNull
    public final ConstraintLayout topLayout;

    public DialogSelectPhotoBinding(Object bindingComponent, View root, ConstraintLayout topLayout, ConstraintLayout avatarLayout, ImageView cameraButton, RecyclerView photoList) {
        super(bindingComponent, root, 2);
        this.topLayout = topLayout;
        this.avatarLayout = avatarLayout;
        this.cameraButton = cameraButton;
        this.photoList = photoList;
    }
}
