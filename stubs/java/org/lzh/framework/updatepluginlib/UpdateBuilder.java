// Stand-in for UpdatePlugin's UpdateBuilder (library not served here): fetches and parses the update info, offers a newer version.
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.lzh.framework.updatepluginlib.model.Update;

import java.net.URL;

import okio.BufferedSource;
import okio.Okio;

public class UpdateBuilder {

    public static UpdateBuilder create() {
        return new UpdateBuilder();
    }

    /** Runs off the main thread; any failure ends the check silently. */
    public void check() {
        final UpdateConfig config = UpdateConfig.getConfig();
        new Thread(() -> {
            try {
                String response;
                try (BufferedSource in = Okio.buffer(Okio.source(new URL(config.getUrl()).openStream()))) {
                    response = in.readUtf8();
                }
                final Update update = config.getJsonParser().parse(response);
                int installed = config.application.getPackageManager()
                        .getPackageInfo(config.application.getPackageName(), 0).versionCode;
                if (update != null && update.getVersionCode() > installed) {
                    new Handler(Looper.getMainLooper()).post(() -> show(config, update));
                }
            } catch (Exception e) {
                // Errors are ignored: no dialog.
            }
        }).start();
    }

    private void show(UpdateConfig config, final Update update) {
        final Activity activity = config.topActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The update button only opens the update URL with ACTION_VIEW, leaving the download to
        // whichever app handles it, whereas the UpdatePlugin library downloads the APK itself and
        // starts its installation.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(update.getUpdateContent())
                .setCancelable(!update.isForced())
                .setPositiveButton("立即更新", (dialog, which) -> activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(update.getUpdateUrl()))));
        if (!update.isForced()) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }
}
