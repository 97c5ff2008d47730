/*
 * Sends the app to a screen named by a target string carried in a message bean or a target bean.
 * Targets that map to an activity start it from the given activity, with ids or a URL as extras.
 * Targets for in-app pages are posted as events on a shared MainViewModel, whose observers are
 * expected to act on them. callRouteByTarget can also finish the calling activity, and it reports
 * each route, with its parameters and any extras from the caller, to TrackerServices. The view
 * model must be set through setMainActivityViewModel before any event-based target is routed, or
 * those branches throw a NullPointerException.
 */
package com.melmelor.lereader.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.FeedbackBean;
import com.melmelor.lereader.bean.MessageBean;
import com.melmelor.lereader.bean.OriginEnum;
import com.melmelor.lereader.bean.TargetBean;
import com.melmelor.lereader.model.MainViewModel;
import com.melmelor.lereader.ui.activity.BridgeActivity;
import com.melmelor.lereader.ui.activity.CommentCommentActivity;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.activity.StoreActivity;
import com.melmelor.lereader.ui.activity.SubscriptionActivity;
import com.melmelor.lereader.ui.activity.WelfareActivity;
import com.melmelor.lereader.ui.fragment.DetailFragment;
import com.melmelor.lereader.ui.fragment.DiscoverFragment;
import com.melmelor.lereader.ui.fragment.LibraryFragment;
import com.melmelor.lereader.ui.fragment.ProfileFragment;
import com.melmelor.lereader.ui.fragment.ReadingHistoryFragment;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.HashMap;
import java.util.Map;

public class RouteUtils {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same mVm.
     */
    private static RouteUtils instance = new RouteUtils();
    /**
     * Set only by setMainActivityViewModel, and null until then.
     */
    private MainViewModel mVm;

    private RouteUtils() {
    }

    public static RouteUtils getInstance() {
        return instance;
    }

    /**
     * Dispatches a message target by exact string match, and an empty target or one matching no
     * branch does nothing. Activity targets start a new activity on top of the caller, while the
     * remaining targets only set a value on a view model event.
     */
    public void callRouteByMessage(Activity activity, MessageBean bean) {
        String target = bean.getTarget();
        if (!StringUtils.isEmpty(target)) {
            if ("read".equals(target)) {
                //跳转阅读页
                Intent intent = new Intent(activity, ReadActivity.class);
                intent.putExtra("book_id", bean.getBookId());
                intent.putExtra("chapter_id", bean.getChapterId());
                activity.startActivity(intent);
            } else if ("web".equals(target)) {
                //打开新webView页
                Intent intent = new Intent(activity, BridgeActivity.class);
                intent.putExtra("url", bean.getInfo().getUrl());
                activity.startActivity(intent);
            } else if ("detail".equals(target)) {
                //跳转详情页
                Bundle bundle = new Bundle();
                // The detail page is not started here: the book id travels in a Bundle posted to
                // bundleEvent, so an observer of that event must open the page.
                bundle.putInt("book_id", bean.getBookId());
                mVm.bundleEvent.setValue(bundle);

            } else if ("charge".equals(target)) {
                //去充值页
                Intent intent = new Intent(activity, StoreActivity.class);
                intent.putExtra("url", bean.getInfo().getUrl());
                activity.startActivity(intent);
            } else if ("subscribe".equals(target)) {
                //订阅中心
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
            } else if ("history".equals(target)) {
                // The history, mall, welfare and profile targets only post events. voidEvent
                // carries no value, and intEvent carries 1, 2 or 3 respectively. callRouteByTarget
                // pairs 1 with DiscoverFragment and 3 with ProfileFragment when tracking.
                mVm.voidEvent.call();
            } else if ("mall".equals(target)) {
                mVm.intEvent.setValue(1);
            } else if ("welfare".equals(target)) {
                mVm.intEvent.setValue(2);
            } else if ("profile".equals(target)) {
                mVm.intEvent.setValue(3);
            } else if ("sign".equals(target) || "welfare_center".equals(target)) {
                //跳转签到页
                activity.startActivity(new Intent(activity, WelfareActivity.class));
            } else if ("book_comment".equals(target)) {
                //去评论详情页
                Intent intent = new Intent(activity, CommentCommentActivity.class);
                intent.putExtra("pid", bean.getCommentId());
                intent.putExtra("book_id", bean.getBookId());
                // A chapter id of 0 is passed on as -1, so a message with chapter 0 opens the
                // comment page with chapter_id -1, and every other id passes through unchanged.
                intent.putExtra("chapter_id",
                        bean.getChapterId() == 0 ? -1 : bean.getChapterId());
                activity.startActivity(intent);
            } else if ("feed_back".equals(target)) {
                //去反馈详情
                FeedbackBean feedbackBean = new FeedbackBean();
                feedbackBean.setAnswer(bean.getInfo().getReplyFeedbackContent());
                // Feedback time and contact are set to empty strings because the message carries
                // neither, and the answer time is taken from the message's creation time.
                feedbackBean.setFeedbackTime("");
                feedbackBean.setContact("");
                feedbackBean.setContent(bean.getInfo().getFeedbackContent());
                feedbackBean.setAnswerTime(bean.getCreatedAt());
                mVm.feedbackEvent.setValue(feedbackBean);
            }
        }
    }


