/*
 * Holds one LoginViewModel from construction, and each run() sends its dismiss event again. It
 * keeps no other state.
 */
package app.observer;

import io.reactivex.rxjava3.functions.Action;
import com.melmelor.lereader.model.LoginViewModel;

/**
 * An Action that fires the login dismiss-dialog event through postValue(null).
 */
public final class LoginPostCallAction implements Action {
    public final LoginViewModel viewModel;

    public LoginPostCallAction(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }

    @Override
    public final void run() throws Throwable {
        // The null carries no data; only the emission matters to the event's observers.
        this.viewModel.getUiChangeLiveData().getDismissEvent().postValue(null);
    }
}
