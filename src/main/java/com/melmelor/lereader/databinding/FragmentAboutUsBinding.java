/*
 * Declares the abstract data binding for the about-us fragment. It holds two bindable variables, a
 * view model and a list adapter, along with the recycler view, an included toolbar binding and two
 * text views passed in by an implementation.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.model.AboutUsViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {

    @Bindable
    public AboutUsViewModel viewModel;
    @NonNull
    public final TextView appNameText;
    @NonNull
    public final TextView appVersionText;
    @Bindable
    public BaseQuickAdapter adapter;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final IncludeToolbarBinding toolbarBinding;

    /**
     * The 3 passed to the superclass is the number of observed fields; the implementation uses
     * slots 0 to 2 for the toolbar binding and the two LiveData values.
     */
    public FragmentAboutUsBinding(Object obj, View view, RecyclerView recyclerView, IncludeToolbarBinding includeToolbarBinding, TextView textView, TextView textView2) {
        super(obj, view, 3);
        this.recyclerView = recyclerView;
        this.toolbarBinding = includeToolbarBinding;
        this.appNameText = textView;
        this.appVersionText = textView2;
    }
}
