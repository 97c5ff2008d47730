/*
 * Shows the welfare ad-jump dialog in one of four layouts chosen by a WelfareStatus. onCreate
 * copies status and watchStr from the arguments into static fields, and initData reads them.
 * JUST_OK hides the confirm, ad, watch and reclaim views and shows the continue text. WATCH_AD and
 * CONTINUE set different resource strings. Any other value, DEFAULT included, logs an ad alert
 * show event and puts watchStr in the close text. dismissSafely closes only while attached to a
 * live activity.
 */
package com.melmelor.lereader.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.DialogWelfareJumpAdBinding;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

public class WelfareJumpAdDialog extends BaseDialog<DialogWelfareJumpAdBinding> {

    public enum WelfareStatus {
        DEFAULT,
        JUST_OK,
        WATCH_AD,
        CONTINUE
    }

    /**
     * The field is static, so the most recently created dialog with arguments sets it for all
     * instances. A dialog created without arguments keeps the old value.
     */
    public static WelfareStatus status = WelfareStatus.DEFAULT;
    public static String watchStr;

    public interface WelfareListener {
    }

    public interface WelfareCallback {
    }

    public WelfareCallback callback;

    public WelfareListener listener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_welfare_jump_ad;
    }


    @Override
    public final void initData() {
        binding.setVariable(22, new WelfareBindingHandler());
        if (status == WelfareStatus.JUST_OK) {
            binding.closeText.setText(2131951816);

            binding.confirmText.setVisibility(View.GONE);
            binding.adImage.setVisibility(View.GONE);
            binding.watchAdText.setVisibility(View.GONE);
            binding.reclaimText.setVisibility(View.GONE);

            binding.continueText.setVisibility(View.VISIBLE);

        } else if (status == WelfareStatus.WATCH_AD) {
            binding.confirmText.setText(2131951814);
            binding.closeText.setText(2131951817);

            binding.watchAdText.setText(2131951818);
            binding.reclaimText.setText(2131951819);

        } else if (status == WelfareStatus.CONTINUE) {
            binding.confirmText.setText(2131951820);
            binding.closeText.setText(2131951821);

            binding.watchAdText.setText(2131951818);
            binding.reclaimText.setText(2131951822);
        } else {
            // Only this fallback branch logs the show event; the three named statuses log nothing
            // here.
            TrackerServices.getInstance().webAdAlertSHOW();
            binding.closeText.setText(watchStr);
        }
    }

    @Override
    public final void afterInit() {

    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the status key is missing, getSerializable returns null. Null matches none of the
            // checks in initData, so the fallback branch runs.
            status = (WelfareStatus) getArguments().getSerializable("status");
            watchStr = getArguments().getString("watchStr");
        }
    }

    public final void dismissSafely() {
        if (getActivity() != null && !getActivity().isFinishing()
                && !getActivity().isDestroyed() && isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    public final class WelfareBindingHandler {
        public final WelfareJumpAdDialog dialog = WelfareJumpAdDialog.this;

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
