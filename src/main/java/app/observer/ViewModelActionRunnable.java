/*
 * RxJava action that ends a loading state on one of four view models, picked by type. Type 0 fires
 * the dismiss event on a comment view model, 1 clears gift-rank loading, 2 fires the dismiss event
 * on profile settings, and any other value clears purchase-history refreshing. The view model
 * passed in must be of the class that matches type, because run casts it without checking.
 */
package app.observer;

import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.model.CommentCommentViewModel;
import com.melmelor.lereader.model.GiftRankViewModel;
import com.melmelor.lereader.model.ProfileSettingViewModel;
import com.melmelor.lereader.model.PurchaseHistoryViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class ViewModelActionRunnable implements Action {

    public final BaseViewModel viewModel;
    public final int type;

    public ViewModelActionRunnable(BaseViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                ((CommentCommentViewModel) viewModel).getUiChangeLiveData().getDismissEvent().call();
                break;
            case 1:
                ((GiftRankViewModel) viewModel).loading.postValue(false);
                break;
            case 2:
                ((ProfileSettingViewModel) viewModel).getUiChangeLiveData().getDismissEvent().call();
                break;
            default:
                ((PurchaseHistoryViewModel) viewModel).refreshing.postValue(false);
                break;
        }
    }
}
