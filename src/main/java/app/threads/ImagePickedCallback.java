package app.threads;

import com.melmelor.lereader.ui.activity.ReadActivity;

import listeners.DialogDismissCallback;

/**
 * The reader's gift dialog was closed: the reader goes back to full screen, as dialogs bring the
 * system bars back.
 */
public final class ImagePickedCallback implements DialogDismissCallback {
    public final ReadActivity activity;
    public final int kind;

    public ImagePickedCallback(ReadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
        if (!activity.isFinishing()) {
            activity.hideSystemBars();
        }
    }
}
