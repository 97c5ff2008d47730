/*
 * Runs the settings screen: a list of options whose taps arrive as index events, plus in-app
 * update checks through the Play Core update manager. initData builds the option list in a fixed
 * order and starts a silent update check. initView maps each tapped index to its action: toggling
 * a stored switch, calling the server, navigating, or opening a confirmation dialog. The update
 * manager is created lazily on the first check, with an install-state listener registered at the
 * same time, and both are released in onDestroyView. onResume uses the manager only while it
 * exists.
 */
package com.melmelor.lereader.ui.fragment;

import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.MyNavHostFragment;

import app.binding.HashedKey;
import app.callbacks2.DismissOrCancelClickListener;
import app.callbacks2.PurchaseObserver;
import app.listeners.AppUpdateCheckListener;
import app.listeners.SettingCancelClickListener;
import app.listeners.SettingInstallStateListener;
import app.observer.ViewModelObserver3;

import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.OptionBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.databinding.FragmentSettingBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.SettingViewModel;
import com.melmelor.lereader.ui.adapter.OptionAdapter;
import com.melmelor.lereader.util.AppUtils;
import com.melmelor.lereader.util.BrightnessUtil;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.read.SwitchClickListener;

import java.util.ArrayList;

public class SettingFragment extends BaseFragment<FragmentSettingBinding, SettingViewModel> {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Null until the first checkForUpdate call and again after onDestroyView; this null check also
     * decides whether onResume does any update work.
     */
    public AppUpdateManager appUpdateManager;
    public ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Registered with appUpdateManager when the manager is created, and unregistered in
     * onDestroyView.
     */
    public SettingInstallStateListener appUpdateListener;

    /**
     * Passed to the layout as binding variable 22, which gives footer bindings a path back to this
     * fragment.
     */
    public final class SettingFooter {
        public final SettingFragment outer = SettingFragment.this;

    }

    @Override
    public final HashedKey getBindingConfig() {
        HashedKey bindingConfig = new HashedKey(2131558554);
        OptionAdapter adapter = new OptionAdapter();
        SparseArray bindingParams = bindingConfig.cache;
        if (bindingParams.get(1) == null) {
            bindingParams.put(1, adapter);
        }
        // As with slot 1, the footer is stored only if slot 22 is empty, so a value already cached
        // there is kept.
        SettingFooter footer = new SettingFooter();
        if (bindingParams.get(22) == null) {
            bindingParams.put(22, footer);
        }
        return bindingConfig;
    }

