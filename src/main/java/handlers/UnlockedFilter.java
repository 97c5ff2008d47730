package handlers;

import com.melmelor.lereader.bean.BulkunlockBean;

import java.util.function.Predicate;

/**
 * Picks the batch the server anchors as the suggested one.
 */
public final class UnlockedFilter implements Predicate<BulkunlockBean.UnlockItem> {
    @Override
    public boolean test(BulkunlockBean.UnlockItem item) {
        return item != null && item.getAnchoring() == 1;
    }
}
