/*
 * Shows a tabbed pager of discover pages that is built only after the view model reports its tabs
 * loaded. initData records the user's VIP flag in viewModel.loaded and asks the view model to load
 * tabs. When loadFinished turns true, initView's observer builds the pager and tab mediator, then
 * jumps to the tab whose type matches the activity view model's intEvent2. Every tab selection is
 * sent to tracking as a move from the previous tab's fragment class, and then stored in
 * viewModel.selectedTab. On each later resume, LibraryObserver reloads the tabs if the VIP flag
 * has changed.
 */
package com.melmelor.lereader.ui.fragment;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import app.binding.HashedKey;
import app.callbacks2.ActionObserver;
import app.observer.LiveDataDispatchObserver;
import app.tasks.FragmentTask;

import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.melmelor.lereader.App;
import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.HomeTabBean;
import com.melmelor.lereader.bean.PopupBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.FragmentDiscoverBinding;
import com.melmelor.lereader.http.UserRecordUtil;
import com.melmelor.lereader.model.DiscoverNewViewModel;
import com.melmelor.lereader.model.MainViewModel;
import com.melmelor.lereader.ui.adapter.DiscoverFragmentPagerAdapter;
import com.melmelor.lereader.ui.dialog.WeeklySubscriptionDialog;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.ArrayList;

public class DiscoverFragment extends BaseFragment<FragmentDiscoverBinding, DiscoverNewViewModel> {

    public static final int DEFAULT_INDEX = 0;
    public DiscoverFragmentPagerAdapter pagerAdapter;
    public WeeklySubscriptionDialog weeklyDialog;
    /**
     * Disposed in onStop, but only while it is set and not yet disposed.
     */
    public LambdaObserver disposable;

    public DiscoverFragment() {
    }


    @Override
    public final HashedKey getBindingConfig() {
        HashedKey config = new HashedKey(R.layout.fragment_discover);
        ClickHandler clickProxy = new ClickHandler();
        SparseArray params = config.cache;
        // binding variable 22 receives the click proxy
        if (params.get(22) == null) {
            params.put(22, clickProxy);
        }
        return config;
    }

    /**
     * Cleared on the first ON_RESUME and never set back, so LibraryObserver skips the VIP recheck
     * only once.
     */
    public boolean firstResume = true;

