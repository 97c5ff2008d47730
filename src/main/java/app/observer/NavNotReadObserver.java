/*
 * Passes the unread counts in a UserPushRecord to the message center. A NavNotReadBean with
 * navType 1 becomes the chat tab value, and one with navType 2 becomes the notification tab value.
 * A null record or a null list leaves both unchanged.
 */
package app.observer;

import io.reactivex.rxjava3.disposables.Disposable;
import com.melmelor.lereader.bean.UserPushRecord;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.MessageCenterViewModel;

import java.util.List;

public final class NavNotReadObserver extends HttpObserver {
    public final MessageCenterViewModel model;

    public NavNotReadObserver(MessageCenterViewModel messageCenterViewModel) {
        this.model = messageCenterViewModel;
    }

    @Override
    public final void onRequestSuccess(Object obj) {
        List<UserPushRecord.NavNotReadBean> list;
        UserPushRecord userPushRecord = (UserPushRecord) obj;
        if (userPushRecord != null && (list = userPushRecord.navNotRead) != null) {
            for (UserPushRecord.NavNotReadBean navNotReadBean : list) {
                int i = navNotReadBean.navType;
                MessageCenterViewModel messageCenterViewModel = this.model;
                // If several beans share a navType, the last one wins; beans with any other
                // navType are skipped.
                if (i == 1) {
                    messageCenterViewModel.chatNav.setValue(navNotReadBean);
                }
                if (navNotReadBean.navType == 2) {
                    messageCenterViewModel.notificationNav.setValue(navNotReadBean);
                }
            }
        }
    }

    @Override
    public final void addDispose(Disposable disposable) {
    }
}
