package dialogmanager;

import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

/**
 * The dialog's window is made not focusable before it shows, so showing it does not bring the
 * system bars back; once shown it takes focus again so it can be used.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Window window;

    public DialogShowListener(Window window) {
        this.window = window;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
