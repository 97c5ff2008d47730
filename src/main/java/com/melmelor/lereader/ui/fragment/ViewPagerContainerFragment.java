/*
 * Hosts the main tab pager and lays the shell's overlays over it: a continue-reading card, a guide
 * bubble, a notification tooltip, sign-in and check-in dialogs, and popup events. initView sets up
 * the pager and its tab indicator, and registers observers on the activity-scoped MainViewModel
 * and on this fragment's HostViewModel. initData requests popups, ad-unlock config and push
 * records, attaches the billing lifecycle with its observers, and builds a 500 ms debounced
 * subject. State passes between the two view models, such as the book id kept in currentTab and
 * the showLoading flag, whose negation is copied into MainViewModel.booleanEvent2. onResume
 * refreshes the origin index, the tooltip and the status bar on every return.
 */
package com.melmelor.lereader.ui.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import app.binding.HashedKey;
import app.callbacks.CallbackAdapter;
import app.callbacks2.ActionObserver2;
import app.callbacks2.ActivityDialogLifeCycle;
import app.callbacks2.DeepLinkObserver;
import app.callbacks2.ObserverDispatcher;
import app.callbacks2.PurchaseObserver;
import app.callbacks2.ReadSharedObserver;
import app.callbacks2.RouterObserver;
import app.checkin.CheckinRewardListener;
import app.checkin.ClaimCallback;

import app.listeners.ContainerEventObserver;
import app.listeners.EmptyAnimatorEndAdapter;
import app.listeners.HostTabClickListener;
import app.observer.DispatchingListener;
import app.observer.MainPushObserver;
import app.observer.MultiListener;
import app.observer.SwitchingCallback;
import app.observer.ViewModelObserver2;
import app.observer.ViewModelResultObserver;
import dialogmanager.PopupDialogManager;

