/*
 * Drives the store header's weekly offer countdown. It ticks every second to show minutes and
 * seconds, and on finish it frees the activity's timer field, reloads store products and hides the
 * offer card.
 */
package app.callbacks2;

import android.os.CountDownTimer;
import android.view.View;

import com.melmelor.lereader.databinding.LayoutStoreHeaderBinding;
import com.melmelor.lereader.ui.activity.StoreActivity;

public final class StoreCountdownTimer extends CountDownTimer {
    public final LayoutStoreHeaderBinding binding;
    public final StoreActivity activity;

    public StoreCountdownTimer(StoreActivity activity, long startTime, LayoutStoreHeaderBinding binding) {
        super(startTime, 1000L);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onFinish() {
        final StoreActivity activity = this.activity;
        final LayoutStoreHeaderBinding binding = this.binding;
        // Nulling countDownTimer lets StoreHeaderObserver2 start a new timer, because it only
        // starts one while the field is null.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
        activity.viewModel.loadStoreProducts();
        binding.subWeekBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        final LayoutStoreHeaderBinding binding = this.binding;
        // Example: 125,400 ms is 125 s, which shows 02:05; an hour or more wraps, so 3,700,000 ms
        // shows 01:40.
        int seconds = (int) (millisUntilFinished / 1000L) % 60;
        int minutes = (int) (millisUntilFinished / 60000L % 60L);
        binding.subWeekBinding.secondsText.setText(String.format("%02d", seconds));
        binding.subWeekBinding.minutesText.setText(String.format("%02d", minutes));
    }
}
