/*
 * Handles the create-order response on the reader screen. It parses the body as JSON and stores
 * its order_id. With fromList true, the id goes on every subscription-list product at the selected
 * level; otherwise it goes on the single selected product. The matching refresh event follows. It
 * then reports the order to tracking and logs an add-to-cart event with the request's price and
 * currency.
 */
package app.observer;

import io.reactivex.rxjava3.disposables.Disposable;
import com.google.gson.JsonObject;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.http.RequestOrderBean;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.LogEventUtil;
import com.melmelor.lereader.util.tracker.TrackerFactory;

import java.util.List;

public final class CreateOrderObserver2 extends HttpObserver<String> {
    public final ReadViewModel readModel;
    public final boolean fromList;
    public final int bookId;
    public final int chapterId;
    public final RequestOrderBean orderBean;

    public CreateOrderObserver2(ReadViewModel readModel, boolean fromList, int bookId, int chapterId, RequestOrderBean orderBean) {
        this.readModel = readModel;
        this.fromList = fromList;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.orderBean = orderBean;
    }

    @Override
    public void onRequestSuccess(String response) {
        // A null body ends handling: no order id is stored and no event or tracking fires.
        if (response == null) return;
        JsonObject orderJson = GsonUtils.fromJson(response, JsonObject.class);
        String orderId = orderJson.get("order_id").getAsString();
        if (fromList) {
            List<ProductBean> productList = readModel.subscriptionList.getValue();
            if (productList != null) {
                for (ProductBean bean : productList) {
                    // Every product whose level equals selectedLevel gets the id, and null entries
                    // are skipped. For example, two products at level 2 with selectedLevel 2 both
                    // receive it.
                    if (bean != null && bean.getLevel() == readModel.selectedLevel) {
                        bean.setOrderId(orderId);
                    }
                }
            }
            readModel.welfareRefreshEvent.call();
        } else {
            readModel.selectedProduct.setOrderId(orderId);
            readModel.refreshEvent.call();
        }


        // Exceptions from this tracking call are swallowed, so the page tracker and the
        // add-to-cart log below still run.
        try {
            ReadViewModel.trackCreateOrder(readModel, bookId, orderId, chapterId);
        } catch (Exception e) {
            // ignore
        }

        TrackerFactory.INSTANCE.trackAction(readModel.pageTracker, "createOrder", GsonUtils.toJson(orderBean), "action_data");

        LogEventUtil.eventLogAddToCart(orderId, orderBean.getRealPrice(), orderBean.getCurrency());
    }


    @Override
    public void onError(Throwable th) {
        super.onError(th);
        readModel.getUiChangeLiveData().getDismissEvent().call();
    }

    @Override
    public void addDispose(Disposable d) {
        readModel.addDisposable(d);
    }
}
