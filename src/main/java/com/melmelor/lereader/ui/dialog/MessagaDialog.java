/*
 * Bottom-sheet message dialog. initData binds a ClickHandler and turns the dialog window into a
 * full-width, content-height panel pinned to the bottom, with a slide animation and a translucent
 * status bar.
 */
package com.melmelor.lereader.ui.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.DialogMessageCleanBinding;

public class MessagaDialog extends BaseDialog<DialogMessageCleanBinding> {

    public OnConfirmListener confirmListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_message_clean;
    }

    @Override
    public void afterInit() {

    }
    @Override
    public void initData() {
        binding.setVariable(22, new ClickHandler());
        // The window is configured in initData, so the dialog must already exist when initData
        // runs.
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.Bottom_Dialog_Theme_Animation_Dialog_BottomSlide);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setGravity(Gravity.BOTTOM);

        // Width matches the parent and height wraps the content, so the panel spans the screen
        // width.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public interface OnConfirmListener {
    }

    public final class ClickHandler {
        public final MessagaDialog outer = MessagaDialog.this;

    }
}
