/*
 * Passes the fragment back-stack depth to MainActivity's exit guard on each stack change, so the
 * activity always holds the current count, which is 0 once no entries remain.
 */
package app.callbacks2;

import androidx.fragment.app.FragmentManager;

import com.melmelor.lereader.ui.activity.MainActivity;

/**
 * Keeps the activity's back-stack depth in sync.
 */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {

    public final MainActivity activity;
    public final FragmentManager fragmentManager;

    public BackStackListener(MainActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onBackStackChanged() {
        int backCount = fragmentManager.getBackStackEntryCount();
        activity.setExitGuard(backCount);
    }
}
