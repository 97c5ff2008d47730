package com.melmelor.lereader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;

/**
 * Maps layout tags to layout resource ids and checks the inflated root views passed to
 * getDataBinder. Both lookup tables live in nested classes, so each is built only when it is first
 * used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a key it does not hold. So any layout id absent here reads
     * as 0, fails the "> 0" test in getDataBinder, and never raises the tag exception. The 240
     * only presizes storage; size() stays 0 until entries are put.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(240);

    // Maps a layout tag ("layout/<name>_0") to its layout resource id.
    public static final class LayoutIds {
        /**
         * The 240 equals the number of entries put below. With HashMap's default load factor of
         * 0.75, a request for 240 gives a table of 256 buckets with a threshold of 192. The map
         * therefore grows once, to 512 buckets, on the 193rd put. Adding entries only moves that
         * point; lookups stay correct whatever the capacity.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(240);

        static {
            // Keys must match the tag text exactly, since lookup does no trimming, case folding or
            // suffix handling. "layout/activity_main" without "_0" therefore returns 0. Each key
            // appears once; a repeated put would silently replace the earlier id. Entries are
            // alphabetical for reading only, because HashMap order has no effect on lookup.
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
            layoutIds.put("layout/view_tab_navigation_0", R.layout.view_tab_navigation);
        }
    }

    /**
     * Returns the layout id for an exact tag, or 0 when the tag is null or unknown. Android never
     * assigns 0 as a resource id, so 0 cannot be confused with a real layout.
     */
    @Override
    public final int getLayoutId(String tag) {
        // HashMap itself accepts a null key, so this check only makes the null result explicit. It
        // also skips the map lookup, which means a null tag does not trigger loading of LayoutIds.
        if (tag == null) {
            // 0 is the same value returned for an unknown tag, so callers cannot tell a null tag
            // from a missing one.
            return 0;
        }
        // The first access to LayoutIds here runs its static block, because a nested class is
        // initialized on first use and not when the outer class loads. The JVM runs that block
        // once under its class-init lock, so every thread sees the fully filled map.
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a tag missing from the map
        // is turned into 0 before intValue is called.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * The conditions below run left to right and short-circuit. A null array or an empty one stops
     * the test before views[0] is read, so neither case can raise NullPointerException or
     * ArrayIndexOutOfBoundsException from the index.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Known multi-view layouts must carry a tag on their root view.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            // Thrown only when all four tests pass: views is non-null, it holds at least one view,
            // layoutId maps to a positive value in layoutIds, and the first view has no tag.
            // bindingComponent plays no part in the decision.
            throw new RuntimeException("view must have a tag");
        }
        // Reached in every case that does not throw, including a tagged root view, so the caller
        // receives null rather than a binding object.
        return null;
    }

    // Binding variable ids to their names.
    public static final class VariableNames {
        /**
         * Capacity 38 covers ids 0 through 37. Because the static block puts keys in ascending
         * order, each put appends to the end of SparseArray's sorted key array and never shifts
         * existing entries.
         */
        public static final SparseArray<String> variableNames = new SparseArray<>(38);

        static {
            // Id 0, "_all", is the id data binding uses to mean that every property changed. The
            // remaining names follow in alphabetical order. Ids are dense from 0 to 37, so get
            // returns null only for ids outside that range.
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
            variableNames.put(37, "vm");
        }
    }
}
