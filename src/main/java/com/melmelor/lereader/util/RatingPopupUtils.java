/*
 * Tracks how often an event has been saved on the current day, in two SPUtils values: a count and
 * the time of the last save. checkCanShow is true once saveData has run at least twice today.
 */
package com.melmelor.lereader.util;

public class RatingPopupUtils {

    public static boolean checkCanShow() {
        return TimeUtils.isToday(SPUtils.getInstance().getLong("TIME_last_stra_comment")) && SPUtils.getInstance().getInt("TIME_last_stra_num") >= 2;
    }

    public static void saveData() {
        // A save on a new day restarts the count at 1; a second save that day makes it 2, which
        // satisfies checkCanShow.
        if (TimeUtils.isToday(SPUtils.getInstance().getLong("TIME_last_stra_comment"))) {
            int times = SPUtils.getInstance().getInt("TIME_last_stra_num");
            times++;
            SPUtils.getInstance().put("TIME_last_stra_num", times);
        } else {
            SPUtils.getInstance().put("TIME_last_stra_num", 1);
        }
        // Stamped after the count so the next isToday check compares against this save.
        SPUtils.getInstance().put("TIME_last_stra_comment", System.currentTimeMillis());
    }

}
