package com.melmelor.lereader;

import app.support.TextJoiner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.melmelor.lereader.bridge.DWebView;
import com.melmelor.lereader.databinding.ActivityBridgeBindingImpl;
import com.melmelor.lereader.databinding.ActivityCommentCommentBindingImpl;
import com.melmelor.lereader.databinding.ActivityDeveloperBindingImpl;
import com.melmelor.lereader.databinding.ActivityDiscountCardBindingImpl;
import com.melmelor.lereader.databinding.ActivityEndBindingImpl;
import com.melmelor.lereader.databinding.ActivityEventBindingImpl;
import com.melmelor.lereader.databinding.ActivityFragmentBindingImpl;
import com.melmelor.lereader.databinding.ActivityFragmentContainerBindingImpl;
import com.melmelor.lereader.databinding.ActivityLoginBindingImpl;
import com.melmelor.lereader.databinding.ActivityMainBindingImpl;
import com.melmelor.lereader.databinding.ActivityMainMockBindingImpl;
import com.melmelor.lereader.databinding.ActivityReadBindingImpl;
import com.melmelor.lereader.databinding.ActivitySplashBindingImpl;
import com.melmelor.lereader.databinding.ActivityStoreBindingImpl;
import com.melmelor.lereader.databinding.ActivitySubscriptionBindingImpl;
import com.melmelor.lereader.databinding.ActivityTestBindingImpl;
import com.melmelor.lereader.databinding.ActivityVipBindingImpl;
import com.melmelor.lereader.databinding.ActivityWelfareBindingImpl;
import com.melmelor.lereader.databinding.DialogAdultBindingImpl;
import com.melmelor.lereader.databinding.DialogAttributionBindingImpl;
import com.melmelor.lereader.databinding.DialogBindBindingImpl;
import com.melmelor.lereader.databinding.DialogBottomSmallBindingImpl;
import com.melmelor.lereader.databinding.DialogBulkUnlockBindingImpl;
import com.melmelor.lereader.databinding.DialogCheckinBindingImpl;
import com.melmelor.lereader.databinding.DialogCheckinSuccessBindingImpl;
import com.melmelor.lereader.databinding.DialogCleatBindingImpl;
import com.melmelor.lereader.databinding.DialogCommentBindingImpl;
import com.melmelor.lereader.databinding.DialogCommentReportBindingImpl;
import com.melmelor.lereader.databinding.DialogCommonBindingImpl;
import com.melmelor.lereader.databinding.DialogDiscountBindingImpl;
import com.melmelor.lereader.databinding.DialogEvent1BindingImpl;
import com.melmelor.lereader.databinding.DialogEvent2BindingImpl;
import com.melmelor.lereader.databinding.DialogFirstTopUpBindingImpl;
import com.melmelor.lereader.databinding.DialogImagesContainsBindingImpl;
import com.melmelor.lereader.databinding.DialogMarkGuideBindingImpl;
import com.melmelor.lereader.databinding.DialogMessageCleanBindingImpl;
import com.melmelor.lereader.databinding.DialogModelOneBindingImpl;
import com.melmelor.lereader.databinding.DialogModelThreeBindingImpl;
import com.melmelor.lereader.databinding.DialogModelTowBindingImpl;
import com.melmelor.lereader.databinding.DialogOpenFreeBindingImpl;
import com.melmelor.lereader.databinding.DialogProgressBindingImpl;
import com.melmelor.lereader.databinding.DialogRechargeDetainmentBindingImpl;
import com.melmelor.lereader.databinding.DialogRecommendBindingImpl;
import com.melmelor.lereader.databinding.DialogSelectCountryBindingImpl;
import com.melmelor.lereader.databinding.DialogSelectGenderBindingImpl;
import com.melmelor.lereader.databinding.DialogSelectInterestBindingImpl;
import com.melmelor.lereader.databinding.DialogSelectPhotoBindingImpl;
import com.melmelor.lereader.databinding.DialogSelectPhotoNewBindingImpl;
import com.melmelor.lereader.databinding.DialogShareBookBindingImpl;
import com.melmelor.lereader.databinding.DialogSignSurpriseBindingImpl;
import com.melmelor.lereader.databinding.IncludeToolbarBinding;
import com.melmelor.lereader.databinding.ViewAdapterLoadingBinding;
import com.melmelor.lereader.databinding.ViewNetworkErrorBinding;

