/*
 * Reacts to LiveData events for the view-pager container, with the action fixed by the eventType
 * given at construction. Type 0 dismisses signSurpriseDialog if it exists. Any other type pops
 * navigation back to the container and clicks the tab whose index arrives as the event value.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.MyNavHostFragment;

import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.FragmentViewpagerContainerBinding;
import com.melmelor.lereader.ui.fragment.ViewPagerContainerFragment;

public final class ContainerEventObserver implements Observer {
    public final int eventType;
    public final ViewPagerContainerFragment fragment;

    public ContainerEventObserver(ViewPagerContainerFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (eventType) {
            case 0: {
                if (fragment.signSurpriseDialog != null) {
                    fragment.signSurpriseDialog.dismissSafely();
                }
                break;
            }
            default: {
                int i = ViewPagerContainerFragment.DEFAULT_TAB_INDEX;
                NavController navController = MyNavHostFragment.findNavController(fragment);
                // Popping with inclusive false keeps containerFragment on the back stack, so the
                // tab click reaches a visible container. The event value must be an Integer, or
                // the cast on the next line throws.
                navController.popBackStack(R.id.containerFragment, false);
                ((FragmentViewpagerContainerBinding) fragment.binding).mainIndicator.clickTab((Integer) o);
                break;
            }
        }
    }
}
