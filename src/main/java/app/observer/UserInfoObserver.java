/*
 * Handles a fresh user profile for the welfare screen. If there is no cached user or the read-VIP
 * status has changed, it saves the profile and calls Utils.startActivity without touching the UI.
 * Otherwise it saves and publishes the profile, works out how many vouchers were gained since the
 * last call, and refreshes the discount flag on each sign-in item. Errors are ignored.
 */
package app.observer;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.CheckinBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;

import io.reactivex.rxjava3.disposables.Disposable;

public final class UserInfoObserver extends HttpObserver {

    public final WelfareViewModel welfareModel;
    public final boolean withVoucherDiff;

    public UserInfoObserver(final WelfareViewModel welfareModel,
                            final boolean withVoucherDiff) {
        this.welfareModel = welfareModel;
        this.withVoucherDiff = withVoucherDiff;
    }

    @Override
    public void onRequestSuccess(Object data) {
        User user = (User) data;
        User diskUser = User.getDiskCache();
        // Returning early here skips the voucher and check-in updates.
        if (null == diskUser || User.vipStatusChange(diskUser.getIsReadVip(), user.getIsReadVip())) {
            User.saveDiskCache(user);
            Utils.startActivity();
            return;
        }

        User.saveDiskCache(user);
        // Guest accounts show a localized guest name instead of the server nickname. The change is
        // made after saving, so the cache keeps the original name.
        if ("tourist".equals(user.getLoginStyle())) {
            user.setNickname(welfareModel.getString2(R.string.string_guest));
        }
        welfareModel.userLiveData.postValue(user);

        SingleLiveEvent<Integer> errorCodeEvent = welfareModel.errorCodeEvent;
        // errorCodeEvent holds the voucher count from the previous response. For example, 20
        // before and 35 now sets countEvent to 15. If there is no previous value, countEvent is
        // left alone.
        if (withVoucherDiff && errorCodeEvent != null && errorCodeEvent.getValue() != null) {
            int earn = user.getVoucher() - errorCodeEvent.getValue();
            welfareModel.countEvent.setValue(earn);
        }
        // The current count is stored so the next call can compare against it.
        errorCodeEvent.setValue(user.getVoucher());
        // Sign-in items show a discount only when the user has at least one subscription.
        boolean discount = user.getSubscribeList().size() > 0;
        CheckinBean checkinInfo = welfareModel.checkinLiveData.getValue();
        if (checkinInfo != null) {
            for (int i = 0; i < checkinInfo.getSign().size(); i++) {
                checkinInfo.getSign().get(i).setDiscount(discount);
            }
            welfareModel.checkinLiveData.setValue(checkinInfo);
        }
    }

    @Override
    public void addDispose(Disposable disposable) {
        welfareModel.addDisposable(disposable);
    }

    @Override
    public void onError(Throwable throwable) {

    }

}
