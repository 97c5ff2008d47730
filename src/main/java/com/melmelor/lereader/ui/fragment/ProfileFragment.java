/*
 * Drives the profile screen: it binds an option adapter and an action holder into the layout,
 * turns view-model events into navigation, and forwards loading, tab and badge state to the
 * activity-wide MainViewModel. Each time the view resumes, a lifecycle observer fires four network
 * requests whose results reach the fragment's view model through observer wrappers. A tapped list
 * entry is routed by comparing its title with localized strings, and a title that matches none
 * opens the tab URL in an outside viewer. The ad view, when set, follows the fragment's pause,
 * resume and destroy.
 */
package com.melmelor.lereader.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.applovin.mediation.ads.MaxAdView;
import com.melmelor.lereader.App;
import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.OptionBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.FragmentProfileBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.MainViewModel;
import com.melmelor.lereader.model.ProfileViewModel;
import com.melmelor.lereader.ui.activity.LoginActivity;
import com.melmelor.lereader.ui.activity.SubscriptionActivity;
import com.melmelor.lereader.ui.activity.VipActivity;
import com.melmelor.lereader.ui.activity.WelfareActivity;
import com.melmelor.lereader.ui.adapter.OptionAdapter;
import com.melmelor.lereader.ui.dialog.BindDialogV2;
import com.melmelor.lereader.util.NotifyDialogManager;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.HashMap;
import java.util.List;

import app.binding.HashedKey;
import app.callbacks2.ActionObserver;
import app.callbacks2.ActionObserver2;
import app.callbacks2.ObserverDispatcher;
import app.observer.ModelResultObserver;
import app.observer.ViewModelObserver2;
import app.observer.ViewModelObserver3;
import app.observer.ViewModelResultObserver;

public class ProfileFragment extends BaseFragment<FragmentProfileBinding, ProfileViewModel> {

    /**
     * May be null; each of the three lifecycle hooks below checks it before use.
     */
    public MaxAdView adView;

    /**
     * Set in initView; its callback acts only on RESULT_OK results.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * A single instance, handed to the layout through binding slot 22.
     */
    public final ProfileActions actions = new ProfileActions();

    @Override
    public final HashedKey getBindingConfig() {
        HashedKey config = new HashedKey(R.layout.fragment_profile);
        // A new adapter is made on every call, but it reaches the binding only if slot 1 is still
        // empty.
        OptionAdapter adapter = new OptionAdapter();
        // register each binding variable only once
        if (config.cache.get(1) == null) {
            config.cache.put(1, adapter);
        }
        if (config.cache.get(22) == null) {
            config.cache.put(22, actions);
        }
        return config;
    }

