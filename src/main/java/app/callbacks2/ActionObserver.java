/*
 * Routes LiveData emissions to one of five screens. The kind fixed at construction chooses both
 * how target is cast and how the emitted value is handled, so target must be the screen type its
 * kind expects or the cast throws ClassCastException. Kind 0 passes a discount-card purchase to
 * RetrofitService.checkBillSubs. Kind 1 prices the store's product beans from billing
 * ProductDetails and republishes them, kind 2 reloads the discover tabs, kind 3 fills the
 * profile's VIP title and daily bonus, and any other kind closes the welfare sign dialog. Apart
 * from target and kind, the handlers keep no state and write into the screens' view models and
 * views.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.FragmentProfileBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.DiscountListViewModel;
import com.melmelor.lereader.model.StoreViewModel;
import com.melmelor.lereader.ui.activity.DiscountCardActivity;
import com.melmelor.lereader.ui.activity.StoreActivity;
import com.melmelor.lereader.ui.fragment.DiscoverFragment;
import com.melmelor.lereader.ui.fragment.ProfileFragment;
import com.melmelor.lereader.ui.fragment.WelfareFragment;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import app.format.TextGradientUtil;
import app.observer.PurchaseCheckObserver7;

import java.util.ArrayList;
import java.util.List;

public final class ActionObserver implements Observer {
    /**
     * Screen the observer acts on; onChanged casts it according to kind.
     */
    public final Object target;
    public final int kind;

    public ActionObserver(Object writer, int kind) {
        this.kind = kind;
        this.target = writer;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                Purchase purchase = (Purchase) value;
                final DiscountCardActivity writer = ((DiscountCardActivity) target);
                final DiscountListViewModel viewModel = writer.viewModel;
                final String purchaseToken = purchase.getPurchaseToken();
                final AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
                // Starts empty so the check call receives an empty id when getAccountIdentifiers
                // returns null.
                String obfuscatedAccountId = "";
                if (accountIdentifiers != null) {
                    obfuscatedAccountId = accountIdentifiers.getObfuscatedAccountId();
                }
                String sku = purchase.getSkus().get(0);
                // Sends the purchase token, account id and order id; PurchaseCheckObserver7 gets
                // the response together with the view model, the purchase and the same account id,
                // so the outcome is handled there.
                RetrofitService.getInstance()
                        .checkBillSubs(purchaseToken, obfuscatedAccountId, purchase.getOrderId())
                        .subscribe(new PurchaseCheckObserver7(viewModel, purchase, obfuscatedAccountId));

                break;
            }
            case 1: {
                List<ProductDetails> list = (List<ProductDetails>) value;
                final StoreActivity writer = ((StoreActivity) target);
                // A null or empty list changes nothing, not even the loading dialog, which is only
                // dismissed further down.
                if (!CollectionUtils.isEmpty(list)) {
                    final StoreViewModel viewModel = (StoreViewModel) writer.viewModel;
                    final ArrayList<ProductBean> productBeans = viewModel.productList;
                    // Each bean takes the price of the first ProductDetails whose product id
                    // equals its good id, since the break leaves only the inner loop; beans with
                    // no match keep their previous price text.
                    for (ProductBean bean : productBeans) {
                        for (ProductDetails details : list) {
                            if (details.getProductId().equals(bean.getGoodId())) {
                                // Micros to units: 4,990,000 micros gives 4.99 before formatting.
                                float price = details.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 1000000.0f * 100.0f / 100.0f;
                                bean.priceStr.set(TextGradientUtil.formatFloat(price));
                                bean.currencyCode.set(details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                                viewModel.messageEvent.setValue(details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                                viewModel.errorMessageEvent.setValue(TextGradientUtil.formatFloat(price));
                                break;
                            }
                        }
                    }
                    // The first bean becomes the default selection and is also published as the
                    // selected product.
                    if (!CollectionUtils.isEmpty(productBeans) && productBeans.size() > 0) {
                        productBeans.get(0).isSelected.set(true);
                        viewModel.selectedProductLive.setValue(productBeans.get(0));
                    }
                    // Republishes the whole list, marked as page 1, to the adapter LiveData, then
                    // closes the loading dialog.
                    AdapterDataEntity data = new AdapterDataEntity();
                    data.data = productBeans;
                    data.pageIndex = 1;
                    viewModel.adapterDataLive.setValue(data);
                    viewModel.getUiChangeLiveData().getDismissEvent().call();
                    // Fires refreshEvent only when the first bean is a top-up popup and
                    // productsLoaded is set; clearing the flag stops later emissions from firing
                    // it again until the flag is set once more.
                    if (!CollectionUtils.isEmpty(productBeans) && productBeans.size() > 0 && productBeans.get(0).isTopUpPopup && viewModel.productsLoaded) {
                        viewModel.refreshEvent.call();
                        viewModel.productsLoaded = false;
                    }
                }
                break;
            }
            case 2: {
                User user = (User) value;
                final DiscoverFragment writer = ((DiscoverFragment) target);
                writer.viewModel.loadTabs();
                break;
            }
            case 3: {
                List<ProductBean> list = (List<ProductBean>) value;
                final ProfileFragment writer = ((ProfileFragment) target);
                if (list != null && !list.isEmpty()) {
                    // Example: bonuses 10 (sub), 20 (not sub) and 30 (level 5) give subBonus 10,
                    // totalBonus 30 and hasSub true.
                    int totalBonus = 0;
                    int subBonus = 0;
                    boolean hasSub = false;
                    for (ProductBean bean : list) {
                        // level 5 products are left out of the bonus sums
                        if (bean.getLevel() == 5) {
                            continue;
                        }
                        totalBonus += bean.getDailyBonus();
                        if (bean.isSub()) {
                            subBonus += bean.getDailyBonus();
                            hasSub = true;
                        }
                    }
                    try {
                        // If any counted product is a subscription, only the subscribed bonus is
                        // shown under the subscription title; otherwise the total of all counted
                        // products is shown under the other title. Both cases pass the number to
                        // the same format string.
                        if (hasSub) {
                            String title = writer.getString(2131951989);
                            String bonus = writer.getString(2131951990, subBonus);
                            ((FragmentProfileBinding) writer.binding).vipTitleText.setText(title);
                            ((FragmentProfileBinding) writer.binding).dailyBonusText.setText(bonus);
                        } else {
                            String title = writer.getString(2131951991);
                            String bonus = writer.getString(2131951990, totalBonus);
                            ((FragmentProfileBinding) writer.binding).vipTitleText.setText(title);
                            ((FragmentProfileBinding) writer.binding).dailyBonusText.setText(bonus);
                        }
                    } catch (Exception e) {
                        // If resource lookup or binding access fails, the error is printed and the
                        // texts stay as they were.
                        e.printStackTrace();
                    }
                } else {
                    // A null or empty list shows the non-subscription title with a bonus of 0.
                    try {
                        String title = writer.getString(2131951991);
                        String bonus = writer.getString(2131951990, 0);
                        ((FragmentProfileBinding) writer.binding).vipTitleText.setText(title);
                        ((FragmentProfileBinding) writer.binding).dailyBonusText.setText(bonus);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            default: {
                Void unused = (Void) value;
                final WelfareFragment writer = ((WelfareFragment) target);
                // Dismisses only when the dialog exists and is attached. dismissAllowingStateLoss
                // also works after the fragment's state has been saved, where plain dismiss would
                // throw.
                if (writer.signDialog != null && writer.signDialog.isAdded()) {
                    writer.signDialog.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }
}
