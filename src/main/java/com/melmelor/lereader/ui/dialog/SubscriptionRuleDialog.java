/*
 * Shows the subscription rules. The price given to newInstance in hundredths is displayed as a
 * dollar amount per period, the body comes from resources, and the title joins two resource
 * strings whose second part is red and clickable. Tapping that part opens the store's subscription
 * management page in the store app and dismisses the dialog. If the launch throws, the dialog
 * closes and a short toast is shown instead.
 */
package com.melmelor.lereader.ui.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.DialogSubRuleBinding;
import com.melmelor.lereader.util.ToastUtils;

import dialogmanager.ManagedDialog;

public class SubscriptionRuleDialog extends BaseDialog<DialogSubRuleBinding> implements ManagedDialog {
    public static SubscriptionRuleDialog newInstance(long servicePrice) {
        SubscriptionRuleDialog dialog = new SubscriptionRuleDialog();
        Bundle bundle = new Bundle();
        // The price is stored with putSerializable as a boxed Long and read back with getLong,
        // which works because the stored object is a Long.
        bundle.putSerializable("price", servicePrice);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public final String getPageTag() {
        return "show_sub_rule";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_sub_rule;
    }

    @Override
    public final void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            long price = arguments.getLong("price", 0);
            // The price is in hundredths, so 499 prints as USD$4.99 followed by a slash and a
            // resource string. Without arguments the label keeps its layout text.
            binding.closeView.setText(String.format("USD$%.2f/%s", (float)price/100, getString(2131951987)));
        }

        binding.setVariable(22, new SubscriptionRuleBindingHandler());

        binding.bodyView.setText(getString(2131952025));

        String desc = getString(2131952028);
        String manage = getString(2131952042);
        String content = desc + manage;
        SpannableString spannableString = new SpannableString(content);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF2242"));
        // The colour covers exactly the manage part, from the end of desc to the end of content.
        spannableString.setSpan(colorSpan, desc.length(), desc.length() + manage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                try {
                    // Setting the package restricts the intent to the store app. If that app is
                    // missing, startActivity throws ActivityNotFoundException and the catch below
                    // runs.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"));
                    intent.setPackage("com.android.vending");
                    startActivity(intent);
                    dismissAllowingStateLoss();
                } catch (Exception e) {
                    dismissAllowingStateLoss();
                    ToastUtils.showShort(getString(2131952686));
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF2242"));
            }
        };
        // The click span covers the same range as the colour span, since desc.length() +
        // manage.length() equals the full string's length.
        spannableString.setSpan(clickableSpan, desc.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.titleView.setText(spannableString);
        // Without LinkMovementMethod, taps never reach the ClickableSpan's onClick.
        binding.titleView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final class SubscriptionRuleBindingHandler {
        public final SubscriptionRuleDialog dialog = SubscriptionRuleDialog.this;

    }

}
