/*
 * Declares the fields shared by every binding of the genre cell list layout: the bindable view
 * model and adapter that setVariable fills, and the refresh layout found at inflation; the
 * implementation subclass supplies the rebinding logic.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.GenresCellViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGenresCellBinding extends ViewDataBinding {

    @Bindable
    public GenresCellViewModel viewModel;
    @Bindable
    public BaseQuickAdapter adapter;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentGenresCellBinding(Object _bindingComponent, View _root, SmartRefreshLayout refreshLayout) {
        // The count 1 reserves one observed-field slot, which the implementation uses for the view
        // model's bookListData LiveData.
        super(_bindingComponent, _root, 1);
        this.refreshLayout = refreshLayout;
    }
}
