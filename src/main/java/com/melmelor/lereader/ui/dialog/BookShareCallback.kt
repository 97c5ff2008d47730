/*
 * When a Facebook share finishes, this callback closes the share dialog with a toast on error or
 * cancel. On success it reports the share for the dialog view model's book to the backend, and a
 * ShareOrCommentObserver holding that view model handles the reply.
 */
package com.melmelor.lereader.ui.dialog

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.melmelor.lereader.R
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.util.ToastUtils
import app.observer.ShareOrCommentObserver

class BookShareCallback(val dialog : BookShareDialog) : FacebookCallback<Sharer.Result> {
    override fun onError(error: FacebookException) {
        ToastUtils.showLong(dialog.resources.getString(R.string.try_again))
        dialog.dismissAllowingStateLoss()
    }

    override fun onCancel() {
        ToastUtils.showLong(dialog.resources.getString(R.string.cancel_share))
        dialog.dismissAllowingStateLoss()
    }

    override fun onSuccess(result: Sharer.Result) {
        val shareViewModel = dialog.viewModel
        // The dialog is not dismissed here on success. The book id is read from the dialog's view
        // model at the moment the share succeeds.
        RetrofitService.getInstance().share(shareViewModel.bookId, 1)
            .subscribe(ShareOrCommentObserver(shareViewModel, 1, 0))
    }
}
