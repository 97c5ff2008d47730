package actions;

import android.os.Handler;
import android.os.Looper;

import com.melmelor.lereader.ui.dialog.CheckInSuccessDialog;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The check-in success dialog closes by itself when its timer fires; the close runs on the main
 * thread, since the timer fires on a worker.
 */
public final class TimerAction implements Consumer<Object> {
    public final CheckInSuccessDialog dialog;
    public final int kind;

    public TimerAction(CheckInSuccessDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void accept(Object tick) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (dialog.isAdded()) {
                dialog.dismissAllowingStateLoss();
            }
        });
    }
}
