package observer;

import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.BookCommentViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A comment's author was blocked from the comment list: the list is loaded again from page 1,
 * without that author's comments.
 */
public final class BlockUserObserver extends HttpObserver<String> {
    public final BookCommentViewModel viewModel;
    public final int userId;

    public BlockUserObserver(BookCommentViewModel viewModel, int userId) {
        this.viewModel = viewModel;
        this.userId = userId;
    }

    @Override
    public void addDispose(Disposable d) {
        viewModel.addDisposable(d);
    }

    @Override
    public void onRequestSuccess(String data) {
        viewModel.pageNum = 1;
        viewModel.loadComments();
    }
}
