/*
 * Abstract binding base for a layout with a LoadingButton, image views, a RecyclerView and two
 * TextViewDrawables. It also has @Bindable slots for an adapter, a click handler and a view model.
 * Each view passed to the constructor is stored in one or two fields, so paired names point at the
 * same object.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.model.GiftViewModel;
import com.melmelor.lereader.ui.dialog.GiftDialog;
import com.melmelor.lereader.wiget.LoadingButton;
import com.melmelor.lereader.wiget.TextViewDrawable;
import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class PopupGiftBinding extends ViewDataBinding {
    @Bindable
    public BaseQuickAdapter mAdapter;
    @Bindable
    public GiftDialog.ClickHandler mListener;
    @Bindable
    public GiftViewModel mViewModel;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LoadingButton submitButton;
    @NonNull
    public final TextViewDrawable textViewDrawable;
    @NonNull
    public final TextViewDrawable textViewDrawable2;

  @NonNull
  public final LoadingButton btnSubmit;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final RecyclerView rlvGift;

  @NonNull
  public final TextViewDrawable tvGiftDrawableView;

  @NonNull
  public final TextViewDrawable tvVoucherDrawableView;

  @Bindable
  public com.melmelor.lereader.ui.dialog.GiftDialog.ClickHandler listener;

  @Bindable
  public com.melmelor.lereader.model.GiftViewModel viewModel;

    /**
     * Aliasing rule: the LoadingButton is stored in both btnSubmit and submitButton, imageView in
     * firstImage and mboundView1, the RecyclerView in rlvGift and recyclerView, and each
     * TextViewDrawable in two fields. Only constraintLayout and imageView2 get a single field
     * each.
     */
    public PopupGiftBinding(Object _bindingComponent, View _root, LoadingButton loadingButton, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, TextViewDrawable textViewDrawable, TextViewDrawable textViewDrawable2) {
        // Reserves five local-field slots in ViewDataBinding for observable tracking.
        super(_bindingComponent, _root, 5);
        this.btnSubmit = loadingButton;
        this.firstImage = imageView;
        this.rlvGift = recyclerView;
        this.tvGiftDrawableView = textViewDrawable;
        this.tvVoucherDrawableView = textViewDrawable2;
        this.submitButton = loadingButton;
        this.contentLayout = constraintLayout;
        this.mboundView1 = imageView;
        this.mboundView3 = imageView2;
        this.recyclerView = recyclerView;
        this.textViewDrawable = textViewDrawable;
        this.textViewDrawable2 = textViewDrawable2;
    }
}
