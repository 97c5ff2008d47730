/*
 * Shows the check-in success dialog with the awarded balance from the arguments as a plus-prefixed
 * number. Tapping the icon only dismisses. Tapping the container first asks the owner's view
 * model, reached by casting the listener to TaskCheckInSucCallback, to reload welfare info, then
 * dismisses.
 */
package com.melmelor.lereader.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.DialogTaskCheckInSucBinding;
import com.melmelor.lereader.ui.fragment.TaskCheckInSucCallback;

public class TaskCheckInSucDialog extends BaseDialog<DialogTaskCheckInSucBinding> {

    public interface CheckInSucListener {
    }

    public CheckInSucListener listener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_task_check_in_suc;
    }

    @Override
    public final void initData() {
        Bundle args = getArguments();
        if (args != null) {
            // getInt returns 0 for a missing key, so the text then reads "+0 " with its trailing
            // space.
            int balance = args.getInt("balance");
            binding.messageText.setText("+" + balance + " ");
        }

        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the container tap only dismisses and nothing is reloaded.
                if (listener != null) {
                    ((TaskCheckInSucCallback) listener).handler.owner.viewModel.loadWelfareInfo();
                }
                dismiss();
            }
        });
    }

    @Override
    public final void afterInit() {

    }

}
