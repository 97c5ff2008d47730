/*
 * Binds each LanguageBean to a row through the binding's language variable and flushes it at once,
 * so a recycled row shows its new language in the same layout pass.
 */
package com.melmelor.lereader.ui.adapter;

import androidx.annotation.NonNull;

import com.melmelor.lereader.bean.LanguageBean;
import com.melmelor.lereader.databinding.ItemLanguageBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

public class LanguageAdapter extends BaseQuickAdapter<LanguageBean,BaseDataBindingHolder<ItemLanguageBinding>> {

    public LanguageAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemLanguageBinding> helper, LanguageBean item) {
        helper.getDataBinding().setLanguage(item);
        helper.getDataBinding().executePendingBindings();

    }

}
