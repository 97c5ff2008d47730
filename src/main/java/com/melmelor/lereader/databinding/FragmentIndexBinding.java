/*
 * Declares the views and bindable variables for the chapter index layout: the sort button and
 * text, the chapter list, the title, and the previous and next page buttons. It also holds the
 * view model, list adapter and click handler that a subclass binds to those views.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentIndexBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView sortButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView sortText;
    @NonNull
    public final android.widget.TextView nextPageButton;
    @NonNull
    public final android.widget.TextView prevPageButton;
    /**
     * These m-prefixed fields are written by the subclass's setVariable and read when bindings
     * run.
     */
    @Bindable
    public com.melmelor.lereader.model.IndexViewModel mViewModel;
    @Bindable
    public com.chad.library.adapter.base.BaseQuickAdapter mAdapter;
    @Bindable
    public com.melmelor.lereader.ui.fragment.IndexFragment.IndexClickProxy mClickHandler;

    public FragmentIndexBinding(Object _bindingComponent, View _root, android.widget.ImageView imageView, android.widget.ImageView sortButton, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleText, android.widget.TextView sortText, android.widget.TextView nextPageButton, android.widget.TextView prevPageButton) {
        // The 2 is the number of observable local fields, matching the two LiveData fields that
        // the implementation registers.
        super(_bindingComponent, _root, 2);
        this.imageView = imageView;
        this.sortButton = sortButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.sortText = sortText;
        this.nextPageButton = nextPageButton;
        this.prevPageButton = prevPageButton;
    }
}
