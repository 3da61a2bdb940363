/*
 * Tells registered listeners when the whole app moves between foreground and background, using the
 * Application's activity lifecycle callbacks. A resume marks the app as foreground at once. A
 * pause only schedules a check 500 ms later, and if no activity has resumed by then, the app is
 * reported as background. This delay stops a switch from one activity to the next, where the next
 * resume follows the previous pause, from producing a background-then-foreground pair.
 */
package com.selmenix.hzhcharge.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 获取当前App是否在前台的监听器
 * <p/>
 * 此监听器只在{@link #install(Application)}后才有效
 */

public class ForegroundMonitor implements Application.ActivityLifecycleCallbacks {

    private static ForegroundMonitor instance;

    private boolean foreground = false, paused = true;

    /**
     * Bound to the looper of the thread that constructs the monitor, which is the main thread when
     * install is called from Application.onCreate, so delayed checks run there.
     */
    private Handler handler = new Handler();

    private Runnable pendingCheck;

    private List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * 监听器接口
     */
    public interface ForegroundListener {

        /**
         * App回到前台
         */
        void onForeground();

        /**
         * App退到后台
         */
        void onBackground();
    }

    /**
     * 安装App前后台监听器，务必在继承于{@link Application}中安装
     */
    public static ForegroundMonitor install(Application application) {
        if (instance == null) {
            synchronized (ForegroundMonitor.class) {
                instance = new ForegroundMonitor();
                application.registerActivityLifecycleCallbacks(instance);
            }
        }

        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        boolean wasBackground = !foreground;
        foreground = true;
        // Cancels a pending background check, so a pause quickly followed by this resume reports
        // nothing.
        if (this.pendingCheck != null) handler.removeCallbacks(pendingCheck);
        if (wasBackground) {
            // Each listener runs inside its own try, so an exception from one is swallowed and the
            // rest are still notified.
            for (ForegroundListener l : listeners) try {
                l.onForeground();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;

        if (this.pendingCheck != null) handler.removeCallbacks(pendingCheck);

        handler.postDelayed(pendingCheck = () -> {
            if (foreground && paused) {
                foreground = false;
                for (ForegroundListener l : listeners) {
                    try {
                        l.onBackground();
                    } catch (Exception e) {
                    }
                }
            }
        }, 500l);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
