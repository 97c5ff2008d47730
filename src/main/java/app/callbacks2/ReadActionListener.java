/*
 * Routes three reader callbacks to one ReadActivity. A low-balance signal opens the store screen
 * for a bulk purchase. A tap in the chapter index jumps to that chapter and closes the drawer. A
 * countdown check reads the activity's pendingTime. The listener holds only the activity
 * reference, and every value it reads or writes belongs to the activity.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import io.reactivex.rxjava3.functions.Predicate;

import com.melmelor.lereader.bean.IndexBean;
import com.melmelor.lereader.bean.OnInsufficientBalanceListener;
import com.melmelor.lereader.databinding.ActivityReadBinding;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.activity.StoreActivity;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * A single instance acts as the insufficient-balance listener, the index item click listener and
 * the countdown's takeWhile test.
 */
public final class ReadActionListener implements OnInsufficientBalanceListener, Predicate, OnItemClickListener {

    public final ReadActivity activity;

    public ReadActionListener(ReadActivity readActivity) {
        this.activity = readActivity;
    }

    @Override
    public final void onInsufficientBalance() {
        ReadActivity readActivity = this.activity;
        // The store screen gets the current book id, the chapter id and is_bulk set to 1;
        // launching through purchaseResultLauncher sends its result back to the activity.
        Intent intent = new Intent(readActivity, StoreActivity.class);
        intent.putExtra("book_id", ((ReadViewModel) readActivity.viewModel).bookId);
        intent.putExtra("chapter_id", readActivity.getChapterId());
        intent.putExtra("is_bulk", 1);
        readActivity.purchaseResultLauncher.launch(intent);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ReadActivity readActivity = this.activity;
        // Position i is read from the adapter's current data, so the tapped row's IndexBean
        // supplies the chapter id to jump to.
        IndexBean indexBean = (IndexBean) baseQuickAdapter.getItem(i);
        TrackerServices.getInstance().clickchangeChapter(ReadActivity.class);
        readActivity.jumpToChapter(indexBean.getId());
        ((ActivityReadBinding) readActivity.binding).drawerLayout.closeDrawer((int) GravityCompat.START);
    }

    @Override
    public final boolean test(Object obj) {
        // The emitted value is ignored and only the activity's remaining time decides, so the
        // stream ends at the first check where pendingTime is zero or less.
        return this.activity.pendingTime > 0L;
    }
}
