package handlers;

import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.MessageCenterViewModel;

import app.observer.NavNotReadObserver;
import io.reactivex.rxjava3.functions.Action;

/**
 * Runs when a message-read request ends either way: the unread counts of the message center's
 * tabs are fetched again from the server.
 */
public final class ReadFinishedAction implements Action {
    public final MessageCenterViewModel viewModel;

    public ReadFinishedAction(MessageCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        RetrofitService.getInstance().userPushRecord().subscribe(new NavNotReadObserver(viewModel));
    }
}
