/*
 * Predicate over bulk-unlock items that accepts only items whose isSelectable value is 0.
 */
package app.observer;

import com.melmelor.lereader.bean.BulkunlockBean;

import java.util.function.Predicate;

public final class SelectableUnlockPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return ((BulkunlockBean.UnlockItem) obj).getIsSelectable() == 0;
    }
}
