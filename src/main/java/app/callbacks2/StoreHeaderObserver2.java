/*
 * Lays out the store header from an emitted product list. Each bean of level 1, 2, 3 or 5 drives
 * one card: a subscribed product hides its card, and any other shows it with price text and is
 * stored on the activity as the week, premium, quarter or VIP product. The level 5 card also
 * starts the activity's countdown timer and logs a display event. After the loop, the cards get
 * one width computed from the screen width and the offers on show, and the title is shown or
 * hidden by a similar rule.
 */
package app.callbacks2;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.databinding.LayoutStoreHeaderBinding;
import com.melmelor.lereader.ui.activity.StoreActivity;
import com.melmelor.lereader.util.ScreenUtils;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.HashMap;
import java.util.List;

public final class StoreHeaderObserver2 implements Observer {
    public final LayoutStoreHeaderBinding headerBinding;
    public final StoreActivity activity;

    public StoreHeaderObserver2(StoreActivity activity, LayoutStoreHeaderBinding headerBinding) {
        this.activity = activity;
        this.headerBinding = headerBinding;
    }

    @Override
    public final void onChanged(Object value) {
        List<ProductBean> list = (List<ProductBean>) value;

        final StoreActivity activity = this.activity;
        final LayoutStoreHeaderBinding headerBinding = this.headerBinding;

        // Counts non-subscription beans of any level for the width and title rules below.
        int vipCount = 0;
        for (int i = 0; i < list.size(); i++) {
            ProductBean bean = list.get(i);

            // Defaults to "--"; a positive US price in cents is shown in dollars, so 499 becomes
            // "USD 4.99".
            String price = "--";
            try {
                if (bean != null) {
                    if (bean.getGoodUsPrice() > 0) {
                        price = String.format("USD %.2f", (double) bean.getGoodUsPrice() / 100.00);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!bean.isSub()) {
                vipCount++;
            }

            // Levels other than 1, 2, 3 and 5 change no card and only count toward vipCount.
            if (bean.getLevel() == 1) {
                if (bean.isSub()) {
                    headerBinding.premiumWeekBinding.getRoot().setVisibility(View.GONE);
                } else {
                    headerBinding.premiumWeekBinding.getRoot().setVisibility(View.VISIBLE);
                    headerBinding.premiumWeekBinding.setProduct(bean);
                    headerBinding.premiumWeekBinding.descText.setText(price + " /" + activity.getString(2131951987));
                    activity.weekProduct = bean;
                }
            } else if (bean.getLevel() == 2) {
                if (bean.isSub()) {
                    headerBinding.premiumBinding.getRoot().setVisibility(View.GONE);
                } else {
                    headerBinding.premiumBinding.getRoot().setVisibility(View.VISIBLE);
                    headerBinding.premiumBinding.setProduct(bean);
                    headerBinding.premiumBinding.originalPriceText.setText(price + " /" + activity.getString(2131951978));
                    activity.premiumProduct = bean;
                }
            } else if (bean.getLevel() == 3) {
                if (bean.isSub()) {
                    headerBinding.premiumQuarterBinding.getRoot().setVisibility(View.GONE);
                } else {
                    headerBinding.premiumQuarterBinding.getRoot().setVisibility(View.VISIBLE);
                    headerBinding.premiumQuarterBinding.setProduct(bean);
                    headerBinding.premiumQuarterBinding.descText.setText(price + " /" + activity.getString(2131951982));
                    activity.quarterProduct = bean;
                }
            } else if (bean.getLevel() == 5) {
                if (bean.isSub()) {
                    headerBinding.subWeekBinding.getRoot().setVisibility(View.GONE);
                } else {
                    headerBinding.subWeekBinding.getRoot().setVisibility(View.VISIBLE);
                    // Uses the bean's observable currency and price, which may still be unset,
                    // with "-" for each missing part, so an unpriced bean reads "- - /" followed
                    // by the period text.
                    Object currency = bean.currencyCode.get() == null ? "-" : bean.currencyCode.get();
                    Object amount = "-";
                    if (bean.priceStr.get() != null) {
                        amount = bean.priceStr.get();
                    }
                    headerBinding.subWeekBinding.priceText.setText(new StringBuilder(String.format("%s %s", currency, amount)).append(" /")
                            .append(activity.getString(2131951987)).toString());
                    activity.vipProduct = bean;

                    // The countdown is in seconds. A timer starts only when none is running, so
                    // repeated emissions keep the current one, and a zero or negative countdown
                    // hides the whole card.
                    if (bean.getCountdown() > 0) {
                        final long l1 = bean.getCountdown() * 1000L;
                        if (l1 != 0 && activity.countDownTimer == null) {
                            activity.countDownTimer = new StoreCountdownTimer(activity, l1, headerBinding).start();
                        }
                        headerBinding.subWeekBinding.countdownLayout.setVisibility(View.VISIBLE);
                    } else {
                        headerBinding.subWeekBinding.getRoot().setVisibility(View.GONE);
                        headerBinding.subWeekBinding.countdownLayout.setVisibility(View.GONE);
                    }

                    if (!bean.isSub()) {
                        // Logs the display with type 3 and the US price cast to int.
                        final HashMap<String, Object> map = new HashMap<>();
                        map.put("type_id", 3);
                        map.put("price", (int) bean.getGoodUsPrice());
                        TrackerServices.getInstance().displayWeekReadFreely(map);
                    }
                }
            }
        }

        ViewGroup.MarginLayoutParams marginLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

        int vipSize = 0;
        if (headerBinding.vipBinding.getRoot().getVisibility() == View.VISIBLE) {
            vipSize = 1;
        }

        int i = 0;
        if (headerBinding.subWeekBinding.getRoot().getVisibility() == View.VISIBLE) {
            i = 1;
        }

        // Side margin in dp: 56 when more than one non-subscription product exists or the VIP or
        // weekly offer card is visible, otherwise 16.
        int realMargin = 56;

        if (vipCount > 1 || vipSize != 0 || i != 0) {
            realMargin = 56;
        } else {
            realMargin = 16;
        }

        // Example at 1080 px wide and density 3: margin 56 gives 1080 − 216 = 864 px, and margin
        // 16 gives 1080 − 96 = 984 px.
        marginLayoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16 + realMargin);

        // The VIP and weekly cards are resized only while visible; the three premium cards always
        // get the same params object.
        if (vipSize != 0) {
            headerBinding.vipBinding.divider.setLayoutParams(marginLayoutParams);
        }
        if (i != 0) {
            headerBinding.subWeekBinding.backgroundView.setLayoutParams(marginLayoutParams);
        }
        headerBinding.premiumBinding.closeView.setLayoutParams(marginLayoutParams);
        headerBinding.premiumQuarterBinding.backgroundView.setLayoutParams(marginLayoutParams);
        headerBinding.premiumWeekBinding.backgroundView.setLayoutParams(marginLayoutParams);

        // Shows the title when any non-subscription product exists or when both the VIP and weekly
        // offer cards are visible.
        if (vipCount != 0 || (vipSize != 0 && i != 0)) {
            headerBinding.titleText.setVisibility(View.VISIBLE);
        } else {
            headerBinding.titleText.setVisibility(View.GONE);
        }
    }
}
