/*
 * Formats a Date as text in the US locale, either as a readable date-time or as a compact digit
 * string down to the millisecond.
 */
package com.selmenix.hzhcharge.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * TimeUtils.parseTime parses with this same pattern, so text from formatDateTime reads back to
     * the second.
     */
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String formatDateTime(Date date) {
        return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.US).format(date);
    }

    /**
     * 预约单号：时间到毫秒
     */
    public static String createAppNo(Date date) {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(date);
    }
}
