/*
 * Shared observer for two read view model requests, picked by kind. Kind 0 copies sign-in fields
 * from a JSON object into the view model. Any other kind stores a returned product app-wide and
 * fires closeEvent. On error, kind 1 also fires closeEvent, while other kinds fall back to the
 * base observer.
 */
package app.observer;

import com.google.gson.JsonObject;
import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.ReadViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
public final class SignInfoObserver extends HttpObserver {
    // 0: response is the sign-in info; otherwise a ProductBean
    public final int kind;
    public final ReadViewModel viewModel;

    public SignInfoObserver(ReadViewModel readViewModel, int i) {
        super();
        this.kind = i;
        this.viewModel = readViewModel;
    }

    @Override
    public final void addDispose(Disposable disposable) {
        switch (this.kind) {
            default:
                this.viewModel.addDisposable(disposable);
                return;
        }
    }

    @Override
    public final void onRequestSuccess(Object data) {
        switch (this.kind) {
            case 0:
                JsonObject submitResult = (JsonObject) data;
                // image is optional and becomes the toast text. is_sign and today_sign_balance
                // must be present, because Gson returns null for a missing member and the read
                // then throws.
                if (submitResult.has("image")) {
                    this.viewModel.toastText.setValue(submitResult.get("image").getAsString());
                }
                int isSign = submitResult.get("is_sign").getAsInt();
                int todaySignBalance = submitResult.get("today_sign_balance").getAsInt();
                // isLoading is true only when is_sign is 0, e.g. is_sign 1 gives false. The raw
                // values are also stored in loadCount and retryCount.
                this.viewModel.isLoading.setValue(isSign == 0);
                this.viewModel.loadCount = isSign;
                this.viewModel.retryCount = todaySignBalance;
                return;
            default:
                ProductBean productBean = (ProductBean) data;
                // A null product, or one without a good id, is not stored, but closeEvent fires
                // either way.
                if (!(productBean == null || productBean.getGoodId() == null)) {
                    App.productData.setValue(productBean);
                }
                this.viewModel.closeEvent.call();
                return;
        }
    }

    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 1:
                this.viewModel.closeEvent.call();
                return;
            default:
                super.onError(th);
                return;
        }
    }
}
