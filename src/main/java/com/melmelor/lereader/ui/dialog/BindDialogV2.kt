/*
 * Dialog with the tag "bind" that shows a "+N" text taken from App.startedActivityCount. When that
 * count is zero, it requests the first-login welfare from the server instead. Both initView and
 * show read the count: show calls super.show directly only when the count is non-zero. Otherwise
 * show passes the manager and tag to a MultiModeObserver subscribed to that request.
 */
package com.melmelor.lereader.ui.dialog

import androidx.fragment.app.FragmentManager

import com.melmelor.lereader.App
import com.melmelor.lereader.databinding.DialogBindBinding
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.ui.dialog.dialogmanagerV2.BaseDialogFragment
import com.melmelor.lereader.util.input.ClickDispatcher
import com.melmelor.lereader.wiget.read.SwitchClickListener
import dialoghelpers.FirstLoginWelfareObserver
import app.observer.MultiModeObserver

class BindDialogV2 : BaseDialogFragment<DialogBindBinding>() {
    override fun getLayoutId(): Int = 2131558477

    override fun getDialogTag(): String = "bind"

    override fun initView() {
        val visitCount = App.startedActivityCount
        if (visitCount != 0) {
            // With a count of 3 the text reads "+3".
            binding?.bindTxt?.text = "+$visitCount"
        } else {
            RetrofitService.getInstance().getFirstLoginWelfare().safeSubscribe(FirstLoginWelfareObserver(this))
        }
        binding?.let {
            // Clicks are routed through ClickDispatcher and SwitchClickListener, each given this
            // dialog and its own numeric code.
            it.bindImg.setOnClickListener(ClickDispatcher(this, 7))
            it.rootView.setOnClickListener(SwitchClickListener(this, 6))
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val visitCount = App.startedActivityCount
        if (visitCount != 0) {
            binding?.bindTxt?.text = "+$visitCount"
            super.show(manager, tag)
        } else {
            if (visitCount != 0) {
                binding?.bindTxt?.text = "+$visitCount"
            } else {
                // super.show is not called on this path; the manager and tag go with the observer.
                RetrofitService.getInstance().getFirstLoginWelfare().safeSubscribe(MultiModeObserver(this, manager, tag))
            }
        }
    }
}
