/*
 * Declares one int constant per drawable resource name, each set to a fixed hexadecimal identifier
 * for lookup through the Android resource APIs. Callers read the fields statically; the class
 * holds no state, runs no logic and cannot be instantiated. Values rise strictly in field order,
 * which follows the names alphabetically, so no two names share an ID. Because every field is a
 * compile-time constant, its value is copied into each class that reads it rather than fetched
 * from here at run time.
 */
package com.melmelor.lereader;

/**
 * Final and equipped only with a private constructor, so the type serves purely as a namespace for
 * the constants below and can be neither subclassed nor created.
 */
public final class R$drawable {
  /**
   * Each field is public static final int with a literal initializer, which makes it a constant
   * variable under the Java language rules: javac inlines the number into every reader and allows
   * it in switch case labels, so editing a value here without recompiling those readers leaves
   * them holding the old number.
   */
  public static final int background_premium_vip = 0x7f0800dc;

  /**
   * Neighbouring entries differ by one in the low digits, for example 0x7f0800dc here just above
   * and 0x7f0800dd on this line, so the order of fields and the order of IDs match one for one.
   */
  public static final int background_sub_vip = 0x7f0800dd;

  public static final int background_sub_vip_left = 0x7f0800de;

  public static final int background_sub_vip_right = 0x7f0800df;

  public static final int background_vip_button = 0x7f0800e0;

  public static final int background_vip_center = 0x7f0800e1;

  public static final int background_vip_top = 0x7f0800e2;

  /**
   * The names in this file must match drawable resource names exactly, since an ID is bound to a
   * name and not to a file's contents; renaming only a constant here would not rename any
   * resource.
   */
  public static final int bg_bulk_unlock_top = 0x7f0800e3;

  public static final int bg_checkin_success = 0x7f0800e4;

  public static final int bg_choose_it = 0x7f0800e5;

  public static final int bg_dark_paywall_ad_countdown = 0x7f0800e6;

  public static final int bg_dark_reading_page_reward_tags = 0x7f0800e7;

  public static final int bg_detail_discount = 0x7f0800e8;

  public static final int bg_detainment_top = 0x7f0800e9;

  /**
   * All values begin with 0x7f08, so every one is a positive int well below Integer.MAX_VALUE, and
   * none is 0, the value the Android resource APIs treat as no resource; a caller may therefore
   * use 0 as an empty marker without colliding with any ID here.
   */
  public static final int bg_dialog = 0x7f0800ea;

  public static final int bg_discount = 0x7f0800eb;

  public static final int bg_fans_title = 0x7f0800ec;

  public static final int bg_fans_title2 = 0x7f0800ed;

  public static final int bg_fans_top = 0x7f0800ee;

  public static final int bg_library_ad_action = 0x7f0800ef;

  public static final int bg_library_view = 0x7f0800f0;

  public static final int bg_library_vip = 0x7f0800f1;

  /**
   * As a worked example, 0x7f0800f2 equals 2130706432 plus 524288 plus 242, that is 2131230962 in
   * decimal, which is the form this ID takes if printed with Integer.toString or shown in a log.
   */
  public static final int bg_loading = 0x7f0800f2;

  public static final int bg_login = 0x7f0800f3;

  public static final int bg_login_dialog = 0x7f0800f4;

  public static final int bg_monthly_subscription = 0x7f0800f5;

  /**
   * This name and bg_paywall_top further down are separate constants with different values,
   * 0x7f0800f6 and 0x7f0800fe, so code that uses one never loads the drawable bound to the other.
   */
  public static final int bg_pawall_top = 0x7f0800f6;

  public static final int bg_paywall_month_big = 0x7f0800f7;

  public static final int bg_paywall_pay_small = 0x7f0800f8;

  /**
   * This entry and the next one, together with bg_paywall_pay_small just above, are three distinct
   * IDs in a row; each refers to its own resource, so choosing among them is left to the code that
   * reads them.
   */
  public static final int bg_paywall_pay_small_dark = 0x7f0800f9;

  public static final int bg_paywall_pay_small_dark_nor = 0x7f0800fa;

  public static final int bg_paywall_premium = 0x7f0800fb;

  public static final int bg_paywall_premium_quarter = 0x7f0800fc;

  public static final int bg_paywall_premium_week = 0x7f0800fd;

  public static final int bg_paywall_top = 0x7f0800fe;

  /**
   * Holds 0x7f0800ff; the next field steps to 0x7f080100, a carry into the third hex digit from
   * the right that still keeps the strict one-by-one rise.
   */
  public static final int bg_paywall_top_dark = 0x7f0800ff;

  public static final int bg_paywall_vip = 0x7f080100;

