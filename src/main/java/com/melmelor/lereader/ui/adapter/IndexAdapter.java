/*
 * Lists index entries and keeps one entry highlighted by setting its textColor field, which the
 * bound row reads through its binding.
 */
package com.melmelor.lereader.ui.adapter;

import com.melmelor.lereader.bean.IndexBean;
import com.melmelor.lereader.databinding.ItemIndexBinding;
import com.melmelor.lereader.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

import org.jetbrains.annotations.NotNull;

public class IndexAdapter extends BaseQuickAdapter<IndexBean, BaseDataBindingHolder<ItemIndexBinding>> {

    /**
     * Index of the entry last coloured as selected; it starts at 0 and only selectPosition changes
     * it.
     */
    public int selectedPosition;

    public IndexAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    public final void convert(@NotNull BaseDataBindingHolder<ItemIndexBinding> helper, IndexBean item) {
        helper.getDataBinding().setIndex(item);
        helper.getDataBinding().executePendingBindings();
    }

    /**
     * Resets the previous entry to the unselected colour, then colours the new one. On an empty
     * list nothing changes. A position at or past the end clears the old highlight but keeps
     * selectedPosition, so selecting 5 in a 3-item list leaves the old index stored.
     */
    public final void selectPosition(int position) {
        if (CollectionUtils.isEmpty(getData()))
            return;
        if (selectedPosition < getData().size()) getData().get(selectedPosition).textColor.set(0xFF333333);
        if (position < getData().size()) {
            getData().get(position).textColor.set(0xFFFC725F);
            selectedPosition = position;
        }
    }
}
