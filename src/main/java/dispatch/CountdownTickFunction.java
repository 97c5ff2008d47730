/*
 * An RxJava predicate over timer ticks. It ignores the tick value and answers only from the
 * countdown value held in the pick fragment's view model.
 */
package dispatch;

import com.melmelor.lereader.model.PickViewModel;
import com.melmelor.lereader.ui.fragment.PickFragment;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * The pick page's promotion countdown ticks while time is left.
 */
public final class CountdownTickFunction implements Predicate<Object> {
    public final PickFragment fragment;
    public final int kind;

    public CountdownTickFunction(PickFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean test(Object tick) {
        // A null value (no countdown set) or a value of zero or less gives false. For example, 5
        // gives true.
        Long left = ((PickViewModel) fragment.viewModel).countdownEvent.getValue();
        return left != null && left > 0;
    }
}
