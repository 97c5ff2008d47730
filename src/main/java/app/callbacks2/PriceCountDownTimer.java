package app.callbacks2;

import android.os.CountDownTimer;
import android.view.View;

import com.melmelor.lereader.databinding.HeaderSubscriptionBinding;
import com.melmelor.lereader.ui.activity.SubscriptionActivity;

import java.util.Locale;

/**
 * Countdown of the subscription page's limited-time price, once a second as hh:mm:ss. When it
 * ends the countdown row hides and the products are loaded again, since the price has changed.
 */
public final class PriceCountDownTimer extends CountDownTimer {
    public final HeaderSubscriptionBinding headBinding;
    public final SubscriptionActivity activity;

    public PriceCountDownTimer(long millisInFuture, HeaderSubscriptionBinding headBinding, SubscriptionActivity activity) {
        super(millisInFuture, 1000L);
        this.headBinding = headBinding;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000L;
        headBinding.layoutTertiary.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        activity.setCountDownTimer(null);
        headBinding.layout4.setVisibility(View.GONE);
        activity.viewModel.loadProducts();
    }
}
