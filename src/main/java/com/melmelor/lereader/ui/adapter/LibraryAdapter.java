/*
 * Renders the library list as a multi-type BaseQuickAdapter, with load-more paging. Each
 * LibraryBean's getItemType picks the row layout. In convert, type 1 rows are filled through data
 * binding and type 3 rows draw an ad taken from AdSequenceManager. Type 2 rows receive nothing in
 * convert and show their layout as inflated.
 */
package com.melmelor.lereader.ui.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.LibraryBean;
import com.melmelor.lereader.databinding.LayoutLibraryAdBinding;
import com.melmelor.lereader.util.AdSequenceManager;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

public class LibraryAdapter extends BaseMultiItemQuickAdapter<LibraryBean, BaseDataBindingHolder<ViewDataBinding>> implements LoadMoreModule {
    public LibraryAdapter() {
        super();
        // Item types 1, 2 and 3 each get their own layout resource.
        addItemType(1, 2131558623);
        addItemType(2, 2131558578);
        addItemType(3, 2131558664);
    }

    @NonNull
    @Override
    public final BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // The load-more module is built on this adapter rather than on the adapter passed in.
        return new BaseLoadMoreModule(this);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ViewDataBinding> dataHolder, LibraryBean item) {
        if (item.getItemType() == 1) {
            // The type 1 layout must declare the binding variable with id 17 for the bean to reach
            // the views.
            dataHolder.getDataBinding().setVariable(17, item);
            // Applies the binding now instead of on the next frame, so a recycled row does not
            // briefly show its previous bean.
            dataHolder.getDataBinding().executePendingBindings();
        }

        // Each bind of an ad row asks AdSequenceManager for an ad, so scrolling back to an ad row
        // draws whatever ad the manager returns at that moment.
        if (item.getItemType() == 3) {
            ((LayoutLibraryAdBinding) dataHolder.getDataBinding()).adView.drawAd(AdSequenceManager.INSTANCE.getAd());
        }
    }
}
