/*
 * Shows the check-in success message with the "balance" argument formatted into a string resource.
 * Once the view is ready, it starts a three-second timer on the io scheduler whose TimerAction
 * receives this dialog.
 */
package com.melmelor.lereader.ui.dialog;

import actions.TimerAction;

import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.DialogCheckinSuccessBinding;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;

public class CheckInSuccessDialog
    extends BaseDialog<DialogCheckinSuccessBinding> {
  @Override public final int getLayoutId() {
    return R.layout.dialog_checkin_success;
  }

  @Override
  public final void initData() {
    if (this.getArguments() != null) {
      Object[] objArr = new Object[1];
      int balance =
          this.getArguments()
              .getInt(
                  "balance");
      // The balance is converted to text before formatting. Without arguments, the text view keeps
      // whatever the layout sets.
      objArr[0] = String.valueOf(balance);
      binding.textView.setText(
          String.format(
              this.getString(
                  2131951726),
              objArr));
    }
  }

  @Override
  public final void afterInit() {
    // afterInit runs right after initData, so the countdown starts once the view exists. The timer
    // emits once on an io thread, not on the main thread.
    Observable.timer(
            3L,
            TimeUnit.SECONDS,
            Schedulers.io())
        .subscribe(
            new TimerAction(
                this, 13));
  }
}
