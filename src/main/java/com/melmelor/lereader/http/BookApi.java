/*
 * Declares the Retrofit service contract for the book backend: each method maps one call to one
 * HTTP endpoint, and Retrofit builds the implementation at runtime from the annotations. Paths
 * with no scheme or leading slash resolve against the base URL given to the Retrofit builder. Most
 * calls are POSTs. All results but one arrive wrapped in DataResult and are delivered through
 * RxJava 3 types, so a request goes out only when the stream is subscribed, and each new
 * subscription sends it again. Several paths are declared more than once with different field sets
 * or result types, and paging field names differ from endpoint to endpoint.
 */
package com.melmelor.lereader.http;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import com.google.gson.JsonObject;
import com.melmelor.lereader.bean.ActivityBean;
import com.melmelor.lereader.bean.AdShowType;
import com.melmelor.lereader.bean.AdUnlockBean;
import com.melmelor.lereader.bean.AdUnlockResult;
import com.melmelor.lereader.bean.AdsInfo;
import com.melmelor.lereader.bean.AdvUnlockConfigBean;
import com.melmelor.lereader.bean.AssociateBook;
import com.melmelor.lereader.bean.AvatarBean;
import com.melmelor.lereader.bean.BannerBean;
import com.melmelor.lereader.bean.BannerStatus;
import com.melmelor.lereader.bean.BookCoverBean;
import com.melmelor.lereader.bean.BookInfoBean;
import com.melmelor.lereader.bean.BookTypeBean;
import com.melmelor.lereader.bean.BulkunlockBean;
import com.melmelor.lereader.bean.ChapterContenBean;
import com.melmelor.lereader.bean.CheckinBean;
import com.melmelor.lereader.bean.CommentBean;
import com.melmelor.lereader.bean.DataList;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.bean.EventBean;
import com.melmelor.lereader.bean.FanRankBean;
import com.melmelor.lereader.bean.FanRankListBean;
import com.melmelor.lereader.bean.FeedbackBean;
import com.melmelor.lereader.bean.FirstLoginWelfareBean;
import com.melmelor.lereader.bean.GiftBean;
import com.melmelor.lereader.bean.GiftHistoryBean;
import com.melmelor.lereader.bean.HomeBlock;
import com.melmelor.lereader.bean.HomeTabBean;
import com.melmelor.lereader.bean.HotSearchBean;
import com.melmelor.lereader.bean.IndexBean;
import com.melmelor.lereader.bean.LetterluxTabBean;
import com.melmelor.lereader.bean.LibraryBean;
import com.melmelor.lereader.bean.MarkPopupBean;
import com.melmelor.lereader.bean.MessageBean;
import com.melmelor.lereader.bean.NotificationBean;
import com.melmelor.lereader.bean.OpenAdConfig;
import com.melmelor.lereader.bean.PopupBean;
import com.melmelor.lereader.bean.PreferenceBean;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.bean.PurchaseHistoryBean;
import com.melmelor.lereader.bean.RankingBookBean;
import com.melmelor.lereader.bean.ReadingHistoryBean;
import com.melmelor.lereader.bean.RechargeRetentionBean;
import com.melmelor.lereader.bean.RecommendBookBean;
import com.melmelor.lereader.bean.RecommendBookName;
import com.melmelor.lereader.bean.RecommendHot;
import com.melmelor.lereader.bean.RecordBean;
import com.melmelor.lereader.bean.ReplayDetailBean;
import com.melmelor.lereader.bean.RewardHistoryBean;
import com.melmelor.lereader.bean.RulesBean;
import com.melmelor.lereader.bean.ShowBulkGuideBean;
import com.melmelor.lereader.bean.SortBean;
import com.melmelor.lereader.bean.SplashAdBean;
import com.melmelor.lereader.bean.TagBookResult;
import com.melmelor.lereader.bean.TopupHistoryBean;
import com.melmelor.lereader.bean.UnlockChapter;
import com.melmelor.lereader.bean.UnlockResponse;
import com.melmelor.lereader.bean.UpdateInfoBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.bean.UserPushRecord;
import com.melmelor.lereader.bean.VipSubsBook;
import com.melmelor.lereader.bean.VoucherDataBean;
import com.melmelor.lereader.bean.WebAttributionBean;
import com.melmelor.lereader.bean.discount.DiscountListResponse;
import com.melmelor.lereader.bean.welfare.WelfareList;
import com.melmelor.lereader.database.entity.ChapterListEntity;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface BookApi {
    /**
     * Every map entry becomes a form field. Retrofit throws when the request is built if the map,
     * any key or any value is null, so callers must drop absent entries before passing the map.
     */
    @POST("google_login")
    @FormUrlEncoded
    Observable<DataResult<String>> googleLogin(@FieldMap Map<String, String> map);

    /**
     * This is the only method that returns a Flowable; the rest return Observable. It posts an
     * empty body, and the new token comes back as the DataResult payload string.
     */
    @POST("refresh_token")
    Flowable<DataResult<String>> refreshToken();

    //首页推荐列表分页
    @POST("home_get_more")
    @FormUrlEncoded
    Observable<DataResult<List<DiscoverBean>>> getHomeMore(@Field("pageindex") int pageindex);

    /**
     * Uses the same map-to-form convention as googleLogin but posts to the plain login path.
     */
    @POST("login")
    @FormUrlEncoded
    Observable<DataResult<String>> guestLogin(@FieldMap Map<String, String> map);

    /**
     * The type field is appended next to the map entries. If the map also holds a "type" key, both
     * entries are sent, because form fields are added rather than replaced.
     */
    @POST("third_login")
    @FormUrlEncoded
    Observable<DataResult<String>> thirdLogin(@FieldMap Map<String, String> map, @Field("type") int type);

    /**
     * Both longs are sent as decimal text. This interface does not fix the unit of startTimestamp
     * or time, so it must match what record_read_time receives from readTime.
     */
    @POST("user_active_log")
    @FormUrlEncoded
    Observable<DataResult<String>> activeTime(@Field("startTimestamp") long startTimestamp, @Field("time") long time);

    //获取首页
    @POST("home_page")
    @FormUrlEncoded
    Observable<DataResult<List<DiscoverBean>>> getHomeData(@Field("module") String module);

    @POST("notice_get")
    Observable<DataResult<NotificationBean>> getNotice();

    @POST("get_experiment_config")
    Observable<DataResult<String>> getExperimentConfig();

    /**
     * This list pages with page and page_size. Other lists use pageindex and pagesize, or limit,
     * so a new caller must copy the names of the exact endpoint it uses.
     */
    @POST("message_center")
    @FormUrlEncoded
    Observable<DataResult<List<MessageBean>>> getMesssage(@Field("nav_type") int type, @Field("page") int page,
                                                   @Field("page_size") int pagesize);

    /**
     * Marks one message as read. The nav_type sent here must be the same one used to fetch the
     * list in getMesssage.
     */
    @POST("read_message")
    @FormUrlEncoded
    Observable<DataResult<String>> readMessage(@Field("id") String id, @Field("nav_type") int type);

    @POST("pop_menu")
    Observable<DataResult<String>> popMenu();

    /**
     * Sends the same book and chapter pair as finishRead but to a different path. Both ids are
     * primitives, so a 0 is sent as-is and never left out.
     */
    @POST("change_read_log")
    @FormUrlEncoded
    Observable<DataResult<String>> changeReadLog(@Field("book_id") int bookId, @Field("chapter_id") int chapterId);

    //热门搜索标签
    @POST("search_tag")
    Observable<DataResult<List<HotSearchBean>>> hotSearch();

    //推荐热搜
    @POST("get_book_recommend")
    Observable<DataResult<List<RecommendBookBean>>> getRecommendBook();

    /**
     * Takes no input and returns search terms as RecommendBookName entries, separate from the book
     * list that get_book_recommend returns.
     */
    @POST("search_term_recommendation")
    Observable<DataResult<List<RecommendBookName>>> getRecommendBookName();

    //排行榜分类
    @POST("book_rank_types")
    Observable<DataResult<List<SortBean>>> getRanktypes();

    /**
     * The only filter is the sex_type integer. Which ranking types exist comes from
     * book_rank_types.
     */
    @POST("book_rank_list")
    @FormUrlEncoded
    Observable<DataResult<List<RankingBookBean>>> getBookRanklist(@Field("sex_type") int sexType);

    @POST("get_user_info")
    Observable<DataResult<User>> getUserInfo();

    /**
     * Sets the account-wide auto-buy flag. unlockChapter also sends is_auto with each single
     * purchase, so the flag travels both ways.
     */
    @POST("auto_buy")
    @FormUrlEncoded
    Observable<DataResult<String>> autoBuy(@Field("is_auto") int is_auto);

    /**
     * Posts to buy_chapter. The result is just the DataResult string, so callers must fetch the
     * chapter again, for example with getChapterContent, to see the unlocked text.
     */
    @POST("buy_chapter")
    @FormUrlEncoded
    Observable<DataResult<String>> unlockChapter(@Field("book_id") int bookId, @Field("chapter_id") int chapterId,
                                          @Field("is_auto") int isAuto);

    /**
     * The two readTime overloads share one path. This one sends six fields. The overload below
     * adds source_type and source_id when the caller knows where the reading started.
     */
    @POST("record_read_time")
    @FormUrlEncoded
    Observable<DataResult<RecordBean>> readTime(@Field("book_id") int bookId, @Field("chapter_id") int chapter_id, @Field("startTimestamp") long startTimestamp,
                                         @Field("time") long time, @Field("type") int type, @Field("origin_id") int origin_id);

    /**
     * Retrofit leaves out a null source_type, but source_id is a primitive and is always sent,
     * with 0 included, so the server cannot tell a missing source_id from a zero one.
     */
    @POST("record_read_time")
    @FormUrlEncoded
    Observable<DataResult<RecordBean>> readTime(@Field("book_id") int bookId, @Field("chapter_id") int chapter_id, @Field("startTimestamp") long startTimestamp,
                                         @Field("time") long time, @Field("type") int type, @Field("origin_id") int origin_id, @Field("source_type") String source_type, @Field("source_id") int source_id);

    /**
     * Sends the same two ids as changeReadLog, to finish_read.
     */
    @POST("finish_read")
    @FormUrlEncoded
    Observable<DataResult<String>> finishRead(@Field("book_id") int bookId, @Field("chapter_id") int chapterId);

    //书籍评论
    @POST("get_book_comment")
    @FormUrlEncoded
    Observable<DataResult<CommentBean>> getBookComments(@Field("page") int page, @Field("page_size") int pageSize, @Field("book_id") int book_id, @Field("chapter_id") int chapter_id);

    /**
     * Four methods read get_book_comment. This overload leaves out chapter_id to get book-level
     * comments. The one above adds chapter_id, and getCommentsByPid adds pid, with or without
     * chapter_id.
     */
    @POST("get_book_comment")
    @FormUrlEncoded
    Observable<DataResult<CommentBean>> getBookComments(@Field("page") int page, @Field("page_size") int pageSize, @Field("book_id") int book_id);

    //发布评论
    @POST("publish_book_comment")
    @FormUrlEncoded
    Observable<DataResult<String>> publishBookComment(@Field("book_id") int book_id, @Field("content") String content, @Field("chapter_id") int chapter_id);


    /**
     * Like publishBookComment, but it also sends pid, so the new comment is tied to an existing
     * one. This overload also carries the chapter.
     */
    @POST("publish_book_comment")
    @FormUrlEncoded
    Observable<DataResult<String>> publishCommentByComment(@Field("book_id") int book_id, @Field("content") String content, @Field("pid") int pid, @Field("chapter_id") int chapterId);

    /**
     * The same as the overload above without chapter_id, for comments not tied to a chapter.
     */
    @POST("publish_book_comment")
    @FormUrlEncoded
    Observable<DataResult<String>> publishCommentByComment(@Field("book_id") int book_id, @Field("content") String content, @Field("pid") int pid);

    /**
     * The shortest publish variant: only book_id and content. A null content is left out of the
     * body rather than sent as empty.
     */
    @POST("publish_book_comment")
    @FormUrlEncoded
    Observable<DataResult<String>> publishBookComment(@Field("book_id") int book_id, @Field("content") String content);


    //获取评论详细信息
    @POST("get_book_comment_detail")
    @FormUrlEncoded
    Observable<DataResult<ReplayDetailBean>> getBookBommentDetail(@Field("comment_id") int comment_id);

    /**
     * Reads get_book_comment filtered by pid and chapter_id. Pair it with the publish overload
     * that carries the same two fields.
     */
    @POST("get_book_comment")
    @FormUrlEncoded
    Observable<DataResult<CommentBean>> getCommentsByPid(@Field("page") int page, @Field("page_size") int pageSize, @Field("book_id") int book_id, @Field("pid") int pid, @Field("chapter_id") int chapterId);

    /**
     * The pid filter without a chapter, matching publishCommentByComment with three arguments.
     */
    @POST("get_book_comment")
    @FormUrlEncoded
    Observable<DataResult<CommentBean>> getCommentsByPid(@Field("page") int page, @Field("page_size") int pageSize, @Field("book_id") int book_id, @Field("pid") int pid);

    //点赞评论
    @POST("star_book_comment")
    @FormUrlEncoded
    Observable<DataResult<String>> starBookComment(@Field("comment_id") int comment_id, @Field("type") int type);

    //举报评论
    @POST("report_book_comment")
    @FormUrlEncoded
    Observable<DataResult<String>> report(@Field("comment_id") int comment_id, @Field("option_id") int option_id, @Field("content") String content);


    //屏蔽评论的人
    @POST("ban_book_comment_user")
    @FormUrlEncoded
    Observable<DataResult<String>> rlock(@Field("ban_user_id") int ban_user_id);

    /**
     * Returns report options as plain strings. report sends an integer option_id, so the caller
     * maps its choice to that number.
     */
    @POST("get_comment_report_option")
    Observable<DataResult<List<String>>> getReportOption();

    /**
     * Returns the book type list. Its ids are what bookList takes as book_type.
     */
    @POST("book_type")
    Observable<DataResult<List<BookTypeBean>>> getBookType();

    //分类列表页
    @POST("book_list")
    @FormUrlEncoded
    Observable<DataResult<List<DiscoverBean>>> bookList(@Field("book_type") int book_type, @Field("pageindex") int pageindex,
                                                 @Field("pagesize") int pagesize, @Field("sort") int sort, @Field("book_status") int book_status);

    //联想搜索
    @POST("book_associate")
    @FormUrlEncoded
    Observable<DataResult<List<AssociateBook>>> searchAssociate(@Field("keywords") String key);

    //搜索页
    @POST("search")
    @FormUrlEncoded
    Observable<DataResult<List<DiscoverBean>>> search(@Field("keywords") String key, @Field("pageindex") int pageindex);

    //获取产品列表
    @POST("recharge_template_gear")
    @Headers({"version:3.9.1"})
    Observable<DataResult<List<ProductBean>>> getProductList();

    /**
     * Returns the same ProductBean list shape as getProductList, but from paywall_gear and with no
     * static version header.
     */
    @POST("paywall_gear")
    Observable<DataResult<List<ProductBean>>> getProductListInRead();


    //获取续订产品列表
    @POST("subscribe_gear")
    @Headers("version:3.9.9")
    Observable<DataResult<List<ProductBean>>> getSubscriptionProductList();

    //VIP续订产品列表
    @POST("vip_subscribe_gear")
    Observable<DataResult<List<ProductBean>>> getVipSubscriptionProductList();

    /**
     * Unlike the other gear endpoints, the result is parsed into DiscountListResponse rather than
     * a List of ProductBean.
     */
    @POST("google_subscribe_gear")
    Observable<DataResult<DiscountListResponse>> discountList();

    /**
     * check_sign and index_sign both yield CheckinBean and send the same fixed version header, so
     * a change to that bean's fields affects both calls.
     */
    @POST("check_sign")
    @Headers("version:3.9.9")
    Observable<DataResult<CheckinBean>> checkin();

    /**
     * The payload is an untyped JsonObject, so callers read fields by name and get no compile-time
     * check if the server renames them.
     */
    @POST("is_sign")
    Observable<DataResult<JsonObject>> signInState();

    /**
     * This no-argument getAdReward posts to get_sign_watch_reward. The overload taking site and
     * type posts to get_watch_reward, so the name alone does not say which endpoint is hit.
     */
    @POST("get_sign_watch_reward")
    Observable<DataResult<JsonObject>> getAdReward();

    /**
     * Returns the same CheckinBean shape as checkin without performing the check-in, so it can run
     * on every screen load.
     */
    @POST("index_sign")
    @Headers("version:3.9.9")
    Observable<DataResult<CheckinBean>> getCheckinInfo();

    /**
     * Takes no input; the payload is FirstLoginWelfareBean.
     */
    @POST("first_login_welfare")
    Observable<DataResult<FirstLoginWelfareBean>> getFirstLoginWelfare();

    /**
     * Posts an empty body and parses the payload into UpdateInfoBean.
     */
    @POST("app_upgrade")
    Observable<DataResult<UpdateInfoBean>> checkUpdate();

    /**
     * Sends the book and chapter ids as two primitive int fields, so both are always present.
     */
    @POST("user_pay_remind")
    @FormUrlEncoded
    Observable<DataResult<String>> userRemind(@Field("book_id") int book_id, @Field("chapte_id") int chapter_id);

    /**
     * Unlike purchaseHistory and topupHistory, which take only pageindex, this history also lets
     * the caller set the page size.
     */
    @POST("read_history")
    @FormUrlEncoded
    Observable<DataResult<List<ReadingHistoryBean>>> readingHistory(@Field("pageindex") int pageindex, @Field("pagesize") int pagesize);

    //我的消费记录
    @POST("my_expense")
    @FormUrlEncoded
    Observable<DataResult<List<PurchaseHistoryBean>>> purchaseHistory(@Field("pageindex") int pageindex);

    //我的充值记录
    @POST("new_my_orders")
    @FormUrlEncoded
    Observable<DataResult<List<TopupHistoryBean>>> topupHistory(@Field("pageindex") int pageindex);

    /**
     * The page index and type are both required ints, and the payload is a single VoucherDataBean
     * rather than a list.
     */
    @POST("red_envelope_list")
    @FormUrlEncoded
    Observable<DataResult<VoucherDataBean>> voucherList(@Field("pageindex") int pageindex, @Field("type") int type);

    /**
     * Takes no arguments and returns a single UserPushRecord.
     */
    @POST("user_push_record/last")
    Observable<DataResult<UserPushRecord>> userPushRecord();

    //书架
    @POST("my_books")
    @FormUrlEncoded
    Observable<DataResult<List<LibraryBean>>> getBookShelf(@Field("pagesize") int pageSize);


    //加入书架
    @POST("add_bookshelf")
    @FormUrlEncoded
    Observable<DataResult<String>> addBookShelf(@Field("book_id") int bookId);

    //删除书籍 书架专用
    @POST("del_bookshelf")
    @FormUrlEncoded
    Observable<DataResult<String>> deleteBooks(@Field("book_ids") String bookIds);

    //删除书籍
    @POST("del_book_rack")
    @FormUrlEncoded
    Observable<DataResult<String>> delBookRack(@Field("book_ids") String bookIds, @Field("type") int type);

    /**
     * page and pageSize are boxed Integers, and Retrofit leaves out null field values, so passing
     * null drops those fields and lets the server choose its paging. A null bookId is left out as
     * well.
     */
    @POST("get_module_recommend")
    @FormUrlEncoded
    Observable<DataResult<List<DiscoverBean>>> getRecommend(@Field("module_id") int moduleId, @Field("bookId") String bookId, @Field("page") Integer page, @Field("page_size") Integer pageSize);

    /**
     * Sends exactly the same request as getRecommend; only the payload type differs, parsed as
     * RecommendHot items, so pick the overload that matches the module's reply shape.
     */
    @POST("get_module_recommend")
    @FormUrlEncoded
    Observable<DataResult<List<RecommendHot>>> getRecommend2(@Field("module_id") int moduleId, @Field("bookId") String bookId, @Field("page") Integer page, @Field("page_size") Integer pageSize);

    /**
     * Returns cover-level BookCoverBean items for one book id.
     */
    @POST("user_recommend_book")
    @FormUrlEncoded
    Observable<DataResult<List<BookCoverBean>>> getQuickRecommend(@Field("book_id") int bookId);

    //获取用户阅读时长
    @POST("user_read_time")
    Observable<DataResult<JsonObject>> getReadTime();

    //阅读提醒
    @POST("read_remind")
    Observable<DataResult<JsonObject>> readRemind();

    //规则页面的数据
    @POST("app_site_desc")
    Observable<DataResult<List<RulesBean>>> getRules();

    //用户通知记录上传
    @POST("notice_click")
    @FormUrlEncoded
    Observable<DataResult<String>> clickNotice(@Field("notice_id") int notice_id, @Field("type") int type, @Field("book_id") int book_id);

    /**
     * Records a book click, with type telling where it came from. The reply string is only an
     * acknowledgement.
     */
    @POST("click_book")
    @FormUrlEncoded
    Observable<DataResult<String>> clickBook(@Field("book_id") int bookId, @Field("type") int type);

    /**
     * Logs a page view by page_type alone.
     */
    @POST("page_view_record")
    @FormUrlEncoded
    Observable<DataResult<String>> pageRecord(@Field("page_type") int pageType);


    //分类标签详情
    @POST("get_type_tag_book")
    @FormUrlEncoded
    @Headers({"version:3.7.9"})
    Observable<DataResult<TagBookResult>> getTagBooks(@Field("id") int id, @Field("type") int type, @Field("page") int pageindex,
                                               @Field("limit") int pagesize);


    /**
     * Sends the page source before a pay popup is shown. The same int scale goes into createOrder
     * as page_source.
     */
    @POST("pay_page_source")
    @FormUrlEncoded
    Observable<DataResult<String>> showPopupPay(@Field("page_source") int pageSource);


    @POST
    @FormUrlEncoded
    Observable<DataResult<String>> postRequest(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Posts an empty body and returns only the DataResult string.
     */
    @POST("account_cancellation")
    Observable<DataResult<String>> deleteAccount();

    /**
     * Returns a single splash ad. getAdAllUrl returns the whole list under a newer version header.
     */
    @POST("advertisement_get")
    Observable<DataResult<SplashAdBean>> getAd();


    /**
     * Reports an ad view with adv_id as a string. clickAd sends adv_id as an int, so callers must
     * convert between them.
     */
    @POST("advertisement_pv")
    @FormUrlEncoded
    Observable<DataResult<String>> uploadSplashAd(@Field("adv_id") String advId);


    //用户设置
    @POST("set_base_userinfo")
    @FormUrlEncoded
    @Headers("version:3.9.8")
    Observable<DataResult<String>> setUserNickname(@Field("nickname") String nickname);

    /**
     * Four form-encoded variants of set_base_userinfo each send one field: nickname, sex, or
     * avatar, so the others stay untouched by that request.
     */
    @POST("set_base_userinfo")
    @FormUrlEncoded
    @Headers("version:3.9.8")
    Observable<DataResult<String>> setUserSex(@Field("sex") int sex);

    /**
     * The avatar is sent as a string value in a form field. To upload an image file, use the
     * multipart variant with a body part.
     */
    @POST("set_base_userinfo")
    @FormUrlEncoded
    @Headers("version:3.9.8")
    Observable<DataResult<String>> setUserAvatar(@Field("avatar") String avatar);

    /**
     * Each map key becomes a part name. The extra body part carries no name in its annotation, so
     * it must be built with MultipartBody.Part.createFormData, which holds its own name and
     * filename.
     */
    @POST("set_base_userinfo")
    @Headers("version:3.9.8")
    @Multipart
    Observable<DataResult<String>> setBaseUserinfoNew(@PartMap() Map<String, RequestBody> params, @Part MultipartBody.Part body);

    /**
     * With an empty map this request has no parts at all, and OkHttp throws when building a
     * multipart body with zero parts, so callers must put in at least one entry.
     */
    @POST("set_base_userinfo")
    @Headers("version:3.9.8")
    @Multipart
    Observable<DataResult<String>> setBaseUserinfoNew(@PartMap() Map<String, RequestBody> params);

    /**
     * Sends the language code as one string field.
     */
    @POST("set_user_language")
    @FormUrlEncoded
    Observable<DataResult<String>> setUserLaguage(@Field("language") String language);


    /**
     * Takes no input; returns the system avatar set as an AvatarBean.
     */
    @POST("system_avatar")
    Observable<DataResult<AvatarBean>> getAvaterData();

    /**
     * The file parts are added in list order. An empty list together with an empty map leaves no
     * parts, and OkHttp then throws while building the body.
     */
    @POST("feedback_question")
    @Multipart
    Observable<DataResult<String>> feedback(@PartMap() Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts);

    /**
     * Reports a problem in a book or chapter, with type and a free-text content field.
     */
    @POST("feedback_error")
    @FormUrlEncoded
    Observable<DataResult<String>> reportBookError(@Field("book_id") int book_id, @Field("chapter_id") int chapter_id, @Field("type") int type, @Field("content") String content);

    /**
     * The path has a slash inside it, but no leading slash, so it still resolves under the base
     * URL.
     */
    @POST("middle/submit")
    @FormUrlEncoded
    Observable<DataResult<String>> share(@Field("book_id") int book_id, @Field("type") int type);

    /**
     * Pages only by pageindex.
     */
    @POST("feedback_list")
    @FormUrlEncoded
    Observable<DataResult<List<FeedbackBean>>> feedbackList(@Field("pageindex") int pageindex);


    //广告点击
    @POST("advertisement_click")
    @FormUrlEncoded
    Observable<DataResult<String>> clickAd(@Field("adv_id") int banner_id);

    //开屏广告url
    @POST("advertisement_all_url")
    @Headers("version:4.0.1")
    Observable<DataResult<List<SplashAdBean>>> getAdAllUrl();

    /**
     * Lists the gifts. Their ids are what reward sends as giftid.
     */
    @POST("get_gift")
    @Headers("version:3.9.5")
    Observable<DataResult<List<GiftBean>>> getGiftList();

    /**
     * Posts to get_watch_reward with the same site and type pair that getWatchTimes uses, so both
     * calls must agree on those values for the same ad slot.
     */
    @POST("get_watch_reward")
    @FormUrlEncoded
    Observable<DataResult<JsonObject>> getAdReward(@Field("site") int site, @Field("type") int type);

    /**
     * Returns an AdsInfo for the given site and type.
     */
    @POST("get_watch_times")
    @FormUrlEncoded
    Observable<DataResult<AdsInfo>> getWatchTimes(@Field("site") int site, @Field("type") int type);


    //评分弹窗数据
    @POST("rating_popup")
    Observable<DataResult<MarkPopupBean>> ratingPopup();


    //评分弹窗数据上传
    @POST("rating_popup_upload")
    @FormUrlEncoded
    Observable<DataResult<String>> ratingPopupUpload(@Field("type") int type, @Field("is_click") int is_click, @Field("click_location") int click_location);

    /**
     * Binds a link id with its time, channel and method. A null string field is left out rather
     * than sent empty.
     */
    @POST("bind_link_id")
    @FormUrlEncoded
    Observable<DataResult<String>> bindLinkId(@Field("link_id") String link_id,
                                       @Field("time") long time,
                                       @Field("channel") String channel,
                                       @Field("method") String method);

    /**
     * Sends nonce, fbc and fbp as three string fields. Any of them that is null is left out.
     */
    @POST("bind_pixel_code")
    @FormUrlEncoded
    Observable<DataResult<String>> bindPixelCode(@Field("nonce") String nonce,
                                          @Field("fbc") String fbc,
                                          @Field("fbp") String fbp);

    //获取网页归因数据数据
    @Headers("version:3.9.8")
    @POST("get_link_attribution")
    @FormUrlEncoded
    Observable<DataResult<WebAttributionBean>> weblinkAttribution(@Header("version") String versionCode,
                                                           @Field("web_sign") String web_sign,
                                                           @Field("link_id") String link_id,
                                                           @Field("time") long time,
                                                           @Field("ad_id") String ad_id,
                                                           @Field("channel") String channel,
                                                           @Field("method") String method,
                                                           @Field("new_install") int newInstall,
                                                           @Field("share_code") String shareCode,
                                                           @Field("gp_referrer_url") String gp_referrer_url);

    /**
     * All five fields are strings, so any null one is left out and a check may go out with only
     * the product id and token. consumeOrderCallback takes the order ids in one string.
     */
    @POST("google_pay_check_order")
    @FormUrlEncoded
    Observable<DataResult<String>> checkBill(@Field("product_id") String skuId,
                                      @Field("purchase_token") String purchaseToken,
                                      @Field("book_id") String bookId,
                                      @Field("order_id") String orderId,
                                      @Field("order_num") String orderNum);

    /**
     * order_ids is a single field, so several ids must be joined into one string by the caller.
     */
    @POST("google_pay_consumer_order")
    @FormUrlEncoded
    Observable<DataResult<String>> consumeOrderCallback(
            @Field("order_ids") String orderIds
    );

    /**
     * is_subscribe is a primitive int, so it is always sent, unlike the nullable token and order
     * strings.
     */
    @POST("google_subscribe_check_order")
    @FormUrlEncoded
    Observable<DataResult<String>> checkBillSubs(@Field("purchase_token") String purchaseToken,
                                          @Field("order_id") String orderId,
                                          @Field("order_num") String orderNum,
                                          @Field("is_subscribe") int isSubscribe);

    /**
     * The named fields come first, then every map entry. Values are Objects turned into text by
     * the string converter. A map key that repeats a named field adds a second entry instead of
     * replacing it.
     */
    @POST("google_order_create")
    @FormUrlEncoded
    Observable<DataResult<String>> createOrderOld(@Field("recharge_template_id") int id, @Field("recharge_gear_id") int gearId,
                                           @Field("good_id") String goodId, @Field("real_price") String realPrice, @Field("currency") String currency,
                                           @Field("book_id") int bookId, @Field("chapter_id") int chapterId,
                                           @Field("adv_id") int advId, @Field("notice") String notice, @Field("page_source") int pageSource, @FieldMap Map<String, Object> map);


    /**
     * Posts the same fields as createOrderOld plus keep_order_id, to
     * recharge_template_create_order. rechargeRetention takes the same keep_order_id value.
     */
    @POST("recharge_template_create_order")
    @FormUrlEncoded
    Observable<DataResult<String>> createOrder(@Field("keep_order_id") String keepOrderId, @Field("recharge_template_id") int id, @Field("recharge_gear_id") int gearId,
                                        @Field("good_id") String goodId, @Field("real_price") String realPrice, @Field("currency") String currency,
                                        @Field("book_id") int bookId, @Field("chapter_id") int chapterId,
                                        @Field("adv_id") int advId, @Field("notice") String notice, @Field("page_source") int pageSource, @FieldMap Map<String, Object> map);


    /**
     * Sends only keep_order_id, the same one passed to createOrder.
     */
    @POST("recharge_retention")
    @FormUrlEncoded
    Observable<DataResult<RechargeRetentionBean>> rechargeRetention(@Field("keep_order_id") String keepOrderId);

    /**
     * Carries its own fixed version header. A change to BookInfoBean must keep pace with what that
     * header asks the server for.
     */
    @POST("book_info")
    @FormUrlEncoded
    @Headers({"version:4.0.3"})
    Observable<DataResult<BookInfoBean>> getBookInfo(@Field("book_id") int bookId);

    /**
     * The reply is parsed straight into the database entity ChapterListEntity, so changing that
     * entity's fields also changes how this response is read.
     */
    @POST("chapter_list")
    @FormUrlEncoded
    Observable<DataResult<List<ChapterListEntity>>> getChapterList(@Field("book_id") int bookId);

    //获取章节列表
    @POST("get_chapter")
    @FormUrlEncoded
    Observable<DataResult<List<IndexBean>>> getIndex(@Field("book_id") int bookId, @Field("pageindex") int pageindex,
                                              @Field("pagesize") int pagesize, @Field("orderby") int orderby);

    //购买整本
    @POST("buy_whole_book")
    @FormUrlEncoded
    @Headers({"version:4.0.3"})
    Observable<DataResult<String>> buyWholeBook(@Field("book_id") int bookId);


    /**
     * Returns the ShowBulkGuideBean for one book id.
     */
    @FormUrlEncoded
    @Headers({"version:4.0.3"})
    @POST("show_bulk_guide")
    Observable<DataResult<ShowBulkGuideBean>> showBulkGuide(@Field("book_id") int bookId);

    /**
     * Both activity_center methods share the path. This one sends a string action, and
     * showActivityCenter sends the int is_read_page_tip.
     */
    @FormUrlEncoded
    @POST("activity_center")
    Observable<DataResult<List<ActivityBean>>> getActivity(@Field("action") String action);

    /**
     * Reads the same activity list as getActivity, keyed only by is_read_page_tip.
     */
    @FormUrlEncoded
    @POST("activity_center")
    Observable<DataResult<List<ActivityBean>>> showActivityCenter(@Field("is_read_page_tip") int isReadPageTip);

    /**
     * Finishes a welfare item by its config id. The result is an untyped JsonObject read by field
     * name.
     */
    @FormUrlEncoded
    @POST("accomplish_welfare")
    Observable<DataResult<JsonObject>> getAccomplishWelfare(@Field("welfare_config_id") int id);

    /**
     * Sends welfare_id, a different field name from the welfare_config_id used by
     * getAccomplishWelfare.
     */
    @FormUrlEncoded
    @POST("app_homepage_task")
    Observable<DataResult<String>> doneNewTask(@Field("welfare_id") int welfareId);

    /**
     * Map values are Objects turned into text. A null key or value makes Retrofit throw when the
     * request is built.
     */
    @FormUrlEncoded
    @POST("push_click")
    Observable<DataResult<String>> notificationClick(@FieldMap Map<String, Object> map);

    /**
     * Sends one device_id string. A null id is left out, so the request reaches the server with no
     * field.
     */
    @FormUrlEncoded
    @POST("update_device_id")
    Observable<DataResult<String>> reigisterPush(@Field("device_id") String device_id);


    @GET
    Observable<String> logRecord(@Url String url, @QueryMap Map<String, String> map);

    //一键解锁
    @Headers({"version:3.7.9"})
    @FormUrlEncoded
    @POST("bulk_unlock_price")
    Observable<DataResult<BulkunlockBean>> bulkUnlockPrice(@Field("book_id") int book_id, @Field("chapter_id") int chapterId);

    /**
     * Sends step_discount_id as a primitive int, so it is always present, with 0 included. The
     * price quote from bulk_unlock_price is a separate call.
     */
    @Headers({"version:4.0.6"})
    @FormUrlEncoded
    @POST("bulk_unlock")
    Observable<DataResult<UnlockResponse>> bulkUnlock(@Field("book_id") int bookId, @Field("chapter_id") int chapterId, @Field("step_discount_id") int stepDiscountId);

    /**
     * Takes the book id as a String, though most endpoints send it as an int.
     */
    @FormUrlEncoded
    @POST("reading_day/choose_book")
    Observable<DataResult<String>> chooseBook(@Field("book_id")String bookId);

    /**
     * Filters popups by one int popup_type.
     */
    @Headers({"version:4.0.5"})
    @FormUrlEncoded
    @POST("popup_list")
    Observable<DataResult<List<PopupBean>>> getPopupList(@Field("popup_type")int popup_type);

    /**
     * Fetches the WelfareList for one task id.
     */
    @Headers({"version:4.0.5"})
    @FormUrlEncoded
    @POST("welfare_list")
    Observable<DataResult<WelfareList>> getWelfareList(@Field("task_id") int taskId);

    /**
     * Returns a single ProductBean rather than the list the gear endpoints return.
     */
    @Headers({"version:4.0.5"})
    @POST("week_read_popup")
    Observable<DataResult<ProductBean>> getWeekReadPopup();

    /**
     * pid is an int and welfare_id a String, so a null welfare id is left out while pid always
     * goes out.
     */
    @FormUrlEncoded
    @POST("receive_welfare")
    Observable<DataResult<String>> receiveWelfare(@Field("pid")int pid, @Field("welfare_id")String wel);

    /**
     * Takes one int type, sent as a form field.
     */
    @FormUrlEncoded
    @POST("deal_seven_unlock_welfare")
    Observable<DataResult<String>> getDealSevenUnlockWelfare(@Field("type") int type);


    //================获取广告=======================

    @Headers({"version:4.0.2"})
    @POST("get_ad_type_list")
    Observable<DataResult<List<AdShowType>>> getAdId();

    /**
     * Pages the ad-unlock records by pageindex only.
     */
    @FormUrlEncoded
    @POST("get_adv_unlock_list")
    Observable<DataResult<List<AdUnlockBean>>> getAdUnlockChapterRecords(@Field("pageindex") int pageindex);


    /**
     * Takes no input; returns an AdvUnlockConfigBean.
     */
    @Headers({"version:4.0.2"})
    @POST("get_adv_unlock_config")
    Observable<DataResult<AdvUnlockConfigBean>> getAdvUnlockConfig();

    /**
     * Sends book, chapter and ad id after an ad is watched. The ad id is a String here, unlike
     * clickAd.
     */
    @FormUrlEncoded
    @Headers({"version:4.0.2"})
    @POST("read_adv_unlock")
    Observable<DataResult<AdUnlockResult>> uploadWatchAd(@Field("book_id") int bookId,
                                                  @Field("chapter_id") int chapterId,
                                                  @Field("adv_id") String advId);

    /**
     * Returns banners for one recommend_type.
     */
    @Headers({"version:4.0.1"})
    @FormUrlEncoded
    @POST("banner")
    Observable<DataResult<List<BannerBean>>> getBanner(@Field("recommend_type") int recommendType);

    /**
     * Returns the list of home tabs.
     */
    @Headers({"version:4.0.0"})
    @POST("home_tab")
    Observable<DataResult<List<HomeTabBean>>> getHomeTab();

    /**
     * Posts tab_id in a form. The overload below sends an empty body to the same path.
     */
    @Headers({"version:4.0.1"})
    @FormUrlEncoded
    @POST("new_home_recommend")
    Observable<DataResult<List<HomeBlock>>> getHomeModule(@Field("tab_id") int tabId);

    /**
     * Has no form annotation because it sends no fields. The request carries only the version
     * header.
     */
    @Headers({"version:4.0.1"})
    @POST("new_home_recommend")
    Observable<DataResult<List<HomeBlock>>> getHomeModule();

    /**
     * The more-items page of a home module. The overload below also sends tab_id.
     */
    @Headers({"version:4.0.1"})
    @FormUrlEncoded
    @POST("home_recommend_all")
    Observable<DataResult<List<DiscoverBean>>> getModuleMore(@Field("recommend_id") int id, @Field("pageindex") int pageindex, @Field("page_size") int pageSize);

    /**
     * The same as above plus tab_id, for modules shown under a tab.
     */
    @Headers({"version:4.0.1"})
    @FormUrlEncoded
    @POST("home_recommend_all")
    Observable<DataResult<List<DiscoverBean>>> getModuleMore(@Field("recommend_id") int id, @Field("pageindex") int pageindex, @Field("page_size") int pageSize, @Field("tab_id") int tabId);


    /**
     * Takes no input; returns the OpenAdConfig.
     */
    @POST("get_ad_config")
    @Headers({"version:3.9.9"})
    Observable<DataResult<OpenAdConfig>> getAdConfig();

    /**
     * Besides logRecord, the only GET. It sends no query parameters, just the fixed version
     * header.
     */
    @GET("letterlux_tab")
    @Headers({"version:3.8.9"})
    Observable<DataResult<LetterluxTabBean>> getLetterluxTab();

    /**
     * Posts an empty body; the result is a BannerStatus.
     */
    @POST("open_ad")
    @Headers("version:1.0.0")
    Observable<DataResult<BannerStatus>> openAd();

    /**
     * Pages by page and limit, and the payload is wrapped in DataList rather than a plain List.
     */
    @POST("get_read_vip_book")
    @FormUrlEncoded
    Observable<DataResult<DataList<VipSubsBook>>> getRecommendVipBooks(@Field("page") int page,
                                                                @Field("limit")int limit);

    /**
     * Takes no input; returns a list of EventBean.
     */
    @POST("newcomer_specials")
    Observable<DataResult<List<EventBean>>> getEvent();

    /**
     * Same request as getFanRankNew; the reply is parsed as a plain list of FanRankBean.
     */
    @FormUrlEncoded
    @POST("top_fans")
    Observable<DataResult<List<FanRankBean>>> getFanRank(@Field("book_id") int bookId, @Field("pageindex") int page, @Field("pagesize") int pagesize);

    /**
     * The reply is parsed as a single FanRankListBean. The request is the same as getFanRank.
     */
    @FormUrlEncoded
    @POST("top_fans")
    Observable<DataResult<FanRankListBean>> getFanRankNew(@Field("book_id") int bookId, @Field("pageindex") int page, @Field("pagesize") int pagesize);

    /**
     * Returns DiscoverBean suggestions for one book id.
     */
    @FormUrlEncoded
    @POST("guess_you_like")
    Observable<DataResult<List<DiscoverBean>>> guessYouLike(@Field("book_id") int bookId);

    /**
     * Pages a book's reward history by pageindex.
     */
    @FormUrlEncoded
    @POST("reward_history")
    Observable<DataResult<List<RewardHistoryBean>>> rewardHistory(@Field("book_id") int bookId, @Field("pageindex") int page);
    /**
     * Pages the user's gift history by pageindex.
     */
    @FormUrlEncoded
    @POST("reward_log")
    Observable<DataResult<List<GiftHistoryBean>>> giftHistory(@Field("pageindex") int page);

    /**
     * Sends giftid from getGiftList and an is_rank flag as an int.
     */
    @FormUrlEncoded
    @POST("reward")
    Observable<DataResult<String>> reward(@Field("book_id") int bookId, @Field("giftid") int giftId, @Field("is_rank") int is_rank);

    /**
     * Despite its name, this posts to feedback_add, not to the comment endpoints, with the book,
     * chapter and text.
     */
    @FormUrlEncoded
    @POST("feedback_add")
    Observable<DataResult<String>>comment(@Field("book_id") int bookId, @Field("chapter_id") int chapterId, @Field("content") String content);

    /**
     * The is_prestrain int goes along with every content request, so callers must always set it.
     */
    @FormUrlEncoded
    @Headers({"version:4.0.6"})
    @POST("get_content")
    Observable<DataResult<ChapterContenBean>>getChapterContent(@Field("book_id")int bookId,@Field("chapter_id")int chapterId,@Field("is_prestrain")int isPrestrain);

    /**
     * Takes no input; returns a list of PreferenceBean.
     */
    @Headers("version:3.9.8")
    @POST("get_user_preference")
    Observable<DataResult<List<PreferenceBean>>>getUserPreference();

    /**
     * chapter_ids is one string field, so several ids must be joined into it before the call.
     */
    @FormUrlEncoded
    @POST("chapter_unlocks")
    Observable<DataResult<List<UnlockChapter>>> getUnlockChapterList(@Field("book_id")int bookId,
                                                              @Field("chapter_ids") String chapter_ids);

}
