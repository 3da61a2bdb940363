/*
 * Installs a process-wide handler for uncaught exceptions. The handler logs the error, appends the
 * time, thread name and stack trace to crash.log in the app's files directory, and then passes the
 * exception to the handler that was set before it. A separate helper turns a local file path into
 * a file Uri.
 */
package com.selmenix.hzhcharge.util;

import android.app.Application;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Date;

/**
 * 崩溃记录：未捕获异常写入 files/crash.log 后交给原来的处理器
 */
public class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    public static void install(Application app) {
        // Captured before replacing it, so the old handler can still run afterwards; calling
        // install twice chains two of these handlers.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e(TAG, "Uncaught exception in " + thread.getName(), e);
            // The true flag appends, so earlier crashes stay in the file; any write failure is
            // swallowed so the previous handler is still reached.
            try (PrintWriter writer = new PrintWriter(new FileWriter(new File(app.getFilesDir(), "crash.log"), true))) {
                writer.println(new Date() + " " + thread.getName());
                e.printStackTrace(writer);
            } catch (Exception ignored) {
            }
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
    }

    /**
     * 本地文件路径转为 Uri
     */
    public static Uri toUri(String path) {
        return Uri.fromFile(new File(path));
    }
}
