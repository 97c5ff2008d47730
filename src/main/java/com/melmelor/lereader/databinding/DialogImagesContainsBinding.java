/*
 * Abstract binding for the image viewer dialog layout. It holds the count TextView and the
 * ViewPager2, plus two bindable variables, a BigImageViewModel and the dialog's click handler,
 * which the generated subclass reads.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melmelor.lereader.model.BigImageViewModel;
import com.melmelor.lereader.ui.dialog.BigImageDialog;

public abstract class DialogImagesContainsBinding extends ViewDataBinding {
    @Bindable
    public BigImageViewModel mViewModel;
    @Bindable
    public BigImageDialog.ImageViewerBinding mDialogHandler;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final ViewPager2 viewPager;

    public DialogImagesContainsBinding(Object _bindingComponent, View _root, TextView tvCount, ViewPager2 viewPager) {
        // The 2 reserves two observer slots, which the subclass uses for the view model's position
        // and index LiveData.
        super(_bindingComponent, _root, 2);
        this.tvCount = tvCount;
        this.viewPager = viewPager;
    }
}
