package observer;

import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.BookDetailViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A comment was posted from the detail page: the draft is cleared, the input closes (loadingChapters)
 * and the comments are loaded again so the new one shows.
 */
public final class CommentPublishObserver extends HttpObserver<String> {
    public final BookDetailViewModel viewModel;
    public final int kind;

    public CommentPublishObserver(BookDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void addDispose(Disposable d) {
        viewModel.addDisposable(d);
    }

    @Override
    public void onRequestSuccess(String data) {
        viewModel.currentTitle = "";
        viewModel.loadingChapters.setValue(true);
        viewModel.loadComments(viewModel.bookId);
    }
}
