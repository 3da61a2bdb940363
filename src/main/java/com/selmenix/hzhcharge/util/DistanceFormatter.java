/*
 * Formats a kilometre value as plain text with exactly two decimals.
 */
package com.selmenix.hzhcharge.util;

import java.util.Locale;

/**
 * 距离格式化（千米，不带单位）
 */
public class DistanceFormatter {

    public static String format(float km) {
        // Locale.US keeps "." as the decimal separator, so 3.456f gives "3.46".
        return String.format(Locale.US, "%.2f", km);
    }
}
