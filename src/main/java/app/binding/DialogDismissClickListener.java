package app.binding;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.melmelor.lereader.ui.activity.CommentCommentActivity;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.activity.StoreActivity;

import app.callbacks2.StoreHeaderClickListener;

/**
 * Close-type clicks; the target's type decides: a dialog or dialog fragment is dismissed, the comment page and the
 * reader's close button leave their screen, and the store's week-pass entrance opens the
 * subscription page.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogDismissClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof Dialog) {
            ((Dialog) target).dismiss();
        } else if (target instanceof DialogFragment) {
            ((DialogFragment) target).dismissAllowingStateLoss();
        } else if (target instanceof CommentCommentActivity) {
            ((CommentCommentActivity) target).finish();
        } else if (target instanceof ReadActivity) {
            ((ReadActivity) target).finish();
        } else {
            StoreActivity activity = (StoreActivity) target;
            StoreHeaderClickListener.openSubscription(activity);
        }
    }
}
