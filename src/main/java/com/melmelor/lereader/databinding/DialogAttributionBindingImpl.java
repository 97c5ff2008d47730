/*
 * Concrete binding for the attribution dialog. It shows a book's name, description and cover from
 * the view model's bookInfo LiveData, and handles a close action and a read action. Setters and
 * LiveData changes set dirty bits and request a rebind. executeBindings snapshots the bits and
 * rereads the book when any of 0x1, 0x2 or 0x8 is set, but applies static styling and listeners
 * only when 0x8 is set. Click callbacks are routed by source id to dismiss the dialog, optionally
 * launching ReadActivity first.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import callback.ClickListener;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.BookInfoBean;
import com.melmelor.lereader.model.AttributionViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.dialog.AttributionDialog;

public class DialogAttributionBindingImpl extends DialogAttributionBinding implements ClickListener.ClickCallback  {

    // views
    @NonNull
    public final TextView mboundView6;
    @Nullable
    public final ClickListener mCallback5;
    @Nullable
    public final ClickListener mCallback4;

    public DialogAttributionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No id map is needed: all seven views are found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private DialogAttributionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the constructor order: 1 is the root layout, 2 the close button,
        // 4 the cover, 5 the description and 3 the title. Slot 6 is the action text, kept as
        // mboundView6.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.cRoot.setTag(null);
        this.closeBtn.setTag(null);
        this.coverIv.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.purchaseSucessDes.setTag(null);
        this.purchaseSucessTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the static-setup bit. It also lies inside mask 0xb, so the first pass
                // reads the book as well.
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
        boolean variableSet = true;
        if (37 == variableId) {
            setViewModel((AttributionViewModel) variable);
        }
        else if (22 == variableId) {
            setDialog((AttributionDialog.AttributionBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDialog(@Nullable AttributionDialog.AttributionBinding Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x4 is outside every mask tested in executeBindings, so a new dialog triggers a
            // rebind that changes no views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable AttributionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside mask 0xb, so swapping the view model rereads bookInfo and re-registers
            // its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the bookInfo LiveData registered in executeBindings. A whole-value
                // change sets 0x1, and returning true lets the base class schedule a rebind.
                MutableLiveData<BookInfoBean> viewModelBook = (MutableLiveData<BookInfoBean>) object;
                // 0: BR._all
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelBookGetBookName = null;
        BookInfoBean viewModelBookGetValue = null;
        LiveData<BookInfoBean> viewModelBook = null;
        AttributionViewModel viewModel = mViewModel;
        String viewModelBookGetDescription = null;
        String viewModelBookGetBookUrl = null;

        // Mask 0xb combines bits 0x1, 0x2 and 0x8. For example, a LiveData change alone gives
        // flags 0x1; 0x1 & 0xb is 0x1, so the book values are read again.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.bookInfo
                    viewModelBook = viewModel.bookInfo;
                }

                // Registration moves the observer to the current LiveData. With a null model it is
                // passed null, which removes any earlier observer.
                updateLiveDataRegistration(0, viewModelBook);


                if (viewModelBook != null) {
                    // read viewModel.book.getValue()
                    viewModelBookGetValue = viewModelBook.getValue();
                }


                // Any null in the chain leaves all three strings null, so the texts and the cover
                // URL are set to null.
                if (viewModelBookGetValue != null) {
                    // read viewModel.book.getValue().getBookName()
                    viewModelBookGetBookName = viewModelBookGetValue.getBookName();
                    // read viewModel.book.getValue().getDescription()
                    viewModelBookGetDescription = viewModelBookGetValue.getDescription();
                    // read viewModel.book.getValue().getBookUrl()
                    viewModelBookGetBookUrl = viewModelBookGetValue.getBookUrl();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.bindBackground(this.cRoot, 0xffffffff, 0, 0.0F, 8, 0, 0, 0, 0, 0, 0, null);

            this.closeBtn.setOnClickListener(mCallback4);
            // When both blocks run in one pass, this drawable call comes before bindImgUrl with
            // the book URL below.
            BindingAdapters.bindCircleUrl(this.coverIv, AppCompatResources.getDrawable(this.coverIv.getContext(), 2131231102));

            this.mboundView6.setOnClickListener(mCallback5);
            BindingAdapters.bindBackground(this.mboundView6, 0xfff6432b, 0, 0.0F, 25, 0, 0, 0, 0, 0, 0, null);

        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.bindImgUrl(this.coverIv, viewModelBookGetBookUrl, 0, null);
            TextViewBindingAdapter.setText(this.purchaseSucessDes, viewModelBookGetDescription);
            TextViewBindingAdapter.setText(this.purchaseSucessTitle, viewModelBookGetBookName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                AttributionDialog.AttributionBinding dialog = mDialog;
                if (dialog != null) {
                    AttributionDialog attributionDialog = dialog.outer;
                    // Only a positive selectedIndex opens ReadActivity, passing it as book_id; for
                    // 0 the dialog is just dismissed. The index comes from the dialog's own
                    // viewModel field, not from mViewModel.
                    if (attributionDialog.viewModel.selectedIndex > 0) {
                        Intent intent = new Intent(attributionDialog.getContext(), ReadActivity.class);
                        intent.putExtra("book_id", attributionDialog.viewModel.selectedIndex);
                        intent.putExtra("source_path", "news_dialog_book");
                        attributionDialog.getContext().startActivity(intent);
                    }
                    attributionDialog.dismissAllowingStateLoss();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                AttributionDialog.AttributionBinding dialog = mDialog;
                if (dialog != null) {
                    dialog.outer.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.book
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
