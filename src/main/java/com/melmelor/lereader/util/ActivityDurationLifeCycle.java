/*
 * Tracks when the whole app enters and leaves the foreground by counting started activities across
 * the Activity lifecycle callbacks. A start made while the count is zero, or while the app is not
 * marked foreground, stamps a start time and tells the listener. The stop that brings the count
 * back to zero tells the listener again and queues a WorkManager job carrying the start time and
 * session length in seconds. Configuration changes are skipped on both sides, so a rotation
 * neither ends nor opens a session.
 */
package com.melmelor.lereader.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.melmelor.lereader.bean.SimpleLifecycleListener;
import com.melmelor.lereader.work.ActiveTimeWork;
import com.orhanobut.logger.Logger;

import org.jetbrains.annotations.NotNull;

public class ActivityDurationLifeCycle implements Application.ActivityLifecycleCallbacks {
    /**
     * Number of started activities not being recreated; reaching zero on a stop ends the session.
     */
    private int foregroundActivityCount = 0;
    /**
     * Set when an activity stops for a configuration change, so that its matching restart is not
     * counted a second time.
     */
    private boolean isChangingConfigActivity = false;
    /**
     * Set on resume only while the screen is interactive, and cleared when the session ends; while
     * it is false, every start resets the session clock.
     */
    private boolean isForegroundNow = false;
    private long appStartTime = 0;
    private long runTimeThisDay = 0;
    private SimpleLifecycleListener listener;
    public ActivityDurationLifeCycle(SimpleLifecycleListener listener){
        this.listener = listener;
    }
    private boolean isInteractive(Context context){
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm.isInteractive();
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        listener.onActivityStarted(activity);
        // If the screen was off at resume, isForegroundNow stays false, so a later start resets
        // appStartTime and notifies the listener again.
        if (foregroundActivityCount == 0 || !isForegroundNow) {
            appStartTime = System.currentTimeMillis();
            listener.onAppMoveToForeground();
        }
        // A restart after a configuration change only clears the flag: that stop returned early
        // without decrementing, so incrementing here would count the activity twice.
        if (isChangingConfigActivity) {
            isChangingConfigActivity = false;
        } else {
            foregroundActivityCount++;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (isInteractive(activity)) {
            isForegroundNow = true;
        }
    }

    @Override
    public void onActivityPaused(@NonNull @NotNull Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {


        if (activity.isChangingConfigurations()) {
            isChangingConfigActivity = true;
            return;
        }
        // With two activities started, stopping one leaves 1 and nothing happens; stopping the
        // other reaches 0 and ends the session.
        foregroundActivityCount--;
        if (foregroundActivityCount == 0) {
            listener.onAppMoveToBackground();
            isForegroundNow = false;
            // Both values are cut to whole seconds by integer division: a start of 5,500 ms and a
            // runtime of 95,800 ms are sent as 5 and 95.
            runTimeThisDay = System.currentTimeMillis() - appStartTime;
            saveTodayPlayTime(activity,appStartTime/1000,runTimeThisDay/1000);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
    private void saveTodayPlayTime(Context context, long startTime, long time) {
        Logger.d("recordActive work start");
        // Each session end queues its own one-time request, and ActiveTimeWork receives the two
        // values under the keys time and startTime.
        OneTimeWorkRequest reportTimeRequest =
                new OneTimeWorkRequest.Builder(ActiveTimeWork.class)
                        .setInputData(
                                new Data.Builder()
                                        .putLong("time",time)
                                        .putLong("startTime",startTime)
                                        .build()
                        )
                        .build();
        // Enqueue
        WorkManager.getInstance(context).enqueue(reportTimeRequest);
    }
}