  public static final int bg_paywall_vip_subscribe = 0x7f080101;

  public static final int bg_recharge_vip = 0x7f080102;

  public static final int bg_seven_complete = 0x7f080103;

  public static final int bg_seven_default = 0x7f080104;

  public static final int bg_sign_time = 0x7f080105;

  public static final int bg_start_window_background = 0x7f080106;

  public static final int bg_store_top_view = 0x7f080107;

  public static final int bg_sub_month_bottom = 0x7f080108;

  public static final int bg_sub_quarterly_bottom = 0x7f080109;

  public static final int bg_sub_top_leftright = 0x7f08010a;

  public static final int bg_sub_week_bottom = 0x7f08010b;

  public static final int bg_subs_top_arc = 0x7f08010c;

  public static final int bg_subscribe = 0x7f08010d;

  public static final int bg_subscribe_success = 0x7f08010e;

  public static final int bg_subscription = 0x7f08010f;

  public static final int bg_subscription_card_month = 0x7f080110;

  public static final int bg_subscription_rec = 0x7f080111;

  public static final int bg_subscription_week_price_big = 0x7f080112;

  public static final int bg_unlock_back = 0x7f080113;

  public static final int bg_unlock_background = 0x7f080114;

  public static final int bg_unlock_bottom = 0x7f080115;

  public static final int bg_unlock_bottom_night = 0x7f080116;

  public static final int bg_unlock_detail_tag = 0x7f080117;

  public static final int bg_unlock_time_background = 0x7f080118;

  public static final int bg_unlock_time_bg_dark = 0x7f080119;

  public static final int bg_unlock_top_off = 0x7f08011a;

  public static final int bg_update_tips = 0x7f08011b;

  public static final int bg_vip_expire = 0x7f08011c;

  public static final int bg_vip_sub_success = 0x7f08011d;

  /**
   * From this field on, consecutive values can jump by more than one, here from 0x7f08011d to
   * 0x7f080126, yet the sequence keeps rising, so sorting these fields by value still gives name
   * order.
   */
  public static final int button_unlock_back = 0x7f080126;

  public static final int default_book_bg = 0x7f080151;

  public static final int discount_tag = 0x7f080159;

  public static final int donut_progress_gradient = 0x7f08015a;

  public static final int drawable_splash = 0x7f08015b;

  public static final int drawer_bottom_right = 0x7f08015c;

  public static final int footer_loading_progress = 0x7f08015d;

  /**
   * Distinct names that look alike, such as ic_add here and vc_add later, hold different IDs
   * (0x7f080160 and 0x7f08039a), so swapping one for the other in a call site changes which
   * resource is loaded.
   */
  public static final int ic_add = 0x7f080160;

  public static final int ic_added = 0x7f080161;

  public static final int ic_arrorw_right = 0x7f080162;

  public static final int ic_arrow_gray = 0x7f080163;

  public static final int ic_block = 0x7f080164;

  public static final int ic_book_detail_arrow = 0x7f080165;

  public static final int ic_checkin_default_icon = 0x7f08016c;

  public static final int ic_checkin_gift_disable = 0x7f08016d;

  public static final int ic_checkin_ok = 0x7f08016e;

  public static final int ic_checkin_present = 0x7f08016f;

  public static final int ic_checkin_success = 0x7f080170;

  public static final int ic_checkin_vouchers = 0x7f080171;

  public static final int ic_collapse = 0x7f080173;

  public static final int ic_comment_arrow = 0x7f080174;

  public static final int ic_comment_detail = 0x7f080175;

  public static final int ic_comment_detail_like = 0x7f080176;

  public static final int ic_comment_detail_liked = 0x7f080177;

  public static final int ic_comment_more_action = 0x7f080178;

  public static final int ic_comment_num = 0x7f080179;

  public static final int ic_comment_write = 0x7f08017a;

  public static final int ic_comments_empty = 0x7f08017b;

  public static final int ic_comments_writh = 0x7f08017c;

  public static final int ic_dark_paywall_ad = 0x7f08017d;

  public static final int ic_detail_placeholder = 0x7f08017e;

  public static final int ic_edit_comment = 0x7f08017f;

  public static final int ic_empty_send = 0x7f080180;

  public static final int ic_expand = 0x7f080181;

  /**
   * ic_eye (0x7f080182) and vc_eye (0x7f0803b8) are likewise unrelated numbers; no field in this
   * class aliases another.
   */
  public static final int ic_eye = 0x7f080182;

  public static final int ic_fans_copper = 0x7f080183;

  public static final int ic_fans_gold = 0x7f080184;

  public static final int ic_fans_silver = 0x7f080185;

