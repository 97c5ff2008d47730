/*
 * Routes a view click to one of several behaviours chosen by the integer kind given at
 * construction, casting the stored target to the type that kind expects. Kinds 0 to 3 hand the
 * click to a static handler on the target's class. The other kinds act inline on a login screen, a
 * reading screen, a subscription screen or one of two dialogs. Any kind not listed, including
 * negatives, falls through to the recommendation-dialog branch, so a mismatched target and kind
 * fails with a ClassCastException only when the click happens.
 */
package com.melmelor.lereader.util.input

import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils

import callbacks.CallbackDispatcher

import com.melmelor.lereader.App
import com.melmelor.lereader.R
import com.melmelor.lereader.bean.OriginEnum
import com.melmelor.lereader.ui.activity.BridgeActivity
import com.melmelor.lereader.ui.activity.LoginActivity
import com.melmelor.lereader.ui.activity.ReadActivity
import com.melmelor.lereader.ui.activity.SubscriptionActivity
import com.melmelor.lereader.ui.dialog.BindDialogV2
import com.melmelor.lereader.ui.dialog.RecommendDialog
import com.melmelor.lereader.ui.popupwindow.WheelPopup
import com.melmelor.lereader.util.tracker.aws.TrackerServices
import com.melmelor.lereader.wiget.read.PageEndView
import com.melmelor.lereader.wiget.read.ReadTimeView
import com.vungle.ads.NativeAd

import java.util.HashMap

// One click listener shared by several screens; `kind` selects which target's handler runs.
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val source = target
        // Each branch casts the target without checking it, so the kind passed in must match the
        // target's runtime type.
        when (kind) {
            0 -> DialogFloatInputView.handleClick(source as DialogFloatInputView, view)
            1 -> PageEndView.viewClick(source as PageEndView, view)
            2 -> ReadTimeView.relayClick(source as ReadTimeView, view)
            3 -> NativeAd.a(source as NativeAd, view)
            4 -> {
                val activity = source as LoginActivity
                // Each click flips isLoggingIn, and the new value decides both the arrow icon and
                // whether the Google button appears with a shake or hides after the finishing
                // animation.
                activity.isLoggingIn = !activity.isLoggingIn
                if (activity.isLoggingIn) {
                    (activity.binding as com.melmelor.lereader.databinding.FragmentLoginBinding).ivArrow.setImageResource(R.mipmap.icon_xuanzhong)
                     (activity.binding as com.melmelor.lereader.databinding.FragmentLoginBinding).btnLoginGoogle.visibility = View.VISIBLE
                    val shake = AnimationUtils.loadAnimation(activity, R.anim.shake)
                     (activity.binding as com.melmelor.lereader.databinding.FragmentLoginBinding).btnLoginGoogle.startAnimation(shake)
                } else {
                     (activity.binding as com.melmelor.lereader.databinding.FragmentLoginBinding).ivArrow.setImageResource(R.mipmap.icon_weixuanzhong)
                    // The finishing animation starts before the button is set INVISIBLE, so the
                    // hide follows the animation start.
                    val shake = AnimationUtils.loadAnimation(activity, R.anim.shake_finish)
                     (activity.binding as com.melmelor.lereader.databinding.FragmentLoginBinding).btnLoginGoogle.startAnimation(shake)
                     (activity.binding as com.melmelor.lereader.databinding.FragmentLoginBinding).btnLoginGoogle.visibility = View.INVISIBLE
                }
            }
            5 -> {
                val activity = source as ReadActivity
                WheelPopup().also {
                    // The wheel popup opens on the view model's pageIndex as its selection, with
                    // currentPage as its upper bound.
                    val pageIndex = activity.viewModel.pageIndex
                    val currentPage = activity.viewModel.currentPage
                    it.selectedValue = pageIndex
                    it.maxValue = currentPage
                    it.show(activity.supportFragmentManager, it.tag)
                    // The listener is assigned only after show() is called, and the popup's
                    // selections go to a CallbackDispatcher built with this activity and kind 13.
                    it.listener = CallbackDispatcher(activity, 13)
                }
            }
            6 -> {
                val activity = source as SubscriptionActivity
                val intent = Intent(activity, BridgeActivity::class.java)
                // The bundled user agreement page is loaded from the app's assets in
                // BridgeActivity through the "url" extra.
                intent.putExtra("url", "file:///android_asset/web/user_agreement.html")
                activity.startActivity(intent)
            }
            7 -> {
                val dialog = source as BindDialogV2
                dialog.dismiss()
            }
            else -> {
                // This default branch runs for kind 8 and for any other value not matched above.
                val dialog = source as RecommendDialog
                val intent = Intent(dialog.context, ReadActivity::class.java)
                intent.putExtra("book_id", dialog.bookId)
                intent.putExtra("source_path", "sign_recommend")
                intent.putExtra("originId", 7)
                // The `!!` throws if the dialog has no context, for example after it is detached
                // from its host.
                dialog.context!!.startActivity(intent)
                val map: MutableMap<String, Any?> = HashMap()
                map["book_id"] = dialog.bookId
                // The app-wide origin fields are set before the tracking call, and the dialog
                // closes last; dismissAllowingStateLoss lets it close even after the host has
                // saved its state.
                App.currentActivityIndex = OriginEnum.MODULE.ordinal
                App.resumedActivityCount = 7
                TrackerServices.getInstance().navigate(RecommendDialog::class.java, ReadActivity::class.java, map)
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
