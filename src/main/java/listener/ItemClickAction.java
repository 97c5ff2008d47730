package listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melmelor.lereader.bean.PurchaseHistoryBean;
import com.melmelor.lereader.util.tracker.TrackerFactory;

/**
 * A tapped purchase record is reported to the tracker with its id; the record holds no book to
 * open.
 */
public final class ItemClickAction implements OnItemClickListener {
    public final int kind;

    public ItemClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        PurchaseHistoryBean record = (PurchaseHistoryBean) adapter.getItem(position);
        TrackerFactory.INSTANCE.trackAction(null, "purchaseHistoryItem", String.valueOf(record.getId()), "record_id");
    }
}
