/*
 * Lets a Long through while it is at most threshold + 1. With threshold 3, the value 4 passes and
 * 5 fails.
 */
package app.observer;

import io.reactivex.rxjava3.functions.Predicate;

public final class CountdownPredicate implements Predicate {
    public final int threshold;

    public CountdownPredicate(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public final boolean test(Object obj) {
        return ((Long) obj).longValue() <= ((long) (this.threshold + 1));
    }
}
