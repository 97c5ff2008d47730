/*
 * Takes the recommendation list for a finished book and publishes it to the view model as adapter
 * data. When the list has items, it also sends a display tracking event that names every
 * recommended book and the book they were recommended for. The request's disposable is registered
 * with the same view model.
 */
package app.observer;

import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.EndViewModel;
import com.melmelor.lereader.ui.activity.EndRecommendActivity;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.HashMap;
import java.util.List;

public final class EndRecommendObserver extends HttpObserver {
    public final EndViewModel viewModel;
    public final int bookId;

    public EndRecommendObserver(EndViewModel viewModel, int bookId) {
        super();
        this.viewModel = viewModel;
        this.bookId = bookId;
    }

    @Override
    public final void addDispose(Disposable disposable) {
        this.viewModel.addDisposable(disposable);
    }

    @Override
    public final void onRequestSuccess(Object data) {
        List responseData = (List) data;
        // The scroll position is set to the list length, so an empty list gives 0.
        this.viewModel.scrollPosition.setValue(responseData.size());
        AdapterDataEntity entity = new AdapterDataEntity();
        entity.data = responseData;
        // Each response is published as page 1 and carries the whole list.
        entity.pageIndex = 1;
        this.viewModel.recommendations.setValue(entity);
        if (!CollectionUtils.isEmpty(responseData)) {
            // The ids are joined with a trailing comma, e.g. ids 12 and 40 give "12,40,".
            StringBuilder sb = new StringBuilder("");
            for (Object item : responseData) {
                DiscoverBean bean = (DiscoverBean) item;
                sb.append(bean.getBookId());
                sb.append(",");
            }
            HashMap hashMap = new HashMap();
            hashMap.put("book_ids", sb.toString());
            hashMap.put("book_id", this.bookId);
            hashMap.put("module_recommend_id", 4);
            TrackerServices.getInstance().display(EndRecommendActivity.class, hashMap);
        }
    }
}
