/*
 * Parses a gun serial text into an int.
 */
package com.selmenix.hzhcharge.util;

/**
 * 枪编号（如 "01"）转为整数，非法时为 0
 */
public class GunSnConverter {

    public static int convert(String gunSn) {
        try {
            // Leading zeros are dropped, so "01" gives 1; null and non-digits throw
            // NumberFormatException and yield 0.
            return Integer.parseInt(gunSn);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
