package indicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.List;

/**
 * Shared state of the voucher tab strips: the indicators that follow it, the running slide
 * animation and the tab it is heading for. Tab clicks animate the indicators from the current tab
 * to the clicked one.
 */
public final class IndicatorState {
    public List<MagicIndicator> magicIndicators;
    public long duration;
    public Interpolator interpolator;
    public ValueAnimator animator;
    public int currentPosition;
    public Animator.AnimatorListener animatorListener;
    public ValueAnimator.AnimatorUpdateListener updateListener;

    /** Ends a slide: the indicators settle (scroll state idle). */
    public static final class AnimatorListener extends AnimatorListenerAdapter {
        public final IndicatorState state;

        public AnimatorListener(IndicatorState state) {
            this.state = state;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            for (MagicIndicator indicator : state.magicIndicators) {
                indicator.onPageScrollStateChanged(0);
            }
            state.animator = null;
        }
    }

    /** Moves the indicators along with the animated position. */
    public static final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public final IndicatorState state;

        public UpdateListener(IndicatorState state) {
            this.state = state;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float value = (float) animation.getAnimatedValue();
            int position = (int) Math.floor(value);
            for (MagicIndicator indicator : state.magicIndicators) {
                indicator.onPageScrolled(position, value - position, 0);
            }
        }
    }
}
