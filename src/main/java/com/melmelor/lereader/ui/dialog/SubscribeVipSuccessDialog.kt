/*
 * A success dialog for the VIP subscription that styles its texts once it is initialised. The
 * title and the action text get colour gradients, the action and subtitle texts are assembled from
 * string resources with size spans, and tapping the icon closes the dialog.
 */
package com.melmelor.lereader.ui.dialog

import androidx.core.graphics.toColorInt
import com.melmelor.lereader.R
import com.melmelor.lereader.databinding.DialogSubscribeVipSuccessBinding
import com.melmelor.lereader.util.SizeUtils
import com.melmelor.lereader.util.SpanUtils
import app.format.applyGradient

class SubscribeVipSuccessDialog : BaseDialog<DialogSubscribeVipSuccessBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_subscribe_vip_success

    override fun afterInit() {
        binding.iconImage.setOnClickListener { dismissAllowingStateLoss() }

        val titleStr = binding.titleText
        val actionStr = binding.actionText

        // There are three colour stops at positions 0, 0.2 and 0.9. The first and last colours are
        // equal, so the gradient comes back to its starting colour.
        applyGradient(
            titleStr,
            intArrayOf(
                "#FFCB69".toColorInt(),
                "#FFECC8".toColorInt(),
                "#FFCB69".toColorInt()
            ),
            floatArrayOf(0f, 0.2f, 0.9f)
        )

        // The action text is built by joining two string resources. The 18dp size call follows the
        // second append.
        SpanUtils.with(actionStr)
            .append(getString(R.string.subscribe_success_action_1))
            .append(getString(R.string.subscribe_success_action_2))
            .setFontSize(SizeUtils.dp2px(18f))
            .create()
        // The gradient is applied after create(), so it acts on the text that the span builder has
        // just set. It has two stops, at 0 and 0.3.
        applyGradient(
            actionStr,
            intArrayOf("#CB6133".toColorInt(), "#872D07".toColorInt()),
            floatArrayOf(0.0f, 0.3f)
        )
        // The 20dp size call sits between the literal "1" and the subtitle string.
        SpanUtils.with(binding.subtitleText)
            .append("1")
            .setFontSize(SizeUtils.dp2px(20f))
            .append(getString(R.string.subscribe_success_subtitle))
            .create()
    }
}