  public static final int ic_font_add = 0x7f080186;

  public static final int ic_font_add_white = 0x7f080187;

  public static final int ic_font_more = 0x7f080188;

  public static final int ic_font_more_white = 0x7f080189;

  public static final int ic_get_more = 0x7f08018a;

  public static final int ic_head_img_placeholder = 0x7f08018b;

  public static final int ic_history = 0x7f08018c;

  public static final int ic_intersect = 0x7f08018d;

  public static final int ic_language_seklect = 0x7f08018f;

  public static final int ic_launcher_background = 0x7f080190;

  public static final int ic_launcher_foreground = 0x7f080191;

  public static final int ic_light_less_day = 0x7f080192;

  public static final int ic_light_less_day_white = 0x7f080193;

  public static final int ic_light_more_day = 0x7f080194;

  public static final int ic_light_more_day_white = 0x7f080195;

  public static final int ic_like_defult = 0x7f080196;

  public static final int ic_liked = 0x7f080197;

  public static final int ic_lock = 0x7f080198;

  public static final int ic_mark = 0x7f080199;

  public static final int ic_mark_close = 0x7f08019a;

  public static final int ic_mark_guid = 0x7f08019b;

  public static final int ic_me_arrow = 0x7f08019c;

  public static final int ic_message_clean = 0x7f08019d;

  public static final int ic_message_close = 0x7f08019e;

  public static final int ic_message_more = 0x7f08019f;

  /**
   * ic_nightmode, vc_nightmode and vc_night_mode are three separate constants with three different
   * values, as comparing 0x7f0801a4, 0x7f0803e0 and 0x7f0803df shows.
   */
  public static final int ic_nightmode = 0x7f0801a4;

  public static final int ic_nikename_clear = 0x7f0801a5;

  public static final int ic_notification_arrow = 0x7f0801a6;

  public static final int ic_paywall_ad = 0x7f0801aa;

  public static final int ic_paywall_ad_left = 0x7f0801ab;

  public static final int ic_paywall_ad_left_dark = 0x7f0801ac;

  public static final int ic_paywall_bulk_right = 0x7f0801ad;

  public static final int ic_paywall_checked = 0x7f0801ae;

  public static final int ic_paywall_coin = 0x7f0801af;

  public static final int ic_paywall_coin_big = 0x7f0801b0;

  public static final int ic_paywall_hot = 0x7f0801b1;

  public static final int ic_paywall_like = 0x7f0801b2;

  public static final int ic_paywall_pay_right = 0x7f0801b3;

  public static final int ic_paywall_pay_right_dark = 0x7f0801b4;

  public static final int ic_paywall_question = 0x7f0801b5;

  public static final int ic_paywall_uncheck = 0x7f0801b6;

  public static final int ic_paywall_voucher = 0x7f0801b7;

  public static final int ic_paywall_voucher_big = 0x7f0801b8;

  public static final int ic_photo_down = 0x7f0801b9;

  public static final int ic_present = 0x7f0801ba;

  public static final int ic_profile_message = 0x7f0801bb;

  public static final int ic_profile_vip = 0x7f0801bc;

  public static final int ic_ranking_down = 0x7f0801bd;

  public static final int ic_ranking_one = 0x7f0801be;

  public static final int ic_ranking_tow = 0x7f0801bf;

  public static final int ic_ranking_up = 0x7f0801c0;

  public static final int ic_replay = 0x7f0801c1;

  public static final int ic_report = 0x7f0801c2;

  public static final int ic_reversal_light = 0x7f0801c3;

  public static final int ic_reversal_night = 0x7f0801c4;

  public static final int ic_search = 0x7f0801c5;

  public static final int ic_send = 0x7f0801c6;

  public static final int ic_store_coin_quarter_big = 0x7f0801c7;

  public static final int ic_store_coin_week_big = 0x7f0801c8;

  public static final int ic_store_vip_hand = 0x7f0801c9;

  public static final int ic_store_voucher_quarter_big = 0x7f0801ca;

  public static final int ic_store_voucher_week_big = 0x7f0801cb;

  public static final int ic_sub_coin_quarter = 0x7f0801cc;

  public static final int ic_sub_month_coin = 0x7f0801cd;

  public static final int ic_sub_month_voucher = 0x7f0801ce;

  public static final int ic_sub_voucher_quarter = 0x7f0801cf;

  public static final int ic_time_subscript = 0x7f0801d0;

  public static final int ic_timer = 0x7f0801d1;

  public static final int ic_timer_detail = 0x7f0801d2;

  public static final int ic_unlockwall_recharge = 0x7f0801d3;

  public static final int ic_view_more_arrow = 0x7f0801d4;

