/*
 * Lowers the chat tab's unread count held in the view model's chatNav LiveData after a mark-read
 * request succeeds. The request's Disposable is handed to the view model.
 */
package subscribers;

import com.melmelor.lereader.bean.UserPushRecord;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.MessageCenterViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A chat message (nav type 1) was marked read: its tab's unread count drops by one at once.
 */
public final class ReadMessageConsumer extends HttpObserver<String> {
    public final MessageCenterViewModel viewModel;

    public ReadMessageConsumer(MessageCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void addDispose(Disposable d) {
        viewModel.addDisposable(d);
    }

    @Override
    public void onRequestSuccess(String data) {
        UserPushRecord.NavNotReadBean value = viewModel.chatNav.getValue();
        // This skips a nav that is not loaded yet and keeps the count from going below zero.
        // setValue republishes the same mutated object so observers redraw.
        if (value != null && value.notReadCount > 0) {
            value.notReadCount--;
            viewModel.chatNav.setValue(value);
        }
    }
}
