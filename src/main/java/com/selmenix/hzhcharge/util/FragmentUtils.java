/*
 * Adds a fragment to a layout container in one committed transaction.
 */
package com.selmenix.hzhcharge.util;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Fragment 工具
 */
public class FragmentUtils {

    /**
     * 将 fragment 加入到 containerId 指定的容器
     */
    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, @IdRes int containerId) {
        // commit() schedules the transaction rather than running it at once, and throws if the
        // activity state was already saved.
        fragmentManager.beginTransaction().add(containerId, fragment).commit();
    }
}