  public static final int ic_voucher_expired = 0x7f0801d5;

  public static final int ic_voucher_used = 0x7f0801d6;

  public static final int icon_bottom_getit = 0x7f0801d7;

  public static final int icon_copy = 0x7f0801d8;

  public static final int icon_gift_info = 0x7f0801d9;

  public static final int icon_library_gift = 0x7f0801da;

  public static final int icon_library_vip = 0x7f0801db;

  public static final int icon_photo = 0x7f0801dc;

  public static final int icon_pro_setting_arrow = 0x7f0801dd;

  public static final int icon_ranking_three = 0x7f0801de;

  public static final int icon_read_guide_setting = 0x7f0801df;

  public static final int icon_splash_bottom = 0x7f0801e0;

  public static final int icon_top_gift = 0x7f0801e1;

  public static final int icon_unlock_ad = 0x7f0801e2;

  public static final int icon_unlock_gitit = 0x7f0801e3;

  public static final int icon_vip_book = 0x7f0801e4;

  public static final int icon_vip_left = 0x7f0801e5;

  public static final int icon_vip_read = 0x7f0801e6;

  public static final int icon_vip_right = 0x7f0801e7;

  public static final int icon_vip_unlock = 0x7f0801e8;

  public static final int icon_watch_right = 0x7f0801e9;

  /**
   * intersect (0x7f0801ea) and ic_intersect (0x7f08018d) differ despite the shared word, and the
   * ID of this unprefixed name sorts after every ic_ and icon_ entry because the names are in
   * alphabetical order.
   */
  public static final int intersect = 0x7f0801ea;

  public static final int intersect_white = 0x7f0801eb;

  public static final int item_font_text = 0x7f0801ec;

  public static final int item_font_text_night = 0x7f0801ed;

  public static final int iv_banner_defult = 0x7f0801ee;

  public static final int iv_fans_defult = 0x7f0801ef;

  public static final int iv_more = 0x7f0801f0;

  public static final int layer_library_vip_bg = 0x7f0801f1;

  public static final int layer_scroll_bar = 0x7f0801f2;

  public static final int layer_setting_day_bg = 0x7f0801f3;

  public static final int layer_vip_number_bg = 0x7f0801f4;

  public static final int layout_store_toolbar = 0x7f0801f5;

  public static final int layout_subscription_toolbar = 0x7f0801f6;

  public static final int layout_unlock_all_bg = 0x7f0801f7;

  /**
   * Since the values are constants, a switch on a drawable ID can use any of these fields as a
   * case label; two labels in one switch can never clash because every value in this file is
   * unique.
   */
  public static final int lereader_loading1 = 0x7f0801f8;

  public static final int ll_triangle = 0x7f0801f9;

  public static final int ll_triangle_white = 0x7f0801fa;

  /**
   * Here the value rises from 0x7f0801fa to 0x7f0802bf; the fields remain in ascending order, so a
   * binary search over them by value would still return each name.
   */
  public static final int progress_library = 0x7f0802bf;

  public static final int progress_welfare = 0x7f0802c0;

  public static final int read_welfare_bg = 0x7f0802c1;

  public static final int read_welfare_big_bg = 0x7f0802c2;

  public static final int readtask_get = 0x7f0802c3;

  public static final int readtask_get_night = 0x7f0802c4;

  public static final int readtask_no_get = 0x7f0802c5;

  public static final int rec_ad_background = 0x7f0802c6;

  public static final int rec_bg_tab_chosen_unlock = 0x7f0802c7;

  public static final int rec_bg_tag_chosen = 0x7f0802c8;

  public static final int rec_bg_tag_unselect = 0x7f0802c9;

  public static final int rec_gift_background = 0x7f0802ca;

  public static final int rec_place_holder_transparent = 0x7f0802cb;

  public static final int rec_read_guide_mode_background = 0x7f0802cc;

  public static final int rec_read_guide_mode_dash = 0x7f0802cd;

  public static final int rec_read_guide_mode_dash_hori = 0x7f0802ce;

  public static final int rec_read_guide_mode_stroke = 0x7f0802cf;

  public static final int rec_rv_header_bg = 0x7f0802d0;

  public static final int rec_toast_day_bg = 0x7f0802d1;

  public static final int rec_watch_ad_bg = 0x7f0802d2;

  public static final int rounded_unlock__select_background_night = 0x7f0802d3;

  public static final int rounded_unlock_background = 0x7f0802d4;

  public static final int rounded_unlock_normalbackground = 0x7f0802d5;

  public static final int rounded_unlock_normalbackground_night = 0x7f0802d6;

  public static final int rounded_unlock_top = 0x7f0802d7;

