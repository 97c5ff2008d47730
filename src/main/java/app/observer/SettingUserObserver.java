/*
 * On success this dismisses the settings dialog, saves the returned User to the disk cache and
 * sets boolEvent to true. Errors are dropped, since onError does nothing.
 */
package app.observer;

import io.reactivex.rxjava3.disposables.Disposable;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.SettingViewModel;

public final class SettingUserObserver extends HttpObserver {
    public final SettingViewModel model;

    public SettingUserObserver(SettingViewModel settingViewModel) {
        this.model = settingViewModel;
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onRequestSuccess(Object obj) {
        User user = (User) obj;
        SettingViewModel settingViewModel = this.model;
        settingViewModel.getUiChangeLiveData().getDismissEvent().postValue(null);
        // The user is cached before boolEvent fires, so observers reacting to it read the new
        // cache.
        User.saveDiskCache(user);
        settingViewModel.boolEvent.setValue(Boolean.TRUE);
    }

    @Override
    public final void addDispose(Disposable disposable) {
        this.model.addDisposable(disposable);
    }
}
