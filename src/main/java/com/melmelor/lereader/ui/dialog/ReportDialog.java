/*
 * Two-choice dialog. cancel and confirm each call the optional ReportListener (onCancel and
 * onSubmit respectively) and then dismiss.
 */
package com.melmelor.lereader.ui.dialog;

import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.DialogCommentReportBinding;

public class ReportDialog extends BaseDialog<DialogCommentReportBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_comment_report;
    }

    @Override
    public void afterInit() {
    }
    @Override
    public void initData() {
        binding.setVariable(22, new ClickHandler());
    }

    public ReportListener listener;
    public interface ReportListener {
        void onSubmit();
        void onCancel();
    }

    public final class ClickHandler {
        /** Report the comment: the owner opens the report form. */
        public void cancel() {
            // With no listener set, the dialog still closes.
            if (listener != null) {
                listener.onCancel();
            }
            dismissAllowingStateLoss();
        }

        /** Block the commenter. */
        public void confirm() {
            if (listener != null) {
                listener.onSubmit();
            }
            dismissAllowingStateLoss();
        }

        /**
         * Closes without notifying the listener.
         */
        public void dismiss() {
            dismissAllowingStateLoss();
        }
    }
}
