/*
 * Serves three separate screens, picked by mode, and casts host and target to different types in
 * each branch. Mode 0 syncs the reader's chapter index with the current position, and mode 1
 * refreshes the profile screen and push records. Any other mode starts a purchase from the pager's
 * activity. A mode passed with the wrong host or target types throws ClassCastException.
 */
package app.callbacks2;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.observer.MainPushObserver;

import com.melmelor.lereader.databinding.ActivityReadBinding;
import com.melmelor.lereader.databinding.FragmentProfileBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.MainViewModel;
import com.melmelor.lereader.model.ProfileViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.adapter.IndexAdapter;
import com.melmelor.lereader.ui.fragment.ProfileFragment;
import com.melmelor.lereader.ui.fragment.ViewPagerContainerFragment;

public final class ReadSharedObserver implements Observer {

    public final int mode;

    public final Object host;

    public final Object target;

    public ReadSharedObserver(int mode, Object host, Object target) {
        this.mode = mode;
        this.host = host;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = this.target;
        Object host = this.host;
        switch (this.mode) {
            case 0:
                // The list scrolls only while the drawer is open, but the selected position is
                // stored on the IndexAdapter in both cases.
                if (((ActivityReadBinding) ((ReadActivity) host).binding).drawerLayout.isOpen()) {
                    ((ActivityReadBinding) ((ReadActivity) host).binding).recyclerView.smoothScrollToPosition(((Integer) obj).intValue());
                }
                ((IndexAdapter) target).selectedPosition = ((Integer) obj).intValue();
                return;
            case 1:
                ((ProfileViewModel) ((ProfileFragment) host).viewModel).loadProfile();
                // Push records are fetched through RetrofitService and handed to MainPushObserver
                // together with the MainViewModel target.
                RetrofitService.getInstance().userPushRecord().subscribe(new MainPushObserver((MainViewModel) target));
                ((FragmentProfileBinding) ((ProfileFragment) host).binding).adapter.notifyDataSetChanged();
                return;
            default:
                FragmentActivity fragmentActivity = ((ViewPagerContainerFragment) host).getActivity();
                ((MainViewModel) target).launchPurchase(fragmentActivity, false);
                return;
        }
    }
}
