package app.callbacks;

import com.melmelor.lereader.bean.BulkunlockBean;
import com.melmelor.lereader.ui.adapter.BulkunlockAdapter;
import com.melmelor.lereader.ui.dialog.BulkUnlockDialog;

import java.util.List;

/**
 * Choice of a batch in the batch-unlock dialog's list: the chosen batch becomes the one the unlock
 * button buys and the highlighted one, and the button text follows the balance check for it.
 */
public final class RetryClickListener2 implements BulkunlockAdapter.UnlockCallback {
    public final BulkUnlockDialog dialog;
    public final List<BulkunlockBean.UnlockItem> items;

    public RetryClickListener2(BulkUnlockDialog dialog, List<BulkunlockBean.UnlockItem> items) {
        this.dialog = dialog;
        this.items = items;
    }

    public void select(int position) {
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }
        dialog.currentIndex = position;
        dialog.updateUnlockButton();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setAnchoring(i == position ? 1 : 0);
        }
        dialog.adapter.notifyDataSetChanged();
    }
}
