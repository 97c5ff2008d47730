/*
 * Base binding for an image layout, exposing a view model and a big-image dialog callback as
 * bindable variables; subclasses pass their own observed-field count through to ViewDataBinding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.ImageViewModel;
import com.melmelor.lereader.ui.dialog.BigImageDialog;

public abstract class FragmentImageBinding extends ViewDataBinding {
    @Bindable
    public ImageViewModel mViewModel;
    @Bindable
    public BigImageDialog.ImageViewerBinding mDialogCallback;

    public FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount
                                   ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
