/*
 * A dialog that shows which VIP plan is subscribed and offers two links. The plan name is stored
 * in the fragment arguments and formatted into the price label. The title is built from five
 * string parts: one clickable part opens the store's subscription management, and the other opens
 * the in-app feedback screen and closes this dialog. onStart sizes the window to nearly the full
 * screen width and half its height.
 */
package com.melmelor.lereader.ui.dialog

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import com.melmelor.lereader.R
import com.melmelor.lereader.databinding.DialogVipPlanBinding
import com.melmelor.lereader.ui.activity.FragmentActivity
import com.melmelor.lereader.util.ScreenUtils
import com.melmelor.lereader.util.SizeUtils
import com.melmelor.lereader.util.SpanUtils
import com.melmelor.lereader.util.ToastUtils

class VipPlanDialog() : BaseDialog<DialogVipPlanBinding>() {

    // The plan name travels in the arguments, which the fragment manager keeps when it recreates the dialog.
    constructor(planName: String) : this() {
        arguments = bundleOf("plan_name" to planName)
    }

    /**
     * This gives an empty string when there are no arguments or the key is missing, so the label
     * is still formatted.
     */
    val planName: String get() = arguments?.getString("plan_name").orEmpty()

    override fun getLayoutId(): Int = R.layout.dialog_vip_plan

    override fun initData() {
        // Cancellation is turned on both for the fragment and for its underlying Dialog, including
        // touches outside the window.
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        binding.priceText.text = String.format(getString(R.string.label_vip_plan3), planName)


        // The spans are built in order: prefix, store link, joiner, support link, suffix. Each
        // colour, underline or click call applies to the part appended just before it.
        SpanUtils.with(binding.titleText)
            .append(getString(R.string.vip_plan_subscribed_prefix))
            .append(getString(R.string.vip_plan_play_store))
            .setForegroundColor("#FF5C0001".toColorInt())
            .setUnderline()
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    try {
                        // The intent is limited to the Play Store app package. If that app is
                        // missing, startActivity throws ActivityNotFoundException, which leads to
                        // the toast.
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            "https://play.google.com/store/account/subscriptions".toUri()
                        ).apply {
                            setPackage("com.android.vending")
                        }
                        startActivity(intent)
                    } catch (_: Exception) {
                        ToastUtils.showShort(getString(R.string.vip_plan_play_store_not_found))
                    }
                }

                // This override replaces ClickableSpan's default link styling, so here only the
                // colour is set. The underline for this part comes from setUnderline().
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = "#FFFF2242".toColorInt()
                }
            })
            .append(getString(R.string.vip_plan_subscribed_joiner))
            .append(getString(R.string.vip_plan_contact_support))
            .setForegroundColor("#FFFF2242".toColorInt())
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The feedback screen is opened through FragmentActivity with a fragment tag
                    // extra, and then this dialog is dismissed.
                    val intent = Intent(context, FragmentActivity::class.java)
                    intent.putExtra("fragmenttag", "FeedbackFragment")
                    startActivity(intent)
                    dismissAllowingStateLoss()
                }

                // This part has no setUnderline() call, so the underline is turned on here in the
                // paint instead.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                    ds.color = "#FFFF2242".toColorInt()
                }
            })
            .append(getString(R.string.vip_plan_subscribed_suffix))
            .create()
    }

    override fun onStart() {
        super.onStart()
        // Both dialog and window are force-unwrapped, so this expects onStart to run only once the
        // dialog window exists.
        val dialog = this.dialog!!
        val window = dialog.window!!
        val params = window.attributes
        // For example, on a 1080×2400 px screen at 3x density, dp2px(50f) is 150, so the window is
        // 930 px wide and 1200 px tall.
        params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50f)
        params.height = ScreenUtils.getScreenHeight() / 2
        params.gravity = Gravity.CENTER
        window.setAttributes(params)
    }
}
