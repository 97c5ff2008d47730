/*
 * Sets up the process-wide application object. attachBaseContext, which Android calls before
 * onCreate, applies the app locale and installs a crash handler, and getResources and
 * onConfigurationChanged apply that locale again later. onCreate then sets up lifecycle observers,
 * logging, an RxJava error handler, attribution, crash reporting, event tracking and an install
 * referrer check. Screens share state through the public static fields, which are mostly LiveData
 * holders and counters created once when the class loads.
 */
package com.melmelor.lereader;

import kotlinx.coroutines.BuildersKt;

import app.core.AppLifecycleObserver;
import app.core.AppLovinAdEventTracker;
import app.core.AttributionListener;
import app.core.CrashRestarter;
import app.core.DeepLinkHandler;
import app.core.SilentLogAdapter;

import app.ads.NativeAdManager;

import app.locale.LocaleUtils;

import app.observer.InstallReferrerCheck;

import app.support.ConfigHandler;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.multidex.MultiDex;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melmelor.lereader.base.BaseApplication;
import com.melmelor.lereader.bean.AdsInfo;
import com.melmelor.lereader.bean.AppOpenAdManager;
import com.melmelor.lereader.bean.BookInfoBean;
import com.melmelor.lereader.bean.ChapterContenBean;
import com.melmelor.lereader.bean.NotificationBean;
import com.melmelor.lereader.bean.PopupBean;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.model.AppViewModel;
import com.melmelor.lereader.model.BookCommentViewModel;
import com.melmelor.lereader.util.ActivityDurationLifeCycle;
import com.melmelor.lereader.util.LogUtil;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.aws.AmazonKinesisUtils;
import com.melmelor.lereader.util.tracker.aws.PageRouterHelper;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.util.ArrayList;
import java.util.List;

public class App extends BaseApplication implements DefaultLifecycleObserver {
    public static boolean isAdShowing;
    public static BookCommentViewModel bookCommentViewModel;
    public static final LruCache<String, BookInfoBean> bookInfoCache;

    public boolean hasStarted = false;

    static {
        // The static finals declared further down are assigned here, once at class load. Java
        // allows a static block to assign them before their declaration, and shownPopups, which
        // has its own initializer, is set afterwards in text order.
        singleEvent = new SingleLiveEvent<>();
        secondEvent = new SingleLiveEvent<>();

        // No sizeOf override is given, so the limit counts entries rather than bytes: up to
        // 1,048,576 books stay cached before the least recently used one is dropped.
        bookInfoCache = new LruCache<>(1024 * 1024);
        chapterContentData = new MutableLiveData<>();
        productData = new MutableLiveData<>();
        booleanData = new MutableLiveData<>();
        popupList = new ArrayList<>();
        stateData = new MutableLiveData<>();

    }
    public long lastOpenAdShowTime = 0;

    public NotificationBean notificationBean;
    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;
    public AdsInfo adsInfo = new AdsInfo();
    public AppViewModel appViewModel;
    public AppLovinAdEventTracker trackingHelper;
    public boolean isSplashShown = false;
    public static boolean isGuestLaunch;
    public static final SingleLiveEvent<Boolean> singleEvent;
    public static final SingleLiveEvent<Boolean> secondEvent;
    public static final MutableLiveData<ChapterContenBean> chapterContentData;
    public static final MutableLiveData<ProductBean> productData;
    public static final MutableLiveData<Boolean> booleanData;
    public static List<PopupBean> popupList;
    public static final MutableLiveData<NativeAdManager> stateData;
    /**
     * These shared counters are plain static ints, not volatile or atomic. They start at 0, and
     * currentActivityIndex starts at -1.
     */
    public static int startedActivityCount = 0;
    public static final ArrayList shownPopups = new ArrayList<>();
    public static int resumedActivityCount = 0;
    public static int currentActivityIndex = -1;
    public static int READTIME;
    public static int READER_FROM_PAGE;
    public static boolean attributionFlag;
    public boolean activeTime;

    @Override
    public final void attachBaseContext(Context base) {
        LocaleUtils.applyLocale(base);
        super.attachBaseContext(base);
        // MultiDex.install needs the attached base context, so it runs after
        // super.attachBaseContext and before onCreate touches classes from secondary dex files.
        MultiDex.install(this);

        // Installs the app's crash handler in front of the previous default handler
        CrashRestarter crashRestarter = CrashRestarter.SingletonHolder.instance;
        crashRestarter.context = base;
        // The current default handler is read before it is replaced. Swapping these two lines
        // would make the handler record itself as the previous one.
        crashRestarter.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashRestarter);
    }

    @Override
    public final Resources getResources() {
        // Each call builds a Configuration that holds only the app locale and applies it to the
        // shared Resources, so lookups resolve in that locale whatever the system locale is.
        Resources res = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setLocale(LocaleUtils.getLocale());
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        return res;
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs after super has handled the change, so the app locale is applied on top of the new
        // system configuration.
        LocaleUtils.applyLocale(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(new ActivityDurationLifeCycle(new AppLifecycleObserver(this)));
        // With this observer added, the onStart below fires when the app as a whole comes to the
        // foreground, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        Utils.init(this);

        Logger.addLogAdapter(new SilentLogAdapter(PrettyFormatStrategy.newBuilder()
                .tag("lereader")
                .build()));

        // RxJava sends errors that no subscriber can receive to this handler. Without a handler
        // they would reach the thread's uncaught handler, which is the crash handler installed in
        // attachBaseContext.
        RxJavaPlugins.setErrorHandler(new ConfigHandler(2));

        // ViewModelProvider takes this application as the ViewModelStoreOwner, so AppViewModel
        // lives as long as the process and is shared with the install referrer check below.
        this.appViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this)).get(AppViewModel.class);

        AppsFlyerLib.getInstance().setDebugLog(false);
        // The deep link listener is subscribed before init and start, so it is in place when the
        // SDK starts. The second argument, 10 * 1000, is 10,000 milliseconds.
        AppsFlyerLib.getInstance().subscribeForDeepLink(new DeepLinkHandler(this), 10 * 1000);
        AppsFlyerLib.getInstance().init(Config.APPSFLYER_DEV_KEY, new AttributionListener(this), this);
        AppsFlyerLib.getInstance().start(this);

        FirebaseCrashlytics.getInstance().setUserId(Boolean.toString(false));
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        AmazonKinesisUtils.getInstance().init(this);

        PageRouterHelper.getInstance().init(this);

        // Runs the install referrer check in the view model's coroutine scope
        AppViewModel viewModel = this.appViewModel;
        try {
            // launch returns at once and the check runs inside the coroutine. The catch below only
            // sees failures raised while launching, because errors from the body go to the scope's
            // own handling.
            BuildersKt.launch(viewModel.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> { new InstallReferrerCheck(viewModel).run(); return kotlin.Unit.INSTANCE; });
        } catch (Exception e) {
            LogUtil.getInstance().appendBuffer("installReferrerCheck: 1-" + e.getMessage());
        }

        // Each cold start drops whatever an earlier process stored under this key, so it cannot
        // carry into this launch.
        SPUtils.getInstance().remove("PUSH_PAYLOAD");
    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }
}
