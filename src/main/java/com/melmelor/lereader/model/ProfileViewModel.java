/*
 * Exposes the profile screen's state as LiveData: the cached user, a guest flag, the option menu
 * and one-shot UI events. loadProfile reads the user from the disk cache and builds the option
 * list. refreshUser re-reads only the user. updateUser publishes a user handed in from outside
 * and, for a VIP reader, inserts the VIP option into the list already built. letterluxTab must
 * hold a value before loadProfile runs for its entry to be listed.
 */
package com.melmelor.lereader.model;

import rewardPriceText.BindingCommand;

import app.callbacks.CallbackHandler;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.BannerStatus;
import com.melmelor.lereader.bean.LetterluxTabBean;
import com.melmelor.lereader.bean.OptionBean;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class ProfileViewModel extends BaseViewModel {
    public final MutableLiveData<User> user = new MutableLiveData<>();                          // 用户
    public final MutableLiveData<List<OptionBean>> optionList = new MutableLiveData<>();        // 选项列表
    public final MutableLiveData<LetterluxTabBean> letterluxTab = new MutableLiveData<>();
    // event
    public final SingleLiveEvent<Boolean> bannerStatusEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> intEvent = new SingleLiveEvent<>();                  // int event
    public final SingleLiveEvent<Boolean> guestEvent = new SingleLiveEvent<>();                // guest
    public final SingleLiveEvent<Void> voidEvent = new SingleLiveEvent<>();                // void event
    public final BindingCommand eventBinder = new BindingCommand(
            new CallbackHandler(intEvent, 1));                    // event binder
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final SingleLiveEvent<BannerStatus> bannerStatus = new SingleLiveEvent<>();
    public final MutableLiveData<List<ProductBean>> products = new MutableLiveData<>(null);

    // 其它初始化加载
    public final void loadProfile() {
        // A failed cache read is only printed, and the option list below is still built, so the
        // menu appears even without a user.
        try {
            User user = User.getDiskCache();
            this.user.postValue(user);
            guestEvent.postValue(User.isGuest());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Entries go in this order: VIP (only when userShowVip is true), exchange, the letterlux
        // tab entry, recharge record, reading history, contact. For example, a non-VIP user with
        // no tab name gets four entries.
        List<OptionBean> options = new ArrayList<>();

        boolean hasRead = SPUtils.getInstance().getBoolean("badge_2", false);
        if (User.userShowVip()) {
            options.add(new OptionBean(BaseViewModel.getString2(R.string.account_vip), R.drawable.mine_option_vip));
        }
        options.add(new OptionBean(BaseViewModel.getString2(R.string.profile_option_exchange), R.drawable.mine_option_exchange));
        // letterluxTab is read at call time, so a tab set afterwards only shows up on the next
        // loadProfile; both the tab and its name must be non-null.
        if (letterluxTab.getValue() != null && letterluxTab.getValue().getName() != null){
            //是否存在letterlux，true显示
            options.add(new OptionBean(letterluxTab.getValue().getName(), R.drawable.mine_option_facebook, true, false, false, 0, null, R.drawable.mine_by_out_link));
        }
        options.add(new OptionBean(BaseViewModel.getString2(R.string.account_rechargeRecord), R.drawable.mine_option_phrchase_history));
        options.add(new OptionBean(BaseViewModel.getString2(R.string.options_reading_history), R.drawable.mine_option_reader_history));
        options.add(new OptionBean(BaseViewModel.getString2(R.string.options_contact), R.drawable.mine_option_contact_us));
        optionList.postValue(options);
        
    }

    // 加载用户信息
    public final void refreshUser() {
        try {
            User user = User.getDiskCache();
            // setValue, unlike the postValue calls used in loadProfile, delivers the value at once
            // and must run on the main thread.
            this.user.setValue(user);
            guestEvent.postValue(User.isGuest());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The user must not be null, since its login style is read first. The guest flag comes from
     * User.isGuest(), not from this argument.
     */
    public final void updateUser(User user) {
        // A tourist login gets the localized guest string as its nickname before it is published,
        // and this changes the passed object itself.
        if ("tourist".equals(user.getLoginStyle())) {
            user.setNickname(BaseViewModel.getString2(R.string.home_guest));
        }
        this.user.postValue(user);
        guestEvent.postValue(User.isGuest());
        // Any non-zero isReadVip counts as VIP. Nothing happens while the option list has not been
        // built yet (null), and a list that already has an entry titled with the VIP string is
        // left as it is.
        if (user.getIsReadVip() != 0) {
            String title = BaseViewModel.getString2(R.string.account_vip);
            MutableLiveData<List<OptionBean>> mutableLiveData = optionList;
            List<OptionBean> optionBeans = mutableLiveData.getValue();
            if (optionBeans != null) {
                boolean has = false;
                for (int i = 0; i < optionBeans.size(); i++) {
                    if (optionBeans.get(i).getTitle().equals(title)) {
                        has = true;
                        break;
                    }
                    optionBeans.get(i).getTitle().equals(BaseViewModel.getString2(R.string.account_rechargeRecord));
                }
                if (!has) {
                    // The entry is inserted at index 0 of the same list instance, the position
                    // loadProfile gives it, and the list is published again; setValue needs the
                    // main thread.
                    optionBeans.add(0, new OptionBean(title, R.drawable.mine_option_vip));
                    mutableLiveData.setValue(optionBeans);
                }
            }
        }
    }

}
