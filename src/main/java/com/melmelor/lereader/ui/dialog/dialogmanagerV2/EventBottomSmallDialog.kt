/*
 * A dialog that slides in from the bottom, sized to its content, for an EventBean passed under the
 * "payload" argument. It binds the event's icon, title and description, and connects the close
 * button and the tip text to click listeners. Because of this class, the base class lets a touch
 * outside the window close the dialog.
 */
package com.melmelor.lereader.ui.dialog.dialogmanagerV2

import android.view.Gravity
import android.view.ViewGroup
import clicklistener.UnlockItemClickListener
import com.bumptech.glide.Glide
import com.melmelor.lereader.R
import com.melmelor.lereader.bean.EventBean
import com.melmelor.lereader.databinding.DialogBottomSmallBinding
import com.melmelor.lereader.wiget.read.SwitchClickListener

class EventBottomSmallDialog : BaseDialogFragment<DialogBottomSmallBinding>() {
    val layoutRes = R.layout.dialog_bottom_small
    override fun getAnimStyle(): Int  = R.style.BottomDialogAnim
    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getLayoutId(): Int = layoutRes

    override fun initView() {
        // If there is no payload, initView returns at once, leaving every view unbound and without
        // listeners.
        val event = arguments?.get("payload") as EventBean? ?: return
        binding?.ivClose?.setOnClickListener(SwitchClickListener(this, 7))
        binding?.tvFeaturedTip?.setOnClickListener(UnlockItemClickListener(this, event, 2))
        // Glide loads the event's icon into the image view and ties the request to that view.
        binding?.ivIcon?.let { Glide.with(it).load(event.icon).into(it)}
        binding?.tvTitle?.text = event.title
        binding?.tvSubTitle?.text = event.description
    }
}
