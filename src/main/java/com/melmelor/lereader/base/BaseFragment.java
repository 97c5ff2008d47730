/*
 * Common base for the app's data-binding fragments. It calls the subclass setup hooks once the
 * view exists, creates a page tracker after them, and adds stay time on each stop. It also shows
 * and dismisses the "loading" dialog through the parent fragment manager. Navigation and activity
 * starts pass tracker data along, and outgoing intents are flagged "tracked" so that BaseActivity
 * does not merge a second time.
 */
package com.melmelor.lereader.base;

import app.task.TaskDispatcher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.MyNavHostFragment;

import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.databinding.DataBindingFragment;
import com.melmelor.lereader.model.MainViewModel;
import com.melmelor.lereader.ui.dialog.LoadingDialog;
import com.melmelor.lereader.util.tracker.PageTracker;
import com.melmelor.lereader.util.tracker.TrackerFactory;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends DataBindingFragment<V, VM> {
    public PageTracker pageTracker;
    public boolean isLoaded;
    /**
     * A static handler shared by all fragments, used to schedule the delayed task in
     * onCreateAnimation.
     */
    public static final Handler mainHandler = new Handler();

    public final void dismissLoadingDialog() {
        LoadingDialog loadingDialog = (LoadingDialog) getParentFragmentManager().findFragmentByTag("loading");
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Unlike BaseActivity's version, this one lets instantiation exceptions propagate, and it sets
     * arguments even when bundle is null.
     */
    public final Fragment findOrCreateFragment(Bundle bundle, String tag, Class cls) throws java.lang.InstantiationException, IllegalAccessException {
        Fragment fragment = getParentFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            return fragment;
        }
        Fragment fragment2 = (Fragment) cls.newInstance();
        fragment2.setArguments(bundle);
        return fragment2;
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService("input_method");
        if (this.activity.getCurrentFocus() != null) {
            // The flag 2 is InputMethodManager.HIDE_NOT_ALWAYS. If no view has focus, the keyboard
            // is left alone.
            imm.hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), 2);
        }
    }

    public abstract void initData();

    public void initBeforeViews() {
    }

    public abstract void initView();

    /** Called once this page has closed itself: the pages below show the user as the server now has it. */
    public final void onNavigatedBack() {
        // Uses the activity-scoped MainViewModel so that other fragments in the same activity
        // observe the event. postValue delivers it on the main thread.
        getActivityViewModel(MainViewModel.class).booleanEvent.postValue(true);
    }

    public final void navigateTo(int id) {
        try {
            // Navigates with null arguments. Any exception is swallowed here.
            navigateWithArgs(id, null);
        } catch (Exception e) {
        }
    }

    public final void navigateWithArgs(int id, Bundle args) {
        try {
            TrackerFactory trackerFactory = TrackerFactory.INSTANCE;
            // Tracker data is merged, and the last page is recorded, before navigate runs. Any
            // failure is printed and otherwise ignored.
            trackerFactory.updateTracker(args, getArguments());
            trackerFactory.setLastPageTracker(this.pageTracker);
            MyNavHostFragment.findNavController(this).navigate(id, args);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final void showLoadingDialog() {
        try {
            Fragment fragment = getParentFragmentManager().findFragmentByTag("loading");
            if (fragment == null) {
                // The tag is the same one dismissLoadingDialog searches, and all exceptions in
                // this method are swallowed.
                fragment = (Fragment) LoadingDialog.class.newInstance();
            }
            ((LoadingDialog) fragment).show(getParentFragmentManager(), "loading");
        } catch (Exception e) {
        }
    }

    @Override
    @Nullable
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Each time an animation is created, the same task is queued 280 ms later on the shared
        // handler, whether the fragment is entering or leaving.
        mainHandler.postDelayed(new TaskDispatcher(this, 1), 280L);
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        PageTracker pageTracker2 = this.pageTracker;
        // Same accumulation as in BaseActivity: stayTime grows by now minus startTime.
        pageTracker2.setStayTime((System.currentTimeMillis() + pageTracker2.getStayTime()) - this.pageTracker.getStartTime());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBeforeViews();
        initView();
        initData();
        TrackerFactory trackerFactory = TrackerFactory.INSTANCE;
        // Built after the hooks, so pageTracker is still null during initView and initData.
        this.pageTracker = trackerFactory.generatePageTracker(getClass(), getArguments());
        trackerFactory.trackPage(this.pageTracker);
    }

    @Override
    public final void startActivity(Intent intent, @Nullable Bundle options) {
        // The flag tells a host derived from BaseActivity that the extras below are already
        // merged.
        intent.putExtra("tracked", true);
        TrackerFactory trackerFactory = TrackerFactory.INSTANCE;
        intent.putExtras(trackerFactory.updateTracker(intent.getExtras(), getArguments()));
        trackerFactory.setLastPageTracker(this.pageTracker);
        super.startActivity(intent, options);
    }
}
