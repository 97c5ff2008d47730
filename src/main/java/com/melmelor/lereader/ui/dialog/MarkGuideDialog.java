/*
 * Rating-guide dialog managed under the key "show_mart_guide". newInstance stores the book type in
 * arguments, and initData reads it back and reports the popup once through a new MarkViewModel.
 */
package com.melmelor.lereader.ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.DialogMarkGuideBinding;
import com.melmelor.lereader.model.MarkViewModel;

import dialogmanager.ManagedDialog;

public class MarkGuideDialog extends BaseDialog<DialogMarkGuideBinding> implements ManagedDialog {
    public int bookType;
    public MarkViewModel viewModel;
    public Callback listener;

    /**
     * initData requires these arguments, so create the dialog through this method.
     */
    public static MarkGuideDialog newInstance(int bookType) {
        MarkGuideDialog dialog = new MarkGuideDialog();
        Bundle args = new Bundle();
        args.putInt("book_type", bookType);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_mark_guide;
    }

    @Override
    public void initData() {
        bookType = getArguments().getInt("book_type");
        // Created directly rather than through getViewModel, so it is not retained across
        // configuration changes.
        viewModel = new MarkViewModel();
        binding.setVariable(22, new ClickHandler());

        viewModel.uploadRatingPopup(bookType, 0, 0);
    }

    @Nullable
    @Override
    public String getDialogKey() {
        return "show_mart_guide";
    }

    public interface Callback {
        void onConfirm();
    }

    public final class ClickHandler {
        public final MarkGuideDialog outer = MarkGuideDialog.this;


    }
}
