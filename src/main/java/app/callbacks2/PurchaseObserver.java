/*
 * Dispatches on caseId among five reactions to a LiveData value: re-checking a Purchase in
 * MainActivity, toggling a detail indicator, closing a settings loading dialog, navigating a
 * container fragment, and verifying a purchase with the backend for the welfare screen. The
 * constructor's target must be the type the chosen case casts to.
 */
package app.callbacks2;

import app.observer.PurchaseSubsCheckObserver;
import app.observer.PurchaseVerifyObserver2;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.Purchase;
import com.melmelor.lereader.databinding.FragmentBookDetailBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.ui.fragment.DetailFragment;
import com.melmelor.lereader.ui.fragment.SettingFragment;
import com.melmelor.lereader.ui.fragment.ViewPagerContainerFragment;
import com.melmelor.lereader.ui.fragment.WelfareFragment;
import com.melmelor.lereader.util.StringUtils;

public final class PurchaseObserver implements Observer {

    public final int caseId;
    public final Object target;

    public PurchaseObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        switch (caseId) {
            case 0: {
                Purchase p = (Purchase) data;
                ((MainActivity) target).viewModel.checkPurchase(p);
                break;
            }
            case 1: {
                Integer playStatus = (Integer) data;
                DetailFragment fragment = (DetailFragment) target;
                // Status 1 maps to visibility 0, and every other status maps to 8.
                int visibility = playStatus != 1 ? 8 : 0;
                ((FragmentBookDetailBinding) fragment.binding).indicatorView.setVisibility(visibility);
                break;
            }
            case 2: {
                ((SettingFragment) target).dismissLoadingDialog();
                break;
            }
            case 3: {
                ((ViewPagerContainerFragment) target).navigateTo(2131362298);
                break;
            }
            default: {
                Purchase p = (Purchase) data;
                WelfareViewModel vm = ((WelfareFragment) target).viewModel;
                String token = p.getPurchaseToken();
                AccountIdentifiers ai = p.getAccountIdentifiers();
                // Purchases without account identifiers send an empty account id.
                String accountId = ai != null ? ai.getObfuscatedAccountId() : "";
                // Only the first SKU decides the path. Subscription products go to the
                // subscription check with flag 1 and PurchaseSubsCheckObserver, and all others go
                // to the one-time bill check with "0" and PurchaseVerifyObserver2. Both observers
                // receive the view model, the purchase and the account id.
                String productId = p.getSkus().get(0);
                if (StringUtils.isSubProduct(productId)) {
                    RetrofitService.getInstance()
                            .checkBillSubs(token, accountId, p.getOrderId(), 1)
                            .subscribe(new PurchaseSubsCheckObserver(vm, p, accountId));
                } else {
                    RetrofitService.getInstance()
                            .checkBill(productId, token, String.valueOf(0), accountId, p.getOrderId())
                            .subscribe(new PurchaseVerifyObserver2(vm, productId, accountId, p));
                }
                break;
            }
        }
    }
}
