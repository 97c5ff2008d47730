/*
 * Declares the views and bindable variables of the book-share dialog binding: a title, close and
 * cancel controls, a hint, two dividers and a list of share targets, plus the book info, share
 * list, adapter and share handler to be bound. Zero observed local fields are reserved, so the
 * base class watches nothing. Each view is stored in two fields, a descriptive one and an mbound
 * one, both assigned from the same constructor argument.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.bean.BookInfoBean;
import com.melmelor.lereader.ui.dialog.BookShareDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public abstract class DialogShareBookBinding extends ViewDataBinding {
    /**
     * Each bindable variable here has an m-prefixed counterpart declared below; the constructor
     * sets neither, so both start null and are assigned separately.
     */
    @Bindable
    public BookInfoBean bookInfo;
    @Bindable
    public ArrayList shareList;
    @Bindable
    public BookShareDialog.ShareHandler dialogHandler;
    @Bindable
    public BaseQuickAdapter shareAdapter;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView shareHint;

    @NonNull
    public final View divider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final RecyclerView shareRecyclerView;

  /**
   * Holds the same view as titleView, and each mbound field below likewise aliases one descriptive
   * field.
   */
  @NonNull
  public final TextView mboundView11;

  @NonNull
  public final View mboundView2;

  @NonNull
  public final ImageView mboundView4;

  @NonNull
  public final TextView mboundView5;

  @NonNull
  public final View mboundView31;

  @NonNull
  public final TextView mboundView71;

  @NonNull
  public final RecyclerView mboundView7;

  @Bindable
  public BookInfoBean mBookInfo;

  @Bindable
  public BookShareDialog.ShareHandler mDialogHandler;

  @Bindable
  public BaseQuickAdapter mShareAdapter;

  @Bindable
  public ArrayList mShareList;

    /**
     * Parameters arrive in layout order, not field order: for example, the fifth argument is the
     * bottom divider and the sixth the cancel button, so callers must keep this sequence.
     */
    public DialogShareBookBinding(Object _bindingComponent, View _root, TextView titleView, View divider, ImageView closeButton, TextView shareHint, View bottomDivider, TextView cancelButton, RecyclerView shareRecyclerView) {
        super(_bindingComponent, _root, 0);
        this.mboundView11 = titleView;
        this.mboundView2 = divider;
        this.mboundView4 = closeButton;
        this.mboundView5 = shareHint;
        this.mboundView31 = bottomDivider;
        this.mboundView71 = cancelButton;
        this.mboundView7 = shareRecyclerView;
        this.titleView = titleView;
        this.divider = divider;
        this.closeButton = closeButton;
        this.shareHint = shareHint;
        this.bottomDivider = bottomDivider;
        this.cancelButton = cancelButton;
        this.shareRecyclerView = shareRecyclerView;
    }

}
