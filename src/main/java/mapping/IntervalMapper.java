package mapping;

import com.melmelor.lereader.bean.SectionTitleBean;
import com.melmelor.lereader.ui.fragment.CustomTabFragment;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * A custom tab's countdown ticks while one of its shown sections still has time left.
 */
public final class IntervalMapper implements Predicate<Object> {
    public final CustomTabFragment fragment;
    public final int kind;

    public IntervalMapper(CustomTabFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean test(Object tick) {
        for (SectionTitleBean section : fragment.sectionTitles) {
            if (section.getTime().get() > 0) {
                return true;
            }
        }
        return false;
    }
}
