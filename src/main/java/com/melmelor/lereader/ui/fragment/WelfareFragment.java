/*
 * Drives the welfare screen: check-in, reading goals, activities, in-app purchases and rewarded
 * ads, all backed by a fragment-scoped WelfareViewModel. getBindingConfig creates the view model
 * and the binding variables, initBeforeViews builds the list header and rebuilds it on every
 * welfareAdapterLiveData value, and initView wires observers for check-in, billing and bus events.
 * The fields awaitingReturn, pauseTimeMillis and jumpTimeoutMs form a small state machine for
 * external jumps. openUrl sets the flag, onPause stamps the time, and onResume either reports the
 * task or shows the jump dialog, then clears the flag.
 */
package com.melmelor.lereader.ui.fragment;

import app.observer.DispatchingListener;
import app.observer.LiveDataDispatchObserver;
import app.observer.SwitchingCallback;
import app.observer.UserInfoObserver;
import app.observer.ViewModelResultObserver2;
import app.observer.WelfareRulesObserver;
import app.observer.WelfareShowAction;
import app.observer.WelfareSubscriptionObserver;

import app.callbacks.CallbackAdapter;
import app.callbacks.CallbackHandler;
import app.callbacks.FragmentCallback;
import app.callbacks2.ActionObserver;
import app.callbacks2.EventObserver;
import app.callbacks2.MixedEventObserver;
import app.callbacks2.PurchaseObserver;
import app.listeners.EmptyClickListener;
import app.listeners.WelfareDataObserver;
import app.listeners.WelfareItemObserver;
import app.listeners.WelfareStateObserver;
import app.binding.HashedKey;
import app.binding.TabSwitchClickListener;
import app.ads.AdCallback;
import app.ads.ApplovinRewardedManager;
import app.claim.ClaimCallback;
import app.bus.ConsumerCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import com.melmelor.lereader.wiget.read.SwitchClickListener;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.Purchase;
import com.melmelor.lereader.App;
import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseActivity;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.ActivityBean;
import com.melmelor.lereader.bean.CheckinBean;
import com.melmelor.lereader.bean.MarkPopupBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.bean.welfare.WelfareItem;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.melmelor.lereader.databinding.FragmentWelfareBinding;
import com.melmelor.lereader.databinding.HeaderTabWelfareBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.AppViewModel;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.ui.activity.BridgeActivity;
import com.melmelor.lereader.ui.activity.LoginActivity;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.ui.activity.StoreActivity;
import com.melmelor.lereader.ui.activity.WelfareActivity;
import com.melmelor.lereader.ui.adapter.ActivityAdapter;
import com.melmelor.lereader.ui.adapter.CheckingAdapter2;
import com.melmelor.lereader.ui.adapter.ReadHorizontalAdapter;
import com.melmelor.lereader.ui.adapter.WelfareAdapter;
import com.melmelor.lereader.ui.dialog.MarkGuideDialog;
import com.melmelor.lereader.ui.dialog.SignSurpriseDialog;
import com.melmelor.lereader.ui.dialog.WelfareJumpAdDialog;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.SpanUtils;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.bus.RxBus;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WelfareFragment extends BaseFragment<FragmentWelfareBinding, WelfareViewModel> {

    /**
     * Constant 0, read by CheckinResultObserver.
     */
    public static final int defaultIndex = 0;
    /**
     * Flag: read from the "syn_back" intent extra of the host activity.
     */
    public boolean fromSynBack = false;
    public boolean refreshEnabled = true;
    /**
     * Identifier: sent with the accomplish request when the user comes back from an external jump.
     */
    public int accomplishType = 0;
    /**
     * Registered in initBeforeViews, with results delivered to a CallbackAdapter built on this
     * fragment; it is null before that runs.
     */
    public ActivityResultLauncher<Intent> pageLauncher;
    /**
     * Identifier: launcher for the login flow.
     */
    public ActivityResultLauncher<Intent> loginLauncher;
    public long lastActionTime = 0;
    /**
     * Timeout: minimum duration (in ms) the user has to stay away after an external jump
     * before the task is reported as accomplished.
     */
    public int jumpTimeoutMs = 15 * 1000;
    /** Flag: tracks whether the reward ad has granted credit to the user. */
    public boolean adRewarded = false;
    /** Flag: tracks whether the user has left for an external link. */
    public boolean awaitingReturn = false;
    /** Timestamp: records when the fragment was paused during an external jump. */
    public long pauseTimeMillis;
    /**
     * Written by both surprise-dialog paths, the currencyEvent observer and CheckinResultObserver,
     * and read by the getBillingFlowInOk observer.
     */
    public SignSurpriseDialog signDialog; // To store the dialog reference
    /**
     * Passed as the "watchStr" argument of every WelfareJumpAdDialog this fragment opens.
     */
    public String watchText;
    public String extraText;

    /**
     * Created in initBeforeViews and fed the check-in sign list each time the header is rebuilt.
     */
    public CheckingAdapter2 checkingAdapter;
    /**
     * Replaced by a new instance on each header rebuild that has welfare items.
     */
    public ReadHorizontalAdapter horizontalAdapter;
    /**
     * Inflated once in initBeforeViews and installed as the header view of the binding's
     * welfareAdapter.
     */
    public HeaderTabWelfareBinding headerBinding;
    /**
     * Holds the RxBus subscription opened in initView so onDestroyView can end it.
     */
    private Disposable busDisposable;

    /**
     * Besides returning the layout config, this creates viewModel through ViewModelProvider(this),
     * so the instance is scoped to this fragment and survives its configuration changes.
     */
    @Override
    public final HashedKey getBindingConfig() {
        viewModel = new ViewModelProvider(this).get(WelfareViewModel.class);

        // Layout plus binding variables; a variable that is already set is kept.
        HashedKey bindingConfig = new HashedKey(R.layout.fragment_welfare);
        HeaderPlaceholder clickProxy = new HeaderPlaceholder();
        SparseArray bindingParams = bindingConfig.cache;
        if (bindingParams.get(22) == null) {
            bindingParams.put(22, clickProxy);
        }
        // The WelfareAdapter takes the view model, so it has to be built after the assignment at
        // the top of this method.
        WelfareAdapter welfareAdapter = new WelfareAdapter(viewModel);
        if (bindingParams.get(1) == null) {
            bindingParams.put(1, welfareAdapter);
        }
        ActivityAdapter activityAdapter = new ActivityAdapter();
        if (bindingParams.get(2) == null) {
            bindingParams.put(2, activityAdapter);
        }
        return bindingConfig;
    }

    @Override
    public final void initView() {
        // Initiates billing lifecycle observer for purchase flows.
        getLifecycle().addObserver(viewModel.billingLifecycle);

        // UI Adjust:  Handles edge-to-edge layout by adding padding for system bars (Nav + Status).
        int i = 0;
        // Bottom padding is the navigation bar height plus the status bar height. The nav part
        // stays 0 when the system has no such dimen; for example 126 px plus 63 px gives 189 px.
        Resources resources = Resources.getSystem();
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (identifier != 0) {
            i = Resources.getSystem().getDimensionPixelSize(identifier);
        }
        Resources system = Resources.getSystem();
        binding.welfareRecyclerView.setPadding(0,0,0, i + system.getDimensionPixelSize(system.getIdentifier("status_bar_height", "dimen", "android")));

        // Both refreshEvent here and restoreEvent below feed WelfareStateObserver, told apart only
        // by the second argument.
        viewModel.refreshEvent.observe(this, new WelfareStateObserver(this, 1));

        viewModel.dialogEvent.observe(this, new ActionObserver(this, 4));

        viewModel.checkinLiveData.observe(this, new EventObserver(this, 5));

        // Mirrors the promotion branch of CheckinResultObserver. A non-null currency arriving
        // while the check-in bean has a promotion gear opens the surprise dialog again with fresh
        // price and currency text.
        viewModel.currencyEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String symbol) {
                // The surprise dialog only exists for a promotion gear.
                if (viewModel.checkinLiveData.getValue().getSales_promotion_gear() == null) {
                    return;
                }

                if (symbol != null) {
                    try {
                        if (viewModel.priceEvent.getValue() != null) {
                            viewModel.checkinLiveData.getValue().priceStr.set(viewModel.priceEvent.getValue());
                        } else {
                            viewModel.checkinLiveData.getValue().priceStr.set("--");
                        }
                        if (viewModel.currencyEvent.getValue() != null) {
                            viewModel.checkinLiveData.getValue().currencyCode.set(viewModel.currencyEvent.getValue());
                        } else {
                            viewModel.checkinLiveData.getValue().currencyCode.set("--");
                        }
                        final CheckinBean checkinBean = viewModel.checkinLiveData.getValue();

                        SignSurpriseDialog dialog = new SignSurpriseDialog();
                        final Bundle args = new Bundle();
                        dialog.setArguments(args);
                        // Static field shared by all SignSurpriseDialog instances, so the newest
                        // bean replaces any earlier one.
                        SignSurpriseDialog.checkinBean = checkinBean;

                        signDialog = dialog;
                        dialog.listener = new CallbackAdapter(WelfareFragment.this, 22);
                        dialog.show(getParentFragmentManager(), "signSurpirse");
                    } catch (Exception e) {
                    }
                }
            }
        });

        // Each count value goes to CheckinResultObserver, which picks the surprise dialog or the
        // success dialog.
        viewModel.countEvent.observe(this, new CheckinResultObserver(this));

        viewModel.billingLifecycle.skuData.observe(this, new WelfareDataObserver(this, 1));

        viewModel.billingLifecycle.skuSubData.observe(this, new MixedEventObserver(this, 2));

        viewModel.billingLifecycle.observeNewPurchases().observe(this, new PurchaseObserver(this, 4));

        // String events from the app-wide bus are moved to the main thread before ConsumerCallback
        // sees them, since that callback works on views.
        Observable<String> observable = RxBus.getDefault().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread());
        ConsumerCallback consumer = new ConsumerCallback(this, 16);
        busDisposable = observable.subscribe(consumer);

        // Consumption Flow: reports each consumed purchase to the server and refreshes the app view model.
        viewModel.billingLifecycle.observeConsumedPurchases().observe(this, new Observer<Purchase>() {
            @Override
            public void onChanged(Purchase data) {
                // A purchase without account identifiers is reported with an empty id rather than
                // skipped.
                final AccountIdentifiers accountIdentifiers = data.getAccountIdentifiers();
                String uniqueId = accountIdentifiers != null ? accountIdentifiers.getObfuscatedAccountId() : "";
                RetrofitService.getInstance().consumeCallback(uniqueId).subscribe(new WelfareSubscriptionObserver(viewModel, data));
                ((AppViewModel) getAppViewModel()).loadSplashAds();
            }
        });

        viewModel.billingLifecycle.getBillingFlowInProcess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Both null and false post a dismiss event, so any end of the billing flow closes
                // the loading UI; true leaves it as is.
                if (aBoolean == null) {
                    viewModel.getUiChangeLiveData().getDismissEvent().postValue(null);
                } else if (!aBoolean) {
                    viewModel.getUiChangeLiveData().getDismissEvent().postValue(null);
                }

            }
        });
        viewModel.billingLifecycle.getBillingFlowInOk().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a dialog that is still attached is closed; dismissAllowingStateLoss lets
                // this work even after the activity has saved its state.
                if (signDialog != null && signDialog.isAdded()) {

                    if (aBoolean) {
                        signDialog.dismissAllowingStateLoss();
                    }
                }
            }
        });

        viewModel.restoreEvent.observe(this, new WelfareStateObserver(this, 0));

        viewModel.purchaseEvent.observe(this, new WelfareItemObserver(this, 0));
        // Everything below runs only when the host is a BaseActivity. The back arrow is shown only
        // inside WelfareActivity and kept invisible, still taking space, elsewhere.
        if (getActivity() instanceof BaseActivity) {
            if (getActivity() instanceof WelfareActivity) {
                binding.includeToolbar.backView.setVisibility(View.VISIBLE);
            }else {
                binding.includeToolbar.backView.setVisibility(View.INVISIBLE);
            }
            binding.welfareAdapter.setOnItemChildClickListener(new CallbackHandler(this, 19));

            // The seven-day adapter may not exist yet, so its click listener is attached only when
            // it does.
            BaseQuickAdapter quickAdapter = binding.welfareAdapter.getSevenAdapter();
            if (quickAdapter != null) {
                quickAdapter.setOnItemChildClickListener(new DispatchingListener(WelfareFragment.this, 13));
            }

            viewModel.billingEvent.observe(this, new LiveDataDispatchObserver(this, 4));

            // Observed with the view lifecycle as owner, so delivery follows the fragment's view,
            // not the activity's lifecycle.
            viewModel.welfareItemLiveData.observe(getViewLifecycleOwner(), new WelfareItemObserver(this, 1));
            binding.includeToolbar.actionButton.setText(getString(2131952706));
            // The toolbar action button starts disabled; the popupEvent observer below switches it
            // on or off with each value.
            binding.includeToolbar.actionButton.setEnabled(false);
            binding.includeToolbar.actionButton.setOnClickListener(new TabSwitchClickListener(WelfareFragment.this, 7));

            viewModel.popupEvent.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    binding.includeToolbar.actionButton.setEnabled(aBoolean);
                }
            });
        }
    }

    @Override
    public final void initBeforeViews() {
        // Inflated against the activity and given the activity as lifecycle owner, so the header's
        // data bindings follow the activity, not this fragment's view.
        headerBinding = HeaderTabWelfareBinding.inflate(LayoutInflater.from(getActivity()));
        headerBinding.setLifecycleOwner(getActivity());
        // Defaults to false when the host intent lacks the "syn_back" extra.
        fromSynBack = getActivity().getIntent().getBooleanExtra("syn_back", false);
        checkingAdapter = new CheckingAdapter2();
        // A separate ActivityAdapter from the one created in getBindingConfig, used here only to
        // hold the item click handling.
        final ActivityAdapter activityAdapter = new ActivityAdapter();
        activityAdapter.setOnItemChildClickListener( new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ActivityBean activity = activityAdapter.getItem(position);
                Bundle parames = new Bundle();
                parames.putString("activity_title",""+activity.getName());
                String action = "";
                // The tracked action name depends on which child was tapped: the details image
                // logs "welfareActivityAction", and any other child logs "welfareActivityImg".
                if (R.id.image_details == view.getId()){
                    action = "welfareActivityAction";
                    TrackerFactory.INSTANCE.trackAction(pageTracker, action, GsonUtils.toJson(activity),"action_data");
                } else {
                    action = "welfareActivityImg";
                    TrackerFactory.INSTANCE.trackAction(pageTracker, action, GsonUtils.toJson(activity),"action_data");
                }

                // Action 1 opens MainActivity with the item's params as extras and CLEAR_TOP,
                // action 2 opens the store, and action 5 opens BridgeActivity only when a web url
                // is present. Any other action value does nothing.
                switch (activity.getAction()) {
                    case 1:
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        if (activity.getParamsData() != null){
                            for (Map.Entry<String, String> entry : activity.getParamsData().entrySet()) {
                                intent.putExtra(entry.getKey(), entry.getValue());
                            }
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case 2:
                        startActivity(new Intent(requireContext(), StoreActivity.class));
                        break;
                    case 5:
                        if (!StringUtils.isEmpty(activity.getWebUrl())){
                            Intent intent2 = new Intent();
                            intent2.setClass(getActivity(), BridgeActivity.class);
                            intent2.putExtra("url", activity.getWebUrl());
                            if (activity.getParamsData() != null){
                                for (Map.Entry<String, String> entry : activity.getParamsData().entrySet()) {
                                    intent2.putExtra(entry.getKey(), entry.getValue());
                                }
                            }
                            startActivity(intent2);
                        }
                        break;
                }
            }
        });

        viewModel.welfareAdapterLiveData.observe(this, new Observer<AdapterDataEntity<WelfareItem>>() {
            @Override
            public void onChanged(AdapterDataEntity<WelfareItem> aBoolean) {
                // The loading dialog is closed first, so it goes away even when a check below
                // returns early.
                dismissLoadingDialog();
                try {
                    if (binding == null || binding.welfareAdapter == null){
                        return;
                    }
                    User user = User.getDiskCache();
                    boolean isSubscribe =false;
                    // Counts as subscribed only when a user is cached on disk and their subscribe
                    // list is not empty; this later adds the bonus to the shown reward.
                    if (user != null){
                        isSubscribe = CollectionUtils.isNotEmpty(user.getSubscribeList());
                    }
                    checkingAdapter.setOnItemChildClickListener(new WelfareSignItemClickListener(new WelfareItemOwner(WelfareFragment.this)));
                    headerBinding.setAdapter(checkingAdapter);
                    headerBinding.setCheckinData(viewModel.checkinLiveData);
                    headerBinding.setViewModel(viewModel);
                    headerBinding.setClickProxy(new HeaderPlaceholder());
                    String goalsStr = "";
                    List<WelfareItem> list = viewModel.welfareItemsLiveData.getValue();
                    // The header is filled and attached only when there are welfare items; with
                    // none, the binding is never set as header here.
                    if (list != null && !list.isEmpty()) {
                        FragmentActivity activity = getActivity();
                        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                        headerBinding.recyclerCheckin.setLayoutManager(manager);
                        ReadHorizontalAdapter readAdapter = new ReadHorizontalAdapter(0);
                        readAdapter.animators = new ArrayList<>();
                        readAdapter.context = getActivity();
                        readAdapter.items = viewModel.welfareItemsLiveData.getValue();
                        readAdapter.progress = viewModel.checkinCount;
                        readAdapter.mode = viewModel.pageIndex;
                        horizontalAdapter = readAdapter;
                        headerBinding.recyclerCheckin.setAdapter(readAdapter);
                        horizontalAdapter.itemClickListener = new SwitchingCallback(WelfareFragment.this, 18);
                        // The last item's reach number is the overall goal shown after the slash.
                        WelfareItem item = list.get(list.size() - 1);
                        goalsStr = "/" + item.getReachNum() + " ";
                        // In every mode other than 1, the check-in count is capped at the goal.
                        // For example, a goal of 30 with count 12 shows "12/30 ", and count 35
                        // shows "30/30 ".
                        if (viewModel.pageIndex != 1) {
                            if (viewModel.checkinCount > item.getReachNum()){
                                goalsStr = item.getReachNum() + goalsStr;
                            }else {
                                goalsStr = viewModel.checkinCount + goalsStr;
                            }
                            goalsStr += "\n" + getString(R.string.read_running);
                            headerBinding.tvTitleText.setText(goalsStr);
                            headerBinding.tvSignAction.setText(R.string.check_in_now);
                            boolean isClose=true;
                            for (WelfareItem value:viewModel.welfareItemsLiveData
                                    .getValue()) {
                                // The first item with status -1 drives the bottom tag, which shows
                                // its remaining count and balance; with reach 20 and count 12 the
                                // remaining count is 8.
                                if (value.status.get() == -1){
                                    isClose=false;
                                    goalsStr = String.format(Utils.getApp().getString(R.string.exchange), value.getReachNum() - viewModel.checkinCount, value.getBalance());
                                    headerBinding.bottomTag.setText(goalsStr);
                                    headerBinding.bottomTag.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                            // With no item at status -1, the tag is hidden and the sign text gets
                            // 15 px of top padding instead.
                            if (isClose) {
                                headerBinding.bottomTag.setVisibility(View.GONE);
                                headerBinding.tvSignAction.setPadding(0, 15, 0, 0);
                            }
                        } else {
                            headerBinding.tvSignAction.setPadding(0, 15, 0, 0);
                            // Mode 1 caps selectedIndex against the goal instead of the check-in
                            // count, and always hides the bottom tag.
                            if (viewModel.selectedIndex > item.getReachNum()){
                                goalsStr = item.getReachNum() + goalsStr;
                            }else {
                                goalsStr = viewModel.selectedIndex + goalsStr;
                            }
                            goalsStr += getString(R.string.completed);
                            headerBinding.tvTitleText.setText(goalsStr);
                            headerBinding.bottomTag.setVisibility(View.GONE);
                            headerBinding.tvSignAction.setText(2131952704);
                        }
                        boolean isNoVisit = false;
                        boolean isAllClosed = true;
                        // The button is all closed only when no item has status 0 or -1. For
                        // example, statuses [1,1] give a disabled gray button, [1,-1] show in
                        // progress, and [-1,0] show verify now because the loop stops at the first
                        // 0.
                        for (WelfareItem welfareItem : viewModel.welfareItemsLiveData.getValue()) {
                            if (welfareItem.status.get() == 0){
                                isNoVisit=true;
                                isAllClosed = false;
                                break;
                            }else if (welfareItem.status.get() == -1){
                                isAllClosed = false;
                            }
                        }
                        if (isAllClosed){
                            headerBinding.tvCardButton.setText(getString(R.string.verify));
                            headerBinding.tvCardButton.setTextColor(0xFFDDDDDD);
                            headerBinding.tvCardButton.setEnabled(false);
                            headerBinding.tvCardButton.setBackgroundResource(R.drawable.shape_btn_gray);
                        }else if (isNoVisit){
                            headerBinding.tvCardButton.setText(getString(R.string.verify_now));
                        }else {
                            headerBinding.tvCardButton.setText(getString(R.string.in_progress));
                        }
                        int reward;
                        int continuity = viewModel.checkinLiveData.getValue().getContinuityNum().get();
                        // The continuity count wraps over a seven-entry sign list, so a run of 9
                        // days reads index 2. The sign list must hold at least num+1 entries, or
                        // get(num) throws and the catch below skips the rest of the rebuild.
                        int num = continuity % 7;
                        if (isSubscribe) {
                            reward = viewModel.checkinLiveData.getValue().getSign().get(num).getBalance() + viewModel.checkinLiveData.getValue().getSign().get(num).getShowBonus();
                        } else {
                            reward = viewModel.checkinLiveData.getValue().getSign().get(num).getBalance();
                        }
                        // A value of 1 means today is already signed, so the hint reads as coins
                        // sent rather than coins to come.
                        if (viewModel.checkinLiveData.getValue().isSign.get() == 1) {
                            SpanUtils.with(headerBinding.tvSignHint).append("" + getString(R.string.checkin_sent))
                                    .setForegroundColor(0xFF333333)
                                    .append(" " + reward + " ").setForegroundColor(0xFFF6432B)
                                    .append(getString(R.string.txt_coins)).setForegroundColor(0xFF333333)
                                    .create();
                        } else {
                            SpanUtils.with(headerBinding.tvSignHint).append("" + getString(R.string.continuous_sign)).setForegroundColor(0xFF333333)
                                    .append(" " + reward + " ").setForegroundColor(0xFFF6432B)
                                    .append(getString(R.string.txt_coins)).setForegroundColor(0xFF333333)
                                    .create();
                        }

                        final CheckinBean value = viewModel.checkinLiveData.getValue();
                        if (value != null) {
                            // Unlike the reward index, the marking uses the raw continuity count.
                            // A run of 3 marks items 0, 1 and 2 as signed, and every other item is
                            // first reset to unsigned.
                            final int n = value.getContinuityNum().get();
                            if (value.getSign() != null) {
                                for (int i = 0; i < value.getSign().size(); ++i) {
                                    value.getSign().get(i).setIndex(i);
                                    value.getSign().get(i).isSign.set(false);
                                    if (i < n) {
                                        value.getSign().get(i).isSign.set(true);
                                    }
                                }
                            }
                            checkingAdapter.setDiffNewData(value.getSign());
                        }
                        headerBinding.tvSignButton.setOnClickListener(new SwitchClickListener(new WelfareItemOwner(WelfareFragment.this), 9));
                        headerBinding.tvCardButton.setOnClickListener(new TabSwitchClickListener(WelfareFragment.this, 8));
                        headerBinding.recyclerCheckin.setOnClickListener(new EmptyClickListener());
                        // Setting the header last means a failure anywhere above leaves the
                        // previous header in place.
                        binding.welfareAdapter.setHeaderView(headerBinding.getRoot());

                    }
                }catch (Exception e){
                }
            }
        });

        viewModel.markPopupLiveData.observe(this, new Observer<MarkPopupBean>() {
            @Override
            public void onChanged(MarkPopupBean markPopupBean) {
                // Only a value of 1 shows the guide dialog and logs the popup display; any other
                // value does nothing.
                if (markPopupBean.isPopup == 1) {
                    MarkGuideDialog dialog = MarkGuideDialog.newInstance(markPopupBean.type);
                    dialog.listener = new FeedbackGuideListener(new WelfareGuideOwner(WelfareFragment.this));
                    dialog.show(activity.getSupportFragmentManager(), "show_mart_guide");
                    TrackerServices.getInstance().showPopup(WelfareFragment.class, MarkGuideDialog.class);
                }
            }
        });
        // AndroidX only accepts these registrations before the fragment reaches the created state,
        // so moving them into a later callback fails at runtime.
        loginLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new CallbackAdapter(this, 20));
        pageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new CallbackAdapter(this, 21));
        // App.booleanData is app-wide, observed here with this fragment as lifecycle owner.
        App.booleanData.observe(this, new WelfareDataObserver(this, 0));
    }

    @Override
    public final void initData() {
        // Loading on and error code reset before the rules request; WelfareShowAction enables the
        // rules button once the request terminates.
        viewModel.loadingEvent.postValue(true);
        viewModel.errorCodeEvent.postValue(0);
        RetrofitService.getInstance().getRules()
                .doAfterTerminate(new WelfareShowAction(viewModel))
                .subscribe(new WelfareRulesObserver(viewModel, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume fetches user info and welfare info again, so a return from any other screen
        // refreshes the page.
        RetrofitService.getInstance().getUserInfo().subscribe(new UserInfoObserver(viewModel, false));
        viewModel.loadWelfareInfo();

        // --- Re-Entry Logic after an external jump ---
        if (awaitingReturn) {
            // Back before jumpTimeoutMs: show the jump dialog instead of reporting the task.
            long timeSpan = System.currentTimeMillis() - pauseTimeMillis;
            // With the 15 s default, being away 9 s shows the jump dialog, while 20 s sends the
            // accomplish request with accomplishType and shows loading. pauseTimeMillis comes from
            // onPause, which stamps it only while awaitingReturn is set.
            if (timeSpan < jumpTimeoutMs) {
                showJumpAdDialog(WelfareJumpAdDialog.WelfareStatus.DEFAULT, watchText, "reclaim");
            }else {
                RetrofitService.getInstance().getAccomplishWelfare(accomplishType)
                        .subscribe(new WelfareRulesObserver(viewModel, 1));
                showLoadingDialog();
            }

            // Reset flag to prevent duplicate triggers on further resumes
            awaitingReturn = false;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only a pause during an external jump is timed, so ordinary pauses leave the last stamp
        // untouched.
        if (awaitingReturn) {
            pauseTimeMillis = System.currentTimeMillis();
        }
    }

    @Override
    public void onDestroyView() {
        // Disposed before super so the bus consumer stops before the view goes away; nulling makes
        // a second call a no-op.
        if (busDisposable != null) {
            busDisposable.dispose();
            busDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * A new check-in state rebuilds the header, whose sign marks and hint are computed from it.
     */
    public final void onCheckinChanged() {
        // Setting the same value again re-dispatches it, which reruns the header rebuild observer
        // in initBeforeViews. Nothing happens while the value is still null. setValue must be
        // called on the main thread.
        if (viewModel.welfareAdapterLiveData.getValue() != null) {
            viewModel.welfareAdapterLiveData.setValue(viewModel.welfareAdapterLiveData.getValue());
        }
    }

    /**
     * Opens the url in an external app, or shows the jump dialog when no app can handle it.
     */
    public final void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // With no app able to handle the url, the jump dialog in JUST_OK state is shown and no
        // jump state is recorded.
        if (getActivity().getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            showJumpAdDialog(WelfareJumpAdDialog.WelfareStatus.JUST_OK, watchText,"reclaim");
        } else {
            // Set before startActivity so the following onPause stamps the leave time and onResume
            // treats the return as a jump.
            awaitingReturn = true;
            try {
                ((App) Utils.getApp()).isSplashShown = true;
            } catch (Exception e) {}
            startActivity(intent);
            // Note: 'onResume' will pick up the change when user returns.
        }
    }

    /**
     * Depends on loginLauncher having been registered in initBeforeViews; the result goes to the
     * CallbackAdapter built on this fragment.
     */
    public final void launchLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        loginLauncher.launch(intent);
    }

    public final void showRewardAd(boolean removeOnSkip) {
        // Reset on every show so credit from an earlier ad cannot carry over. Each callback below
        // forwards to super, then uploads an event for placement "reward_welfare" tagged with
        // WelfareActivity.class.
        adRewarded = false;
        FragmentActivity hostActivity = requireActivity();
        ApplovinRewardedManager.show("reward_welfare", hostActivity, new AdCallback() {
            @Override
            public void loading() {
                super.loading();
                TrackerServices.getInstance().uploadAdMsg(WelfareActivity.class, "applovin", "reward_welfare", "reward", "ad_load_start", "");
            }

            @Override
            public void loadSuccess() {
                super.loadSuccess();
                TrackerServices.getInstance().uploadAdMsg(WelfareActivity.class, "applovin", "reward_welfare", "reward", "ad_load_complete", "");
                TrackerServices.getInstance().uploadAdMsg(WelfareActivity.class, "applovin", "reward_welfare", "reward", "ad_show", "");
            }

            @Override
            public void showFailed(@Nullable String e) {
                super.showFailed(e);
                TrackerServices.getInstance().uploadAdMsg(WelfareActivity.class, "applovin", "reward_welfare", "reward", "ad_failed_show", e);
            }

            @Override
            public void loadFailed(@Nullable String e) {
                super.loadFailed(e);
                TrackerServices.getInstance().uploadAdMsg(WelfareActivity.class, "applovin", "reward_welfare", "reward", "ad_load_failed", e);
            }

            @Override
            public void earnReward() {
                super.earnReward();
                adRewarded = true;
                TrackerServices.getInstance().uploadAdMsg(WelfareActivity.class, "applovin", "reward_welfare", "reward", "ad_earned_reward", "");
            }

            @Override
            public void dismissAd() {
                super.dismissAd();
                // The server reward is requested only after dismissal, and only if the reward
                // callback fired and removeOnSkip is false.
                if (adRewarded && !removeOnSkip) {
                    RetrofitService.getInstance().getAdReward().subscribe(new ViewModelResultObserver2(viewModel, 6));

                }
            }

            @Override
            public void showSuccess() {
                super.showSuccess();
                TrackerServices.getInstance().uploadAdMsg(WelfareActivity.class, "applovin", "reward_welfare", "reward", "ad_complete_show", "");
            }

            @Override
            public void onClick() {
                super.onClick();
                TrackerServices.getInstance().uploadAdMsg(WelfareActivity.class, "applovin", "reward_welfare", "reward", "ad_clicked", "");
            }
        }, false);
    }

    public final void showJumpAdDialog(WelfareJumpAdDialog.WelfareStatus isHaveAd, String watch, String tag) {
        WelfareJumpAdDialog dialog = new WelfareJumpAdDialog();
        // The same Bundle object is already set as arguments before it is filled, so the values
        // put after that still reach the dialog; the second setArguments passes the same object
        // again.
        final Bundle args = new Bundle();
        dialog.setArguments(args);
        args.putSerializable("status", isHaveAd);
        args.putString("watchStr", watch);
        dialog.setArguments(args);
        // show only commits a fragment transaction, so the listener and callback assigned right
        // after it are in place before the dialog is created.
        dialog.show(requireActivity().getSupportFragmentManager(), tag);
        dialog.listener = new FragmentCallback(WelfareFragment.this, dialog);
        dialog.callback = new ClaimCallback(WelfareFragment.this, dialog);
    }

    /**
     * Binding value that carries the fragment reference. It is used as binding variable 22 in
     * getBindingConfig and as the header's click proxy.
     */
    public final class HeaderPlaceholder {
        public final WelfareFragment fragment = WelfareFragment.this;
    }

    /** Hands the fragment to the sign-in item and check-in entry listeners. */
    public static final class WelfareItemOwner {
        /**
         * Static holder, so it keeps only this explicit reference and no hidden outer instance.
         */
        public final WelfareFragment fragment;

        public WelfareItemOwner(WelfareFragment fragment) {
            this.fragment = fragment;
        }
    }
}
