package app.callback;

import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.model.StoreViewModel;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * The store's countdown ticks while at least one timed product still has time left.
 */
public final class ModelCallback implements Predicate<Object> {
    public final StoreViewModel model;
    public final int kind;

    public ModelCallback(StoreViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public boolean test(Object tick) {
        for (ProductBean product : model.timedProducts) {
            if (product.time.get() > 0) {
                return true;
            }
        }
        return false;
    }
}
