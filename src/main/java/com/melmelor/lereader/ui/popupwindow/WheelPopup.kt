/*
 * Presents a wheel of whole numbers from 1 to maxValue as a dismissible dialog. Callers set
 * maxValue, selectedValue and listener before afterInit runs, because afterInit reads them to fill
 * the wheel and scroll to the current value. Each wheel selection then updates selectedValue and
 * notifies listener.
 */
package com.melmelor.lereader.ui.popupwindow

import com.melmelor.lereader.R
import com.melmelor.lereader.databinding.PopupReadWheelBinding
import com.melmelor.lereader.ui.dialog.BaseDialog

class WheelPopup : BaseDialog<PopupReadWheelBinding>() {

    @JvmField
    var selectedValue = 0

    @JvmField
    var maxValue = 0

    @JvmField
    var listener: WheelSelectionListener? = null

    override fun getLayoutId(): Int {
        return R.layout.popup_read_wheel
    }
    override fun afterInit() {
        // 设置 WheelPicker 的数据源
        val data = mutableListOf<Int>()
        // An empty list when maxValue is 0 or less, because the range 1..maxValue is then empty.
        for (i in 1..maxValue) data.add(i)
        binding.wheelPicker.setData(data)
        binding.wheelPicker.setVisibleItemCount(7)
        binding.wheelPicker.post {
            // Value v sits at index v - 1, so selectedValue 3 scrolls to position 2; post queues
            // the scroll to run later on the UI thread instead of inside afterInit.
            binding.wheelPicker.scrollToPosition(selectedValue -1)
        }
        // 设置监听器
        binding.wheelPicker.setOnItemSelectedListener { picker, item, position ->
            selectedValue = item as Int
            listener?.onSelected(item)
        }
        binding.setPopup(WheelPopupMarker())
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    inner class WheelPopupMarker {
        val owner: WheelPopup get() = this@WheelPopup
    }

    interface WheelSelectionListener {
        fun onSelected(value: Int)
    }


}
