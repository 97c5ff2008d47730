/*
 * RxJava action that, when run, clears the discover view model's refreshing flag by posting false
 * to it.
 */
package app.observer;

import com.melmelor.lereader.model.DiscoverViewModel;

import io.reactivex.rxjava3.functions.Action;
public final class DiscoverRefreshTask implements Action {
    public final DiscoverViewModel viewModel;

    public DiscoverRefreshTask(DiscoverViewModel discoverViewModel) {
        this.viewModel = discoverViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.refreshing.postValue(Boolean.FALSE);
    }
}
