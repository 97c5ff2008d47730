/*
 * Names the analytics events the app reports and sends them to Firebase Analytics. Callers pass
 * one of the string constants (or any other name) to a trackEvent overload, which gets the
 * FirebaseAnalytics instance for the process-wide Application from Utils.getApp() and logs the
 * event. The overloads differ only in how parameters are attached: none, a Bundle passed through
 * unchanged, or a map whose values are all turned into strings. No state is kept here beyond the
 * constants, so calls need no order, but each one depends on Utils being able to supply an
 * Application.
 */
package com.melmelor.lereader.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Only the string values reach analytics; renaming a constant leaves the logged event unchanged,
 * while editing a value starts a new event name and splits its history from the old one.
 */
public class TrackEventUtil {
    /**
     * Logged with the same trackEvent overloads as every click event, even though its name does
     * not start with click.
     */
    public static final String DISPLAY_DONE = "display_done";
    /**
     * Login screen choices: Facebook, Google or skipping login, each logged as its own event.
     */
    public static final String CLICK_LOGINFB = "click_login_fb";

    public static final String CLICK_LOGINGOOGLE = "click_login_google";

    public static final String CLICK_LOGINSKIP = "click_login_skip";

    public static final String CLICK_MENU1 = "click_menu1";

    /**
     * Two banner slots get separate events so their clicks can be compared; MALL_BANNER has no
     * click prefix in its value.
     */
    public static final String CLICK_BANNER1 = "click_banner1";
    public static final String CLICK_BANNER2 = "click_banner2";
    public static final String MALL_BANNER = "mall_banner";

    /**
     * Numbered variants such as chapter1/chapter2 or recommend1..3 are distinct event names, so
     * adding a slot means adding a constant rather than a parameter.
     */
    public static final String CLICK_CHAPTER1 = "click_chapter1";

    public static final String CLICK_CHAPTER2 = "click_chapter2";

    public static final String CLICK_RECOMMEND1 = "click_recommend1";

    public static final String CLICK_RECOMMEND2 = "click_recommend2";

    public static final String CLICK_RECOMMEND3 = "click_recommend3";

    public static final String CLICK_RECOMMENDMORE = "click_recommend_more";

    public static final String CLICK_SORT1 = "click_sort1";

    public static final String CLICK_SORT2 = "click_sort2";

    public static final String CLICK_SEARCH1 = "click_search1";

    public static final String CLICK_SEARCH2 = "click_search2";

    public static final String CLICK_READ1 = "click_read1";

    public static final String CLICK_READ2 = "click_read2";

    public static final String CLICK_OTHERBOOK = "click_other_book";

    public static final String CLICK_SHARE1 = "click_share1";

    public static final String CLICK_RECOMMENDADD = "click_recommend_add";

    public static final String CLICK_READADD = "click_read_add";

    public static final String CLICK_RECOMMENDREAD = "click_recommend_read";

    public static final String CLICK_ADDED = "click_added";

    public static final String CLICK_FEEDBACKSUBMIT = "click_feedback_submit";

    public static final String CLICK_FEEDBACKMY = "click_feedback_my";

    public static final String CLICK_READFONT = "click_read_font";

    public static final String CLICK_READCOLOR = "click_read_color";

    public static final String CLICK_READBRIGHTNESS = "click_read_brightness";

    public static final String CLICK_READMODE = "click_read_mode";

    public static final String CLICK_READTOPUP = "click_read_topup";

    public static final String CLICK_SIGNINDIALOG = "click_signin_dialog";

    public static final String CLICK_SIGNINOK = "click_signin_ok";

    /**
     * The center and my groups cover entry points on the user pages that lead to top-up, history,
     * feedback, vouchers, login and settings.
     */
    public static final String CLICK_CENTERTOPUP = "click_center_topup";
    public static final String CLICK_CENTERREWARDHISTORY = "click_center_rewardhistory";
    public static final String CLICK_CENTERTOPUPHISTORY = "click_center_topuphistory";
    public static final String CLICK_CENTERPURCHASEHISTORY = "click_center_purchasehistory";
    public static final String CLICK_CENTERFEEDBACK = "click_center_feedback";
    public static final String CLICK_MYDISCOUNT = "click_my_discount";
    public static final String CLICK_MYVOUCHERS = "click_my_vouchers";
    public static final String CLICK_MYFEEDBACK = "click_my_feedback";
    public static final String CLICK_MYHISTORY = "click_my_history";
    public static final String CLICK_MYTOPUP = "click_my_topup";
    public static final String CLICK_MYLOGIN = "click_my_login";
    public static final String CLICK_MYSETTING = "click_my_setting";
    public static final String CLICK_MYTOPUPCENTER = "click_my_topupcenter";
    /**
     * Gift events come in plain and 2 variants, logged as separate names.
     */
    public static final String CLICK_GIFTDIALOG = "click_gift_dialog";
    public static final String CLICK_GIFTDIALOG2 = "click_gift_dialog2";
    public static final String CLICK_GIFTSEND = "click_gift_send";
    public static final String CLICK_GIFTSEND2 = "click_gift_send2";
    public static final String CLICK_GIFTRANK = "click_gift_rank";
    public static final String CLICK_GIFTTOPUP = "click_gift_topup";
    public static final String CLICK_TOPUPTOPUP = "click_topup_topup";

    /**
     * These two values record the two possible answers in the reading dialog, add or not add, as
     * separate events.
     */
    public static final String CLICK_READDIALOGADD = "click_read_dialog_add";
    public static final String CLICK_READDIALOGNOTADD = "click_read_dialog_notadd";

