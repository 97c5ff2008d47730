package listeners;

/**
 * Told when a dialog built on BaseDialog has been dismissed.
 */
public interface DialogDismissCallback {
    void onDismiss();
}
