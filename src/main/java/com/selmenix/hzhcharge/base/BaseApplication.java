/*
 * Base Application that exposes its instance statically and wraps one SharedPreferences file with
 * typed get and put helpers. onCreate stores the application context first, because getInstance
 * and every preference helper depend on it. It then installs ForegroundMonitor and ErrorReporter.
 */
package com.selmenix.hzhcharge.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.multidex.MultiDexApplication;

import com.selmenix.hzhcharge.app.ForegroundMonitor;
import com.selmenix.hzhcharge.util.ErrorReporter;

@SuppressLint("InflateParams")
public class BaseApplication extends MultiDexApplication {

    private static String prefFileName = "creativelocker.pref";

    /**
     * Null until onCreate runs. getInstance casts it back to BaseApplication, which holds because
     * the application context is this Application object.
     */
    static Context appContext;

    private static boolean useApply = false;

    static {
        // On SDK 9 and later, commit uses the asynchronous apply; older versions write
        // synchronously with commit.
        if (Build.VERSION.SDK_INT >= 9) {
            useApply = true;
        }
    }

    @TargetApi(11)
    public static SharedPreferences getPreferences() {
        // Opened with MODE_MULTI_PROCESS, so values written by another process of the app are
        // reread when the file is fetched again.
        return getInstance().getSharedPreferences(
                prefFileName,
                Context.MODE_MULTI_PROCESS);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        SharedPreferences p = getPreferences();
        return p.getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        SharedPreferences p = getPreferences();
        return p.getString(key, defValue);

    }

    public static synchronized BaseApplication getInstance() {
        return (BaseApplication) appContext;
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(key, value);
        commit(editor);
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, value);
        commit(editor);
    }

    @TargetApi(9)
    public static void commit(SharedPreferences.Editor editor) {
        if (useApply) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        appContext.getResources();
        ForegroundMonitor.install(this);

        ErrorReporter.install(this);
    }

}
