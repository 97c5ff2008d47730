/*
 * Holds the five text views of the premium store header and the ProductBean whose fields its
 * layout expressions display.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.bean.ProductBean;

public abstract class LayoutStoreHeaderPremiumBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkInCoinText;

  @NonNull
  public final TextView commonCoinText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView supplyText;

  @NonNull
  public final TextView totalCoinText;

  @Bindable
  public ProductBean mProduct;

  public LayoutStoreHeaderPremiumBinding(Object _bindingComponent, View _root, TextView checkInCoinText, TextView commonCoinText, TextView labelText, TextView supplyText, TextView totalCoinText) {
    // No observable values are tracked (count 0), and no setter for mProduct is declared here. A
    // new product therefore shows only after it is assigned through the concrete subclass and the
    // bindings run.
    super(_bindingComponent, _root, 0);
    this.checkInCoinText = checkInCoinText;
    this.commonCoinText = commonCoinText;
    this.labelText = labelText;
    this.supplyText = supplyText;
    this.totalCoinText = totalCoinText;
  }
}