  public static final int rounded_unlock_top_background = 0x7f0802d8;

  public static final int rounded_unlock_top_background_night = 0x7f0802d9;

  public static final int seekbar_drawable = 0x7f0802da;

  public static final int seekbar_node = 0x7f0802db;

  /**
   * Fields with related names, such as the selector_ entries starting here, are still plain ints;
   * nothing in this class groups them, so any link between them exists only in the code that reads
   * them.
   */
  public static final int selector_checkbox = 0x7f0802dc;

  public static final int selector_gift = 0x7f0802dd;

  public static final int selector_ignore_7days = 0x7f0802de;

  public static final int selector_lable_bg = 0x7f0802df;

  public static final int selector_lable_text = 0x7f0802e0;

  public static final int selector_login = 0x7f0802e1;

  public static final int selector_logout = 0x7f0802e2;

  public static final int selector_pickerview_btn = 0x7f0802e3;

  public static final int selector_selectall = 0x7f0802e4;

  /**
   * The shape_ entries run contiguously from 0x7f0802e5 to 0x7f08032c, one value per field with no
   * repeats, matching their alphabetical placement between selector_ and store_.
   */
  public static final int shape_badge = 0x7f0802e5;

  public static final int shape_bg_cursor = 0x7f0802e6;

  public static final int shape_bg_fans_rankings = 0x7f0802e7;

  public static final int shape_bg_fans_tool_bar = 0x7f0802e8;

  public static final int shape_bg_fans_top = 0x7f0802e9;

  public static final int shape_checkin_3_6 = 0x7f0802ea;

  public static final int shape_checkin_checked = 0x7f0802eb;

  public static final int shape_checkin_uncheck = 0x7f0802ec;

  public static final int shape_circle_rank = 0x7f0802ed;

  public static final int shape_circle_transparent = 0x7f0802ee;

  public static final int shape_comment_bg = 0x7f0802ef;

  public static final int shape_comment_dialog = 0x7f0802f0;

  public static final int shape_comment_totle = 0x7f0802f1;

  public static final int shape_corner_loading = 0x7f0802f2;

  public static final int shape_dash_divider = 0x7f0802f3;

  public static final int shape_dash_line = 0x7f0802f4;

  public static final int shape_dialog3_button = 0x7f0802f5;

  public static final int shape_discount = 0x7f0802f6;

  public static final int shape_discount_free = 0x7f0802f7;

  public static final int shape_discussion_avater = 0x7f0802f8;

  public static final int shape_edit_bg = 0x7f0802f9;

  public static final int shape_half_round_login = 0x7f0802fa;

  public static final int shape_half_round_tab = 0x7f0802fb;

  public static final int shape_half_round_white_bottom = 0x7f0802fc;

  public static final int shape_half_round_white_top = 0x7f0802fd;

  public static final int shape_half_round_white_top_26 = 0x7f0802fe;

  public static final int shape_indicator = 0x7f0802ff;

  public static final int shape_login_profile = 0x7f080300;

  public static final int shape_login_tips = 0x7f080301;

  public static final int shape_new_chapter = 0x7f080302;

  public static final int shape_payment_checked = 0x7f080303;

  public static final int shape_photo_defult = 0x7f080304;

  public static final int shape_photo_select = 0x7f080305;

  public static final int shape_point_red = 0x7f080306;

  public static final int shape_popup_bg = 0x7f080307;

  public static final int shape_purchase_bg = 0x7f080308;

  public static final int shape_purchase_bg_dark = 0x7f080309;

  public static final int shape_read_mode_checked = 0x7f08030a;

  public static final int shape_read_mode_normal = 0x7f08030b;

  /**
   * Names carrying numbers, such as shape_round_8 or shape_round_white_12, use those digits only
   * as part of the identifier; the int value of the field has no arithmetic relation to them.
   */
  public static final int shape_round_8 = 0x7f08030c;

  public static final int shape_round_black_3 = 0x7f08030d;

  public static final int shape_round_black_8 = 0x7f08030e;

  public static final int shape_round_black_op6_8 = 0x7f08030f;

  public static final int shape_round_e5 = 0x7f080310;

  public static final int shape_round_f4_6 = 0x7f080311;

  public static final int shape_round_f6_18 = 0x7f080312;

  public static final int shape_round_gray = 0x7f080313;

  public static final int shape_round_gray_12 = 0x7f080314;

  public static final int shape_round_pink_6 = 0x7f080315;

  public static final int shape_round_pink_op10_15 = 0x7f080316;

  public static final int shape_round_pink_op6_8 = 0x7f080317;

  public static final int shape_round_primary_6 = 0x7f080318;

