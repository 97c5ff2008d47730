package handlers;

import com.melmelor.lereader.bean.BulkunlockBean;

import java.util.function.Function;

/**
 * A batch's price after its discount, in coins.
 */
public final class DiscountPriceMapper implements Function<BulkunlockBean.UnlockItem, Integer> {
    @Override
    public Integer apply(BulkunlockBean.UnlockItem item) {
        return item.getDiscountPriceSum();
    }
}
