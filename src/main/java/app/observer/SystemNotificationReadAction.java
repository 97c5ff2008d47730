/*
 * Each run posts false to enabledState of the SystemNotificationViewModel given at construction.
 * It does nothing else and keeps no other state.
 */
package app.observer;

import io.reactivex.rxjava3.functions.Action;
import com.melmelor.lereader.model.SystemNotificationViewModel;

public final class SystemNotificationReadAction implements Action {
    public final SystemNotificationViewModel viewModel;

    public SystemNotificationReadAction(SystemNotificationViewModel systemNotificationViewModel) {
        this.viewModel = systemNotificationViewModel;
    }

    @Override
    public final void run() throws Throwable {
        this.viewModel.enabledState.postValue(Boolean.FALSE);
    }
}
