/*
 * Shows and hides a loading dialog in response to Handler messages: what 1 shows it, what 2
 * dismisses it, and any other value is ignored. Because it extends Handler through the no-argument
 * constructor, it binds to the Looper of the thread that creates it, so messages sent from any
 * thread act on the dialog there. At most one dialog exists at a time, and dismissing drops it so
 * the next show builds a fresh one. When cancelable, backing out of the dialog calls the
 * Cancellable it was given.
 */
package com.selmenix.hzhcharge.network;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmenix.hzhcharge.R;

public class LoadingDialog extends Handler {

    private Dialog loadingDialog;
    private Context context;
    private String message;
    private Cancellable callback;
    private boolean cancelable;

    public LoadingDialog(Context context, Cancellable callback, boolean cancelable, String message) {
        this.context = context;
        this.message = message;
        this.callback = callback;
        this.cancelable = cancelable;
    }

    private void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = createDialog(context, message);
            loadingDialog.setCancelable(cancelable);
            if (cancelable) {
                // Only attached when cancelable; with a null callback, cancelling the dialog would
                // throw a NullPointerException here.
                loadingDialog.setOnCancelListener(dialogInterface -> callback.cancel());
            }
            //防止弹出多个dialog
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                showDialog();
                break;
            case 2:
                dismissDialog();
                break;
        }
    }

    private void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public Dialog createDialog(Context context, String message) {
        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams")
        View v = inflater.inflate(R.layout.loading_alert_layout, null);// 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
        ImageView spaceshipImage = (ImageView) v.findViewById(R.id.img);
        TextView msgTv = (TextView) v.findViewById(R.id.msg);
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_rotate);
        // The animation starts before the dialog is shown, so the spinner is already turning when
        // it appears.
        spaceshipImage.startAnimation(hyperspaceJumpAnimation);
        msgTv.setText(message);
        Dialog loadingDialog = new Dialog(context, R.style.loading_alert_dialog_style);// 创建自定义样式
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));// 设置布局
        return loadingDialog;
    }
}
