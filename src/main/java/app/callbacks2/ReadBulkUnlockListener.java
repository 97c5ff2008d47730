/*
 * Sends the batch unlock for the reader's current book and chapter, passing the chosen item's
 * threshold, while a loading dialog shows. The subscription is handed to the view model's
 * disposables. On success the disk-cached user's balance is replaced with the remaining coins the
 * server returns, a toast shows and the chapter is reloaded. onAfter closes the loading dialog.
 */
package app.callbacks2;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.BulkunlockBean;
import com.melmelor.lereader.bean.UnlockResponse;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.util.ToastUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import listeners.UnlockCallback;

/**
 * The reader's batch unlock: the chosen batch is bought from the current chapter on, the cached
 * balance follows the server, and the chapter is reloaded so the unlocked text shows.
 */
public final class ReadBulkUnlockListener implements UnlockCallback {
    public final ReadActivity activity;

    public ReadBulkUnlockListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnlock(BulkunlockBean.UnlockItem item) {
        ReadViewModel viewModel = activity.viewModel;
        activity.showLoadingDialog();
        RetrofitService.getInstance().bulkUnlock(viewModel.bookId, viewModel.chapterId, item.getThreshold())
                .subscribe(new HttpObserver<UnlockResponse>() {
                    @Override
                    public void addDispose(Disposable d) {
                        viewModel.addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(UnlockResponse response) {
                        User user = User.getDiskCache();
                        // Without a cached user or a response the balance is left as it was, yet
                        // the toast and the reload still happen.
                        if (user != null && response != null) {
                            // The balance is overwritten, not reduced, so the server's
                            // remaining-coin figure becomes the cached value.
                            user.setBalance(response.getResidueCoin());
                            User.saveDiskCache(user);
                        }
                        ToastUtils.showShort(R.string.lewatch_1001_unlock_success);
                        activity.reloadChapter();
                    }

                    @Override
                    public void onAfter() {
                        activity.dismissLoadingDialog();
                    }
                });
    }
}
