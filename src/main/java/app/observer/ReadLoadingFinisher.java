/*
 * An RxJava Action that dismisses the reader model's loading dialog each time it runs.
 */
package app.observer;

import io.reactivex.rxjava3.functions.Action;
import com.melmelor.lereader.model.ReadViewModel;

public final class ReadLoadingFinisher implements Action {
    public final ReadViewModel readModel;

    public ReadLoadingFinisher(ReadViewModel readModel) {
        this.readModel = readModel;
    }

    @Override
    public void run() {
        readModel.getUiChangeLiveData().getDismissEvent().call();
    }
}
