/*
 * An RxJava Action that fires reloadEvent on the discount list model each time it runs, asking the
 * list to reload.
 */
package app.observer;

import io.reactivex.rxjava3.functions.Action;
import com.melmelor.lereader.model.DiscountListViewModel;

public final class DiscountRefreshAction implements Action {
    public final DiscountListViewModel discountModel;

    public DiscountRefreshAction(DiscountListViewModel discountModel) {
        this.discountModel = discountModel;
    }

    @Override
    public void run() {
        discountModel.reloadEvent.call();
    }
}
