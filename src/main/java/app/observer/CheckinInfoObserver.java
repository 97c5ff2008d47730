/*
 * Handles the check-in info response. It marks each sign-in item with its index, a discount flag,
 * whether it counts as signed and a day label, then publishes the bean to the view model's
 * checkinInfo live data. Day labels are counted from the continuity count and shift by one
 * depending on whether today is already signed. Fields from an earlier check-in response, when one
 * is given, are copied onto the new bean first. Request disposables are registered with the view
 * model.
 */
package app.observer;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.CheckinBean;
import com.melmelor.lereader.bean.SignItem;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.CheckinViewModel;
import com.melmelor.lereader.util.TimeUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public final class CheckinInfoObserver extends HttpObserver {

    public final CheckinViewModel checkinModel;
    /**
     * Optional bean from an earlier check-in call. When it is non-null, its last-read book and
     * promotion gear replace the ones in the fresh response.
     */
    public final CheckinBean checkinBean;

    public CheckinInfoObserver(final CheckinViewModel checkinModel,
                               final CheckinBean checkinBean) {
        this.checkinModel = checkinModel;
        this.checkinBean = checkinBean;
    }

    @Override
    public void onRequestSuccess(Object data) {
        CheckinBean checkin = (CheckinBean) data;
        int c = checkin.getContinuityNum().get();
        User user = User.getDiskCache();
        // The discount applies only when a cached user has at least one subscription. If there is
        // no cached user, there is no discount.
        boolean discount = user != null && user.getSubscribeList().size() > 0;
        List<SignItem> signs = checkin.getSign();
        if (signs != null) {
            for (int i = 0; i < checkin.getSign().size(); i++) {
                checkin.getSign().get(i).setIndex(i);
                checkin.getSign().get(i).setDiscount(discount);
                // The flag is reset first so that only the first c items (c is the continuity
                // count) end up marked signed. For example, c = 3 marks indexes 0 to 2.
                checkin.getSign().get(i).isSign.set(false);
                if (i < c) {
                    checkin.getSign().get(i).isSign.set(true);
                }
                // Signed today: item c-1 is today and item c is tomorrow. With c = 3, index 0 gets
                // offset 2 and index 1 gets offset 1 (flag false), index 2 is today, index 3 is
                // tomorrow, and index 4 gets offset 2 (flag true).
                if (checkin.isSign.get() == 1) {
                    int entityPosition = c - 1;
                    if (i < entityPosition) {
                        String str = TimeUtils.getMonthAndDay(entityPosition - i,
                                false);
                        checkin.getSign().get(i).dayStr = str;
                    }
                    if (i == entityPosition) {
                        checkin.getSign().get(i).dayStr =
                                checkinModel.getString2(R.string.string_today);
                    }
                    if (i == c) {
                        checkin.getSign().get(i).dayStr =
                                checkinModel.getString2(R.string.string_tomorrow);
                    }
                    if (i > c) {
                        String str = TimeUtils.getMonthAndDay(i + 1 - c,
                                true);
                        checkin.getSign().get(i).dayStr = str;
                    }
                } else {
                    // Not signed yet: item c is today and item c+1 is tomorrow. With c = 3,
                    // indexes 0 to 2 get offsets 3, 2 and 1, index 3 is today, index 4 is
                    // tomorrow, and index 5 gets offset 2 with flag true.
                    if (i < c) {
                        String str = TimeUtils.getMonthAndDay(c - i,
                                false);
                        checkin.getSign().get(i).dayStr = str;
                    }
                    if (i == c) {
                        checkin.getSign().get(i).dayStr =
                                checkinModel.getString2(R.string.string_today);
                    }
                    if (i == c + 1) {
                        checkin.getSign().get(i).dayStr =
                                checkinModel.getString2(R.string.string_tomorrow);
                    }
                    if (i > c + 1) {
                        String str = TimeUtils.getMonthAndDay(i - c,
                                true);
                        checkin.getSign().get(i).dayStr = str;
                    }
                }
            }
        }

        if (checkinBean != null) {
            checkin.setLast_read_book(checkinBean.getLast_read_book());
            checkin.setSales_promotion_gear(checkinBean.getSales_promotion_gear());
        }
        // The bean is published only after every item and copied field is set, so observers
        // receive one complete update.
        checkinModel.checkinInfo.setValue(checkin);
    }

    @Override
    public void addDispose(Disposable disposable) {
        checkinModel.addDisposable(disposable);
    }
}
