/*
 * Handles a successful comment request: it shows a short toast from a string resource and puts the
 * statusCode given at construction into the view model's replyCount. It keeps no disposable.
 */
package app.observer;

import io.reactivex.rxjava3.disposables.Disposable;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.BookCommentViewModel;
import com.melmelor.lereader.util.ToastUtils;

public final class BookCommentLikeObserver extends HttpObserver {
    public final BookCommentViewModel model;
    public final int statusCode;

    public BookCommentLikeObserver(BookCommentViewModel bookCommentViewModel, int statusCode) {
        this.model = bookCommentViewModel;
        this.statusCode = statusCode;
    }

    @Override
    public final void onRequestSuccess(Object obj) {
        String str = (String) obj;
        BookCommentViewModel bookCommentViewModel = this.model;
        bookCommentViewModel.getClass();
        ToastUtils.showShort(BaseViewModel.getString2(2131951774));
        // The stored statusCode becomes the new value, not the response body, and setValue must
        // run on the main thread.
        bookCommentViewModel.replyCount.setValue(this.statusCode);
    }

    @Override
    public final void addDispose(Disposable disposable) {
    }
}
