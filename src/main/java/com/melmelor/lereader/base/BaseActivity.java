/*
 * Common base for the app's data-binding activities. It applies the locale and a screen-adapted
 * Resources object, plays a fixed transition on every start and finish, and owns a named loading
 * dialog. It also calls the subclass setup hooks in a fixed order and records a page tracker whose
 * stay time builds up over each resume-to-stop span. Starts go through the startActivityForResult
 * overrides, which merge tracker extras into outgoing intents.
 */
package com.melmelor.lereader.base;

import observer.FinishEventObserver;
import observer.StateLoadingObserver;
import observer.ToastMessageObserver;

import app.locale.LocaleUtils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.databinding.DataBindingActivity;
import com.melmelor.lereader.receiver.NetworkStateManager;
import com.melmelor.lereader.ui.dialog.LoadingDialog;
import com.melmelor.lereader.util.AdaptScreenUtils;
import com.melmelor.lereader.util.BarUtils;
import com.melmelor.lereader.util.tracker.PageTracker;
import com.melmelor.lereader.util.tracker.TrackerFactory;

public abstract class BaseActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends DataBindingActivity<VB, VM> {
    public PageTracker pageTracker;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Runs on the incoming context before super stores it, so whatever it changes is already
        // in place when the activity first uses that context.
        LocaleUtils.applyLocale(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public void finish() {
        super.finish();
        // enter / exit animation resource ids
        overridePendingTransition(2130772011, 2130771981);
    }

    @Override
    public final Resources getResources() {
        // The Resources object is rebuilt through adaptHeight with 812 on each call, so every
        // caller of this activity's getResources gets the adapted version.
        return AdaptScreenUtils.adaptHeight(super.getResources(), 812);
    }

    public final void dismissLoadingDialog() {
        // Looks up the fragment by the same "loading" tag that showLoadingDialog uses. If the
        // dialog is not showing, nothing happens. Dismissing while allowing state loss avoids an
        // exception after onSaveInstanceState.
        LoadingDialog loadingDialog = (LoadingDialog) getSupportFragmentManager().findFragmentByTag("loading");
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Returns the fragment already registered under tag. Otherwise it creates a new one with the
     * no-argument constructor, and only that new one gets bundle. A new fragment is not added to
     * the manager here. If instantiation fails, the exception is swallowed and null is returned.
     */
    public final Fragment findOrCreateFragment(Bundle bundle, String tag, Class cls) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            try {
                fragment = (Fragment) cls.newInstance();
                if (bundle != null) {
                    try {
                        fragment.setArguments(bundle);
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e2) {
            }
        }
        return fragment;
    }

    public void initBeforeViews() {
    }

    public abstract void initData();

    public abstract void initView();

    public final void navigateTo(Class<?> activityClass, Bundle extras) {
        Intent intent = new Intent(this, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Activity's own startActivity routes through startActivityForResult(intent, -1, options),
        // so plain starts also go through the tracking override below.
        startActivity(intent);
    }

    public final void showLoadingDialog() {
        try {
            ((LoadingDialog) findOrCreateFragment(null, "loading", LoadingDialog.class)).show(getSupportFragmentManager(), "loading");
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These observers are tied to this activity's lifecycle, so LiveData stops delivering to
        // them once it is destroyed.
        AppEventHub.getEvents().getLoadingState().observe(this, new StateLoadingObserver(this));
        AppEventHub.getEvents().getToastMessage().observe(this, new ToastMessageObserver(this));
        AppEventHub.getEvents().getFinishEvent().observe(this, new FinishEventObserver(this));
        getLifecycle().addObserver(NetworkStateManager.instance);
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        // Subclasses receive the hooks in this order, all before pageTracker exists, so
        // pageTracker is still null inside them.
        initBeforeViews();
        initView();
        initData();
        Bundle bundle = new Bundle();
        if (getIntent() != null) {
            // getExtras can return null, so bundle may be null when it reaches
            // generatePageTracker.
            bundle = getIntent().getExtras();
        }
        TrackerFactory trackerFactory = TrackerFactory.INSTANCE;
        this.pageTracker = trackerFactory.generatePageTracker(getClass(), bundle);
        trackerFactory.trackPage(this.pageTracker);
        // The static field always holds the tracker of the activity created most recently.
        AppEventHub.pageTracker = this.pageTracker;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The start time is reset on every resume, so each visible span is measured on its own.
        this.pageTracker.setStartTime(System.currentTimeMillis());
    }

    @Override
    public void onStop() {
        super.onStop();
        PageTracker pageTracker2 = this.pageTracker;
        // Adds the span just ended to the earlier total: with startTime 1000, now 4000 and a
        // previous stayTime of 500, stayTime becomes 3500.
        pageTracker2.setStayTime((System.currentTimeMillis() + pageTracker2.getStayTime()) - this.pageTracker.getStartTime());
    }

    @Override
    public final void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(2130771980, 2130772011);
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(2130771980, 2130772011);
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Intents already marked "tracked" skip this step. BaseFragment.startActivity sets that
        // flag after doing its own merge.
        if (!intent.getBooleanExtra("tracked", false)) {
            Bundle bundle = new Bundle();
            // Falls back to an empty Bundle when this activity has no intent or no extras.
            if (!(getIntent() == null || getIntent().getExtras() == null)) {
                bundle = getIntent().getExtras();
            }
            TrackerFactory trackerFactory = TrackerFactory.INSTANCE;
            intent.putExtras(trackerFactory.updateTracker(intent.getExtras(), bundle));
            trackerFactory.setLastPageTracker(this.pageTracker);
        }
        super.startActivityForResult(intent, requestCode, options);
        overridePendingTransition(2130771980, 2130772011);
    }
}
