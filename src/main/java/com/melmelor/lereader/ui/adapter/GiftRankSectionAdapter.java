/*
 * A multi-type list adapter with load-more support that binds every item, whatever its type, as
 * binding variable 17 of the row's binding.
 */
package com.melmelor.lereader.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

import org.jetbrains.annotations.NotNull;

public class GiftRankSectionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseDataBindingHolder> implements LoadMoreModule {
    @Override
    public final void convert(@NotNull BaseDataBindingHolder helper, MultiItemEntity item) {
        helper.getDataBinding().setVariable(17, item);
        helper.getItemViewType();
    }

    @NotNull
    @Override
    public final BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the module behind getLoadMoreModule; it is built around this adapter rather
        // than the adapter passed in.
        return new BaseLoadMoreModule(this);
    }
}
