package dialogmanager;

import androidx.annotation.Nullable;

/**
 * A dialog that screens queue through PopupDialogManager; the queue shows it under its tag, and
 * trackers name it by its key, page tag or layout name. Each is null unless the dialog names one.
 */
public interface ManagedDialog {
    @Nullable
    default String getDialogTag() {
        return null;
    }

    @Nullable
    default String getDialogKey() {
        return null;
    }

    @Nullable
    default String getPageTag() {
        return null;
    }

    @Nullable
    default String getLayoutName() {
        return null;
    }
}
