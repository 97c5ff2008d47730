package app.callbacks;

import com.melmelor.lereader.ui.dialog.WelfareJumpAdDialog;
import com.melmelor.lereader.ui.fragment.WelfareFragment;

/**
 * Listener of the welfare page's jump dialog: it carries the page and the dialog to the dialog's
 * action button, which acts on both (watch the ad, reopen, or open the link).
 */
public final class FragmentCallback implements WelfareJumpAdDialog.WelfareListener {
    public final WelfareFragment fragment;
    public final WelfareJumpAdDialog dialog;

    public FragmentCallback(WelfareFragment fragment, WelfareJumpAdDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