    @Override
    public final void initView() {
        // Registered on the fragment lifecycle, so connectListener runs on every ON_RESUME,
        // including the first one.
        getLifecycle().addObserver(new LibraryObserver());
        viewModel.loadFinished.observe(this, aBoolean -> {
            if (aBoolean) {
                // Each true emission builds a new adapter and mediator, which replace the previous
                // pair on the same pager.
                pagerAdapter = new DiscoverFragmentPagerAdapter(getChildFragmentManager(), getLifecycle());
                pagerAdapter.viewModel = viewModel;
                binding.viewPager.setAdapter(pagerAdapter);
                // The tab labels come from DiscoverTabConfigurator, which reaches this fragment
                // through the holder; the two true flags make the mediator rebuild tabs on adapter
                // changes and scroll smoothly.
                TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true, new DiscoverTabConfigurator(new DiscoverFragmentHolder(DiscoverFragment.this)));
                tabLayoutMediator.attach();
                MainViewModel activityViewModel = getActivityViewModel(MainViewModel.class);

                // An intEvent2 value that arrived before the tabs existed is applied here, without
                // animation; findTabIndex also writes selectedTab.
                if (activityViewModel.intEvent2.getValue() != null) {
                    int index = findTabIndex(this, activityViewModel.intEvent2.getValue());
                    if (-1 != index) {
                        binding.viewPager.setCurrentItem(index, false);
                    }
                }
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                // The first selection has no previous tab, so nothing is tracked; otherwise the
                // move is tracked from the old page's fragment class to the new one.
                if (viewModel.selectedTab.getValue() != null) {
                    TrackerServices.getInstance().navigate(pagerAdapter.getFragmentClass(viewModel.selectedTab.getValue()),
                            pagerAdapter.getFragmentClass(tab.getPosition()));
                }
                // Stored after tracking so the next selection has its source tab.
                viewModel.selectedTab.setValue(tab.getPosition());
            }

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public final void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewModel.loadError.observe(this, new LiveDataDispatchObserver(this, 2));
        MainViewModel activityViewModel = getActivityViewModel(MainViewModel.class);
        // Because findTabIndex overwrites selectedTab, the previous value is put back before the
        // page change. The listener then tracks from the old tab; for example, with tab 0 shown
        // and a type that matches tab 2, it tracks 0 to 2 and then stores 2.
        activityViewModel.intEvent2.observe(this, integer -> {
            if (viewModel.loadFinished != null) {
                Integer previous = viewModel.selectedTab.getValue();
                int index = findTabIndex(this, integer);
                if (-1 != index) {
                    viewModel.selectedTab.setValue(previous);
                    binding.viewPager.setCurrentItem(index);
                }
            }
        });
        activityViewModel.userEvent.observe(this, new ActionObserver(this, 2));
    }

    @Override
    public final void initData() {
        // loaded keeps the VIP flag used for the last tab load; LibraryObserver compares against
        // it on resume.
        viewModel.loaded = User.userShowVip();
        viewModel.loadTabs();
        // loadError is set to true only when App.popupList holds a popup of type 1; for example, a
        // list of types 2 and 3 gives false.
        boolean empty = CollectionUtils.isEmpty(App.popupList);
        SingleLiveEvent<Boolean> showPopup = viewModel.loadError;
        if (empty) {
            showPopup.setValue(Boolean.FALSE);
        } else {
            ArrayList<PopupBean> list = new ArrayList<>();
            for (PopupBean bean : App.popupList) {
                if (bean.getPopupType() == 1) {
                    list.add(bean);
                }
            }
            showPopup.setValue(CollectionUtils.isNotEmpty(list));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Posted to the view's queue, so the task runs after the current main-thread work instead
        // of inside onResume.
        getView().post(new FragmentTask(this, 1));
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (disposable != null && !disposable.isDisposed()) {
            DisposableHelper.dispose(disposable);
        }
    }

    /**
     * Returns the position of the first tab whose type equals type, or -1 when the tabs are null
     * or none matches; on a match it also sets selectedTab. For example, types [5, 7, 9] with type
     * 7 give 1.
     */
    public static int findTabIndex(DiscoverFragment fragment, int type) {
        int index = -1;
        if (fragment.viewModel.tabs.getValue() == null) {
            return index;
        }
        for (HomeTabBean tab : fragment.viewModel.tabs.getValue()) {
            // Incremented before the comparison, so the first tab gets position 0.
            index++;
            if (tab.getType() == type) {
                fragment.viewModel.selectedTab.setValue(index);
                return index;
            }
        }
        return -1;
    }

    /**
     * Bound as layout variable 22; it holds nothing except the fragment reference.
     */
    public final class ClickHandler {
        public final DiscoverFragment outer = DiscoverFragment.this;
    }

    /** Hands the fragment to DiscoverTabConfigurator, which names the tabs. */
    public static final class DiscoverFragmentHolder {
        public final DiscoverFragment fragment;

        public DiscoverFragmentHolder(DiscoverFragment fragment) {
            this.fragment = fragment;
        }
    }

    public class LibraryObserver implements LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void connectListener() {
            // The animation is resumed on every resume, the first one included, before the
            // firstResume check.
            binding.animationView.resumeAnimation();
            UserRecordUtil.getInstance().recordPageView("LibraryFragment");
            if (firstResume) {
                firstResume = false;
                return;
            }
            boolean subscribe = User.userShowVip();
            // Tabs reload only when the flag has flipped, for example from false to true after the
            // user subscribes elsewhere.
            if (subscribe != viewModel.loaded) {
                viewModel.loaded = subscribe;
                viewModel.loadTabs();
            }
        }


        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
        }
    }
}
