/*
 * Hosts the main screen and turns each way the app is opened into navigation: notification and
 * splash extras, push target extras, deep-link URIs, or a cached attribution value when none of
 * these is present. initView wires the nav host's back stack, the billing streams and view-model
 * events, while initData starts the startup requests, runs a once-a-day in-app update check and
 * routes the launch intent through handleIntent, which onNewIntent calls again for later intents.
 * routeTarget turns a target string into either a value posted to a view-model event or an
 * activity start, and push launches also save and report their payload first. The inner lifecycle
 * observer sets up the ad SDKs on create, refreshes history and update state on resume, starts a
 * notification service on stop and releases resources on destroy, sharing appUpdateManager,
 * installStateListener and App.stateData with the rest of the class.
 */
package com.melmelor.lereader.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import android.view.Window
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.fragment.MyNavHostFragment
import app.ads.NativeAdManager
import app.ads.UnityInitListener
import app.binding.HashedKey
import app.callbacks.CallbackHandler
import androidx.core.content.ContextCompat
import app.callbacks2.ActionObserver2
import app.callbacks2.ActivityDialogLifeCycle
import app.callbacks2.AdSdkInitListener
import app.callbacks2.BackStackListener
import app.callbacks2.EventObserver
import app.callbacks2.InstallStatusListener
import app.callbacks2.PurchaseObserver
import app.locale.LocaleUtils
import app.format.findTopFragment
import app.observer.AdsInfoObserver
import app.observer.LanguageSetObserver
import app.observer.ModelDataObserver
import app.observer.ModelResultObserver
import app.observer.ReadingHistoryObserver3
import app.observer.SwitchingCallback
import app.observer.ViewModelObserver2
import app.observer.ViewModelObserver3
import app.support.LogMessageBuilder
import app.support.PayloadHandler
import tasks.ActivityTask
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.melmelor.lereader.App
import com.melmelor.lereader.R
import com.melmelor.lereader.base.BaseActivity
import com.melmelor.lereader.base.BaseApplication
import com.melmelor.lereader.bean.NotificationBean
import com.melmelor.lereader.bean.OriginEnum
import com.melmelor.lereader.bean.SplashAdBean
import com.melmelor.lereader.bean.TabId
import com.melmelor.lereader.bean.User
import com.melmelor.lereader.databinding.ActivityMainBinding
import com.melmelor.lereader.http.HostType
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.model.AppViewModel
import com.melmelor.lereader.model.MainViewModel
import com.melmelor.lereader.service.MyService
import com.melmelor.lereader.ui.fragment.DetailFragment
import com.melmelor.lereader.ui.fragment.DiscoverFragment
import com.melmelor.lereader.ui.fragment.LibraryFragment
import com.melmelor.lereader.ui.fragment.ProfileFragment
import com.melmelor.lereader.ui.fragment.ReadingHistoryFragment
import com.melmelor.lereader.ui.fragment.ViewPagerContainerFragment
import com.melmelor.lereader.ui.fragment.WelfareFragment
import com.melmelor.lereader.util.AppUtils
import com.melmelor.lereader.util.GsonUtils
import com.melmelor.lereader.util.LogUtil
import com.melmelor.lereader.util.NotifyDialogManager
import com.melmelor.lereader.util.SPUtils
import com.melmelor.lereader.util.StringUtils
import com.melmelor.lereader.util.ToastUtils
import com.melmelor.lereader.util.Utils
import com.melmelor.lereader.util.tracker.aws.PageRouterHelper
import com.melmelor.lereader.util.tracker.aws.TrackerServices
import com.melmelor.lereader.wiget.read.SwitchClickListener
import com.unity3d.ads.UnityAds

