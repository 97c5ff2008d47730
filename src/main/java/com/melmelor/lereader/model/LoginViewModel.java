/*
 * Holds three one-shot events for the login screen: a login result flag, the signed-in user and a
 * request to close; it has no logic of its own.
 */
package com.melmelor.lereader.model;

import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.util.bus.SingleLiveEvent;

public class LoginViewModel extends BaseViewModel{

    public final SingleLiveEvent<Boolean> loginEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<User> userEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
}
