/*
 * Routes a LiveData change to one of five screen updates chosen by caseId, casting target to the
 * screen that case expects. The updates are splash ads on the login screen, purchase follow-up on
 * the store, a detail label toggle, marking all system notifications read, and a search hint.
 * Cases 0 and 1 ignore the incoming value, and the others cast it to Boolean or String.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import com.melmelor.lereader.bean.MessageBean;
import com.melmelor.lereader.databinding.DataBindingFragment;
import com.melmelor.lereader.databinding.FragmentBookDetailBinding;
import com.melmelor.lereader.databinding.FragmentSearchBinding;
import com.melmelor.lereader.databinding.FragmentSystemNotificationBinding;
import com.melmelor.lereader.model.AppViewModel;
import com.melmelor.lereader.model.StoreViewModel;
import com.melmelor.lereader.ui.activity.LoginActivity;
import com.melmelor.lereader.ui.activity.StoreActivity;
import com.melmelor.lereader.ui.adapter.SystemNotificationAdapter;
import com.melmelor.lereader.ui.fragment.DetailFragment;
import com.melmelor.lereader.ui.fragment.MessageCenterFragment;
import com.melmelor.lereader.ui.fragment.SearchFragment;
import com.melmelor.lereader.util.ToastUtils;

public final class MultiCaseObserver implements Observer {

    public final int caseId;
    public final Object target;

    public MultiCaseObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        switch (caseId) {
            case 0: {
                LoginActivity activity = (LoginActivity) target;
                ((AppViewModel) activity.getAppViewModel()).loadSplashAds();
                break;
            }
            case 1: {
                StoreActivity activity = (StoreActivity) target;
                StoreViewModel viewModel = (StoreViewModel) activity.viewModel;
                // Both branches show the same toast. Entry source 1 sets isSubscribing and leaves
                // the screen through onBackPressed, while any other source stays and reloads the
                // store products.
                if (viewModel.entrySource == 1) {
                    ToastUtils.showLong(activity.getString(2131952530));
                    viewModel.isSubscribing = true;
                    activity.onBackPressed();
                } else {
                    ToastUtils.showLong(activity.getString(2131952530));
                    activity.viewModel.loadStoreProducts();
                }
                break;
            }
            case 2: {
                Boolean value = (Boolean) data;
                DetailFragment fragment = (DetailFragment) target;
                // true and false choose between two string resources for the detail label.
                if (value) {
                    ((FragmentBookDetailBinding) fragment.binding).labelText.setText(
                            fragment.getResources().getString(2131951697)
                    );
                } else {
                    ((FragmentBookDetailBinding) fragment.binding).labelText.setText(
                            fragment.getResources().getString(2131951699)
                    );
                }
                break;
            }
            case 3: {
                Boolean allRead = (Boolean) data;
                MessageCenterFragment fragment = (MessageCenterFragment) target;
                DataBindingFragment systemFragment = fragment.systemNotificationFragment;
                // Nothing happens until the message center has a system notification fragment and
                // the value is true. A false value never unmarks messages.
                if (systemFragment == null || !allRead) {
                    return;
                }

                try {
                    SystemNotificationAdapter adapter =
                            (SystemNotificationAdapter)
                                    ((FragmentSystemNotificationBinding) systemFragment.binding).mAdapter;
                    for (MessageBean bean : adapter.getData()) {
                        // Each message is set to read state 1, and the whole list is redrawn once
                        // afterwards. A failed cast or missing adapter data is swallowed by the
                        // empty catch.
                        bean.isRead.set(1);
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
                break;
            }
            // Any caseId other than 0 to 3 lands here and passes the string to the search hint
            // layout.
            default: {
                String key = (String) data;
                SearchFragment fragment = (SearchFragment) target;
                ((FragmentSearchBinding) fragment.binding).autoHintLayout.setHint(key, true);
                break;
            }
        }
    }
}
