/*
 * Keeps a process-wide stack of live activities so they can be removed one at a time or finished
 * together. getInstance creates both the singleton and the shared static Stack, so it must run
 * before push, remove or the finish methods touch the stack. BaseActivity pushes in onCreate and
 * removes in onDestroy.
 */
package com.selmenix.hzhcharge.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity栈管理，负责 Activity 的 finish/remove/clear ，统计 activities
 */
public class ActivityStack {

    /**
     * Static and shared by every caller; it stays null until the first getInstance call.
     */
    private static Stack<Activity> activities;
    private static ActivityStack instance;

    private ActivityStack() {
    }

    /**
     * 获取栈内的 activities 集合
     */
    public static Stack<Activity> getActivities() {
        // Returns null before getInstance has run, otherwise the live stack itself.
        if (activities != null) {
            return activities;
        }
        return null;
    }

    /**
     * 获取 ActivityStack 单例模式实例
     */
    public static ActivityStack getInstance() {

        if (instance == null) {
            instance = new ActivityStack();
        }
        if (activities == null) {
            activities = new Stack<>();
        }
        return instance;
    }

    /**
     * 将 Activity 加入到栈内
     */
    public void push(Activity activity) {
        activities.add(activity);
    }

    /**
     * 结束指定 activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            if (activities.contains(activity)) {
                // Removes before finish, so when the activity's own onDestroy later calls remove,
                // the activity is no longer in the stack.
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 安静地结束所有activities，忽略异常
     */
    public void finishAllQuietly() {
        try {
            finishAllActivities();
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * 移除指定 activity
     */
    public void remove(Activity activity) {
        if (activity != null) {
            if (activities.contains(activity)) {
                activities.remove(activity);
            }
        }
    }

    /**
     * 结束所有 activities
     */
    public void finishAllActivities() {
        // 遍历副本，finishActivity 会从栈中移除元素
        for (Activity activity : new ArrayList<>(activities)) {
            if (null != activity) {
                finishActivity(activity);
            }
        }
        // Also empties any null entries that the loop skipped.
        activities.clear();
    }
}
