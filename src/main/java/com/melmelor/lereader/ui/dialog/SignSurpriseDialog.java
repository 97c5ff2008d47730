/*
 * Shows the check-in surprise offer, filling its texts from the static checkinBean and placing its
 * labels with margins scaled from the screen width. initData starts a SignSurpriseCountDownTimer
 * once per view, and onDestroyView cancels it and clears the field, so a recreated view starts a
 * fresh timer. The offer texts are set only when checkinBean and its sales promotion gear are both
 * present; otherwise the layout defaults stay. dismissSafely closes the dialog only while it is
 * attached to a live activity.
 */
package com.melmelor.lereader.ui.dialog;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.CheckinBean;
import com.melmelor.lereader.databinding.DialogSignSurpriseBinding;
import com.melmelor.lereader.util.ScreenUtils;

import countdown.SignSurpriseCountDownTimer;
import app.locale.LocaleUtils;

public class SignSurpriseDialog extends BaseDialog<DialogSignSurpriseBinding> {

    public CountDownTimer countDownTimer;
    /**
     * This field is static, so it is shared by every instance and must be set before initData runs
     * for the offer texts to appear.
     */
    public static CheckinBean checkinBean;

    public DismissListener listener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_sign_surprise;
    }

    @Override
    public final void initData() {
        binding.setVariable(22, new SignSurpriseBindingHandler());
        // The null check keeps a second timer from starting if initData runs again while one is
        // still live.
        if (countDownTimer == null){
            countDownTimer = new SignSurpriseCountDownTimer(this).start();
        }
        // Any exception thrown while reading the bean is swallowed, which can leave the texts
        // partly filled, and layout continues below.
        try {
            if (checkinBean != null && checkinBean.getSales_promotion_gear() != null) {
                CheckinBean.SalesPromotionGear salesPromotionGear = checkinBean.getSales_promotion_gear();

                binding.supplyText.setText(salesPromotionGear.getSupply());

                binding.coinText.setText(String.valueOf(salesPromotionGear.getGood_coin()));

                binding.givingText.setText(String.valueOf(salesPromotionGear.getGood_giving()));

                // The currency code and price are joined with no space, so "USD" and "4.99" give
                // "USD4.99".
                String price = checkinBean.currencyCode.get() + checkinBean.priceStr.get();
                binding.priceText.setText(price);
            }
        }catch (Exception e){
        }

        // maxWidth is the screen width minus 40, scaled by 374/436. On a 1080-pixel screen that is
        // 1040 * 374 / 436, about 892.1, and every margin below is a fraction of it.
        float maxWidth = (float) ((float) (ScreenUtils.getScreenWidth()-40) * 374.0 / 436.0);

        ConstraintLayout.LayoutParams supply_lp = (ConstraintLayout.LayoutParams) binding.supplyText.getLayoutParams();
        // With maxWidth 892.1, the top margin is 892.1 * 0.15 = 133.8, which the int cast
        // truncates to 133.
        supply_lp.topMargin = (int)(maxWidth * 0.15f);
        binding.supplyText.setLayoutParams(supply_lp);

        String languageName = LocaleUtils.getLanguageName();

        float titleMargin = maxWidth * 0.21f;
        ConstraintLayout.LayoutParams title_lp = (ConstraintLayout.LayoutParams) binding.titleText.getLayoutParams();
        // Spanish and French place the title lower, at 0.25 instead of 0.23 of maxWidth, and below
        // it they also get text size 20. Other languages keep the layout's size.
        if (languageName.equals("Spanish") || languageName.equals("French")){
            title_lp.topMargin = (int)(maxWidth * 0.25f);
        }else {
            title_lp.topMargin = (int)(maxWidth * 0.23f);
        }
        title_lp.leftMargin = (int)titleMargin;
        binding.titleText.setLayoutParams(title_lp);
        if (languageName.equals("Spanish") || languageName.equals("French")){
            binding.titleText.setTextSize(20);
        }

        // The coin and giving labels share one top margin of 0.59 * maxWidth and mirror each
        // other. 0.22 * maxWidth is the coin label's left margin and the giving label's right
        // margin. With maxWidth 892.1 that gives a top of 526 and a side of 196.
        float priceMargin = maxWidth * 0.59f;
        float goodcoinMargin = maxWidth * 0.22f;
        int goodcoinTopMargin = (int)priceMargin;
        int goodcoinLeftMargin = (int)goodcoinMargin;
        ConstraintLayout.LayoutParams goodcoin_lp = (ConstraintLayout.LayoutParams) binding.coinText.getLayoutParams();
        goodcoin_lp.topMargin = goodcoinTopMargin;
        goodcoin_lp.leftMargin = goodcoinLeftMargin;
        binding.coinText.setLayoutParams(goodcoin_lp);
        ConstraintLayout.LayoutParams givingcoin_lp = (ConstraintLayout.LayoutParams) binding.givingText.getLayoutParams();
        givingcoin_lp.topMargin = goodcoinTopMargin;
        givingcoin_lp.rightMargin = goodcoinLeftMargin;
        binding.givingText.setLayoutParams(givingcoin_lp);
    }

    @Override
    public final void afterInit() {

    }

    /**
     * All four conditions must hold (activity present, not finishing, not destroyed, fragment
     * added), so no dismissal is attempted without a live host.
     */
    public final void dismissSafely() {
        if (getActivity() != null && !getActivity().isFinishing()
                && !getActivity().isDestroyed() && isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Cancelling here and nulling the field lets the guard in initData start a new timer when
        // the view is created again.
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public final class SignSurpriseBindingHandler {
        public final SignSurpriseDialog dialog = SignSurpriseDialog.this;

    }

    /**
     * Type of the listener field. No method in this class calls onSurpriseDismissed.
     */
    public interface DismissListener{
        void onSurpriseDismissed();
    }
}
