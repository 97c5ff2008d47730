/*
 * Handles the reply to adding the book being read to the shelf. A success shows the added toast,
 * marks the loaded book info as shelved and sends a click_confirm tracking event. onAfter fires
 * the view model's dismiss event.
 */
package app.observer;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.BookInfoBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.fragment.DetailFragment;
import com.melmelor.lereader.util.ToastUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import app.support.PayloadHandler;

import java.util.HashMap;

public final class PurchaseConfirmObserver extends HttpObserver {
    public final ReadViewModel viewModel;
    
    public PurchaseConfirmObserver(ReadViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void addDispose(Disposable disposable) {
        this.viewModel.addDisposable(disposable);
    }

    @Override
    public final void onAfter() {
        this.viewModel.getUiChangeLiveData().getDismissEvent().call();
    }

    @Override
    public final void onRequestSuccess(Object data) {
        ToastUtils.showShort(BaseViewModel.getString2(R.string.add_book_as));
        this.viewModel.isNightMode.postValue(Boolean.TRUE);
        // Book info may not be loaded yet. In that case only the flag update is skipped, and the
        // event is still sent.
        if (this.viewModel.bookInfo.getValue() != null) {
            ((BookInfoBean) this.viewModel.bookInfo.getValue()).getIsbookshelf().set(1);
        }
        HashMap hashMap = new HashMap();
        hashMap.put("book_id", this.viewModel.bookId);
        // The chapter id, the map and the key chapter_id go to putAndGetTracker, and the tracker
        // it returns sends click_confirm with that map.
        PayloadHandler.putAndGetTracker(this.viewModel.chapterId, hashMap, "chapter_id").singleEvent(DetailFragment.class, "click_confirm", hashMap);
    }
}
