package app.observer;

import com.melmelor.lereader.bean.ReplyBean;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.BookDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Result of blocking a comment's author from the detail page: the author's comments leave the
 * shown list at once and the comments are loaded again.
 */
public final class ReadLockObserver extends HttpObserver<String> {
    public final BookDetailViewModel viewModel;
    public final int userId;

    public ReadLockObserver(BookDetailViewModel viewModel, int userId) {
        this.viewModel = viewModel;
        this.userId = userId;
    }

    @Override
    public void addDispose(Disposable d) {
        viewModel.addDisposable(d);
    }

    @Override
    public void onRequestSuccess(String data) {
        List<ReplyBean> comments = viewModel.hotComments.getValue();
        if (comments != null) {
            List<ReplyBean> kept = new ArrayList<>();
            for (ReplyBean reply : comments) {
                if (reply.user_id != userId) {
                    kept.add(reply);
                }
            }
            viewModel.hotComments.setValue(kept);
        }
        viewModel.loadComments(viewModel.bookId);
    }
}
