/*
 * Builds a dialog registered under the key "discount". On setup it makes the close button dismiss
 * the dialog, sends both action buttons to this class's click handler, and sets the title and
 * second button text. It then shows the content layout, hides the coin layout, and reports a show
 * event to the tracker.
 */
package com.melmelor.lereader.ui.dialog;

import android.view.View;

import androidx.annotation.Nullable;

import com.melmelor.lereader.databinding.DialogDiscountBinding;
import com.melmelor.lereader.util.tracker.TrackerFactory;

import dialogmanager.ManagedDialog;

public class DiscountDialog extends BaseDialog<DialogDiscountBinding> implements View.OnClickListener, ManagedDialog {

    @Override
    public final int getLayoutId() {
        return 2131558495;
    }

    @Override
    @Nullable
    public final String getDialogKey() {
        return "discount";
    }

    @Override
    public final void onClick(View view) {
        view.getId();
    }

    @Override
    public final void initData() {

        ((DialogDiscountBinding) binding).closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Dismissing while allowing state loss lets the close button work even after the
                // host has saved its state.
                dismissAllowingStateLoss();
            }
        });
        ((DialogDiscountBinding) binding).firstButtonView.setOnClickListener(this);
        ((DialogDiscountBinding) binding).secondButtonView.setOnClickListener(this);

        ((DialogDiscountBinding) binding).titleView.setText(getString(2131952443));
        ((DialogDiscountBinding) binding).secondButtonView.setText(2131952366);
        // Show the discount section and hide the coin section
        ((DialogDiscountBinding) binding).contentLayout.setVisibility(View.VISIBLE);
        ((DialogDiscountBinding) binding).coinLayout.setVisibility(View.GONE);

        // The show event is reported only after all views are set up, once per call to initData.
        TrackerFactory.INSTANCE.trackAction(null, "discountDialogShow");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

}
