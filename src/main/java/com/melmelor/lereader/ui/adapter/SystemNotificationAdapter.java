/*
 * Lists system messages in a multi-type BaseQuickAdapter with load-more paging. Each MessageBean's
 * item type picks the row layout, and the bean is bound into every layout through the same binding
 * variable.
 */
package com.melmelor.lereader.ui.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.MessageBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

import org.jetbrains.annotations.NotNull;

public class SystemNotificationAdapter extends BaseMultiItemQuickAdapter<MessageBean, BaseDataBindingHolder<ViewDataBinding>> implements LoadMoreModule {

    public SystemNotificationAdapter() {
        super();

        // Types 1 to 6 each register a layout resource, and types 5 and 6 share the same one.
        addItemType(1, 2131558628);
        addItemType(2, 2131558629);
        addItemType(3, 2131558630);
        addItemType(4, 2131558608);
        addItemType(5, 2131558625);
        addItemType(6, 2131558625);

    }

    @NonNull
    @Override
    public final BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // The module wraps the adapter passed in by the library rather than this instance.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public final void convert(@NotNull BaseDataBindingHolder<ViewDataBinding> dataHolder, MessageBean item) {
        // Every type is bound the same way, so each registered layout must declare the variable
        // with id 17. Otherwise setVariable returns false and nothing is bound.
        dataHolder.getDataBinding().setVariable(17, item);
        // Flushes the binding at once so recycled rows show the new message immediately.
        dataHolder.getDataBinding().executePendingBindings();
    }
}
