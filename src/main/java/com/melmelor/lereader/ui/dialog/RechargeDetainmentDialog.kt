/*
 * Dialog that binds a RechargeRetentionBean from the "bean" argument and shows its
 * good_before_giving value as struck-through "+N" text. initData also starts a
 * DetainmentCountDownTimer, which is cancelled when the view or the fragment is destroyed.
 */
package com.melmelor.lereader.ui.dialog

import android.text.SpannableStringBuilder

import com.melmelor.lereader.bean.RechargeRetentionBean
import com.melmelor.lereader.databinding.DialogRechargeDetainmentBinding
import com.melmelor.lereader.util.SpanUtils
import dialoghelpers.DetainmentCountDownTimer

class RechargeDetainmentDialog : BaseDialog<DialogRechargeDetainmentBinding>() {
    private var retentionBean: RechargeRetentionBean? = null

    override fun getLayoutId() = 2131558498

    override fun initData() {
        // A missing argument leaves the bean null, and the text then reads "+null".
        this.retentionBean = arguments?.getParcelable("bean")
        binding.setVariable(11, retentionBean)
        binding.setVariable(22, ClickHandler())
        SpanUtils.with(binding.layoutExtraCoin)
            .append(SpannableStringBuilder("+${retentionBean?.good_before_giving}"))
            .setStrikethrough()
            .create()
        countDownTimer = DetainmentCountDownTimer(this)
        countDownTimer?.start()
    }

    var onResult: ((Boolean) -> Unit)? = null
    @JvmField var countDownTimer: DetainmentCountDownTimer? = null

    inner class ClickHandler {
        /**
         * JvmField exposes the dialog as a plain field to the layout's binding expressions.
         */
        @JvmField val outer = this@RechargeDetainmentDialog

    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * Cancelling here stops the timer as soon as the view goes, even while the fragment itself is
     * kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
    }

}
