package com.selmenix.hzhcharge.util;

import java.util.Locale;

/**
 * 搜索匹配
 */
public class SearchUtils {

    /**
     * 名称包含查询词（忽略大小写和首尾空白）
     */
    public static boolean matches(String name, String query) {
        if (name == null || query == null) {
            return false;
        }
        return name.toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT));
    }
}