/**
 * Binds activity_main to MainViewModel through BaseActivity; the fields hold back-press state and
 * the update objects shared between initData and the lifecycle observer.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 means
     * the first press always falls outside the two-second window.
     */
    var lastBackPressTime: Long = 0

    /**
     * While this is 0, onBackPressed uses the double-press exit instead of the default handling;
     * nothing in this class writes it.
     */
    var exitGuard = 0

    override fun getBindingConfig(): HashedKey {
        return HashedKey(R.layout.activity_main)
    }

    /**
     * Registers the inner lifecycle observer, a back-stack listener on the nav host and the
     * billing lifecycle with its purchase streams, then schedules a delayed task.
     */
    override fun initView() {
        // Add the observer to the lifecycle
        lifecycle.addObserver(MainActivityObserver())

        // If no fragment has the nav_host id, the cast yields null and the back-stack listener is
        // skipped.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as MyNavHostFragment?
        navHostFragment?.also { navHostFragment ->
            val childFragmentManager = navHostFragment.childFragmentManager
            // Changes are watched on the host's child fragment manager, and that same manager is
            // handed to the listener so it can inspect the stack.
            childFragmentManager.addOnBackStackChangedListener(
                BackStackListener(
                    this,
                    childFragmentManager
                )
            )
        }

        // Billing Lifecycle
        lifecycle.addObserver(viewModel.billingLifecycle)

        // The billing lifecycle is added as an observer on the line above, before its new-purchase
        // LiveData is observed; both LiveData observers are bound to this activity's lifecycle.
        viewModel.billingLifecycle.observeNewPurchases().observe(this, PurchaseObserver(this, 0))

        viewModel.billingLifecycle.observeConsumedPurchases()
            .observe(this, ActionObserver2(this, 1))

        // The no-argument Handler uses the looper of the calling thread, and ActivityTask runs
        // 3000 ms after this call.
        Handler().postDelayed(ActivityTask(this, 19), 3000L)

        // updateHelper stays null until initView has run.
        updateHelper = ActivityDialogLifeCycle(this)

        viewModel.voidEvent3.observe(this, EventObserver(this, 1))

    }

    /**
     * Each request is subscribed here and its result goes to an observer object bound to
     * viewModel; the activity never reads the responses directly.
     */
    override fun initData() {
        RetrofitService.getInstance().getUserInfo().subscribe(ModelDataObserver(viewModel, 0))

        // The same getReadingHistory(1, 1) call is repeated in connectListener on every resume
        // while a user is cached on disk.
        RetrofitService.getInstance().getReadingHistory(1, 1).subscribe(ReadingHistoryObserver3(viewModel, 1))

        // Any exception from Firebase messaging is swallowed, so the language, ad and update steps
        // below still run.
        try {
            FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
            // The token arrives through the Task completion listener; the cast adapts
            // SwitchingCallback to OnCompleteListener<String>.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(SwitchingCallback(viewModel, 1) as OnCompleteListener<String>)
        } catch (ignored: Exception) {
        }

        // The stored language is sent only while the isSetUserLanguage flag is false; this class
        // never writes that flag.
        if (!SPUtils.getInstance().getBoolean("isSetUserLanguage")) {
            RetrofitService.getInstance().setUserLabguage(LocaleUtils.getStoredLanguage())
                .subscribe(LanguageSetObserver())
        }

        // getWatchTimes and getExperimentConfig share AdsInfoObserver, told apart only by the 0
        // and 1 passed with viewModel.
        RetrofitService.getInstance().getWatchTimes(0, 0)
            .subscribe(AdsInfoObserver(viewModel, 0))

        // Check update once a day.
        if (!DateUtils.isToday(SPUtils.getInstance().getLong("last_check_update"))) {
            // The timestamp is written before the query runs, so a failed check is not retried
            // that day. Example: a check at 09:00 stores that time; relaunching at 18:00 makes
            // isToday true and skips the block, and the next day it runs again.
            SPUtils.getInstance().put("last_check_update", System.currentTimeMillis())

            // Create a new instance of AppUpdateManager
            appUpdateManager = AppUpdateManagerFactory.create(this)

            // Kept in a field so destroy can unregister it from the same manager it was registered
            // on.
            installStateListener = InstallStatusListener(this)

            // Register the listener
            appUpdateManager!!.registerListener(installStateListener!!)

            // Only success is listened for; CallbackHandler gets the update info when the Task
            // completes successfully.
            appUpdateManager!!.appUpdateInfo
                .addOnSuccessListener(CallbackHandler(this, 10))
        }

        // The launch intent is routed after the startup requests are started; intents delivered
        // later to this instance arrive through onNewIntent.
        handleIntent(intent)

        // A failed cast or load here is swallowed so startup continues.
        try {
            (this.getAppViewModel() as AppViewModel).loadAppData()
        } catch (ignored: Exception) {

        }

        RetrofitService.getInstance().getExperimentConfig()
            .subscribe(AdsInfoObserver(viewModel, 1))
    }

    /**
     * With exitGuard at 0, the first press shows a toast and records the time, and a press within
     * 2000 ms exits. Example: presses at 10000 and 11500 differ by 1500, so the app exits; presses
     * at 10000 and 12500 just show the toast again and restart the window.
     */
    override fun onBackPressed() {
        if (exitGuard == 0) {
            // A second press within two seconds leaves the app
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                lastBackPressTime = System.currentTimeMillis()
                ToastUtils.showShort(getString(2131951897))
            } else {
                AppUtils.exitApp()
            }
            return
        }
        // Any nonzero exitGuard falls back to the default back handling.
        super.onBackPressed()
    }

    /**
     * requestFeature must run before the window gets any content, so the transition setup comes
     * ahead of super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        // Shared elements are drawn in the normal view hierarchy rather than in the window overlay
        // during transitions.
        window.setSharedElementsUseOverlay(false)
        setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        super.onCreate(savedInstanceState)
        // Unity Ads is initialised with the application context from Utils and test mode off,
        // after the base class has run onCreate.
        UnityAds.initialize(Utils.getApp(), "YOUR_UNITY_GAME_ID", false, UnityInitListener())
    }

    /**
     * A non-negative tab_position is posted to intEvent before the intent is routed; the default
     * of -1 leaves intEvent untouched. Example: tab_position 2 posts 2, the same value routeTarget
     * posts for welfare.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val tabPosition = intent.getIntExtra("tab_position", -1)
        if (tabPosition >= 0) {
            viewModel.intEvent.value = tabPosition
        }
        handleIntent(intent)
    }

    // region App Update Logic

    @JvmField var updateHelper: ActivityDialogLifeCycle? = null

    /**
     * Stays null unless initData ran the daily check in this instance, so connectListener and
     * destroy reach it only through safe calls.
     */
    var appUpdateManager: AppUpdateManager? = null

    /**
     * Set together with appUpdateManager; destroy unregisters it only when both are non-null.
     */
    var installStateListener: InstallStatusListener? = null

    /**
     * Called from connectListener when the update info reports install status 11; the indefinite
     * length keeps the bar until its action is used or it is dismissed.
     */
    fun showRestartSnackbar() {
        val snackbar = Snackbar.make(binding.root, R.string.post_update_restart_message, Snackbar.LENGTH_INDEFINITE)
        // The RESTART label is a literal, and the click is handled by SwitchClickListener.
        snackbar.setAction("RESTART", SwitchClickListener(this, 3))
        snackbar.setActionTextColor(resources.getColor(R.color.colorAccent))
        snackbar.show()
    }

    // endregion

    // region Deal Intent

    /**
     * Handles navigation logic based on whether the app was launched from a notification, splash, or deep link.
     * Passes target along with relevant data to the destination screen.
     */
    fun handleIntent(intent: Intent) {
        // source picks the branch: notification, splash, or anything else including null, which
        // falls through to a target extra and then to URI data.
        val source = intent.getStringExtra("source")

        if ("notification" == source) {
            // The notification service is stopped first, even when the item extra turns out to be
            // missing.
            stopService(Intent(this, MyService::class.java))

            val item = intent.getParcelableExtra<NotificationBean?>("notification_item")

            // With no notification_item the method ends here, with no navigation and no click
            // report.
            if (item == null) return

            (application as App).notificationBean = item

            // The item is stored on App before navigating, and the reader gets the book and
            // chapter ids with source_path local_notify.
            val bundle = Bundle()
            bundle.putInt("book_id", item.bookId)
            bundle.putInt("chapter_id", item.chapterId)
            bundle.putString("source_path", "local_notify")
            navigateTo(ReadActivity::class.java, bundle)

            // The click is reported after navigateTo has been called, into ModelResultObserver
            // index 0, the same observer routeTarget uses for push clicks.
            RetrofitService.getInstance().clickNotice(item.id, item.type, item.bookId).subscribe(ModelResultObserver(viewModel, 0))
        } else if ("splash" == source) {
            val item = intent.getParcelableExtra<SplashAdBean?>("splash_item")

            // A missing item or one without a target is ignored and the ad click is not reported.
            if (item == null || StringUtils.isEmpty(item.target)) return

            //Let routeTarget use it if needed
            intent.putExtra("book_id", item.bookId)
            // The ids are copied onto the incoming intent because routeTarget forwards
            // intent.extras to the activity it opens.
            intent.putExtra("chapter_id", item.chapterId)

            if (!TextUtils.isEmpty(item.url)) {
                // Let routeTarget use it if it needs it
                intent.putExtra("url", item.url)
            }

            // push is false here, so routeTarget skips the payload, tracking and notificationClick
            // steps and only runs its target switch.
            routeTarget(item.target, intent, false)

            RetrofitService.getInstance().clickAd(item.id).subscribe(ReadingHistoryObserver3(viewModel, 0))
        } else {
            val target = intent.getStringExtra("target")
            // A non-empty target extra takes priority over any URI data carried by the same
            // intent.
            if (!StringUtils.isEmpty(target)) {
                //Retrieves the flag from the push notification
                routeTarget(target!!, intent, true)
            } else {
                // With URI data the launch is handled as a deep link; without it the cached
                // attribution value from AppViewModel goes to startAttribute.
                if (intent.data != null) {
                    var uri = intent.data!!
                    // Default Attribution Information
                    var af_dp_sub_1 = ""
                    var af_dp_sub_2 = ""
                    var af_dp_sub_3 = ""
                    var af_dp_sub_7 = ""
                    var af_dp_value = ""
                    if (uri.queryParameterNames != null && uri.queryParameterNames.contains("af_dp")) {
                        // Rebuild the link into the lereader:// form from its deep_link_sub parameters
                        af_dp_sub_1 = if ((StringUtils.isEmpty(uri.getQueryParameter("deep_link_sub1")))) "" else uri.getQueryParameter("deep_link_sub1")!!
                        af_dp_sub_2 = if ((StringUtils.isEmpty(uri.getQueryParameter("deep_link_sub2")))) "" else uri.getQueryParameter("deep_link_sub2")!!
                        af_dp_sub_3 = if ((StringUtils.isEmpty(uri.getQueryParameter("deep_link_sub3")))) "" else uri.getQueryParameter("deep_link_sub3")!!
                        af_dp_sub_7 = if ((StringUtils.isEmpty(uri.getQueryParameter("deep_link_sub7")))) "" else uri.getQueryParameter("deep_link_sub7")!!
                        // deep_link_value and deep_link_sub7 are not put into the rebuilt link;
                        // they reach only bindAttributionAsync.
                        af_dp_value = if (!StringUtils.isEmpty(uri.getQueryParameter("deep_link_value"))) uri.getQueryParameter("deep_link_value")!! else ""
                        uri =
                            Uri.parse(
                                "lereader://lereader_main?book_id=" + af_dp_sub_1 +
                                    "&link_id=" + af_dp_sub_2 + "&chapter_id=" + af_dp_sub_3 + "&dest=book_content"
                            )
                    }

                    // link_id comes from the rebuilt URI when af_dp was present, and otherwise
                    // from the original link's own query.
                    val af_dp_pull_id = uri.getQueryParameter("link_id")

                    // For links without af_dp, the value and sub7 arguments stay empty strings, so
                    // only the link id carries attribution data.
                    viewModel.bindAttributionAsync(af_dp_value, af_dp_pull_id, "ReAttribution", "DeepLink", af_dp_sub_7, "", null)

                    navigateToReadByUri(uri, "ReAttribution", "DeepLink")

                    (Utils.getApp() as App).isSplashShown = true
                } else {
                    // A failed cast or an exception inside startAttribute is swallowed.
                    try {
                        var attributeUrl = (this.getAppViewModel() as AppViewModel).cachedValue
                        viewModel.startAttribute(this, attributeUrl)
                    } catch (ignore: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Routes to the screen named by the target; for push launches it also reports the click first.
     */
    fun routeTarget(target: String, intent: Intent, push: Boolean) {
        // Push launches copy every extra into a string map, save it, send a tracking event and
        // report the click; the target switch below runs for every caller.
        if (push) {
            val bundle = intent.extras
            val preFragment = findTopFragment<androidx.fragment.app.Fragment>(this)

            val mutableMap = HashMap<String, Any>()
            if (null != bundle) {
                for (key in bundle.keySet()) {
                    // Each value is stored as its toString, so a null extra becomes the string
                    // "null" and numbers become text.
                    mutableMap[key] = bundle.get(key).toString()
                }
            }
            // The payload is saved before push_id and module_recommend_id are added, so
            // PUSH_PAYLOAD holds only the raw extras.
            SPUtils.getInstance().put("PUSH_PAYLOAD", GsonUtils.toJson(mutableMap))
            try {
                // statistic_id is copied to push_id and parsed into App.resumedActivityCount.
                // Example: "42" gives push_id "42" and a count of 42; "abc" throws
                // NumberFormatException after push_id is set, and the outer catch skips tracking
                // but not the click report.
                if (mutableMap.contains("statistic_id")) {
                    val id = mutableMap["statistic_id"]
                    if (id != null) {
                        mutableMap["push_id"] = id
                    }
                    App.currentActivityIndex = OriginEnum.PUSH.ordinal
                    App.resumedActivityCount = id!!.toString().toInt()
                }
                // preKey is empty with no top fragment; otherwise it is an explicit
                // notification_activity extra, removed from the map so it is not sent on, or else
                // the page value of the current tab of a ViewPagerContainerFragment or of the
                // fragment's own class.
                val preKey: String =
                    when (preFragment) {
                        null -> ""
                        else -> {
                            if (mutableMap.contains("notification_activity")) {
                                val viewKey = mutableMap["notification_activity"].toString()
                                mutableMap.remove("notification_activity")
                                viewKey
                            } else {
                                if (preFragment is ViewPagerContainerFragment) {
                                    PageRouterHelper.getInstance()
                                        .getPageValue(preFragment.currentTabClass)
                                } else {
                                    PageRouterHelper.getInstance()
                                        .getPageValue(preFragment.javaClass)
                                }
                            }
                        }
                    }
                // Unknown or missing targets, including feed_back and home_to_vip, map to
                // LibraryFragment's page value.
                val toKey = when (mutableMap["target"] ?: "") {
                    "read" -> PageRouterHelper.getInstance()
                        .getPageValue(ReadActivity::class.java)

                    "sign" -> PageRouterHelper.getInstance()
                        .getPageValue(WelfareActivity::class.java)

                    "detail" -> PageRouterHelper.getInstance()
                        .getPageValue(DetailFragment::class.java)

                    "subscribe" -> PageRouterHelper.getInstance()
                        .getPageValue(SubscriptionActivity::class.java)

                    "history" -> PageRouterHelper.getInstance()
                        .getPageValue(ReadingHistoryFragment::class.java)

                    "web" -> PageRouterHelper.getInstance()
                        .getPageValue(BridgeActivity::class.java)

                    "profile" -> PageRouterHelper.getInstance()
                        .getPageValue(ProfileFragment::class.java)

                    "charge" -> PageRouterHelper.getInstance()
                        .getPageValue(StoreActivity::class.java)

                    "mall" -> PageRouterHelper.getInstance()
                        .getPageValue(DiscoverFragment::class.java)

                    "welfare" -> PageRouterHelper.getInstance()
                        .getPageValue(WelfareFragment::class.java)

                    else -> PageRouterHelper.getInstance()
                        .getPageValue(LibraryFragment::class.java)
                }

                // module_recommend_id is added just before tracking, so the click request below
                // carries it only when no earlier step threw; a failure inside navigate is
                // swallowed on its own.
                try {
                    mutableMap["module_recommend_id"] = 6
                    TrackerServices.getInstance().navigate(preKey, toKey, mutableMap)
                } catch (_: Exception) {
                }
            } catch (ex: Exception) {
            }
            // The click report runs even when the tracking block failed, with whatever keys the
            // map holds by then.
            RetrofitService.getInstance().notificationClick(mutableMap)
                .subscribe(ModelResultObserver(viewModel, 0))

            (Utils.getApp() as App).isSplashShown = true
        }

        // Tab targets only post values to view-model events, while page targets start activities
        // with the intent's extras. Example: profile posts 3, mall 1, welfare 2, and any unmatched
        // target posts 0.
        when (target) {
            "feed_back" -> viewModel.voidEvent2.call()

            "history" -> viewModel.voidEvent.call()

            "profile" -> viewModel.intEvent.value = 3

            "mall" -> viewModel.intEvent.value = 1

            "home_to_vip" -> viewModel.intEvent2.value = TabId.VipId.type

            "welfare" -> viewModel.intEvent.value = 2

            "welfare_center", "sign" -> navigateTo(
                WelfareActivity::class.java,
                intent.extras
            )

            "detail" -> viewModel.bundleEvent.value = (intent.extras)

            "read" -> navigateTo(ReadActivity::class.java, intent.extras)

            "library_to_read" -> {
                // Posts 0 to intEvent, then opens the reader on top with the intent's extras.
                viewModel.intEvent.value = 0
                navigateTo(ReadActivity::class.java, intent.extras)
            }

            "web" -> navigateTo(BridgeActivity::class.java, intent.extras)

            "charge" -> navigateTo(StoreActivity::class.java, intent.extras)

            "subscribe" -> navigateTo(SubscriptionActivity::class.java, intent.extras)

            else -> viewModel.intEvent.value = 0

        }
    }

    /**
     * Opens the reading page for a deep link.
     */
    fun navigateToReadByUri(uri: Uri, event: String, source: String) {
        // Only the lereader_main host leads to navigation; every other URI is just logged.
        val host = uri.host
        var log =
            "navigate2ReadByUri $event $source [uri:$uri]"
        // Every call is logged with the full URI before any checks, into the LogUtil buffer that
        // the lifecycle observer ends 60 seconds after create.
        LogUtil.getInstance().appendBuffer(log)
        if (("lereader_main" == host)) {
            uri.getQueryParameter("dest")
            val bookIdString = uri.getQueryParameter("book_id")
            val chapterIdString = uri.getQueryParameter("chapter_id")
            uri.getQueryParameter("source")

            // Process only bookIds that are not empty and are numeric
            if (!(StringUtils.isEmpty(bookIdString)) && StringUtils.isNumeric(bookIdString) && bookIdString!!.toIntOrNull() != null) {
                // Reached only when book_id is non-empty, numeric and fits in an Int. Example:
                // "12" passes, while "" from a missing deep_link_sub1 or "99999999999", which is
                // too large for toIntOrNull, goes to the error log branch.
                val bookId = bookIdString!!.toInt()
                val mainIntent = Intent(this, ReadActivity::class.java)

                // Put chapterId into Intent if it is valid
                if ((!StringUtils.isEmpty(chapterIdString) && StringUtils.isNumeric(
                        chapterIdString
                    ) && chapterIdString!!.toIntOrNull() != null)
                ) {
                    // An invalid chapter_id is dropped without notice, and the book still opens
                    // with no chapter_id extra.
                    mainIntent.putExtra("chapter_id", chapterIdString!!.toInt())
                }

                // Put bookId and other info into the intent for navigation
                mainIntent.putExtra("book_id", bookId)
                // source_path uri_parse marks this entry, alongside local_notify used by the
                // notification branch of handleIntent.
                mainIntent.putExtra("source_path", "uri_parse")
                startActivity(mainIntent)

                log = PayloadHandler.joinThree(
                    StringBuilder("navigate2ReadByUri ").append(event).append(" ").append(source)
                        .append(" bookId: "),
                    bookIdString,
                    " chapterId: ",
                    chapterIdString
                )
                LogUtil.getInstance().appendBuffer(log)
            } else {
                log = LogMessageBuilder.joinTwo(
                    StringBuilder("navigate2ReadByUri ").append(event).append(" ").append(source)
                        .append(" bookId["),
                    bookIdString,
                    "] check error return"
                )

                LogUtil.getInstance().appendBuffer(log)
            }

        }

    }

    // endregion

    // region Lifecycle

    /**
     * Handles lifecycle events for the activity including creation, stopping, resuming, and destruction.
     */
    inner class MainActivityObserver : LifecycleObserver {

        /**
         * Added in initView, so the registry still delivers ON_CREATE to it to bring it up to the
         * current state; launch time spans from BaseApplication.launchTime to this callback.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            // Calculate the launch time
            val end = System.currentTimeMillis()
            val launchTime: Long = end - BaseApplication.launchTime

            Log.d("LaunchTime", "App launch time: " + launchTime + "ms")

            // The AppLovin configuration uses the max mediation provider; the privacy and terms
            // settings below are applied before initialize is called.
            val lovinSdkConfigurationBuilder = AppLovinSdkInitializationConfiguration
                .builder("YOUR_APPLOVIN_SDK_KEY", this@MainActivity)
                .setMediationProvider("max")

            val settings = AppLovinSdk.getInstance(this@MainActivity).settings
            settings.termsAndPrivacyPolicyFlowSettings.setEnabled(true)
            // Both URLs are built from the current HostType host plus a fixed path.
            settings.termsAndPrivacyPolicyFlowSettings.setPrivacyPolicyUri(
                Uri.parse((HostType.getHostUrl() + "privacy_policy"))
            )
            settings.termsAndPrivacyPolicyFlowSettings.setTermsOfServiceUri(
                Uri.parse((HostType.getHostUrl() + "user_agreement"))
            )
            AppLovinSdk.getInstance(this@MainActivity)
                .initialize(lovinSdkConfigurationBuilder.build(), AdSdkInitListener(this@MainActivity))

            // openAd is also requested on every resume, where its result goes to the application
            // view model instead.
            RetrofitService.getInstance().openAd()
                .subscribe(ViewModelObserver2(viewModel, 0))

            // The manager starts loading at once and is published through App.stateData, which
            // destroy reads back to release it.
            val nativeAdManager = NativeAdManager()
            nativeAdManager.loadNativeAd(this@MainActivity)
            App.stateData.value = nativeAdManager

            // getInstance is called only for its side effect of creating the analytics instance.
            FirebaseAnalytics.getInstance(this@MainActivity)

            // Lifecycle callbacks run on the main thread, so this handler posts to the main
            // looper; after 60 seconds the log buffer ends and isAdShowing is cleared.
            Handler(Looper.myLooper()!!).postDelayed({
                LogUtil.getInstance().endBuffer()
                if (App.isAdShowing) {
                    App.isAdShowing = false
                }
            }, 60000)
        }

        /**
         * Runs on every resume, including the first one after create.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun connectListener() {
            // Reading history is refreshed only while a user is cached on disk.
            val user = User.getDiskCache()
            if (null != user) {
                RetrofitService.getInstance().getReadingHistory(1, 1).subscribe(ReadingHistoryObserver3(viewModel, 1))

            }

            // Stops here when the application object is not App, which also covers the casts
            // below.
            if (Utils.getApp() !is App) return

            // hasStarted acts as a one-shot flag: the permission check runs on the first resume
            // after it is set, and the flag is cleared at once.
            if ((Utils.getApp() as App).hasStarted) {
                NotifyDialogManager.checkNotificationPermission(this@MainActivity, 1)
                (Utils.getApp() as App).hasStarted = false
            }

            // appUpdateManager exists only after a daily check in this instance, so on other days
            // nothing here runs; codes 11 and 3 from the update info choose between the restart
            // snackbar and resuming a flexible update flow.
            appUpdateManager?.appUpdateInfo?.addOnSuccessListener(OnSuccessListener { result ->
                if (result.installStatus() == 11) {
                    this@MainActivity.showRestartSnackbar()
                }
                if (result.updateAvailability() == 3) {
                    // If an in-app update is already running, resume the update.
                    try {

                        // Exceptions from startUpdateFlow are caught and printed so resuming
                        // cannot crash on them.
                        appUpdateManager!!.startUpdateFlow(result, this@MainActivity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

            val appViewModel = (Utils.getApp() as App).appViewModel
            RetrofitService.getInstance().openAd()
                .subscribe(ViewModelObserver3(appViewModel, 0))

        }

        /**
         * Builds a notification bean from the latest reading history, or else from
         * viewModel.notification, and hands it to MyService; nothing starts when both are null.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun startLocalNotificationsService() {
            // Runs only while this activity is the top one, as in the reader.
            if (com.melmelor.lereader.util.ActivityUtils.getTopActivity() != this@MainActivity) return

            //Reading history notifications
            var bean: NotificationBean? = null
            // With history present, a new bean of type 2 is filled from its fields; otherwise the
            // stored notification is used.
            if (viewModel.readingHistory.value != null) {
                val readingHistoryBean = viewModel.readingHistory.value!!
                //Reading history notifications
                bean = NotificationBean()
                bean.bookUrl = readingHistoryBean.bookUrl
                bean.content = readingHistoryBean.content
                bean.bookId = readingHistoryBean.bookId
                bean.bookName = readingHistoryBean.bookname
                bean.chapterName = readingHistoryBean.chaptername
                bean.type = 2
            } else {
                if (viewModel.notification == null) return
                // The stored notification is changed in place, so its type stays 3 afterwards.
                viewModel.notification!!.type = 3
                bean = viewModel.notification
            }
            val intent = Intent(this@MainActivity, MyService::class.java)
            intent.putExtra("notification_item", bean)

            // From API 26 the service is started as a foreground service, which the platform
            // requires to call startForeground shortly after it starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(
                    this@MainActivity,
                    intent
                )
            } else {
                this@MainActivity.startService(intent)
            }
        }

        /**
         * Unregisters the install listener from the manager it was registered on, then releases
         * the native ad stored in onCreate.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun destroy() {
            appUpdateManager?.let { manager ->
                installStateListener?.let { manager.unregisterListener(it) }
            }

            //Release native advertising resources
            val data = App.stateData
            // onCreate stores a NativeAdManager here; its ad is destroyed through the loader
            // before the loader itself.
            if (data.value != null) {
                (data.value as NativeAdManager).let {
                    it.loader?.destroy(it.nativeAd)
                    it.loader?.destroy()
                }
            }
        }
    }

    // endregion

    companion object {
        const val DEFAULT_INDEX: Int = 0

        /**
         * Builds a lereader://lereader_main link that opens a book's content; null ids become empty.
         */
        @JvmStatic
        fun buildReadUri(ids: Array<String?>): Uri.Builder {
            val builder = Uri.Builder().scheme("lereader").authority("lereader_main")
            val bookId = ids[0]
            val withBookId = builder.appendQueryParameter("book_id", bookId ?: "")
            val linkId = ids[1]
            val withLinkId = withBookId.appendQueryParameter("link_id", linkId ?: "")
                .appendQueryParameter("dest", "book_content")
            val chapterId = ids[2]
            return withLinkId.appendQueryParameter("chapter_id", chapterId ?: "")
        }
    }

}
