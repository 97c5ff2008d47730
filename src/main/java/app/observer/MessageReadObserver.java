/*
 * After a read request succeeds, this clears the unread badge of one message tab. navType 0 picks
 * the chat tab and 1 the notification tab; for that tab it sets visible to true and sets the
 * notReadCount of its current NavNotReadBean to 0. Any other navType changes nothing.
 */
package app.observer;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.disposables.Disposable;
import com.melmelor.lereader.bean.UserPushRecord;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.MessageCenterViewModel;

public final class MessageReadObserver extends HttpObserver {
    public final MessageCenterViewModel model;
    public final int navType;

    public MessageReadObserver(MessageCenterViewModel messageCenterViewModel, int navType) {
        this.model = messageCenterViewModel;
        this.navType = navType;
    }

    @Override
    public final void onRequestSuccess(Object obj) {
        String str = (String) obj;
        MessageCenterViewModel messageCenterViewModel = this.model;
        int i = this.navType;
        if (i == 0) {
            messageCenterViewModel.chatVisible.setValue(Boolean.TRUE);
            MutableLiveData<UserPushRecord.NavNotReadBean> mutableLiveData = messageCenterViewModel.chatNav;
            UserPushRecord.NavNotReadBean value = mutableLiveData.getValue();
            // The bean is changed in place and then set again, so observers of the LiveData get
            // notified of the zero count.
            value.notReadCount = 0;
            mutableLiveData.setValue(value);
        }
        // These are separate ifs, but navType is final, so at most one branch runs.
        if (i == 1) {
            messageCenterViewModel.notificationVisible.setValue(Boolean.TRUE);
            MutableLiveData<UserPushRecord.NavNotReadBean> mutableLiveData2 = messageCenterViewModel.notificationNav;
            UserPushRecord.NavNotReadBean value2 = mutableLiveData2.getValue();
            value2.notReadCount = 0;
            mutableLiveData2.setValue(value2);
        }
    }

    @Override
    public final void addDispose(Disposable disposable) {
    }
}
