/*
 * Runs the launch screen. On create it plays the Lottie animation after an app version change or
 * when more than seven days have passed since the last play; otherwise it calls processLogic at
 * once, and the animation's end also calls processLogic. When no ad ID is stored, processLogic
 * fetches one off the main thread, stores it, then runs SplashInitTask; when one is stored, it
 * asks the view model to check login state. View model events drive the rest, and a new intent
 * forwards its extras and data to MainActivity.
 */
package com.melmelor.lereader.ui.activity;

import app.callbacks.ActionAdapter;

import app.callbacks2.ActionObserver2;
import app.callbacks2.ObserverDispatcher;
import app.callbacks2.SplashInitTask;

import app.tasks.SwitchRunnable;

import app.binding.HashedKey;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.internal.i_2;
import com.melmelor.lereader.base.BaseActivity;
import com.melmelor.lereader.bean.SimpleAnimationListener;
import com.melmelor.lereader.databinding.ActivitySplashBinding;
import com.melmelor.lereader.model.SplashActivityViewModel;
import com.melmelor.lereader.util.AppUtils;
import com.melmelor.lereader.util.DeviceUtils;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.wiget.SafeExecutor;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashActivityViewModel> {
    /**
     * Main-thread handler; pending posts of skipRunnable are removed in onDestroy so the runnable
     * cannot fire after the activity is gone.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SwitchRunnable skipRunnable = new SwitchRunnable(this, 11);

    @Override
    public final HashedKey getBindingConfig() {
        HashedKey key = new HashedKey(2131558440);
        SplashClickHandler clickHandler = new SplashClickHandler();
        // The click handler goes into cache slot 22 only if that slot is empty.
        if (key.cache.get(22) == null) {
            key.cache.put(22, clickHandler);
        }
        return key;
    }

    public final class SplashClickHandler {
        public final SplashActivity outer = SplashActivity.this;

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        viewModel.splashFinishEvent.observe(this, new ActionObserver2(this, 2));
        viewModel.showTimeLive.observe(this, new ObserverDispatcher(this, 1));
        viewModel.navigateEvent.observe(this, new LoginRedirectObserver());
        // processLogic runs when the animation ends, which happens only on launches that start it.
        binding.lottieView.addAnimatorListener(new SimpleAnimationListener() {
            @Override
            public final void onAnimationEnd(@NonNull Animator animation) {
                processLogic();
            }
        });
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SafeExecutor.run(new i_2(2));
        // When the stored version differs from the current app version, the version and time are
        // saved and the animation plays.
        if (!SPUtils.getInstance().getString("splash_version").equals(AppUtils.getAppVersionName())) {
            SPUtils.getInstance().put("splash_version", AppUtils.getAppVersionName());
            SPUtils.getInstance().put("splash_time", System.currentTimeMillis());
            binding.lottieView.playAnimation();
            binding.lottieView.setVisibility(View.VISIBLE);
        } else {
            // Seven days is 604,800,000 ms; a missing splash_time reads as 0, so the difference
            // exceeds that and the animation plays.
            if (System.currentTimeMillis() - SPUtils.getInstance().getLong("splash_time", 0) > 7 * DateUtils.DAY_IN_MILLIS) {
                SPUtils.getInstance().put("splash_time", System.currentTimeMillis());
                binding.lottieView.playAnimation();
                binding.lottieView.setVisibility(View.VISIBLE);
            } else {
                // Without the animation, the close image is shown and processLogic runs right
                // away.
                binding.closeImage.setVisibility(View.VISIBLE);
                processLogic();
            }
        }
        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getAction();
            Log.d("splash", "create skip intent is not null action:" + action);
            // 判断action是否是主页 判断是否需要显示
            viewModel.isActionNoSplash = "com.melmelor.lereader.main".equals(action);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(skipRunnable);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("splash", "onNewIntent action:" + intent.getAction());
        // setIntent makes later getIntent calls return the new intent.
        setIntent(intent);
        navigateToMain(intent);
    }

    public final void navigateToMain(Intent intent) {
        Intent readIntent = new Intent(this, MainActivity.class);
        if (intent != null && intent.getExtras() != null) {
            // Extras and data are copied only when present, so a bare intent opens MainActivity
            // with neither.
            readIntent.replaceExtras(intent.getExtras());
        }
        if (intent != null && intent.getData() != null) {
            readIntent.setData(intent.getData());
        }
        startActivity(readIntent);
    }

    public final void processLogic() {
        String adId = SPUtils.getInstance().getString("google_adid");
        Log.d("adid>>>", "processLogic: " + adId);
        if (StringUtils.isEmpty(adId)) {
            // retry(2) resubscribes up to twice after an error, giving three attempts. The work
            // runs on the IO scheduler, results arrive on the main thread, and SplashInitTask runs
            // after either success or the final error.
            Single.create(new ActionAdapter(this, 9)).retry(2L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new SplashInitTask(this))
                    .subscribe(new AdIdObserver());
        } else {
            if ("00000000-0000-0000-0000-000000000000".equals(adId)) {
                // An all-zero ID is replaced by the device's unique ID and has_no_adid is set to
                // 1; checkLoginState then runs in both cases.
                SPUtils.getInstance().put("google_adid", DeviceUtils.getUniqueDeviceId());
                SPUtils.getInstance().put("has_no_adid", 1);
            }
            viewModel.checkLoginState();
        }
    }
}
