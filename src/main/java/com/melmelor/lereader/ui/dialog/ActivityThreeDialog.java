/*
 * Shows a popup whose top image, button image and button title come from a PopupBean passed under
 * "bean". A tap reaches PopupActionHandler.onPopupClick. That method records the popup in App's
 * static fields, reports the click to the tracker, routes to the popup's target, stores the click
 * time, and dismisses the dialog. The handler and the bean are bound as layout variables 22 and
 * 17, the same slots the other popup dialogs use.
 */
package com.melmelor.lereader.ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bumptech.glide.util.Preconditions;

import com.melmelor.lereader.App;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.OriginEnum;
import com.melmelor.lereader.bean.PopupBean;
import com.melmelor.lereader.bean.TargetBean;
import com.melmelor.lereader.databinding.DialogModelThreeBinding;
import com.melmelor.lereader.ui.fragment.DiscoverFragment;
import com.melmelor.lereader.util.RouteUtils;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.HashMap;

public class ActivityThreeDialog
    extends BaseDialog<DialogModelThreeBinding>
    implements dialogmanager.ManagedDialog {
  public PopupBean popup;

  @Override
  public final @Nullable String getLayoutName() {
    return "activity_model3";
  }

  @Override public final int getLayoutId() {
    return R.layout.dialog_model_three;
  }

  @Override
  public final void initData() {
    final Bundle args = this.getArguments();
    String str = null;
    if (args != null) {
      str = "bean";
      this.popup =
          ((PopupBean)
              args.getSerializable(str));
    }
    binding.setVariable(
        22,
        new PopupActionHandler());
    binding.setVariable(17, popup);
    Preconditions.checkNotNull(activity,
        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    com.bumptech.glide.Glide.get(activity).
        getRequestManagerRetriever().get(activity).
        load(popup.getPopupCover()).
        into(((DialogModelThreeBinding) binding).imageTop);
    Preconditions.checkNotNull(activity,
        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    com.bumptech.glide.Glide.get(activity).
        getRequestManagerRetriever().get(activity).
        load(popup.getPopupBtn()).
        into(((DialogModelThreeBinding) binding).imageClose);
    ((DialogModelThreeBinding) binding).textTitle.setText(StringUtils.isEmpty(popup.getPopupBtnText())?
        getString(2131951710): popup.getPopupBtnText());
  }

  public final class PopupActionHandler {
      public final ActivityThreeDialog outer = ActivityThreeDialog.this;

    public final void onPopupClick() {
      // Writes the POPUP origin ordinal and this popup's id into App's static fields before the
      // route call below runs.
      App.currentActivityIndex = OriginEnum.POPUP.ordinal();
      App.resumedActivityCount = popup.getId();
      // The same params map, holding popup_id, goes both to the click tracker and to the route
      // call.
      final HashMap<String, Object> params = new HashMap<>();
      params.put("popup_id", popup.getId());
      TrackerServices.getInstance()
          .clickHomePop(
              DiscoverFragment.class,
              params);
      TargetBean targetBean = new TargetBean(
          popup.getTarget(),
          Integer.valueOf(popup.getBookId()),
          Integer.valueOf(popup.getChapterId()),
          popup.getUrl());
      RouteUtils.getInstance()
          .callRouteByTarget(
              activity,
              targetBean,
              false,
              DiscoverFragment.class,
              params);
      // The key is per popup: id 42 gives "TIME_SHOW_POPUP_EVENT42", stored with the current epoch
      // milliseconds.
      SPUtils.getInstance()
          .put(
              "TIME_SHOW_POPUP_EVENT" + popup.getId(),
              System.currentTimeMillis());
      // Dismissing with state loss allowed lets the dialog close even if the host has already
      // saved its state.
      dismissAllowingStateLoss();
    }
  }
}
