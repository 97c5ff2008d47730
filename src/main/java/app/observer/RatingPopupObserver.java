/*
 * Handles the response to a comment submission. It reloads the comments from page 1, then may
 * request the rating popup. The popup is requested only for a chapter comment of rating type 1
 * whose target user differs from the cached user. Its result goes to ModelResultObserver in mode
 * 2.
 */
package app.observer;

import io.reactivex.rxjava3.disposables.Disposable;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.CommentCommentViewModel;
import com.melmelor.lereader.util.RatingPopupUtils;

public final class RatingPopupObserver extends HttpObserver<String> {
    public final CommentCommentViewModel commentModel;
    public final int ratingType;
    public final int targetUserId;

    public RatingPopupObserver(CommentCommentViewModel vm, int ratingType, int targetUserId) {
        this.commentModel = vm;
        this.ratingType = ratingType;
        this.targetUserId = targetUserId;
    }

    @Override
    public void onRequestSuccess(String data) {
        CommentCommentViewModel vm = commentModel;

        // 刷新评论列表
        vm.page = 1;
        vm.loadComments();

        // A chapterId of -1 skips the popup, as does any rating type other than 1 or a
        // targetUserId equal to the cached user's id.
        if (vm.chapterId != -1 && ratingType == 1
                && User.getDiskCache().getId() != targetUserId) {
            RatingPopupUtils.saveData();
            RetrofitService.getInstance().ratingPopup()
                    .subscribe(new ModelResultObserver(vm, 2));
        }
    }

    @Override
    public void onError(Throwable th) {
        // 错误被忽略
    }

    /**
     * Errors and disposables are both ignored, so this request is not tied to the model's
     * lifecycle.
     */
    @Override
    public void addDispose(Disposable d) {
    }
}
