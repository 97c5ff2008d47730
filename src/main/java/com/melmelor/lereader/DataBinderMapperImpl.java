/*
 * Resolves an Android layout resource id and its inflated root view into the matching data-binding
 * object for 240 layouts, and answers the reverse lookups that the data-binding library asks of an
 * app's mapper. INTERNAL_LAYOUT_ID_LOOKUP first turns the scattered R.layout value into a dense
 * number from 1 to 240. getDataBinder then splits that number into blocks of fifty: it sends
 * blocks 0 to 2 to three private range methods and resolves 151 to 240 in its own switch. Every
 * branch checks the root view's "layout/<name>_0" tag before building a binding. The number table,
 * the tag literals in the switches and the LayoutIds keys must therefore list the same layouts.
 */
package com.melmelor.lereader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.melmelor.lereader.databinding.DialogSubRuleBindingImpl;
import com.melmelor.lereader.databinding.DialogSubscribeSuccessBindingImpl;
import com.melmelor.lereader.databinding.DialogSubscribeVipSuccessBindingImpl;
import com.melmelor.lereader.databinding.DialogTaskCenterRulesBindingImpl;
import com.melmelor.lereader.databinding.DialogTaskCheckInSucBindingImpl;
import com.melmelor.lereader.databinding.DialogUnlockBackBindingImpl;
import com.melmelor.lereader.databinding.DialogUnlockLibraryBindingImpl;
import com.melmelor.lereader.databinding.DialogUpdateBindingImpl;
import com.melmelor.lereader.databinding.DialogVipExpireBindingImpl;
import com.melmelor.lereader.databinding.DialogVipPlanBindingImpl;
import com.melmelor.lereader.databinding.DialogWeeklySubBindingImpl;
import com.melmelor.lereader.databinding.DialogWelfareJumpAdBindingImpl;
import com.melmelor.lereader.databinding.FragmentAboutUsBindingImpl;
import com.melmelor.lereader.databinding.FragmentAdUnlockHistoryBindingImpl;
import com.melmelor.lereader.databinding.FragmentBookCommentBindingImpl;
import com.melmelor.lereader.databinding.FragmentBookDetailBindingImpl;
import com.melmelor.lereader.databinding.FragmentDiscoverBindingImpl;
import com.melmelor.lereader.databinding.FragmentEditNikenameBindingImpl;
import com.melmelor.lereader.databinding.FragmentFeedbackBindingImpl;
import com.melmelor.lereader.databinding.FragmentFeedbackInfoBindingImpl;
import com.melmelor.lereader.databinding.FragmentGenresBindingImpl;
import com.melmelor.lereader.databinding.FragmentGenresCellBindingImpl;
import com.melmelor.lereader.databinding.FragmentGenresDetailBindingImpl;
import com.melmelor.lereader.databinding.FragmentGenresSortBindingImpl;
import com.melmelor.lereader.databinding.FragmentGenresSortTabBindingImpl;
import com.melmelor.lereader.databinding.FragmentGiftHistoryBindingImpl;
import com.melmelor.lereader.databinding.FragmentGiftRankBindingImpl;
import com.melmelor.lereader.databinding.FragmentHomeBindingImpl;
import com.melmelor.lereader.databinding.FragmentImageBindingImpl;
import com.melmelor.lereader.databinding.FragmentIndexBindingImpl;
import com.melmelor.lereader.databinding.FragmentLanguageBindingImpl;
import com.melmelor.lereader.databinding.FragmentLibraryBindingImpl;
import com.melmelor.lereader.databinding.FragmentLoginBindingImpl;
import com.melmelor.lereader.databinding.FragmentMessageBindingImpl;
import com.melmelor.lereader.databinding.FragmentMessageCenterBindingImpl;
import com.melmelor.lereader.databinding.FragmentMyfeedbackBindingImpl;
import com.melmelor.lereader.databinding.FragmentPickBindingImpl;
import com.melmelor.lereader.databinding.FragmentProfileBindingImpl;
import com.melmelor.lereader.databinding.FragmentProfileSettingBindingImpl;
import com.melmelor.lereader.databinding.FragmentPurchaseHistoryBindingImpl;
import com.melmelor.lereader.databinding.FragmentRankingsBindingImpl;
import com.melmelor.lereader.databinding.FragmentRankingsDetailBindingImpl;
import com.melmelor.lereader.databinding.FragmentReadingHistoryBindingImpl;
import com.melmelor.lereader.databinding.FragmentReportBindingImpl;
import com.melmelor.lereader.databinding.FragmentRouterBindingImpl;
import com.melmelor.lereader.databinding.FragmentSearchBindingImpl;
import com.melmelor.lereader.databinding.FragmentSettingBindingImpl;
import com.melmelor.lereader.databinding.FragmentSystemNotificationBindingImpl;
import com.melmelor.lereader.databinding.FragmentTabCustomBindingImpl;
import com.melmelor.lereader.databinding.FragmentTagBindingImpl;
import com.melmelor.lereader.databinding.FragmentTopupBindingImpl;
import com.melmelor.lereader.databinding.FragmentTopupHistoryBindingImpl;
import com.melmelor.lereader.databinding.FragmentViewpagerContainerBindingImpl;
import com.melmelor.lereader.databinding.FragmentVoucherBindingImpl;
import com.melmelor.lereader.databinding.FragmentWelfareBindingImpl;
import com.melmelor.lereader.databinding.HeaderBannerBindingImpl;
import com.melmelor.lereader.databinding.HeaderCommentReportBindingImpl;
import com.melmelor.lereader.databinding.HeaderLibraryBindingImpl;
import com.melmelor.lereader.databinding.HeaderLibrarySubscribedBindingImpl;
import com.melmelor.lereader.databinding.HeaderSubscriptionBindingImpl;
import com.melmelor.lereader.databinding.HeaderTabWelfareBindingImpl;
import com.melmelor.lereader.databinding.IncludeReadToolbarBindingImpl;
import com.melmelor.lereader.databinding.IncludeTimerBindingImpl;
import com.melmelor.lereader.databinding.IncludeTimerDetailBindingImpl;
import com.melmelor.lereader.databinding.IncludeToolbarBindingImpl;
import com.melmelor.lereader.databinding.ItemActivityBindingImpl;
import com.melmelor.lereader.databinding.ItemAdUnlockBindingImpl;
import com.melmelor.lereader.databinding.ItemAddBookBindingImpl;
import com.melmelor.lereader.databinding.ItemAssociateBindingImpl;
import com.melmelor.lereader.databinding.ItemBannerAdBindingImpl;
import com.melmelor.lereader.databinding.ItemBookCoverBindingImpl;
import com.melmelor.lereader.databinding.ItemBookRankingBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverDiscountGridContainerBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverDiscountList2ContainerBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverDiscountScrollBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverDiscountScrollContainerBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverHistoryBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverLeftBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverLis2ContainerBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverList2BindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverMoreBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverPickBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverScrollBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverScrollContainerBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverTopBindingImpl;
import com.melmelor.lereader.databinding.ItemChapterBindingImpl;
import com.melmelor.lereader.databinding.ItemCheckinBindingImpl;
import com.melmelor.lereader.databinding.ItemCommentBindingImpl;
import com.melmelor.lereader.databinding.ItemCommentDetailBindingImpl;
import com.melmelor.lereader.databinding.ItemCommentListBindingImpl;
import com.melmelor.lereader.databinding.ItemCommentSecoundBindingImpl;
import com.melmelor.lereader.databinding.ItemDetailBookTagBindingImpl;
import com.melmelor.lereader.databinding.ItemDetailGuessBindingImpl;
import com.melmelor.lereader.databinding.ItemDiscoverTitleBindingImpl;
import com.melmelor.lereader.databinding.ItemDiscussionAvatarBindingImpl;
import com.melmelor.lereader.databinding.ItemEndRecommendBindingImpl;
import com.melmelor.lereader.databinding.ItemFeedBackBindingImpl;
import com.melmelor.lereader.databinding.ItemGenresBindingImpl;
import com.melmelor.lereader.databinding.ItemGenresCellBindingImpl;
import com.melmelor.lereader.databinding.ItemGiftBindingImpl;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds a static table from layout id to a dense binding index. It is filled once, when the class
 * is loaded, and no instance is needed to read it.
 *
 * Maps layout resource ids to binding classes. Each layout's binding is created only when both its
 * local id and the view's tag match.
 *
 * Maps layout tags to layout resource ids and checks the inflated root views passed to
 * getDataBinder. The tag and variable-name tables live in nested classes, so each is built only
 * when it is first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The keys are R.layout resource values, which are large and scattered, so they cannot serve as
   * compact switch labels. The values are the dense internal numbers 1 to 240, and the switches
   * below use them as case labels. The initial capacity of 240 equals the number of entries put in
   * the static block, so the puts fit in the arrays allocated up front. SparseIntArray keeps its
   * keys sorted and finds them by binary search. Its get returns 0 for an absent key, so 0 can
   * never be a valid internal number and the numbering starts at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(240);

  static {
    // The numbers follow the alphabetical order of the layout names, from activity_bridge at 1 to
    // view_tab_navigation at 240. Each number is repeated verbatim as a case label in
    // getDataBinder or in one of the range methods. Inserting a layout while keeping that order
    // shifts every later number. Every affected case label, and the block boundaries at 50, 100
    // and 150, would then have to move with it. Otherwise a layout id would reach a case that
    // checks another layout's tag, and it would throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bridge, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_comment, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_developer, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_card, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_end, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_mock, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welfare, 18);
    // The dialog_ entries take 19 to 62, so they straddle the first block boundary. Numbers 19 to
    // 50 are built in getBinderInRange1To50, and 51 to 62 continue in getBinderInRange51To100,
    // because (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_adult, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_attribution, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_small, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bulk_unlock, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_checkin, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_checkin_success, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cleat, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_report, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_discount, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_event1, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_event2, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_top_up, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_images_contains, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mark_guide, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_clean, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_model_one, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_model_three, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_model_tow, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_free, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_detainment, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommend, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_country, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_gender, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_interest, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_photo, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_photo_new, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_book, 49);
    // Number 50 is the last one the first range method handles, since (50 - 1) / 50 is 0 in
    // integer division. The next entry, dialog_sub_rule at 51, gives 50 / 50 = 1 and goes to the
    // second range method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_surprise, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sub_rule, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscribe_success, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscribe_vip_success, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_rules, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_check_in_suc, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_back, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_library, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_expire, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_plan, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weekly_sub, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welfare_jump_ad, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad_unlock_history, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_comment, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_detail, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_nikename, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_info, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_genres, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_genres_cell, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_genres_detail, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_genres_sort, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_genres_sort_tab, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_history, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_rank, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_center, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myfeedback, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_setting, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_history, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rankings, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rankings_detail, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reading_history, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_router, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_notification, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_custom, 99);
    // Number 100 still belongs to block 1, because (100 - 1) / 50 = 1 with the remainder dropped.
    // fragment_topup at 101 is the first number of block 2 and is built in
    // getBinderInRange101To150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topup, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topup_history, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager_container, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_banner, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_comment_report, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_library, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_library_subscribed, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_subscription, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_tab_welfare, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_read_toolbar, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_timer, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_timer_detail, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_unlock, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_book, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_associate, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_ad, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_cover, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_ranking, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookcover_discount_grid_container, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookcover_discount_list2_container, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookcover_discount_scroll, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookcover_discount_scroll_container, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookcover_history, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookcover_left, 128);
    // item_bookcover_lis2_container sorts before item_bookcover_list2 because the character '2'
    // comes before 't', which gives them 129 and 130. The spelling lis2 is part of the resource
    // name here, of the tag literal in case 129 and of the matching LayoutIds key, so all three
    // must agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookcover_lis2_container, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookcover_list2, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookcover_more, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookcover_pick, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookcover_scroll, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookcover_scroll_container, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookcover_top, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkin, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_detail, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_secound, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_book_tag, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_guess, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_title, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discussion_avatar, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_end_recommend, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_back, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_genres, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_genres_cell, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, 150);
    // From 151 on, numbers are no longer sent to a range method. (151 - 1) / 50 = 3, and
    // getDataBinder resolves blocks 3 and 4 in its own inline switch, so any layout numbered from
    // here on must have its case in that switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_history, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_rank, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_rank_empty, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner_container, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_chapter, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicator, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_ad, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_banner, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_book, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_header, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_tab, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myfeedback, 166);
    // The three notification layouts get 167, 168 and 169. Their tags end in "_1_0", "_2_0" and
    // "_3_0": the digit before the final suffix belongs to the layout name, and only the trailing
    // "_0" marks the root.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_1, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_2, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_3, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paywall_store, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pick, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_events, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_history, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycleview, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_image, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_option, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_history, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_popular, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seven_day, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_type, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_signin, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_card, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_books, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topup_history, 189);
    // item_topup_history (189) sorts before item_topup_history2 (190) because a name that is a
    // prefix of a longer name comes first. The same rule puts dialog_select_photo (47) before
    // dialog_select_photo_new (48) and activity_main (10) before activity_main_mock (11).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topup_history2, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unlock, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_avatar, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_detail_recommend_book, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_item, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_seven_day, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_top, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_charge_vip, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_library_vip, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_library_ad, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_monthly_subscription, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paywall_premium, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paywall_vip, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_header, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_read_guide, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_header_premium, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_header_vip, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_premium_quarter, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_premium_week, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_sub_week, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subscription_foot, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subscription_horizontal, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tag_rv_header, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toast_day, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_comment, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_gift, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_read_bottom_display, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_read_bottom_menu, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_read_more, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_read_recommend, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_read_setting, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_read_wheel, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.read_horizontal_layout, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_loading, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_content, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_data, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_network_error, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_read_banner_ad, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_read_cover, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_read_ending, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_read_gift, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_read_loading, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_read_purchase, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_read_task, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scroll_page, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_empty, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_store_foot, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_store_head, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab, 239);
    // 240 is both the highest internal number and the number of entries in the table. It falls in
    // block (240 - 1) / 50 = 4, which the inline switch in getDataBinder handles with its last
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_navigation, 240);
  }

  /**
   * Builds the binding for a layout with a single root view. The layoutId is translated to an
   * internal number, and the method returns null if the layout is not one of the 240 listed.
   * Otherwise it demands a tag on the view, picks the code path by block, and that path compares
   * the tag and constructs the binding. There are three outcomes: a new binding, null for a layout
   * this mapper does not know, or an exception for a known layout whose root has no tag or the
   * wrong tag. The mapper holds no instance state, and component is passed to the constructor
   * unchanged.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a layoutId that was never put, for example a layout that
    // uses no data binding. localizedLayoutId is therefore 0 exactly when the id is unknown to
    // this mapper, and between 1 and 240 otherwise.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a known layout touches the view. For an unknown id the method goes straight to the
    // final return null without calling getTag, so even a null view yields null there. For a known
    // id the view must be non-null, because getTag is called on it.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to whichever branch runs, so the range methods compare the
      // same object that the null check below inspected.
      final Object tag = view.getTag();
      // The null check runs once here, before any dispatch, so the range methods and the inline
      // switch always receive a non-null tag from this caller. A missing tag is reported as a
      // RuntimeException. A tag that is present but names a different layout is reported by the
      // chosen case as an IllegalArgumentException, which carries the received tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in blocks of 50; the first three blocks have their own methods
      int block = (localizedLayoutId - 1) / 50;
      // Worked numbers for the division: 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50 /
      // 50 = 1, 150 gives 149 / 50 = 2, 151 gives 150 / 50 = 3, and 240 gives 239 / 50 = 4.
      // Subtracting 1 first keeps 50, 100 and 150 in the blocks that start at 1, 51 and 101.
      // Without it, 50 / 50 = 1 would send dialog_sign_surprise to the wrong method, which has no
      // case for it and returns null.
      if (block == 0) {
        return getBinderInRange1To50(component, view, localizedLayoutId, tag);
      }
      // Block 1 covers 51 to 100. Whatever the range method returns, including null for a number
      // it has no case for, goes straight back to the caller with no further check.
      if (block == 1) {
        return getBinderInRange51To100(component, view, localizedLayoutId, tag);
      }
      // Block 2 covers 101 to 150. The three tests run in order and each one returns, so at most
      // one range method is called. Blocks 3 and 4 fall through to the switch below.
      if (block == 2) {
        return getBinderInRange101To150(component, view, localizedLayoutId, tag);
      }
      // Blocks 3 and 4, numbers 151 to 240, are resolved inline. Each case ends in a return or a
      // throw, so control never falls from one case into the next, and the braces only scope each
      // case body.
      switch(localizedLayoutId) {
        // Example path: a layout id that the lookup maps to 151 arrives here with block 3. If the
        // root's tag is "layout/item_gift_history_0", an ItemGiftHistoryBindingImpl is built. Any
        // other non-null tag, such as the tag of item_gift at 150, throws with that tag in the
        // message.
        case 151: {
          if ("layout/item_gift_history_0".equals(tag)) {
            return new ItemGiftHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_gift_history is invalid. Received: " + tag);
        }
        case 152: {
          if ("layout/item_gift_rank_0".equals(tag)) {
            return new ItemGiftRankBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_gift_rank is invalid. Received: " + tag);
        }
        case 153: {
          if ("layout/item_gift_rank_empty_0".equals(tag)) {
            return new ItemGiftRankEmptyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_gift_rank_empty is invalid. Received: " + tag);
        }
        case 154: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new ItemHomeBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case 155: {
          if ("layout/item_home_banner_container_0".equals(tag)) {
            return new ItemHomeBannerContainerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_home_banner_container is invalid. Received: " + tag);
        }
        case 156: {
          if ("layout/item_index_0".equals(tag)) {
            return new ItemIndexBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_index is invalid. Received: " + tag);
        }
        case 157: {
          if ("layout/item_index_chapter_0".equals(tag)) {
            return new ItemIndexChapterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_index_chapter is invalid. Received: " + tag);
        }
        case 158: {
          if ("layout/item_indicator_0".equals(tag)) {
            return new ItemIndicatorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_indicator is invalid. Received: " + tag);
        }
        case 159: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case 160: {
          if ("layout/item_library_ad_0".equals(tag)) {
            return new ItemLibraryAdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_library_ad is invalid. Received: " + tag);
        }
        case 161: {
          if ("layout/item_library_banner_0".equals(tag)) {
            return new ItemLibraryBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_library_banner is invalid. Received: " + tag);
        }
        // item_library_book sits between item_library_banner (161) and item_library_header (163).
        // Each of these cases compares the full literal, so layouts that share the item_library_
        // prefix never accept each other's roots.
        case 162: {
          if ("layout/item_library_book_0".equals(tag)) {
            return new ItemLibraryBookBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_library_book is invalid. Received: " + tag);
        }
        case 163: {
          if ("layout/item_library_header_0".equals(tag)) {
            return new ItemLibraryHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_library_header is invalid. Received: " + tag);
        }
        case 164: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case 165: {
          if ("layout/item_message_tab_0".equals(tag)) {
            return new ItemMessageTabBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_message_tab is invalid. Received: " + tag);
        }
        case 166: {
          if ("layout/item_myfeedback_0".equals(tag)) {
            return new ItemMyfeedbackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_myfeedback is invalid. Received: " + tag);
        }
        // The tag literal is "layout/item_notification_1_0". A tag of "layout/item_notification_1"
        // without the root suffix fails equals and is rejected here, just like any unrelated tag.
        case 167: {
          if ("layout/item_notification_1_0".equals(tag)) {
            return new ItemNotification1BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_notification_1 is invalid. Received: " + tag);
        }
        case 168: {
          if ("layout/item_notification_2_0".equals(tag)) {
            return new ItemNotification2BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_notification_2 is invalid. Received: " + tag);
        }
        case 169: {
          if ("layout/item_notification_3_0".equals(tag)) {
            return new ItemNotification3BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_notification_3 is invalid. Received: " + tag);
        }
        case 170: {
          if ("layout/item_option_0".equals(tag)) {
            return new ItemOptionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
        }
        case 171: {
          if ("layout/item_paywall_store_0".equals(tag)) {
            return new ItemPaywallStoreBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_paywall_store is invalid. Received: " + tag);
        }
        case 172: {
          if ("layout/item_pick_0".equals(tag)) {
            return new ItemPickBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_pick is invalid. Received: " + tag);
        }
        case 173: {
          if ("layout/item_popup_events_0".equals(tag)) {
            return new ItemPopupEventsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_popup_events is invalid. Received: " + tag);
        }
        case 174: {
          if ("layout/item_purchase_history_0".equals(tag)) {
            return new ItemPurchaseHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_purchase_history is invalid. Received: " + tag);
        }
        case 175: {
          if ("layout/item_recycleview_0".equals(tag)) {
            return new ItemRecycleviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_recycleview is invalid. Received: " + tag);
        }
        case 176: {
          if ("layout/item_reply_image_0".equals(tag)) {
            return new ItemReplyImageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_reply_image is invalid. Received: " + tag);
        }
        case 177: {
          if ("layout/item_report_option_0".equals(tag)) {
            return new ItemReportOptionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_report_option is invalid. Received: " + tag);
        }
        case 178: {
          if ("layout/item_reward_history_0".equals(tag)) {
            return new ItemRewardHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_reward_history is invalid. Received: " + tag);
        }
        case 179: {
          if ("layout/item_search_popular_0".equals(tag)) {
            return new ItemSearchPopularBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_search_popular is invalid. Received: " + tag);
        }
        case 180: {
          if ("layout/item_seven_day_0".equals(tag)) {
            return new ItemSevenDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_seven_day is invalid. Received: " + tag);
        }
        case 181: {
          if ("layout/item_share_type_0".equals(tag)) {
            return new ItemShareTypeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_share_type is invalid. Received: " + tag);
        }
        case 182: {
          if ("layout/item_signin_0".equals(tag)) {
            return new ItemSigninBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_signin is invalid. Received: " + tag);
        }
        case 183: {
          if ("layout/item_sort_0".equals(tag)) {
            return new ItemSortBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
        }
        case 184: {
          if ("layout/item_store_0".equals(tag)) {
            return new ItemStoreBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
        }
        case 185: {
          if ("layout/item_subscription_0".equals(tag)) {
            return new ItemSubscriptionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
        }
        case 186: {
          if ("layout/item_subscription_card_0".equals(tag)) {
            return new ItemSubscriptionCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_subscription_card is invalid. Received: " + tag);
        }
        case 187: {
          if ("layout/item_tag_0".equals(tag)) {
            return new ItemTagBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        case 188: {
          if ("layout/item_tag_books_0".equals(tag)) {
            return new ItemTagBooksBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_tag_books is invalid. Received: " + tag);
        }
        case 189: {
          if ("layout/item_topup_history_0".equals(tag)) {
            return new ItemTopupHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_topup_history is invalid. Received: " + tag);
        }
        // item_topup_history2 is a separate layout from item_topup_history at 189, with its own
        // binding class and tag. The two literals differ only by the "2", and because equals
        // compares the whole string, a root from one layout is rejected by the other's case.
        case 190: {
          if ("layout/item_topup_history2_0".equals(tag)) {
            return new ItemTopupHistory2BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_topup_history2 is invalid. Received: " + tag);
        }
        case 191: {
          if ("layout/item_unlock_0".equals(tag)) {
            return new ItemUnlockBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_unlock is invalid. Received: " + tag);
        }
        case 192: {
          if ("layout/item_user_avatar_0".equals(tag)) {
            return new ItemUserAvatarBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_user_avatar is invalid. Received: " + tag);
        }
        case 193: {
          if ("layout/item_vip_detail_recommend_book_0".equals(tag)) {
            return new ItemVipDetailRecommendBookBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vip_detail_recommend_book is invalid. Received: " + tag);
        }
        case 194: {
          if ("layout/item_voucher_0".equals(tag)) {
            return new ItemVoucherBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
        }
        case 195: {
          if ("layout/item_welfare_item_0".equals(tag)) {
            return new ItemWelfareItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_welfare_item is invalid. Received: " + tag);
        }
        case 196: {
          if ("layout/item_welfare_seven_day_0".equals(tag)) {
            return new ItemWelfareSevenDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_welfare_seven_day is invalid. Received: " + tag);
        }
        case 197: {
          if ("layout/item_welfare_top_0".equals(tag)) {
            return new ItemWelfareTopBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_welfare_top is invalid. Received: " + tag);
        }
        // The layout_ layouts take 198 to 214. (198 - 1) / 50 = 3 and (214 - 1) / 50 = 4, so they
        // span both inline blocks. Both blocks share this switch, so the boundary between them
        // makes no difference to which code runs.
        case 198: {
          if ("layout/layout_header_charge_vip_0".equals(tag)) {
            return new LayoutHeaderChargeVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_header_charge_vip is invalid. Received: " + tag);
        }
        case 199: {
          if ("layout/layout_header_library_vip_0".equals(tag)) {
            return new LayoutHeaderLibraryVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_header_library_vip is invalid. Received: " + tag);
        }
        // 200 is the last number of block 3, since (200 - 1) / 50 = 3. Number 201 opens block 4,
        // but it is still handled by this same switch.
        case 200: {
          if ("layout/layout_library_ad_0".equals(tag)) {
            return new LayoutLibraryAdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_library_ad is invalid. Received: " + tag);
        }
        case 201: {
          if ("layout/layout_monthly_subscription_0".equals(tag)) {
            return new LayoutMonthlySubscriptionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_monthly_subscription is invalid. Received: " + tag);
        }
        case 202: {
          if ("layout/layout_paywall_premium_0".equals(tag)) {
            return new LayoutPaywallPremiumBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_paywall_premium is invalid. Received: " + tag);
        }
        case 203: {
          if ("layout/layout_paywall_vip_0".equals(tag)) {
            return new LayoutPaywallVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_paywall_vip is invalid. Received: " + tag);
        }
        case 204: {
          if ("layout/layout_profile_header_0".equals(tag)) {
            return new LayoutProfileHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_profile_header is invalid. Received: " + tag);
        }
        case 205: {
          if ("layout/layout_read_guide_0".equals(tag)) {
            return new LayoutReadGuideBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_read_guide is invalid. Received: " + tag);
        }
        case 206: {
          if ("layout/layout_store_header_premium_0".equals(tag)) {
            return new LayoutStoreHeaderPremiumBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_store_header_premium is invalid. Received: " + tag);
        }
        case 207: {
          if ("layout/layout_store_header_vip_0".equals(tag)) {
            return new LayoutStoreHeaderVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_store_header_vip is invalid. Received: " + tag);
        }
        case 208: {
          if ("layout/layout_store_premium_quarter_0".equals(tag)) {
            return new LayoutStorePremiumQuarterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_store_premium_quarter is invalid. Received: " + tag);
        }
        case 209: {
          if ("layout/layout_store_premium_week_0".equals(tag)) {
            return new LayoutStorePremiumWeekBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_store_premium_week is invalid. Received: " + tag);
        }
        case 210: {
          if ("layout/layout_store_sub_week_0".equals(tag)) {
            return new LayoutStoreSubWeekBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_store_sub_week is invalid. Received: " + tag);
        }
        case 211: {
          if ("layout/layout_subscription_foot_0".equals(tag)) {
            return new LayoutSubscriptionFootBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_subscription_foot is invalid. Received: " + tag);
        }
        case 212: {
          if ("layout/layout_subscription_horizontal_0".equals(tag)) {
            return new LayoutSubscriptionHorizontalBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_subscription_horizontal is invalid. Received: " + tag);
        }
        case 213: {
          if ("layout/layout_tag_rv_header_0".equals(tag)) {
            return new LayoutTagRvHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_tag_rv_header is invalid. Received: " + tag);
        }
        case 214: {
          if ("layout/layout_toast_day_0".equals(tag)) {
            return new LayoutToastDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_toast_day is invalid. Received: " + tag);
        }
        // The popup_ layouts take 215 to 222. Their tags start with "layout/popup_", while the
        // directory part "layout/" is shared by every tag, so only the name portion separates one
        // case from another.
        case 215: {
          if ("layout/popup_comment_0".equals(tag)) {
            return new PopupCommentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for popup_comment is invalid. Received: " + tag);
        }
        case 216: {
          if ("layout/popup_gift_0".equals(tag)) {
            return new PopupGiftBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for popup_gift is invalid. Received: " + tag);
        }
        case 217: {
          if ("layout/popup_read_bottom_display_0".equals(tag)) {
            return new PopupReadBottomDisplayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for popup_read_bottom_display is invalid. Received: " + tag);
        }
        case 218: {
          if ("layout/popup_read_bottom_menu_0".equals(tag)) {
            return new PopupReadBottomMenuBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for popup_read_bottom_menu is invalid. Received: " + tag);
        }
        case 219: {
          if ("layout/popup_read_more_0".equals(tag)) {
            return new PopupReadMoreBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for popup_read_more is invalid. Received: " + tag);
        }
        case 220: {
          if ("layout/popup_read_recommend_0".equals(tag)) {
            return new PopupReadRecommendBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for popup_read_recommend is invalid. Received: " + tag);
        }
        case 221: {
          if ("layout/popup_read_setting_0".equals(tag)) {
            return new PopupReadSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for popup_read_setting is invalid. Received: " + tag);
        }
        case 222: {
          if ("layout/popup_read_wheel_0".equals(tag)) {
            return new PopupReadWheelBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for popup_read_wheel is invalid. Received: " + tag);
        }
        // read_horizontal_layout is the only name here starting with "read_", so alphabetical
        // order places it at 223, between the popup_ entries and the view_ entries. Its tag
        // literal still ends in "_0" even though the name already ends in "layout".
        case 223: {
          if ("layout/read_horizontal_layout_0".equals(tag)) {
            return new ReadHorizontalLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for read_horizontal_layout is invalid. Received: " + tag);
        }
        // The view_ layouts take the last numbers, 224 to 240, all in block 4 because (224 - 1) /
        // 50 = 4.
        case 224: {
          if ("layout/view_adapter_loading_0".equals(tag)) {
            return new ViewAdapterLoadingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_adapter_loading is invalid. Received: " + tag);
        }
        case 225: {
          if ("layout/view_content_0".equals(tag)) {
            return new ViewContentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_content is invalid. Received: " + tag);
        }
        case 226: {
          if ("layout/view_empty_data_0".equals(tag)) {
            return new ViewEmptyDataBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_empty_data is invalid. Received: " + tag);
        }
        case 227: {
          if ("layout/view_network_error_0".equals(tag)) {
            return new ViewNetworkErrorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_network_error is invalid. Received: " + tag);
        }
        case 228: {
          if ("layout/view_read_banner_ad_0".equals(tag)) {
            return new ViewReadBannerAdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_read_banner_ad is invalid. Received: " + tag);
        }
        case 229: {
          if ("layout/view_read_cover_0".equals(tag)) {
            return new ViewReadCoverBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_read_cover is invalid. Received: " + tag);
        }
        case 230: {
          if ("layout/view_read_ending_0".equals(tag)) {
            return new ViewReadEndingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_read_ending is invalid. Received: " + tag);
        }
        case 231: {
          if ("layout/view_read_gift_0".equals(tag)) {
            return new ViewReadGiftBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_read_gift is invalid. Received: " + tag);
        }
        case 232: {
          if ("layout/view_read_loading_0".equals(tag)) {
            return new ViewReadLoadingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_read_loading is invalid. Received: " + tag);
        }
        case 233: {
          if ("layout/view_read_purchase_0".equals(tag)) {
            return new ViewReadPurchaseBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_read_purchase is invalid. Received: " + tag);
        }
        case 234: {
          if ("layout/view_read_task_0".equals(tag)) {
            return new ViewReadTaskBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_read_task is invalid. Received: " + tag);
        }
        case 235: {
          if ("layout/view_scroll_page_0".equals(tag)) {
            return new ViewScrollPageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_scroll_page is invalid. Received: " + tag);
        }
        case 236: {
          if ("layout/view_search_empty_0".equals(tag)) {
            return new ViewSearchEmptyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_search_empty is invalid. Received: " + tag);
        }
        case 237: {
          if ("layout/view_store_foot_0".equals(tag)) {
            return new ViewStoreFootBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_store_foot is invalid. Received: " + tag);
        }
        case 238: {
          if ("layout/view_store_head_0".equals(tag)) {
            return new ViewStoreHeadBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_store_head is invalid. Received: " + tag);
        }
        case 239: {
          if ("layout/view_tab_0".equals(tag)) {
            return new ViewTabBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_tab is invalid. Received: " + tag);
        }
        // The last case, 240. The lookup table as it stands yields no number above 240. If one did
        // arrive, it would match no case here and end at the final return null.
        case 240: {
          if ("layout/view_tab_navigation_0".equals(tag)) {
            return new ViewTabNavigationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_tab_navigation is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a block 3 or 4 number has
    // no case. Every listed number from 151 to 240 either returns or throws inside the switch. A
    // null result signals that this mapper has no binding for the layout, which differs from the
    // exceptions thrown for a known layout with a bad tag.
    return null;
  }

  /**
   * Maps an internal layout number to the binding class built for that layout. Every case checks the
   * root view's tag first, so a view inflated from a different layout is rejected instead of being
   * cast into the wrong binding.
   */
  // Builds the binding for an internal layout id after checking the root view's layout tag.
  private static ViewDataBinding getBinderInRange1To50(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the dense number from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout value, and
    // getDataBinder calls this method only with 1 to 50. These cases use no braces. Each one still
    // ends in a return or a throw, so control never falls from one case into the next.
    switch (internalId) {
      case  1:
        // The root of a data-bound layout carries the tag "layout/<name>_0". The trailing "_0" is
        // the slot index the root gets in the binding's mapped views. A null tag fails this equals()
        // check and ends in the exception below.
        if ("layout/activity_bridge_0".equals(tag)) {
          return new ActivityBridgeBindingImpl(view, component);
        }
        // The message names the layout expected for this number and appends the received tag by
        // string concatenation. A tag that is not a String appears through its toString value,
        // which shows which layout the root really came from.
        throw new IllegalArgumentException("The tag for activity_bridge is invalid. Received: " + tag);
      // The literal keeps the doubled word, "layout/activity_comment_comment_0". A root from
      // dialog_comment (27) or item_comment (138) never satisfies this case, even though all three
      // names contain comment.
      case  2:
        if ("layout/activity_comment_comment_0".equals(tag)) {
          return new ActivityCommentCommentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_comment_comment is invalid. Received: " + tag);
      case  3:
        if ("layout/activity_developer_0".equals(tag)) {
          return new ActivityDeveloperBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_developer is invalid. Received: " + tag);
      case  4:
        if ("layout/activity_discount_card_0".equals(tag)) {
          return new ActivityDiscountCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_discount_card is invalid. Received: " + tag);
      case  5:
        if ("layout/activity_end_0".equals(tag)) {
          return new ActivityEndBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_end is invalid. Received: " + tag);
      case  6:
        if ("layout/activity_event_0".equals(tag)) {
          return new ActivityEventBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_event is invalid. Received: " + tag);
      case  7:
        if ("layout/activity_fragment_0".equals(tag)) {
          return new ActivityFragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
      case  8:
        if ("layout/activity_fragment_container_0".equals(tag)) {
          return new ActivityFragmentContainerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
      case  9:
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      case  10:
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      // activity_main (10) and activity_main_mock (11) are distinct layouts with distinct binding
      // classes. equals compares the whole tag, so "layout/activity_main_0" does not match this
      // case even though activity_main is a prefix of activity_main_mock.
      case  11:
        if ("layout/activity_main_mock_0".equals(tag)) {
          return new ActivityMainMockBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_main_mock is invalid. Received: " + tag);
      case  12:
        if ("layout/activity_read_0".equals(tag)) {
          return new ActivityReadBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_read is invalid. Received: " + tag);
      case  13:
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      case  14:
        if ("layout/activity_store_0".equals(tag)) {
          return new ActivityStoreBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
      case  15:
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      case  16:
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      case  17:
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      case  18:
        if ("layout/activity_welfare_0".equals(tag)) {
          return new ActivityWelfareBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_welfare is invalid. Received: " + tag);
      case  19:
        if ("layout/dialog_adult_0".equals(tag)) {
          return new DialogAdultBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_adult is invalid. Received: " + tag);
      case  20:
        if ("layout/dialog_attribution_0".equals(tag)) {
          return new DialogAttributionBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_attribution is invalid. Received: " + tag);
      case  21:
        if ("layout/dialog_bind_0".equals(tag)) {
          return new DialogBindBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_bind is invalid. Received: " + tag);
      case  22:
        if ("layout/dialog_bottom_small_0".equals(tag)) {
          return new DialogBottomSmallBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_small is invalid. Received: " + tag);
      case  23:
        if ("layout/dialog_bulk_unlock_0".equals(tag)) {
          return new DialogBulkUnlockBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_bulk_unlock is invalid. Received: " + tag);
      case  24:
        if ("layout/dialog_checkin_0".equals(tag)) {
          return new DialogCheckinBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_checkin is invalid. Received: " + tag);
      case  25:
        if ("layout/dialog_checkin_success_0".equals(tag)) {
          return new DialogCheckinSuccessBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_checkin_success is invalid. Received: " + tag);
      // The literal matches the layout name dialog_cleat exactly. Renaming that layout changes the
      // tag its root carries, so this literal, the R.layout reference in the lookup table and the
      // LayoutIds key would all need the same new name.
      case  26:
        if ("layout/dialog_cleat_0".equals(tag)) {
          return new DialogCleatBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_cleat is invalid. Received: " + tag);
      case  27:
        if ("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      case  28:
        if ("layout/dialog_comment_report_0".equals(tag)) {
          return new DialogCommentReportBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_report is invalid. Received: " + tag);
      case  29:
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      case  30:
        if ("layout/dialog_discount_0".equals(tag)) {
          return new DialogDiscountBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_discount is invalid. Received: " + tag);
      case  31:
        if ("layout/dialog_event1_0".equals(tag)) {
          return new DialogEvent1BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_event1 is invalid. Received: " + tag);
      case  32:
        if ("layout/dialog_event2_0".equals(tag)) {
          return new DialogEvent2BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_event2 is invalid. Received: " + tag);
      case  33:
        if ("layout/dialog_first_top_up_0".equals(tag)) {
          return new DialogFirstTopUpBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_first_top_up is invalid. Received: " + tag);
      case  34:
        if ("layout/dialog_images_contains_0".equals(tag)) {
          return new DialogImagesContainsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_images_contains is invalid. Received: " + tag);
      case  35:
        if ("layout/dialog_mark_guide_0".equals(tag)) {
          return new DialogMarkGuideBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_mark_guide is invalid. Received: " + tag);
      case  36:
        if ("layout/dialog_message_clean_0".equals(tag)) {
          return new DialogMessageCleanBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_message_clean is invalid. Received: " + tag);
      case  37:
        if ("layout/dialog_model_one_0".equals(tag)) {
          return new DialogModelOneBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_model_one is invalid. Received: " + tag);
      case  38:
        if ("layout/dialog_model_three_0".equals(tag)) {
          return new DialogModelThreeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_model_three is invalid. Received: " + tag);
      case  39:
        if ("layout/dialog_model_tow_0".equals(tag)) {
          return new DialogModelTowBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_model_tow is invalid. Received: " + tag);
      case  40:
        if ("layout/dialog_open_free_0".equals(tag)) {
          return new DialogOpenFreeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_open_free is invalid. Received: " + tag);
      case  41:
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      case  42:
        if ("layout/dialog_recharge_detainment_0".equals(tag)) {
          return new DialogRechargeDetainmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge_detainment is invalid. Received: " + tag);
      case  43:
        if ("layout/dialog_recommend_0".equals(tag)) {
          return new DialogRecommendBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_recommend is invalid. Received: " + tag);
      // The dialog_select_ layouts take 44 to 48 and differ only after the shared prefix. Every
      // case tests its own complete literal, so the photo (47) and photo_new (48) roots cannot be
      // swapped.
      case  44:
        if ("layout/dialog_select_country_0".equals(tag)) {
          return new DialogSelectCountryBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_select_country is invalid. Received: " + tag);
      case  45:
        if ("layout/dialog_select_gender_0".equals(tag)) {
          return new DialogSelectGenderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_select_gender is invalid. Received: " + tag);
      case  46:
        if ("layout/dialog_select_interest_0".equals(tag)) {
          return new DialogSelectInterestBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_select_interest is invalid. Received: " + tag);
      case  47:
        if ("layout/dialog_select_photo_0".equals(tag)) {
          return new DialogSelectPhotoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_select_photo is invalid. Received: " + tag);
      case  48:
        if ("layout/dialog_select_photo_new_0".equals(tag)) {
          return new DialogSelectPhotoNewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_select_photo_new is invalid. Received: " + tag);
      case  49:
        if ("layout/dialog_share_book_0".equals(tag)) {
          return new DialogShareBookBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_share_book is invalid. Received: " + tag);
      // The last case in this method. A number of 51 or higher never reaches it from
      // getDataBinder. If one did, it would match no case and drop to the return null below.
      case  50:
        if ("layout/dialog_sign_surprise_0".equals(tag)) {
          return new DialogSignSurpriseBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_surprise is invalid. Received: " + tag);
    }
    // Reached only for a number outside 1 to 50, because each listed case returns or throws first.
    return null;
  }

  // This part of the layout-binding factory maps a layout tag to the generated binding
  // class for dialog, fragment and tab layouts, and builds that binding.
    private static ViewDataBinding getBinderInRange51To100(DataBindingComponent bindingComponent, View view, int resourceId, Object tag) {
        // Despite its name, resourceId holds the dense internal number, 51 to 100 when called from
        // getDataBinder, not an R.layout value. The switch labels are those internal numbers, and
        // each braced case ends in a return or a throw.
        switch(resourceId) {
            case  51: {
                if ("layout/dialog_sub_rule_0".equals(tag)) {
                    // Each binding maps its own views in its (view, component) constructor; this
                    // method checks only the tag.
                    return new DialogSubRuleBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_sub_rule is invalid. Received: " + tag);
            }
            // dialog_subscribe_success (52) and dialog_subscribe_vip_success (53) differ only by
            // the inserted "vip_". Each case checks its own full literal, so the two roots are
            // never taken for each other.
            case  52: {
                if ("layout/dialog_subscribe_success_0".equals(tag)) {
                    return new DialogSubscribeSuccessBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_subscribe_success is invalid. Received: " + tag);
            }
            case  53: {
                if ("layout/dialog_subscribe_vip_success_0".equals(tag)) {
                    return new DialogSubscribeVipSuccessBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_subscribe_vip_success is invalid. Received: " + tag);
            }
            case  54: {
                if ("layout/dialog_task_center_rules_0".equals(tag)) {
                    return new DialogTaskCenterRulesBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_task_center_rules is invalid. Received: " + tag);
            }
            case  55: {
                if ("layout/dialog_task_check_in_suc_0".equals(tag)) {
                    return new DialogTaskCheckInSucBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_task_check_in_suc is invalid. Received: " + tag);
            }
            case  56: {
                if ("layout/dialog_unlock_back_0".equals(tag)) {
                    return new DialogUnlockBackBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_unlock_back is invalid. Received: " + tag);
            }
            case  57: {
                if ("layout/dialog_unlock_library_0".equals(tag)) {
                    return new DialogUnlockLibraryBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_unlock_library is invalid. Received: " + tag);
            }
            case  58: {
                if ("layout/dialog_update_0".equals(tag)) {
                    return new DialogUpdateBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
            }
            case  59: {
                if ("layout/dialog_vip_expire_0".equals(tag)) {
                    return new DialogVipExpireBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_vip_expire is invalid. Received: " + tag);
            }
            case  60: {
                if ("layout/dialog_vip_plan_0".equals(tag)) {
                    return new DialogVipPlanBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_vip_plan is invalid. Received: " + tag);
            }
            case  61: {
                if ("layout/dialog_weekly_sub_0".equals(tag)) {
                    return new DialogWeeklySubBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_weekly_sub is invalid. Received: " + tag);
            }
            case  62: {
                if ("layout/dialog_welfare_jump_ad_0".equals(tag)) {
                    return new DialogWelfareJumpAdBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for dialog_welfare_jump_ad is invalid. Received: " + tag);
            }
            // The fragment_ layouts run from 63 to 105. This method handles 63 to 100, and
            // getBinderInRange101To150 handles 101 to 105.
            case  63: {
                if ("layout/fragment_about_us_0".equals(tag)) {
                    return new FragmentAboutUsBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
            }
            case  64: {
                if ("layout/fragment_ad_unlock_history_0".equals(tag)) {
                    return new FragmentAdUnlockHistoryBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_ad_unlock_history is invalid. Received: " + tag);
            }
            case  65: {
                if ("layout/fragment_book_comment_0".equals(tag)) {
                    return new FragmentBookCommentBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_book_comment is invalid. Received: " + tag);
            }
            case  66: {
                if ("layout/fragment_book_detail_0".equals(tag)) {
                    return new FragmentBookDetailBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_book_detail is invalid. Received: " + tag);
            }
            case  67: {
                if ("layout/fragment_discover_0".equals(tag)) {
                    return new FragmentDiscoverBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
            }
            case  68: {
                if ("layout/fragment_edit_nikename_0".equals(tag)) {
                    return new FragmentEditNikenameBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_nikename is invalid. Received: " + tag);
            }
            case  69: {
                if ("layout/fragment_feedback_0".equals(tag)) {
                    return new FragmentFeedbackBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
            }
            case  70: {
                if ("layout/fragment_feedback_info_0".equals(tag)) {
                    return new FragmentFeedbackInfoBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_feedback_info is invalid. Received: " + tag);
            }
            case  71: {
                if ("layout/fragment_genres_0".equals(tag)) {
                    return new FragmentGenresBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_genres is invalid. Received: " + tag);
            }
            case  72: {
                if ("layout/fragment_genres_cell_0".equals(tag)) {
                    return new FragmentGenresCellBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_genres_cell is invalid. Received: " + tag);
            }
            case  73: {
                if ("layout/fragment_genres_detail_0".equals(tag)) {
                    return new FragmentGenresDetailBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_genres_detail is invalid. Received: " + tag);
            }
            case  74: {
                if ("layout/fragment_genres_sort_0".equals(tag)) {
                    return new FragmentGenresSortBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_genres_sort is invalid. Received: " + tag);
            }
            case  75: {
                if ("layout/fragment_genres_sort_tab_0".equals(tag)) {
                    return new FragmentGenresSortTabBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_genres_sort_tab is invalid. Received: " + tag);
            }
            // fragment_gift_history (76) and item_gift_history (151) share the words gift_history
            // but are separate layouts, built in different methods. A root from one fails the
            // other's literal because the prefixes differ.
            case  76: {
                if ("layout/fragment_gift_history_0".equals(tag)) {
                    return new FragmentGiftHistoryBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_gift_history is invalid. Received: " + tag);
            }
            case  77: {
                if ("layout/fragment_gift_rank_0".equals(tag)) {
                    return new FragmentGiftRankBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_gift_rank is invalid. Received: " + tag);
            }
            case  78: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  79: {
                if ("layout/fragment_image_0".equals(tag)) {
                    return new FragmentImageBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
            }
            case  80: {
                if ("layout/fragment_index_0".equals(tag)) {
                    return new FragmentIndexBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
            }
            case  81: {
                if ("layout/fragment_language_0".equals(tag)) {
                    return new FragmentLanguageBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
            }
            case  82: {
                if ("layout/fragment_library_0".equals(tag)) {
                    return new FragmentLibraryBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
            }
            case  83: {
                if ("layout/fragment_login_0".equals(tag)) {
                    return new FragmentLoginBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            case  84: {
                if ("layout/fragment_message_0".equals(tag)) {
                    return new FragmentMessageBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
            }
            case  85: {
                if ("layout/fragment_message_center_0".equals(tag)) {
                    return new FragmentMessageCenterBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_message_center is invalid. Received: " + tag);
            }
            case  86: {
                if ("layout/fragment_myfeedback_0".equals(tag)) {
                    return new FragmentMyfeedbackBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_myfeedback is invalid. Received: " + tag);
            }
            case  87: {
                if ("layout/fragment_pick_0".equals(tag)) {
                    return new FragmentPickBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_pick is invalid. Received: " + tag);
            }
            case  88: {
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new FragmentProfileBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            case  89: {
                if ("layout/fragment_profile_setting_0".equals(tag)) {
                    return new FragmentProfileSettingBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_setting is invalid. Received: " + tag);
            }
            case  90: {
                if ("layout/fragment_purchase_history_0".equals(tag)) {
                    return new FragmentPurchaseHistoryBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_purchase_history is invalid. Received: " + tag);
            }
            case  91: {
                if ("layout/fragment_rankings_0".equals(tag)) {
                    return new FragmentRankingsBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_rankings is invalid. Received: " + tag);
            }
            case  92: {
                if ("layout/fragment_rankings_detail_0".equals(tag)) {
                    return new FragmentRankingsDetailBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_rankings_detail is invalid. Received: " + tag);
            }
            case  93: {
                if ("layout/fragment_reading_history_0".equals(tag)) {
                    return new FragmentReadingHistoryBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_reading_history is invalid. Received: " + tag);
            }
            case  94: {
                if ("layout/fragment_report_0".equals(tag)) {
                    return new FragmentReportBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
            }
            case  95: {
                if ("layout/fragment_router_0".equals(tag)) {
                    return new FragmentRouterBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_router is invalid. Received: " + tag);
            }
            case  96: {
                if ("layout/fragment_search_0".equals(tag)) {
                    return new FragmentSearchBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
            }
            case  97: {
                if ("layout/fragment_setting_0".equals(tag)) {
                    return new FragmentSettingBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
            }
            case  98: {
                if ("layout/fragment_system_notification_0".equals(tag)) {
                    return new FragmentSystemNotificationBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_system_notification is invalid. Received: " + tag);
            }
            case  99: {
                if ("layout/fragment_tab_custom_0".equals(tag)) {
                    return new FragmentTabCustomBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_tab_custom is invalid. Received: " + tag);
            }
            // The highest number this method handles, because (100 - 1) / 50 = 1 keeps it in block
            // 1.
            case  100: {
                if ("layout/fragment_tag_0".equals(tag)) {
                    return new FragmentTagBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_tag is invalid. Received: " + tag);
            }
        }
        // Reached for any number outside 51 to 100. It gives the same null result that
        // getBinderInRange1To50 gives for a number outside its own range.
        return null;
    }

  /**
   * Creates the binding for the internal layout ids 101 to 150; any other id yields null.
   */
  private static ViewDataBinding getBinderInRange101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every case does the same thing first. It compares the tag with the literal "layout/<name>_0"
    // and throws on a mismatch. Only then is the binding built by the binding's own
    // constructor.
    switch(localizedLayoutId) {
      // The first number of block 2, since (101 - 1) / 50 = 2. fragment_topup (101) and
      // fragment_topup_history (102) have separate literals and separate binding classes.
      case 101: {
        if ("layout/fragment_topup_0".equals(tag)) {
          // All view mapping happens inside the binding constructor. This method checks only
          // the tag.
          return new FragmentTopupBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_topup is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_topup_history_0".equals(tag)) {
          return new FragmentTopupHistoryBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_topup_history is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_viewpager_container_0".equals(tag)) {
          return new FragmentViewpagerContainerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_viewpager_container is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_voucher_0".equals(tag)) {
          return new FragmentVoucherBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_welfare_0".equals(tag)) {
          return new FragmentWelfareBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
      }
      case 106: {
        // In the negated form the throw comes first, so on a bad tag no binding is built.
        if (!"layout/header_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_banner is invalid. Received: " + tag);
        }
        return new HeaderBannerBindingImpl(view, component);
      }
      case 107: {
        if (!"layout/header_comment_report_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_comment_report is invalid. Received: " + tag);
        }
        return new HeaderCommentReportBindingImpl(view, component);
      }
      case 108: {
        if (!"layout/header_library_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_library is invalid. Received: " + tag);
        }
        return new HeaderLibraryBindingImpl(view, component);
      }
      case 109: {
        if (!"layout/header_library_subscribed_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_library_subscribed is invalid. Received: " + tag);
        }
        return new HeaderLibrarySubscribedBindingImpl(view, component);
      }
      case 110: {
        if (!"layout/header_subscription_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_subscription is invalid. Received: " + tag);
        }
        return new HeaderSubscriptionBindingImpl(view, component);
      }
      // This case and several below go back to the positive form. Both forms throw the same
      // IllegalArgumentException on a mismatch and construct the binding only on a match, so the
      // choice between them makes no difference to callers.
      case 111: {
        if ("layout/header_tab_welfare_0".equals(tag)) {
          return new HeaderTabWelfareBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for header_tab_welfare is invalid. Received: " + tag);
      }
      // include_read_toolbar (112) and include_toolbar (115) are separate layouts with separate
      // binding classes. The literal must match the whole name, so a root inflated from
      // include_toolbar fails here.
      case 112: {
        if (!"layout/include_read_toolbar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for include_read_toolbar is invalid. Received: " + tag);
        }
        return new IncludeReadToolbarBindingImpl(view, component);
      }
      case 113: {
        if ("layout/include_timer_0".equals(tag)) {
          return new IncludeTimerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for include_timer is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/include_timer_detail_0".equals(tag)) {
          return new IncludeTimerDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for include_timer_detail is invalid. Received: " + tag);
      }
      case 115: {
        if (!"layout/include_toolbar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
        return new IncludeToolbarBindingImpl(view, component);
      }
      case 116: {
        if ("layout/item_activity_0".equals(tag)) {
          return new ItemActivityBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/item_ad_unlock_0".equals(tag)) {
          return new ItemAdUnlockBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_ad_unlock is invalid. Received: " + tag);
      }
      case 118: {
        if (!"layout/item_add_book_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_add_book is invalid. Received: " + tag);
        }
        return new ItemAddBookBindingImpl(view, component);
      }
      case 119: {
        if (!"layout/item_associate_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_associate is invalid. Received: " + tag);
        }
        return new ItemAssociateBindingImpl(view, component);
      }
      case 120: {
        if ("layout/item_banner_ad_0".equals(tag)) {
          return new ItemBannerAdBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_banner_ad is invalid. Received: " + tag);
      }
      case 121: {
        if (!"layout/item_book_cover_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_book_cover is invalid. Received: " + tag);
        }
        return new ItemBookCoverBindingImpl(view, component);
      }
      case 122: {
        if (!"layout/item_book_ranking_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_book_ranking is invalid. Received: " + tag);
        }
        return new ItemBookRankingBindingImpl(view, component);
      }
      // The bookcover container layouts at 123, 124, 126, 129 and 134 each have their own case.
      // Their tags share long prefixes, but the comparison covers the complete string, so no
      // container's root is accepted for another.
      case 123: {
        if (!"layout/item_bookcover_discount_grid_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bookcover_discount_grid_container is invalid. Received: " + tag);
        }
        return new ItemBookcoverDiscountGridContainerBindingImpl(view, component);
      }
      case 124: {
        if (!"layout/item_bookcover_discount_list2_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bookcover_discount_list2_container is invalid. Received: " + tag);
        }
        return new ItemBookcoverDiscountList2ContainerBindingImpl(view, component);
      }
      case 125: {
        if ("layout/item_bookcover_discount_scroll_0".equals(tag)) {
          return new ItemBookcoverDiscountScrollBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bookcover_discount_scroll is invalid. Received: " + tag);
      }
      case 126: {
        if (!"layout/item_bookcover_discount_scroll_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bookcover_discount_scroll_container is invalid. Received: " + tag);
        }
        return new ItemBookcoverDiscountScrollContainerBindingImpl(view, component);
      }
      case 127: {
        if (!"layout/item_bookcover_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bookcover_history is invalid. Received: " + tag);
        }
        return new ItemBookcoverHistoryBindingImpl(view, component);
      }
      case 128: {
        if ("layout/item_bookcover_left_0".equals(tag)) {
          return new ItemBookcoverLeftBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bookcover_left is invalid. Received: " + tag);
      }
      // The literal keeps the spelling lis2, matching R.layout.item_bookcover_lis2_container in
      // the lookup table and its key in LayoutIds. The next case, 130, is the separate
      // item_bookcover_list2 layout.
      case 129: {
        if (!"layout/item_bookcover_lis2_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bookcover_lis2_container is invalid. Received: " + tag);
        }
        return new ItemBookcoverLis2ContainerBindingImpl(view, component);
      }
      case 130: {
        if ("layout/item_bookcover_list2_0".equals(tag)) {
          return new ItemBookcoverList2BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bookcover_list2 is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_bookcover_more_0".equals(tag)) {
          return new ItemBookcoverMoreBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bookcover_more is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/item_bookcover_pick_0".equals(tag)) {
          return new ItemBookcoverPickBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bookcover_pick is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_bookcover_scroll_0".equals(tag)) {
          return new ItemBookcoverScrollBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bookcover_scroll is invalid. Received: " + tag);
      }
      case 134: {
        if (!"layout/item_bookcover_scroll_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bookcover_scroll_container is invalid. Received: " + tag);
        }
        return new ItemBookcoverScrollContainerBindingImpl(view, component);
      }
      case 135: {
        if ("layout/item_bookcover_top_0".equals(tag)) {
          return new ItemBookcoverTopBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bookcover_top is invalid. Received: " + tag);
      }
      case 136: {
        if (!"layout/item_chapter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
        }
        return new ItemChapterBindingImpl(view, component);
      }
      case 137: {
        if (!"layout/item_checkin_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_checkin is invalid. Received: " + tag);
        }
        return new ItemCheckinBindingImpl(view, component);
      }
      case 138: {
        if (!"layout/item_comment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        return new ItemCommentBindingImpl(view, component);
      }
      case 139: {
        if (!"layout/item_comment_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_comment_detail is invalid. Received: " + tag);
        }
        return new ItemCommentDetailBindingImpl(view, component);
      }
      case 140: {
        if (!"layout/item_comment_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_comment_list is invalid. Received: " + tag);
        }
        return new ItemCommentListBindingImpl(view, component);
      }
      case 141: {
        if (!"layout/item_comment_secound_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_comment_secound is invalid. Received: " + tag);
        }
        return new ItemCommentSecoundBindingImpl(view, component);
      }
      case 142: {
        if ("layout/item_detail_book_tag_0".equals(tag)) {
          return new ItemDetailBookTagBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_detail_book_tag is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/item_detail_guess_0".equals(tag)) {
          return new ItemDetailGuessBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_detail_guess is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/item_discover_title_0".equals(tag)) {
          return new ItemDiscoverTitleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_discover_title is invalid. Received: " + tag);
      }
      case 145: {
        if (!"layout/item_discussion_avatar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_discussion_avatar is invalid. Received: " + tag);
        }
        return new ItemDiscussionAvatarBindingImpl(view, component);
      }
      case 146: {
        if ("layout/item_end_recommend_0".equals(tag)) {
          return new ItemEndRecommendBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_end_recommend is invalid. Received: " + tag);
      }
      case 147: {
        if (!"layout/item_feed_back_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_feed_back is invalid. Received: " + tag);
        }
        return new ItemFeedBackBindingImpl(view, component);
      }
      // item_genres (148) and item_genres_cell (149) are adjacent in the numbering but have
      // separate literals. fragment_genres (71) and fragment_genres_cell (72) use a different
      // prefix and are built in getBinderInRange51To100.
      case 148: {
        if (!"layout/item_genres_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_genres is invalid. Received: " + tag);
        }
        return new ItemGenresBindingImpl(view, component);
      }
      case 149: {
        if ("layout/item_genres_cell_0".equals(tag)) {
          return new ItemGenresCellBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_genres_cell is invalid. Received: " + tag);
      }
      // The highest number here, since (150 - 1) / 50 = 2. item_gift_history at 151 already
      // belongs to block 3 and is built in getDataBinder's own switch.
      case 150: {
        if ("layout/item_gift_0".equals(tag)) {
          return new ItemGiftBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      // Only this range method has an explicit default. The other two fall off the end of their
      // switch instead, and reach the same null result for a number outside their range.
      default:
        return null;
    }
  }

  /**
   * Returns a new list on each call, holding one new instance of the mapper from the
   * androidx.databinding.library.baseAdapters package. That mapper is declared as a dependency, so
   * the library can also look up the layouts and variable ids it knows.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The result is whatever VariableNames.variableNames holds for the id. This method adds no
   * fallback for an id that has no entry.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Worked example: id 37 returns "vm" and id 0 returns "_all". Id 38, or any negative id, has
    // no entry, and SparseArray.get returns null for it. The first call here is also what first
    // touches VariableNames, so its table is built at that moment rather than when the outer class
    // loads.
    return VariableNames.variableNames.get(localId);
  }

    // Maps a layout tag ("layout/<name>_0") to its layout resource id.
    public static final class LayoutIds {
        /**
         * The capacity of 240 matches the number of keys put below, one per layout in
         * INTERNAL_LAYOUT_ID_LOOKUP. Every key is the same literal a switch case compares against,
         * so each layout makes a round trip. The tag "layout/activity_bridge_0" gives
         * R.layout.activity_bridge here, the lookup gives 1 for that id, and case 1 accepts the
         * same tag.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(240);

        static {
            // The entries appear in the same alphabetical order as the number table, so the two
            // lists can be checked line by line. HashMap keeps no order, so the order has no
            // effect on lookups.
            layoutIds.put("layout/activity_bridge_0", R.layout.activity_bridge);
            layoutIds.put("layout/activity_comment_comment_0", R.layout.activity_comment_comment);
            layoutIds.put("layout/activity_developer_0", R.layout.activity_developer);
            layoutIds.put("layout/activity_discount_card_0", R.layout.activity_discount_card);
            layoutIds.put("layout/activity_end_0", R.layout.activity_end);
            layoutIds.put("layout/activity_event_0", R.layout.activity_event);
            layoutIds.put("layout/activity_fragment_0", R.layout.activity_fragment);
            layoutIds.put("layout/activity_fragment_container_0", R.layout.activity_fragment_container);
            layoutIds.put("layout/activity_login_0", R.layout.activity_login);
            layoutIds.put("layout/activity_main_0", R.layout.activity_main);
            layoutIds.put("layout/activity_main_mock_0", R.layout.activity_main_mock);
            layoutIds.put("layout/activity_read_0", R.layout.activity_read);
            layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
            layoutIds.put("layout/activity_store_0", R.layout.activity_store);
            layoutIds.put("layout/activity_subscription_0", R.layout.activity_subscription);
            layoutIds.put("layout/activity_test_0", R.layout.activity_test);
            layoutIds.put("layout/activity_vip_0", R.layout.activity_vip);
            layoutIds.put("layout/activity_welfare_0", R.layout.activity_welfare);
            layoutIds.put("layout/dialog_adult_0", R.layout.dialog_adult);
            layoutIds.put("layout/dialog_attribution_0", R.layout.dialog_attribution);
            layoutIds.put("layout/dialog_bind_0", R.layout.dialog_bind);
            layoutIds.put("layout/dialog_bottom_small_0", R.layout.dialog_bottom_small);
            layoutIds.put("layout/dialog_bulk_unlock_0", R.layout.dialog_bulk_unlock);
            layoutIds.put("layout/dialog_checkin_0", R.layout.dialog_checkin);
            layoutIds.put("layout/dialog_checkin_success_0", R.layout.dialog_checkin_success);
            layoutIds.put("layout/dialog_cleat_0", R.layout.dialog_cleat);
            layoutIds.put("layout/dialog_comment_0", R.layout.dialog_comment);
            layoutIds.put("layout/dialog_comment_report_0", R.layout.dialog_comment_report);
            layoutIds.put("layout/dialog_common_0", R.layout.dialog_common);
            layoutIds.put("layout/dialog_discount_0", R.layout.dialog_discount);
            layoutIds.put("layout/dialog_event1_0", R.layout.dialog_event1);
            layoutIds.put("layout/dialog_event2_0", R.layout.dialog_event2);
            layoutIds.put("layout/dialog_first_top_up_0", R.layout.dialog_first_top_up);
            layoutIds.put("layout/dialog_images_contains_0", R.layout.dialog_images_contains);
            layoutIds.put("layout/dialog_mark_guide_0", R.layout.dialog_mark_guide);
            layoutIds.put("layout/dialog_message_clean_0", R.layout.dialog_message_clean);
            layoutIds.put("layout/dialog_model_one_0", R.layout.dialog_model_one);
            layoutIds.put("layout/dialog_model_three_0", R.layout.dialog_model_three);
            layoutIds.put("layout/dialog_model_tow_0", R.layout.dialog_model_tow);
            layoutIds.put("layout/dialog_open_free_0", R.layout.dialog_open_free);
            layoutIds.put("layout/dialog_progress_0", R.layout.dialog_progress);
            layoutIds.put("layout/dialog_recharge_detainment_0", R.layout.dialog_recharge_detainment);
            layoutIds.put("layout/dialog_recommend_0", R.layout.dialog_recommend);
            layoutIds.put("layout/dialog_select_country_0", R.layout.dialog_select_country);
            layoutIds.put("layout/dialog_select_gender_0", R.layout.dialog_select_gender);
            layoutIds.put("layout/dialog_select_interest_0", R.layout.dialog_select_interest);
            layoutIds.put("layout/dialog_select_photo_0", R.layout.dialog_select_photo);
            layoutIds.put("layout/dialog_select_photo_new_0", R.layout.dialog_select_photo_new);
            layoutIds.put("layout/dialog_share_book_0", R.layout.dialog_share_book);
            layoutIds.put("layout/dialog_sign_surprise_0", R.layout.dialog_sign_surprise);
            layoutIds.put("layout/dialog_sub_rule_0", R.layout.dialog_sub_rule);
            layoutIds.put("layout/dialog_subscribe_success_0", R.layout.dialog_subscribe_success);
            layoutIds.put("layout/dialog_subscribe_vip_success_0", R.layout.dialog_subscribe_vip_success);
            layoutIds.put("layout/dialog_task_center_rules_0", R.layout.dialog_task_center_rules);
            layoutIds.put("layout/dialog_task_check_in_suc_0", R.layout.dialog_task_check_in_suc);
            layoutIds.put("layout/dialog_unlock_back_0", R.layout.dialog_unlock_back);
            layoutIds.put("layout/dialog_unlock_library_0", R.layout.dialog_unlock_library);
            layoutIds.put("layout/dialog_update_0", R.layout.dialog_update);
            layoutIds.put("layout/dialog_vip_expire_0", R.layout.dialog_vip_expire);
            layoutIds.put("layout/dialog_vip_plan_0", R.layout.dialog_vip_plan);
            layoutIds.put("layout/dialog_weekly_sub_0", R.layout.dialog_weekly_sub);
            layoutIds.put("layout/dialog_welfare_jump_ad_0", R.layout.dialog_welfare_jump_ad);
            layoutIds.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
            layoutIds.put("layout/fragment_ad_unlock_history_0", R.layout.fragment_ad_unlock_history);
            layoutIds.put("layout/fragment_book_comment_0", R.layout.fragment_book_comment);
            layoutIds.put("layout/fragment_book_detail_0", R.layout.fragment_book_detail);
            layoutIds.put("layout/fragment_discover_0", R.layout.fragment_discover);
            layoutIds.put("layout/fragment_edit_nikename_0", R.layout.fragment_edit_nikename);
            layoutIds.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
            layoutIds.put("layout/fragment_feedback_info_0", R.layout.fragment_feedback_info);
            layoutIds.put("layout/fragment_genres_0", R.layout.fragment_genres);
            layoutIds.put("layout/fragment_genres_cell_0", R.layout.fragment_genres_cell);
            layoutIds.put("layout/fragment_genres_detail_0", R.layout.fragment_genres_detail);
            layoutIds.put("layout/fragment_genres_sort_0", R.layout.fragment_genres_sort);
            layoutIds.put("layout/fragment_genres_sort_tab_0", R.layout.fragment_genres_sort_tab);
            layoutIds.put("layout/fragment_gift_history_0", R.layout.fragment_gift_history);
            layoutIds.put("layout/fragment_gift_rank_0", R.layout.fragment_gift_rank);
            layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutIds.put("layout/fragment_image_0", R.layout.fragment_image);
            layoutIds.put("layout/fragment_index_0", R.layout.fragment_index);
            layoutIds.put("layout/fragment_language_0", R.layout.fragment_language);
            layoutIds.put("layout/fragment_library_0", R.layout.fragment_library);
            layoutIds.put("layout/fragment_login_0", R.layout.fragment_login);
            layoutIds.put("layout/fragment_message_0", R.layout.fragment_message);
            layoutIds.put("layout/fragment_message_center_0", R.layout.fragment_message_center);
            layoutIds.put("layout/fragment_myfeedback_0", R.layout.fragment_myfeedback);
            layoutIds.put("layout/fragment_pick_0", R.layout.fragment_pick);
            layoutIds.put("layout/fragment_profile_0", R.layout.fragment_profile);
            layoutIds.put("layout/fragment_profile_setting_0", R.layout.fragment_profile_setting);
            layoutIds.put("layout/fragment_purchase_history_0", R.layout.fragment_purchase_history);
            layoutIds.put("layout/fragment_rankings_0", R.layout.fragment_rankings);
            layoutIds.put("layout/fragment_rankings_detail_0", R.layout.fragment_rankings_detail);
            layoutIds.put("layout/fragment_reading_history_0", R.layout.fragment_reading_history);
            layoutIds.put("layout/fragment_report_0", R.layout.fragment_report);
            layoutIds.put("layout/fragment_router_0", R.layout.fragment_router);
            layoutIds.put("layout/fragment_search_0", R.layout.fragment_search);
            layoutIds.put("layout/fragment_setting_0", R.layout.fragment_setting);
            layoutIds.put("layout/fragment_system_notification_0", R.layout.fragment_system_notification);
            layoutIds.put("layout/fragment_tab_custom_0", R.layout.fragment_tab_custom);
            layoutIds.put("layout/fragment_tag_0", R.layout.fragment_tag);
            layoutIds.put("layout/fragment_topup_0", R.layout.fragment_topup);
            layoutIds.put("layout/fragment_topup_history_0", R.layout.fragment_topup_history);
            layoutIds.put("layout/fragment_viewpager_container_0", R.layout.fragment_viewpager_container);
            layoutIds.put("layout/fragment_voucher_0", R.layout.fragment_voucher);
            layoutIds.put("layout/fragment_welfare_0", R.layout.fragment_welfare);
            layoutIds.put("layout/header_banner_0", R.layout.header_banner);
            layoutIds.put("layout/header_comment_report_0", R.layout.header_comment_report);
            layoutIds.put("layout/header_library_0", R.layout.header_library);
            layoutIds.put("layout/header_library_subscribed_0", R.layout.header_library_subscribed);
            layoutIds.put("layout/header_subscription_0", R.layout.header_subscription);
            layoutIds.put("layout/header_tab_welfare_0", R.layout.header_tab_welfare);
            layoutIds.put("layout/include_read_toolbar_0", R.layout.include_read_toolbar);
            layoutIds.put("layout/include_timer_0", R.layout.include_timer);
            layoutIds.put("layout/include_timer_detail_0", R.layout.include_timer_detail);
            layoutIds.put("layout/include_toolbar_0", R.layout.include_toolbar);
            layoutIds.put("layout/item_activity_0", R.layout.item_activity);
            layoutIds.put("layout/item_ad_unlock_0", R.layout.item_ad_unlock);
            layoutIds.put("layout/item_add_book_0", R.layout.item_add_book);
            layoutIds.put("layout/item_associate_0", R.layout.item_associate);
            layoutIds.put("layout/item_banner_ad_0", R.layout.item_banner_ad);
            layoutIds.put("layout/item_book_cover_0", R.layout.item_book_cover);
            layoutIds.put("layout/item_book_ranking_0", R.layout.item_book_ranking);
            layoutIds.put("layout/item_bookcover_discount_grid_container_0", R.layout.item_bookcover_discount_grid_container);
            layoutIds.put("layout/item_bookcover_discount_list2_container_0", R.layout.item_bookcover_discount_list2_container);
            layoutIds.put("layout/item_bookcover_discount_scroll_0", R.layout.item_bookcover_discount_scroll);
            layoutIds.put("layout/item_bookcover_discount_scroll_container_0", R.layout.item_bookcover_discount_scroll_container);
            layoutIds.put("layout/item_bookcover_history_0", R.layout.item_bookcover_history);
            layoutIds.put("layout/item_bookcover_left_0", R.layout.item_bookcover_left);
            layoutIds.put("layout/item_bookcover_lis2_container_0", R.layout.item_bookcover_lis2_container);
            layoutIds.put("layout/item_bookcover_list2_0", R.layout.item_bookcover_list2);
            layoutIds.put("layout/item_bookcover_more_0", R.layout.item_bookcover_more);
            layoutIds.put("layout/item_bookcover_pick_0", R.layout.item_bookcover_pick);
            layoutIds.put("layout/item_bookcover_scroll_0", R.layout.item_bookcover_scroll);
            layoutIds.put("layout/item_bookcover_scroll_container_0", R.layout.item_bookcover_scroll_container);
            layoutIds.put("layout/item_bookcover_top_0", R.layout.item_bookcover_top);
            layoutIds.put("layout/item_chapter_0", R.layout.item_chapter);
            layoutIds.put("layout/item_checkin_0", R.layout.item_checkin);
            layoutIds.put("layout/item_comment_0", R.layout.item_comment);
            layoutIds.put("layout/item_comment_detail_0", R.layout.item_comment_detail);
            layoutIds.put("layout/item_comment_list_0", R.layout.item_comment_list);
            layoutIds.put("layout/item_comment_secound_0", R.layout.item_comment_secound);
            layoutIds.put("layout/item_detail_book_tag_0", R.layout.item_detail_book_tag);
            layoutIds.put("layout/item_detail_guess_0", R.layout.item_detail_guess);
            layoutIds.put("layout/item_discover_title_0", R.layout.item_discover_title);
            layoutIds.put("layout/item_discussion_avatar_0", R.layout.item_discussion_avatar);
            layoutIds.put("layout/item_end_recommend_0", R.layout.item_end_recommend);
            layoutIds.put("layout/item_feed_back_0", R.layout.item_feed_back);
            layoutIds.put("layout/item_genres_0", R.layout.item_genres);
            layoutIds.put("layout/item_genres_cell_0", R.layout.item_genres_cell);
            layoutIds.put("layout/item_gift_0", R.layout.item_gift);
            // item_gift_history is where the number table passes from block 2 to block 3 (151).
            // This map has no blocks, and every tag is found by the same hash lookup whatever its
            // internal number.
            layoutIds.put("layout/item_gift_history_0", R.layout.item_gift_history);
            layoutIds.put("layout/item_gift_rank_0", R.layout.item_gift_rank);
            layoutIds.put("layout/item_gift_rank_empty_0", R.layout.item_gift_rank_empty);
            layoutIds.put("layout/item_home_banner_0", R.layout.item_home_banner);
            layoutIds.put("layout/item_home_banner_container_0", R.layout.item_home_banner_container);
            layoutIds.put("layout/item_index_0", R.layout.item_index);
            layoutIds.put("layout/item_index_chapter_0", R.layout.item_index_chapter);
            layoutIds.put("layout/item_indicator_0", R.layout.item_indicator);
            layoutIds.put("layout/item_language_0", R.layout.item_language);
            layoutIds.put("layout/item_library_ad_0", R.layout.item_library_ad);
            layoutIds.put("layout/item_library_banner_0", R.layout.item_library_banner);
            layoutIds.put("layout/item_library_book_0", R.layout.item_library_book);
            layoutIds.put("layout/item_library_header_0", R.layout.item_library_header);
            layoutIds.put("layout/item_message_0", R.layout.item_message);
            layoutIds.put("layout/item_message_tab_0", R.layout.item_message_tab);
            layoutIds.put("layout/item_myfeedback_0", R.layout.item_myfeedback);
            // The keys of the three notification layouts keep the digit inside the name, as in
            // "layout/item_notification_1_0". getLayoutId therefore needs the complete tag,
            // including the trailing "_0", to find them.
            layoutIds.put("layout/item_notification_1_0", R.layout.item_notification_1);
            layoutIds.put("layout/item_notification_2_0", R.layout.item_notification_2);
            layoutIds.put("layout/item_notification_3_0", R.layout.item_notification_3);
            layoutIds.put("layout/item_option_0", R.layout.item_option);
            layoutIds.put("layout/item_paywall_store_0", R.layout.item_paywall_store);
            layoutIds.put("layout/item_pick_0", R.layout.item_pick);
            layoutIds.put("layout/item_popup_events_0", R.layout.item_popup_events);
            layoutIds.put("layout/item_purchase_history_0", R.layout.item_purchase_history);
            layoutIds.put("layout/item_recycleview_0", R.layout.item_recycleview);
            layoutIds.put("layout/item_reply_image_0", R.layout.item_reply_image);
            layoutIds.put("layout/item_report_option_0", R.layout.item_report_option);
            layoutIds.put("layout/item_reward_history_0", R.layout.item_reward_history);
            layoutIds.put("layout/item_search_popular_0", R.layout.item_search_popular);
            layoutIds.put("layout/item_seven_day_0", R.layout.item_seven_day);
            layoutIds.put("layout/item_share_type_0", R.layout.item_share_type);
            layoutIds.put("layout/item_signin_0", R.layout.item_signin);
            layoutIds.put("layout/item_sort_0", R.layout.item_sort);
            layoutIds.put("layout/item_store_0", R.layout.item_store);
            layoutIds.put("layout/item_subscription_0", R.layout.item_subscription);
            layoutIds.put("layout/item_subscription_card_0", R.layout.item_subscription_card);
            layoutIds.put("layout/item_tag_0", R.layout.item_tag);
            layoutIds.put("layout/item_tag_books_0", R.layout.item_tag_books);
            layoutIds.put("layout/item_topup_history_0", R.layout.item_topup_history);
            layoutIds.put("layout/item_topup_history2_0", R.layout.item_topup_history2);
            layoutIds.put("layout/item_unlock_0", R.layout.item_unlock);
            layoutIds.put("layout/item_user_avatar_0", R.layout.item_user_avatar);
            layoutIds.put("layout/item_vip_detail_recommend_book_0", R.layout.item_vip_detail_recommend_book);
            layoutIds.put("layout/item_voucher_0", R.layout.item_voucher);
            layoutIds.put("layout/item_welfare_item_0", R.layout.item_welfare_item);
            layoutIds.put("layout/item_welfare_seven_day_0", R.layout.item_welfare_seven_day);
            layoutIds.put("layout/item_welfare_top_0", R.layout.item_welfare_top);
            layoutIds.put("layout/layout_header_charge_vip_0", R.layout.layout_header_charge_vip);
            layoutIds.put("layout/layout_header_library_vip_0", R.layout.layout_header_library_vip);
            layoutIds.put("layout/layout_library_ad_0", R.layout.layout_library_ad);
            layoutIds.put("layout/layout_monthly_subscription_0", R.layout.layout_monthly_subscription);
            layoutIds.put("layout/layout_paywall_premium_0", R.layout.layout_paywall_premium);
            layoutIds.put("layout/layout_paywall_vip_0", R.layout.layout_paywall_vip);
            layoutIds.put("layout/layout_profile_header_0", R.layout.layout_profile_header);
            layoutIds.put("layout/layout_read_guide_0", R.layout.layout_read_guide);
            layoutIds.put("layout/layout_store_header_premium_0", R.layout.layout_store_header_premium);
            layoutIds.put("layout/layout_store_header_vip_0", R.layout.layout_store_header_vip);
            layoutIds.put("layout/layout_store_premium_quarter_0", R.layout.layout_store_premium_quarter);
            layoutIds.put("layout/layout_store_premium_week_0", R.layout.layout_store_premium_week);
            layoutIds.put("layout/layout_store_sub_week_0", R.layout.layout_store_sub_week);
            layoutIds.put("layout/layout_subscription_foot_0", R.layout.layout_subscription_foot);
            layoutIds.put("layout/layout_subscription_horizontal_0", R.layout.layout_subscription_horizontal);
            layoutIds.put("layout/layout_tag_rv_header_0", R.layout.layout_tag_rv_header);
            layoutIds.put("layout/layout_toast_day_0", R.layout.layout_toast_day);
            layoutIds.put("layout/popup_comment_0", R.layout.popup_comment);
            layoutIds.put("layout/popup_gift_0", R.layout.popup_gift);
            layoutIds.put("layout/popup_read_bottom_display_0", R.layout.popup_read_bottom_display);
            layoutIds.put("layout/popup_read_bottom_menu_0", R.layout.popup_read_bottom_menu);
            layoutIds.put("layout/popup_read_more_0", R.layout.popup_read_more);
            layoutIds.put("layout/popup_read_recommend_0", R.layout.popup_read_recommend);
            layoutIds.put("layout/popup_read_setting_0", R.layout.popup_read_setting);
            layoutIds.put("layout/popup_read_wheel_0", R.layout.popup_read_wheel);
            layoutIds.put("layout/read_horizontal_layout_0", R.layout.read_horizontal_layout);
            layoutIds.put("layout/view_adapter_loading_0", R.layout.view_adapter_loading);
            layoutIds.put("layout/view_content_0", R.layout.view_content);
            layoutIds.put("layout/view_empty_data_0", R.layout.view_empty_data);
            layoutIds.put("layout/view_network_error_0", R.layout.view_network_error);
            layoutIds.put("layout/view_read_banner_ad_0", R.layout.view_read_banner_ad);
            layoutIds.put("layout/view_read_cover_0", R.layout.view_read_cover);
            layoutIds.put("layout/view_read_ending_0", R.layout.view_read_ending);
            layoutIds.put("layout/view_read_gift_0", R.layout.view_read_gift);
            layoutIds.put("layout/view_read_loading_0", R.layout.view_read_loading);
            layoutIds.put("layout/view_read_purchase_0", R.layout.view_read_purchase);
            layoutIds.put("layout/view_read_task_0", R.layout.view_read_task);
            layoutIds.put("layout/view_scroll_page_0", R.layout.view_scroll_page);
            layoutIds.put("layout/view_search_empty_0", R.layout.view_search_empty);
            layoutIds.put("layout/view_store_foot_0", R.layout.view_store_foot);
            layoutIds.put("layout/view_store_head_0", R.layout.view_store_head);
            layoutIds.put("layout/view_tab_0", R.layout.view_tab);
            // The 240th key, which matches the last entry of INTERNAL_LAYOUT_ID_LOOKUP. A layout
            // added to one table but not the other would make getLayoutId and getDataBinder
            // disagree about that layout.
            layoutIds.put("layout/view_tab_navigation_0", R.layout.view_tab_navigation);
        }
    }

    /**
     * Turns a root view's tag back into its layout resource id, the inverse of the tag check in
     * getDataBinder. An unknown layout is reported as 0, which is also what
     * INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown id, so 0 means a layout outside this mapper
     * on both paths.
     */
    @Override
    public final int getLayoutId(String tag) {
        // HashMap accepts a null key, so a null tag would simply miss. Returning 0 first gives the
        // same answer without touching LayoutIds, and so without forcing its static table to be
        // built.
        if (tag == null) {
            return 0;
        }
        // The lookup is an exact string match. "layout/item_gift_0" yields R.layout.item_gift,
        // while "layout/item_gift" without the root suffix, or the same text in another letter
        // case, yields null.
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        // The value is unboxed only after the null test, so a missing key becomes 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * Handles the overload that receives several root views for one layout, and builds no binding
     * for any input. The && chain stops at the first false test. views[0] is read only after views
     * is known to be non-null and non-empty, and getTag is called only for a layout listed in
     * INTERNAL_LAYOUT_ID_LOOKUP. Once the other tests pass, views[0] itself must be non-null,
     * because getTag is called on it. The views after index 0 are never inspected.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Known multi-view layouts must carry a tag on their root view.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            // Thrown only when all four tests pass: views is non-null, it holds at least one view,
            // layoutId maps to a positive value in INTERNAL_LAYOUT_ID_LOOKUP, and the first view has no tag.
            // bindingComponent plays no part in the decision.
            throw new RuntimeException("view must have a tag");
        }
        // Every path that does not throw ends here. This overload therefore returns null for null
        // or empty views, for an unknown layoutId, and for a known layout whose first view carries
        // a tag.
        return null;
    }

    // Binding variable ids to their names.
    public static final class VariableNames {
        /**
         * Holds 38 entries under the ids 0 to 37, matching the initial capacity. The ids are
         * dense, so each put appends at the end of the sorted key array. The names after "_all"
         * follow alphabetical order, from adapter at 1 to vm at 37.
         */
        public static final SparseArray<String> variableNames = new SparseArray<>(38);

        static {
            // Id 0 is "_all", the data-binding library's id for a change to every bindable
            // property. Because it is listed, convertBrIdToString(0) returns a name rather than
            // null.
            variableNames.put(0, "_all");
            variableNames.put(1, "adapter");
            variableNames.put(2, "adapter2");
            variableNames.put(3, "bannerListener");
            variableNames.put(4, "bean");
            variableNames.put(5, "bookAdapter");
            variableNames.put(6, "bookInfo");
            variableNames.put(7, "chapterAdapter");
            variableNames.put(8, "clickProxy");
            variableNames.put(9, "commentAdapter");
            variableNames.put(10, "content");
            variableNames.put(11, "data");
            variableNames.put(12, "endTime");
            variableNames.put(13, "headColor");
            variableNames.put(14, "headType");
            variableNames.put(15, "hide");
            variableNames.put(16, "isDetail");
            variableNames.put(17, "item");
            // mvm sits at 18 and vm at 37 because the ids follow alphabetical order. If that order
            // is kept, a variable name added between existing names changes the ids of every name
            // after it.
            variableNames.put(18, "mvm");
            variableNames.put(19, "name");
            variableNames.put(20, "needMarginChange");
            variableNames.put(21, "popularAdapter");
            variableNames.put(22, "proxy");
            variableNames.put(23, "readData");
            variableNames.put(24, "readTime");
            variableNames.put(25, "replynum");
            variableNames.put(26, "shareTypeList");
            variableNames.put(27, "showRate");
            variableNames.put(28, "showRemain");
            variableNames.put(29, "showTimepiece");
            variableNames.put(30, "snapHelper");
            variableNames.put(31, "style");
            variableNames.put(32, "submitStr");
            variableNames.put(33, "tagAdapter");
            variableNames.put(34, "textSize");
            variableNames.put(35, "tintColor");
            variableNames.put(36, "title");
            // vm is the last id, 37, one less than the capacity of 38. A lookup of 38 or above
            // finds no entry.
            variableNames.put(37, "vm");
        }
    }
}