    /**
     * Each settings toggle or action has its own event; CLICK_SETTING itself marks opening the
     * settings entry.
     */
    public static final String CLICK_SETTING = "click_setting";
    public static final String CLICK_SETTINGKEEPSCREEN = "click_setting_keep_screen";
    public static final String CLICK_SETTINGAUTOUNLOCK = "click_setting_autounlock";
    public static final String CLICK_SETTINGNIGHT = "click_setting_night";
    public static final String CLICK_SETTINGPRENEXT = "click_setting_prenext";
    public static final String CLICK_SETTINGINDEX = "click_setting_index";
    public static final String CLICK_SETTINGCLEAR = "click_setting_clear";
    public static final String CLICK_SETTINGUPDATE = "click_setting_update";
    public static final String CLICK_SETTINGSWITCHACCOUNT = "click_setting_switch_account";
    public static final String CLICK_SETTINGABOUTUS = "click_setting_about_us";

    public static final String CLICK_HISTORY = "click_history";
    public static final String CLICK_GUESS = "click_guess";

    // 阅读推荐弹窗
    public static final String SHOW_READ_RECOMMEND_POPUP = "show_read_recommend_popup";
    /**
     * Item and close clicks on the reading recommendation popup are logged under their own names
     * next to its show event.
     */
    public static final String READ_RECOMMEND_POPUP_CLICK_ITEM = "read_recommend_popup_click_item";
    public static final String READ_RECOMMEND_POPUP_CLICK_CLOSE = "read_recommend_popup_click_close";

    /**
     * The constant names end in a lower-case k, but callers must spell them exactly that way; the
     * logged values use editor_pick.
     */
    public static final String CLICK_EDITORPICk = "click_editor_pick";
    public static final String CLICK_EDITORPICkMORE = "click_editor_pick_more";
    /**
     * The show event and the two click events for the purchase prompt in the reader share the
     * read_purchase part in their values.
     */
    public static final String READ_PURCHASE_SHOW = "read_purchase_show";
    public static final String CLICK_READ_PURCHASE_MORE = "click_read_purchase_more";
    public static final String CLICK_READ_PURCHASE_CHARGE = "click_read_purchase_charge";

    // 打点
    public static final String CLICK_READ_CHECKIN = "click_read_checkIn";

    /**
     * Task center events: showing the page, check-in, list and button clicks, rule info, going to
     * read and claiming the reading reward.
     */
    public static final String SHOW_TASK_CENTER = "show_task_center";
    public static final String CLICK_TASK_CHECKIN = "click_task_checkin";
    public static final String CLICK_TASK_LIST = "click_task_list";
    public static final String CLICK_TASK_ACTION_BTN = "click_task_action_btn";
    public static final String CLICK_TASK_RULE_INFO = "click_task_rule_info";
    public static final String CLICK_TASK_CHECKIN_RULE_INFO = "click_task_checkin_rule_info";
    public static final String CLICK_TASK_GOTO_READ = "click_task_goto_read";
    public static final String CLICK_TASK_READ_RECEIVE_REWARD = "click_task_read_receive_reward";

    public static final String CLICK_BOOK_SHELL_ITEM = "click_book_shell_item";
    public static final String CLICK_ACTIVITY_LIST = "click_activity_list";
    public static final String CLICK_ACTIVITY = "click_activity";

    /**
     * In this group several constant names end in SHOW or FLOAT while their values end in _w or
     * _fl; the value is what analytics records.
     */
    public static final String CLICK_DISCOUNT_APP_SHOW = "click_discount_app_w";
    public static final String CLICK_DISCOUNT_APP_CONTINUE = "click_discount_app_continue";
    public static final String CLICK_DISCOUNT_DETAIL_FLOAT = "click_discount_detail_fl";
    public static final String CLICK_DISCOUNT_CHECKIN_FL = "click_discount_checkin_fl";
    public static final String CLICK_DISCOUNT_MY_RENEWAL = "click_discount_my_renewal";
    public static final String CLICK_DISCOUNT_CHAPTER_UNLOCK_SHOW = "click_discount_chapter_unlock_w";
    public static final String CLICK_DISCOUNT_CHAPTER_UNLOCK = "click_discount_chapter_unlock";
    public static final String CLICK_DISCOUNT_CHARGE_BANNER = "click_discount_charge_banner";

    /**
     * Logged when a payment tier is chosen; which tier it was can only be sent through one of the
     * overloads that take parameters.
     */
    public static final String CLICK_PAY_GEAR = "click_pay_gear";

    /**
     * 打点
     */
    public static void trackEvent(String eventName) {
        // The null Bundle logs the event with no parameters of its own.
        FirebaseAnalytics.getInstance(Utils.getApp()).logEvent(eventName, (Bundle) null);
    }

    /**
     * A null args map throws NullPointerException at entrySet(), and so does a null value inside
     * it, because toString() is called on every value.
     */
    public static void trackEvent(String eventName, HashMap<String, Object> args) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(Utils.getApp());
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entrySet : args.entrySet()) {
            // Every value is stored as text, so a map {"book_id" -> 42} arrives as the parameter
            // book_id with the string "42", not the number 42.
            bundle.putString(entrySet.getKey(), entrySet.getValue().toString());
        }
        firebaseAnalytics.logEvent(eventName, bundle);
    }
    /**
     * Passes the caller's Bundle through unchanged, so typed values such as ints or longs keep
     * their types, unlike the map overload.
     */
    public static void trackEvent(String eventName, Bundle bundle) {
        FirebaseAnalytics.getInstance(Utils.getApp()).logEvent(eventName, bundle);
    }
}
