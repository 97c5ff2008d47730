/*
 * Observer for a share request (type 0, BookShareViewModel) or a comment request (any other type,
 * CommentCommentViewModel), casting viewModel to match. A share publishes value to shareEvent
 * whether the request succeeds or fails. A successful comment refreshes the book's comment detail
 * and may request the rating popup.
 */
package app.observer

import com.melmelor.lereader.bean.User
import com.melmelor.lereader.databinding.BaseViewModel
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.BookShareViewModel
import com.melmelor.lereader.model.CommentCommentViewModel
import com.melmelor.lereader.util.RatingPopupUtils
import io.reactivex.rxjava3.disposables.Disposable
class ShareOrCommentObserver(private val viewModel: BaseViewModel, private val value: Int, private val type: Int) : HttpObserver<Any?>() {

    private fun onErrorHandled(error: Throwable) {
    }

    private fun onSubscribeDispose(disposable: Disposable) {
    }

    override fun addDispose(d: Disposable) {
        // Each type registers its disposable with its view model.
        when (type) {
            0 -> (viewModel as BookShareViewModel).addDisposable(d)
            else -> (viewModel as CommentCommentViewModel).addDisposable(d)
        }
    }

    override fun onError(e: Throwable) {
        // Other types use base handling only; type 0 sets shareEvent on failure just as
        // on success.
        when (type) {
            0 -> {
                super.onError(e)
                (viewModel as BookShareViewModel).shareEvent.value = value
            }
            else -> super.onError(e)
        }
    }

    override fun onRequestSuccess(o: Any?) {
        when (type) {
            0 -> {
                val data = o as String
                (viewModel as BookShareViewModel).shareEvent.value = value
            }
            else -> {
                val data = o as String
                (viewModel as CommentCommentViewModel).apply {
                    // A bookId of -1 skips the refresh; otherwise the detail result goes to
                    // ModelTaskObserver type 3.
                    if (bookId != -1){
                        RetrofitService.getInstance().getBookBommentDetail(bookId)
                            .subscribe(ModelTaskObserver(this@apply, 3))
                    }
                    //弹评分弹窗
                    if (chapterId != -1 && value == 1 && User.getDiskCache().id != replyDetail.value!!.userId){
                        // Reached only when chapterId is not -1, value is 1 and the reply's author
                        // is not the cached user. replyDetail is read with !!, so it must hold a
                        // value once the first two checks pass. saveData runs before the popup
                        // request.
                        RatingPopupUtils.saveData()
                        RetrofitService.getInstance().ratingPopup().subscribe(ModelResultObserver(this, 2))
                    }
                }
            }
        }
    }
}
