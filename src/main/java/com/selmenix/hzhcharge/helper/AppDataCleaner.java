/*
 * Removes the session entries from the app's shared preferences in one editor, committed through
 * BaseApplication; keys not in the list are left as they are.
 */
package com.selmenix.hzhcharge.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.selmenix.hzhcharge.base.BaseApplication;

/**
 * 清除登录会话（保留 firstOpen 等其他设置）
 */
public class AppDataCleaner {

    private static final String[] SESSION_KEYS = {"mobile", "accId", "token", "refreshToken"};

    public static void clean(Context context) {
        SharedPreferences.Editor editor = BaseApplication.getPreferences().edit();
        for (String key : SESSION_KEYS) {
            editor.remove(key);
        }
        BaseApplication.commit(editor);
    }
}
