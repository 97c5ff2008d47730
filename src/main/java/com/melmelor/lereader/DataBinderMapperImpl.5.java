package com.melmelor.lereader;

import app.support.StringPrefixJoiner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.melmelor.lereader.databinding.ItemGiftHistoryBindingImpl;
import com.melmelor.lereader.databinding.ItemGiftRankBindingImpl;
import com.melmelor.lereader.databinding.ItemGiftRankEmptyBindingImpl;
import com.melmelor.lereader.databinding.ItemHomeBannerBindingImpl;
import com.melmelor.lereader.databinding.ItemHomeBannerContainerBindingImpl;
import com.melmelor.lereader.databinding.ItemIndexBindingImpl;
import com.melmelor.lereader.databinding.ItemIndexChapterBindingImpl;
import com.melmelor.lereader.databinding.ItemIndicatorBindingImpl;
import com.melmelor.lereader.databinding.ItemLanguageBindingImpl;
import com.melmelor.lereader.databinding.ItemLibraryAdBindingImpl;
import com.melmelor.lereader.databinding.ItemLibraryBannerBindingImpl;
import com.melmelor.lereader.databinding.ItemLibraryBookBindingImpl;
import com.melmelor.lereader.databinding.ItemLibraryHeaderBindingImpl;
import com.melmelor.lereader.databinding.ItemMessageBindingImpl;
import com.melmelor.lereader.databinding.ItemMessageTabBindingImpl;
import com.melmelor.lereader.databinding.ItemMyfeedbackBindingImpl;
import com.melmelor.lereader.databinding.ItemNotification1BindingImpl;
import com.melmelor.lereader.databinding.ItemNotification2BindingImpl;
import com.melmelor.lereader.databinding.ItemNotification3BindingImpl;
import com.melmelor.lereader.databinding.ItemOptionBindingImpl;
import com.melmelor.lereader.databinding.ItemPaywallStoreBindingImpl;
import com.melmelor.lereader.databinding.ItemPickBindingImpl;
import com.melmelor.lereader.databinding.ItemPopupEventsBindingImpl;
import com.melmelor.lereader.databinding.ItemPurchaseHistoryBindingImpl;
import com.melmelor.lereader.databinding.ItemRecycleviewBindingImpl;
import com.melmelor.lereader.databinding.ItemReplyImageBindingImpl;
import com.melmelor.lereader.databinding.ItemReportOptionBindingImpl;
import com.melmelor.lereader.databinding.ItemRewardHistoryBindingImpl;
import com.melmelor.lereader.databinding.ItemSearchPopularBindingImpl;
import com.melmelor.lereader.databinding.ItemSevenDayBindingImpl;
import com.melmelor.lereader.databinding.ItemShareTypeBindingImpl;
import com.melmelor.lereader.databinding.ItemSigninBindingImpl;
import com.melmelor.lereader.databinding.ItemSortBindingImpl;
import com.melmelor.lereader.databinding.ItemStoreBindingImpl;
import com.melmelor.lereader.databinding.ItemSubscriptionBindingImpl;
import com.melmelor.lereader.databinding.ItemSubscriptionCardBindingImpl;
import com.melmelor.lereader.databinding.ItemTagBindingImpl;
import com.melmelor.lereader.databinding.ItemTagBooksBindingImpl;
import com.melmelor.lereader.databinding.ItemTopupHistory2BindingImpl;
import com.melmelor.lereader.databinding.ItemTopupHistoryBindingImpl;
import com.melmelor.lereader.databinding.ItemUnlockBindingImpl;
import com.melmelor.lereader.databinding.ItemUserAvatarBindingImpl;
import com.melmelor.lereader.databinding.ItemVipDetailRecommendBookBindingImpl;
import com.melmelor.lereader.databinding.ItemVoucherBindingImpl;
import com.melmelor.lereader.databinding.ItemWelfareItemBindingImpl;
import com.melmelor.lereader.databinding.ItemWelfareSevenDayBindingImpl;
import com.melmelor.lereader.databinding.ItemWelfareTopBindingImpl;
import com.melmelor.lereader.databinding.LayoutHeaderChargeVipBinding;
import com.melmelor.lereader.databinding.LayoutHeaderChargeVipBindingImpl;
import com.melmelor.lereader.databinding.LayoutHeaderLibraryVipBindingImpl;
import com.melmelor.lereader.databinding.LayoutLibraryAdBindingImpl;
import com.melmelor.lereader.databinding.LayoutMonthlySubscriptionBindingImpl;
import com.melmelor.lereader.databinding.LayoutPaywallPremiumBindingImpl;
import com.melmelor.lereader.databinding.LayoutPaywallVipBindingImpl;
import com.melmelor.lereader.databinding.LayoutProfileHeaderBindingImpl;
import com.melmelor.lereader.databinding.LayoutReadGuideBindingImpl;
import com.melmelor.lereader.databinding.LayoutStoreHeaderPremiumBindingImpl;
import com.melmelor.lereader.databinding.LayoutStoreHeaderVipBindingImpl;
import com.melmelor.lereader.databinding.LayoutStorePremiumQuarterBindingImpl;
import com.melmelor.lereader.databinding.LayoutStorePremiumWeekBindingImpl;
import com.melmelor.lereader.databinding.LayoutStoreSubWeekBindingImpl;
import com.melmelor.lereader.databinding.LayoutSubscriptionFootBindingImpl;
import com.melmelor.lereader.databinding.LayoutSubscriptionHorizontalBindingImpl;
import com.melmelor.lereader.databinding.LayoutTagRvHeaderBindingImpl;
import com.melmelor.lereader.databinding.LayoutToastDayBindingImpl;
import com.melmelor.lereader.databinding.PopupCommentBindingImpl;
import com.melmelor.lereader.databinding.PopupGiftBindingImpl;
import com.melmelor.lereader.databinding.PopupReadBottomDisplayBindingImpl;
import com.melmelor.lereader.databinding.PopupReadBottomMenuBindingImpl;
import com.melmelor.lereader.databinding.PopupReadMoreBindingImpl;
import com.melmelor.lereader.databinding.PopupReadRecommendBindingImpl;
import com.melmelor.lereader.databinding.PopupReadSettingBindingImpl;
import com.melmelor.lereader.databinding.PopupReadWheelBindingImpl;
import com.melmelor.lereader.databinding.ReadHorizontalLayoutBindingImpl;
import com.melmelor.lereader.databinding.ViewAdapterLoadingBindingImpl;
import com.melmelor.lereader.databinding.ViewContentBindingImpl;
import com.melmelor.lereader.databinding.ViewEmptyDataBindingImpl;
import com.melmelor.lereader.databinding.ViewNetworkErrorBindingImpl;
import com.melmelor.lereader.databinding.ViewReadBannerAdBindingImpl;
import com.melmelor.lereader.databinding.ViewReadCoverBindingImpl;
import com.melmelor.lereader.databinding.ViewReadEndingBindingImpl;
import com.melmelor.lereader.databinding.ViewReadGiftBindingImpl;
import com.melmelor.lereader.databinding.ViewReadLoadingBindingImpl;
import com.melmelor.lereader.databinding.ViewReadPurchaseBindingImpl;
import com.melmelor.lereader.databinding.ViewReadTaskBindingImpl;
import com.melmelor.lereader.databinding.ViewScrollPageBindingImpl;
import com.melmelor.lereader.databinding.ViewSearchEmptyBindingImpl;
import com.melmelor.lereader.databinding.ViewStoreFootBindingImpl;
import com.melmelor.lereader.databinding.ViewStoreHeadBindingImpl;
import com.melmelor.lereader.databinding.ViewTabBindingImpl;
import com.melmelor.lereader.databinding.ViewTabNavigationBindingImpl;
import com.melmelor.lereader.wiget.TabView;
import com.melmelor.lereader.wiget.TextViewDrawable;
import com.melmelor.lereader.wiget.read.ReadInterAdView;
import com.melmelor.lereader.wiget.read.scroll.ContentView;
import com.melmelor.lereader.wiget.read.scroll.TipsView;

