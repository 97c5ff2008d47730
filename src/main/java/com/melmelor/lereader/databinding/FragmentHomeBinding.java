/*
 * Base binding for the home layout: it holds the top image, refresh layout and list views, plus
 * the four bindable variables that the implementation's setVariable fills.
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
import com.melmelor.lereader.ui.fragment.HomeFragment;
import com.melmelor.lereader.wiget.banner.listener.OnBannerListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @Bindable
    public DiscoverViewModel mViewModel;
    @Bindable
    public OnBannerListener mBannerListener;
    @Bindable
    public HomeFragment.HomeClickProxy mFragmentHandler;
    @Bindable
    public DiscoverAdapter mAdapter;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentHomeBinding(Object _bindingComponent, View _root, ImageView topImage,SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // The 1 passed to ViewDataBinding is the count of observed local fields; the
        // implementation registers the items LiveData at index 0.
        super(_bindingComponent, _root, 1);
        this.topImage = topImage;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

}