    /**
     * Routes like callRouteByMessage but reads the URL directly from the TargetBean, and records
     * the move from navigateFrom to navigateTo with the tracker. isKill finishes the calling
     * activity only for read and for the view-model routes, while web, charge, subscribe and sign
     * never finish it. customMap must not be null, because isEmpty is called on it.
     */
    public void callRouteByTarget(Activity activity, TargetBean bean, boolean isKill,
                                  Class<?> navigateFrom, HashMap<String,Object> customMap) {
        String target = bean.getTarget();
        Class navigateTo;
        // Collects the parameters sent to the tracker, such as book and chapter ids, and customMap
        // entries merged in later replace any with the same key.
        HashMap map = new HashMap();
        if (!StringUtils.isEmpty(target)) {
            if ("read".equals(target)) {
                if(isKill){
                    activity.finish();
                }

                //跳转阅读页
                navigateTo = ReadActivity.class;
                Intent intent = new Intent(activity, ReadActivity.class);
                intent.putExtra("book_id", bean.getBookId());
                intent.putExtra("chapter_id", bean.getChapterId());
                map.put("book_id",bean.getBookId());
                map.put("chapter_id",bean.getChapterId());
                activity.startActivity(intent);
                if(isKill){
                    activity.finish();
                }
            } else if ("web".equals(target)) {
                //打开新webView页
                navigateTo = BridgeActivity.class;
                Intent intent = new Intent(activity, BridgeActivity.class);
                intent.putExtra("url", bean.getUrl());
                map.put("url",bean.getUrl());
                activity.startActivity(intent);
            } else if ("detail".equals(target)) {
                //跳转详情页
                Bundle bundle = new Bundle();
                bundle.putInt("book_id", bean.getBookId());
                mVm.bundleEvent.setValue(bundle);
                map.put("book_id",bean.getBookId());
                if(isKill){
                    activity.finish();
                }
                navigateTo = DetailFragment.class;

            } else if ("charge".equals(target)) {
                //去充值页
                navigateTo = StoreActivity.class;
                Intent intent = new Intent(activity, StoreActivity.class);
                intent.putExtra("url", bean.getUrl());
                activity.startActivity(intent);
            } else if ("subscribe".equals(target)) {
                //订阅中心
                navigateTo = SubscriptionActivity.class;
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
            } else if ("history".equals(target)) {
                mVm.voidEvent.call();
                if(isKill){
                    activity.finish();
                }
                navigateTo = ReadingHistoryFragment.class;
            } else if ("mall".equals(target)) {
                mVm.intEvent.setValue(1);
                if(isKill){
                    activity.finish();
                }
                navigateTo = DiscoverFragment.class;
            } else if ("profile".equals(target)) {
                mVm.intEvent.setValue(3);
                if(isKill){
                    activity.finish();
                }
                navigateTo = ProfileFragment.class;
            } else if ("sign".equals(target) || "welfare_center".equals(target)) {
                //跳转签到页
                navigateTo = WelfareActivity.class;
                activity.startActivity(new Intent(activity, WelfareActivity.class));
            } else {
                mVm.intEvent.setValue(0);
                if(isKill){
                    activity.finish();
                }
                navigateTo = LibraryFragment.class;
            }
            if(!customMap.isEmpty()){
                for(Map.Entry<String,Object> entry : customMap.entrySet()){
                    map.put(entry.getKey(),entry.getValue());
                    // The is_icon key sets the app-wide App.currentActivityIndex to the POPUPICON
                    // ordinal whatever its value is, and the entry is still forwarded to the
                    // tracker.
                    if(entry.getKey().equals("is_icon")){
                        App.currentActivityIndex = OriginEnum.POPUPICON.ordinal() ;
                    }
                }
            }
            // Runs once for every non-empty target, after the navigation or event has been issued,
            // while an empty target skips both routing and tracking.
            TrackerServices.getInstance().navigate(navigateFrom, navigateTo, map);
        }
    }

    /**
     * Must be called before any route that posts events, and a later call replaces the view model
     * used by all callers of the singleton.
     */
    public void setMainActivityViewModel(MainViewModel main){
        mVm = main;
    }

}
