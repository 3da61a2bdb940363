// Stand-in for UpdatePlugin's UpdateConfig (library not served here): the check URL and parser, and the activity on top.
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.lzh.framework.updatepluginlib.model.UpdateParser;

import java.lang.ref.WeakReference;

public class UpdateConfig {

    private static UpdateConfig config;

    private String url;
    private UpdateParser jsonParser;
    Application application;
    WeakReference<Activity> topActivity = new WeakReference<>(null);

    /** The first call per Application (from its onCreate) starts tracking the resumed activity, where the update dialog shows. */
    public static UpdateConfig getConfig() {
        Application current = null;
        try {
            current = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            // Without the application no dialog can be shown; checks do nothing then.
        }
        if (config == null || config.application != current) { // a new Application (each Robolectric test) needs its own tracker
            config = new UpdateConfig();
            config.application = current;
            if (current != null) current.registerActivityLifecycleCallbacks(config.new TopActivityTracker());
        }
        return config;
    }

    public UpdateConfig url(String url) {
        this.url = url;
        return this;
    }

    public UpdateConfig jsonParser(UpdateParser jsonParser) {
        this.jsonParser = jsonParser;
        return this;
    }

    String getUrl() {
        return url;
    }

    UpdateParser getJsonParser() {
        return jsonParser;
    }

    private class TopActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (topActivity.get() == activity) {
                topActivity = new WeakReference<>(null);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