  public static final int shape_round_rad_21 = 0x7f080319;

  public static final int shape_round_rad_23 = 0x7f08031a;

  public static final int shape_round_white_12 = 0x7f08031b;

  public static final int shape_round_white_16 = 0x7f08031c;

  public static final int shape_round_white_detail = 0x7f08031d;

  public static final int shape_round_white_op6_32 = 0x7f08031e;

  public static final int shape_seekbar = 0x7f08031f;

  public static final int shape_seekbar2 = 0x7f080320;

  public static final int shape_setting_bg = 0x7f080321;

  public static final int shape_shadow_bottom = 0x7f080322;

  public static final int shape_storeitem_checked = 0x7f080323;

  public static final int shape_storeitem_checked_dark = 0x7f080324;

  public static final int shape_storeitem_uncheck = 0x7f080325;

  public static final int shape_storeitem_uncheck_dark = 0x7f080326;

  public static final int shape_tab_indicator = 0x7f080327;

  public static final int shape_task_done = 0x7f080328;

  public static final int shape_task_in_progress = 0x7f080329;

  public static final int shape_timer = 0x7f08032a;

  public static final int shape_topup_checked = 0x7f08032b;

  public static final int shape_view_all_comment = 0x7f08032c;

  public static final int store_head_vip_money = 0x7f08032d;

  public static final int stroke_gray_round_6 = 0x7f08032e;

  public static final int stroke_red_round_6 = 0x7f08032f;

  public static final int subscript_month = 0x7f080330;

  /**
   * Each normal and select pair among the tab_ entries gets consecutive IDs, for example
   * 0x7f080331 and 0x7f080332 here and on the next field, yet they remain two independent
   * resources.
   */
  public static final int tab_discover_normal = 0x7f080331;

  public static final int tab_discover_select = 0x7f080332;

  public static final int tab_library_normal = 0x7f080333;

  public static final int tab_library_select = 0x7f080334;

  public static final int tab_profile_normal = 0x7f080335;

  public static final int tab_profile_select = 0x7f080336;

  public static final int tab_welfare_normal = 0x7f080337;

  public static final int tab_welfare_select = 0x7f080338;

  /**
   * The values step from 0x7f080338 to 0x7f080393 between the last tab_ field and this one,
   * keeping the ascending order that holds across the whole class.
   */
  public static final int unlock_back_light = 0x7f080393;

  public static final int unlock_back_night = 0x7f080394;

  public static final int unlock_top = 0x7f080395;

  public static final int utils_toast_bg = 0x7f080396;

  /**
   * The vc_ block starting here is the largest run in the file, rising one by one from 0x7f080397
   * through 0x7f080441 with no gaps inside it.
   */
  public static final int vc_50p_off = 0x7f080397;

  public static final int vc_ad_free = 0x7f080398;

  public static final int vc_ad_unlock = 0x7f080399;

  public static final int vc_add = 0x7f08039a;

  public static final int vc_add_pic = 0x7f08039b;

  public static final int vc_added = 0x7f08039c;

  public static final int vc_alarm = 0x7f08039d;

  public static final int vc_alert = 0x7f08039e;

  public static final int vc_avatar_default = 0x7f08039f;

  public static final int vc_back = 0x7f0803a0;

  public static final int vc_back_white = 0x7f0803a1;

  public static final int vc_book = 0x7f0803a2;

  public static final int vc_book_tag = 0x7f0803a3;

  public static final int vc_bronze = 0x7f0803a4;

  public static final int vc_check_in_success = 0x7f0803a5;

  public static final int vc_checked = 0x7f0803a6;

  public static final int vc_checked_round = 0x7f0803a7;

  public static final int vc_checked_selectall = 0x7f0803a8;

  public static final int vc_checkin_ok = 0x7f0803a9;

  public static final int vc_circle = 0x7f0803aa;

  public static final int vc_coin = 0x7f0803ab;

  public static final int vc_collapse = 0x7f0803ac;

  public static final int vc_comment2 = 0x7f0803ad;

  public static final int vc_cross = 0x7f0803ae;

  public static final int vc_delete_image = 0x7f0803af;

  public static final int vc_detail_author = 0x7f0803b0;

  public static final int vc_dialog_close = 0x7f0803b1;

  /**
   * This field and vc_dialog_close_ccc are distinct from vc_dialog_close (0x7f0803b1), holding
   * 0x7f0803b2 and 0x7f0803b3; the suffixes are part of the names only, not parameters.
   */
  public static final int vc_dialog_close_c58865 = 0x7f0803b2;

  public static final int vc_dialog_close_ccc = 0x7f0803b3;

  public static final int vc_discover = 0x7f0803b4;