import com.melmelor.lereader.App;
import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.CheckinBean;
import com.melmelor.lereader.bean.OriginEnum;
import com.melmelor.lereader.databinding.FragmentViewpagerContainerBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.AppViewModel;
import com.melmelor.lereader.model.HostViewModel;
import com.melmelor.lereader.model.MainViewModel;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.adapter.MyFragmentPagerAdapter;
import com.melmelor.lereader.ui.adapter.PopupEventsAdapter;
import com.melmelor.lereader.ui.dialog.CheckinDialog;
import com.melmelor.lereader.ui.dialog.MarkGuideDialog;
import com.melmelor.lereader.ui.dialog.SignSurpriseDialog;
import com.melmelor.lereader.util.BarUtils;
import com.melmelor.lereader.util.NotifyDialogManager;
import com.melmelor.lereader.util.RouteUtils;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ViewPagerContainerFragment extends BaseFragment<FragmentViewpagerContainerBinding, HostViewModel> {

    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Holds the most recent sign-surprise dialog created by the currency observer, so that the
     * billing-ok observer in initData can dismiss it.
     */
    public SignSurpriseDialog signSurpriseDialog;

    /**
     * Gets its currency code and price text from the currency observer and reaches
     * SignSurpriseDialog through that dialog's static checkinBean field.
     */
    public CheckinBean checkinBean;

    @Override
    public final HashedKey getBindingConfig() {
        // Slot 1 of the config cache gets a fresh PopupEventsAdapter only while the slot is empty,
        // so an entry already there is kept rather than replaced.
        HashedKey config = new HashedKey(R.layout.fragment_viewpager_container);
        PopupEventsAdapter adapter = new PopupEventsAdapter();
        SparseArray bindingParams = config.cache;
        if (bindingParams.get(1) == null) {
            bindingParams.put(1, adapter);
        }
        return config;
    }


    @Override
    public final void initView() {
        // Any emission of App.booleanData, whatever its value, sets firstLaunch to true.
        App.booleanData.observe(this, b -> {
            viewModel.firstLaunch.setValue(true);
        });

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), getLifecycle());
        binding.viewPager2.setAdapter(adapter);
        // Swiping is off, so pages change only through the tab indicator's listener; one offscreen
        // page is kept on each side of the current one.
        binding.viewPager2.setUserInputEnabled(false);
        binding.viewPager2.setOffscreenPageLimit(1);
        binding.mainIndicator.setListener(new HostTabClickListener(this, adapter));

        viewModel.advUnlockConfig.observe(this, new RouterObserver(this, 5));

        // Activity-scoped view model that is shared with the activity, and it is also handed to
        // the RouteUtils singleton.
        MainViewModel mainViewModel = getActivityViewModel(MainViewModel.class);

        RouteUtils.getInstance().setMainActivityViewModel(mainViewModel);

        // These navigation observers use the view lifecycle as owner, so they are removed when the
        // view is destroyed; the later observers use the fragment itself as owner.
        mainViewModel.intEvent.observe(getViewLifecycleOwner(), new ContainerEventObserver(this, 1));

        mainViewModel.bundleEvent.observe(getViewLifecycleOwner(), bundle -> {
            navigateWithArgs(R.id.fragment_profile, bundle);
        });

        mainViewModel.voidEvent.observe(getViewLifecycleOwner(), unused -> {
            navigateTo(R.id.fragment_welfare2);
        });

        mainViewModel.voidEvent2.observe(getViewLifecycleOwner(), new PurchaseObserver(this, 3));

        // The history bean's book id becomes currentTab, which the continue button reads later.
        // showLoading is posted true only when it has never held a value, so a card already closed
        // with false is not shown again.
        mainViewModel.readingHistoryEvent.observe(this, bean -> {
            HostViewModel hostViewModel = viewModel;
            hostViewModel.currentTab = bean.getBookId();
            hostViewModel.readingHistory.postValue(bean);
            MutableLiveData<Boolean> showLoading = hostViewModel.showLoading;
            if (showLoading.getValue() == null) {
                showLoading.postValue(true);
            }
        });

        // The guide bubble is visible only when booleanLiveData2 is true and booleanLiveData3 is
        // false; for example, true and false gives VISIBLE, and any true for 3 gives GONE. Both
        // observers apply this same rule and unbox the other LiveData's current value, so that
        // value must already be set.
        mainViewModel.booleanLiveData2.observe(this, aBoolean -> {
            adjustPopupMargins(this);
            binding.guideLayout.setVisibility(aBoolean && !mainViewModel.booleanLiveData3.getValue() ? View.VISIBLE : View.GONE);
        });
        mainViewModel.booleanLiveData3.observe(this, hide -> {
            adjustPopupMargins(this);
            binding.guideLayout.setVisibility(hide ? View.GONE : (mainViewModel.booleanLiveData2.getValue() ? View.VISIBLE : View.GONE));
        });

        // Only beans with isPopup == 1 create a MarkGuideDialog. When booleanLiveData4 is true the
        // dialog goes through PopupDialogManager.showPopup with the activity's updateHelper;
        // otherwise it is shown directly.
        mainViewModel.markPopupLiveData.observe(this, bean -> {
            if (bean.isPopup == 1) {
                MarkGuideDialog markGuideDialog = MarkGuideDialog.newInstance(bean.type);
                markGuideDialog.listener = new ViewPagerGuideListener(new ViewPagerContainerOwner(ViewPagerContainerFragment.this));
                boolean login = mainViewModel.booleanLiveData4.getValue();
                if (login) {
                    PopupDialogManager.showPopup(10, markGuideDialog, ((MainActivity) activity).updateHelper);
                } else {
                    markGuideDialog.show(getParentFragmentManager(), "show_mart_guide");
                }
            }
        });

        //点击阅读
        binding.bookContinue.setOnClickListener(v -> {
            // Opens the reader for the book saved in currentTab, then posts false to showLoading
            // so the card's state is cleared.
            Intent intent = new Intent(activity, ReadActivity.class);
            intent.putExtra("book_id", viewModel.currentTab);
            startActivity(intent);
            viewModel.showLoading.postValue(false);
        });
        // Close uses setValue, which applies at once, while the continue path uses postValue.
        binding.closeButton.setOnClickListener(v -> viewModel.showLoading.setValue(false));

        binding.notifyButton.setOnClickListener(v -> {
            NotifyDialogManager.INSTANCE.gotoNotificationSettings(activity);
        });
        binding.closeTooltipButton.setOnClickListener(v -> {
            NotifyDialogManager.INSTANCE.closeTooltip();
            binding.tooltipView.setVisibility(View.GONE);
        });

        // The activity's updateHelper dialog queue follows this fragment's view lifecycle, which
        // its RESUMED check below depends on.
        ActivityDialogLifeCycle dialogLifeCycle = ((MainActivity) activity).updateHelper;
        getViewLifecycleOwner().getLifecycle().addObserver(dialogLifeCycle);
        // History that arrives after the resume shows the card as soon as the dialog queue is done.
        mainViewModel.getReadingHistory().observe(getViewLifecycleOwner(), bean -> {
            if (dialogLifeCycle.getCurrentState() == Lifecycle.State.RESUMED) {
                dialogLifeCycle.showNextDialog();
            }
        });

        // A null currency shows "--". Both branches of the price check store stringEvent2's
        // current value, so a null price stays null. Any exception while filling the bean or
        // showing the dialog is swallowed, and then no dialog appears.
        mainViewModel.fakeCurrencyCode.observe(this, currencyCode -> {
            try {
                if (currencyCode != null) {
                    checkinBean.currencyCode.set(currencyCode);
                } else {
                    checkinBean.currencyCode.set("--");
                }
                //Price format
                Object price = mainViewModel.stringEvent2.getValue();
                if (price != null) {
                    checkinBean.priceStr.set((String) mainViewModel.stringEvent2.getValue());
                } else {
                    checkinBean.priceStr.set((String) mainViewModel.stringEvent2.getValue());
                }

                SignSurpriseDialog dialog = new SignSurpriseDialog();
                Bundle bundle = new Bundle();
                dialog.setArguments(bundle);
                // The bean is passed through a static field; the arguments bundle stays empty.
                SignSurpriseDialog.checkinBean = checkinBean;
                signSurpriseDialog = dialog;
                dialog.listener = new ClaimCallback(this, mainViewModel);
                dialog.show(getParentFragmentManager(), "signSurpirse");
            } catch (Exception e) {

            }
        });

        mainViewModel.stringEvent.observe(this, new ContainerEventObserver(this, 0));

        // If the popup layout is slid out, the first tap only animates it back and returns without
        // opening the check-in dialog.
        binding.signInButton.setOnClickListener(v -> {
            try {
                if (slideBackLayout(binding.popupLayout)) {
                    return;
                }
                TrackerFactory.INSTANCE.trackAction(pageTracker, "shelfSignin");
                // An existing fragment tagged "checkin" is reused, so its three listeners are
                // replaced instead of a second dialog being created.
                Fragment fragment = getParentFragmentManager().findFragmentByTag("checkin");
                CheckinDialog dialog;
                if (fragment == null) {
                    dialog = (CheckinDialog) CheckinDialog.class.newInstance();
                } else dialog = (CheckinDialog) fragment;
                dialog.signListener = new SwitchingCallback(this, 17);
                dialog.rewardListener = new CheckinRewardListener(this, dialog, mainViewModel);
                dialog.closeListener = new MultiListener(this, 17);
                // The popup is reported against the current tab's class, as mapped by
                // getCurrentTabClass.
                TrackerServices.getInstance().showPopup(getCurrentTabClass(), CheckinDialog.class);
                dialog.show(getParentFragmentManager(), "checkin");
            } catch (Exception e) {
            }
        });
        PopupEventsAdapter popupEventsAdapter = (PopupEventsAdapter) binding.mAdapter;
        popupEventsAdapter.setOnItemClickListener(new DispatchingListener(this, 12));
        viewModel.showLoading.observe(this, new NegatedBooleanObserver(mainViewModel));
    }

    /**
     * Maps HostViewModel.unreadCount to a tab class. Null or 0 gives LibraryFragment, 1 gives
     * HomeFragment, and 2 gives WelfareFragment; any other value, such as 3 or -1, gives
     * ProfileFragment.
     */
    public final Class getCurrentTabClass() {
        if (viewModel.unreadCount.getValue() == null) {
            return LibraryFragment.class;
        }
        switch (viewModel.unreadCount.getValue()) {
            case 0:
                return LibraryFragment.class;
            case 1:
                return HomeFragment.class;
            case 2:
                return WelfareFragment.class;
            default:
                return ProfileFragment.class;
        }
    }

    /**
     * Stays null until initData runs, so pushing into it earlier would throw NullPointerException.
     */
    public io.reactivex.rxjava3.subjects.PublishSubject<Boolean> debounceSubject;

    @Override
    public final void initData() {
        RetrofitService.getInstance().getPopupList(-1).subscribe(new ViewModelObserver2(viewModel, 4));
        RetrofitService.getInstance().getAdvUnlockConfig(new ViewModelResultObserver(viewModel, 4));
        MainViewModel mainViewModel = getActivityViewModel(MainViewModel.class);
        // Push records are requested only when an activity view model was returned.
        if (mainViewModel != null) {
            RetrofitService.getInstance().userPushRecord().subscribe(new MainPushObserver(mainViewModel));
        }

        //嵌入google融合支付
        getLifecycle().addObserver(mainViewModel.billingLifecycle);
        // Adding billingLifecycle as an observer lets it follow this fragment's lifecycle; the sku
        // and purchase observers below then read its LiveData.
        mainViewModel.billingLifecycle.skuData.observe(this, new RouterObserver(mainViewModel, 4));
        //获取订阅信息
        mainViewModel.billingLifecycle.skuSubData.observe(this, new ActionObserver2(mainViewModel, 9));

        mainViewModel.billingLifecycle.observeNewPurchases().observe(this, new ObserverDispatcher(mainViewModel, 9));

        // A consumed purchase is first handed to the view model, and then splash ads are reloaded
        // through the app-scoped view model.
        mainViewModel.billingLifecycle.observeConsumedPurchases().observe(this, purchases -> {
            mainViewModel.consumePurchaseCallback(purchases);
            ((AppViewModel) getAppViewModel()).loadSplashAds();
        });

        //监听融合支付流程，控制Dialog的显示和隐藏
        mainViewModel.billingLifecycle.getBillingFlowInProcess().observe(this, new FlowInProcessObserver(mainViewModel));

        // Only a true value dismisses the last sign-surprise dialog. dismissAllowingStateLoss
        // avoids an IllegalStateException when the fragment's state has already been saved.
        mainViewModel.billingLifecycle.getBillingFlowInOk().observe(this,inOK->{
            if (signSurpriseDialog != null && inOK){
                signSurpriseDialog.dismissAllowingStateLoss();
            }
        });

        mainViewModel.voidEvent4.observe(this, new ReadSharedObserver(2, this, mainViewModel));

        mainViewModel.voidEvent3.observe(this, new DeepLinkObserver(2, this, mainViewModel));

        // Values pushed into the subject are debounced by 500 ms before being handled
        io.reactivex.rxjava3.subjects.PublishSubject<Boolean> subject = debounceSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
        // Both checks always pass, because the unit and the scheduler are assigned just above.
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // debounce emits a value only after 500 ms pass with no newer value. For example, pushes
        // at 0, 200 and 400 ms yield one emission of the third value at about 900 ms. observeOn
        // then delivers it to the callback on the Android main thread.
        io.reactivex.rxjava3.core.Observable<Boolean> observable = subject.debounce(500L, unit, scheduler).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        CallbackAdapter callback = new CallbackAdapter(this, 19);

        observable.subscribe(callback);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The origin index is reset to -1 on each resume unless it equals PUSH's ordinal, so a
        // push origin survives and any other origin is cleared.
        if (App.currentActivityIndex != OriginEnum.PUSH.ordinal()){
            App.currentActivityIndex = -1;
        }

        // Tooltip visibility is recomputed on every resume, for example after the notify button
        // has sent the user to notification settings.
        if (NotifyDialogManager.INSTANCE.showTopTooltip(activity)) {
            binding.tooltipView.setVisibility(View.VISIBLE);
        } else {
            binding.tooltipView.setVisibility(View.GONE);
        }
        BarUtils.setStatusBarLightMode(activity, true);
    }

    // Animates the layout back into place when it is shifted out; returns whether it did so
    public static boolean slideBackLayout(ConstraintLayout layout) {
        // A translationX below 50 dp counts as already in place, so 0 returns false. Otherwise the
        // layout animates from 50 dp, not from its current offset, to 0 while scaling from 0.8 to
        // 1. ObjectAnimator capitalizes the property name to find the setter, so "ScaleY" still
        // resolves to setScaleY.
        if (layout.getTranslationX() < SizeUtils.dp2px(50)) {
            return false;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(layout
                , PropertyValuesHolder.ofFloat("translationX", SizeUtils.dp2px(50), 0f)
                , PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1f)
                , PropertyValuesHolder.ofFloat("ScaleY", 0.8f, 1f));
        animator.start();
        animator.addListener(new EmptyAnimatorEndAdapter());
        return true;
    }

    /**
     * Anchors the guide bubble to the parent's bottom-left corner, 32 dp above the bottom, with
     * its left margin taken from the tab indicator's message margin. Both guide observers call
     * this before they change visibility.
     */
    public static void adjustPopupMargins(ViewPagerContainerFragment fragment) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) fragment.binding.guideLayout.getLayoutParams();
        layoutParams.leftMargin = fragment.binding.mainIndicator.getMessageMargin();
        layoutParams.bottomMargin = SizeUtils.dp2px(32);
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        fragment.binding.guideLayout.setLayoutParams(layoutParams);
    }

    /** The container as the check-in dialog's "go read" target (DialogCheckinBindingImpl). */
    public final class TabListener {
        public final ViewPagerContainerFragment outer = ViewPagerContainerFragment.this;
    }
}
