package dialoghelpers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.FirstLoginWelfareBean;
import com.melmelor.lereader.databinding.DialogBindBinding;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.ui.dialog.BindDialogV2;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Reward for binding an account, shown on the bind dialog; the amount is kept so later dialogs
 * show it without asking again.
 */
public final class FirstLoginWelfareObserver extends HttpObserver<FirstLoginWelfareBean> {
    public final BindDialogV2 dialog;

    public FirstLoginWelfareObserver(BindDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void addDispose(Disposable d) {
        // The request ends with the dialog: a dialog closed before the answer needs no text.
        dialog.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                d.dispose();
            }
        });
    }

    @Override
    public void onRequestSuccess(FirstLoginWelfareBean data) {
        if (data == null) {
            return;
        }
        App.startedActivityCount = data.balance;
        DialogBindBinding binding = dialog.getBinding();
        if (binding != null) {
            binding.bindTxt.setText("+" + data.balance);
        }
    }
}
