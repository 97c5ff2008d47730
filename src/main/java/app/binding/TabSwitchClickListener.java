package app.binding;

import android.os.Bundle;
import android.view.View;

import com.melmelor.lereader.bean.welfare.WelfareItem;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.ui.activity.StoreActivity;
import com.melmelor.lereader.ui.activity.SubscriptionActivity;
import com.melmelor.lereader.ui.dialog.TaskCenterRulesDialog;
import com.melmelor.lereader.ui.fragment.DetailFragment;
import com.melmelor.lereader.ui.fragment.WelfareFragment;

import java.util.List;

import app.callbacks2.StoreHeaderClickListener;

/**
 * Click shared by several screens; kind picks the target's type and action: 4 the store's quarter
 * card, 5 the subscription page's close button, 6 the cancel button of the detail page's leave
 * dialog, 7 the welfare page's rules button, 8 the welfare header's verify button.
 */
public final class TabSwitchClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TabSwitchClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                new StoreHeaderClickListener((StoreActivity) target, StoreHeaderClickListener.PREMIUM_QUARTER).onClick(view);
                break;
            case 5:
                ((SubscriptionActivity) target).onBackPressed();
                break;
            case 6: {
                DetailFragment fragment = (DetailFragment) target;
                if (fragment.alertDialog != null) {
                    fragment.alertDialog.dismiss();
                }
                break;
            }
            case 7: {
                // The rules text is the one the rules request stored.
                WelfareFragment fragment = (WelfareFragment) target;
                TaskCenterRulesDialog dialog = new TaskCenterRulesDialog();
                Bundle args = new Bundle();
                String rules = ((WelfareViewModel) fragment.viewModel).messageEvent.getValue();
                args.putString("rules", rules == null ? "" : rules);
                dialog.setArguments(args);
                dialog.show(fragment.getChildFragmentManager(), "welfare_rules");
                break;
            }
            default: {
                // Claims the first reading reward that is ready (status 0).
                WelfareFragment fragment = (WelfareFragment) target;
                WelfareViewModel viewModel = (WelfareViewModel) fragment.viewModel;
                List<WelfareItem> items = viewModel.welfareItemsLiveData.getValue();
                if (items == null) {
                    return;
                }
                for (WelfareItem item : items) {
                    if (item.status.get() == 0) {
                        viewModel.receiveWelfare2(fragment.getActivity(), item, "");
                        return;
                    }
                }
                break;
            }
        }
    }
}
