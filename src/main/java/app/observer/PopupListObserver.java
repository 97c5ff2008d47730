/*
 * Handles the store's popup list. It keeps popups that have extra data, or that have an icon and
 * popup type 2, and tracks each kept one as displayed. If the first kept popup has extra data, its
 * offer becomes a selected ProductBean at the head of both product lists, and all product ids go
 * to initGooglePay. If not, or on error, productsLoaded is cleared and the loading event fires.
 * The full list is always stored in App.popupList.
 */
package app.observer;

import io.reactivex.rxjava3.disposables.Disposable;
import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.PopupBean;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.StoreViewModel;
import com.melmelor.lereader.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PopupListObserver extends HttpObserver {
    public final StoreViewModel model;

    public PopupListObserver(StoreViewModel storeViewModel) {
        this.model = storeViewModel;
    }

    @Override
    public final void onError(Throwable th) {
        StoreViewModel storeViewModel = this.model;
        storeViewModel.productsLoaded = false;
        storeViewModel.loadingEvent.call();
    }

    @Override
    public final void onRequestSuccess(Object obj) {
        List<PopupBean> list = (List) obj;
        ArrayList arrayList = new ArrayList();
        StoreViewModel storeViewModel = this.model;
        for (PopupBean popupBean : list) {
            if (popupBean.getExtraData() != null) {
                arrayList.add(popupBean);
                StoreViewModel.trackPopupDisplay(storeViewModel, popupBean.getId());
            } else if (!StringUtils.isEmpty(popupBean.getIcon()) && popupBean.getPopupType() == 2) {
                arrayList.add(popupBean);
                StoreViewModel.trackPopupDisplay(storeViewModel, popupBean.getId());
            }
        }
        // Only the first kept popup decides. An empty selection, or a first entry that is an icon
        // popup with no extra data, takes the no-offer path even when a later popup has extra
        // data.
        if (arrayList.size() <= 0 || ((PopupBean) arrayList.get(0)).getExtraData() == null) {
            this.model.productsLoaded = false;
            this.model.loadingEvent.call();
        } else {
            storeViewModel.productsLoaded = true;
            ArrayList<ProductBean> arrayList2 = storeViewModel.productList;
            try {
                // Every existing product is deselected so the added offer is the only selected
                // one.
                for (ProductBean productBean : arrayList2) {
                    productBean.isSelected.set(false);
                }
                // The first popup's offer is put at the top of the product list, preselected
                ProductBean productBean2 = new ProductBean();
                PopupBean.ExtraData extraData = ((PopupBean) arrayList.get(0)).getExtraData();
                productBean2.setReChargeGearTemplateId(extraData.getRechargeGearTemplateId());
                productBean2.setReChargeGearId(extraData.getRechargeGearId());
                productBean2.setGoodCoin(extraData.getGoodCoin());
                productBean2.setGoodGiving(extraData.getGoodGiving());
                productBean2.setGoodPrice(extraData.getGoodPrice());
                productBean2.setGoodUsPrice(extraData.getGoodUsPrice());
                productBean2.setSupply(extraData.getSupply());
                productBean2.setGoodId(extraData.getGoodId());
                productBean2.time.set(extraData.getLastPopupTime());
                productBean2.isSelected.set(true);
                productBean2.setIsTopUpPopup(true);
                // PurchaseVerifyObserver reads topUpPopup to pick its success path.
                storeViewModel.topUpPopup = true;
                arrayList2.add(0, productBean2);
                storeViewModel.sortedProductList.add(0, productBean2);
                // The id list starts with the added offer at index 0, then the existing products
                // in their order.
                ArrayList arrayList3 = new ArrayList();
                Iterator<ProductBean> it = arrayList2.iterator();
                while (it.hasNext()) {
                    arrayList3.add(it.next().getGoodId());
                }
                StoreViewModel.initGooglePay(storeViewModel, arrayList3);
            } catch (Exception e) {
            }
        }
        // The unfiltered list is stored on both paths, after the product handling.
        App.popupList = list;
    }

    @Override
    public final void addDispose(Disposable disposable) {
        this.model.addDisposable(disposable);
    }
}
