/*
 * Binds chapter list entities into rows, one ChapterListEntity per row through the binding's
 * chapter variable. The binding is flushed at once, so a recycled row shows its new chapter in the
 * same layout pass.
 */
package com.melmelor.lereader.ui.adapter;

import com.melmelor.lereader.database.entity.ChapterListEntity;
import com.melmelor.lereader.databinding.ItemIndexChapterBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

import org.jetbrains.annotations.NotNull;

public class IndexChapterAdapter extends BaseQuickAdapter<ChapterListEntity, BaseDataBindingHolder<ItemIndexChapterBinding>> {

    public IndexChapterAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    public final void convert(@NotNull BaseDataBindingHolder<ItemIndexChapterBinding> helper, ChapterListEntity item) {
        helper.getDataBinding().setChapter(item);
        helper.getDataBinding().executePendingBindings();
    }

}
