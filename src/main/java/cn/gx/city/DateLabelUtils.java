/*
 * Turns a millisecond timestamp into a label relative to the current clock: string resources for
 * today, this week or this month, or else a year/month text. Three Calendar comparisons pick the
 * case, checked from narrowest to widest.
 */
package cn.gx.city;

import com.android.whedu.R;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Builds a date label relative to the current time:
 * <ul>
 *     <li>Today</li>
 *     <li>This week</li>
 *     <li>This month</li>
 *     <li>Otherwise the month, formatted as yyyy/MM</li>
 * </ul>
 */
public class DateLabelUtils {
    /**
     * Returns the label of the specified time in milli-seconds.
     */
    public static String formatDateLabel(Context context, long time) {
        final Calendar now = Calendar.getInstance();
        now.setTime(new Date());

        final Calendar expect = Calendar.getInstance();
        expect.setTimeInMillis(time);
        // The order matters because a time today is also in this week and this month, so the day
        // test has to run first.
        if (isSameDay(now, expect)) {
            return context.getString(R.string.selector_this_today);
        }

        if (isSameWeek(now, expect)) {
            return context.getString(R.string.selector_this_week);
        }

        if (isSameMonth(now, expect)) {
            return context.getString(R.string.selector_this_month);
        }

        return new SimpleDateFormat("yyyy/MM").format(new Date(time));
    }

    public static boolean isSameDay(Calendar now, Calendar expect) {
        return now.get(Calendar.YEAR) == expect.get(Calendar.YEAR) &&
                now.get(Calendar.DAY_OF_YEAR) == expect.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameMonth(Calendar now, Calendar expect) {
        return now.get(Calendar.YEAR) == expect.get(Calendar.YEAR) &&
                now.get(Calendar.MONTH) == expect.get(Calendar.MONTH);
    }

    public static boolean isSameWeek(Calendar now, Calendar expect) {
        // Both dates are rolled back to the start of their week using now's first weekday, so
        // equal week starts mean the same week, even across a year end.
        return isSameDay(startOfWeek(now, now.getFirstDayOfWeek()),
                startOfWeek(expect, now.getFirstDayOfWeek()));
    }

    private static Calendar startOfWeek(Calendar day, int firstDayOfWeek) {
        final Calendar start = (Calendar) day.clone();
        // The bracket counts the days since the week started. With Sunday first (1), a Wednesday
        // (4) gives (4-1+7)%7 = 3. With Monday first (2), a Sunday (1) gives (1-2+7)%7 = 6.
        start.add(Calendar.DAY_OF_MONTH, -((start.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7));
        return start;
    }
}
