/*
 * Builds analytics event records as string-keyed maps and submits each one for upload through
 * AmazonKinesisUtils. Every call creates a fresh map holding an "event_name", a "current_page"
 * value derived from a page class, sometimes a "target_page", and, when the caller supplies a
 * non-empty map, an "action_params" entry that nests it. Methods take one of three routes:
 * fixed-name events built with LogMessageBuilder.mapOf and handed to
 * PayloadHandler.putPageAndPush; parameterised events handed to ConfigHandler.putPageAndTrack and
 * then pushed through the object it returns; or maps filled by hand, with PageRouterHelper
 * resolving the page and AmazonKinesisUtils pushing the map directly. The navigate variants drop
 * the event without error when either page value is empty, while showPopup and the three-argument
 * clickSearch always send. Nothing besides the shared instance is kept between calls.
 */
package com.melmelor.lereader.util.tracker.aws;

import app.support.ConfigHandler;
import app.support.LogMessageBuilder;
import app.support.PayloadHandler;

import android.text.TextUtils;

import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.ui.activity.BridgeActivity;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.activity.SplashActivity;
import com.melmelor.lereader.ui.fragment.SearchFragment;
import com.melmelor.lereader.ui.fragment.WelfareFragment;
import com.melmelor.lereader.wiget.read.BookConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Callers reach it through getInstance() and pass the page class they are on, or rely on a page
 * class fixed inside the method. Apart from the static instance it has no fields, so each call
 * works only on the map it builds itself.
 */
public class TrackerServices {

    /**
     * Created eagerly when the class is initialised, so getInstance never returns null and always
     * returns this same object.
     */
    private final static TrackerServices services =  new TrackerServices();

    public static TrackerServices getInstance() {
        return services;
    }


    /**
     * Sends a "popup" event whose target_page is always the empty string. The two showPopup
     * overloads below resolve a real target class instead.
     */
    public void SecondaryConfirmationPopup(Class fclass){

        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","popup");
        record.put("current_page",PageRouterHelper.getInstance().getPageValue(fclass));
        record.put("target_page","");
        AmazonKinesisUtils.getInstance().saveAndPushRecorder(record);
    }

