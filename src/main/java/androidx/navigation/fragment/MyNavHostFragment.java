package androidx.navigation.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import java.util.List;

/**
 * The app's nav host (R.id.nav_host in activity_main, holding nav_main). Screens reach their
 * NavController through MyNavHostFragment.findNavController, and MainActivity, FragmentFinder and
 * PageRouterHelper recognise the host by this type. A screen pushed over another is added on top
 * and the one below is hidden (and paused), not replaced, so it keeps its view and its observers
 * and shows again as it was when the pushed screen is popped.
 */
public class MyNavHostFragment extends NavHostFragment {

    @NonNull
    @Override
    protected Navigator<? extends FragmentNavigator.Destination> createFragmentNavigator() {
        return new KeepingNavigator(requireContext(), getChildFragmentManager(), getId());
    }

    @Navigator.Name("fragment")
    static final class KeepingNavigator extends FragmentNavigator {
        private final Context context;
        private final FragmentManager fragmentManager;
        private final int containerId;

        KeepingNavigator(Context context, FragmentManager fragmentManager, int containerId) {
            super(context, fragmentManager, containerId);
            this.context = context;
            this.fragmentManager = fragmentManager;
            this.containerId = containerId;
        }

        /** The start destination goes in as FragmentNavigator puts it; each later one is added over the current one. */
        @Override
        public void navigate(@NonNull List<NavBackStackEntry> entries, @Nullable NavOptions navOptions,
                             @Nullable Navigator.Extras navigatorExtras) {
            if (fragmentManager.isStateSaved() || getState().getBackStack().getValue().isEmpty()) {
                super.navigate(entries, navOptions, navigatorExtras);
                return;
            }
            Fragment below = fragmentManager.getPrimaryNavigationFragment();
            for (NavBackStackEntry entry : entries) {
                String className = ((Destination) entry.getDestination()).getClassName();
                Fragment fragment = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), className);
                fragment.setArguments(entry.getArguments());
                FragmentTransaction ft = fragmentManager.beginTransaction();
                if (below != null) {
                    ft.hide(below).setMaxLifecycle(below, Lifecycle.State.STARTED);
                }
                ft.add(containerId, fragment, entry.getId()).setPrimaryNavigationFragment(fragment)
                        .setReorderingAllowed(true).addToBackStack(entry.getId()).commit();
                getState().pushWithTransition(entry);
                below = fragment;
            }
        }
    }
}
