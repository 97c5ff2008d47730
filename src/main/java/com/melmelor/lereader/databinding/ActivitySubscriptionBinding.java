/*
 * Declares the bindable SubscriptionHorizontalAdapter of the subscription layout, with its
 * included toolbar and RecyclerView, which ActivitySubscriptionBindingImpl fills.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.ui.adapter.SubscriptionHorizontalAdapter;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {

    // variables
    @Bindable
    public SubscriptionHorizontalAdapter mAdapter;

    // bindings
    @NonNull
    public final IncludeToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivitySubscriptionBinding(View root, RecyclerView recyclerView, IncludeToolbarBinding toolbar,
            Object bindingComponent) {
        // 1 is the number of locally observed fields: only the included toolbar, as local field 0.
        super(bindingComponent, root, 1);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
