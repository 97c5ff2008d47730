package com.melmelor.lereader.wiget.brvah;

import android.app.Dialog;
import android.view.View;

import com.melmelor.lereader.ui.fragment.LibraryFragment;

/**
 * Confirm button of the bookshelf's delete dialog (kind 2): owner is the fragment's click handler
 * and payload the dialog, which closes before the checked books are removed.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DialogClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        ((Dialog) payload).dismiss();
        ((LibraryFragment.ClickHandler) owner).outer.deleteCheckedBooks();
    }
}
