/*
 * VIP-expiry dialog managed under the key "vip_expire". initData formats the static price into the
 * vip_expire_message string and registers a launcher whose result is ignored.
 */
package com.melmelor.lereader.ui.dialog;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.DialogVipExpireBinding;

import dialogmanager.ManagedDialog;

public class ReadVipExpireDialog extends BaseDialog<DialogVipExpireBinding> implements ManagedDialog {

    /**
     * Static, so one value is shared by every instance, and it must be set before initData.
     */
    public static double price;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_vip_expire;
    }

    @Override
    public void initData() {
        // Divided in double arithmetic, so 499 becomes "$4.99" and 500 becomes "$5.0".
        String limit = "$" + price / 100;
        String string = getString(R.string.vip_expire_message, limit);
        binding.messageText.setText(string);

        binding.setVariable(22, new ClickHandler());

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

        });
    }

    public final class ClickHandler {
        public final ReadVipExpireDialog outer = ReadVipExpireDialog.this;



    }

    @Nullable
    @Override
    public String getDialogKey() {
        return "vip_expire";
    }
}