/**
 * Maps an internal layout number to the binding class built for that layout. Every case checks the
 * root view's tag first, so a view inflated from a different layout is rejected instead of being
 * cast into the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Initial capacity of 240 entries. A SparseIntArray grows past this on demand, so it is a sizing
   * hint and not a cap on how many layouts can be registered.
   */
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(240);

  // Builds the binding for an internal layout id after checking the root view's layout tag.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Valid numbers are 1 to 50. Any other value, including 0 or a negative number, skips every
    // case and reaches the null return at the end.
    switch (internalId) {
      case  1:
        // The root of a data-bound layout carries the tag "layout/<name>_0". The trailing "_0" is
        // the slot index the root gets in the mapped views array. A null tag fails this equals()
        // check and ends in the exception below.
        if ("layout/activity_bridge_0".equals(tag)) {
          Object includes = ActivityBridgeBindingImpl.sIncludes;
          // Walks the inflated tree and returns an array of exactly 3 slots (0, 1 and 2). The root
          // lands in slot 0. Views found through sViewsWithIds and the included layout listed in
          // sIncludes fill the other slots. The count must be one more than the highest index read
          // below, or views[2] would be out of bounds.
          Object[] views = ViewDataBinding.mapBindings(component, view, 3, ActivityBridgeBindingImpl.sIncludes,
              ActivityBridgeBindingImpl.sViewsWithIds);
          // For an included layout the slot holds that layout's own ViewDataBinding, not a View.
          // That is why it is cast to IncludeToolbarBinding.
          IncludeToolbarBinding toolbar = (IncludeToolbarBinding) views[1];
          DWebView webView = (DWebView) views[2];
          ActivityBridgeBindingImpl binding = new ActivityBridgeBindingImpl(component, view, toolbar, webView);
          // -1L sets all 64 bits, marking every bound expression and variable dirty. The first
          // executePendingBindings() then evaluates everything rather than only what changed.
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          // Links the included toolbar binding to this one, so a rebind requested by the toolbar
          // is carried out together with this binding.
          binding.setContainedBinding(binding.toolbar);
          // Stores this binding on the root view so it can be found from the view later, for
          // example through DataBindingUtil.getBinding().
          binding.setRootTag(view);
          // Schedules the first full rebind. It comes last so the binding is fully wired (slots,
          // contained bindings, root tag) before any expression is evaluated.
          binding.invalidateAll();
          return binding;
        }
        // Thrown when the view was not inflated from this layout, for instance when a caller
        // passes a number that does not match the view. Any non-matching tag, including null, ends
        // here.
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for activity_bridge is invalid. Received: "));
      case  2:
        if ("layout/activity_comment_comment_0".equals(tag)) {
          // This binding maps its own views inside its constructor. Only the tag check is done
          // here.
          return new ActivityCommentCommentBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for activity_comment_comment is invalid. Received: "));
      case  3:
        if ("layout/activity_developer_0".equals(tag)) {
          Object viewsWithIds = ActivityDeveloperBindingImpl.sViewsWithIds;
          // 15 slots cover indices 0 to 14, and views[14] is the highest one read. Adding a view
          // with a higher index means raising this count.
          Object[] views = ViewDataBinding.mapBindings(component, view, 15, null,
              ActivityDeveloperBindingImpl.sViewsWithIds);
          // Each cast also checks the widget type at its slot. If the layout puts a different
          // widget at one of these indices, a ClassCastException is thrown here rather than later
          // in the binding.
          Switch switchView = (Switch) views[6];
          TextView textView1 = (TextView) views[1];
          TextView textView3 = (TextView) views[3];
          TextView textView5 = (TextView) views[5];
          TextView textView7 = (TextView) views[7];
          TextView textView9 = (TextView) views[9];
          TextView textView10 = (TextView) views[10];
          TextView textView11 = (TextView) views[11];
          TextView textView12 = (TextView) views[12];
          TextView textView4 = (TextView) views[4];
          EditText editText14 = (EditText) views[14];
          TextView textView8 = (TextView) views[8];
          TextView textView2 = (TextView) views[2];
          EditText editText13 = (EditText) views[13];
          // The arguments follow the constructor's parameter order, not slot order. Reordering
          // them to match the indices would hand views to the wrong fields.
          ActivityDeveloperBindingImpl binding = new ActivityDeveloperBindingImpl(component, view, switchView,
              textView7, textView9, textView10, textView11, textView12, editText14, textView8, textView2,
              editText13);
          binding.mDirtyFlags = -1L;
          ((ScrollView) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for activity_developer is invalid. Received: "));
      case  4:
        if ("layout/activity_discount_card_0".equals(tag)) {
          return new ActivityDiscountCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for activity_discount_card is invalid. Received: "));
      case  5:
        if ("layout/activity_end_0".equals(tag)) {
          return new ActivityEndBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for activity_end is invalid. Received: "));
      case  6:
        if ("layout/activity_event_0".equals(tag)) {
          Object viewsWithIds = ActivityEventBindingImpl.sViewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 3, null,
              ActivityEventBindingImpl.sViewsWithIds);
          ImageView imageView2 = (ImageView) views[2];
          DWebView webView = (DWebView) views[1];
          ActivityEventBindingImpl binding = new ActivityEventBindingImpl(component, view, imageView2, webView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for activity_event is invalid. Received: "));
      case  7:
        if ("layout/activity_fragment_0".equals(tag)) {
          return new ActivityFragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for activity_fragment is invalid. Received: "));
      case  8:
        if ("layout/activity_fragment_container_0".equals(tag)) {
          // With a count of 1 only slot 0 exists, and it is the root. So the FragmentContainerView
          // here is the root view itself, not a child.
          FragmentContainerView container = (FragmentContainerView) ViewDataBinding.mapBindings(component, view,
              1, null, null)[0];
          ActivityFragmentContainerBindingImpl binding = new ActivityFragmentContainerBindingImpl(component,
              view, container);
          binding.mDirtyFlags = -1L;
          // This clears the tag on the root view, because fragmentContainer holds slot 0.
          binding.fragmentContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for activity_fragment_container is invalid. Received: "));
      case  9:
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for activity_login is invalid. Received: "));
      case  10:
        if ("layout/activity_main_0".equals(tag)) {
          Object viewsWithIds = ActivityMainBindingImpl.sViewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 2, null,
              ActivityMainBindingImpl.sViewsWithIds);
          FragmentContainerView container = (FragmentContainerView) views[1];
          ActivityMainBindingImpl binding = new ActivityMainBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for activity_main is invalid. Received: "));
      case  11:
        if ("layout/activity_main_mock_0".equals(tag)) {
          // A count of 1 maps only the root, so views[0] is the only slot and no child views are
          // kept.
          Object[] views = ViewDataBinding.mapBindings(component, view, 1, null, null);
          ActivityMainMockBindingImpl binding = new ActivityMainMockBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for activity_main_mock is invalid. Received: "));
      case  12:
        if ("layout/activity_read_0".equals(tag)) {
          return new ActivityReadBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for activity_read is invalid. Received: "));
      case  13:
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for activity_splash is invalid. Received: "));
      case  14:
        if ("layout/activity_store_0".equals(tag)) {
          Object includes = ActivityStoreBindingImpl.sIncludes;
          // The included toolbar is found through sIncludes. No id list is passed, so only tagged
          // views and the include fill slots 1 and 2.
          Object[] views = ViewDataBinding.mapBindings(component, view, 3, ActivityStoreBindingImpl.sIncludes,
              null);
          RecyclerView recyclerView = (RecyclerView) views[1];
          IncludeToolbarBinding toolbar = (IncludeToolbarBinding) views[2];
          // This constructor takes the root view first and the component last, unlike the
          // (component, view, ...) constructors in most other cases.
          ActivityStoreBindingImpl binding = new ActivityStoreBindingImpl(view, recyclerView, toolbar, component);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          // Views mapped through their binding tags have the tag cleared after mapping. A later
          // getTag() on them then returns null instead of the marker string used to find them.
          binding.recyclerView.setTag(null);
          binding.setContainedBinding(binding.toolbar);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for activity_store is invalid. Received: "));
      case  15:
        if ("layout/activity_subscription_0".equals(tag)) {
          Object includes = ActivitySubscriptionBindingImpl.sIncludes;
          Object[] views = ViewDataBinding.mapBindings(component, view, 3, ActivitySubscriptionBindingImpl.sIncludes,
              null);
          IncludeToolbarBinding toolbar = (IncludeToolbarBinding) views[2];
          RecyclerView recyclerView = (RecyclerView) views[1];
          ActivitySubscriptionBindingImpl binding = new ActivitySubscriptionBindingImpl(view, recyclerView, toolbar,
              component);
          binding.mDirtyFlags = -1L;
          // The toolbar is linked here before the root's tag is cleared. Case 14 does the same
          // steps in the other order, so the order of these calls does not affect each other.
          binding.setContainedBinding(binding.toolbar);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for activity_subscription is invalid. Received: "));
      case  16:
        if ("layout/activity_test_0".equals(tag)) {
          Object viewsWithIds = ActivityTestBindingImpl.sViewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 5, null,
              ActivityTestBindingImpl.sViewsWithIds);
          FrameLayout frameLayout1 = (FrameLayout) views[1];
          FrameLayout frameLayout2 = (FrameLayout) views[2];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) views[3];
          View view4 = (View) views[4];
          ActivityTestBindingImpl binding = new ActivityTestBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for activity_test is invalid. Received: "));
      case  17:
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for activity_vip is invalid. Received: "));
      case  18:
        if ("layout/activity_welfare_0".equals(tag)) {
          ViewDataBinding.mapBindings(component, view, 0, null, null);
          ActivityWelfareBindingImpl binding = new ActivityWelfareBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for activity_welfare is invalid. Received: "));
      case  19:
        if ("layout/dialog_adult_0".equals(tag)) {
          return new DialogAdultBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_adult is invalid. Received: "));
      case  20:
        if ("layout/dialog_attribution_0".equals(tag)) {
          return new DialogAttributionBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_attribution is invalid. Received: "));
      case  21:
        if ("layout/dialog_bind_0".equals(tag)) {
          Object viewsWithIds = DialogBindBindingImpl.sViewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 5, null,
              DialogBindBindingImpl.sViewsWithIds);
          ImageView imageView4 = (ImageView) views[4];
          TextView textView2 = (TextView) views[2];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
          TextView textView3 = (TextView) views[3];
          DialogBindBindingImpl binding = new DialogBindBindingImpl(view, imageView4, textView3, constraintLayout1,
              component);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_bind is invalid. Received: "));
      case  22:
        if ("layout/dialog_bottom_small_0".equals(tag)) {
          return new DialogBottomSmallBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_bottom_small is invalid. Received: "));
      case  23:
        if ("layout/dialog_bulk_unlock_0".equals(tag)) {
          return new DialogBulkUnlockBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_bulk_unlock is invalid. Received: "));
      case  24:
        if ("layout/dialog_checkin_0".equals(tag)) {
          return new DialogCheckinBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_checkin is invalid. Received: "));
      case  25:
        if ("layout/dialog_checkin_success_0".equals(tag)) {
          Object viewsWithIds = DialogCheckinSuccessBindingImpl.sViewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 5, null,
              DialogCheckinSuccessBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
          ImageView imageView2 = (ImageView) views[2];
          TextView textView3 = (TextView) views[3];
          TextView textView4 = (TextView) views[4];
          DialogCheckinSuccessBindingImpl binding = new DialogCheckinSuccessBindingImpl(component, view,
              constraintLayout1, textView4);
          binding.mDirtyFlags = -1L;
          binding.contentLayout.setTag(null);
          ((FrameLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_checkin_success is invalid. Received: "));
      case  26:
        if ("layout/dialog_cleat_0".equals(tag)) {
          Object viewsWithIds = DialogCleatBindingImpl.sViewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 5, null,
              DialogCleatBindingImpl.sViewsWithIds);
          View view3 = (View) views[3];
          TextView textView1 = (TextView) views[1];
          TextView textView4 = (TextView) views[4];
          TextView textView2 = (TextView) views[2];
          DialogCleatBindingImpl binding = new DialogCleatBindingImpl(component, view, textView1, textView4,
              textView2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.firstText.setTag(null);
          binding.thirdText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_cleat is invalid. Received: "));
      case  27:
        if ("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_comment is invalid. Received: "));
      case  28:
        if ("layout/dialog_comment_report_0".equals(tag)) {
          return new DialogCommentReportBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_comment_report is invalid. Received: "));
      case  29:
        if ("layout/dialog_common_0".equals(tag)) {
          Object viewsWithIds = DialogCommonBindingImpl.sViewsWithIds;
          // 13 slots cover indices 0 to 12, and views[12] is the highest one read.
          Object[] views = ViewDataBinding.mapBindings(component, view, 13, null,
              DialogCommonBindingImpl.sViewsWithIds);
          ImageView imageView7 = (ImageView) views[7];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
          ConstraintLayout constraintLayout6 = (ConstraintLayout) views[6];
          Guideline guideline8 = (Guideline) views[8];
          ImageView imageView12 = (ImageView) views[12];
          TextView textView9 = (TextView) views[9];
          TextView textView5 = (TextView) views[5];
          TextView textView10 = (TextView) views[10];
          TextView textView11 = (TextView) views[11];
          TextView textView2 = (TextView) views[2];
          TextView textView3 = (TextView) views[3];
          TextView textView4 = (TextView) views[4];
          DialogCommonBindingImpl binding = new DialogCommonBindingImpl(component, view, constraintLayout1,
              textView5, textView2, textView3, textView4);
          binding.mDirtyFlags = -1L;
          // Only views the binding holds as fields, plus the root at slot 0, have their tags
          // cleared here. Slots that are only cast, such as the Guideline and the ImageViews, keep
          // theirs.
          binding.contentLayout.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.firstText.setTag(null);
          binding.secondText.setTag(null);
          binding.thirdText.setTag(null);
          binding.fourthText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_common is invalid. Received: "));
      case  30:
        if ("layout/dialog_discount_0".equals(tag)) {
          Object viewsWithIds = DialogDiscountBindingImpl.sViewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 15, null,
              DialogDiscountBindingImpl.sViewsWithIds);
          Guideline guideline5 = (Guideline) views[5];
          Guideline guideline6 = (Guideline) views[6];
          Guideline guideline4 = (Guideline) views[4];
          ImageView imageView14 = (ImageView) views[14];
          ImageView imageView8 = (ImageView) views[8];
          ConstraintLayout constraintLayout7 = (ConstraintLayout) views[7];
          LinearLayout linearLayout1 = (LinearLayout) views[1];
          ConstraintLayout constraintLayout11 = (ConstraintLayout) views[11];
          TextView textView2 = (TextView) views[2];
          TextView textView3 = (TextView) views[3];
          TextView textView9 = (TextView) views[9];
          TextView textView10 = (TextView) views[10];
          TextView textView12 = (TextView) views[12];
          TextView textView13 = (TextView) views[13];
          DialogDiscountBindingImpl binding = new DialogDiscountBindingImpl(component, view, linearLayout1,
              textView2, textView3);
          binding.mDirtyFlags = -1L;
          binding.contentLayout.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.firstText.setTag(null);
          binding.secondText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_discount is invalid. Received: "));
      case  31:
        if ("layout/dialog_event1_0".equals(tag)) {
          Object viewsWithIds = DialogEvent1BindingImpl.sViewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 4, null,
              DialogEvent1BindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout2 = (ConstraintLayout) views[2];
          ImageView imageView3 = (ImageView) views[3];
          TextView textView1 = (TextView) views[1];
          DialogEvent1BindingImpl binding = new DialogEvent1BindingImpl(component, view, textView1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.firstText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_event1 is invalid. Received: "));
      case  32:
        if ("layout/dialog_event2_0".equals(tag)) {
          Object viewsWithIds = DialogEvent2BindingImpl.sViewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 9, null,
              DialogEvent2BindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout5 = (ConstraintLayout) views[5];
          ImageView imageView8 = (ImageView) views[8];
          LinearLayout linearLayout2 = (LinearLayout) views[2];
          TextView textView6 = (TextView) views[6];
          TextView textView4 = (TextView) views[4];
          TextView textView3 = (TextView) views[3];
          TextView textView7 = (TextView) views[7];
          TextView textView1 = (TextView) views[1];
          DialogEvent2BindingImpl binding = new DialogEvent2BindingImpl(component, view, linearLayout2, textView4,
              textView3, textView1);
          binding.mDirtyFlags = -1L;
          binding.contentLayout.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.firstText.setTag(null);
          binding.secondText.setTag(null);
          binding.thirdText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_event2 is invalid. Received: "));
      case  33:
        if ("layout/dialog_first_top_up_0".equals(tag)) {
          return new DialogFirstTopUpBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_first_top_up is invalid. Received: "));
      case  34:
        if ("layout/dialog_images_contains_0".equals(tag)) {
          return new DialogImagesContainsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_images_contains is invalid. Received: "));
      case  35:
        if ("layout/dialog_mark_guide_0".equals(tag)) {
          return new DialogMarkGuideBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_mark_guide is invalid. Received: "));
      case  36:
        if ("layout/dialog_message_clean_0".equals(tag)) {
          return new DialogMessageCleanBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_message_clean is invalid. Received: "));
      case  37:
        if ("layout/dialog_model_one_0".equals(tag)) {
          return new DialogModelOneBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_model_one is invalid. Received: "));
      case  38:
        if ("layout/dialog_model_three_0".equals(tag)) {
          return new DialogModelThreeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_model_three is invalid. Received: "));
      case  39:
        if ("layout/dialog_model_tow_0".equals(tag)) {
          return new DialogModelTowBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_model_tow is invalid. Received: "));
      case  40:
        if ("layout/dialog_open_free_0".equals(tag)) {
          return new DialogOpenFreeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_open_free is invalid. Received: "));
      case  41:
        if ("layout/dialog_progress_0".equals(tag)) {
          Object viewsWithIds = DialogProgressBindingImpl.sViewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 4, null,
              DialogProgressBindingImpl.sViewsWithIds);
          LottieAnimationView animationView = (LottieAnimationView) views[3];
          View view1 = (View) views[1];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) views[2];
          DialogProgressBindingImpl binding = new DialogProgressBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_progress is invalid. Received: "));
      case  42:
        if ("layout/dialog_recharge_detainment_0".equals(tag)) {
          return new DialogRechargeDetainmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_recharge_detainment is invalid. Received: "));
      case  43:
        if ("layout/dialog_recommend_0".equals(tag)) {
          Object includes = DialogRecommendBindingImpl.sIncludes;
          // 11 slots cover indices 0 to 10. Slots 6 and 7 are filled from sIncludes and hold
          // bindings, while the rest are views found by tag or by id.
          Object[] views = ViewDataBinding.mapBindings(component, view, 11, DialogRecommendBindingImpl.sIncludes,
              DialogRecommendBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout9 = (ConstraintLayout) views[9];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
          ImageView imageView8 = (ImageView) views[8];
          ImageView imageView3 = (ImageView) views[3];
          ViewNetworkErrorBinding networkError = (ViewNetworkErrorBinding) views[7];
          ViewAdapterLoadingBinding adapterLoading = (ViewAdapterLoadingBinding) views[6];
          TextView textView4 = (TextView) views[4];
          TextView textView5 = (TextView) views[5];
          TextView textView10 = (TextView) views[10];
          TextView textView2 = (TextView) views[2];
          DialogRecommendBindingImpl binding = new DialogRecommendBindingImpl(component, view, constraintLayout9,
              constraintLayout1, imageView8, imageView3, networkError, adapterLoading, textView4, textView5,
              textView10, textView2);
          binding.mDirtyFlags = -1L;
          binding.contentLayout.setTag(null);
          binding.secondImage.setTag(null);
          // Both included layouts are linked, so rebinds from the network-error view and from the
          // loading view go through this binding. Dropping either call leaves that include
          // updating on its own schedule.
          binding.setContainedBinding(binding.networkError);
          binding.setContainedBinding(binding.adapterLoading);
          ((FrameLayout) views[0]).setTag(null);
          binding.firstText.setTag(null);
          binding.secondText.setTag(null);
          binding.fourthText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_recommend is invalid. Received: "));
      case  44:
        if ("layout/dialog_select_country_0".equals(tag)) {
          return new DialogSelectCountryBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_select_country is invalid. Received: "));
      case  45:
        if ("layout/dialog_select_gender_0".equals(tag)) {
          return new DialogSelectGenderBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_select_gender is invalid. Received: "));
      case  46:
        if ("layout/dialog_select_interest_0".equals(tag)) {
          return new DialogSelectInterestBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_select_interest is invalid. Received: "));
      case  47:
        if ("layout/dialog_select_photo_0".equals(tag)) {
          return new DialogSelectPhotoBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_select_photo is invalid. Received: "));
      case  48:
        if ("layout/dialog_select_photo_new_0".equals(tag)) {
          return new DialogSelectPhotoNewBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_select_photo_new is invalid. Received: "));
      case  49:
        if ("layout/dialog_share_book_0".equals(tag)) {
          return new DialogShareBookBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_share_book is invalid. Received: "));
      case  50:
        if ("layout/dialog_sign_surprise_0".equals(tag)) {
          return new DialogSignSurpriseBindingImpl(view, component);
        }
        throw new IllegalArgumentException(TextJoiner.withPrefix(tag, "The tag for dialog_sign_surprise is invalid. Received: "));
    }
    // Reached only for numbers outside 1 to 50. The caller receives null instead of an exception,
    // so it has to handle a null result.
    return null;
  }

}
