/*
 * When a dialog is dismissed, asks the GiftRankFragment view model to load the rank again for the
 * fragment's bookId.
 */
package com.melmelor.lereader.ui.fragment;

import listeners.DialogDismissCallback;

/**
 * Invoked when the gift-rank popup is dismissed: reloads the gift rank.
 */
public final class GiftRankDismissListener implements DialogDismissCallback {
    public final GiftRankFragment.GiftRankPlaceholder holder;

    public GiftRankDismissListener(GiftRankFragment.GiftRankPlaceholder holder) {
        this.holder = holder;
    }

    @Override
    public final void onDismiss() {
        GiftRankFragment fragment = holder.outer;
        int tab = GiftRankFragment.defaultTab;
        fragment.viewModel.loadRank(fragment.bookId);
    }
}
