/*
 * Declares the bindable adapter and StoreViewModel variables of the store layout, with its
 * RecyclerView and included toolbar binding, which ActivityStoreBindingImpl fills and keeps
 * updated.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.model.StoreViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class ActivityStoreBinding extends ViewDataBinding {

    // variables
   @Bindable
   public BaseQuickAdapter mAdapter;
   @Bindable
   public StoreViewModel mViewModel;

    // bindings
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final IncludeToolbarBinding toolbar;

    public ActivityStoreBinding(View root, RecyclerView recyclerView, IncludeToolbarBinding toolbar,
            Object bindingComponent) {
        // 2 is the number of locally observed fields: the included toolbar (0) and the view
        // model's adapter-data LiveData (1).
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
