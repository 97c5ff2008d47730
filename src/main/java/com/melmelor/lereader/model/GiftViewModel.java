/*
 * Holds the state of a gift-sending screen: the loaded gifts, the selected gift, the balance, and
 * the priceText label. refreshPrice picks the label from the cached user's balance and the
 * selected gift's price. reward2 sends the selected gift through RetrofitService with loading set
 * to true. It hands the result to a GiftObserver and the terminate step to a GiftResetTask, both
 * built with this model. claimReward looks up a gift by id in giftList, makes it the selection and
 * sends it.
 */
package com.melmelor.lereader.model;

import app.observer.GiftObserver;
import app.observer.GiftResetTask;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.GiftBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;

import java.util.List;

public class GiftViewModel extends BaseViewModel {
    public GiftViewModel() {
        giftList = new MutableLiveData<>();
        rewardSuccess = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        userData = new MutableLiveData<>();
        priceText = new ObservableField<>();
        balanceText = new ObservableField<>(0);
    }

    public final MutableLiveData<List<GiftBean>> giftList;

    public final MutableLiveData<Boolean> rewardSuccess;

    public final MutableLiveData<Boolean> loading;

    public final MutableLiveData<User> userData;

    public final androidx.databinding.ObservableField<String> priceText;

    public final androidx.databinding.ObservableField<Integer> balanceText;

    public final void refreshPrice() {
        // The user comes from the disk cache. Without a selected gift or a cached user, the label
        // is left as it was.
        final User user = User.getDiskCache();
        if (gift == null) {
            return;
        }
        if (user == null) {
            return;
        }
        ObservableField<String> observableField = priceText;
        observableField.set(BaseViewModel.getString2(com.melmelor.lereader.R.string.watch_ad));
        // A free gift (price 0) keeps the watch_ad text. For a price of 50, a balance of 30
        // switches the label to recharge, while a balance of 50 keeps watch_ad.
        if (gift.getPrice() != 0 && user.getBalance() < gift.getPrice()) {
            observableField.set(BaseViewModel.getString2(com.melmelor.lereader.R.string.recharge));
        }
    }

    /**
     * gift must be set before this call, because its id is read directly.
     */
    public final void reward2(int type) {
        loading.setValue(true);
        // useCoin is sent to the server as 1 or 0.
        RetrofitService.getInstance().reward(type, gift.getId(), useCoin ? 1 : 0).doAfterTerminate(new GiftResetTask(this)).subscribe(new GiftObserver(this));
    }

    /** After a watched reward ad: the gift with this id is sent to the dialog's book (unlockCount). */
    public final void claimReward(int giftId) {
        List<GiftBean> gifts = giftList.getValue();
        GiftBean found = null;
        if (gifts != null) {
            // The loop does not stop at a match, so if ids repeat, the last matching gift wins.
            for (GiftBean item : gifts) {
                if (item.getId() == giftId) {
                    found = item;
                }
            }
        }
        // When no gift has the id, including when giftList holds no list, the selection stays
        // unchanged and nothing is sent.
        if (found != null) {
            gift = found;
            reward2(unlockCount);
        }
    }

    public GiftBean gift;

    /** Position of the gift selected in the list; the list selects its first gift when it loads. */
    public int selectIndex = 0;

    public int unlockCount;

    public boolean useCoin;

    public int balanceCount;

}