    /**
     * The caller chooses the event name here, and the whole build-and-push runs inside the try
     * block. Any exception, including a NullPointerException from a null adMsg, is caught and only
     * printed, so the caller never sees a failure and the event is lost.
     */
    public void adTrack(Class mClass,Map<String,Object> adMsg,String event){
        try {
            Map<String,Object> record=new HashMap<>();
            // An empty map leaves out the "action_params" key entirely rather than sending an
            // empty object. Every method below that tests isEmpty follows the same rule.
            if (!adMsg.isEmpty()){
                record.put("action_params",adMsg);
            }
            record.put("event_name",event);
            record.put("current_page",PageRouterHelper.getInstance().getPageValue(mClass));
            AmazonKinesisUtils.getInstance().saveAndPushRecorder(record);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The page is always SplashActivity whatever the caller is. The same map instance is passed in
     * both map positions of putPageAndPush, so the page is written into the record that gets
     * pushed.
     */
    public void appOpen(){

        Map<String,Object> openRecord = LogMessageBuilder.mapOf("event_name","app_open");

        PayloadHandler.putPageAndPush(SplashActivity.class,openRecord,"current_page",openRecord);
    }

    /**
     * Sends the same "click_submit" name as the two clickSubmit methods, so those events can be
     * told apart only by their page and parameters.
     */
    public void blockUserComment(Class mClass,Map<String ,Object> actionMap){
        Map<String,Object> objectMap = new HashMap<>();
        // A null actionMap throws a NullPointerException here before anything is sent. This method
        // has no try block, unlike adTrack, and neither do the other map-taking methods.
        if (!actionMap.isEmpty()){
            objectMap.put("action_params",actionMap);
        }
        // The chained saveAndPushRecorder receives the same objectMap that was handed to
        // putPageAndTrack, so building and pushing happen on one map in a single expression.
        ConfigHandler.putPageAndTrack(objectMap,"event_name","click_submit",
                mClass,"current_page").saveAndPushRecorder(objectMap);
    }

    /**
     * Fixed-name form: only the event name and page are supplied here, and this method adds no
     * action_params. The overload click(Class, Map) further down is the one that carries
     * parameters.
     */
    public void click(Class fclass){
        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","click");

        PayloadHandler.putPageAndPush(fclass,record,"current_page",record);
    }

    public void clickAddShelf(Class mClass,Map<String ,Object> actionMap){

        Map<String,Object> objectMap = new HashMap<>();

        if (!actionMap.isEmpty()){
            objectMap.put("action_params",actionMap);
        }

        ConfigHandler.putPageAndTrack(objectMap,"event_name","click_add_shelf",
                mClass,"current_page").saveAndPushRecorder(objectMap);
    }

    /**
     * Before the caller's parameters are nested, they are enriched with the cached user's type and
     * gesture and with the current page-mode string.
     */
    public void createOrder(Class mClass,Map<String ,Object> actionMap){

        Map<String,Object> objectMap = new HashMap<>();

        // The enrichment happens only inside this branch, so an empty actionMap sends neither
        // action_params nor any user fields.
        if (!actionMap.isEmpty()){
            // The entries are written into the caller's own map, so the caller sees them
            // afterwards. For example, {"book_id": 5} with a cached user becomes book_id plus
            // user_type, user_gesture and page_mode. With no cached user, only book_id is nested.
            User user = User.getDiskCache();
            if (user != null){
                actionMap.put("user_type",user.getUserType());
                actionMap.put("user_gesture",user.getUserGesture());
                // Uses the no-argument getPageModeStr, which describes the current setting.
                // clickMode passes an explicit mode instead.
                actionMap.put("page_mode",BookConfig.getInstance().getPageModeStr());
            }
            objectMap.put("action_params",actionMap);
        }

        ConfigHandler.putPageAndTrack(objectMap,"event_name","create_order",
                mClass,"current_page").saveAndPushRecorder(objectMap);
    }

    public void clickAutoUnlock(Class fclass){
        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","click_auto_unlock");
        PayloadHandler.putPageAndPush(fclass,record,"current_page",record);
    }

    public void clickBackground(Class fclass){
        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","click_background");

        PayloadHandler.putPageAndPush(fclass,record,"current_page",record);
    }
    public void clickBrightness(Class fclass){

        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","click_brightness");
        PayloadHandler.putPageAndPush(fclass,record,"current_page",record);
    }
    public void clickBulkUnlockBtn(Class requestClass,Map<String,Object> adMsg){
        Map<String,Object> objectMap=new HashMap<>();
        if (!adMsg.isEmpty()){
            objectMap.put("action_params",adMsg);
        }
        ConfigHandler.putPageAndTrack(objectMap,"event_name","click_bulk_unlock_btn",
                requestClass,"current_page").saveAndPushRecorder(objectMap);
    }
    public void clickCancel(Class fclass){
        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","click_cancel");
        PayloadHandler.putPageAndPush(fclass,record,"current_page",record);
    }

    public void clickClaim(Class fclass){

        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","click_claim");
        PayloadHandler.putPageAndPush(fclass,record,"current_page",record);
    }

    public void clickClie(Class mClass, Map<String, Object> actionMap) {

        Map<String, Object> objectMap = new HashMap<>();

        if (!actionMap.isEmpty()) {
            objectMap.put("action_params", actionMap);
        }

        ConfigHandler.putPageAndTrack(objectMap, "event_name", "click_clie",
                mClass, "current_page").saveAndPushRecorder(objectMap);
    }

    public void clickConfirm(Class fclass){

        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","click_confirm");
        PayloadHandler.putPageAndPush(fclass,record,"current_page",record);
    }

    public void clickDaynight(Class fclass){

        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","click_daynight");
        PayloadHandler.putPageAndPush(fclass,record,"current_page",record);
    }

    public void clickEdit(Class fclass){

        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","click_edit");
        PayloadHandler.putPageAndPush(fclass,record,"current_page",record);
    }

    public void clickEditClear(Class fclass){

        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","click_edit_clear");
        PayloadHandler.putPageAndPush(fclass,record,"current_page",record);
    }

    public void clickEditDone(Class fclass){

        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","click_edit_done");
        PayloadHandler.putPageAndPush(fclass,record,"current_page",record);
    }

    public void clickEditSelect(Class fclass){

        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","click_edit_select");
        PayloadHandler.putPageAndPush(fclass,record,"current_page",record);
    }

    public void clickEditSelectAll(Class fclass){

        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","click_edit_select_all");
        PayloadHandler.putPageAndPush(fclass,record,"current_page",record);
    }

    public void clickExpand(Class fclass){

        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","click_expand");
        PayloadHandler.putPageAndPush(fclass,record,"current_page",record);
    }
    /**
     * The action map always holds book_id, so singleEvent always nests it under action_params. The
     * event is sent as "click_more_tags" on the given page.
     */
    public void clickMoreTags(Class mClass, int bookId, int infoId) {
        Map<String, Object> actionMap = new HashMap<>();
        actionMap.put("book_id", bookId);
        singleEvent(mClass, "click_more_tags", actionMap);
    }
    public void clickFont(Class fclass){

        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","click_font");
        PayloadHandler.putPageAndPush(fclass,record,"current_page",record);
    }

    public void clickHomePop(Class mClass,Map<String ,Object> actionMap) {
        Map<String,Object> objectMap = new HashMap<>();

        if (!actionMap.isEmpty()){
            objectMap.put("action_params",actionMap);
        }

        ConfigHandler.putPageAndTrack(objectMap,"event_name","click_home_pop-up-activity",
                mClass,"current_page").saveAndPushRecorder(objectMap);
    }

    public void clickLogin(Class fclass){
        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","click_login");
        PayloadHandler.putPageAndPush(fclass,record,"current_page",record);
    }

    /**
     * Builds the whole record by hand rather than through ConfigHandler: action_params always
     * exists and holds only page_mode, and current_page comes straight from PageRouterHelper.
     */
    public void clickMode(Class mClass, int mode) {
        Map<String, Object> objectMap = new HashMap<>();
        Map<String, Object> actionM = new HashMap<>();
        // Converts the passed mode, not the current setting, so the logged value reflects whatever
        // mode the caller passes in.
        actionM.put("page_mode", BookConfig.getInstance().getPageModeStr(mode));
        objectMap.put("action_params", actionM);
        objectMap.put("event_name", "click_mode");
        objectMap.put("current_page", PageRouterHelper.getInstance().getPageValue(mClass));
        AmazonKinesisUtils.getInstance().saveAndPushRecorder(objectMap);
    }


    public void clickPurchase(Class mClass,Map<String ,Object> actionMap) {
        Map<String,Object> objectMap = new HashMap<>();

        if (!actionMap.isEmpty()){
            objectMap.put("action_params",actionMap);
        }

        ConfigHandler.putPageAndTrack(objectMap,"event_name","click_purchase",
                mClass,"current_page").saveAndPushRecorder(objectMap);
    }

    public void clickReward(Class mClass, Map<String, Object> actionMap) {

        Map<String, Object> objectMap = new HashMap<>();

        if (!actionMap.isEmpty()) {
            objectMap.put("action_params", actionMap);
        }

        ConfigHandler.putPageAndTrack(objectMap, "event_name", "click_reward",
                mClass, "current_page").saveAndPushRecorder(objectMap);
    }

    /**
     * The page is always SearchFragment, and action_params is always present with book_id and
     * keyword.
     */
    public void clickDetailResult(boolean isPageResumed, int bookId, String keyword) {
        // Nothing is sent while the page is not resumed, so taps recorded during a pause or before
        // resume are dropped. A null keyword is still stored, since HashMap accepts null values.
        if (!isPageResumed) return;
        Map<String, Object> actionMap = new HashMap<>();
        actionMap.put("book_id", bookId);
        actionMap.put("keyword", keyword);
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("action_params", actionMap);
        ConfigHandler.putPageAndTrack(objectMap, "event_name", "click_detail_result",
                SearchFragment.class, "current_page").saveAndPushRecorder(objectMap);
    }

    public void clickSearch(Class fclass) {
        Map<String, Object> record = LogMessageBuilder.mapOf("event_name", "click_search");
        PayloadHandler.putPageAndPush(fclass, record, "current_page", record);
    }
    public void clickSelect(Class fclass,Map<String ,Object> actionMap) {
        Map<String,Object> objectMap = new HashMap<>();

        if (!actionMap.isEmpty()){
            objectMap.put("action_params",actionMap);
        }

        ConfigHandler.putPageAndTrack(objectMap,"event_name","click_select",
                fclass,"current_page").saveAndPushRecorder(objectMap);
    }


    public void clickShare(Class fclass,Map<String ,Object> actionMap) {
        Map<String,Object> objectMap = new HashMap<>();

        if (!actionMap.isEmpty()){
            objectMap.put("action_params",actionMap);
        }

        ConfigHandler.putPageAndTrack(objectMap,"event_name","click_share",
                fclass,"current_page").saveAndPushRecorder(objectMap);
    }
    public void clickSignin(Class fclass) {

        Map<String, Object> record = LogMessageBuilder.mapOf("event_name", "click_signin");
        PayloadHandler.putPageAndPush(fclass, record, "current_page", record);
    }
    public void clickSort(Class fclass,Map<String ,Object> actionMap) {

        Map<String,Object> objectMap = new HashMap<>();

        if (!actionMap.isEmpty()){
            objectMap.put("action_params",actionMap);
        }

        ConfigHandler.putPageAndTrack(objectMap,"event_name","click_sort",
                fclass,"current_page").saveAndPushRecorder(objectMap);
    }
    public void clickSubBanner(Class fclass,Map<String ,Object> actionMap) {

        Map<String,Object> objectMap = new HashMap<>();

        if (!actionMap.isEmpty()){
            objectMap.put("action_params",actionMap);
        }

        ConfigHandler.putPageAndTrack(objectMap,"event_name","click_report_submit",
                fclass,"current_page").saveAndPushRecorder(objectMap);
    }
    public void clickSubmit(Class fclass) {

        Map<String, Object> record = LogMessageBuilder.mapOf("event_name", "click_submit");
        PayloadHandler.putPageAndPush(fclass, record, "current_page", record);
    }
    public void clickUpgrade(Class fclass) {

        Map<String, Object> record = LogMessageBuilder.mapOf("event_name", "click_upgrade");
        PayloadHandler.putPageAndPush(fclass, record, "current_page", record);
    }

    public void clickUpload(Class fclass){

        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","click_upload");
        PayloadHandler.putPageAndPush(fclass,record,"current_page",record);
    }

    public void clickVip(Class mClass,Map<String ,Object> actionMap) {
        Map<String,Object> objectMap = new HashMap<>();

        if (!actionMap.isEmpty()){
            objectMap.put("action_params",actionMap);
        }

        ConfigHandler.putPageAndTrack(objectMap,"event_name","click_vip_banner",
                mClass,"current_page").saveAndPushRecorder(objectMap);
    }

    //点击切换章节
    public void clickchangeChapter(Class fclass){
        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","click_change_chapter");
        PayloadHandler.putPageAndPush(fclass,record,"current_page",record);
    }

    /**
     * Takes no page argument; the event is always attributed to WelfareFragment.
     */
    public void displayWeekReadFreely(Map<String, Object> actionMap) {
        Map<String, Object> objectMap = new HashMap<>();

        if (!actionMap.isEmpty()) {
            objectMap.put("action_params", actionMap);
        }

        ConfigHandler.putPageAndTrack(objectMap, "event_name",
                "display_week_read_freely", WelfareFragment.class, "current_page").saveAndPushRecorder(objectMap);
    }

    /**
     * This group of seven-day events, like the web ad events after it, always uses WelfareFragment
     * as the page and sends no parameters.
     */
    public void sevenDayUnlockAbandon() {

        Map<String, Object> record = LogMessageBuilder.mapOf("event_name", "7day_unlock_abandon");
        PayloadHandler.putPageAndPush(WelfareFragment.class, record, "current_page", record);
    }

    public void sevenDayUnlockClaim() {

        Map<String, Object> record = LogMessageBuilder.mapOf("event_name", "7day_unlock_claim");
        PayloadHandler.putPageAndPush(WelfareFragment.class, record, "current_page", record);
    }

    public void sevenDayUnlockReclaim() {

        Map<String, Object> record = LogMessageBuilder.mapOf("event_name", "7day_unlock_reclaim");
        PayloadHandler.putPageAndPush(WelfareFragment.class, record, "current_page", record);
    }

    public void sevenDayUnlockReclaimRequest() {

        Map<String, Object> record = LogMessageBuilder.mapOf("event_name", "7day_unlock_reclaim_request");
        PayloadHandler.putPageAndPush(WelfareFragment.class, record, "current_page", record);
    }

    public void sevenDayUnlockShow() {

        Map<String, Object> record = LogMessageBuilder.mapOf("event_name", "7day_unlock_show");
        PayloadHandler.putPageAndPush(WelfareFragment.class, record, "current_page", record);
    }

    public void webAdAlertClose(){
        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","web_ad_alert_close");
        PayloadHandler.putPageAndPush(WelfareFragment.class,record,"current_page",record);
    }
    public void webAdAlertComplete(){
        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","web_ad_alert_complete");
        PayloadHandler.putPageAndPush(WelfareFragment.class,record,"current_page",record);
    }
    public void webAdAlertSHOW(){
        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","web_ad_alert_show");
        PayloadHandler.putPageAndPush(WelfareFragment.class,record,"current_page",record);
    }
    public void webAdAlertTryAgain(){
        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","web_ad_alert_tryAgain");
        PayloadHandler.putPageAndPush(WelfareFragment.class,record,"current_page",record);
    }
    public void webAdClick(){
        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","web_ad_click");
        PayloadHandler.putPageAndPush(WelfareFragment.class,record,"current_page",record);
    }
    public void webAdShow(){
        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","web_ad_show");
        PayloadHandler.putPageAndPush(WelfareFragment.class,record,"current_page",record);
    }

    /**
     * Unlike the other methods, the caller supplies the page strings directly. The event name and
     * target page are stored without any emptiness check, so a null targetPage is sent as a null
     * value.
     */
    public void webLog(String evetName, String targetPage, String currentPage, Map<String,Object> actionParams) {
        Map<String, Object> objectMap = new HashMap<>();

        if (!actionParams.isEmpty()) {
            objectMap.put("action_params", actionParams);
        }

        objectMap.put("event_name", evetName);
        // Falls back when currentPage is null or empty, which is what TextUtils.isEmpty tests. For
        // example, "" becomes BridgeActivity's page value, while "book_detail" is kept as it is.
        objectMap.put("current_page", TextUtils.isEmpty(currentPage) ? PageRouterHelper.getInstance().getPageValue(BridgeActivity.class) : currentPage);
        objectMap.put("target_page", targetPage);

        AmazonKinesisUtils.getInstance().saveAndPushRecorder(objectMap);
    }


    /**
     * Generic parameterised form that the fixed-name map methods repeat with a hard-coded name.
     * clickMoreTags delegates here.
     */
    public void singleEvent(Class mClass,String event_name,Map<String,Object> actionMap){
        Map<String,Object> record = new HashMap<>();

        if (!actionMap.isEmpty()){
            record.put("action_params",actionMap);
        }

        ConfigHandler.putPageAndTrack(record, "event_name",event_name,
                mClass,"current_page").saveAndPushRecorder(record);
    }

    public void display(Class fclass) {

        Map<String, Object> record = LogMessageBuilder.mapOf("event_name", "display");
        PayloadHandler.putPageAndPush(fclass, record, "current_page", record);

    }

    public void displayPaywall(Class mClass, Map<String, Object> actionMap) {

        Map<String, Object> objectMap = new HashMap<>();

        if (!actionMap.isEmpty()) {
            objectMap.put("action_params", actionMap);
        }

        ConfigHandler.putPageAndTrack(objectMap, "event_name", "display_paywall",
                mClass, "current_page").saveAndPushRecorder(objectMap);
    }

    public void displaySubBanner(Class fclass) {

        Map<String, Object> record = LogMessageBuilder.mapOf("event_name", "display_sub_banner");
        PayloadHandler.putPageAndPush(fclass, record, "current_page", record);

    }

    public void displayVip(Class mClass,Map<String ,Object> actionMap) {
        Map<String,Object> objectMap = new HashMap<>();

        if (!actionMap.isEmpty()){
            objectMap.put("action_params",actionMap);
        }

        ConfigHandler.putPageAndTrack(objectMap,"event_name","display_vip_banner",
                mClass,"current_page").saveAndPushRecorder(objectMap);
    }

    /**
     * Always attributed to ReadActivity, whichever screen shows the paywall.
     */
    public void popupPaywall() {
        Map<String, Object> record = LogMessageBuilder.mapOf("event_name", "popup_paywall");
        PayloadHandler.putPageAndPush(ReadActivity.class, record, "current_page", record);
    }

    public void subscribeSuccess(Class fclass, Map<String ,Object> actionMap) {
        Map<String,Object> objectMap = new HashMap<>();

        if (!actionMap.isEmpty()){
            objectMap.put("action_params",actionMap);
        }

        ConfigHandler.putPageAndTrack(objectMap,"event_name","subscribe_success",fclass,"current_page").saveAndPushRecorder(objectMap);
    }

    /**
     * Sends "popup_unlock_chapter", always on ReadActivity; the method name differs from the event
     * name.
     */
    public void unlockChapterDisplay() {
        Map<String, Object> record = LogMessageBuilder.mapOf("event_name", "popup_unlock_chapter");
        PayloadHandler.putPageAndPush(ReadActivity.class, record, "current_page", record);
    }

    /**
     * action_params is always present and holds only splash_id. The page comes straight from
     * PageRouterHelper.
     */
    public void splashClickSkip(Class fclass,int splashId){
        Map<String,Object> record = LogMessageBuilder.mapOf("event_name","click_skip");
        record.put("current_page",PageRouterHelper.getInstance().getPageValue(fclass));
        Map<String,Object> actionParams=new HashMap<>();
        actionParams.put("splash_id",splashId);
        record.put("action_params",actionParams);
        AmazonKinesisUtils.getInstance().saveAndPushRecorder(record);
    }

    /**
     * All ad fields are nested under action_params with the fixed event name "ad_action". The four
     * descriptive fields are stored even when null.
     */
    public void uploadAdMsg(Class mClass,String ad_type,String ad_unit_id,String ad_unit_type,
                            String action_type,String error){
        Map<String,Object> actionParams=new HashMap<>();
        Map<String,Object> params=new HashMap<>();
        actionParams.put("ad_type",ad_type);
        actionParams.put("ad_unit_id",ad_unit_id);
        actionParams.put("ad_unit_type",ad_unit_type);
        actionParams.put("action_type",action_type);
        // The error key is added only for a non-null, non-empty string, so successful ad actions
        // carry no error entry at all.
        if (!TextUtils.isEmpty(error))
            actionParams.put("error",error);
        params.put("action_params",actionParams);
        params.put("event_name","ad_action");
        params.put("current_page",PageRouterHelper.getInstance().getPageValue(mClass));
        AmazonKinesisUtils.getInstance().saveAndPushRecorder(params);
    }
    /**
     * Both pages are written without any emptiness check, so an unresolved class is still sent
     * with whatever the lookup returned. The navigate methods skip the event in that case.
     */
    public void showPopup(Class current_page, Class target_page) {
        Map<String, Object> event = LogMessageBuilder.mapOf("event_name", "popup");
        event.put("current_page", PageRouterHelper.getInstance().getPageValue(current_page));
        event.put("target_page", PageRouterHelper.getInstance().getPageValue(target_page));
        AmazonKinesisUtils.getInstance().saveAndPushRecorder(event);
    }
    /**
     * Same as the two-class overload, plus optional action_params.
     */
    public void showPopup(Class current_page, Class target_page, Map<String, Object> actionMap) {
        Map<String, Object> event = new HashMap<>();
        if (!actionMap.isEmpty()) {
            event.put("action_params", actionMap);
        }

        event.put("event_name", "popup");
        event.put("current_page", PageRouterHelper.getInstance().getPageValue(current_page));
        event.put("target_page", PageRouterHelper.getInstance().getPageValue(target_page));
        AmazonKinesisUtils.getInstance().saveAndPushRecorder(event);
    }

    /**
     * Both page values are resolved first, and the event is pushed only if both are non-empty.
     */
    public void navigate(Class current_page, Class targetPage, Map<String, Object> actionMap) {
        Map<String, Object> event = new HashMap<>();

        if (!actionMap.isEmpty()) {
            event.put("action_params", actionMap);
        }

        event.put("event_name", "navigate");
        String currentPageValue = PageRouterHelper.getInstance().getPageValue(current_page);
        String targetPageValue = PageRouterHelper.getInstance().getPageValue(targetPage);
        // For example, if the target class resolves to "" the method returns without sending, and
        // the caller gets no signal. If both resolve to non-empty strings, the pages are added and
        // the event is pushed.
        if (!TextUtils.isEmpty(currentPageValue) && !TextUtils.isEmpty(targetPageValue)) {
            event.put("current_page", currentPageValue);
            event.put("target_page", targetPageValue);
            AmazonKinesisUtils.getInstance().saveAndPushRecorder(event);
        }

    }

    /**
     * Parameterless twin of the overload above, with the same rule that both pages must resolve to
     * non-empty values.
     */
    public void navigate(Class current_page, Class target_page) {
        Map<String, Object> event = LogMessageBuilder.mapOf("event_name", "navigate");
        String currentPageValue = PageRouterHelper.getInstance().getPageValue(current_page);
        String targetPageValue = PageRouterHelper.getInstance().getPageValue(target_page);
        if (!TextUtils.isEmpty(currentPageValue) && !TextUtils.isEmpty(targetPageValue)) {
            event.put("current_page", currentPageValue);
            event.put("target_page", targetPageValue);
            AmazonKinesisUtils.getInstance().saveAndPushRecorder(event);
        }

    }

    /**
     * Carries parameters through ConfigHandler, while click(Class) uses PayloadHandler. The
     * cancel, confirm, search, signin, submit and display overloads below follow the same split.
     */
    public void click(Class mClass, Map<String, Object> actionMap) {

        Map<String, Object> objectMap = new HashMap<>();

        if (!actionMap.isEmpty()) {
            objectMap.put("action_params", actionMap);
        }

        ConfigHandler.putPageAndTrack(objectMap, "event_name", "click",
                mClass, "current_page").saveAndPushRecorder(objectMap);

    }

    public void clickCancel(Class mClass, Map<String, Object> actionMap) {

        Map<String, Object> objectMap = new HashMap<>();

        if (!actionMap.isEmpty()) {
            objectMap.put("action_params", actionMap);
        }

        ConfigHandler.putPageAndTrack(objectMap, "event_name", "click_cancel",
                mClass, "current_page").saveAndPushRecorder(objectMap);
    }

    public void clickConfirm(Class mClass, Map<String, Object> actionMap) {

        Map<String, Object> objectMap = new HashMap<>();

        if (!actionMap.isEmpty()) {
            objectMap.put("action_params", actionMap);
        }

        ConfigHandler.putPageAndTrack(objectMap, "event_name", "click_confirm",
                mClass, "current_page").saveAndPushRecorder(objectMap);
    }

    public void clickSearch(Class mClass, Map<String, Object> actionMap) {

        Map<String, Object> objectMap = new HashMap<>();

        if (!actionMap.isEmpty()) {
            objectMap.put("action_params", actionMap);
        }

        ConfigHandler.putPageAndTrack(objectMap, "event_name", "click_search",
                mClass, "current_page").saveAndPushRecorder(objectMap);
    }

    public void clickSignin(Class mClass, Map<String, Object> actionMap) {

        Map<String, Object> objectMap = new HashMap<>();

        if (!actionMap.isEmpty()) {
            objectMap.put("action_params", actionMap);
        }

        ConfigHandler.putPageAndTrack(objectMap, "event_name", "click_signin",
                mClass, "current_page").saveAndPushRecorder(objectMap);
    }

    public void clickSubmit(Class mClass, Map<String, Object> actionMap) {

        Map<String, Object> objectMap = new HashMap<>();

        if (!actionMap.isEmpty()) {
            objectMap.put("action_params", actionMap);
        }

        ConfigHandler.putPageAndTrack(objectMap, "event_name", "click_submit",
                mClass, "current_page").saveAndPushRecorder(objectMap);
    }
    public void display(Class mClass, Map<String, Object> actionMap) {

        Map<String, Object> objectMap = new HashMap<>();

        if (!actionMap.isEmpty()) {
            objectMap.put("action_params", actionMap);
        }

        ConfigHandler.putPageAndTrack(objectMap, "event_name", "display",
                mClass, "current_page").saveAndPushRecorder(objectMap);
    }
    /**
     * The target is taken verbatim as a path string and only the current page is looked up. Both
     * must be non-empty or nothing is sent.
     */
    public void navigate(Class mClass, String targetPagePath, Map<String, Object> actionMap) {

        Map<String, Object> objectMap = new HashMap<>();

        if (!actionMap.isEmpty()) {
            objectMap.put("action_params", actionMap);
        }

        objectMap.put("event_name", "navigate");
        String currentPageValue = PageRouterHelper.getInstance().getPageValue(mClass);
        String targetPageValue = targetPagePath;
        if (!TextUtils.isEmpty(currentPageValue) && !TextUtils.isEmpty(targetPagePath)) {
            objectMap.put("current_page", currentPageValue);
            objectMap.put("target_page", targetPageValue);
            AmazonKinesisUtils.getInstance().saveAndPushRecorder(objectMap);
        }

    }
    /**
     * Unlike navigate, it writes both pages without checking them, so the event is always pushed.
     */
    public void clickSearch(Class current_page, Class targetPage, Map<String, Object> actionMap) {
        Map<String, Object> event = new HashMap<>();

        if (!actionMap.isEmpty()) {
            event.put("action_params", actionMap);
        }

        event.put("event_name", "click_search");
        event.put("current_page", PageRouterHelper.getInstance().getPageValue(current_page));
        event.put("target_page",PageRouterHelper.getInstance().getPageValue(targetPage));
        AmazonKinesisUtils.getInstance().saveAndPushRecorder(event);
    }
    /**
     * The page check comes before actionMap is touched. With an empty or null page string the
     * method returns at once, and even a null actionMap does not throw.
     */
    public void navigate(String currentPage, String targetPage, Map<String, Object> actionMap){
        if (!TextUtils.isEmpty(currentPage)&&!TextUtils.isEmpty(targetPage)){
            Map<String, Object> event = new HashMap<>();

            if (!actionMap.isEmpty()) {
                event.put("action_params", actionMap);
            }

            event.put("event_name", "navigate");
            event.put("current_page",currentPage);
            event.put("target_page",targetPage);
            AmazonKinesisUtils.getInstance().saveAndPushRecorder(event);
        }

    }
}
