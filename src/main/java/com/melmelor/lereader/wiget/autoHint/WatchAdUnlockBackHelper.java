/*
 * Applies the same once-per-day gate with its own preference file and key, so its allowance is
 * tracked separately from the other daily helper.
 */
package com.melmelor.lereader.wiget.autoHint;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WatchAdUnlockBackHelper {
    private static final String PREF_NAME = "DailyActionPrefss";
    private static final String KEY_LAST_ACTION_DATE = "lastActionDatee";

    public static boolean canPerformAction(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String lastActionDate = prefs.getString(KEY_LAST_ACTION_DATE, "");

        // Today's date uses the default locale and time zone, so the day changes at local
        // midnight.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        if (!today.equals(lastActionDate)) {
            // 今天还没执行过，更新日期并返回true
            prefs.edit().putString(KEY_LAST_ACTION_DATE, today).apply();
            return true;
        }

        // 今天已经执行过，返回false
        return false;
    }
}
