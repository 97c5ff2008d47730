/*
 * Keeps a single selected report option. The ReportViewModel's selectedId holds the selected
 * position, with -1 meaning none. A tap on a different row clears the old row's isSelect, sets the
 * new row's flag and stores the new position.
 */
package com.melmelor.lereader.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.melmelor.lereader.bean.CommentOptionBean;
import com.melmelor.lereader.model.ReportViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ReportOptionClickListener implements OnItemClickListener {
    public final ReportActivity.ReportOptionAdapter adapter;

    public ReportOptionClickListener(ReportActivity.ReportOptionAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * selectedId must already hold a value, because getValue() is unboxed in the comparisons. For
     * example, with 2 selected, tapping 4 clears item 2, sets item 4 and stores 4.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> ba, @NonNull View view, int position) {
        //点击相同item不做任何处理
        if (((ReportViewModel) adapter.activity.viewModel).selectedId.getValue() == position) {
            return;
        }
        //之前有选中的则还原
        if (((ReportViewModel) adapter.activity.viewModel).selectedId.getValue() != -1) {
            ((CommentOptionBean) ba.getData().get(((ReportViewModel) adapter.activity.viewModel).selectedId.getValue())).isSelect.set(false);
        }
        //设置最新的点击效果
        ((CommentOptionBean) ba.getData().get(position)).isSelect.set(true);
        ((ReportViewModel) adapter.activity.viewModel).selectedId.setValue(position);
    }
}
