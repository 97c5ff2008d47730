/*
 * Long-pressing a reading-history row asks the user to confirm removal through the fragment's
 * clear dialog, whose two texts are read from string resources. Only when the dialog's onConfirm
 * fires is the view model asked to delete that book's history entry, using the row position and
 * book id captured at the time of the press.
 */
package com.melmelor.lereader.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.melmelor.lereader.bean.ReadingHistoryBean;
import com.melmelor.lereader.databinding.DataBindingFragment;
import com.melmelor.lereader.model.ReadingHistoryViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import org.jetbrains.annotations.NotNull;

public final class ReadingHistoryItemLongClickListener implements OnItemLongClickListener{
    public final ReadingHistoryFragment.HistoryAdapter owner;

    public ReadingHistoryItemLongClickListener(ReadingHistoryFragment.HistoryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onItemLongClick(@NotNull @NonNull BaseQuickAdapter<?, ?> adapter, @NotNull @NonNull View view, int position) {
        ReadingHistoryBean bean = (ReadingHistoryBean) owner.getData().get(position);
        // For a null row no dialog is shown, yet the press is still reported as handled below.
        if (bean != null) {
            ReadingHistoryFragment fragment = owner.outer;
            ReadingHistoryFragment.showClearDialog(fragment, fragment.activity,
                    fragment.getResources().getString(2131952307),
                    fragment.getResources().getString(2131952306), new ReadingHistoryFragment.ClearConfirmListener() {
                @Override
                public final void onConfirm() {
                    DataBindingFragment hostFragment = owner.outer;
                    ReadingHistoryViewModel viewModel = (ReadingHistoryViewModel) hostFragment.viewModel;
                    String bookId = String.valueOf(bean.getBookId());
                    // The position and book id are captured when the dialog opens, so the delete
                    // uses the row as it stood at the long press, even if the list has changed
                    // before confirmation.
                    viewModel.deleteHistory(0, position, bookId);
                }
            });
        }
        // Returning true marks the long press as consumed in every case, including the null-row
        // case.
        return true;
    }
}
