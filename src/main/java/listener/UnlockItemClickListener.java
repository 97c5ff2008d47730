/*
 * Click listener made for one row holder. On click it forwards the row's index in the data list to
 * the adapter's unlock callback, but only when that callback is a RetryClickListener2.
 */
package listener;

import android.view.View;

import com.melmelor.lereader.bean.BulkunlockBean;
import com.melmelor.lereader.databinding.ItemUnlockBinding;
import com.melmelor.lereader.ui.adapter.BulkunlockAdapter;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

import app.callbacks.RetryClickListener2;

/**
 * A row of the batch-unlock list was tapped: the row's batch is chosen in the dialog.
 */
public final class UnlockItemClickListener implements View.OnClickListener {
    public final BulkunlockAdapter adapter;
    public final BaseDataBindingHolder<ItemUnlockBinding> holder;
    public final BulkunlockBean.UnlockItem item;

    public UnlockItemClickListener(BulkunlockAdapter adapter, BaseDataBindingHolder<ItemUnlockBinding> holder, BulkunlockBean.UnlockItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Layout position counts header views too, so the header count is subtracted to get the
        // data index. For example, position 3 with one header selects item 2. A callback of any
        // other type gets no call.
        if (adapter.unlockCallback instanceof RetryClickListener2) {
            ((RetryClickListener2) adapter.unlockCallback).select(holder.getLayoutPosition() - adapter.getHeaderLayoutCount());
        }
    }
}
