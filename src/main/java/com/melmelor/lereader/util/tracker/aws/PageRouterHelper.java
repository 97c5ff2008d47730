/*
 * Builds a slash-separated path naming the screens that are open, which getPublicParam sends as
 * the path field of each tracking event. getmCurPath gets the app's activities by reflecting into
 * framework fields, adds the mapped name of each FragmentActivity other than SplashActivity, then
 * looks at the fragments added to that activity's support FragmentManager and walks the children
 * of every MyNavHostFragment depth first. getPageValue turns class simple names into page keys,
 * and a class it doesn't list adds nothing. init must supply the Application before the activity
 * lookup can work; without it the reflection throws, the exception is caught, and the path comes
 * back empty.
 */
package com.melmelor.lereader.util.tracker.aws;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.MyNavHostFragment;

import com.melmelor.lereader.ui.activity.SplashActivity;
import com.melmelor.lereader.util.StringUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PageRouterHelper {

    /**
     * One shared instance, since the path is rebuilt into a single field.
     */
    private static final PageRouterHelper instance = new PageRouterHelper();

    private Application application;

    /**
     * Cleared and rebuilt on every getmCurPath call; getFragmentPath appends to it during that
     * call, and getmCurPath is synchronized so two callers can't interleave their appends.
     */
    private String mCurPath = "";

    public void init(Application application) {
        this.application = application;
    }

    /**
     * Follows Application.mLoadedApk to mActivityThread to the mActivities map, then reads the
     * activity field of each record; the list order follows the map's key iteration.
     */
    private List<Activity> getActivitiesByApplication() {
        // Only logs; the lookup still runs, and the reflective get on a null application throws
        // inside the try, so the method returns null.
        if (application == null) {
            Log.d("PageRouterHelper","PageRouterHelper not init");
        }
        List<Activity> list = new ArrayList<>();
        try {
            Field mLoadedApkField = Application.class.getDeclaredField("mLoadedApk");
            mLoadedApkField.setAccessible(true);
            Object mLoadedApk = mLoadedApkField.get(application);
            Field mActivityThreadField = mLoadedApk.getClass().getDeclaredField("mActivityThread");
            mActivityThreadField.setAccessible(true);
            Object mActivityThread = mActivityThreadField.get(mLoadedApk);
            Field mActivitiesField = mActivityThread.getClass().getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);
            Object mActivities = mActivitiesField.get(mActivityThread);
            // If mActivities is not a Map, the result is an empty list rather than null.
            if (mActivities instanceof Map) {
                Map tmp = (Map) mActivities;
                Iterator iterator = tmp.keySet().iterator();
                while (iterator.hasNext()) {
                    Object activityRecord = tmp.get(iterator.next());
                    Field activityField = activityRecord.getClass().getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    list.add(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Null means the reflection failed, and getmCurPath then adds nothing for any
            // activity.
            list = null;
        }

        return list;
    }

    /**
     * Reads the mAdded list inside FragmentManager.mFragmentStore and copies its entries into a
     * new list; returns null if any field can't be read, and getmCurPath then skips that
     * activity's fragments.
     */
    private List<Fragment> getFragmentsByFragmentManager(FragmentManager fragmentManager) {

        List<Fragment> list = new ArrayList<>();
        try {
            Field mFragmentStoreField = FragmentManager.class.getDeclaredField("mFragmentStore");
            mFragmentStoreField.setAccessible(true);
            Object mFragmentStore = mFragmentStoreField.get(fragmentManager);
            Field mAddedField = mFragmentStore.getClass().getDeclaredField("mAdded");
            mAddedField.setAccessible(true);
            List<Fragment> tmpList = (List<Fragment>) mAddedField.get(mFragmentStore);
            list.addAll(tmpList);
        } catch (Exception e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }

    @SuppressLint("RestrictedApi")
    private void getFragmentPath(Fragment fragment) {
        //获取子 fragment 的path
        if (fragment.getChildFragmentManager() == null || fragment.getChildFragmentManager().getFragments().isEmpty())
            return;
        List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();
        for (Fragment f : fragments) {
            // Fragments that are not added or whose menu visibility is off are skipped along with
            // their whole subtree.
            if (f.isAdded() && f.isMenuVisible()) {
                String s = getPageValue(f.getClass());
                if (!s.isEmpty()) {
                    //得到了page
                    mCurPath += "/" + s;

                }
                getFragmentPath(f);
            }
        }
    }

    public static PageRouterHelper getInstance() {
        return instance;
    }

    @SuppressLint("RestrictedApi")
    public synchronized String getmCurPath() {
        mCurPath = "";
        List<Activity> list = getActivitiesByApplication();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Activity currActivity = list.get(i);
                // The key is looked up for every activity but only used inside the check below, so
                // other activities add nothing to the path.
                String s = getPageValue(currActivity.getClass());


                // SplashActivity is excluded entirely, even though getPageValue maps it to splash.
                if (currActivity instanceof FragmentActivity && !(currActivity instanceof SplashActivity)) {
                    //父类fragment
                    if (!StringUtils.isEmpty(s)) {
                        mCurPath += "/" + s;
                    }
                    FragmentActivity fragmentActivity = (FragmentActivity) currActivity;
                    List<Fragment> list2 = getFragmentsByFragmentManager(fragmentActivity.getSupportFragmentManager());
                    // The activity's own name has already been appended, so only its fragments are
                    // skipped.
                    if (list2 == null) {
                        continue;
                    }
                    for (int j = 0; j < list2.size(); j++) {
                        Fragment fragment = list2.get(j);
                        // Only children of nav host fragments are named; the nav host itself and
                        // other top-level fragments, even mapped ones, add nothing.
                        if (fragment instanceof MyNavHostFragment) {
                            //子类fragment
                            getFragmentPath(fragment);
                        }
                    }
                }
            }

        }
        Log.d("AmazonKinesisUtils", "curPath ==" + mCurPath);
        return mCurPath;
    }

    /**
     * Maps a class's simple name to a page key and never returns null; names it does not list give
     * an empty string, which callers treat as no page. Several names share one key, so for example
     * LoginActivity and BindDialogV2 both give login, and HomeFragment and CustomTabFragment both
     * give home.
     */
    public String getPageValue(Class clz) {
        String s1 = clz.getSimpleName();
        switch (s1) {
            case "PickFragment":
                s1 = "sub_genre";
                break;
            case "CheckinDialog":
                s1 = "check_in";
                break;
            case "LoginActivity":
                s1 = "login";
                break;
            case "CommentsDialog":
                s1 = "chapter_comment";
                break;
            case "GiftHistoryFragment":
                s1 = "gift_log";
                break;
            case "VoucherFragment":
                s1 = "voucher_log";
                break;
            case "SubscriptionActivity":
                s1 = "subscribe";
                break;
            case "MessageCenterFragment":
                s1 = "inbox";
                break;
            case "WelfareActivity":
            case "WelfareFragment":
                s1 = "welfare";
                break;
            case "RankingsFragment":
                s1 = "rank";
                break;
            case "VipActivity":
                s1 = "vip";
                break;
            case "PurchaseHistoryFragment":
                s1 = "purchase_log";
                break;
            case "MarkGuideDialog":
                s1 = "rating_popup";
                break;
            case "RecommendPopupWindow":
                s1 = "recommend_popup";
                break;
            case "ReadingHistoryFragment":
                s1 = "read_log";
                break;
            case "ProfileSettingFragment":
                s1 = "profile_edit";
                break;
            case "MyFeedbackInfoFragment":
                s1 = "complaint_info";
                break;
            case "SplashActivity":
                s1 = "splash";
                break;
            case "FeedbackFragment":
                s1 = "feedback";
                break;
            case "ViewPagerContainerFragment":
                s1 = "viewpager_container";
                break;
            case "HomeFragment":
                s1 = "home";
                break;
            case "SearchFragment":
                s1 = "search";
                break;
            case "BindDialogV2":
                s1 = "login";
                break;
            case "GiftRankFragment":
                s1 = "reward_rank";
                break;
            case "LibraryFragment":
                s1 = "library";
                break;
            case "GenresFragment":
                s1 = "genre";
                break;
            case "ReportActivity":
                s1 = "comment_report";
                break;
            case "IndexFragment":
                s1 = "index";
                break;
            case "AboutUsFragment":
                s1 = "about";
                break;
            // Matches only a class whose simple name is exactly FragmentActivity; a subclass has
            // its own simple name and does not reach this case.
            case "FragmentActivity":
                s1 = "fragment_activity";
                break;
            case "AlertDialog":
                s1 = "alert";
                break;
            case "CommentCommentActivity":
            case "CommentCommentFragment":
                s1 = "child_comment";
                break;
            case "MyFeedbackFragment":
                s1 = "feedback_log";
                break;
            case "SettingFragment":
                s1 = "setting";
                break;
            case "DiscountCardActivity":
                s1 = "subscribe";
                break;
            case "RecommendDialog":
                s1 = "recommend";
                break;
            case "TaskCenterRulesDialog":
                s1 = "toast";
                break;
            case "BridgeActivity":
                s1 = "web";
                break;
            case "EndRecommendActivity":
                s1 = "end_recommend";
                break;
            case "RechargeDetainmentDialog":
                s1 = "retain";
                break;
            case "PageView":
            case "ReadActivity":
                s1 = "read";
                break;
            case "StoreActivity":
                s1 = "topup";
                break;
            case "BookCommentFragment":
                s1 = "comment";
                break;
            case "TopupHistoryFragment":
                s1 = "topup_log";
                break;
            case "DetailFragment":
                s1 = "detail";
                break;
            case "ProfileFragment":
                s1 = "me";
                break;
            case "GiftDialog":
                s1 = "gift";
                break;
            case "CustomTabFragment":
                s1 = "home";
                break;
            case "TopupCenterFragment":
                s1 = "topup_center";
                break;
            case "BookTagFragment":
                s1 = "tag_list";
                break;
            case "DiscoverFragment":
                s1 = "discover";
                break;
            // Unlisted classes, including anonymous ones whose simple name is empty, map to an
            // empty key.
            default:
                s1 = "";
                break;
        }
        return s1;
    }
}
