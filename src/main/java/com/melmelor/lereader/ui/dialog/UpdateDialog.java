/*
 * Shows the update prompt. A non-empty content argument replaces the title text, the message text
 * opens this app's store listing, and the action text just dismisses. Opening the listing tries
 * the store app through a market link first, then the web listing. If both launches throw, the
 * dialog dismisses and shows a short toast.
 */
package com.melmelor.lereader.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.DialogUpdateBinding;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.ToastUtils;

/**
 * 升级弹窗
 */
public class UpdateDialog extends BaseDialog<DialogUpdateBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    public final void initData() {
        Bundle args = getArguments();
        if (args != null) {
            String content = args.getString("content");
            if (!StringUtils.isEmpty(content)) {
                binding.titleText.setText(content);
            }
        }

        binding.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = binding.messageText.getContext();
                try {
                    // The package name in the link is this app's own, taken from the view's
                    // context. The intent is limited to the store app, so the launch throws when
                    // that app is absent and the web fallback runs.
                    Intent gpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                    gpIntent.setPackage("com.android.vending");
                    startActivity(gpIntent);
                    dismissAllowingStateLoss();
                } catch (Exception e) {
                    try {
                        // The fallback intent sets no package, so any app that handles web links
                        // can take it. It starts from the view's context rather than the fragment.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                        dismissAllowingStateLoss();
                    } catch (Exception e2) {
                        dismissAllowingStateLoss();
                        ToastUtils.showShort(getString(2131952686));
                    }
                }
            }
        });

        binding.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }
}
