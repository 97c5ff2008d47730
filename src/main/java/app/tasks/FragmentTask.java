package app.tasks;

import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.PopupBean;
import com.melmelor.lereader.model.DiscoverNewViewModel;
import com.melmelor.lereader.ui.fragment.DiscoverFragment;

/**
 * Runs after the discover page resumes: the popup list may have changed meanwhile, so whether
 * there is a popup of type 1 to offer is worked out again.
 */
public final class FragmentTask implements Runnable {
    public final DiscoverFragment fragment;
    public final int kind;

    public FragmentTask(DiscoverFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean hasPopup = false;
        if (App.popupList != null) {
            for (PopupBean popup : App.popupList) {
                if (popup.getPopupType() == 1) {
                    hasPopup = true;
                    break;
                }
            }
        }
        ((DiscoverNewViewModel) fragment.viewModel).loadError.setValue(hasPopup);
    }
}
