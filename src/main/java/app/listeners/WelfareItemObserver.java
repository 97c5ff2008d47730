/*
 * Routes LiveData events on the welfare page, with eventType fixed at construction. Type 0 starts
 * a purchase. Any other type treats the value as a tapped WelfareItem and handles it by status:
 * status 0 claims or sends guests to login, and -2 opens a reclaim ad dialog. Other statuses act
 * on the item's action, mostly by building an Intent that is started at the end with CLEAR_TOP.
 * The fragment's lastActionTime is shared state that debounces taps.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ads.ApplovinRewardedManager;
import app.observer.MultiModeObserver;

import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.bean.welfare.WelfareItem;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.ui.activity.LoginActivity;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.activity.StoreActivity;
import com.melmelor.lereader.ui.dialog.WelfareJumpAdDialog;
import com.melmelor.lereader.ui.fragment.DiscoverFragment;
import com.melmelor.lereader.ui.fragment.LibraryFragment;
import com.melmelor.lereader.ui.fragment.ProfileFragment;
import com.melmelor.lereader.ui.fragment.WelfareFragment;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

public final class WelfareItemObserver implements Observer {
    public final int eventType;
    public final WelfareFragment fragment;

    public WelfareItemObserver(WelfareFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (eventType) {
            case 0: {
                int i = WelfareFragment.defaultIndex;
                // Passes true here, while WelfareStateObserver's purchase call passes false.
                fragment.viewModel.purchaseProduct(fragment.getActivity(), true);
                break;
            }
            default: {
                WelfareItem welfareItem = (WelfareItem) o;
                int i = WelfareFragment.defaultIndex;
                long currentTimeMillis = System.currentTimeMillis();
                // Taps within 1000 ms of the last accepted tap are dropped. For example, taps at
                // 5000 and 5600 run only the first. Because only accepted taps update
                // lastActionTime, a third tap at 6100 runs.
                if (currentTimeMillis - fragment.lastActionTime < 1000L) {
                    return;
                }
                fragment.lastActionTime = currentTimeMillis;
                if (welfareItem.status.get() == 1) {
                    return;
                }
                if (welfareItem.status.get() == 0) {
                    // Guests may still claim items with action 12 or 150; any other claim by a
                    // guest goes to login instead.
                    if (!User.isGuest() || welfareItem.getAction() == 12 || welfareItem.getAction() == 150) {
                        //领取
                        TrackerServices.getInstance().clickClaim(fragment.getClass());
                        fragment.viewModel.receiveWelfare2(fragment.getActivity(), welfareItem, "");
                    } else {
                        fragment.launchLogin();
                    }
                    return;
                } else if (welfareItem.status.get() == -2) {
                    TrackerServices.getInstance().sevenDayUnlockReclaim();
                    fragment.showJumpAdDialog(WelfareJumpAdDialog.WelfareStatus.WATCH_AD, "", "reclaim");
                    return;
                }
                //进行中，去完成
                TrackerFactory.INSTANCE.trackAction(fragment.pageTracker, "welfareTaskAction", GsonUtils.toJson(welfareItem), "action_data");
                new Bundle().putString("welfare_id", welfareItem.getWelfareId() + "");
                // The action is tested as a substring of "1,4,5,7". A value of one or more digits
                // matches only 1, 4, 5 or 7, and for guests these go straight to login.
                if ("1,4,5,7".contains(String.valueOf(welfareItem.getAction())) && User.isGuest()) { //如果是登录相关任务，则直接前往登录
                    fragment.launchLogin();
                    return;
                }
                Intent intent = null;
                // Actions 1, 4 and 5 reopen MainActivity on tab 1, 3 and 0, and action 2 opens the
                // store. An action with no case leaves intent null, so nothing starts.
                switch (welfareItem.getAction()) {
                    case 1: { //去页卡
                        TrackerServices.getInstance().navigate(WelfareFragment.class, DiscoverFragment.class);
                        intent = new Intent(fragment.getActivity(), MainActivity.class);
                        intent.putExtra("tab_position", 1);
                        break;
                    }
                    case 2: { //商店
                        TrackerServices.getInstance().navigate(WelfareFragment.class, StoreActivity.class);
                        intent = new Intent(fragment.getActivity(), StoreActivity.class);
                        break;
                    }
                    case 4: { //个人页
                        TrackerServices.getInstance().navigate(WelfareFragment.class, ProfileFragment.class);
                        intent = new Intent(fragment.getActivity(), MainActivity.class);
                        intent.putExtra("tab_position", 3);
                        break;
                    }
                    case 5: { //书架
                        TrackerServices.getInstance().navigate(WelfareFragment.class, LibraryFragment.class);
                        intent = new Intent(fragment.getActivity(), MainActivity.class);
                        intent.putExtra("tab_position", 0);
                        break;
                    }
                    case 6: { //登录
                        TrackerServices.getInstance().navigate(WelfareFragment.class, LoginActivity.class);
                        // Action 6 never sets intent; at most it opens login, and only for guests.
                        if (User.isGuest()) {
                            fragment.launchLogin();
                        }
                        break;
                    }
                    case 7: {
                        TrackerServices.getInstance().navigate(WelfareFragment.class, StoreActivity.class);
                        // The rewarded ad shows only while refreshEnabled is set, status is -1 and
                        // interval is zero or less. refreshEnabled is then cleared, which blocks
                        // further shows while it stays false.
                        if (fragment.refreshEnabled && welfareItem.status.get() == -1 && welfareItem.interval.get() <= 0) {
                            ApplovinRewardedManager.show("reward_welfare", fragment.requireActivity(), new WelfareRewardCallback(fragment, welfareItem), false);
                            if (fragment.refreshEnabled) {
                                fragment.refreshEnabled = false;
                            }
                        }
                        break;
                    }
                    case 9: { //外链
                        String remakes = welfareItem.getRemakes();

                        // Guests are sent to login directly. For others, the remarks text is
                        // parsed as the link; a failure prints the trace and leaves intent null.
                        if (User.isGuest()) {
                            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                        } else {
                            try {
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(remakes));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The task is reported through doneNewTask only when a link intent was
                        // built. MultiModeObserver handles the response, with 1 as its last
                        // argument.
                        if (intent != null) {
                            WelfareViewModel viewModel = fragment.viewModel;
                            FragmentActivity activity = fragment.getActivity();
                            RetrofitService.getInstance().doneNewTask(welfareItem.getId()).subscribe(new MultiModeObserver(viewModel, activity, welfareItem, 1));
                        }
                        break;
                    }
                    case 12: { //网页广告
                        TrackerServices.getInstance().webAdClick();
                        fragment.accomplishType = welfareItem.getId();
                        fragment.extraText = welfareItem.getRemakes();
                        // The watch time is multiplied by 1000, so 15 becomes 15000 ms. The id,
                        // remarks and rule are stored on the fragment before openUrl runs.
                        fragment.jumpTimeoutMs = welfareItem.getWatchTime() * 1000;
                        fragment.watchText = welfareItem.getRule();
                        String url = welfareItem.getRemakes();
                        fragment.openUrl(url);
                        break;
                    }
                    case 150: { //跳转去读书
                        // retryCount and sessionCount are passed as book_id and chapter_id. When
                        // both are 0, the discover tab opens instead. The reader is started right
                        // here, so intent stays null and the start below is skipped.
                        if (fragment.viewModel.retryCount == 0 && fragment.viewModel.sessionCount == 0) {
                            TrackerServices.getInstance().navigate(WelfareFragment.class, DiscoverFragment.class);
                            intent = new Intent(fragment.getActivity(), MainActivity.class);
                            intent.putExtra("tab_position", 1);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("book_id", fragment.viewModel.retryCount);
                            bundle.putInt("chapter_id", fragment.viewModel.sessionCount);
                            Intent intent1 = new Intent();
                            intent1.setClass(fragment.activity, ReadActivity.class);
                            intent1.putExtras(bundle);
                            fragment.startActivity(intent1);
                        }
                        break;
                    }
                }

                if (intent != null) {
                    // CLEAR_TOP brings an existing instance of the target activity forward and
                    // removes the activities above it, instead of stacking another copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    fragment.startActivity(intent);
                }
                break;
            }
        }
    }
}
