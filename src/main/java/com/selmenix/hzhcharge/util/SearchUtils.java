/*
 * Case-insensitive substring test of a name against a query.
 */
package com.selmenix.hzhcharge.util;

import java.util.Locale;

/**
 * 搜索匹配
 */
public class SearchUtils {

    /**
     * 名称包含查询词（忽略大小写）
     */
    public static boolean matches(String name, String query) {
        // Locale.ROOT avoids locale-specific case rules; an empty query matches every name, and a
        // null argument throws.
        return name.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }
}
