/*
 * Starts one of two header animators while a nested scroll view scrolls, using half the app screen
 * height as the threshold. A shared busy flag taken with compareAndSet lets only one animation
 * start until the flag is set back to false, which nothing here does.
 */
package app.binding;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.melmelor.lereader.util.ScreenUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScrollToggleListener implements NestedScrollView.OnScrollChangeListener {
    public final View header;
    public final AtomicBoolean busy;
    public final ObjectAnimator showAnimator;
    public final ObjectAnimator hideAnimator;

    public ScrollToggleListener(ConstraintLayout header, AtomicBoolean busy,
                                ObjectAnimator showAnimator, ObjectAnimator hideAnimator) {
        this.header = header;
        this.busy = busy;
        this.showAnimator = showAnimator;
        this.hideAnimator = hideAnimator;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                     int oldScrollX, int oldScrollY) {
        int half = ScreenUtils.getAppScreenHeight() / 2;
        int dy = scrollY - oldScrollY;
        // With half = 1000: scrollY 1200 moving down while the header is translated above 0 starts
        // showAnimator; scrollY 800 moving up with the header at 0 starts hideAnimator; anything
        // else does nothing.
        if (scrollY <= half || dy <= 0 || !(header.getTranslationY() < 0f)) {
            if (scrollY < half && dy < 0 && header.getTranslationY() == 0f) {
                if (busy.compareAndSet(false, true)) {
                    hideAnimator.start();
                }
            }
            return;
        }
        if (busy.compareAndSet(false, true)) {
            showAnimator.start();
        }
    }
}
