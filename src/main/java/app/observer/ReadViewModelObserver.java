/*
 * Shared response handler for three read-screen requests, chosen by type. Type 0 publishes a list
 * to discoverList, type 1 ignores its string result, and any other type stores the bulk-guide show
 * flag. Every type registers its disposable with the view model. Type 1 also skips the default
 * error handling.
 */
package app.observer;

import com.melmelor.lereader.bean.ShowBulkGuideBean;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.ReadViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public final class ReadViewModelObserver extends HttpObserver {

    public final ReadViewModel readModel;
    public final int type;

    public ReadViewModelObserver(final ReadViewModel readModel,
                                 final int type) {
        this.type = type;
        this.readModel = readModel;
    }

    @Override
    public void onRequestSuccess(Object data) {
        switch (this.type) {
            case 0:
                List result = (List) data;
                // LiveData's setValue must be called on the main thread.
                readModel.discoverList.setValue(result);
                break;
            case 1:
                String str = (String) data;
                break;
            default:
                ShowBulkGuideBean guideBean = (ShowBulkGuideBean) data;
                // Types other than 0 and 1 must deliver a ShowBulkGuideBean, or the cast fails.
                readModel.bulkGuideStatus = guideBean.getIsShow();
                break;
        }
    }

    @Override
    public void addDispose(Disposable disposable) {
        switch (this.type) {
            case 0:
                readModel.addDisposable(disposable);
                break;
            case 1:
                readModel.addDisposable(disposable);
                break;
            default:
                readModel.addDisposable(disposable);
                break;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        switch (this.type) {
            case 1:
                break;
            default:
                super.onError(throwable);
                break;
        }
    }
}
