/*
 * Finds the activity that handles the launcher intent in this app's package and starts it under
 * Robolectric. It then starts each activity that the current one launches, until none is left, and
 * prints the last screen's class name and its visible texts.
 */
package com.selmenix.hzhcharge;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The start: launches the app's launcher activity under Robolectric and prints the screen it reaches. */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first launcher match; with no launcher activity, get(0) throws before anything
        // starts.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Activity activity = start(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main);
        Intent next;
        while ((next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            activity = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
        // The sleep gives background work time to finish; waitUntil with a condition that is
        // already true then idles the main looper once and returns.
        Thread.sleep(1500);
        waitUntil("the screen", () -> true);
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        for (String text : texts(activity)) System.out.println("  " + text);
    }
}
