package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener whose end callback does nothing, for callers that need a listener but no end
 * action.
 */
public final class EmptyAnimatorEndAdapter extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animation) {
    }
}
