/*
 * Handles two read-screen responses, selected by type. Type 0 is an ad-unlock result and only
 * fires adClosedEvent. Any other type is a chapter list that replaces the view model's chapter
 * list when it is non-empty. Only non-zero types register their disposable with the view model.
 */
package app.observer;

import com.melmelor.lereader.bean.AdUnlockResult;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.ReadViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public final class ReadAdUnlockObserver extends HttpObserver {

    public final ReadViewModel readModel;
    public final int type;

    public ReadAdUnlockObserver(final ReadViewModel readModel,
                                final int type) {
        this.type = type;
        this.readModel = readModel;
    }

    @Override
    public void onRequestSuccess(Object data) {
        switch (this.type) {
            case 0:
                AdUnlockResult adUnlockResult = (AdUnlockResult) data;
                readModel.adClosedEvent.call();
                break;
            default:
                List chapters = (List) data;
                // An empty or null list keeps the previous chapters.
                if (chapters != null && chapters.size() > 0) {
                    readModel.chapterList = chapters;
                }
                break;
        }
    }

    @Override
    public void addDispose(Disposable disposable) {
        switch (this.type) {
            case 0:
                break;
            default:
                readModel.addDisposable(disposable);
                break;
        }
    }

}
