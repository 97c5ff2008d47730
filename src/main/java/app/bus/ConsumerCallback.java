package app.bus;

import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.ui.fragment.WelfareFragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * App bus messages seen by the welfare page: after a purchase ("buySuccess") the offer dialog
 * closes and the welfare data is loaded again.
 */
public final class ConsumerCallback implements Consumer<String> {
    public final WelfareFragment fragment;
    public final int kind;

    public ConsumerCallback(WelfareFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(String message) {
        if (!"buySuccess".equals(message)) {
            return;
        }
        if (fragment.signDialog != null && fragment.signDialog.isAdded()) {
            fragment.signDialog.dismissAllowingStateLoss();
        }
        ((WelfareViewModel) fragment.viewModel).loadWelfareInfo();
    }
}
