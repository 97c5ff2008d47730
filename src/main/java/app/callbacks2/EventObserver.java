/*
 * Dispatches LiveData emissions by a kind fixed at construction and casts target to the screen
 * that kind expects. Kind 0 calls consumeCallback with the purchase's account id and refreshes the
 * discount list when that call ends. Kind 1 starts an activity from the main screen unless the
 * pager container is on top, and kind 2 copies subscription SKU prices into the store's product
 * beans. Kinds 3 and 4 start detail and library loads, kind 6 reloads store products, and every
 * other kind, 5 included, forwards a check-in change to the welfare screen. Kinds 2 and 4 each
 * rely on a flag so their work runs only once.
 */
package app.callbacks2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.CheckinBean;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.DiscountListViewModel;
import com.melmelor.lereader.model.StoreViewModel;
import com.melmelor.lereader.ui.activity.DiscountCardActivity;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.ui.activity.StoreActivity;
import com.melmelor.lereader.ui.fragment.DetailFragment;
import com.melmelor.lereader.ui.fragment.LibraryFragment;
import com.melmelor.lereader.ui.fragment.ViewPagerContainerFragment;
import com.melmelor.lereader.ui.fragment.WelfareFragment;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import app.observer.DiscountRefreshAction;
import app.observer.ViewModelObserver3;
import app.format.FragmentFinder;
import app.format.TextGradientUtil;

import java.util.List;

public final class EventObserver implements Observer {
    public final Object target;
    public final int kind;

    public EventObserver(Object writer, int kind) {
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
                final AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
                // The variable named dummySkuId ends up holding the account id, not a SKU; it
                // stays empty when the purchase has no AccountIdentifiers.
                String prime = "";
                if (accountIdentifiers != null) {
                    prime = accountIdentifiers.getObfuscatedAccountId();
                }
                final String dummySkuId = prime;
                // DiscountRefreshAction runs after the call succeeds or fails, so the view model
                // refreshes either way, while ViewModelObserver3 with kind 2 receives the result
                // itself.
                RetrofitService.getInstance()
                        .consumeCallback(dummySkuId)
                        .doAfterTerminate(new DiscountRefreshAction(viewModel))
                        .subscribe(new ViewModelObserver3(viewModel, 2));
                break;
            }
            case 1: {
                Void unused = (Void) value;
                final MainActivity writer = ((MainActivity) target);
                try {
                    // Returns without starting anything only when the app's current activity is a
                    // MainActivity whose top fragment is the ViewPagerContainerFragment; in every
                    // other case, including when no top fragment is found, Utils.startActivity
                    // runs.
                    if (((App) Utils.getApp()).currentActivity instanceof MainActivity) {
                        Fragment topFragment = FragmentFinder.findTopFragment(writer);
                        if (topFragment != null && topFragment instanceof ViewPagerContainerFragment) {
                            return;
                        }
                    }
                    Utils.startActivity();
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
                break;
            }
            case 2: {
                List<SkuDetails> list = (List<SkuDetails>) value;
                final StoreActivity writer = ((StoreActivity) target);
                if (!CollectionUtils.isEmpty(list)) {
                    final StoreViewModel viewModel = (StoreViewModel) writer.viewModel;
                    // loading works as a done flag. Pricing runs while it is false, and it becomes
                    // true only once both vipProductEvent and subscriptionProductsEvent held
                    // values, so later SKU lists are ignored. If either event is still empty,
                    // nothing is priced and a later list can try again.
                    if (!viewModel.loading) {
                        LiveData<ProductBean> defGoodIdLiveData = viewModel.vipProductEvent;
                        if (defGoodIdLiveData.getValue() != null) {
                            final SingleLiveEvent<List<ProductBean>> event = viewModel.subscriptionProductsEvent;
                            if (event.getValue() != null) {
                                if (list != null && event.getValue() != null) {
                                    final List<ProductBean> value2 = event.getValue();
                                    for (SkuDetails skuDetailsBean : list) {
                                        if (skuDetailsBean != null && skuDetailsBean.getSku() != null) {
                                            for (ProductBean bean : value2) {
                                                if (bean != null && bean.getGoodId() != null && skuDetailsBean.getSku().equals(bean.getGoodId())) {
                                                    // Example: 2,990,000 micros becomes 2.99 before
                                                    // formatting. The VIP bean receives the price of
                                                    // every matched SKU, so after the loops it holds the
                                                    // last match's price.
                                                    final String formatFloat = TextGradientUtil.formatFloat((float) skuDetailsBean.getPriceAmountMicros() / 1000000.0f);
                                                    final String currencyCode = skuDetailsBean.getPriceCurrencyCode();
                                                    if (defGoodIdLiveData.getValue() != null) {
                                                        defGoodIdLiveData.getValue().priceStr.set(formatFloat);
                                                        defGoodIdLiveData.getValue().currencyCode.set(currencyCode);
                                                    }
                                                    bean.priceStr.set(formatFloat);
                                                    bean.currencyCode.set(currencyCode);
                                                }
                                            }
                                        }
                                    }
                                    // Sets the same list again so observers of
                                    // subscriptionProductsEvent are notified of the new prices.
                                    event.setValue(value2);
                                }
                                viewModel.loading = true;
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                Boolean bool = (Boolean) value;
                final DetailFragment writer = ((DetailFragment) target);
                // The emitted Boolean must be non-null, because unboxing null throws
                // NullPointerException.
                if (bool) {
                    writer.viewModel.loadData();
                } else {
                    writer.showEmptyView();
                }
                break;
            }
            case 4: {
                Void unused = (Void) value;
                final LibraryFragment writer = ((LibraryFragment) target);
                // firstLoad makes this load happen once. Clearing it also lets the User observer
                // in MixedEventObserver reload the library from then on.
                if (writer.firstLoad) {
                    writer.firstLoad = false;
                    writer.viewModel.loadData();
                }
                break;
            }
            case 6: {
                // The store's emptyEvent: a verified coin purchase reloads the coin products.
                final StoreActivity writer = ((StoreActivity) target);
                // The emitted value is never cast or read, so any type is accepted here.
                writer.viewModel.loadProducts();
                break;
            }
            default: {
                // Kind 5 and any other unlisted kind land here; the check-in bean is cast, but
                // only the fragment's onCheckinChanged is called.
                CheckinBean checkinBean = (CheckinBean) value;
                final WelfareFragment writer = ((WelfareFragment) target);
                writer.onCheckinChanged();
                break;
            }
        }
    }
}
