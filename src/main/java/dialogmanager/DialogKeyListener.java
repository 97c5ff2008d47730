package dialogmanager;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

/**
 * Back key on a queued dialog: a cancelable dialog closes through its fragment (so the queue
 * hears of it); a dialog that is not cancelable keeps the key.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final DialogFragment fragment;

    public DialogKeyListener(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP && fragment.isCancelable() && fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }
        return true;
    }
}
