/*
 * Login screen with Google and Facebook sign-in. Both paths end in signInWithCredential, which
 * signs in to Firebase with the provider token. onCreate registers the Google result launcher
 * before super.onCreate, because launchers must be registered before the activity starts.
 * initBeforeViews wires the Facebook login button to a CallbackManagerImpl, which onActivityResult
 * feeds. GoogleSignInHelper is placed in the layout's binding variables so the layout can start
 * Google sign-in; this shows a loading dialog that the result callback closes. The agreement text
 * carries two clickable spans that open local HTML pages in BridgeActivity. onDestroy signs out of
 * Firebase, Google and Facebook.
 */
package com.melmelor.lereader.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.HashedKey
import app.callbacks2.ActionObserver2
import app.callbacks2.FacebookLoginCallback
import app.callbacks2.FirebaseSignInListener
import app.callbacks2.MultiCaseObserver
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthCredential
import com.melmelor.lereader.R
import com.melmelor.lereader.base.BaseActivity
import com.melmelor.lereader.bean.User
import com.melmelor.lereader.databinding.FragmentLoginBinding
import com.melmelor.lereader.model.LoginViewModel
import com.melmelor.lereader.util.LogUtil
import com.melmelor.lereader.util.ScreenUtils
import com.melmelor.lereader.util.SizeUtils
import com.melmelor.lereader.util.SpanUtils
import com.melmelor.lereader.util.ToastUtils
import com.melmelor.lereader.util.input.ClickDispatcher
import com.melmelor.lereader.util.tracker.TrackerFactory
import com.melmelor.lereader.util.tracker.aws.TrackerServices

open class LoginActivity : BaseActivity<FragmentLoginBinding, LoginViewModel>() {
    /**
     * Created on the first Google sign-in and reused after that. onDestroy signs it out if it
     * exists.
     */
    var googleSignInClient: GoogleSignInClient? = null
    lateinit var googleSignInLauncher: ActivityResultLauncher<Intent>
    var firebaseAuth: FirebaseAuth? = null
    var callbackManager: CallbackManagerImpl? = null
    /**
     * Read from the login_type extra in initBeforeViews. It is false when the extra is absent.
     */
    var isLoginType: Boolean = false
    var isLoggingIn = false
    override fun getBindingConfig(): HashedKey {
        val config = HashedKey(R.layout.fragment_login)
        val helper = GoogleSignInHelper()
        val bindingParams: SparseArray<Any> = config.cache
        // Key 22 is filled only when the cache has no entry there, so an existing value is never
        // replaced by this new helper.
        if (bindingParams.get(22) == null) {
            bindingParams.put(22, helper)
        }
        return config
    }

