/*
 * Binds each DiscoverBean from SimpleAdapter's data list into a library header row through the
 * generated ItemLibraryHeaderBinding.
 */
package com.melmelor.lereader.ui.adapter;

import androidx.annotation.NonNull;

import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.databinding.ItemLibraryHeaderBinding;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

public class LibraryHeaderAdapter extends SimpleAdapter<DiscoverBean, ItemLibraryHeaderBinding> {

    @Override
    public final void convert2(@NonNull BaseDataBindingHolder<? extends ItemLibraryHeaderBinding> dataBindingHolder, final int i) {
        // Position i indexes the inherited data list directly.
        dataBindingHolder.getDataBinding().setDiscover(data.get(i));
        // Flushes the binding immediately so a recycled holder shows the current bean.
        dataBindingHolder.getDataBinding().executePendingBindings();
    }

}
