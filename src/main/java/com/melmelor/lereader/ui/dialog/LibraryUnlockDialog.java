/*
 * Shows the library unlock dialog. Two text views get horizontal gradients from applyGradient, and
 * when arguments are present the title is built from unlock_min_market_note with the
 * bookUnlockLimit number colored. getDialogKey returns "unlock_expire" for the dialog manager.
 */
package com.melmelor.lereader.ui.dialog;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.DialogUnlockLibraryBinding;

import dialogmanager.ManagedDialog;

public class LibraryUnlockDialog extends BaseDialog<DialogUnlockLibraryBinding> implements ManagedDialog {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_unlock_library;
    }

    @Override
    public void initData() {
        applyGradient(binding.footerText, 0);
        applyGradient(binding.subtitleText, 1);

        binding.setVariable(22, new ClickHandler());

        // Without arguments, the title keeps the text from its layout.
        if (getArguments()!=null) {
            // A missing key reads as 0.
            int bookUnlockLimit = getArguments().getInt("bookUnlockLimit");
            String str = getString(R.string.unlock_min_market_note, bookUnlockLimit);
            String strKey = String.valueOf(bookUnlockLimit);
            SpannableString spannableString = new SpannableString(str);
            // Only the first occurrence of the number's digits is colored, and the formatted
            // string must contain them. For example, limit 12 starting at offset 8 colors offsets
            // 8 to 10.
            int start = str.indexOf(strKey);
            int end = start + strKey.length();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF0004")),start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.titleText.setText(spannableString);
        }
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
    }
    /**
     * Type 0 builds a four-stop gradient that is symmetric in color, and any other type builds a
     * two-stop gradient. Both span the text size times the character count, for example 16px times
     * 20 characters gives 320px.
     */
    public static void applyGradient(TextView tv, int type) {
        float textWidth = tv.getPaint().getTextSize() * tv.getText().length();
        if (type == 0) {
            float[] positions = new float[]{0.1f, 0.3f, 0.5f, 1.0f};
            int[] colors = new int[]{0xFFFFD9E1, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFD9E1};
            Shader shader = new LinearGradient(0, 0, textWidth, 0, colors, positions, Shader.TileMode.CLAMP);
            tv.getPaint().setShader(shader);
        }else{
            float[] positions = new float[]{0f, 1.0f};
            int[] colors = new int[]{0xFFA70003, 0xFF5F0002};
            Shader shader = new LinearGradient(0, 0, textWidth, 0, colors, positions, Shader.TileMode.CLAMP);
            tv.getPaint().setShader(shader);
        }
    }

    public final class ClickHandler {
        public final LibraryUnlockDialog outer = LibraryUnlockDialog.this;

    }

    @Nullable
    @Override
    public String getDialogKey() {
        return "unlock_expire";
    }
}
