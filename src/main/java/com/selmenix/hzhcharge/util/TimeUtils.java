/*
 * Converts between date-time text in DateUtils' pattern, epoch milliseconds and hour:minute
 * strings. It also handles signed durations and rounding to the nearest minute. Parse failures
 * fall back to 0 ms.
 */
package com.selmenix.hzhcharge.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具，与 {@link DateUtils#formatDateTime} 使用同一格式
 */
public class TimeUtils {

    private static final long MINUTE = 60 * 1000;

    /**
     * 解析时间文本为毫秒，非法时为 0
     */
    public static long parseTime(String time) {
        try {
            // Catching NullPointerException makes a null input return 0 as well.
            return new SimpleDateFormat(DateUtils.DATE_TIME_PATTERN, Locale.US).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * 时长（毫秒）显示为 时:分，负数表示超时
     */
    public static String formatTime(long duration) {
        // Works on the absolute value so the sign is added only once: -90 000 ms gives 1 minute
        // and "-00:01".
        long minutes = Math.abs(duration) / MINUTE;
        // Hours are not wrapped at 24, so 1500 minutes shows as "25:00".
        return (duration < 0 ? "-" : "") + String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * 时间文本显示为 时:分
     */
    public static String formatTime(String time) {
        // A failed parse gives epoch 0, shown as that instant's hour in the default time zone,
        // which is not necessarily 00:00.
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(parseTime(time)));
    }

    /**
     * 时刻（毫秒）四舍五入到分钟，显示为 时:分
     */
    public static String roundTime(long time) {
        // Adding half a minute before integer division rounds the value: 90 000 ms becomes 120 000
        // ms, while 89 999 becomes 60 000.
        long rounded = (time + MINUTE / 2) / MINUTE * MINUTE;
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(rounded));
    }
}
