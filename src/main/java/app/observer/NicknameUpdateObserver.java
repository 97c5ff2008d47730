package app.observer;

import com.melmelor.lereader.bean.SetBaseUserinfo;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.ProfileSettingViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Result of saving a new nickname: the cached user and the settings page take the sent name, and
 * the page is told the save is done.
 */
public final class NicknameUpdateObserver extends HttpObserver<String> {
    public final ProfileSettingViewModel viewModel;
    public final SetBaseUserinfo userinfo;

    public NicknameUpdateObserver(ProfileSettingViewModel viewModel, SetBaseUserinfo userinfo) {
        this.viewModel = viewModel;
        this.userinfo = userinfo;
    }

    @Override
    public void addDispose(Disposable d) {
        viewModel.addDisposable(d);
    }

    @Override
    public void onRequestSuccess(String data) {
        User user = User.getDiskCache();
        if (user != null) {
            user.setNickname(userinfo.nickname);
            User.saveDiskCache(user);
            viewModel.userData.setValue(user);
        }
        viewModel.nickName.setValue(userinfo.nickname);
        viewModel.saveState.setValue(true);
    }

    @Override
    public void onApiError(int code, String message) {
        super.onApiError(code, message);
        viewModel.nickNameError.setValue(true);
    }
}
