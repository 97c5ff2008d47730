/*
 * Handles two ReadActivity event streams by mode. Mode 0 scans an event list and shows a bottom
 * dialog for the first web event not yet marked as seen for the current user. Any other mode
 * refreshes a visible watch-ad timer from lastReadTime.
 */
package app.callbacks2;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.melmelor.lereader.bean.EventBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.dialog.dialogmanagerV2.EventBottomSmallDialog;
import com.melmelor.lereader.util.SPUtils;

import java.util.List;

/** Event observer shortcuts for ReadActivity. */
public final class ReadEventObserver implements Observer {

    public final int mode;
    public final ReadActivity activity;

    public ReadEventObserver(ReadActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        switch (mode) {
            case 0:
                // Show the first web event that has not been shown yet.
                List<EventBean> enabled = (List<EventBean>) o;
                for (EventBean bean : enabled) {
                    // Events whose target is not web, or for which isRead returns false, are
                    // skipped.
                    if (!"web".equals(bean.getTarget()) || !bean.isRead()) {
                        continue;
                    }
                    // Without a cached user the loop stops, and no event is shown.
                    if (User.getDiskCache() == null) {
                        break;
                    }
                    // The seen key joins the user id and the event id as text, so user 42 and
                    // event 7 give 427. An unset or expired key reads as false and the dialog is
                    // shown, and at most one dialog is shown per update.
                    String uniqueKey = "" + User.getDiskCache().getId() + bean.getId();
                    if (!SPUtils.getInstance().getWithExpire(uniqueKey, false)) {
                        EventBottomSmallDialog dialog = new EventBottomSmallDialog();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("payload", bean);
                        dialog.setArguments(bundle);
                        dialog.show(activity.getSupportFragmentManager(), "dialog");
                        break;
                    }
                }
                break;
            default:
                // Refresh the purchase view's watch timer.
                Void unused = (Void) o;
                if (activity.purchaseView != null && activity.purchaseView.getVisibility() == View.VISIBLE && activity.purchaseView.binding.layoutWatchAd.getVisibility() == View.VISIBLE) {
                    activity.purchaseView.nextChapterTime = 0;
                    activity.purchaseView.refreshWatch(activity.lastReadTime);
                }
                break;
        }
    }
}
