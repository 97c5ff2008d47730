/*
 * Clears the shared AtomicBoolean in onAnimationEnd, which also runs after cancel, so the flag
 * never stays true past an animation's end.
 */
package app.binding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AnimatorFlagResetListener extends AnimatorListenerAdapter {
    public final AtomicBoolean flag;

    public AnimatorFlagResetListener(AtomicBoolean flag) {
        this.flag = flag;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        flag.set(false);
    }
}
