/*
 * Holds the recharge retention dialog's views and three @Bindable variables without the m prefix:
 * a title string, a RechargeRetentionBean and the dialog's ClickHandler. The submit button and the
 * extra-coin layout are app RoundTextViews. The constructor sets every view reference once, and
 * those references are final. The variables stay null until they are set.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.bean.RechargeRetentionBean;
import com.melmelor.lereader.ui.dialog.RechargeDetainmentDialog;
import com.melmelor.lereader.wiget.RoundTextView;

public abstract class DialogRechargeDetainmentBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so any subclass use needs a cast.
   */
  @NonNull
  public final View discountAmount;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView textCoin;

  @NonNull
  public final TextView textCoinSummary;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final RoundTextView layoutExtraCoin;

  /**
   * The layout reads the dialog's title text from here rather than from the bean.
   */
  @Bindable
  public String title;

  /**
   * Supplies the retention offer's data to the layout's expressions.
   */
  @Bindable
  public RechargeRetentionBean retentionBean;

  @Bindable
  public RechargeDetainmentDialog.ClickHandler clickHandler;

  /**
   * Parameters are matched to fields by position, and the TextView ones can be swapped without a
   * compile error.
   */
  public DialogRechargeDetainmentBinding(Object _bindingComponent, View _root, View discountAmount, ImageView btnClose, TextView textCoin, TextView textCoinSummary, TextView textTitle, TextView textUnit, TextView text1, TextView textPrice, RoundTextView submit, RoundTextView layoutExtraCoin) {
    super(_bindingComponent, _root, 0);
    this.discountAmount = discountAmount;
    this.btnClose = btnClose;
    this.textCoin = textCoin;
    this.textCoinSummary = textCoinSummary;
    this.textTitle = textTitle;
    this.textUnit = textUnit;
    this.text1 = text1;
    this.textPrice = textPrice;
    this.submit = submit;
    this.layoutExtraCoin = layoutExtraCoin;
  }
}
