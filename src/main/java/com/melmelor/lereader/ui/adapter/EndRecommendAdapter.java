/*
 * Binds recommended books into a simple list, one DiscoverBean per row, through the generated
 * binding's discover variable.
 */
package com.melmelor.lereader.ui.adapter;

import androidx.annotation.NonNull;

import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.databinding.ItemEndRecommendBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

public class EndRecommendAdapter extends BaseQuickAdapter<DiscoverBean, BaseDataBindingHolder<ItemEndRecommendBinding>> {


    public EndRecommendAdapter(int item_end_recommend) {
        super(item_end_recommend);

    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemEndRecommendBinding> helper, DiscoverBean item) {
        // executePendingBindings applies the values at once instead of on the next frame, so a
        // recycled row never briefly shows the previous book.
        helper.getDataBinding().setDiscover(item);
        helper.getDataBinding().executePendingBindings();
    }
}
