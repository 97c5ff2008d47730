/*
 * A confirmation dialog with no buttons: tapping either the message or the icon closes it. It uses
 * dismissAllowingStateLoss so that closing it does not throw after the host's state has been
 * saved.
 */
package com.melmelor.lereader.ui.dialog

import com.melmelor.lereader.R
import com.melmelor.lereader.databinding.DialogSubscribeSuccessBinding

class SubscribeSuccessDialog : BaseDialog<DialogSubscribeSuccessBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_subscribe_success

    override fun afterInit() {
        binding.messageText.setOnClickListener { dismissAllowingStateLoss() }
        binding.iconImage.setOnClickListener { dismissAllowingStateLoss() }
    }
}
