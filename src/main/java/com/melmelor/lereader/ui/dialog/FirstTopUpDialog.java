/*
 * Shows a first-top-up offer dialog. Its figures and price come from the static product if set,
 * otherwise from the first entry of the static popupsLiveData. Callers therefore fill these static
 * fields before the dialog is created, and every instance reads the same values. initData fills
 * the texts, toggles the bonus views, and positions several views with margins computed as
 * fractions of the screen width and a derived height. It also adjusts text sizes for French and
 * Thai and starts an AutoCloseTimer once per instance.
 */
package com.melmelor.lereader.ui.dialog;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.locale.LocaleUtils;
import app.timer.AutoCloseTimer;

import com.melmelor.lereader.BR;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.PopupBean;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.databinding.DialogFirstTopUpBinding;
import com.melmelor.lereader.util.ScreenUtils;
import com.melmelor.lereader.util.Utils;

import java.util.List;

public class FirstTopUpDialog extends BaseDialog<DialogFirstTopUpBinding> {
    public static boolean showBonus = false;
    public static ProductBean product;
    public static LiveData<List<PopupBean>> popupsLiveData;
    public static boolean fromRead;
    public static boolean isPaywall;
    public CountDownTimer countDownTimer;
    public ResultCallback resultCallback;
    public DismissListener dismissListener2;
    public ActionCallback actionCallback;
    public boolean isCountingDown = true;
    public long countdownMillis = 0L;
    public boolean checked;
    public long lastClickTime;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_first_top_up;
    }

    @Override
    public final void initData() {
        binding.setVariable(BR.click, new FirstTopUpClickHandler());
        try {
        // product wins over the popup list. When both are absent, or popupsLiveData is null,
        // nothing is set and the layout's own texts stay. The price reads as the price label, a
        // space, then the currency code directly followed by the price string.
        if(product != null){
            binding.tvSupply.setText(String.valueOf(product.getSupply()));
            binding.tvGoodCoin.setText(String.valueOf(product.getGoodCoin()));
            binding.tvGoodGiving.setText(String.valueOf(product.getGoodGiving()));
            binding.tvPrice.setText(Utils.getApp().getString(R.string.price) + " " + product.currencyCode.get() + product.priceStr.get());
        }else if(popupsLiveData.getValue() != null && popupsLiveData.getValue().size() > 0){
            PopupBean.ExtraData bean =  popupsLiveData.getValue().get(0).getExtraData();
            binding.tvSupply.setText(String.valueOf(bean.getSupply()));
            binding.tvGoodCoin.setText(String.valueOf(bean.getGoodCoin()));
            binding.tvGoodGiving.setText(String.valueOf(bean.getGoodGiving()));
            binding.tvPrice.setText(Utils.getApp().getString(R.string.price) + " " + bean.getCurrencyCode().get() + bean.getPriceStr().get());
        }
        }catch (Exception ignored){
        }
        // With the bonus hidden, the action button's text is also replaced, and it stays as in the
        // layout when the bonus is shown.
        if (showBonus) {
            binding.layoutBonus.setVisibility(View.VISIBLE);
            binding.tvBonus.setVisibility(View.VISIBLE);
        } else {
            binding.layoutBonus.setVisibility(View.GONE);
            binding.tvBonus.setVisibility(View.GONE);
            binding.tvAction.setText(R.string.try_100_coins_now);
        }
        float width = ScreenUtils.getScreenWidth();
        // Height is width × 374 / 448 in float math. A 1080 px width gives 901.6, so tvSupply gets
        // a top margin of (int)(901.6 × 0.364) = 328 and a right margin of (int)(1080 × 0.141) =
        // 152.
        float height = width * 374 / 448;
        ConstraintLayout.LayoutParams bParams = (ConstraintLayout.LayoutParams) binding.tvSupply.getLayoutParams();
        bParams.topMargin = (int) (height * 0.364f);
        bParams.rightMargin = (int) (width * 0.141f);
        binding.tvSupply.setLayoutParams(bParams);

        ConstraintLayout.LayoutParams eParams = (ConstraintLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        eParams.topMargin = (int) (height * 0.359f);
        eParams.leftMargin = (int) (width * 0.181f);
        binding.tvTitle.setLayoutParams(eParams);

        ConstraintLayout.LayoutParams hParams = (ConstraintLayout.LayoutParams) binding.tvSubtitle.getLayoutParams();
        hParams.topMargin = (int) (height * 0.369f);
        hParams.leftMargin = (int) (width * 0.181f);
        binding.tvSubtitle.setLayoutParams(hParams);

        ConstraintLayout.LayoutParams jParams = (ConstraintLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        jParams.leftMargin = (int) (width * 0.165f);
        // The factor depends on width: above 1000, below 760, or in between with both limits
        // included. At 1080 px the first branch gives (int)(901.6 × 0.21651785) = 195.
        if (width > 1000) {
            jParams.topMargin = (int) (height * 0.21651785f);
        } else if (width < 760) {
            jParams.topMargin = (int) (height * 0.16741072f);
        } else jParams.topMargin = (int) (height * 0.19642857f);
        binding.contentLayout.setLayoutParams(jParams);

        ConstraintLayout.LayoutParams cParams = (ConstraintLayout.LayoutParams) binding.tvGoodCoin.getLayoutParams();
        cParams.topMargin = (int) (height * 0.688f);
        cParams.leftMargin = (int) (width * 0.2f);
        binding.tvGoodCoin.setLayoutParams(cParams);

        ConstraintLayout.LayoutParams dParams = (ConstraintLayout.LayoutParams) binding.tvGoodGiving.getLayoutParams();
        // Copies tvGoodCoin's computed top margin, so the two values sit on the same line.
        dParams.topMargin = cParams.topMargin;
        dParams.rightMargin = (int) (width * 0.205f);
        binding.tvGoodGiving.setLayoutParams(dParams);

        String name = LocaleUtils.getLanguageName();
        // Only these two language names change text sizes. Every other language keeps the sizes
        // from the layout.
        if (name.equals("French")) {
            binding.tvAction.setTextSize(20f);
        } else if (name.equals("Thai")) {
            binding.tvTitle.setTextSize(23f);
            binding.tvSubtitle.setTextSize(23f);
        }

        int left = (int) (width * 0.221f);
        ConstraintLayout.LayoutParams nParams = (ConstraintLayout.LayoutParams) binding.layoutBonus.getLayoutParams();
        nParams.leftMargin = left;
        binding.layoutBonus.setLayoutParams(nParams);
        // The null check keeps a second initData on the same instance from starting another timer.
        if(countDownTimer == null){
            countDownTimer = new AutoCloseTimer(this).start();
        }
    }

    @Override
    public final void afterInit() {
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public final void dismissSafely() {
        // Dismisses only while the host activity is alive and the fragment is attached. The
        // state-loss variant avoids the exception a plain dismiss throws after state is saved.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    public interface ResultCallback {
        void onResult(Boolean isCharge);
    }

    public interface DismissListener {
        void onTimeout();
    }

    public interface ActionCallback {
        void onAction();
    }

    public final class FirstTopUpClickHandler {
        /**
         * Holds only the back-reference to the dialog and is bound to the layout as the click
         * variable.
         */
        public final FirstTopUpDialog outer = FirstTopUpDialog.this;


    }
}
