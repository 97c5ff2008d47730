/*
 * Drives reading-reward and purchase UI in ReadActivity by mode. Mode 0 turns a WelfareTask into a
 * reward total and a progress percentage for the read-time view, and mode 1 resets the scroll
 * progress and reloads the chapter. Mode 2 reacts to a completed purchase, and any other mode
 * shows the check-in success dialog. Mode 0 shares pendingIndex and titleOffset with the page
 * loader, so a title redraw is flagged only when the reward total changes.
 */
package app.callbacks2;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.melmelor.lereader.bean.welfare.WelfareItem;
import com.melmelor.lereader.bean.welfare.WelfareTask;
import com.melmelor.lereader.databinding.ActivityReadBinding;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.dialog.CheckInSuccessDialog;
import com.melmelor.lereader.util.ActivityUtils;
import com.melmelor.lereader.util.NotifyDialogManager;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.util.tracker.TrackerFactory;

import java.util.Iterator;
import java.util.List;

public final class ReadWelfareObserver implements Observer {

    public final int mode;

    public final ReadActivity activity;

    public ReadWelfareObserver(ReadActivity readActivity, int mode) {
        this.mode = mode;
        this.activity = readActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ReadActivity readActivity = this.activity;
        switch (this.mode) {
            case 0:
                WelfareTask welfareTask = (WelfareTask) obj;
                if (welfareTask.getVisible()) {
                    // A visible task with no current task changes nothing.
                    if (welfareTask.getCurrentTask() != null) {
                        List<WelfareItem> reachTimeList = welfareTask.getList();
                        welfareTask.getCurrentTask().getId();
                        int balance = 0;
                        boolean taskCompleted = false;
                        // The first pass sums the balances of items with status 0, and any such
                        // item marks the task completed. Example: statuses 0, 0 and -1 with
                        // balances 5 and 10 give 15.
                        for (WelfareItem item : welfareTask.getList()) {
                            if (item.status.get() == 0) {
                                balance += item.getBalance();
                                taskCompleted = true;
                            }
                        }
                        // Progress toward the first reward tier that is not reached yet
                        float welfareProgress = 100.0f;
                        // The second pass stops at the first item with status -1; index counts the
                        // items before it, so the previous tier's reachNum is the lower bound.
                        Iterator<WelfareItem> it = welfareTask.getList().iterator();
                        int index = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            WelfareItem nextItem = it.next();
                            if (nextItem.status.get() == -1) {
                                // With no status-0 items, the shown balance becomes this tier's
                                // balance, or 0 while loadCount is 0.
                                if (!taskCompleted) {
                                    ReadViewModel readViewModel = (ReadViewModel) readActivity.viewModel;
                                    balance = readViewModel.loadCount == 0 ? 0 : nextItem.getBalance();
                                }
                                float parseFloat = 0.0f;
                                // Tasks of type 1 compare getTime with reachNum times 60, and
                                // other types compare getReadValue with reachNum. Example for type
                                // 1 with tiers 10 and 30, time 900 and the second tier open: (900
                                // - 600) * 100 / (1800 - 600) = 25.
                                if (welfareTask.getReadTaskType() != 1) {
                                    if (index == 0) {
                                        // The first tier starts from 0, so readValue 5 against
                                        // reachNum 10 gives 50.
                                        parseFloat = (welfareTask.getReadValue() * 100.0f) / ((float) nextItem.getReachNum());
                                    } else {
                                        parseFloat = ((welfareTask.getReadValue() - ((WelfareItem) reachTimeList.get(index - 1)).getReachNum()) * 100.0f) / ((float) (nextItem.getReachNum() - ((WelfareItem) reachTimeList.get(index - 1)).getReachNum()));
                                    }
                                } else if (index == 0) {
                                    parseFloat = (welfareTask.getTime() * 100.0f) / ((float) (nextItem.getReachNum() * 60));
                                } else {
                                    parseFloat = ((welfareTask.getTime() - (((WelfareItem) reachTimeList.get(index - 1)).getReachNum() * 60)) * 100.0f) / ((float) ((nextItem.getReachNum() * 60) - (((WelfareItem) reachTimeList.get(index - 1)).getReachNum() * 60)));
                                }
                                welfareProgress = parseFloat;
                                break;
                            } else {
                                index++;
                            }
                        }
                        // When no tier has status -1 the progress stays 100, and an exact 100 also
                        // counts as completed.
                        if (welfareProgress == 100.0f) {
                            taskCompleted = true;
                        }
                        // While loadCount is 0, retryCount is added to the balance.
                        int totalBalance = ((ReadViewModel) readActivity.viewModel).loadCount == 0 ? ((ReadViewModel) readActivity.viewModel).retryCount + balance : balance;
                        float updateUI = readActivity.readTimeView.updateUI(totalBalance, welfareProgress, taskCompleted, ((ReadViewModel) readActivity.viewModel).loadCount);
                        readActivity.titleOffset = updateUI;
                        // The second argument is true only when the total differs from the last
                        // one shown, and pendingIndex then takes the new total.
                        if (readActivity.pendingIndex == totalBalance) {
                            readActivity.pageLoader.updateTitle((int) updateUI, false);
                        } else {
                            readActivity.pendingIndex = totalBalance;
                            readActivity.pageLoader.updateTitle((int) updateUI, true);
                        }
                        // An existing read-time view on the scroll view is updated; otherwise the
                        // activity's readTimeView is added with the same values.
                        if (((ActivityReadBinding) readActivity.binding).scrollReadView.getReadTimeView() != null) {
                            ((ActivityReadBinding) readActivity.binding).scrollReadView.updateReadTimeView(totalBalance, welfareProgress, taskCompleted, ((ReadViewModel) readActivity.viewModel).loadCount);
                            return;
                        }
                        ((ActivityReadBinding) readActivity.binding).scrollReadView.addReadTimeView(readActivity.readTimeView, totalBalance, welfareProgress, taskCompleted, ((ReadViewModel) readActivity.viewModel).loadCount);
                        return;
                    }
                    return;
                }
                // A task that is not visible removes the read-time view from both the page loader
                // and the scroll view.
                readActivity.pageLoader.hideReadTimeView();
                ((ActivityReadBinding) readActivity.binding).scrollReadView.removeReadTimeView();
                return;
            case 1:
                ((ActivityReadBinding) readActivity.binding).scrollReadView.setProgress(0);
                // Scroll progress is reset to 0 before the chapter reloads.
                readActivity.reloadChapter();
                return;
            case 2:
                // The toast and the subscription product refresh run on every emission; the rest
                // runs only when this activity is on top.
                ToastUtils.showLong(readActivity.getString(2131952530));
                readActivity.viewModel.loadSubscriptionProducts();
                if (ActivityUtils.getTopActivity() == readActivity) {
                    // When whole-book purchase is supported, only user info is refreshed behind a
                    // loading dialog; otherwise the batch flag is cleared on the current book
                    // info, which must be non-null, and the chapter is reloaded as well.
                    if (readActivity.isSupportBuyWhole()) {
                        readActivity.showLoadingDialog();
                        readActivity.viewModel.refreshUserInfo(true);
                        return;
                    }
                    ((ReadViewModel) readActivity.viewModel).bookInfo.getValue().setIsShowBatch(0);
                    readActivity.showLoadingDialog();
                    readActivity.viewModel.refreshUserInfo(true);
                    readActivity.reloadChapter();
                    return;
                }
                return;
            default:
                Integer checkInBalance = (Integer) obj;
                // Only a positive check-in balance shows the dialog. Example: a balance of 20
                // tracks the click, checks notification permission with code 4 and passes 20 in
                // the bundle.
                if (checkInBalance.intValue() > 0) {
                    // Any exception from tracking, the permission check or the dialog is caught
                    // and dropped, so the dialog may not appear.
                    try {
                        TrackerFactory trackerFactory = TrackerFactory.INSTANCE;
                        trackerFactory.trackAction(readActivity.pageTracker, "readSigninClick", "" + ((ReadViewModel) readActivity.viewModel).bookId, "book_id", "" + ((ReadViewModel) readActivity.viewModel).chapterId, Float.valueOf(readActivity.readProgress));
                        NotifyDialogManager.INSTANCE.checkNotificationPermission(readActivity, 4);
                        Bundle bundle = new Bundle();
                        bundle.putInt("balance", checkInBalance.intValue());
                        ((CheckInSuccessDialog) readActivity.findOrCreateFragment(bundle, "CheckInSuccessDialog", CheckInSuccessDialog.class)).show(readActivity.getSupportFragmentManager(), "CheckInSuccessDialog");
                    } catch (Exception e) {
                    }
                }
                return;
        }
    }
}
