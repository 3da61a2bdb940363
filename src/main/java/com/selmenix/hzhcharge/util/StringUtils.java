/*
 * Null-tolerant string helpers: an emptiness test, lenient number parsing, null-to-empty, price
 * highlighting with a coloured span, a substring that accepts a reversed range, and a mapping from
 * gun-type code to list index.
 */
package com.selmenix.hzhcharge.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * ARGB colour, fully opaque, that formatPrice applies to the price part.
     */
    private static final int PRICE_COLOR = 0xFFFF6F00;

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * 转为 double，null、空或非法时为 0
     */
    public static double toDouble(String s) {
        if (isEmpty(s)) {
            return 0;
        }
        try {
            // trim() lets " 1.5 " parse as 1.5; text such as "abc" falls through to 0.
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * null 转为 ""
     */
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * "标签 + 价格" 文本，从第一个数字起高亮价格部分
     */
    public static CharSequence formatPrice(String text) {
        SpannableString span = new SpannableString(nullToEmpty(text));
        // Stops at the first digit: for "电费 1.2元" the span covers "1.2元" up to the end. Text
        // without any digit gets no span.
        for (int i = 0; i < span.length(); i++) {
            if (Character.isDigit(span.charAt(i))) {
                // EXCLUSIVE_EXCLUSIVE means text inserted later at either edge of the span is not
                // coloured.
                span.setSpan(new ForegroundColorSpan(PRICE_COLOR), i, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            }
        }
        return span;
    }

    /**
     * 截取 [start, end)，end 小于 start 时（如空串的 -1）原样返回
     */
    public static String substring(int start, int end, String s) {
        // For s = "" a caller passing length()-1 gives end = -1, so "" is returned instead of
        // throwing.
        if (end < start) {
            return s;
        }
        return s.substring(start, end);
    }

    /**
     * 枪类型在 gun_type_tv 中的下标：03 交流，04 直流，其他 0
     */
    public static int getGunTypeIndex(String gunType) {
        // Calling equals on the constant lets a null type fall through to 0.
        if ("03".equals(gunType)) {
            return 1;
        } else if ("04".equals(gunType)) {
            return 2;
        }
        return 0;
    }

    /**
     * 手机号：null 转为 ""，去掉首尾空白
     */
    public static String formatMobile(String mobile) {
        return nullToEmpty(mobile).trim();
    }
}
