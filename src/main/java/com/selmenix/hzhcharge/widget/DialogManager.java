/*
 * Process-wide singleton that keeps at most one confirm dialog open: each new dialog dismisses the
 * previous one first.
 */
package com.selmenix.hzhcharge.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * Shows one confirm dialog at a time.
 */
public class DialogManager {

    /**
     * Created lazily, under the class lock, in getInstance.
     */
    private static DialogManager instance;

    /**
     * Holds the last dialog until dismissDialog clears it, even after a button tap has already
     * closed it.
     */
    private AlertDialog dialog;

    public interface Callback {
        void onClick();
    }

    private DialogManager() {
    }

    public static synchronized DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    public void showConfirmDialog(Context context, String message, Callback onCancel, Callback onConfirm) {
        // Closing the old dialog first keeps only one on screen at a time.
        dismissDialog();
        // Both callbacks must be non-null, because each button calls its callback unconditionally;
        // AlertDialog closes itself after either tap.
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("取消", (d, which) -> onCancel.onClick())
                .setPositiveButton("确定", (d, which) -> onConfirm.onClick())
                .create();
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
