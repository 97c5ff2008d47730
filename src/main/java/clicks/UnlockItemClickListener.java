/*
 * Handles the unlock button of the batch dialog for the batch at dialog.currentIndex. Coins plus
 * bonus coins are compared with the batch's discounted sum. If that falls short, the host's
 * balance listener runs, or the store opens for this book and chapter. If it is enough, the host's
 * unlock callback takes the batch and the dialog closes. With no callback, the unlock is requested
 * here, the cached user's balance is updated and a toast shows.
 */
package clicks;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.BulkunlockBean;
import com.melmelor.lereader.bean.UnlockResponse;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.ui.activity.StoreActivity;
import com.melmelor.lereader.ui.dialog.BulkUnlockDialog;
import com.melmelor.lereader.util.ToastUtils;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The batch-unlock button. With enough coins and vouchers for the chosen batch, the batch is
 * unlocked: through the dialog's callback when its host set one, otherwise directly. Without
 * enough, the host's top-up path runs, or the store opens.
 */
public final class UnlockItemClickListener implements View.OnClickListener {
    public final BulkUnlockDialog dialog;
    public final BulkunlockBean bulkBean;
    public final int kind;

    public UnlockItemClickListener(BulkUnlockDialog dialog, BulkunlockBean bulkBean, int kind) {
        this.dialog = dialog;
        this.bulkBean = bulkBean;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A missing bean or list, or a selected index outside the list, makes the click do
        // nothing.
        if (bulkBean == null || bulkBean.getList() == null || dialog.currentIndex < 0
                || dialog.currentIndex >= bulkBean.getList().size()) {
            return;
        }
        BulkunlockBean.UnlockItem item = bulkBean.getList().get(dialog.currentIndex);
        // Paid and bonus balances are summed; 30 + 20 = 50 covers a sum of 50, while a sum of 51
        // takes the top-up path.
        boolean enough = bulkBean.getBalance() + bulkBean.getGiveBalance() >= item.getDiscountPriceSum();
        if (!enough) {
            // A host listener replaces the store screen entirely.
            if (dialog.balanceListener != null) {
                dialog.balanceListener.onInsufficientBalance();
            } else {
                Intent intent = new Intent(dialog.requireContext(), StoreActivity.class);
                intent.putExtra("book_id", item.getBookId());
                intent.putExtra("chapter_id", dialog.chapterId);
                // is_bulk 1 tells the store the top-up came from a batch unlock.
                intent.putExtra("is_bulk", 1);
                dialog.startActivity(intent);
            }
            return;
        }
        // With a host callback, no request is made here and the dialog closes at once.
        if (dialog.callback != null) {
            dialog.callback.onUnlock(item);
            dialog.dismissAllowingStateLoss();
            return;
        }
        RetrofitService.getInstance().bulkUnlock(item.getBookId(), dialog.chapterId, item.getThreshold())
                .subscribe(new HttpObserver<UnlockResponse>() {
                    @Override
                    public void addDispose(Disposable d) {
                        // A dialog closed before the answer drops the request.
                        dialog.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                d.dispose();
                            }
                        });
                    }

                    @Override
                    public void onRequestSuccess(UnlockResponse response) {
                        // The cached user's coins become the residue the server reports, but only
                        // when both the cache and the answer exist.
                        User user = User.getDiskCache();
                        if (user != null && response != null) {
                            user.setBalance(response.getResidueCoin());
                            User.saveDiskCache(user);
                        }
                        ToastUtils.showShort(R.string.lewatch_1001_unlock_success);
                        // The dialog is closed only if it is still attached.
                        if (dialog.isAdded()) {
                            dialog.dismissAllowingStateLoss();
                        }
                    }
                });
    }
}
