/*
 * Lays out the store header whenever the observed product changes. It fills the VIP label with the
 * VIP price and shows or hides the VIP block by the user's eligibility. It then sizes the product
 * cards and decides whether the title shows. Both depend on the subscription product list read
 * from the view model at call time, not on the observed value. Focus goes to the recycler view at
 * the end.
 */
package app.callbacks2;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.LayoutPaywallPremiumBinding;
import com.melmelor.lereader.databinding.LayoutPaywallVipBinding;
import com.melmelor.lereader.databinding.LayoutStoreHeaderBinding;
import com.melmelor.lereader.databinding.LayoutStorePremiumQuarterBinding;
import com.melmelor.lereader.databinding.LayoutStorePremiumWeekBinding;
import com.melmelor.lereader.databinding.LayoutStoreSubWeekBinding;
import com.melmelor.lereader.ui.activity.StoreActivity;
import com.melmelor.lereader.util.ScreenUtils;
import com.melmelor.lereader.util.SizeUtils;

import java.util.List;

public final class StoreHeaderObserver implements Observer {
    public final StoreActivity activity;
    public final LayoutStoreHeaderBinding headerBinding;

    public StoreHeaderObserver(StoreActivity activity, LayoutStoreHeaderBinding headerBinding) {
        this.activity = activity;
        this.headerBinding = headerBinding;
    }

    @Override
    public final void onChanged(Object o) {
        ProductBean productBean = (ProductBean) o;
        // vipPrice is in cents: 499 becomes 4.99 and is shown as $4.99.
        @SuppressLint("DefaultLocale") String text = activity.getString(R.string.lb_store_vip_description, String.format("$%.2f", activity.viewModel.vipPrice / 100.0));
        headerBinding.vipBinding.label.setText(text);

        ProductBean value = activity.viewModel.vipProductEvent.getValue();
        LayoutPaywallVipBinding binding = headerBinding.vipBinding;
        if (!User.userShowVipTopup()) {
            binding.getRoot().setVisibility(View.GONE);
        } else {
            binding.getRoot().setVisibility(View.VISIBLE);
        }
        // isTop only mirrors the VIP block: true means the VIP top-up is hidden for this user.
        boolean isTop = binding.getRoot().getVisibility() == View.GONE;

        List<ProductBean> value1 = activity.viewModel.subscriptionProductsEvent.getValue();

        View divider = binding.divider;
        LayoutStoreSubWeekBinding subWeekBinding = headerBinding.subWeekBinding;
        LayoutStorePremiumWeekBinding premiumWeekBinding = headerBinding.premiumWeekBinding;
        LayoutStorePremiumQuarterBinding premiumQuarterBinding = headerBinding.premiumQuarterBinding;
        LayoutPaywallPremiumBinding premiumBinding = headerBinding.premiumBinding;
        View titleView = headerBinding.titleText;
        if (value1 != null) {
            // gone counts the products in the list that are not subscriptions.
            int gone = 0;
            for (int i = 0; i < activity.viewModel.subscriptionProductsEvent.getValue().size(); i++) {
                if (!activity.viewModel.subscriptionProductsEvent.getValue().get(i).isSub()) {
                    ++gone;
                }
            }

            // One LayoutParams object is shared by all five views, so they get the same width, and
            // it replaces whatever params and constraints they had before.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            // With at least one non-subscription product the margin is 16+16+40 = 72dp, otherwise
            // 32dp; on a 1080px screen at density 3 that gives 1080-216 = 864px or 1080-96 =
            // 984px.
            layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16 + (gone > 0 ? (16 + 40) : 16));
            divider.setLayoutParams(layoutParams);
            premiumBinding.closeView.setLayoutParams(layoutParams);
            premiumQuarterBinding.backgroundView.setLayoutParams(layoutParams);
            premiumWeekBinding.backgroundView.setLayoutParams(layoutParams);
            subWeekBinding.rootView.setLayoutParams(layoutParams);
            // The title shows when there is a non-subscription product or the VIP block is
            // visible, and hides only when both are absent.
            if (gone != 0 || !isTop) {
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
        } else {
            // With no product list the title follows the VIP block alone, and widths always use
            // the 32dp margin.
            if (isTop) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
            }

            int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16 + 16);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.width = width;
            divider.setLayoutParams(layoutParams);
            premiumBinding.closeView.setLayoutParams(layoutParams);
            premiumQuarterBinding.backgroundView.setLayoutParams(layoutParams);
            premiumWeekBinding.backgroundView.setLayoutParams(layoutParams);
            subWeekBinding.rootView.setLayoutParams(layoutParams);
        }

        activity.binding.recyclerView.requestFocus();
    }
}
