/*
 * Counts down in one-second ticks to the end time of the dialog's static product, writing hh:mm:ss
 * into the binding, then clears the dialog's timer reference and dismisses the dialog if it is
 * still added.
 */
package countdown;

import android.os.CountDownTimer;

import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.databinding.DialogWeeklySubBinding;
import com.melmelor.lereader.ui.dialog.WeeklySubscriptionDialog;

import java.util.Locale;

/**
 * The weekly "read freely" offer ends at its product's countdown end (epoch seconds); the time
 * left shows as hh:mm:ss and the offer closes when it is over.
 */
public final class WeeklySubscriptionCountDownTimer extends CountDownTimer {
    public final WeeklySubscriptionDialog dialog;

    public WeeklySubscriptionCountDownTimer(WeeklySubscriptionDialog dialog) {
        super(millisLeft(WeeklySubscriptionDialog.product), 1000L);
        this.dialog = dialog;
    }

    static long millisLeft(ProductBean product) {
        if (product == null) {
            return 0L;
        }
        // Seconds become milliseconds and a time already past clamps to 0; a missing product also
        // gives 0.
        return Math.max(0L, product.getCountdownEnd() * 1000L - System.currentTimeMillis());
    }

    @Override
    public void onTick(long millisUntilFinished) {
        DialogWeeklySubBinding binding = dialog.binding;
        if (binding == null) {
            return;
        }
        long seconds = millisUntilFinished / 1000L;
        // Hours are not wrapped at 24: 90061 s shows "25:01:01".
        binding.descriptionText.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        dialog.countDownTimer = null;
        // Only an added dialog is dismissed; dismissAllowingStateLoss also works after the host's
        // state has been saved.
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
