package clicks;

import android.app.Dialog;
import android.view.View;

import com.melmelor.lereader.bean.DiscountBeans;
import com.melmelor.lereader.ui.adapter.DiscoverAdapter;
import com.melmelor.lereader.ui.fragment.DetailFragment;
import com.melmelor.lereader.ui.fragment.ReadingHistoryFragment;

/**
 * Click shared by several screens; kind picks owner's and payload's types: 0 the "more" link of a
 * discount row (DiscoverAdapter, DiscountBeans), 1 the confirm of the clear-history dialog
 * (ClearConfirmListener, Dialog), 3 the confirm of the detail page's leave dialog (DetailFragment).
 */
public final class DialogConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DialogConfirmClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                DiscoverAdapter adapter = (DiscoverAdapter) owner;
                if (adapter.clickListener != null) {
                    adapter.clickListener.onSectionTitleClicked(((DiscountBeans) payload).sectionTitleBean);
                }
                break;
            }
            case 1: {
                ((ReadingHistoryFragment.ClearConfirmListener) owner).onConfirm();
                ((Dialog) payload).dismiss();
                break;
            }
            default: {
                DetailFragment fragment = (DetailFragment) owner;
                if (fragment.alertDialog != null) {
                    fragment.alertDialog.dismiss();
                }
                fragment.navigateBackDelayed();
                break;
            }
        }
    }
}
