/*
 * Dialog for sharing the book given in the "book_info" argument, either through Facebook or by
 * copying a link. initData sets the view model's bookId and the binding variables, then observes
 * viewModel.shareEvent. Every emission dismisses the dialog, and a value of 1 shows a long toast
 * first. The Facebook ShareDialog and its CallbackManager are created lazily on first use.
 * trackShare reports the platform and book id to the tracker, and every dismiss clears
 * App.isSplashShown.
 */
package com.melmelor.lereader.ui.dialog

import android.app.Application
import android.content.DialogInterface
import android.os.Build
import android.util.Log

import com.facebook.internal.CallbackManagerImpl
import com.facebook.internal.FragmentWrapper
import com.melmelor.lereader.App
import com.melmelor.lereader.R
import com.melmelor.lereader.bean.BookInfoBean
import com.melmelor.lereader.bean.ShareTypeBean
import com.melmelor.lereader.databinding.DialogShareBookBinding
import com.melmelor.lereader.databinding.ItemShareTypeBinding
import com.melmelor.lereader.model.BookShareViewModel
import com.melmelor.lereader.ui.fragment.DetailFragment
import com.melmelor.lereader.util.Utils
import com.melmelor.lereader.util.tracker.aws.TrackerServices
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder
import com.melmelor.lereader.util.ToastUtils
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.share.widget.ShareDialog
import app.dispatch.DispatchAdapter

class BookShareDialog : BaseDialog<DialogShareBookBinding>() {
    var bookInfo: BookInfoBean? = null
    /**
     * Lazy, so getViewModel runs only when viewModel is first read, which initData does.
     */
    val viewModelLazy: Lazy<BookShareViewModel> = lazy { getViewModel(BookShareViewModel::class.java) }
    val viewModel: BookShareViewModel
            get() = viewModelLazy.value
    /**
     * The same CallbackManager instance is attached to the share dialog below and receives its
     * results.
     */
    val callbackManagerLazy: Lazy<CallbackManager> = lazy {
        CallbackManagerImpl()
    }

    /**
     * Built on first access: it wraps this fragment, attaches the callback manager unless the
     * dialog already holds a different one, and registers BookShareCallback on it.
     */
    val shareDialogLazy: Lazy<ShareDialog> = lazy {
        val shareDialog = ShareDialog(
            FragmentWrapper(this),
            ShareDialog.DEFAULT_REQUEST_CODE
        )

        val callbackManager = callbackManagerLazy.value
        val shareCallback = BookShareCallback(this)
        if (callbackManager !is CallbackManagerImpl) {
            throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
        }
        // Only the first callback manager registered on the dialog is kept
        val currentManager = shareDialog.callbackManager
        if (currentManager == null) {
            shareDialog.callbackManager = callbackManager
        } else if (currentManager !== callbackManager) {
            Log.w(
                "FacebookDialog",
                "You're registering a callback on a Facebook dialog with two different callback managers. It's almost wrong and may cause unexpected results. Only the first callback manager will be used for handling activity result with androidx."
            )
        }
        // Registration happens even when a different manager was kept above.
        shareDialog.registerCallbackImpl(callbackManager, shareCallback)
        shareDialog
    }

    override fun getLayoutId() = 2131558505

    override fun initData() {
        // API 33 adds the typed getSerializable overload; older versions use the deprecated
        // untyped call and an as? cast, which yields null for a value of another type.
        bookInfo = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("book_info", BookInfoBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("book_info") as? BookInfoBean
        }

        // A missing argument or book leaves bookId at 0.
        viewModel.bookId = bookInfo?.id ?: 0

        val items = ArrayList<ShareTypeBean>()
        // Inserted at index 0 so Facebook always comes first, followed by the copy-link entry.
        items.add(0, ShareTypeBean(requireContext().resources.getString(R.string.Facebook), 2131689526, 1))
        items.add(ShareTypeBean(requireContext().resources.getString(R.string.CopyLink), 2131689542, 2))
        val shareTypeAdapter = ShareTypeAdapter(2131558643)
        shareTypeAdapter.setOnItemClickListener(DispatchAdapter(7, this, shareTypeAdapter))

        binding.setVariable(6, bookInfo)
        binding.setVariable(26, items)
        binding.setVariable(1, shareTypeAdapter)
        binding.setVariable(8, ShareHandler())
        // Observed with the fragment as lifecycle owner; any value, including null, ends in
        // dismissAllowingStateLoss, which does not throw after state has been saved.
        viewModel.shareEvent.observe(this) {
            if (it != null && it == 1) {
                ToastUtils.showLong(resources.getString(2131951625))
            }
            this.dismissAllowingStateLoss()
        }
    }

    fun trackShare(platFormName: String) {
        val params = HashMap<String, Any>()
        params["Platform"] = platFormName
        // Sent as a string, "0" when no book was given.
        params["book_id"] = "${bookInfo?.id ?: 0}"
        TrackerServices.getInstance().clickShare(DetailFragment::class.java, params)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any exception from getting or casting the application is swallowed, so onDismiss does
        // not throw from here.
        try {
            val app: Application = Utils.getApp()
            (app as App).isSplashShown = false
        } catch (e: Exception) {
        }
    }

    inner class ShareHandler {
        /**
         * JvmField exposes the dialog as a plain field to the layout's binding expressions.
         */
        @JvmField val dialog = this@BookShareDialog

    }

    /**
     * Each row binds its ShareTypeBean through setShareType; rows without a binding are left
     * untouched.
     */
    inner class ShareTypeAdapter(resId: Int) :
        BaseQuickAdapter<ShareTypeBean, BaseDataBindingHolder<ItemShareTypeBinding>>(resId) {

        override fun convert(holder: BaseDataBindingHolder<ItemShareTypeBinding>, item: ShareTypeBean) {
            val binding = holder.dataBinding
            binding?.setShareType(item)
        }

    }

}