    @Override
    public final void initView() {
        // Reports that the subscription banner was shown, keyed by this class.
        TrackerServices.getInstance().displaySubBanner(ProfileFragment.class);
        // Any emission reloads the user; the Boolean value itself is ignored.
        App.secondEvent.observe(this, aBoolean -> viewModel.refreshUser());

        // AndroidX requires this registration before the fragment is started, so it cannot be
        // moved into a click handler.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // Guests get the bind dialog first; the notification check below runs for every
                // successful result, guest or not.
                if (User.isGuest()) {
                    BindDialogV2 bindDialog = new BindDialogV2();
                    bindDialog.show(getChildFragmentManager(), "bind");
                }

                // 判断是否打开了通知权限
                NotifyDialogManager.INSTANCE.checkNotificationPermission(activity, 3);
            }
        });

        // Tied to the view lifecycle, so the requests fire again on every view resume, for example
        // when coming back from a sub-screen.
        getViewLifecycleOwner().getLifecycle().addObserver(new ProfileObserver());

        // The position indexes optionList, so the list must be set and the index in range. Titles
        // are checked in order and the first match wins. The badge is cleared on the bean in place
        // without setValue, so this alone does not notify list observers.
        viewModel.intEvent.observe(this, position -> {
            OptionBean optionBean = viewModel.optionList.getValue().get(position);
            optionBean.setBadge(false);
            String title = optionBean.getTitle();
            if (title.equals(getString(R.string.welfare))) {
                TrackerServices.getInstance().navigate(ProfileFragment.class, WelfareActivity.class);
                // Besides opening the welfare screen, posts 2 to the activity's intEvent.
                getActivityViewModel(MainViewModel.class).intEvent.postValue(2);
            } else if (title.equals(getString(R.string.topup_center))) {
                TrackerServices.getInstance().navigate(ProfileFragment.class, TopupCenterFragment.class);
                // Clears the stored badge_2 flag along with navigating.
                SPUtils.getInstance().put("badge_2", false);
                navigateTo(R.id.action_to_topup_center);
            } else if (title.equals(getString(R.string.message_center))) {
                TrackerServices.getInstance().navigate(ProfileFragment.class, MessageCenterFragment.class);
                navigateTo(R.id.action_to_message_center);
            } else if (title.equals(getString(R.string.reading_history))) {
                TrackerServices.getInstance().navigate(ProfileFragment.class, ReadingHistoryFragment.class);
                TrackerFactory.INSTANCE.trackAction(pageTracker, "myHistory");
                navigateTo(R.id.action_to_reading_history);
            } else if (title.equals(getString(R.string.subscription_management))) {
                TrackerServices.getInstance().navigate(ProfileFragment.class, SubscriptionActivity.class);
                startActivity(new Intent(activity, SubscriptionActivity.class));
            } else if (title.equals(getString(R.string.feedback))) {
                TrackerServices.getInstance().navigate(ProfileFragment.class, FeedbackFragment.class);
                navigateTo(R.id.action_to_feedback);
            } else if (title.equals(getString(R.string.go_vip))) {
                TrackerServices.getInstance().navigate(ProfileFragment.class, VipActivity.class);
                startActivity(new Intent(activity, VipActivity.class));
            } else if (title.equals(getString(R.string.language))) {
                TrackerServices.getInstance().navigate(ProfileFragment.class, LanguageFragment.class);
                navigateTo(R.id.action_to_language);
            } else {
                // Every title that matched no branch above falls through to here, and letterluxTab
                // must already hold a value.
                String url = viewModel.letterluxTab.getValue().getUrl();
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                );

                // Starts the intent only if some installed activity can handle it, which avoids
                // ActivityNotFoundException for a URL nothing can open.
                if (!getActivity().getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                    startActivity(intent);
                }
            }
        });

        MainViewModel mainViewModel = getActivityViewModel(MainViewModel.class);
        mainViewModel.userEvent.observe(this, new ActionObserver2(this, 8));

        mainViewModel.booleanLiveData.observe(this, aBoolean -> {
            // Does nothing while the adapter has no rows.
            if (!binding.adapter.getData().isEmpty()) {
                // find the message center entry
                int index = -1;
                // Linear search for the message-center entry; index stays -1 if it is absent.
                for (int i = 0; i < viewModel.optionList.getValue().size(); i++) {
                    if (viewModel.optionList.getValue().get(i).getTitle().equals(getString(R.string.message_center))) {
                        index = i;
                        break;
                    }
                }
                if (-1 != index) {
                    MutableLiveData<List<OptionBean>> liveData = viewModel.optionList;
                    List<OptionBean> list = liveData.getValue();
                    list.get(index).setBadge(aBoolean);
                    // Setting the same list object back makes LiveData notify observers. For
                    // example, with message center at index 3 and aBoolean true, row 3 shows its
                    // badge after this call.
                    liveData.setValue(list);
                }
            }
        });
        // Like App.secondEvent, any emission here only reloads the user.
        mainViewModel.booleanEvent.observe(this, aBoolean -> viewModel.refreshUser());
        // Mirrors this page's loading state into the activity-level flag.
        viewModel.loading.observe(this, aBoolean -> mainViewModel.loading.postValue(aBoolean));
        viewModel.letterluxTab.observe(this, data -> {
            // Stores the tab under this class's name, then posts 1 so the activity reads
            // heightMap.
            mainViewModel.heightMap.put(getUniqueKey(), data);
            mainViewModel.intEvent.postValue(1);
        });

        viewModel.bannerStatusEvent.observe(this, new ObserverDispatcher(this, 7));

        viewModel.products.observe(this, new ActionObserver(this, 3));
    }

    @Override
    public final void initData() {
        // First load; later refreshes come from view resumes and the user events wired in
        // initView.
        viewModel.loadProfile();
    }

    /**
     * Each of the four calls runs on its own, and none waits on another; results go to viewModel
     * through the wrapper objects.
     */
    public class ProfileObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void connectListener() {
            RetrofitService.getInstance().getLetterluxTab().subscribe(new ViewModelObserver2(viewModel, 6));
            RetrofitService.getInstance().getUserInfo().subscribe(new ModelResultObserver(viewModel, 6));
            RetrofitService.getInstance().openAd().subscribe(new ViewModelObserver3(viewModel, 6));
            RetrofitService.getInstance().getSubscriptionProductList().subscribe(new ViewModelResultObserver(viewModel, 5));

        }
    }

    public final class ProfileActions {
        /**
         * Gives the binding a reference to the enclosing fragment.
         */
        public final ProfileFragment owner = ProfileFragment.this;


        /**
         * Guests are sent to login; signed-in users go to profile settings.
         */
        public void openAccountPage() {
            if (User.isGuest()) {
                TrackerServices.getInstance().navigate(ProfileFragment.class, LoginActivity.class);
                TrackerFactory.INSTANCE.trackAction(pageTracker, "myLogin");
                startActivity(new Intent(activity, LoginActivity.class));
            } else {
                TrackerServices.getInstance().navigate(ProfileFragment.class, ProfileSettingFragment.class);
                navigateTo(R.id.action_to_profile_setting);
            }
        }

        public void openSubscription() {
            TrackerServices.getInstance().navigate(ProfileFragment.class, SubscriptionActivity.class);
            // Logs the banner click with no extra parameters.
            TrackerServices.getInstance().clickSubBanner(ProfileFragment.class, new HashMap<>());
            startActivity(new Intent(getContext(), SubscriptionActivity.class));
        }

        public void openTopupCenter() {
            TrackerServices.getInstance().navigate(ProfileFragment.class, TopupCenterFragment.class);
            TrackerFactory.INSTANCE.trackAction(pageTracker, "myTopUpCenter");
            navigateTo(R.id.action_to_topup_center);
        }

        public void openVouchers() {
            TrackerServices.getInstance().navigate(ProfileFragment.class, VoucherFragment.class);
            TrackerFactory.INSTANCE.trackAction(pageTracker, "myVouchers");
            navigateTo(R.id.action_to_voucher);
        }
    }

    @Override
    public void onDestroy() {
        // Calls super first, then releases the ad view.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses ad refresh while the fragment is not in the foreground; onResume turns it back
        // on.
        if (adView != null) {
            Log.d("ad_action_log", "profile adView stop auto refresh");
            adView.stopAutoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the refresh that onPause stopped.
        if (adView != null) {
            Log.d("ad_action_log", "profile adView start auto refresh");
            adView.startAutoRefresh();
        }
    }

    /** Key of this page's entry in MainViewModel.heightMap. */
    public final String getUniqueKey() {
        // Uses the runtime class name, so a subclass would get its own key.
        return getClass().getName();
    }
}
