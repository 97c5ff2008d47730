/*
 * Counts down from now to the next local midnight in one-second ticks, writing the time left into
 * the dialog's binding, then clears the dialog's timer reference and dismisses it.
 */
package countdown;

import android.os.CountDownTimer;

import com.melmelor.lereader.databinding.DialogSignSurpriseBinding;
import com.melmelor.lereader.ui.dialog.SignSurpriseDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * The check-in surprise offer lasts until the end of the day: hours show on the left, minutes and
 * seconds on the right; at midnight the offer closes.
 */
public final class SignSurpriseCountDownTimer extends CountDownTimer {
    public final SignSurpriseDialog dialog;

    public SignSurpriseCountDownTimer(SignSurpriseDialog dialog) {
        super(millisToMidnight(), 1000L);
        this.dialog = dialog;
    }

    static long millisToMidnight() {
        Calendar midnight = Calendar.getInstance();
        // Moves to tomorrow and zeroes the clock fields, giving the coming midnight in the default
        // time zone.
        midnight.add(Calendar.DAY_OF_YEAR, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        return midnight.getTimeInMillis() - System.currentTimeMillis();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        DialogSignSurpriseBinding binding = dialog.binding;
        // Ticks that arrive while the dialog has no binding are skipped.
        if (binding == null) {
            return;
        }
        long seconds = millisUntilFinished / 1000L;
        // Hours go to the left text and minutes:seconds to the right; e.g. 5385 s left shows "01"
        // and "29:45".
        binding.leftTimeText.setText(String.format(Locale.US, "%02d", seconds / 3600));
        binding.rightTimeText.setText(String.format(Locale.US, "%02d:%02d", seconds / 60 % 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        dialog.countDownTimer = null;
        dialog.dismissSafely();
    }
}
