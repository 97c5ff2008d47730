/*
 * Creates a new SubscribeVipSuccessDialog on each call, for use as a lazy initializer.
 */
package com.melmelor.lereader.ui.activity

import com.melmelor.lereader.ui.dialog.SubscribeVipSuccessDialog

object SuccessDialogFactory : () -> SubscribeVipSuccessDialog {
    override fun invoke(): SubscribeVipSuccessDialog {
        return SubscribeVipSuccessDialog()
    }
}
