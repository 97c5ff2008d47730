/*
 * Keeps one process-wide Application in a static field and hands it to other utilities. The field
 * is filled by init or, on the first getApp call without init, by a reflective lookup through
 * UtilsBridge. init also tells UtilsBridge to register the new Application and, when the
 * Application changes, to unregister the old one. startActivity reads the framework's private list
 * of live activities to reopen MainActivity on the book and chapter of any open ReadActivity, or
 * on the library otherwise. The rest of the file is small callback interfaces and a Task that
 * forwards a background result to a Consumer.
 */
package com.melmelor.lereader.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.ui.activity.ReadActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Utils {

    /**
     * Holds an Application, which lives as long as the process, so the static reference does not
     * keep any Activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    private static Application sApp;

    /**
     * Throwing here stops creation even through reflection, so Utils can only be used through its
     * static members.
     */
    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Follows private framework fields in turn: Application.mLoadedApk, then its mActivityThread,
     * then that thread's mActivities map, then the activity field of each record. Returns null if
     * any step throws, for example when a field is missing on a given platform version, and an
     * empty list when mActivities is not a Map.
     */
    private static List<Activity> getActivitiesByApplication() {
        // Only logs; with sApp null the first field read throws, so the method then returns null.
        if (null == sApp) {
            // 未启动
            Log.d("PageRouterHelper", "PageRouterHelper not init");
        }
        List<Activity> list = new ArrayList<>();
        try {
            @SuppressLint("PrivateApi")
            Field mLoadedApk = Application.class.getDeclaredField("mLoadedApk");
            mLoadedApk.setAccessible(true);
            Object o = mLoadedApk.get(sApp);
            Field mActivityThreadField = o.getClass().getDeclaredField("mActivityThread");
            mActivityThreadField.setAccessible(true);
            Object activityThread = mActivityThreadField.get(o);
            Field mActivitiesField = activityThread.getClass().getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);
            Object mActivities = mActivitiesField.get(activityThread);
            if (mActivities instanceof Map) {
                for (Map.Entry entry : ((Map<?, ?>) mActivities).entrySet()) {
                    Object activityClientRecord = entry.getValue();
                    Field activityField = activityClientRecord.getClass().getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityClientRecord);
                    list.add(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return list;
    }

    /**
     * Return the context of Application object.
     *
     * @return the context of Application object
     */
    public static Application getApp() {
        // Later calls return the cached value without any reflection.
        if (sApp != null) return sApp;
        Application app = UtilsBridge.getApplicationByReflect();
        init(app);
        // Thrown when the reflective lookup found nothing, because init then logs and returns
        // without setting sApp.
        if (sApp == null) throw new NullPointerException("reflect failed.");
        return sApp;
    }

    /**
     * Init utils.
     *
     * @param app The application.
     */
    public static void init(final Application app) {
        if (app == null) {
            Log.e("Utils", "app is null.");
            return;
        }
        // preLoad runs only on the first init, not when the Application is replaced.
        if (sApp == null) {
            sApp = app;
            UtilsBridge.init(app);
            UtilsBridge.preLoad();
        } else if (!sApp.equals(app)) {
            UtilsBridge.unInit(sApp);
            sApp = app;
            UtilsBridge.init(app);
        }
    }

    /**
     * Uses sApp directly rather than getApp(), so init must have run first; every exception,
     * including one from a missing Application, is caught and printed, so a failure ends without
     * an error reaching the caller.
     */
    public static void startActivity() {
        try {
            Intent intent = new Intent(sApp, MainActivity.class);
            // An activity started from the Application context rather than from an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // 获取应用全部页面
            List<Activity> activityList = getActivitiesByApplication();

            // A null list from a failed reflection and an empty list both fall through to the
            // library target.
            if (CollectionUtils.isNotEmpty(activityList)) {
                // The first ReadActivity in the map's iteration order is the one whose book and
                // chapter are used.
                for (Activity activity : activityList) {
                    // 判断是否阅读页
                    if (activity instanceof ReadActivity) {
                        // A viewModel that is not a ReadViewModel throws ClassCastException, which
                        // the outer catch swallows, so nothing is started.
                        ReadViewModel readViewModel = (ReadViewModel) ((ReadActivity) activity).viewModel;
                        int bookId = readViewModel.bookId;
                        intent.putExtra("book_id", bookId);
                        intent.putExtra("chapter_id", ((ReadActivity) activity).getChapterId());
                        intent.putExtra("target", "library_to_read");
                        sApp.startActivity(intent);
                        // Returning here stops the library intent below from being started as a
                        // second launch.
                        return;
                    }
                }
            }
            intent.putExtra("target", "to_library");
            sApp.startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public interface Consumer<T> {
        void accept(T t);
    }

    public interface Func1<Ret,P>{
        Ret call(P obj);
    }

    public interface Supplier<T>{
        T get();
    }

    /**
     * Subclasses supply the background work from ThreadUtils.SimpleTask; this class only delivers
     * the result of a successful run.
     */
    public static abstract class Task<Result> extends ThreadUtils.SimpleTask<Result> {

        private Consumer<Result> mConsumer;

        public Task(final Consumer<Result> consumer) {
            mConsumer = consumer;
        }

        @Override
        public void onSuccess(final Result result) {
            // A null consumer is allowed, and the result is then dropped.
            if (mConsumer != null) mConsumer.accept(result);
        }
    }

    /**
     * Every method is an empty default, so a subclass overrides only the lifecycle events it
     * needs.
     */
    public static class ActivityLifecycleCallbacks {
        public ActivityLifecycleCallbacks() {
        }

        public void onActivityCreated(@NonNull Activity activity) {
        }

        public void onActivityStarted(@NonNull Activity activity) {
        }

        public void onActivityResumed(@NonNull Activity activity) {
        }

        public void onActivityPaused(@NonNull Activity activity) {
        }

        public void onActivityStopped(@NonNull Activity activity) {
        }

        public void onActivityDestroyed(@NonNull Activity activity) {
        }

        public void onLifecycleChanged(@NonNull Activity activity, Lifecycle.Event event) {
        }
    }

    /**
     * Callers receive the Activity involved in each switch between foreground and background.
     */
    public interface OnAppStatusChangedListener {
        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }

}
