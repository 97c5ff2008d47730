/*
 * Bottom-sheet dialog for unlocking several chapters at once. newInstance packs bookId, chapterId
 * and a BulkunlockBean into the arguments, and initData reads them back. initData shows the
 * balance and bonus balance, a title with the start chapter number colored, the list of unlock
 * options, and an unlock button whose label depends on whether balance plus bonus covers the
 * current option's discounted price. initData reads pageStyle's value, so pageStyle must be set
 * before the dialog is shown. On API level S and above, the background view is blurred.
 */
package com.melmelor.lereader.ui.dialog;

import app.callbacks.RetryClickListener2;
import app.support.FrameHandler;

import android.graphics.Color;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.BulkunlockBean;
import com.melmelor.lereader.bean.OnInsufficientBalanceListener;
import com.melmelor.lereader.databinding.DialogBulkUnlockBinding;
import com.melmelor.lereader.ui.adapter.BulkunlockAdapter;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.wiget.read.PageStyle;

import java.util.List;

public class BulkUnlockDialog
    extends BaseDialog<DialogBulkUnlockBinding>
    implements dialogmanager.ManagedDialog {
  /**
   * selectedIndex is filled from the item stream in initData. updateUnlockButton reads
   * currentIndex instead.
   */
  public int selectedIndex = 0;
  public int currentIndex = 0;
  public int bookId;
  public int chapterId;
  public listeners.UnlockCallback callback;

  public BulkunlockBean bulkBean;
  public OnInsufficientBalanceListener balanceListener;
  public MutableLiveData<PageStyle> pageStyle;

  public BulkunlockAdapter adapter;

  public static BulkUnlockDialog newInstance(
      int bookId,
      int chapterId,
      BulkunlockBean bulkBean) {
    BulkUnlockDialog fragment =
        new BulkUnlockDialog();
    Bundle args = new Bundle();
    args.putInt("bookId", bookId);
    args.putInt("chapterId", chapterId);
    args.putSerializable(
        "bulkBean",
        bulkBean);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final @Nullable String getLayoutName() {
    return "detail_bulk_unlock";
  }

  @Override public final int getLayoutId() {
    return R.layout.dialog_bulk_unlock;
  }

  @Override
  public final void initData() {
    final Bundle args = this.getArguments();
    if (args != null) {
      bookId = args.getInt("bookId");
      chapterId =
          args.getInt("chapterId");
      this.bulkBean =
          (BulkunlockBean)
              args.getSerializable("bulkBean");
    }
    final BulkunlockBean bulkBean = this.bulkBean;
    // The click listener captures the bean as read from the arguments at this point.
    binding.unlockButton.setOnClickListener(
        new clicks.UnlockItemClickListener(
            this,
            bulkBean,
            1));
    binding.closeButton.setOnClickListener(
        new app.binding.DialogDismissClickListener(this, 7));

    // Takes the DiscountPriceMapper result of the first item that passes UnlockedFilter and casts
    // it to int. The result is 0 when no item passes.
    this.selectedIndex =
        (int)
            bulkBean.getList()
                .stream()
                .filter(
                    new handlers.UnlockedFilter())
                .
                    map(
                        new handlers.DiscountPriceMapper()).
                findFirst()
                .orElse(0);
    String title =
        String.format(
            Utils.getApp().getString(
                2131952673),
            this.bulkBean.getStartSort());
    binding.subtitleText.setText(
        String.valueOf(
            bulkBean.getBalance()));
    binding.hintText.setText(
        String.valueOf(
            bulkBean.getGiveBalance()));
    SpannableString spannableString =
        new SpannableString(title);
    // White is used for the NIGHT page style and a red tone for the others. pageStyle must already
    // hold a value here.
    ForegroundColorSpan color =
        new ForegroundColorSpan(
            pageStyle.getValue() == PageStyle.NIGHT
                ? 0xffffffff
                : 0xffff2242);
    // begin and end are the same index, the first occurrence of the start number in the title. The
    // span runs from there for the number's length: with startSort 12 and the title "Unlock from
    // chapter 12", it covers 20 to 22. The title must contain the number; otherwise indexOf
    // returns -1 and setSpan throws.
    int begin =
        title.indexOf(
            String.valueOf(
                this.bulkBean.getStartSort()));
    int end =
        title.indexOf(
            String.valueOf(
                this.bulkBean.getStartSort()));
    spannableString.setSpan(
        color,
        begin,
        end
            + String.valueOf(
                    this.bulkBean.getStartSort())
                .length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    binding.priceText.setText(spannableString);
    List<BulkunlockBean.UnlockItem> items =
        bulkBean.getList();
    // Sets the button label before the list is filled, using currentIndex, which starts at 0.
    updateUnlockButton();
    binding.setPageStyle(pageStyle);
    binding.pageList.setLayoutManager(
        new LinearLayoutManager(
            this.getContext()));
    adapter =
        new BulkunlockAdapter(
            this.getContext(),
            pageStyle);
    adapter.unlockCallback =
        new RetryClickListener2(
            this, items);
    binding.pageList.setAdapter(adapter);
    updateList(items);
    // RenderEffect exists only from API level S, so older devices skip the blur.
    if (Build.VERSION.SDK_INT
        >= Build.VERSION_CODES.S) {
      RenderEffect blurEffect =
          RenderEffect.createBlurEffect(20f, 20f, Shader.TileMode.CLAMP);
      binding.backgroundView.
          setRenderEffect(blurEffect);
    }
    // Registration happens during onViewCreated, before the fragment reaches STARTED, which
    // AndroidX requires of registerForActivityResult.
    registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new FrameHandler(23));
  }

  public final void updateUnlockButton() {
    // An absent bean, an absent or empty list, or a currentIndex outside the list falls back to
    // the same label as an insufficient balance.
    if (bulkBean == null
        || bulkBean.getList() == null
        || bulkBean.getList().isEmpty()
        || currentIndex < 0
        || currentIndex
            >= bulkBean.getList().size()) {
      binding.unlockButton.setText(
          Utils.getApp().getString(
              2131952678));
      return;
    }
    int balance = bulkBean.getBalance();
    // Worked example: balance 100 plus bonus 50 gives 150. Against a discounted sum of 120.0 the
    // balance is enough and the first label is used; against 160.0 it is not.
    int requestCoin =
        balance + bulkBean.getGiveBalance();
    BulkunlockBean.UnlockItem item =
        bulkBean.getList().get(currentIndex);
    double discountPriceCoin =
        item.getDiscountPriceSum();
    boolean isEnough =
        requestCoin >= discountPriceCoin;
    String btnText;
    if (isEnough) {
      btnText =
          Utils.getApp().getString(
              2131952665);
    } else {
      btnText =
          Utils.getApp().getString(
              2131952678);
    }
    binding.unlockButton.setText(btnText);
  }

  public final void updateList(
      List<BulkunlockBean.UnlockItem> items) {
    // Does nothing until the adapter exists. Removing the item animator turns off change
    // animations, and each call installs a fresh ItemClickCallback over the given items.
    if (adapter == null || items == null) {
      return;
    }
    binding.pageList.setItemAnimator(null);
    binding.pageList.setAdapter(adapter);
    adapter.setList(items);
    adapter.setOnItemClickListener(
        new selection.ItemClickCallback(items));
  }

  @Override
  public final void onStart() {
    // Runs after BaseDialog's full-screen setup in onCreateView, so on every start these settings
    // replace it. The result is full width, content height, anchored to the bottom, with a
    // transparent background and its own animation.
    super.onStart();
    Window window =
        getDialog().getWindow();
    if (window != null) {
      window.setLayout(
          WindowManager.LayoutParams.MATCH_PARENT,
          WindowManager.LayoutParams.WRAP_CONTENT);
      window.setGravity(Gravity.BOTTOM);
      window.setBackgroundDrawable(
          new ColorDrawable(Color.TRANSPARENT));
      window.setWindowAnimations(
          2132017385);
    }
  }
}
