/*
 * Handles the response to posting a comment. It clears the draft, resets paging to page 1, flags
 * completion, fires the dismiss event and reloads comments. API error -406 shows a request-error
 * toast instead of the default API error handling. Transport errors also fire the dismiss event.
 */
package app.observer;

import com.melmelor.lereader.R;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.CommentCommentViewModel;
import com.melmelor.lereader.util.ToastUtils;

import io.reactivex.rxjava3.disposables.Disposable;

public final class CommentObserver extends HttpObserver {

    public final CommentCommentViewModel commentModel;

    public CommentObserver(final CommentCommentViewModel commentModel) {
        this.commentModel = commentModel;
    }

    @Override
    public void onRequestSuccess(Object data) {
        String str = (String) data;
        commentModel.content = "";
        // The page must be reset before loadComments runs so that the list reloads from the first
        // page.
        commentModel.page = 1;
        commentModel.completed.setValue(true);
        commentModel.getUiChangeLiveData().getDismissEvent().call();
        commentModel.loadComments();
    }

    @Override
    public void addDispose(Disposable disposable) {

    }

    @Override
    public void onApiError(int errorCode, String errorMsg) {
        switch (errorCode) {
            case -406:
                ToastUtils.showShort(commentModel.getString2(R.string.request_error));
                break;
            default:
                super.onApiError(errorCode, errorMsg);
                break;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        commentModel.getUiChangeLiveData().getDismissEvent().call();
    }

}
