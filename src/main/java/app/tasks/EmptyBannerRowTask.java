package app.tasks;

import com.melmelor.lereader.ui.adapter.DiscoverAdapter;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

/**
 * Posted when a banner row is bound without banners: the empty row leaves the list once the
 * list is no longer laying out.
 */
public final class EmptyBannerRowTask implements Runnable {
    public final DiscoverAdapter adapter;
    public final BaseDataBindingHolder holder;

    public EmptyBannerRowTask(DiscoverAdapter adapter, BaseDataBindingHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        int index = holder.getBindingAdapterPosition() - adapter.getHeaderLayoutCount();
        if (index >= 0 && index < adapter.getData().size()) {
            adapter.removeAt(index);
        }
    }
}
