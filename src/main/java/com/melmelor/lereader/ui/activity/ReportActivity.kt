/*
 * Lets a user report a comment or a chapter, depending on the "comment" intent extra. initData
 * reads the intent into ReportViewModel, then either loads report options from the server or
 * builds a fixed local list, which ReportOptionAdapter renders as rows. initView watches the view
 * model's submitting flag: once it turns true, the activity shows a prompt, logs a tracking event
 * in comment mode and closes. It also keeps a live character count for the text box, and onDestroy
 * hides the keyboard before the window goes away.
 */
package com.melmelor.lereader.ui.activity

import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import app.binding.HashedKey
import app.observer.ModelTaskObserver
import app.observer.ReportReloadAction
import app.observer.ViewModelObserver
import app.support.PayloadHandler
import com.jakewharton.rxbinding4.widget.textChanges
import com.melmelor.lereader.BR
import com.melmelor.lereader.R
import com.melmelor.lereader.base.BaseActivity
import com.melmelor.lereader.bean.CommentOptionBean
import com.melmelor.lereader.databinding.BaseViewModel
import com.melmelor.lereader.databinding.FragmentReportBinding
import com.melmelor.lereader.databinding.ItemReportOptionBinding
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.model.ReportViewModel
import com.melmelor.lereader.ui.dialog.ReportDialog
import com.melmelor.lereader.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class ReportActivity : BaseActivity<FragmentReportBinding?, ReportViewModel?>() {
    /**
     * Report mode flag. It starts true and is replaced in initData by the "comment" extra, which
     * also defaults to true when absent.
     */
    private var isComment = true
    /**
     * Builds a fresh adapter and click handler on each call and hands them to the layout as its
     * adapter and click variables.
     */
    override fun getBindingConfig(): HashedKey {
        return HashedKey(R.layout.fragment_report)
            .addBindingParam(BR.adapter, ReportOptionAdapter())
            .addBindingParam(BR.click, ReportClickHandler())
    }

    inner class ReportClickHandler {
        @JvmField val outer = this@ReportActivity
    }

    inner class ReportOptionAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemReportOptionBinding>>(
        R.layout.item_report_option
    ) {
        @JvmField val activity = this@ReportActivity

        init {
            // Item taps are routed to ReportOptionClickListener, which receives this adapter.
            setOnItemClickListener(ReportOptionClickListener(this))
        }

        /**
         * Items are typed Any but must be CommentOptionBean, since any other type fails the cast.
         * executePendingBindings applies the row's bindings at once rather than on the next frame.
         */
        override fun convert(holder: BaseDataBindingHolder<ItemReportOptionBinding>, item: Any) {
            val item1 = item as CommentOptionBean
            val binding = (holder as BaseDataBindingHolder<*>).dataBinding as ItemReportOptionBinding?
            binding!!.setVariable(BR.item, item1)
            binding.executePendingBindings()
        }
    }

    override fun initView() {
        // ADJUST_PAN shifts the window instead of resizing it, so the layout keeps its size while
        // the keyboard is open.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Reads enabled with !!, so enabled must already hold a value when submitting first
        // becomes true; initData sets it. Only a true value acts, and false is ignored.
        viewModel!!.submitting.observe(this, object : Observer<Boolean> {
            override fun onChanged(submitting: Boolean) {
                if (submitting) {
                    ToastUtils.showShort(resources.getString(R.string.cmt_placeholder_report_submit_prompt))
                    // Tracking happens only in comment mode and sends the comment id held in
                    // selectedIndex under the key "comment_id".
                    if (viewModel!!.enabled.value!!) {
                        val payload = HashMap<String, Any>()
                        PayloadHandler.putAndGetTracker(
                            viewModel!!.selectedIndex,
                            payload,
                            "comment_id"
                        ).singleEvent(
                            ReportDialog::class.java, "click_report_submit",
                            payload
                        )
                    }
                    // The activity closes whenever submitting turns true, in either mode.
                    finish()
                }
            }
        })

        // skipInitialValue drops the emission for the box's starting text, so the counter appears
        // only after the first edit. Typing "abc" shows 3/500.
        binding!!.contentInput.textChanges()
            .skipInitialValue()
            .subscribe {
                binding!!.titleText.text = "${it.length}/500"
            }
    }

    override fun initData() {
        // With no "comment" extra, the activity runs in comment mode.
        isComment = intent.getBooleanExtra("comment", true)
        viewModel!!.enabled.value = isComment
        if (intent.hasExtra("pid")) {
            // -1 is the missing-value default, so a detail request is made only for another id.
            // When pid is absent, selectedIndex keeps whatever the view model already holds.
            viewModel!!.selectedIndex = intent.getIntExtra("pid", -1)
            if (viewModel!!.selectedIndex != -1) {
                RetrofitService
                    .getInstance()
                    .getBookBommentDetail(viewModel!!.selectedIndex)
                    .subscribe(
                        ModelTaskObserver(
                            viewModel!!,
                            9
                        )
                    )
            }
        }
        // book_id and chapter_id default to 0 when absent.
        viewModel!!.selectedOptionIndex = intent.getIntExtra("book_id", 0)
        viewModel!!.selectedReplyIndex = intent.getIntExtra("chapter_id", 0)


        // Book and chapter names are shown only in chapter mode.
        if (!isComment) {
            binding!!.hintText.text = intent.getStringExtra("book_name")
            binding!!.tipText.text = intent.getStringExtra("chapter_name")
        }

        binding!!.toolbarBinding.setTitle(getString(if (isComment) R.string.comment_item_report else R.string.session_item_report))
        if (viewModel!!.enabled.value!!) {
            // Shows the loading dialog before the request. ReportReloadAction runs after the
            // request ends, whether it succeeded or failed.
            viewModel!!.getUiChangeLiveData().getShowDialogEvent().call()
            RetrofitService
                .getInstance()
                .getReportOption()
                .doAfterTerminate(ReportReloadAction(viewModel!!))
                .subscribe(ViewModelObserver(viewModel!!, 5))
        } else {
            // Chapter mode builds eight unselected options locally: ids 2 to 8 in order, then id 1
            // last, so option 1 sits at the bottom of the list.
            val options: MutableList<CommentOptionBean?> = ArrayList<CommentOptionBean?>()
            options.add(
                CommentOptionBean(
                    BaseViewModel.getString2(R.string.cmt_placeholder_report_option_s2),
                    ObservableBoolean(false),
                    2
                )
            )
            options.add(
                CommentOptionBean(
                    BaseViewModel.getString2(R.string.cmt_placeholder_report_option_s3),
                    ObservableBoolean(false),
                    3
                )
            )
            options.add(
                CommentOptionBean(
                    BaseViewModel.getString2(R.string.cmt_placeholder_report_option_s4),
                    ObservableBoolean(false),
                    4
                )
            )
            options.add(
                CommentOptionBean(
                    BaseViewModel.getString2(R.string.cmt_placeholder_report_option_s5),
                    ObservableBoolean(false),
                    5
                )
            )
            options.add(
                CommentOptionBean(
                    BaseViewModel.getString2(R.string.cmt_placeholder_report_option_s6),
                    ObservableBoolean(false),
                    6
                )
            )
            options.add(
                CommentOptionBean(
                    BaseViewModel.getString2(R.string.cmt_placeholder_report_option_s7),
                    ObservableBoolean(false),
                    7
                )
            )
            options.add(
                CommentOptionBean(
                    BaseViewModel.getString2(R.string.cmt_placeholder_report_option_s8),
                    ObservableBoolean(false),
                    8
                )
            )
            options.add(
                CommentOptionBean(
                    BaseViewModel.getString2(R.string.cmt_placeholder_report_option_s1),
                    ObservableBoolean(false),
                    1
                )
            )
            viewModel!!.options.value = options
        }
    }

    override fun onDestroy() {
        // Hides the keyboard using the input's window token before super.onDestroy, while the view
        // is still attached.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding!!.contentInput.windowToken, 0)
        super.onDestroy()
    }
}
