/*
 * Shows the unlock-back dialog from dialog_unlock_back under the dialog-manager key
 * "unlockBack_expire". initData paints messageText with a horizontal three-stop gradient and binds
 * a ClickHandler that holds only a reference to the dialog.
 */
package com.melmelor.lereader.ui.dialog;

import listener.ReaderHost;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.DialogUnlockBackBinding;

import dialogmanager.ManagedDialog;

public class LibraryUnlockBackDialog extends BaseDialog<DialogUnlockBackBinding> implements ManagedDialog {
    public ReaderHost unlockListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_unlock_back;
    }

    @Override
    public void initData() {
        // 渐变文字
        TextView tv = binding.messageText;
        // The gradient width is estimated as text size times character count. For example, 14px
        // text with 10 characters gives 140px, and past that width CLAMP keeps the last color.
        float textWidth = tv.getPaint().getTextSize() * tv.getText().length();
        // Positions pair with colors by index. Text before 0.1 of the width keeps the first color.
        float[] positions = new float[]{0.1f, 0.3f, 1.0f};
        int[] colors = new int[]{0xFFFF932E, 0xFFFF2C95, 0xFFCD33FF};
        Shader shader = new LinearGradient(0, 0, textWidth, 0, colors, positions, Shader.TileMode.CLAMP);
        tv.getPaint().setShader(shader);


        binding.setVariable(22, new ClickHandler());

        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
    }

    @Nullable
    @Override
    public String getDialogKey() {
        // This key identifies the dialog to the dialog manager.
        return "unlockBack_expire";
    }

    public final class ClickHandler {
        public final LibraryUnlockBackDialog outer = LibraryUnlockBackDialog.this;

    }
}
