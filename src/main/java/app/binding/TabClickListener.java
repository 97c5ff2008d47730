/*
 * Handles a tap on a voucher tab title. When the tapped index differs from the shared
 * IndicatorState's current position, it notifies the navigator of each MagicIndicator and animates
 * a float from the current or in-flight position to the tapped one, using the state's listeners,
 * interpolator and duration. All listeners made by one VoucherTabItem share that state, so the
 * animator and currentPosition carry from tap to tap. Every tap, including one on the current tab,
 * posts its position to the view model's toastEvent.
 */
package app.binding;

import android.animation.ValueAnimator;
import android.view.View;

import com.melmelor.lereader.model.VoucherViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TabClickListener implements View.OnClickListener{

    public final VoucherTabItem holder;
    public final int position;

    public TabClickListener(VoucherTabItem holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (holder.state.currentPosition != position) {
            // The value 2 matches ViewPager's settling state. It is sent only when no animation is
            // running, so a quick second tap mid-move does not send it again.
            if (holder.state.animator == null || !holder.state.animator.isRunning()) {
                for (MagicIndicator mi : holder.state.magicIndicators) {
                    if (mi.getNavigator() != null) {
                        mi.getNavigator().onPageScrollStateChanged(2);
                    }
                }
            }
            for (MagicIndicator mi : holder.state.magicIndicators) {
                if (mi.getNavigator() != null) {
                    mi.getNavigator().onPageSelected(position);
                }
            }
            // Starting from the in-flight value keeps the motion smooth: a move from 0 to 2
            // stopped at 1.4 and retargeted to 3 runs from 1.4 to 3. The old animator is cancelled
            // before being replaced.
            float from = holder.state.currentPosition;
            if (holder.state.animator != null) {
                from = (float) holder.state.animator.getAnimatedValue();
                holder.state.animator.cancel();
                holder.state.animator = null;
            }
            holder.state.animator = new ValueAnimator();
            holder.state.animator.setFloatValues(from, position);
            holder.state.animator.addUpdateListener(holder.state.updateListener);
            holder.state.animator.addListener(holder.state.animatorListener);
            holder.state.animator.setInterpolator(holder.state.interpolator);
            holder.state.animator.setDuration(holder.state.duration);
            holder.state.animator.start();
            // The position is updated at the start, not at animation end, so a tap on the same
            // target during the animation is ignored.
            holder.state.currentPosition = position;
        }
        ((VoucherViewModel.VoucherListenerImpl)holder.callback).viewModel.toastEvent.setValue(position);
    }
}
