package com.melmelor.lereader.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time formatting.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static String millis2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * The date of a text in the given pattern, or null when it does not parse.
     */
    public static Date string2Date(String time, String pattern) {
        if (time == null) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm:ss" text, or -1 when it does not parse.
     */
    public static long string2Timestamp(String time) {
        Date date = string2Date(time, "yyyy-MM-dd HH:mm:ss");
        return date == null ? -1 : date.getTime();
    }

    public static boolean isToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The date (MM/dd) that many days after today when later is true, else before today.
     */
    public static String getMonthAndDay(int days, boolean later) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, later ? days : -days);
        return millis2String(calendar.getTimeInMillis(), "MM/dd");
    }

    /**
     * An expiry date in milliseconds as MM/dd/yyyy.
     */
    public static String getFormatExpireTime(long millis) {
        return millis2String(millis, "MM/dd/yyyy");
    }

    /**
     * Seconds left as HH:mm:ss, with a leading day count ("2d 03:04:05") past a day.
     */
    public static String getFormatRemainTime(long seconds) {
        long days = seconds / 86400;
        String clock = String.format(Locale.US, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return days > 0 ? days + "d " + clock : clock;
    }

    /**
     * A message time (epoch seconds): HH:mm for today, yyyy-MM-dd HH:mm otherwise.
     */
    public static String getMessageTimeByString(long seconds) {
        long millis = seconds * 1000;
        return millis2String(millis, isToday(millis) ? "HH:mm" : "yyyy-MM-dd HH:mm");
    }
}
