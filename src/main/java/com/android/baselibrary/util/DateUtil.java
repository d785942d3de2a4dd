package com.android.baselibrary.util;

import com.blankj.utilcode.util.TimeUtils;

/**
 * Dates of the older screens, handing on to the app's time helper ({@link TimeUtils}). Server
 * times are "yyyy-MM-dd HH:mm:ss"; a text that does not parse (or none) is shown as it came.
 */
public class DateUtil {

    private static final String FULL = "yyyy-MM-dd HH:mm:ss";
    private static final String SHORT = "yyyy-MM-dd";

    /** "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd". */
    public static String fullStrToShort(String time) {
        return formatDateToMD(time, FULL, SHORT);
    }

    /** A time as a reader says it: just now, minutes ago, today, yesterday, else its date. */
    public static String getTimestampString(String time) {
        long millis = strToDateLong(time);
        return millis == -1 ? time : TimeUtils.getFriendlyTimeSpanByNow(millis);
    }

    /** Whether a "yyyy-MM-dd" date is today. */
    public static boolean isToday(String date) {
        long millis = date == null ? -1 : TimeUtils.string2Millis(date, SHORT);
        return millis != -1 && TimeUtils.isToday(millis);
    }

    /** The date in pattern from, written in pattern to. */
    public static String formatDateToMD(String date, String from, String to) {
        long millis = date == null ? -1 : TimeUtils.string2Millis(date, from);
        return millis == -1 ? date : TimeUtils.millis2String(millis, to);
    }

    /** "yyyy-MM-dd HH:mm:ss" in milliseconds, -1 when it does not parse. */
    public static long strToDateLong(String time) {
        return time == null ? -1 : TimeUtils.string2Millis(time, FULL);
    }
}
