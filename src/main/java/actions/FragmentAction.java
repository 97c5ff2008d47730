package actions;

import com.melmelor.lereader.bean.SectionTitleBean;
import com.melmelor.lereader.model.DiscoverViewModel;
import com.melmelor.lereader.ui.fragment.HomeFragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * One tick of the home page's section countdowns: every running section loses a second; when one
 * runs out, the home list is loaded again so the ended offer leaves it.
 */
public final class FragmentAction implements Consumer<Object> {
    public final HomeFragment fragment;
    public final int kind;

    public FragmentAction(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object tick) {
        boolean ended = false;
        for (SectionTitleBean section : fragment.sectionTitles) {
            long time = section.getTime().get();
            if (time > 0) {
                section.setTime(time - 1);
                ended |= time == 1;
            }
        }
        if (ended) {
            ((DiscoverViewModel) fragment.viewModel).loadAllModules();
        }
    }
}
