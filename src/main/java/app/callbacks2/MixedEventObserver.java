/*
 * Handles three kinds chosen at construction. Kind 0 scrolls the end-of-book recommendations to
 * the emitted position and tracks the change with the book id, kind 1 reloads the library after a
 * User change, and any other kind prices the welfare screen's product from SKU details.
 */
package app.callbacks2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.SkuDetails;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.ActivityEndBinding;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.ui.activity.EndRecommendActivity;
import com.melmelor.lereader.ui.fragment.LibraryFragment;
import com.melmelor.lereader.ui.fragment.WelfareFragment;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import app.format.TextGradientUtil;

import java.util.List;

public final class MixedEventObserver implements Observer {
    public final Object target;
    public final int kind;

    public MixedEventObserver(Object writer, int kind) {
        this.kind = kind;
        this.target = writer;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                Integer num = (Integer) value;
                final EndRecommendActivity writer = ((EndRecommendActivity) target);
                ((ActivityEndBinding) writer.binding).recyclerView.smoothScrollToPosition(num);
                TrackerFactory.INSTANCE.trackAction(writer.pageTracker, "readEndRecommendChange",
                        "" + writer.bookId, "book_id");
                break;
            }
            case 1: {
                User user = (User) value;
                final LibraryFragment writer = ((LibraryFragment) target);
                // Reloads only once firstLoad is false; EventObserver kind 4 clears it after its
                // own first load, so the first load does not run twice.
                if (!writer.firstLoad) {
                    writer.viewModel.loadData();
                }
                break;
            }
            default: {
                List<SkuDetails> list = (List<SkuDetails>) value;
                final WelfareFragment marker = ((WelfareFragment) target);
                if (CollectionUtils.isEmpty(list)) {
                    return;
                }
                final WelfareViewModel viewModel = (WelfareViewModel) marker.viewModel;
                // checkinInProgress works as a done flag. It is set after the first non-empty list
                // meets an existing product, even if no SKU matched, and later lists then return
                // here.
                if (viewModel.checkinInProgress) {
                    return;
                }
                LiveData<ProductBean> bean = viewModel.productEvent;
                if (bean.getValue() != null) {
                    for (SkuDetails bean2 : list) {
                        if (bean2.getSku().equals(bean.getValue().getGoodId())) {
                            ProductBean value2 = bean.getValue();
                            // Example: 1,990,000 micros gives 1.99. Every SKU equal to the
                            // product's good id overwrites the price, so the last match wins.
                            float price = bean2.getPriceAmountMicros() / 1000000.0f * 100.0f / 100.0f;
                            bean.getValue().priceStr.set(TextGradientUtil.formatFloat(price));
                            bean.getValue().currencyCode.set(bean2.getPriceCurrencyCode());
                        }
                    }
                    viewModel.checkinInProgress = true;
                    break;
                }
                break;
            }
        }
    }
}