    @Override
    public final void initView() {

        viewModel.voidEvent.observe(this, new PurchaseObserver(this, 2));
        // Receives the tapped option's index; the case numbers must match the order in which
        // initData adds the options.
        viewModel.intEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The lookup runs before the switch, so every index sent must be valid for the
                // current options list, or get throws.
                OptionBean optionBean = viewModel.options.getValue().get(integer);
                switch (integer) {
                    case 0:
                        // The switch is flipped and its new value saved together, so the stored
                        // setting and the row agree after each tap.
                        boolean mode = !optionBean.getSwitchBoolean();
                        optionBean.setSwitchBoolean(mode);
                        SPUtils.getInstance().put("setting_dark_mode", mode);
                        if (mode) {
                            TrackerServices.getInstance().clickDaynight(SettingFragment.class);
                            TrackerFactory.INSTANCE.trackAction(pageTracker, "settingNight");
                            // Turning dark mode on sets the brightness to a fixed 50; turning it
                            // off reads the current screen brightness and passes that value back
                            // to setBrightness.
                            BrightnessUtil.setBrightness(getActivity(), 50);
                        } else {
                            int light = BrightnessUtil.getScreenBrightness(getActivity());
                            BrightnessUtil.setBrightness(getActivity(), light);
                        }
                        break;
                    case 1:
                        // The loading dialog appears before the request, and the switch and stored
                        // value change right away, before the server replies; ViewModelObserver3
                        // handles the reply.
                        showLoadingDialog();
                        boolean autoLock = !optionBean.getSwitchBoolean();
                        optionBean.setSwitchBoolean(autoLock);
                        SPUtils.getInstance().put("auto_lock_next_chapter", autoLock);
                        RetrofitService.getInstance().autoBuySwitch(autoLock ? 1 : 0)
                                .subscribe(new ViewModelObserver3(viewModel, 7));

                        TrackerServices.getInstance().clickAutoUnlock(SettingFragment.class);
                        TrackerFactory.INSTANCE.trackAction(pageTracker, "settingAutounlock");
                        break;
                    case 2:
                        TrackerServices.getInstance().navigate(SettingFragment.class,AboutUsFragment.class);
                        TrackerFactory.INSTANCE.trackAction(pageTracker, "settingAboutUs");
                        navigateTo(2131361903);
                        break;
                    case 3:
                        TrackerServices.getInstance().clickUpgrade(SettingFragment.class);
                        TrackerFactory.INSTANCE.trackAction(pageTracker, "settingUpdate");
                        // Passing true marks this check as started by the user, unlike the silent
                        // check made from initData.
                        checkForUpdate(true);
                        break;
                    case 4:
                        TrackerServices.getInstance().SecondaryConfirmationPopup(SettingFragment.class);
                        // The negative button only dismisses; the positive button runs
                        // SettingClearClickListener, with the fragment wrapped in a SettingOwner.
                        new MaterialAlertDialogBuilder(activity, 2132017155)
                                .setTitle("")
                                .setMessage(getString(2131951834))
                                .setNegativeButton(getString(2131951833), new DismissOrCancelClickListener(1))
                                .setPositiveButton(getString(2131951835), new SettingClearClickListener(new SettingOwner(SettingFragment.this))).show();
                        break;
                    case 5:
                        navigateTo(2131361904);
                        break;
                    case 6:
                        TrackerServices.getInstance().SecondaryConfirmationPopup(SettingFragment.class);
                        // Not cancelable, so the user must choose one of the two buttons; the
                        // positive one hands the fragment to DeleteAccountClickListener.
                        new MaterialAlertDialogBuilder(activity, 2132017155)
                                .setTitle(getString(2131951841))
                                .setCancelable(false)
                                .setMessage(getString(2131951808))
                                .setNegativeButton(getString(2131951833), new SettingCancelClickListener())
                                .setPositiveButton(getString(2131951837), new DeleteAccountClickListener(SettingFragment.this)).show();
                        break;
                    default:
                        break;
                }
            }
        });

        viewModel.boolEvent.observe(this, aBoolean -> {
            // A dismiss event is posted for every value, success or failure; only true also leaves
            // the screen and hides the keyboard.
            viewModel.getUiChangeLiveData().getDismissEvent().postValue(null);
            if (aBoolean) {
                MyNavHostFragment.findNavController(this).navigateUp();
                hideKeyboard();
            }

        });

        // Whatever result comes back from an activity launched through this launcher, the screen
        // navigates up and hides the keyboard.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    MyNavHostFragment.findNavController(this).navigateUp();
                    hideKeyboard();
                });

    }

    @Override
    public final void initData() {
        // The order here fixes the indices that intEvent uses: dark mode is 0, auto-buy is 1, the
        // plain rows are 2 to 4, and signed-in users get one more row at index 5.
        ArrayList<OptionBean> list = new ArrayList<>();
        OptionBean darkModeBean = new OptionBean(BaseViewModel.getString2(2131952480), 0, false, false, true);
        darkModeBean.setSwitchBoolean(SPUtils.getInstance().getBoolean("setting_dark_mode", false));
        list.add(darkModeBean);
        OptionBean autoBuyBean = new OptionBean(BaseViewModel.getString2(2131952482), 0, false, false, true);
        // Auto-buy shows as on only when a cached user exists and its auto-buy flag is 1; with no
        // cached user it shows as off.
        autoBuyBean.setSwitchBoolean(User.getDiskCache() != null && User.getDiskCache().getAutoBuy() == 1);
        list.add(autoBuyBean);
        list.add(new OptionBean(BaseViewModel.getString2(2131952483)));
        list.add(new OptionBean(BaseViewModel.getString2(2131952484), 0, true, false));
        list.add(new OptionBean(BaseViewModel.getString2(2131952485)));
        // Guests get five rows and signed-in users get six.
        if (!User.isGuest()) {
            list.add(new OptionBean(BaseViewModel.getString2(2131952488)));
        }
        viewModel.options.postValue(list);
        // A silent check at startup; the false flag separates it from a tap on the update row.
        checkForUpdate(false);

        if (User.isGuest()) {
            binding.actionText.setText(getString(2131952326));
        } else {
            binding.actionText.setText(getString(2131952327));
        }
        // The text is set in both cases, but the view is hidden for guests, so only the signed-in
        // text is ever seen.
        binding.actionText.setVisibility(User.isGuest() ? View.GONE : View.VISIBLE);
        binding.labelText.setText(getString(2131952691) + " " + AppUtils.getAppVersionName());
    }

    /**
     * Creates the manager and registers its install listener only when no manager exists, then
     * asks asynchronously for update info; AppUpdateCheckListener receives the result along with
     * isClick.
     */
    public final void checkForUpdate(boolean isClick) {
        if (appUpdateManager == null) {
            appUpdateManager = AppUpdateManagerFactory.create(activity);
            appUpdateListener = new SettingInstallStateListener(this);
            appUpdateManager.registerListener(appUpdateListener);

        }
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(new AppUpdateCheckListener(this, isClick));

    }

    public final void showRestartSnackbar() {
        // With an indefinite length, the snackbar stays on screen until its action is used or it
        // is dismissed.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), 2131952358, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", new SwitchClickListener(this, 8));
        snackbar.setActionTextColor(getResources().getColor(2131099733));
        snackbar.show();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unregistering and clearing the manager lets the next checkForUpdate build a new one and
        // register again, and stops onResume from using it in the meantime.
        if (appUpdateManager != null && appUpdateListener != null) {
            appUpdateManager.unregisterListener(appUpdateListener);
            appUpdateManager = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skipped while no manager exists, for example after the view has been destroyed and
        // before the next check.
        if (appUpdateManager != null) {
            // Show the restart prompt or resume an update already in progress
            appUpdateManager.getAppUpdateInfo()
                    .addOnSuccessListener(result -> {
                        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
                        if (appUpdateInfo.installStatus() == 11) {
                            showRestartSnackbar();
                        }
                        if (appUpdateInfo.updateAvailability() == 3) {
                            try {
                                // startUpdateFlow is wrapped so that a failure to start the
                                // flexible update is printed and the fragment carries on.
                                appUpdateManager.startUpdateFlow(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

        }

    }

    /** Hands the fragment to SettingClearClickListener (clear cache confirmed). */
    public static final class SettingOwner {
        public final SettingFragment fragment;

        public SettingOwner(SettingFragment fragment) {
            this.fragment = fragment;
        }
    }
}
