package dialoghelpers;

import android.os.CountDownTimer;

import com.melmelor.lereader.ui.dialog.RechargeDetainmentDialog;

/**
 * The recharge-retention offer holds for one minute; when the time is up the offer is declined
 * for the user and the dialog closes. Ticks stop once the dialog is gone.
 */
public final class DetainmentCountDownTimer extends CountDownTimer {
    /** How long the retention offer is held. */
    public static final long OFFER_MILLIS = 60000L;

    public final RechargeDetainmentDialog dialog;

    public DetainmentCountDownTimer(RechargeDetainmentDialog dialog) {
        super(OFFER_MILLIS, 1000L);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!dialog.isAdded()) {
            cancel();
        }
    }

    @Override
    public void onFinish() {
        if (dialog.getOnResult() != null) {
            dialog.getOnResult().invoke(false);
        }
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
