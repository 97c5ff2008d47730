/*
 * Handles Google sign-in and sign-out and shows the guest binding popup. The only shared state is
 * the Google client kept from the last loginByGoogle call, so signOutGoogle does nothing until
 * that method has run. Both popup methods show popup 9 to guests only. showDialog limits how often
 * it appears using timestamps kept in SPUtils, while showBindDialog shows it on every call.
 */
package com.melmelor.lereader.util

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.melmelor.lereader.R
import com.melmelor.lereader.base.BaseActivity
import com.melmelor.lereader.bean.User
import com.melmelor.lereader.ui.dialog.dialogmanagerV2.DialogLifeCycle
import dialogmanager.ManagedDialog
import dialogmanager.PopupDialogManager

object ThirdPartLogin {

  private var mGoogleSignInClient: GoogleSignInClient? = null

  fun signOutGoogle() {
    mGoogleSignInClient?.signOut()
  }

  fun loginByGoogle(
    context: Context,
    launcher: ActivityResultLauncher<Intent>
  ) {
    // Asks for email, profile and an ID token for the configured web client id.
    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
      .requestEmail()
      .requestIdToken(context.getString(R.string.default_web_client_id))
      .requestProfile()
      .build()
    val googleSignInClient = GoogleSignIn.getClient(context, gso)
    // 保存客户端，供 signOutGoogle 使用
    mGoogleSignInClient = googleSignInClient
    val signIntent = googleSignInClient.signInIntent
    // The sign-in result arrives in the launcher's registered callback, not here.
    launcher.launch(signIntent)
  }

  fun registerFb(button: LoginButton): CallbackManager {
    val callbackManager = CallbackManagerImpl()

    return callbackManager
  }

  /**
   * 游客弹出绑定弹窗
   * 规则：当天未弹过、忽略已超过7天、或来自充值时弹出
   */
  fun showDialog(
    context: BaseActivity<*, *>,
    lifeCycle: DialogLifeCycle,
    isFromRecharge: Boolean = false,
    dialogController: ManagedDialog
  ) {
    val time = SPUtils.getInstance().getLong("is_show_bind_dialog")

    // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, which is one week and fits in Int without
    // overflow.
    val isClickGiveUp =
      System.currentTimeMillis() - SPUtils.getInstance().getLong("bind_ignore") > 7 * 24 * 60 * 60 * 1000

    val isTourse = User.isGuest()
    val isRecharge = User.getDiskCache()?.isRecharge

    // The ignore branch also needs a stored ignore time above zero. For example, if the popup was
    // last shown yesterday, isToday is false, so it shows again.
    if (isTourse && ((isClickGiveUp && SPUtils.getInstance()
        .getLong("bind_ignore") > 0) || !TimeUtils.isToday(time) || isFromRecharge)
    ) {
      PopupDialogManager.showPopup(
        9,
        dialogController,
        lifeCycle
      )
      // Saving the show time makes isToday true for the rest of the day, which blocks repeats
      // unless another branch holds.
      SPUtils.getInstance().put("is_show_bind_dialog", System.currentTimeMillis())
    }
  }

  fun showBindDialog(
    context: BaseActivity<*, *>,
    lifeCycle: DialogLifeCycle,
    dialogController: ManagedDialog
  ) {
    // There is no throttling or timestamp write here.
    if (User.isGuest()) {
      PopupDialogManager.showPopup(
        9,
        dialogController,
        lifeCycle
      )
    }
  }
}
