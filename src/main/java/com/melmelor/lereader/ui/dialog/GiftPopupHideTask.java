/*
 * Runnable that closes the gift popup's content and then reports completion. First it makes the
 * content layout invisible when a binding is present. Then it calls the dialog's reward callback
 * onDone when one is set. Each step is null-checked, so the task still runs to the end after the
 * binding is released or when no callback was given.
 */
package com.melmelor.lereader.ui.dialog;

import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.databinding.PopupGiftBinding;

/**
 * 隐藏弹窗并回调 onDone
 */
public final class GiftPopupHideTask implements Runnable {
    public final GiftDialog dialog;

    public GiftPopupHideTask(GiftDialog giftDialog) {
        this.dialog = giftDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GiftDialog giftDialog = this.dialog;
        ViewDataBinding binding = giftDialog.binding;
        // The value 4 is View.INVISIBLE, so the content stops showing but keeps its place in the
        // layout.
        if (binding != null) {
            ((PopupGiftBinding) binding).contentLayout.setVisibility(4);
        }
        // The callback is read after the view is hidden, so onDone always sees the popup already
        // closed.
        GiftDialog.RewardCallback callback = giftDialog.callback;
        if (callback != null) {
            callback.onDone();
        }
    }
}
