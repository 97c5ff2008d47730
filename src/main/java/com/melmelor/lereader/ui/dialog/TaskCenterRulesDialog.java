/*
 * Shows the task-center rules passed as an HTML string under the rules argument, rendered into the
 * title text with Html.fromHtml. Tapping the content text logs a confirm click and dismisses. The
 * close image only dismisses.
 */
package com.melmelor.lereader.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.DialogTaskCenterRulesBinding;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

public class TaskCenterRulesDialog extends BaseDialog<DialogTaskCenterRulesBinding> {


    @Override
    public final int getLayoutId() {
        return R.layout.dialog_task_center_rules;
    }

    @Override
    public final void initData() {
        Bundle args = getArguments();
        if (args != null) {
            // A missing rules key yields an empty string, so fromHtml renders nothing instead of
            // receiving null.
            String rules = args.getString("rules", "");
            binding.titleText.setText(Html.fromHtml(rules));
        }
        binding.contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackerServices.getInstance().clickConfirm(getClass());
                dismiss();
            }
        });
        binding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public final void afterInit() {

    }

}
