package com.obneno.sns.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Formats millisecond timestamps (the server's and System.currentTimeMillis()) for display.
 */
public class DateUtils {

    private static String pattern(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * "yyyy-MM-dd HH:mm".
     */
    public static String format(long time) {
        return formatDateTime(time);
    }

    /**
     * The date with the given separator, e.g. "2016/03/08" for "/".
     */
    public static String format(long time, String separator) {
        return formatDate(time, separator);
    }

    /**
     * "yyyy-MM-dd".
     */
    public static String formatDate(long time) {
        return formatDate(time, "-");
    }

    public static String formatDate(long time, String separator) {
        return pattern("yyyy'" + separator + "'MM'" + separator + "'dd", time);
    }

    /**
     * "HH:mm" for a time of today, otherwise "MM-dd HH:mm", or "yyyy-MM-dd HH:mm" for another year.
     */
    public static String formatTime(long time) {
        String day = formatDate(time);
        if (day.equals(formatDate(System.currentTimeMillis()))) {
            return pattern("HH:mm", time);
        } else if (day.substring(0, 4).equals(formatDate(System.currentTimeMillis()).substring(0, 4))) {
            return pattern("MM-dd HH:mm", time);
        }
        return formatDateTime(time);
    }

    public static String formatDateTime(long time) {
        return pattern("yyyy-MM-dd HH:mm", time);
    }

    public static String formatTimestamp(long time) {
        return formatDateTime(time);
    }

    public static String formatDeadline(long time) {
        return formatDate(time);
    }

    /**
     * The time left until deadline, e.g. "2天03:04:05" or "03:04:05", once a second on the main
     * thread; the last item is "" when the deadline is reached.
     */
    public static Observable<String> countdown(final long deadline) {
        return Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map(tick -> remaining(deadline - System.currentTimeMillis()))
                .takeUntil(text -> text.isEmpty());
    }

    static String remaining(long millis) {
        if (millis <= 0) {
            return "";
        }
        long seconds = millis / 1000;
        String time = String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
        return seconds >= 86400 ? (seconds / 86400) + "天" + time : time;
    }
}
