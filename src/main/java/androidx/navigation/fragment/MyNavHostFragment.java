package androidx.navigation.fragment;

/**
 * The app's nav host (R.id.nav_host in activity_main, holding nav_main). Screens reach their
 * NavController through MyNavHostFragment.findNavController, and MainActivity, FragmentFinder and
 * PageRouterHelper recognise the host by this type; navigation itself is NavHostFragment's.
 */
public class MyNavHostFragment extends NavHostFragment {
}
