/*
 * Holds the message center's display state as LiveData: whether the chat and system notification
 * entries show, their content, the unread total starting at zero and which page is on show.
 * Nothing here loads or changes these values.
 */
package com.melmelor.lereader.model;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.UserPushRecord;
import com.melmelor.lereader.databinding.BaseViewModel;

public class MessageCenterViewModel extends BaseViewModel {

    // 聊天通知是否可见
    public final MutableLiveData<Boolean> chatVisible = new MutableLiveData<>();

    // 系统通知是否可见
    public final MutableLiveData<Boolean> notificationVisible = new MutableLiveData<>();

    // 聊天通知内容
    public final MutableLiveData<UserPushRecord.NavNotReadBean> chatNav = new MutableLiveData<>();

    // 系统通知内容
    public final MutableLiveData<UserPushRecord.NavNotReadBean> notificationNav = new MutableLiveData<>();

    // 未读消息总数
    public final MutableLiveData<Integer> unreadCount = new MutableLiveData<>(0);

    // Page on show: 0 system notifications (nav_type 1), 1 messages (nav_type 2)
    public final MutableLiveData<Integer> typeIndex = new MutableLiveData<>(0);
}
