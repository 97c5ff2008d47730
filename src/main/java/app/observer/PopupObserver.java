/*
 * Filters the popups returned for the reader and publishes the kept ones to the read view model's
 * popup list. Each kept popup is tracked as displayed. When the first kept popup has extra data,
 * that data becomes a top-up product, which is inserted first in the product list and selected. On
 * error the popup list is set to empty, so observers still receive a value.
 */
package app.observer;

import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.PopupBean;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.util.StringUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

public final class PopupObserver extends HttpObserver {
    public final ReadViewModel viewModel;

    public PopupObserver(ReadViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void addDispose(Disposable disposable) {
        this.viewModel.addDisposable(disposable);
    }

    @Override
    public final void onRequestSuccess(Object data) {
        List list = (List) data;
        ArrayList arrayList = new ArrayList();
        for (Object item : list) {
            PopupBean bean = (PopupBean) item;
            // A popup with extra data is kept regardless of icon or type; the others need a
            // non-empty icon and popup type 2. For example, a type 1 popup with an icon and no
            // extra data is dropped.
            if (bean.getExtraData() != null) {
                arrayList.add(bean);
                ReadViewModel.trackPopupDisplay(this.viewModel, bean.getId());
            } else if (!StringUtils.isEmpty(bean.getIcon()) && bean.getPopupType() == 2) {
                arrayList.add(bean);
                ReadViewModel.trackPopupDisplay(this.viewModel, bean.getId());
            }
        }
        // Only the first kept popup is checked, so a later popup with extra data never becomes a
        // product.
        if (arrayList.size() > 0 && ((PopupBean) arrayList.get(0)).getExtraData() != null) {
            try {
                ProductBean productBean = new ProductBean();
                PopupBean.ExtraData extraData = ((PopupBean) arrayList.get(0)).getExtraData();
                productBean.setReChargeGearTemplateId(extraData.getRechargeGearTemplateId());
                productBean.setReChargeGearId(extraData.getRechargeGearId());
                productBean.setGoodCoin(extraData.getGoodCoin());
                productBean.setGoodGiving(extraData.getGoodGiving());
                productBean.setGoodPrice(extraData.getGoodPrice());
                productBean.setGoodUsPrice(extraData.getGoodUsPrice());
                productBean.setSupply(extraData.getSupply());
                productBean.setGoodId(extraData.getGoodId());
                productBean.time.set(extraData.getLastPopupTime());
                productBean.isSelected.set(true);
                productBean.setIsTopUpPopup(true);
                // Index 0 puts the top-up product ahead of the loaded ones. Any exception in this
                // block, such as a product list with no value, is swallowed, and the popups are
                // still published.
                this.viewModel.productList.getValue().add(0, productBean);
                this.viewModel.selectedProduct = productBean;
                this.viewModel.needsLoading = false;
                this.viewModel.refreshProductList();
            } catch (Exception exception) {
            }
        }
        this.viewModel.popupList.setValue(arrayList);
        // The app-wide copy keeps the unfiltered response, not the kept subset.
        App.popupList = list;
    }

    @Override
    public final void onError(Throwable th) {
        this.viewModel.popupList.setValue(new ArrayList());
    }
}
