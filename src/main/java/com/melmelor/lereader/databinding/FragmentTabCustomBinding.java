/*
 * Declares the custom discover tab's ImageView, SmartRefreshLayout and RecyclerView, plus the
 * bindable DiscoverViewModel, DiscoverAdapter and CustomTabFragment.PlaceholderProvider that the
 * subclass's setVariable fills. The 1 passed to ViewDataBinding reserves the one observable slot
 * that the subclass uses for the view model's items.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.model.DiscoverViewModel;
import com.melmelor.lereader.ui.adapter.DiscoverAdapter;
import com.melmelor.lereader.ui.fragment.CustomTabFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTabCustomBinding extends ViewDataBinding {

    @Bindable
    public DiscoverViewModel mViewModel;
    @Bindable
    public DiscoverAdapter mAdapter;
    @Bindable
    public CustomTabFragment.PlaceholderProvider mListener;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SmartRefreshLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentTabCustomBinding(Object bindingComponent, View root
            , ImageView imageView
            , SmartRefreshLayout mboundView0
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, 1);
        this.imageView = imageView;
        this.mboundView0 = mboundView0;
        this.recyclerView = recyclerView;
    }
}
