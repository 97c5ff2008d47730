/*
 * HTTP observer for a star or unstar request on a reply. Its disposable goes to the view model,
 * and success may request the rating popup.
 */
package observer;

import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.CommentCommentViewModel;
import com.melmelor.lereader.util.RatingPopupUtils;

import app.observer.ModelResultObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A reply was starred or unstarred. Starring someone else's reply in a chapter's comments may
 * bring up the rating popup, as replying does.
 */
public final class StarCommentObserver extends HttpObserver<String> {
    public final CommentCommentViewModel viewModel;
    public final int star;
    public final int authorId;

    public StarCommentObserver(CommentCommentViewModel viewModel, int star, int authorId) {
        this.viewModel = viewModel;
        this.star = star;
        this.authorId = authorId;
    }

    @Override
    public void addDispose(Disposable d) {
        viewModel.addDisposable(d);
    }

    @Override
    public void onRequestSuccess(String data) {
        User user = User.getDiskCache();
        // All four must hold: star is 1, chapterId is not -1, a user is cached on disk, and that
        // user's id differs from authorId. An unstar, or a user starring their own reply, does
        // nothing.
        if (star == 1 && viewModel.chapterId != -1 && user != null && user.getId() != authorId) {
            RatingPopupUtils.saveData();
            // saveData runs before the popup request is sent, and the server's answer goes to a
            // ModelResultObserver created with code 2.
            RetrofitService.getInstance().ratingPopup().subscribe(new ModelResultObserver(viewModel, 2));
        }
    }
}
