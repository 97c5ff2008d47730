/*
 * Receives the detainment dialog's result and creates an order for the retention bean through the
 * view model of the owning observer's activity. The argument passed to invoke is not used, and
 * null is returned to satisfy Function1.
 */
package app.callbacks2;

import com.melmelor.lereader.bean.RechargeRetentionBean;
import com.melmelor.lereader.databinding.DataBindingActivity;
import com.melmelor.lereader.model.ReadViewModel;

import kotlin.jvm.functions.Function1;

public final class RetentionCallback implements Function1 {
    public final RechargeRetentionObserver owner;
    public final RechargeRetentionBean bean;

    public RetentionCallback(RechargeRetentionObserver rechargeRetentionObserver, RechargeRetentionBean rechargeRetentionBean) {
        this.owner = rechargeRetentionObserver;
        this.bean = rechargeRetentionBean;
    }

    @Override
    public final Object invoke(Object object) {
        DataBindingActivity dataBindingActivity = this.owner.activity;
        ((ReadViewModel) dataBindingActivity.viewModel).createOrder4(this.bean, 0, false, 0);
        return null;
    }
}
