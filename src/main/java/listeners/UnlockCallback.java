package listeners;

import com.melmelor.lereader.bean.BulkunlockBean;

/**
 * Told by the batch-unlock dialog which batch the user chose to unlock and can pay for.
 */
public interface UnlockCallback {
    void onUnlock(BulkunlockBean.UnlockItem item);
}
