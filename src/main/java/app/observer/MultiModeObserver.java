/*
 * One observer class serves three uses, chosen by mode. Three untyped Object slots change meaning
 * with the mode. Mode 0 checks a Play Billing purchase for the reader model, consumes it on
 * success or on API error -220, and logs the result. Mode 1 asks the welfare model to receive a
 * welfare item. Mode 2 shows the bind dialog with the returned balance. Any mode value other than
 * 0 or 1 takes the mode 2 branch on success.
 */
package app.observer;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.disposables.Disposable;
import com.android.billingclient.api.Purchase;
import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.FirstLoginWelfareBean;
import com.melmelor.lereader.bean.welfare.WelfareItem;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.databinding.DialogBindBinding;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.ui.dialog.BindDialogV2;
import com.melmelor.lereader.util.LogUtil;
import app.support.LogMessageBuilder;

public final class MultiModeObserver extends HttpObserver<Object> {
    /**
     * MODE 0: ReadViewModel 购买校验
     * MODE 1: WelfareViewModel 领取福利
     * MODE 2: 显示 BindDialogV2
     */
    public final int mode;
    /**
     * Holds the Purchase in mode 0, the Context in mode 1 and the BindDialogV2 in mode 2.
     */
    public final Object purchase;
    /**
     * Holds the host view model in modes 0 and 1 and the FragmentManager in mode 2. Each branch
     * casts it back.
     */
    public final Object m_dialogBindBinding;
    /**
     * Holds the order id String in mode 0, the WelfareItem in mode 1 and the dialog tag in mode 2.
     */
    public final Object orderId;

    private void ignoreDispose(Disposable d) {
    }

    /**
     * The caller must pass objects that match the mode, or the casts in the callbacks throw
     * ClassCastException. For example, mode 1 needs a WelfareViewModel host, a Context and a
     * WelfareItem.
     */
    public MultiModeObserver(BaseViewModel host, Object purchaseOrDialog, Object orderIdOrText, int mode) {
        this.mode = mode;
        this.m_dialogBindBinding = host;
        this.purchase = purchaseOrDialog;
        this.orderId = orderIdOrText;
    }

    /**
     * This constructor fixes mode 2, so success shows the bind dialog and addDispose tracks
     * nothing.
     */
    public MultiModeObserver(BindDialogV2 dialog, FragmentManager fm, String tag) {
        this.mode = 2;
        this.purchase = dialog;
        this.m_dialogBindBinding = fm;
        this.orderId = tag;
    }

    @Override
    public void onRequestSuccess(Object data) {
        switch (mode) {
            case 0: {
                // MODE 0: ReadViewModel(readModel)
                ReadViewModel model = (ReadViewModel) m_dialogBindBinding;
                model.billingLifecycle.consumePurchaseSubs((Purchase) purchase);

                LogUtil.getInstance().logRequest(LogMessageBuilder.of("action", "purchaseCheck")
                        .append("orderId", (String) orderId)
                        .append("checkStatus", "success")
                        .getMap());
                break;
            }
            case 1: {
                // MODE 1: WelfareViewModel(welfareModel)
                WelfareViewModel model = (WelfareViewModel) m_dialogBindBinding;
                model.receiveWelfare2((Context) purchase, (WelfareItem) orderId, "");
                break;
            }
            default: {
                // MODE 2: BindDialogV2
                FirstLoginWelfareBean data2 = (FirstLoginWelfareBean) data;
                if (data2 != null) {
                    App.startedActivityCount = data2.balance;
                }
                BindDialogV2 dialog = (BindDialogV2) purchase;
                FragmentManager fm = (FragmentManager) m_dialogBindBinding;
                String tag = (String) orderId;

                TextView messageText;
                DialogBindBinding binding = dialog.getBinding();
                // The text is set only if the dialog already has a binding; the dialog is shown
                // either way.
                if (binding != null) {
                    messageText = binding.bindTxt;
                } else {
                    messageText = null;
                }

                if (messageText != null) {
                    messageText.setText("+" + (data2 != null ? Integer.valueOf(data2.balance) : null));
                }
                dialog.show(fm, tag);
                break;
            }
        }
    }

    @Override
    public void onApiError(int code, String msg) {
        switch (mode) {
            case 0: {
                // Only API error -220 also consumes the purchase. Every other code just logs the
                // failure and leaves the purchase unconsumed.
                if (code == -220) {
                    ReadViewModel model = (ReadViewModel) m_dialogBindBinding;
                    model.billingLifecycle.consumePurchaseSubs((Purchase) purchase);
                }
                LogUtil.getInstance().logRequest(LogMessageBuilder.of("action", "purchaseCheck")
                        .append("orderId", (String) orderId)
                        .append("checkStatus", "failed")
                        .append("errorCode", String.valueOf(code))
                        .append("error", msg)
                        .getMap());
                break;
            }
            // Modes 1 and 2 keep the base class's API error handling.
            default: {
                super.onApiError(code, msg);
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        switch (mode) {
            case 0: {
                // Transport failures in mode 0 never consume the purchase. They log the fixed
                // error code -111 with the exception message.
                super.onError(th);
                LogUtil.getInstance().logRequest(LogMessageBuilder.of("action", "purchaseCheck")
                        .append("orderId", (String) orderId)
                        .append("checkStatus", "failed")
                        .append("errorCode", "-111")
                        .append("error", th.getMessage())
                        .getMap());
                break;
            }
            default: {
                super.onError(th);
            }
        }
    }

    @Override
    public void addDispose(Disposable d) {
        // In modes 0 and 1, disposables go to the host model. In mode 2 the slot holds a
        // FragmentManager, so the subscription is not tracked.
        switch (mode) {
            case 0: {
                ReadViewModel model = (ReadViewModel) m_dialogBindBinding;
                model.addDisposable(d);
                break;
            }
            case 1: {
                WelfareViewModel model = (WelfareViewModel) m_dialogBindBinding;
                model.addDisposable(d);
                break;
            }
            default: {
                // MODE 2: 无需处理
                break;
            }
        }
    }
}
