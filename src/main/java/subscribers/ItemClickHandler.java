/*
 * Turns a tap on a store product row into a selection and a payment. The adapter's item at the
 * tapped position is compared by identity against the view model's product list. The selection is
 * then published through selectedProductLive, and payNow starts.
 */
package subscribers;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.model.StoreViewModel;
import com.melmelor.lereader.ui.activity.StoreActivity;

/**
 * A tapped top-up product becomes the only selected one and is paid for at once.
 */
public final class ItemClickHandler implements OnItemClickListener {
    public final StoreActivity activity;
    public final int kind;

    public ItemClickHandler(StoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StoreViewModel viewModel = activity.viewModel;
        ProductBean product = (ProductBean) adapter.getItem(position);
        for (ProductBean other : viewModel.productList) {
            // Comparison is by reference, so only the tapped object stays selected. If that object
            // is not in productList, every entry is cleared.
            other.isSelected.set(other == product);
        }
        // The selection is published to observers before payment starts.
        viewModel.selectedProductLive.setValue(product);
        StoreActivity.RechargePayHelper.payNow(viewModel, null);
    }
}
