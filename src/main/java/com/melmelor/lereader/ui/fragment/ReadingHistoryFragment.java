/*
 * Shows the user's reading history in a paged, pull-to-refresh list, with a toolbar action that
 * clears it. getBindingConfig gives a HistoryAdapter to the layout binding, and initView connects
 * the toolbar, the refresh layout and the view-model events to that adapter. Loading runs as a
 * loop: setting viewModel.loading to true makes ReadingHistoryRefreshObserver start an auto
 * refresh. That refresh's listener resets the page index to 1 and calls loadReadingHistory.
 * Deletions come back as view-model events that either empty the list or remove one row.
 */
package com.melmelor.lereader.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import clicks.DialogConfirmClickListener;

import app.binding.HashedKey;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.ReadingHistoryBean;
import com.melmelor.lereader.database.entity.DatabaseService;
import com.melmelor.lereader.databinding.DialogCleatBinding;
import com.melmelor.lereader.databinding.FragmentReadingHistoryBinding;
import com.melmelor.lereader.databinding.ItemBookcoverHistoryBinding;
import com.melmelor.lereader.model.ReadingHistoryViewModel;
import com.melmelor.lereader.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

public class ReadingHistoryFragment extends BaseFragment<FragmentReadingHistoryBinding, ReadingHistoryViewModel> {

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final HashedKey getBindingConfig() {
        HashedKey bindingConfig = new HashedKey(2131558550);
        // A new adapter is built on every call, but it is stored only if the cache slot is still
        // empty, so an adapter already cached there is kept.
        HistoryAdapter adapter = new HistoryAdapter();
        SparseArray bindingParams = bindingConfig.cache;
        // Binding variable 1 is the list adapter
        if (bindingParams.get(1) == null) {
            bindingParams.put(1, adapter);
        }
        return bindingConfig;
    }

    @Override
    public final void initView() {

        binding.toolbarBinding.rightText.setText(getResources().getString(2131952304));
        binding.toolbarBinding.rightText.setTextColor(Color.BLACK);
        binding.toolbarBinding.rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        binding.toolbarBinding.rightText.setTypeface(Typeface.DEFAULT_BOLD);
        binding.toolbarBinding.rightText.setOnClickListener(v -> {

            // With no rows there is nothing to clear, so the tap is ignored and no dialog opens.
            if (binding.mAdapter.getData().size() == 0) {
                return;
            }

            // Confirming only asks the view model to delete the history; the rows are removed
            // later, when deleteEvent reports true.
            showClearDialog(this, activity,
                    getResources().getString(2131952308),
                    getResources().getString(2131952304),
                    () -> viewModel.deleteHistory(1, -1, ""));
        });


        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Pull-to-refresh always restarts at the first page, so a refresh after several loaded
            // pages reloads page 1 instead of appending.
            viewModel.pageIndex = 1;
            viewModel.loadReadingHistory();
        });

        // Observing with the view lifecycle owner stops these callbacks once the view is
        // destroyed, so they never reach a released binding.
        viewModel.loading.observe(getViewLifecycleOwner(), new ReadingHistoryRefreshObserver(refreshLayout));

        viewModel.deleteEvent.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                // Passing null to setList leaves the adapter with an empty list, which brings up
                // the empty view set at the end of initView.
                binding.mAdapter.setList(null);
            }
        });
        // The event carries the adapter position of one deleted row, and removeAt drops only that
        // row.
        viewModel.deletePositionEvent.observe(getViewLifecycleOwner(), integer -> binding.mAdapter.removeAt(integer));

        binding.mAdapter.setEmptyView(2131558853);
    }


    @Override
    public final void initData() {

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The shared database is closed each time this view is torn down.
        DatabaseService.getInstance().closeDB();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Setting loading to true makes the refresh observer auto-refresh, which reloads page 1,
        // so the list is fetched again on every resume.
        viewModel.loading.setValue(true);
    }

    /**
     * Builds and shows the clear-confirmation dialog from a data-bound custom layout; the fragment
     * is used only to load the background drawable, and the listener runs only through the confirm
     * click.
     */
    public static void showClearDialog(ReadingHistoryFragment fragment, AppCompatActivity activity, String dialogPrompts, String title, ClearConfirmListener clearConfirmListener) {
        // Inflated with no parent, because the dialog, not a view group, takes ownership of the
        // root view.
        DialogCleatBinding clearBinding = DialogCleatBinding.inflate(LayoutInflater.from(activity), null, false);
        clearBinding.setTitle(dialogPrompts);
        clearBinding.setMessage(title);

        Dialog dialog = new MaterialAlertDialogBuilder(activity, 2132017155)
                .setView(clearBinding.getRoot())
                .setBackground(fragment.getResources().getDrawable(2131231516))
                .show();
        // The window is sized after show(): 320dp converted to pixels wide, and -2, which is
        // WRAP_CONTENT, tall.
        dialog.getWindow().setLayout(SizeUtils.dp2px(320.0F), -2);

        // The cancel button only dismisses. The clear callback is attached to the message button.
        clearBinding.titleView.setOnClickListener(v -> dialog.dismiss());
        clearBinding.messageView.setOnClickListener(new DialogConfirmClickListener(1, clearConfirmListener, dialog));

    }

    public interface ClearConfirmListener {
        void onConfirm();
    }

    /**
     * A non-static inner adapter, so each instance keeps a reference to the fragment that built it
     * through outer.
     */
    public final class HistoryAdapter extends BaseQuickAdapter<ReadingHistoryBean,
            BaseDataBindingHolder<ItemBookcoverHistoryBinding>> implements LoadMoreModule {
        public final ReadingHistoryFragment outer = ReadingHistoryFragment.this;

        public HistoryAdapter() {
            super(2131558588);
            addChildClickViewIds(R.id.ivAdd);
            setOnItemClickListener(new ReadingHistoryItemClickListener(this));
            setOnItemLongClickListener(new ReadingHistoryItemLongClickListener(this));
            setOnItemChildClickListener(new ReadingHistoryItemChildClickListener(this));
            // Load-more fires automatically at the list end, but not while the loaded rows do not
            // fill a page.
            getLoadMoreModule().setOnLoadMoreListener(new ReadingHistoryLoadMoreListener(this));
            getLoadMoreModule().setAutoLoadMore(true);
            getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        }

        @Override
        public final void convert(@NotNull BaseDataBindingHolder<ItemBookcoverHistoryBinding> holder, ReadingHistoryBean bookBean) {
            holder.getDataBinding().setBean(bookBean);
            holder.getDataBinding().executePendingBindings();
        }

        @NotNull
        @Override
        public final BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
            return new BaseLoadMoreModule(baseQuickAdapter);
        }
    }

}
