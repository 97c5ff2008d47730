/*
 * Limits an action to once per calendar day. It stores the last day it was allowed as a yyyy-MM-dd
 * string in private shared preferences and compares that with today's formatted date.
 */
package com.melmelor.lereader.wiget.autoHint;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DailyActionHelper {
    private static final String PREF_NAME = "DailyActionPrefs6";
    private static final String KEY_LAST_ACTION_DATE = "lastActionDate6";

    // 检查是否可以执行动作（一天执行一次）
    public static boolean canPerformAction(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // On first use nothing is stored, so the empty default never equals today and the first
        // call returns true.
        String lastActionDate = prefs.getString(KEY_LAST_ACTION_DATE, "");

        // 获取今天的日期（格式：yyyy-MM-dd）
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        
        // Checking also records today, so the call itself uses up the day's allowance and a second
        // call the same day returns false.
        if (!today.equals(lastActionDate)) {
            // 今天还没执行过，更新日期并返回true
            prefs.edit().putString(KEY_LAST_ACTION_DATE, today).apply();
            return true;
        }
        
        // 今天已经执行过，返回false
        return false;
    }
}
