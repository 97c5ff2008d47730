/*
 * A MarkGuideDialog callback that, when confirmed, makes the owner's fragment navigate to the
 * item_welfare destination.
 */
package com.melmelor.lereader.ui.fragment;

import androidx.annotation.NonNull;

import com.melmelor.lereader.R;
import com.melmelor.lereader.ui.dialog.MarkGuideDialog;

public final class ViewPagerGuideListener implements MarkGuideDialog.Callback {
    @NonNull
    public final ViewPagerContainerOwner owner;

    public ViewPagerGuideListener(@NonNull ViewPagerContainerOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        owner.fragment.navigateTo(R.id.item_welfare);
    }
}
