/*
 * Orders welfare items by reach number, ascending. For example, 3 against 10 gives -7, so 3 sorts
 * first.
 */
package app.observer;

import com.melmelor.lereader.bean.welfare.WelfareItem;

import java.util.Comparator;

public final class WelfareComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((WelfareItem) obj).getReachNum() - ((WelfareItem) obj2).getReachNum();
    }
}
