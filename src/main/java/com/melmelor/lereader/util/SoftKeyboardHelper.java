/*
 * Watches the decor view's layout passes and treats the keyboard as open when the window's visible
 * frame is more than a quarter shorter than the decor view. The constructor registers the check at
 * once, and the listener hears only changes between open and closed. destroy unregisters the check
 * and drops the listener. showSoftKeyboard only asks for the keyboard; its opening is reported
 * through the same layout check.
 */
package com.melmelor.lereader.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows the soft keyboard and reports when it opens or closes (the visible part of the window
 * shrinks by more than a quarter while it is open).
 */
public class SoftKeyboardHelper {

    public interface OnKeyBoardChangeListener {
        void onKeyBoardChange(boolean visible);
    }

    private final Activity activity;
    private final View root;
    private OnKeyBoardChangeListener listener;
    /**
     * The last state seen; it starts false, so a first layout with the keyboard already open
     * reports true.
     */
    private boolean visible;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect frame = new Rect();
            root.getWindowVisibleDisplayFrame(frame);
            int height = root.getHeight();
            // For example, a root height of 2000 with a 1200-pixel visible frame gives 800 > 500,
            // so the keyboard counts as open; a 100-pixel system bar alone gives 100, which counts
            // as closed. A zero height before the first layout counts as closed.
            boolean nowVisible = height > 0 && height - frame.height() > height / 4;
            if (nowVisible != visible) {
                visible = nowVisible;
                // The state is updated even with no listener set, so a listener set later hears
                // only the next change.
                if (listener != null) listener.onKeyBoardChange(nowVisible);
            }
        }
    };

    public SoftKeyboardHelper(Activity activity) {
        this.activity = activity;
        this.root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setOnKeyBoardChangeListener(OnKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public void showSoftKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a request the system may decline, and the view must be able to take
        // focus for it to apply.
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void destroy() {
        // Without this call the layout check keeps running for as long as the window exists.
        root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        listener = null;
    }
}
