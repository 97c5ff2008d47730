/*
 * Declares the language screen binding's views, a recycler view and an included toolbar binding,
 * together with the bindable view model and adapter that a subclass binds to them.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLanguageBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.melmelor.lereader.databinding.IncludeToolbarBinding toolbar;
    @Bindable
    public com.melmelor.lereader.model.LanguageViewModel mViewModel;
    @Bindable
    public com.chad.library.adapter.base.BaseQuickAdapter mAdapter;

    public FragmentLanguageBinding(View _root, androidx.recyclerview.widget.RecyclerView recyclerView, com.melmelor.lereader.databinding.IncludeToolbarBinding toolbar, Object _bindingComponent) {
        // The 2 is the observable local field count given to ViewDataBinding.
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
