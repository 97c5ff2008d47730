/*
 * Handles ReadActivity data updates, and the constructor's mode picks the branch. Mode 0 reacts to
 * a bulk unlock result: it opens the bulk unlock dialog when a chapter load is waiting, otherwise
 * it refreshes a visible purchase view or hides the batch button on an empty list, and it always
 * ends by running TaskDispatcher task 24. Mode 1 only re-enables chapter skipping. Other modes
 * handle a scroll-mode chapter load: they reset read timing, send a read log when the visible
 * chapter changed, and resume or stop the read record and task timer.
 */
package app.callbacks2;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import app.observer.ViewModelResultObserver2;
import app.task.TaskDispatcher;


import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.BulkunlockBean;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.dialog.BulkUnlockDialog;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.wiget.SafeExecutor;
import com.melmelor.lereader.wiget.read.scroll.ChapterDataBean;

/** Data observer shortcuts for ReadActivity. */
public final class ReadDataObserver implements Observer {

    public final int mode;
    public final ReadActivity activity;

    public ReadDataObserver(ReadActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        switch (mode) {
            case 0:
                // Show the bulk unlock dialog, or refresh the purchase view.
                BulkunlockBean bean = (BulkunlockBean) o;
                activity.dismissLoadingDialog();
                // The dialog opens only if the view model's bulkUnlock value holds a non-empty
                // list, the activity is alive and chapterLoadPending is set. The check reads the
                // stored value, but the dialog is built from the delivered bean. Clearing
                // chapterLoadPending afterwards keeps a later update from opening it again.
                if (activity.viewModel.bulkUnlock.getValue() != null
                        && activity.viewModel.bulkUnlock.getValue()
                        .getList().size() > 0 && !activity.isDestroyed() && !activity.isFinishing() && activity.chapterLoadPending) {
                    BulkunlockBean bulkunlockBean = bean;
                    int bookId = activity.viewModel.bookId;
                    int chapterId = activity.viewModel.chapterId;
                    activity.dismissLoadingDialog();
                    BulkUnlockDialog dialog = BulkUnlockDialog.newInstance(bookId, chapterId, bulkunlockBean);
                    activity.bulkUnlockDialog = dialog;
                    activity.bulkUnlockDialog.pageStyle = activity.viewModel.pageStyle;
                    dialog.show(activity.getSupportFragmentManager(), "detail_bulk_unlock");
                    activity.bulkUnlockDialog.callback = new ReadBulkUnlockListener(activity);

                    activity.bulkUnlockDialog.balanceListener = new ReadActionListener(activity);

                    activity.chapterLoadPending = false;
                } else {
                    if (activity.viewModel.bulkUnlock.getValue() != null
                            && activity.viewModel.bulkUnlock.getValue()
                            .getList().size() > 0 && !activity.isDestroyed() && !activity.isFinishing() && activity.purchaseView != null && activity.purchaseView.getVisibility() == View.VISIBLE) {
                        activity.purchaseView.refresh();
                    } else {
                        // An empty, non-null list while a load is pending hides the batch button
                        // and shows a load-failed toast; a null list does nothing here.
                        if (bean.getList() != null && bean.getList().isEmpty() && activity.chapterLoadPending) {
                            activity.binding.batchButton.setVisibility(View.GONE);
                            ToastUtils.showToast(activity.getString(R.string.text_load_more_failed));
                        }
                    }
                }
                // This runs after every path of mode 0, including when nothing was shown.
                SafeExecutor.run(new TaskDispatcher(activity, 24));
                break;
            case 1:
                activity.canSkipChapter = true;
                break;
            default:
                // Scroll mode chapter loaded: update read times, the read log and the task timer.
                ChapterDataBean loadSuccess = (ChapterDataBean) o;
                // openTime is reset on every load. readStartTime is reset only on the first load
                // after adLoading was set.
                activity.viewModel.openTime = System.currentTimeMillis();
                if (activity.adLoading) {
                    activity.viewModel.readStartTime = System.currentTimeMillis();
                    activity.adLoading = false;
                }
                if (activity.adLoading) {
                    activity.viewModel.readStartTime = System.currentTimeMillis();
                    activity.adLoading = false;
                }

                // The read log is sent only for a non-preview chapter whose name differs from
                // errorText. errorText then takes that name, so scrolling within one chapter sends
                // the log once.
                ChapterDataBean chapterDataBean = activity.binding.scrollReadView.getCurrentChapterDataBean();
                if (chapterDataBean != null) {
                    if (!chapterDataBean.isPreview()) {
                        if (activity.viewModel.errorText.getValue() == null || !activity.viewModel.errorText.getValue().equals(chapterDataBean.getChapte_name())) {
                            RetrofitService.getInstance().changeReadLog(chapterDataBean.getBook_id(), chapterDataBean.getChapte_id())
                                    .subscribe(new ViewModelResultObserver2(activity.viewModel, 2));
                        }
                    }
                    activity.viewModel.errorText.setValue(chapterDataBean.getChapte_name());
                }
                if (loadSuccess != null) {
                    // A status other than 0 with non-empty content counts as readable. The first
                    // such load starts the welfare task. After a stop, the record resumes, and the
                    // task is loaded if none is cached, or the read timer is re-enabled if the
                    // task is running. Status 0 or empty content stops the record.
                    if (loadSuccess.getStatus() != 0 && !loadSuccess.getContent().isEmpty()) {
                        if (activity.firstShow) {
                            Log.d("readLOG", "scrollMode loadSuccess firstLoad");
                            activity.firstShow = false;
                            activity.recordStopped = false;
                            activity.viewModel.loadWelfareTask(true);
                        } else if (activity.recordStopped) {
                            Log.d("readLOG", "scrollMode loadSuccess needPause");
                            activity.recordStopped = false;
                            if (activity.viewModel.welfareTask.getValue() == null) {
                                activity.viewModel.loadWelfareTask(true);
                            } else if (activity.isTaskRunning()) {
                                activity.viewModel.setReadTimerEnabled(true);
                            }
                        }
                    } else {
                        activity.stopRecord();
                    }
                    // The watch-ad countdown restarts from lastShowTime plus lastClickTime only when
                    // the purchase view and its watch-ad layout are both visible.
                    if (activity.purchaseView != null && activity.purchaseView.getVisibility() == View.VISIBLE && activity.purchaseView.binding.layoutWatchAd.getVisibility() == View.VISIBLE) {
                        Log.d("refreshWatch", "开始倒计时");
                        activity.purchaseView.refreshWatch(activity.lastShowTime + activity.lastClickTime);
                    }

                }
                break;
        }
    }
}