  public static final int vc_end_add = 0x7f0803b5;

  public static final int vc_end_read = 0x7f0803b6;

  public static final int vc_expand = 0x7f0803b7;

  public static final int vc_eye = 0x7f0803b8;

  public static final int vc_eyes_open = 0x7f0803b9;

  public static final int vc_fb = 0x7f0803ba;

  public static final int vc_fire = 0x7f0803bb;

  public static final int vc_flag = 0x7f0803bc;

  public static final int vc_gift = 0x7f0803bd;

  public static final int vc_gift2 = 0x7f0803be;

  public static final int vc_gift_close = 0x7f0803bf;

  public static final int vc_gift_rank_holder = 0x7f0803c0;

  public static final int vc_gold = 0x7f0803c1;

  public static final int vc_google = 0x7f0803c2;

  public static final int vc_history = 0x7f0803c3;

  public static final int vc_hook = 0x7f0803c4;

  public static final int vc_hook2 = 0x7f0803c5;

  public static final int vc_hook2_new = 0x7f0803c6;

  public static final int vc_hook3 = 0x7f0803c7;

  public static final int vc_hook_small = 0x7f0803c8;

  public static final int vc_item_premium_subscript = 0x7f0803c9;

  public static final int vc_lereader_premium = 0x7f0803ca;

  public static final int vc_library = 0x7f0803cb;

  public static final int vc_library_ad = 0x7f0803cc;

  public static final int vc_library_add = 0x7f0803cd;

  public static final int vc_limit_time = 0x7f0803ce;

  public static final int vc_line_left = 0x7f0803cf;

  public static final int vc_line_right = 0x7f0803d0;

  public static final int vc_list_vip_lock = 0x7f0803d1;

  public static final int vc_list_vip_unlock = 0x7f0803d2;

  public static final int vc_loading = 0x7f0803d3;

  public static final int vc_lock = 0x7f0803d4;

  public static final int vc_login_fb = 0x7f0803d5;

  public static final int vc_login_google = 0x7f0803d6;

  public static final int vc_login_line = 0x7f0803d7;

  public static final int vc_login_logo = 0x7f0803d8;

  public static final int vc_login_user = 0x7f0803d9;

  public static final int vc_menu = 0x7f0803da;

  public static final int vc_monthly_premium = 0x7f0803db;

  public static final int vc_more = 0x7f0803dc;

  public static final int vc_more_text = 0x7f0803dd;

  public static final int vc_network_error = 0x7f0803de;

  public static final int vc_night_mode = 0x7f0803df;

  public static final int vc_nightmode = 0x7f0803e0;

  public static final int vc_no_content_icon = 0x7f0803e1;

  public static final int vc_paywall_ad = 0x7f0803e2;

  public static final int vc_play = 0x7f0803e3;

  public static final int vc_premium_benift1 = 0x7f0803e4;

  public static final int vc_premium_benift2 = 0x7f0803e5;

  public static final int vc_premium_bg = 0x7f0803e6;

  public static final int vc_premium_drawable_left = 0x7f0803e7;

  public static final int vc_premium_gift = 0x7f0803e8;

  public static final int vc_premium_go = 0x7f0803e9;

  public static final int vc_premium_go_sub = 0x7f0803ea;

  public static final int vc_premium_gold = 0x7f0803eb;

  public static final int vc_premium_stroke = 0x7f0803ec;

  public static final int vc_premium_subscript = 0x7f0803ed;

  public static final int vc_premium_vip_bg = 0x7f0803ee;

  public static final int vc_present = 0x7f0803ef;

  public static final int vc_pri_left = 0x7f0803f0;

  public static final int vc_pri_right = 0x7f0803f1;

  public static final int vc_profile = 0x7f0803f2;

  public static final int vc_profile_become = 0x7f0803f3;

  public static final int vc_profile_edit_userinfo = 0x7f0803f4;

  public static final int vc_profile_feedback = 0x7f0803f5;

  public static final int vc_profile_history = 0x7f0803f6;

  public static final int vc_profile_language = 0x7f0803f7;

  public static final int vc_profile_right_arrow = 0x7f0803f8;

  public static final int vc_profile_setting = 0x7f0803f9;

  public static final int vc_profile_vip = 0x7f0803fa;

  public static final int vc_profile_writer_right = 0x7f0803fb;

  public static final int vc_quarterly_premium = 0x7f0803fc;

  /**
   * The doubled underscore in this name is part of the identifier as it stands, so a reader must
   * spell it exactly or compilation fails with an unresolved symbol.
   */
  public static final int vc_read__report = 0x7f0803fd;

  public static final int vc_read_guide_bottom_arrow = 0x7f0803fe;

