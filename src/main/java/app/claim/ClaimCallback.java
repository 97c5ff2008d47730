package app.claim;

import com.melmelor.lereader.ui.dialog.WelfareJumpAdDialog;
import com.melmelor.lereader.ui.fragment.WelfareFragment;

/**
 * Callback of the welfare page's jump dialog: it carries the page and the dialog to the dialog's
 * claim button, which acts on both.
 */
public final class ClaimCallback implements WelfareJumpAdDialog.WelfareCallback {
    public final WelfareFragment fragment;
    public final WelfareJumpAdDialog dialog;

    public ClaimCallback(WelfareFragment fragment, WelfareJumpAdDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
