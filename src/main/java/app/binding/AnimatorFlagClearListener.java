/*
 * Sets the shared AtomicBoolean back to false when an animation ends; Android also calls
 * onAnimationEnd after a cancel, so cancelling clears it too.
 */
package app.binding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AnimatorFlagClearListener extends AnimatorListenerAdapter {
    public final AtomicBoolean flag;

    public AnimatorFlagClearListener(AtomicBoolean flag) {
        this.flag = flag;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        flag.set(false);
    }
}
