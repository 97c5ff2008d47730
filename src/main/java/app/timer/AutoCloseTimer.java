package app.timer;

import android.os.CountDownTimer;

import com.melmelor.lereader.databinding.DialogFirstTopUpBinding;
import com.melmelor.lereader.ui.dialog.FirstTopUpDialog;

/**
 * Close countdown of the first top-up offer: the seconds left show in the close label, and when
 * they run out while the offer is still added the host is told and the offer closes.
 */
public final class AutoCloseTimer extends CountDownTimer {
    /** How long the offer stays open unless the user acts. */
    public static final long OPEN_MILLIS = 5000L;

    public final FirstTopUpDialog dialog;

    public AutoCloseTimer(FirstTopUpDialog dialog) {
        super(OPEN_MILLIS, 1000L);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        dialog.countdownMillis = millisUntilFinished;
        DialogFirstTopUpBinding binding = dialog.binding;
        if (binding != null) {
            binding.tvCloseCount.setText(String.valueOf((millisUntilFinished + 999L) / 1000L));
        }
    }

    @Override
    public void onFinish() {
        dialog.countdownMillis = 0L;
        dialog.isCountingDown = false;
        dialog.countDownTimer = null;
        if (dialog.dismissListener2 != null && dialog.isAdded()) {
            dialog.dismissListener2.onTimeout();
        }
        dialog.dismissSafely();
    }
}
