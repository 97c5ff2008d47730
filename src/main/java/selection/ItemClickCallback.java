/*
 * Item-click listener over a batch list it shares with the adapter. A tap rewrites the anchoring
 * flag of every item so that exactly one is anchored, then redraws the list.
 */
package selection;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melmelor.lereader.bean.BulkunlockBean;

import java.util.List;

/**
 * Row tap in the batch-unlock list: the tapped batch becomes the anchored (highlighted) one.
 */
public final class ItemClickCallback implements OnItemClickListener {
    public final List<BulkunlockBean.UnlockItem> items;

    public ItemClickCallback(List<BulkunlockBean.UnlockItem> items) {
        this.items = items;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A position outside the list changes nothing.
        if (position < 0 || position >= items.size()) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            // The tapped item gets 1 and all others get 0. For example, tapping index 2 of 4 gives
            // 0, 0, 1, 0.
            items.get(i).setAnchoring(i == position ? 1 : 0);
        }
        // The whole list is refreshed because the previously anchored row also changes.
        adapter.notifyDataSetChanged();
    }
}
