/*
 * A single click handler that dispatches on an integer type code to a per-target action. Each type
 * expects a matching target class, and a mismatch throws ClassCastException. Codes 0–8 cover
 * reader views, update completion, chapter unlock, subscription and dialogs. Any other code runs
 * the welfare check-in flow, with debounce, a guest check, tracking and a network request.
 */
package com.melmelor.lereader.wiget.read

import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import app.observer.CheckinObserver2
import com.melmelor.lereader.bean.User
import com.melmelor.lereader.databinding.ActivityReadBinding
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.model.ReadViewModel
import com.melmelor.lereader.model.WelfareViewModel
import com.melmelor.lereader.ui.activity.LoginActivity
import com.melmelor.lereader.ui.activity.MainActivity
import com.melmelor.lereader.ui.activity.ReadActivity
import com.melmelor.lereader.ui.activity.StoreActivity
import com.melmelor.lereader.ui.dialog.BindDialogV2
import com.melmelor.lereader.ui.dialog.dialogmanagerV2.EventBottomSmallDialog
import com.melmelor.lereader.ui.fragment.SettingFragment
import com.melmelor.lereader.ui.fragment.WelfareFragment
import com.melmelor.lereader.util.tracker.TrackerFactory
import com.melmelor.lereader.util.tracker.aws.TrackerServices
import java.util.HashMap

/**
 * target is typed Any and cast per branch, so the caller must pair type with the right object.
 */
class SwitchClickListener(
    val target: Any,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                PageEndView.viewClick(target as PageEndView, view)
            }
            1 -> {
                (target as PurchaseView).onClick(view)
            }
            2 -> {
                (target as ReadTimeView).listener?.onClick()
            }
            3 -> {
                (target as MainActivity).appUpdateManager?.completeUpdate()
            }
            4 -> {
                // This standalone cast smart-casts target for the rest of the branch.
                target as ReadActivity
                // 关闭抽屉菜单
                (target.binding as ActivityReadBinding).drawerLayout.closeDrawer(GravityCompat.START)
                target.reloadCurrentChapter()

                // Tracks the click with the book id, the chapter id and a fixed unlock type of 3.
                val params: HashMap<String, Any> = HashMap()
                params["book_id"] = (target.viewModel as ReadViewModel).bookId
                params["chapter_id"] = target.getChapterId()
                params["bulk_unlock_type"] = 3
                TrackerServices.getInstance().clickBulkUnlockBtn(ReadActivity::class.java, params)
            }
            5 -> {
                (target as StoreActivity).launchSubscription((target.vipProduct))
            }
            6 -> {
                (target as BindDialogV2).startActivity(
                    Intent(
                        target.activity,
                        LoginActivity::class.java
                    )
                )
                target.dismissAllowingStateLoss()
            }
            7 -> {
                (target as EventBottomSmallDialog).dismiss()
            }
            8 -> {
                (target as SettingFragment).appUpdateManager?.completeUpdate()
            }
            else -> {
                // Any type outside 0–8 lands here, not just one reserved code.
                target as WelfareFragment.WelfareItemOwner
                // Debounce state lives on the fragment, so every item of one fragment shares it.
                // With lastActionTime 4500 and a click at 5000, the 500ms gap is under 1000 and
                // the click is dropped without moving the stamp.
                val current = System.currentTimeMillis()
                // 一秒内的重复点击不处理
                if (current - target.fragment.lastActionTime < 1000L) {
                    return
                }
                // The time is stamped before the guest check, so a guest's login launch also
                // starts the one-second window.
                target.fragment.lastActionTime = current
                if (User.isGuest()) {
                    target.fragment.launchLogin()
                    return
                }
                TrackerFactory.trackAction(target.fragment.pageTracker, "welfareTaskCheckin")
                TrackerServices.getInstance().clickSignin(WelfareFragment::class.java)
                // The loading dialog is shown here, while the check-in result is handled by
                // CheckinObserver2 with the fragment's WelfareViewModel and activity.
                target.fragment.showLoadingDialog()
                RetrofitService.getInstance().checkin()
                    .subscribe(
                        CheckinObserver2(
                            (target.fragment.viewModel as WelfareViewModel),
                            target.fragment.activity
                        )
                    )
            }
        }
    }


}
