/*
 * After a successful request, this may open a rating prompt. It needs three things: the view model
 * has a reply target, type is 1, and the cached user is not userId. Then it records the prompt and
 * subscribes ModelTaskObserver in mode 2 to the ratingPopup request. Errors and disposables are
 * ignored.
 */
package app.observer;

import io.reactivex.rxjava3.disposables.Disposable;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.BookCommentViewModel;
import com.melmelor.lereader.util.RatingPopupUtils;

public final class BookCommentRatingObserver extends HttpObserver {
    public final BookCommentViewModel model;
    public final int type;
    public final int userId;

    public BookCommentRatingObserver(BookCommentViewModel bookCommentViewModel, int type, int userId) {
        this.model = bookCommentViewModel;
        this.type = type;
        this.userId = userId;
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onRequestSuccess(Object obj) {
        String str = (String) obj;
        BookCommentViewModel bookCommentViewModel = this.model;
        // All three checks must pass, so a replyToId of -1 or the current user's own id skips the
        // prompt.
        if (bookCommentViewModel.replyToId != -1 && this.type == 1 && User.getDiskCache().getId() != this.userId) {
            RatingPopupUtils.saveData();
            RetrofitService.getInstance().ratingPopup().subscribe(new ModelTaskObserver(bookCommentViewModel, 2));
        }
    }

    @Override
    public final void addDispose(Disposable disposable) {
    }
}
