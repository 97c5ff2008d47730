/*
 * Holds one SettingViewModel and sends its dismiss event on each run(). SettingUserObserver posts
 * the same event on success.
 */
package app.observer;

import io.reactivex.rxjava3.functions.Action;
import com.melmelor.lereader.model.SettingViewModel;

/**
 * An Action that fires the settings dismiss-dialog event through postValue(null).
 */
public final class SettingPostCallAction implements Action {
    public final SettingViewModel viewModel;

    public SettingPostCallAction(SettingViewModel settingViewModel) {
        this.viewModel = settingViewModel;
    }

    @Override
    public final void run() throws Throwable {
        // The null carries no data; only the emission matters.
        this.viewModel.getUiChangeLiveData().getDismissEvent().postValue(null);
    }
}
