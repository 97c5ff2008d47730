/*
 * Maps a ProductBean to its goodCoin as a double; an argument of any other type throws
 * ClassCastException.
 */
package app.observer;

import com.melmelor.lereader.bean.ProductBean;

import java.util.function.ToDoubleFunction;

public final class ProductGoodCoinFunction implements ToDoubleFunction {
    @Override
    public final double applyAsDouble(Object obj) {
        return ((ProductBean) obj).getGoodCoin();
    }
}
