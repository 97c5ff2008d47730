/*
 * Declares the feedback list layout's toolbar include and its two bindable variables, a
 * MyFeedbackViewModel and a BaseQuickAdapter, for the generated implementation to read.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.MyFeedbackViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class FragmentMyfeedbackBinding extends ViewDataBinding {
    @NonNull
    public final IncludeToolbarBinding toolbar;

    @Bindable
    public MyFeedbackViewModel viewModel;
    @Bindable
    public BaseQuickAdapter adapter;

    public FragmentMyfeedbackBinding(Object _bindingComponent, View _root
        , IncludeToolbarBinding toolbar) {
        // Two observable slots: 0 for the toolbar binding and 1 for the feedback LiveData.
        super(_bindingComponent, _root, 2);
        this.toolbar = toolbar;
    }
}