  public static final int vc_read_guide_finger_click = 0x7f0803ff;

  public static final int vc_read_guide_mode_arrow = 0x7f080400;

  public static final int vc_read_guide_mode_bulk = 0x7f080401;

  public static final int vc_read_guide_mode_more = 0x7f080402;

  public static final int vc_read_guide_setting = 0x7f080403;

  public static final int vc_read_guide_swipe_down = 0x7f080404;

  public static final int vc_read_guide_swipe_left = 0x7f080405;

  public static final int vc_read_guide_swipe_right = 0x7f080406;

  public static final int vc_read_guide_swipe_up = 0x7f080407;

  public static final int vc_read_menu = 0x7f080408;

  public static final int vc_read_next = 0x7f080409;

  public static final int vc_read_previous = 0x7f08040a;

  public static final int vc_read_setting = 0x7f08040b;

  public static final int vc_read_share = 0x7f08040c;

  public static final int vc_read_unlock = 0x7f08040d;

  /**
   * The four vc_readcover_ fields run from 0x7f08040e to 0x7f080411 in name order; code that
   * indexes them by adding an offset to the first would rely on that adjacency, which only the
   * values shown here guarantee.
   */
  public static final int vc_readcover_lb = 0x7f08040e;

  public static final int vc_readcover_lt = 0x7f08040f;

  public static final int vc_readcover_rb = 0x7f080410;

  public static final int vc_readcover_rt = 0x7f080411;

  public static final int vc_reward = 0x7f080412;

  public static final int vc_right_arrow = 0x7f080413;

  public static final int vc_right_arrow2 = 0x7f080414;

  public static final int vc_right_arrow_thin = 0x7f080415;

  public static final int vc_search = 0x7f080416;

  public static final int vc_search2 = 0x7f080417;

  public static final int vc_search_clear = 0x7f080418;

  public static final int vc_search_delete = 0x7f080419;

  public static final int vc_setting_arrow_left = 0x7f08041a;

  public static final int vc_setting_arrow_right = 0x7f08041b;

  public static final int vc_share = 0x7f08041c;

  public static final int vc_silver = 0x7f08041d;

  public static final int vc_sort = 0x7f08041e;

  public static final int vc_star = 0x7f08041f;

  public static final int vc_store_hot = 0x7f080420;

  public static final int vc_subs_diamond = 0x7f080421;

  public static final int vc_success_left = 0x7f080422;

  public static final int vc_success_right = 0x7f080423;

  public static final int vc_switch = 0x7f080424;

  public static final int vc_task_done_light = 0x7f080425;

  public static final int vc_task_done_light_one = 0x7f080426;

  public static final int vc_task_done_night = 0x7f080427;

  public static final int vc_task_in_progress_light = 0x7f080428;

  public static final int vc_topup_coin = 0x7f080429;

  public static final int vc_topup_gift = 0x7f08042a;

  public static final int vc_topup_history = 0x7f08042b;

  public static final int vc_topup_purchase = 0x7f08042c;

  public static final int vc_topup_voucher = 0x7f08042d;

  public static final int vc_trash_can = 0x7f08042e;

  public static final int vc_triangle_down = 0x7f08042f;

  public static final int vc_uncheck = 0x7f080430;

  public static final int vc_uncheck_round = 0x7f080431;

  public static final int vc_union = 0x7f080432;

  public static final int vc_unlock = 0x7f080433;

  public static final int vc_vip_date_bg = 0x7f080434;

  public static final int vc_vip_plan_arrow = 0x7f080435;

  public static final int vc_vip_success_close = 0x7f080436;

  public static final int vc_vip_unlock = 0x7f080437;

  public static final int vc_vouchers = 0x7f080438;

  public static final int vc_wallpay_checked = 0x7f080439;

  public static final int vc_wallpay_checked_first = 0x7f08043a;

  public static final int vc_warning = 0x7f08043b;

  public static final int vc_watch_ads = 0x7f08043c;

  public static final int vc_weekly_premium = 0x7f08043d;

  public static final int vc_welfare = 0x7f08043e;

  public static final int vc_welfare2 = 0x7f08043f;

  public static final int vc_welfare_reward = 0x7f080440;

  public static final int vc_welfare_signin = 0x7f080441;

  /**
   * Last and highest value in the class, 0x7f080442, which in decimal is 2130706432 plus 524288
   * plus 1090, that is 2131231810; every other field holds a smaller number.
   */
  public static final int vector_go_top = 0x7f080442;

  /**
   * Private and empty, so the class can never be instantiated; as the only constructor it also
   * keeps the compiler from adding a public default one.
   */
  private R$drawable() {
  }
}