    override fun initView() {
        val screenWidth = ScreenUtils.getScreenWidth()
        // On screens 480 wide or narrower, the four texts are set to smaller pixel sizes converted
        // from dp.
        if (screenWidth <= 480) {
            binding.tvTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(13f).toFloat()
            )
            binding.tvTips.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(9f).toFloat()
            )
            binding.tv3.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(10f).toFloat()
            )
            binding.tvMatters.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(9f).toFloat()
            )
        }
        SpanUtils.with(binding.tvMatters)
            .append(getString(R.string.click_agree))
            .append(getString(R.string.terms_services))
            .setUnderline()
            .setBold()
            .setForegroundColor(-0xcccccd)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    TrackerServices.getInstance().navigate(
                        LoginActivity::class.java,
                        BridgeActivity::class.java
                    )
                    val intent = Intent(this@LoginActivity, BridgeActivity::class.java)
                    intent.putExtra("url", "file:///android_asset/web/user_agreement.html")
                    startActivity(intent)
                }

                // super is not called, so the span itself applies no colour or underline. The
                // visible styling comes from setForegroundColor and setUnderline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.linkColor = -0xcccccd
                }
            })
            .append(getString(R.string.click_agree2))
            .append(getString(R.string.terms_privacy_policy))
            .setUnderline()
            .setBold()
            .setForegroundColor(-0xcccccd)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    TrackerServices.getInstance().navigate(
                        LoginActivity::class.java,
                        BridgeActivity::class.java
                    )
                    val intent = Intent(this@LoginActivity, BridgeActivity::class.java)
                    intent.putExtra("url", "file:///android_asset/web/private_policy.html")
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.linkColor = -0xcccccd
                }
            })
            .create()
        viewModel.loginEvent.observe(this@LoginActivity, ActionObserver2(this@LoginActivity, 0))
        binding.llOther.setOnClickListener(
            ClickDispatcher(
                this@LoginActivity,
                4
            )
        )
        viewModel.finishEvent.observe(
            this@LoginActivity,
            MultiCaseObserver(
                this@LoginActivity,
                0
            )
        )
    }

    override fun initBeforeViews() {
        this.isLoginType = getIntent().getBooleanExtra("login_type", false)
        callbackManager = CallbackManagerImpl()
        val loginButton: LoginButton = binding.loginButton
        // Resets the button's stored permissions, then requests public_profile and email.
        loginButton.properties.permissions = null
        loginButton.setPermissions("public_profile", "email")
        val manager = callbackManager
        val callback = FacebookLoginCallback(this@LoginActivity)
        val loginManager = loginButton.getLoginManager()
        // manager was just created as a CallbackManagerImpl, so this throw is not reached on this
        // path.
        if (manager !is CallbackManagerImpl) {
            throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
        }
        val requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()
        // Results that arrive with the Facebook login request code are passed to the button's
        // LoginManager, which reports the outcome to FacebookLoginCallback.
        val loginCallback = CallbackManagerImpl.Callback { resultCode, data -> loginManager.onActivityResult(resultCode, data, callback) }
        manager.registerCallback(requestCode, loginCallback)
        val registeredManager = loginButton.callbackManager
        // The first callback manager set on the button is the one used. A different later one only
        // logs a warning.
        if (registeredManager == null) {
            loginButton.callbackManager = manager
        } else if (registeredManager !== manager) {
            Log.w(
                "com.facebook.login.widget.LoginButton",
                "You're registering a callback on the one Facebook login button with two different callback managers. It's almost wrong and may cause unexpected results. Only the first callback manager will be used for handling activity result with androidx."
            )
        }
        SpanUtils.with(binding.tvTips)
            .append(getString(R.string.login_email))
            .setForegroundColor(Integer.MIN_VALUE)
            .setForegroundColor(-0x67000000)
            .append(getString(R.string.login_super_active))
            .create()
    }

    override fun initData() {
        // Seeds userEvent with the user stored on disk, so observers receive it when the screen
        // starts.
        viewModel.userEvent.value = User.getDiskCache()
    }

    @Deprecated("Deprecated in Java")
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (callbackManager!!).onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.firebaseAuth = FirebaseAuth.getInstance()
        // Registration has to happen before the activity reaches STARTED, which is why it comes
        // ahead of super.onCreate.
        googleSignInLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            object : ActivityResultCallback<ActivityResult> {
                override fun onActivityResult(result: ActivityResult) {
                    // The dialog shown by startGoogleSignIn is closed first, whatever the outcome.
                    dismissLoadingDialog()
                    val accountTask: Task<GoogleSignInAccount?> =
                        GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    try {
                        // getResult throws ApiException when sign-in failed or was cancelled. On
                        // success, the account's ID token goes to Firebase as type 1, meaning
                        // Google.
                        signInWithCredential(1, this@LoginActivity, accountTask.getResult(ApiException::class.java)!!.getIdToken())
                    } catch (e: ApiException) {
                        LogUtil.getInstance().logRuntimeError(e)
                        ToastUtils.showShort(getString(R.string.google_login_fail))
                    }
                }
            })
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // firebaseAuth is set in onCreate. All three providers are signed out, so the next visit
        // starts without a cached session.
        this.firebaseAuth!!.signOut()
        if (googleSignInClient != null) {
            googleSignInClient!!.signOut()
        }
        LoginManager.getInstance().logOut()
    }

    /**
     * Shown before the Facebook login button is clicked; FacebookLoginCallback dismisses it on every outcome.
     */
    fun beforeLogin() {
        showLoadingDialog()
    }

    /**
     * Put into the layout's binding variables under key 22 by getBindingConfig. outer gives
     * binding expressions access to the activity.
     */
    inner class GoogleSignInHelper {
        @JvmField val outer = this@LoginActivity

        fun startGoogleSignIn() {
            showLoadingDialog()
            if (googleSignInClient == null) {
                // Requests email, id, profile and an ID token for the web client id. Firebase
                // needs that ID token to build a GoogleAuthCredential.
                val gso: GoogleSignInOptions =
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestId()
                        .requestIdToken(getString(R.string.default_web_client_id))
                        .requestProfile()
                        .build()
                googleSignInClient = GoogleSignIn.getClient(this@LoginActivity, gso)
            }
            val signInIntent: Intent = googleSignInClient!!.getSignInIntent()
            googleSignInLauncher.launch(signInIntent)

            TrackerFactory.trackAction(pageTracker, "loginGoogle")
            TrackerServices.getInstance()
                .clickLogin(LoginActivity::class.java)
        }
    }

    companion object {
        const val NO_FLAG: Int = 0

        @JvmStatic
        fun signInWithCredential(type: Int, loginActivity: LoginActivity, token: String?) {
            var credential: AuthCredential? = null
            if (type == 1) {
                credential = GoogleAuthCredential(token, null)
            } else if (type == 2) {
                credential = FacebookAuthCredential(token)
            }
            loginActivity.firebaseAuth!!.signInWithCredential(credential)
                .addOnCompleteListener(loginActivity, FirebaseSignInListener(type, loginActivity, token))
        }
    }
}
