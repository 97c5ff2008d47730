/*
 * Shows the read-more layout as a BaseDialog whose binding receives a marker exposing this dialog
 * as window. initData sets cancelability on both this object and its dialog, so back presses and
 * outside taps dismiss it.
 */
package com.melmelor.lereader.ui.popupwindow

import com.melmelor.lereader.R
import com.melmelor.lereader.bean.ReadMoreListener
import com.melmelor.lereader.databinding.PopupReadMoreBinding
import com.melmelor.lereader.ui.dialog.BaseDialog

class ReadSettingPopupWindow : BaseDialog<PopupReadMoreBinding>() {

    @JvmField
    var readMoreListener: ReadMoreListener? = null

    inner class ReadSettingPopupMarker {
        val window: ReadSettingPopupWindow get() = this@ReadSettingPopupWindow
    }

    override fun initData() {
        binding.setListener(ReadSettingPopupMarker())
        setCancelable(true)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

    }

    override fun getLayoutId(): Int = R.layout.popup_read_more

}
