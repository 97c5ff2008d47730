/*
 * HTTP observer for a mark-read request. Its disposable goes to the view model, which owns it, and
 * success lowers the notification tab's unread count.
 */
package handlers;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.UserPushRecord;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.MessageCenterViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A notification (nav type 2) was marked read: its tab's unread count drops by one at once.
 */
public final class ReadMessageObserver extends HttpObserver<String> {
    public final MessageCenterViewModel viewModel;

    public ReadMessageObserver(MessageCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void addDispose(Disposable d) {
        viewModel.addDisposable(d);
    }

    @Override
    public void onRequestSuccess(String data) {
        decrement(viewModel.notificationNav);
    }

    /**
     * Changes the bean in place, then sets the same object again so observers hear of it. A null
     * bean or a zero count is left alone, so the count never goes below zero. For example, 3
     * becomes 2.
     */
    static void decrement(MutableLiveData<UserPushRecord.NavNotReadBean> nav) {
        UserPushRecord.NavNotReadBean value = nav.getValue();
        if (value != null && value.notReadCount > 0) {
            value.notReadCount--;
            nav.setValue(value);
        }
    }
}