/**
 * Maps layout resource ids to binding classes. Each layout's binding is created only when both its
 * local id and the view's tag match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a local id in 1..240. The dispatch below depends on these local
   * ids. Ids 1..150 are split across three helper methods and 151..240 are handled by the switch.
   * A local id above 240 matches no case and ends in null. The initial capacity of 240 equals the
   * highest case handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(240);

  /**
   * Returns the binding class for a view inflated from layoutId. It returns null only when
   * layoutId is not in the lookup or maps above 240. It throws when the view has no tag or its tag
   * names a different layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key that was never put, so this test is what separates
    // registered layouts from unknown ones. An unknown id skips the tag check entirely and falls
    // through to the final return of null, not an exception.
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout variant the view was inflated from. It is the
      // only way this method checks that the view really matches layoutId.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag means the view was not inflated from a data-binding layout. This fails loudly
        // instead of returning null, so a plain view passed with a registered layout id is an
        // error, not a miss.
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in blocks of 50; the first three blocks have their own methods
      int block = (localizedLayoutId - 1) / 50;
      if (block == 0) {
        // Each range method receives a tag already checked to be non-null, together with a local
        // id already checked to be greater than 0.
        return getBinderInRange1To50(component, view, localizedLayoutId, tag);
      }
      if (block == 1) {
        return getBinderInRange51To100(component, view, localizedLayoutId, tag);
      }
      if (block == 2) {
        return getBinderInRange101To150(component, view, localizedLayoutId, tag);
      }
      // From here on, each case handles one layout. Every case either returns a binding or throws,
      // so the final return of null is reached only for ids outside 1..240.
      switch(localizedLayoutId) {
        case 151: {
          // Only the exact "_0" variant of each layout is accepted. A view whose tag names any
          // other variant of the same layout, or another layout, reaches the throw below. The
          // literal is the receiver of equals, which also keeps a non-String tag from matching.
          if ("layout/item_gift_history_0".equals(tag)) {
            return new ItemGiftHistoryBindingImpl(view, component);
          }
          // A registered layout id with the wrong tag throws IllegalArgumentException. Only an
          // unregistered id returns null. Callers see these as two different outcomes.
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_gift_history is invalid. Received: "));
        }
        case 152: {
          if ("layout/item_gift_rank_0".equals(tag)) {
            return new ItemGiftRankBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_gift_rank is invalid. Received: "));
        }
        case 153: {
          if ("layout/item_gift_rank_empty_0".equals(tag)) {
            return new ItemGiftRankEmptyBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_gift_rank_empty is invalid. Received: "));
        }
        case 154: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new ItemHomeBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_home_banner is invalid. Received: "));
        }
        case 155: {
          if ("layout/item_home_banner_container_0".equals(tag)) {
            return new ItemHomeBannerContainerBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_home_banner_container is invalid. Received: "));
        }
        case 156: {
          // This case builds the binding inline from mapBindings instead of calling the
          // view-and-component constructor. The same pattern of mapping, dirty flags, tag
          // clearing, root tag and invalidate repeats in the other inline cases below.
          if ("layout/item_index_0".equals(tag)) {
            return new ItemIndexBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_index is invalid. Received: "));
        }
        case 157: {
          if ("layout/item_index_chapter_0".equals(tag)) {
            return new ItemIndexChapterBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_index_chapter is invalid. Received: "));
        }
        case 158: {
          if ("layout/item_indicator_0".equals(tag)) {
            return new ItemIndicatorBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_indicator is invalid. Received: "));
        }
        case 159: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_language is invalid. Received: "));
        }
        case 160: {
          if ("layout/item_library_ad_0".equals(tag)) {
            return new ItemLibraryAdBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_library_ad is invalid. Received: "));
        }
        case 161: {
          if ("layout/item_library_banner_0".equals(tag)) {
            return new ItemLibraryBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_library_banner is invalid. Received: "));
        }
        case 162: {
          if ("layout/item_library_book_0".equals(tag)) {
            return new ItemLibraryBookBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_library_book is invalid. Received: "));
        }
        case 163: {
          if ("layout/item_library_header_0".equals(tag)) {
            return new ItemLibraryHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_library_header is invalid. Received: "));
        }
        case 164: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_message is invalid. Received: "));
        }
        case 165: {
          if ("layout/item_message_tab_0".equals(tag)) {
            return new ItemMessageTabBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_message_tab is invalid. Received: "));
        }
        case 166: {
          if ("layout/item_myfeedback_0".equals(tag)) {
            return new ItemMyfeedbackBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_myfeedback is invalid. Received: "));
        }
        case 167: {
          if ("layout/item_notification_1_0".equals(tag)) {
            return new ItemNotification1BindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_notification_1 is invalid. Received: "));
        }
        case 168: {
          if ("layout/item_notification_2_0".equals(tag)) {
            return new ItemNotification2BindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_notification_2 is invalid. Received: "));
        }
        case 169: {
          if ("layout/item_notification_3_0".equals(tag)) {
            return new ItemNotification3BindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_notification_3 is invalid. Received: "));
        }
        case 170: {
          if ("layout/item_option_0".equals(tag)) {
            return new ItemOptionBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_option is invalid. Received: "));
        }
        case 171: {
          if ("layout/item_paywall_store_0".equals(tag)) {
            // The count of 9 must be one more than the highest index read from the array, here
            // bindings[8]. Reading an index at or above the count would throw. Both null arguments
            // mean this layout has no included layouts and no id-only views to look up.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, null);
            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
            ImageView boundView1 = (ImageView) bindings[1];
            TextViewDrawable boundView8 = (TextViewDrawable) bindings[8];
            TextView boundView6 = (TextView) bindings[6];
            TextViewDrawable boundView2 = (TextViewDrawable) bindings[2];
            TextView boundView7 = (TextView) bindings[7];
            TextViewDrawable boundView5 = (TextViewDrawable) bindings[5];
            TextViewDrawable boundView4 = (TextViewDrawable) bindings[4];
            TextViewDrawable boundView3 = (TextViewDrawable) bindings[3];
            // Argument order follows the constructor's parameter list, not the array index. For
            // example, boundView8 goes third and boundView3 goes last. Passing the views in index
            // order would hand each view to the wrong field, and with these mixed view types that
            // can fail or bind silently to the wrong widget.
            ItemPaywallStoreBindingImpl binding = new ItemPaywallStoreBindingImpl(component, view, boundView0,
                boundView1, boundView8, boundView6, boundView2, boundView7, boundView5, boundView4, boundView3);
            // -1L has all 64 bits set, so every field of the binding starts marked dirty. The
            // first pass of executeBindings then writes every expression instead of only changed
            // ones. This has to happen before invalidateAll below.
            binding.mDirtyFlags = -1L;
            // Clearing the tags on the bound views is done only after mapBindings has finished,
            // because mapBindings uses those tags to find the views. Only views passed to the
            // constructor are cleared here.
            binding.boundView0.setTag(null);
            binding.boundView1.setTag(null);
            binding.boundView8.setTag(null);
            binding.boundView6.setTag(null);
            binding.boundView2.setTag(null);
            binding.boundView7.setTag(null);
            binding.boundView5.setTag(null);
            binding.boundView4.setTag(null);
            binding.boundView3.setTag(null);
            // Stores this binding on the root view so it can later be found from that view. This
            // is done after the view tags are cleared and before invalidateAll, and every case
            // that builds its binding inline keeps the same order.
            binding.setRootTag(view);
            // Schedules the first bind. Nothing is written to the views until then, even though
            // every flag is already dirty.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_paywall_store is invalid. Received: "));
        }
        case 172: {
          if ("layout/item_pick_0".equals(tag)) {
            return new ItemPickBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_pick is invalid. Received: "));
        }
        case 173: {
          if ("layout/item_popup_events_0".equals(tag)) {
            Object viewsWithIds = ItemPopupEventsBindingImpl.sViewsWithIds;
            // sViewsWithIds lets mapBindings find views that carry an id but no binding
            // expression. The count of 3 covers bindings[2], the Flow, which is read but not
            // passed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ItemPopupEventsBindingImpl.sViewsWithIds);
            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
            Flow flow = (Flow) bindings[2];
            ImageView boundView1 = (ImageView) bindings[1];
            // Only the root and boundView1 are passed, so only those two get their tags cleared
            // below.
            ItemPopupEventsBindingImpl binding = new ItemPopupEventsBindingImpl(component, view, boundView0,
                boundView1);
            binding.mDirtyFlags = -1L;
            binding.boundView0.setTag(null);
            binding.boundView1.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_popup_events is invalid. Received: "));
        }
        case 174: {
          if ("layout/item_purchase_history_0".equals(tag)) {
            return new ItemPurchaseHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_purchase_history is invalid. Received: "));
        }
        case 175: {
          if ("layout/item_recycleview_0".equals(tag)) {
            return new ItemRecycleviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_recycleview is invalid. Received: "));
        }
        case 176: {
          if ("layout/item_reply_image_0".equals(tag)) {
            return new ItemReplyImageBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_reply_image is invalid. Received: "));
        }
        case 177: {
          if ("layout/item_report_option_0".equals(tag)) {
            return new ItemReportOptionBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_report_option is invalid. Received: "));
        }
        case 178: {
          if ("layout/item_reward_history_0".equals(tag)) {
            return new ItemRewardHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_reward_history is invalid. Received: "));
        }
        case 179: {
          if ("layout/item_search_popular_0".equals(tag)) {
            return new ItemSearchPopularBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_search_popular is invalid. Received: "));
        }
        case 180: {
          if ("layout/item_seven_day_0".equals(tag)) {
            return new ItemSevenDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_seven_day is invalid. Received: "));
        }
        case 181: {
          if ("layout/item_share_type_0".equals(tag)) {
            return new ItemShareTypeBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_share_type is invalid. Received: "));
        }
        case 182: {
          if ("layout/item_signin_0".equals(tag)) {
            return new ItemSigninBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_signin is invalid. Received: "));
        }
        case 183: {
          if ("layout/item_sort_0".equals(tag)) {
            Object viewsWithIds = ItemSortBindingImpl.sViewsWithIds;
            // The count of 3 covers bindings[2], a plain View that is read but not passed to the
            // constructor. Its tag is left untouched.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemSortBindingImpl.sViewsWithIds);
            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
            View boundView2 = (View) bindings[2];
            TextView boundView1 = (TextView) bindings[1];
            ItemSortBindingImpl binding = new ItemSortBindingImpl(component, view, boundView0, boundView1);
            binding.mDirtyFlags = -1L;
            binding.boundView0.setTag(null);
            binding.boundView1.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_sort is invalid. Received: "));
        }
        case 184: {
          if ("layout/item_store_0".equals(tag)) {
            Object viewsWithIds = ItemStoreBindingImpl.sViewsWithIds;
            // The count of 10 covers bindings[9]. boundView9 goes first to the constructor but is
            // left out of the setTag(null) calls, which cover indices 0..8 only.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, ItemStoreBindingImpl.sViewsWithIds);
            ImageView boundView9 = (ImageView) bindings[9];
            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
            ImageView boundView1 = (ImageView) bindings[1];
            TextViewDrawable boundView8 = (TextViewDrawable) bindings[8];
            TextView boundView6 = (TextView) bindings[6];
            TextViewDrawable boundView2 = (TextViewDrawable) bindings[2];
            TextView boundView7 = (TextView) bindings[7];
            TextViewDrawable boundView5 = (TextViewDrawable) bindings[5];
            TextViewDrawable boundView4 = (TextViewDrawable) bindings[4];
            TextViewDrawable boundView3 = (TextViewDrawable) bindings[3];
            ItemStoreBindingImpl binding = new ItemStoreBindingImpl(component, view, boundView9, boundView0,
                boundView1, boundView8, boundView6, boundView2, boundView7, boundView5, boundView4, boundView3);
            binding.mDirtyFlags = -1L;
            binding.boundView0.setTag(null);
            binding.boundView1.setTag(null);
            binding.boundView8.setTag(null);
            binding.boundView6.setTag(null);
            binding.boundView2.setTag(null);
            binding.boundView7.setTag(null);
            binding.boundView5.setTag(null);
            binding.boundView4.setTag(null);
            binding.boundView3.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_store is invalid. Received: "));
        }
        case 185: {
          if ("layout/item_subscription_0".equals(tag)) {
            return new ItemSubscriptionBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_subscription is invalid. Received: "));
        }
        case 186: {
          if ("layout/item_subscription_card_0".equals(tag)) {
            return new ItemSubscriptionCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_subscription_card is invalid. Received: "));
        }
        case 187: {
          if ("layout/item_tag_0".equals(tag)) {
            return new ItemTagBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_tag is invalid. Received: "));
        }
        case 188: {
          if ("layout/item_tag_books_0".equals(tag)) {
            return new ItemTagBooksBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_tag_books is invalid. Received: "));
        }
        case 189: {
          if ("layout/item_topup_history_0".equals(tag)) {
            return new ItemTopupHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_topup_history is invalid. Received: "));
        }
        case 190: {
          if ("layout/item_topup_history2_0".equals(tag)) {
            return new ItemTopupHistory2BindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_topup_history2 is invalid. Received: "));
        }
        case 191: {
          if ("layout/item_unlock_0".equals(tag)) {
            return new ItemUnlockBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_unlock is invalid. Received: "));
        }
        case 192: {
          if ("layout/item_user_avatar_0".equals(tag)) {
            return new ItemUserAvatarBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_user_avatar is invalid. Received: "));
        }
        case 193: {
          if ("layout/item_vip_detail_recommend_book_0".equals(tag)) {
            return new ItemVipDetailRecommendBookBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_vip_detail_recommend_book is invalid. Received: "));
        }
        case 194: {
          if ("layout/item_voucher_0".equals(tag)) {
            return new ItemVoucherBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_voucher is invalid. Received: "));
        }
        case 195: {
          if ("layout/item_welfare_item_0".equals(tag)) {
            return new ItemWelfareItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_welfare_item is invalid. Received: "));
        }
        case 196: {
          if ("layout/item_welfare_seven_day_0".equals(tag)) {
            return new ItemWelfareSevenDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_welfare_seven_day is invalid. Received: "));
        }
        case 197: {
          if ("layout/item_welfare_top_0".equals(tag)) {
            return new ItemWelfareTopBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_welfare_top is invalid. Received: "));
        }
        case 198: {
          if ("layout/layout_header_charge_vip_0".equals(tag)) {
            return new LayoutHeaderChargeVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for layout_header_charge_vip is invalid. Received: "));
        }
        case 199: {
          if ("layout/layout_header_library_vip_0".equals(tag)) {
            return new LayoutHeaderLibraryVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for layout_header_library_vip is invalid. Received: "));
        }
        case 200: {
          if ("layout/layout_library_ad_0".equals(tag)) {
            Object viewsWithIds = LayoutLibraryAdBindingImpl.sViewsWithIds;
            // The count of 2 covers the root and the ReadInterAdView at index 1. Only the root is
            // tag-cleared.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                LayoutLibraryAdBindingImpl.sViewsWithIds);
            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
            ReadInterAdView boundView1 = (ReadInterAdView) bindings[1];
            LayoutLibraryAdBindingImpl binding = new LayoutLibraryAdBindingImpl(component, view, boundView0,
                boundView1);
            binding.mDirtyFlags = -1L;
            binding.boundView0.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for layout_library_ad is invalid. Received: "));
        }
        case 201: {
          if ("layout/layout_monthly_subscription_0".equals(tag)) {
            return new LayoutMonthlySubscriptionBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for layout_monthly_subscription is invalid. Received: "));
        }
        case 202: {
          if ("layout/layout_paywall_premium_0".equals(tag)) {
            return new LayoutPaywallPremiumBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for layout_paywall_premium is invalid. Received: "));
        }
        case 203: {
          if ("layout/layout_paywall_vip_0".equals(tag)) {
            return new LayoutPaywallVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for layout_paywall_vip is invalid. Received: "));
        }
        case 204: {
          if ("layout/layout_profile_header_0".equals(tag)) {
            return new LayoutProfileHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for layout_profile_header is invalid. Received: "));
        }
        case 205: {
          if ("layout/layout_read_guide_0".equals(tag)) {
            return new LayoutReadGuideBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for layout_read_guide is invalid. Received: "));
        }
        case 206: {
          if ("layout/layout_store_header_premium_0".equals(tag)) {
            return new LayoutStoreHeaderPremiumBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for layout_store_header_premium is invalid. Received: "));
        }
        case 207: {
          if ("layout/layout_store_header_vip_0".equals(tag)) {
            return new LayoutStoreHeaderVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for layout_store_header_vip is invalid. Received: "));
        }
        case 208: {
          if ("layout/layout_store_premium_quarter_0".equals(tag)) {
            return new LayoutStorePremiumQuarterBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for layout_store_premium_quarter is invalid. Received: "));
        }
        case 209: {
          if ("layout/layout_store_premium_week_0".equals(tag)) {
            return new LayoutStorePremiumWeekBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for layout_store_premium_week is invalid. Received: "));
        }
        case 210: {
          if ("layout/layout_store_sub_week_0".equals(tag)) {
            return new LayoutStoreSubWeekBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for layout_store_sub_week is invalid. Received: "));
        }
        case 211: {
          if ("layout/layout_subscription_foot_0".equals(tag)) {
            return new LayoutSubscriptionFootBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for layout_subscription_foot is invalid. Received: "));
        }
        case 212: {
          if ("layout/layout_subscription_horizontal_0".equals(tag)) {
            return new LayoutSubscriptionHorizontalBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for layout_subscription_horizontal is invalid. Received: "));
        }
        case 213: {
          if ("layout/layout_tag_rv_header_0".equals(tag)) {
            return new LayoutTagRvHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for layout_tag_rv_header is invalid. Received: "));
        }
        case 214: {
          if ("layout/layout_toast_day_0".equals(tag)) {
            return new LayoutToastDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for layout_toast_day is invalid. Received: "));
        }
        case 215: {
          if ("layout/popup_comment_0".equals(tag)) {
            return new PopupCommentBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for popup_comment is invalid. Received: "));
        }
        case 216: {
          if ("layout/popup_gift_0".equals(tag)) {
            return new PopupGiftBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for popup_gift is invalid. Received: "));
        }
        case 217: {
          if ("layout/popup_read_bottom_display_0".equals(tag)) {
            return new PopupReadBottomDisplayBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for popup_read_bottom_display is invalid. Received: "));
        }
        case 218: {
          if ("layout/popup_read_bottom_menu_0".equals(tag)) {
            return new PopupReadBottomMenuBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for popup_read_bottom_menu is invalid. Received: "));
        }
        case 219: {
          if ("layout/popup_read_more_0".equals(tag)) {
            return new PopupReadMoreBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for popup_read_more is invalid. Received: "));
        }
        case 220: {
          if ("layout/popup_read_recommend_0".equals(tag)) {
            return new PopupReadRecommendBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for popup_read_recommend is invalid. Received: "));
        }
        case 221: {
          if ("layout/popup_read_setting_0".equals(tag)) {
            return new PopupReadSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for popup_read_setting is invalid. Received: "));
        }
        case 222: {
          if ("layout/popup_read_wheel_0".equals(tag)) {
            return new PopupReadWheelBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for popup_read_wheel is invalid. Received: "));
        }
        case 223: {
          if ("layout/read_horizontal_layout_0".equals(tag)) {
            return new ReadHorizontalLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for read_horizontal_layout is invalid. Received: "));
        }
        case 224: {
          if ("layout/view_adapter_loading_0".equals(tag)) {
            return new ViewAdapterLoadingBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for view_adapter_loading is invalid. Received: "));
        }
        case 225: {
          if ("layout/view_content_0".equals(tag)) {
            return new ViewContentBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for view_content is invalid. Received: "));
        }
        case 226: {
          if ("layout/view_empty_data_0".equals(tag)) {
            return new ViewEmptyDataBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for view_empty_data is invalid. Received: "));
        }
        case 227: {
          if ("layout/view_network_error_0".equals(tag)) {
            Object viewsWithIds = ViewNetworkErrorBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                ViewNetworkErrorBindingImpl.sViewsWithIds);
            ImageView boundView1 = (ImageView) bindings[1];
            TextView boundView2 = (TextView) bindings[2];
            TextView boundView3 = (TextView) bindings[3];
            // This constructor takes no child views. The views read from bindings[1] to
            // bindings[3] are only cast and never passed on. The cast still throws
            // ClassCastException if the layout's view types change.
            ViewNetworkErrorBindingImpl binding = new ViewNetworkErrorBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for view_network_error is invalid. Received: "));
        }
        case 228: {
          if ("layout/view_read_banner_ad_0".equals(tag)) {
            // With a count of 1, the array holds only the root at index 0. Both lookup tables are
            // null, so no other view of this layout is mapped.
            LinearLayout boundView0 = (LinearLayout) ViewDataBinding.mapBindings(component, view, 1, null,
                null)[0];
            ViewReadBannerAdBindingImpl binding = new ViewReadBannerAdBindingImpl(component, view, boundView0);
            binding.mDirtyFlags = -1L;
            binding.boundView0.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for view_read_banner_ad is invalid. Received: "));
        }
        case 229: {
          if ("layout/view_read_cover_0".equals(tag)) {
            Object viewsWithIds = ViewReadCoverBindingImpl.sViewsWithIds;
            // The count of 8 covers indices 0..7. Only bindings[1], [3] and [2] are passed, in
            // that order, and the four ImageViews at 4..7 are only cast.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                ViewReadCoverBindingImpl.sViewsWithIds);
            ImageView boundView4 = (ImageView) bindings[4];
            ImageView boundView5 = (ImageView) bindings[5];
            ImageView boundView6 = (ImageView) bindings[6];
            ImageView boundView7 = (ImageView) bindings[7];
            ImageView boundView1 = (ImageView) bindings[1];
            TextView boundView3 = (TextView) bindings[3];
            TextView boundView2 = (TextView) bindings[2];
            ViewReadCoverBindingImpl binding = new ViewReadCoverBindingImpl(component, view, boundView1, boundView3,
                boundView2);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for view_read_cover is invalid. Received: "));
        }
        case 230: {
          if ("layout/view_read_ending_0".equals(tag)) {
            Object viewsWithIds = ViewReadEndingBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                ViewReadEndingBindingImpl.sViewsWithIds);
            TextViewDrawable boundView4 = (TextViewDrawable) bindings[4];
            TextViewDrawable boundView3 = (TextViewDrawable) bindings[3];
            TextView boundView2 = (TextView) bindings[2];
            TextView boundView1 = (TextView) bindings[1];
            // Only the two TextViewDrawable views at 4 and 3 are passed. The TextViews at 1 and 2
            // are cast but held by nothing.
            ViewReadEndingBindingImpl binding = new ViewReadEndingBindingImpl(component, view, boundView4,
                boundView3);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for view_read_ending is invalid. Received: "));
        }
        case 231: {
          if ("layout/view_read_gift_0".equals(tag)) {
            // This layout includes another layout. The includes table makes mapBindings put a
            // child binding at bindings[3] instead of a View, which is why that slot is cast to
            // LayoutHeaderChargeVipBinding.
            Object includes = ViewReadGiftBindingImpl.sIncludes;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, ViewReadGiftBindingImpl.sIncludes,
                null);
            LayoutHeaderChargeVipBinding headerChargeVip = (LayoutHeaderChargeVipBinding) bindings[3];
            TextViewDrawable boundView2 = (TextViewDrawable) bindings[2];
            TextViewDrawable boundView1 = (TextViewDrawable) bindings[1];
            ViewReadGiftBindingImpl binding = new ViewReadGiftBindingImpl(component, view, headerChargeVip,
                boundView2, boundView1);
            binding.mDirtyFlags = -1L;
            // Attaches the included binding to this one before invalidateAll runs, so the child
            // belongs to this binding when the first bind is scheduled. Its root is not
            // tag-cleared here, because it is owned by the child binding.
            binding.setContainedBinding(binding.headerChargeVip);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.boundView2.setTag(null);
            binding.boundView1.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for view_read_gift is invalid. Received: "));
        }
        case 232: {
          if ("layout/view_read_loading_0".equals(tag)) {
            Object viewsWithIds = ViewReadLoadingBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                ViewReadLoadingBindingImpl.sViewsWithIds);
            LottieAnimationView boundView1 = (LottieAnimationView) bindings[1];
            // The LottieAnimationView at index 1 is cast but not handed to the binding.
            ViewReadLoadingBindingImpl binding = new ViewReadLoadingBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for view_read_loading is invalid. Received: "));
        }
        case 233: {
          if ("layout/view_read_purchase_0".equals(tag)) {
            return new ViewReadPurchaseBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for view_read_purchase is invalid. Received: "));
        }
        case 234: {
          if ("layout/view_read_task_0".equals(tag)) {
            Object viewsWithIds = ViewReadTaskBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ViewReadTaskBindingImpl.sViewsWithIds);
            DonutProgress progress = (DonutProgress) bindings[1];
            TextView boundView2 = (TextView) bindings[2];
            // The DonutProgress at index 1 goes first, ahead of boundView2, matching the
            // constructor's order.
            ViewReadTaskBindingImpl binding = new ViewReadTaskBindingImpl(component, view, progress, boundView2);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for view_read_task is invalid. Received: "));
        }
        case 235: {
          if ("layout/view_scroll_page_0".equals(tag)) {
            Object viewsWithIds = ViewScrollPageBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                ViewScrollPageBindingImpl.sViewsWithIds);
            View boundView7 = (View) bindings[7];
            ContentView boundView8 = (ContentView) bindings[8];
            LinearLayout boundView2 = (LinearLayout) bindings[2];
            TipsView boundView6 = (TipsView) bindings[6];
            TipsView boundView4 = (TipsView) bindings[4];
            TipsView boundView5 = (TipsView) bindings[5];
            TipsView boundView1 = (TipsView) bindings[1];
            View boundView3 = (View) bindings[3];
            // The argument order 8, 2, 6, 4, 5, 1 follows the constructor. The plain Views at 3
            // and 7 are cast but not passed.
            ViewScrollPageBindingImpl binding = new ViewScrollPageBindingImpl(component, view, boundView8,
                boundView2, boundView6, boundView4, boundView5, boundView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for view_scroll_page is invalid. Received: "));
        }
        case 236: {
          if ("layout/view_search_empty_0".equals(tag)) {
            Object viewsWithIds = ViewSearchEmptyBindingImpl.sViewsWithIds;
            // The two TextViews are cast only. The constructor gets 0 in place of views, like
            // view_network_error.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ViewSearchEmptyBindingImpl.sViewsWithIds);
            TextView boundView2 = (TextView) bindings[2];
            TextView boundView1 = (TextView) bindings[1];
            ViewSearchEmptyBindingImpl binding = new ViewSearchEmptyBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for view_search_empty is invalid. Received: "));
        }
        case 237: {
          if ("layout/view_store_foot_0".equals(tag)) {
            Object viewsWithIds = ViewStoreFootBindingImpl.sViewsWithIds;
            // The count of 6 covers bindings[5], a ConstraintLayout below the root that is cast
            // but not passed.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                ViewStoreFootBindingImpl.sViewsWithIds);
            ConstraintLayout boundView5 = (ConstraintLayout) bindings[5];
            TextView boundView1 = (TextView) bindings[1];
            TextView boundView4 = (TextView) bindings[4];
            TextView boundView3 = (TextView) bindings[3];
            TextView boundView2 = (TextView) bindings[2];
            ViewStoreFootBindingImpl binding = new ViewStoreFootBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for view_store_foot is invalid. Received: "));
        }
        case 238: {
          if ("layout/view_store_head_0".equals(tag)) {
            Object viewsWithIds = ViewStoreHeadBindingImpl.sViewsWithIds;
            // The count of 16 covers indices 0..15. Only eight of the fifteen child views are
            // passed on, and those eight plus the root are the only ones tag-cleared.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null,
                ViewStoreHeadBindingImpl.sViewsWithIds);
            ConstraintLayout boundView3 = (ConstraintLayout) bindings[3];
            ImageView boundView13 = (ImageView) bindings[13];
            ImageView boundView14 = (ImageView) bindings[14];
            ConstraintLayout boundView9 = (ConstraintLayout) bindings[9];
            TextView boundView1 = (TextView) bindings[1];
            TextView boundView6 = (TextView) bindings[6];
            TextView boundView5 = (TextView) bindings[5];
            TextView boundView10 = (TextView) bindings[10];
            TextView boundView11 = (TextView) bindings[11];
            TextView boundView15 = (TextView) bindings[15];
            TextView boundView2 = (TextView) bindings[2];
            TextView boundView7 = (TextView) bindings[7];
            TextView boundView8 = (TextView) bindings[8];
            TextView boundView4 = (TextView) bindings[4];
            TextView boundView12 = (TextView) bindings[12];
            // Eight views are passed in the order 3, 1, 6, 5, 2, 7, 8, 4. The setTag(null) calls
            // below follow the same order and include the root at index 0.
            ViewStoreHeadBindingImpl binding = new ViewStoreHeadBindingImpl(component, view, boundView3, boundView1,
                boundView6, boundView5, boundView2, boundView7, boundView8, boundView4);
            binding.mDirtyFlags = -1L;
            binding.boundView3.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.boundView1.setTag(null);
            binding.boundView6.setTag(null);
            binding.boundView5.setTag(null);
            binding.boundView2.setTag(null);
            binding.boundView7.setTag(null);
            binding.boundView8.setTag(null);
            binding.boundView4.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for view_store_head is invalid. Received: "));
        }
        case 239: {
          if ("layout/view_tab_0".equals(tag)) {
            Object viewsWithIds = ViewTabBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ViewTabBindingImpl.sViewsWithIds);
            ImageView boundView1 = (ImageView) bindings[1];
            LinearLayout boundView0 = (LinearLayout) bindings[0];
            TextView boundView2 = (TextView) bindings[2];
            // The root goes second here, after the ImageView, and only the root's tag is cleared.
            ViewTabBindingImpl binding = new ViewTabBindingImpl(component, view, boundView1, boundView0, boundView2);
            binding.mDirtyFlags = -1L;
            binding.boundView0.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for view_tab is invalid. Received: "));
        }
        case 240: {
          if ("layout/view_tab_navigation_0".equals(tag)) {
            Object viewsWithIds = ViewTabNavigationBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                ViewTabNavigationBindingImpl.sViewsWithIds);
            LinearLayout boundView0 = (LinearLayout) bindings[0];
            TabView boundView2 = (TabView) bindings[2];
            TabView boundView1 = (TabView) bindings[1];
            TabView boundView4 = (TabView) bindings[4];
            TabView boundView3 = (TabView) bindings[3];
            // The TabViews go in the order 2, 1, 4, 3, matching the constructor. Only the root's
            // tag is cleared.
            ViewTabNavigationBindingImpl binding = new ViewTabNavigationBindingImpl(component, view,
                boundView0, boundView2, boundView1, boundView4, boundView3);
            binding.mDirtyFlags = -1L;
            binding.boundView0.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for view_tab_navigation is invalid. Received: "));
        }
      }
    }
    // Reached when the lookup holds no entry for layoutId, or when the local id is above 240. No
    // exception is thrown in this path.
    return null;
  }
}
