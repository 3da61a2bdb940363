/*
 * Base Subscriber that pairs a request with a cancelable loading dialog and turns some HTTP errors
 * into toasts; subclasses supply onNext. onStart posts a show message to its LoadingDialog, and
 * onCompleted or onError posts a dismiss message. The subscriber passes itself as the dialog's
 * Cancellable, so cancelling the dialog unsubscribes the request. After the first dismiss the
 * dialog reference is dropped, so later show or dismiss calls do nothing.
 */
package com.selmenix.hzhcharge.network;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.selmenix.hzhcharge.R;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class ProgressSubscriber<T> extends Subscriber<T> implements Cancellable {
    private Context context;
    private LoadingDialog dialog;
    private boolean showProgress = true;

    public ProgressSubscriber(Context context) {
        this.context = context;
        // Always cancelable, with the loading string as its text; on a thread without a Looper the
        // Handler constructor throws.
        this.dialog = new LoadingDialog(context, this, true, context.getResources().getString(R.string.loading));
    }

    public ProgressSubscriber(Context context, boolean showProgress) {
        this.context = context;
        this.showProgress = showProgress;
        this.dialog = new LoadingDialog(context, this, true, context.getResources().getString(R.string.loading));
    }

    private void dismissDialog() {
        Handler dialog = this.dialog;
        if (dialog != null) {
            dialog.obtainMessage(2).sendToTarget();
            this.dialog = null;
        }
    }

    private void showDialog() {
        Handler dialog = this.dialog;
        if (dialog != null) {
            dialog.obtainMessage(1).sendToTarget();
        }
    }

    @Override
    public void cancel() {
        if (!isUnsubscribed()) {
            this.unsubscribe();
        }
    }

    public void dismiss() {
        dismissDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (showProgress) {
            showDialog();
        }
    }

    @Override
    public void onCompleted() {
        if (showProgress) {
            dismissDialog();
        }
    }

    @Override
    public void onError(Throwable e) {
        if(e instanceof HttpException){
            HttpException exception=(HttpException)e;
            // Maps the status code to a toast: 404 or any 5xx gives a server-error message, 403
            // access forbidden, 400 network error, 406 bad input; other codes and non-HTTP errors
            // show no toast but are still logged.
            if(exception.code()==404 || exception.code() >= 500){
                Toast.makeText(context, "服务器异常", Toast.LENGTH_SHORT).show();
            }else if(exception.code() == 403){
                Toast.makeText(context, "用户访问被禁止的", Toast.LENGTH_SHORT).show();
            }else if(exception.code() == 400){
                Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
            }else if(exception.code() == 406){
                Toast.makeText(context, "入参错误", Toast.LENGTH_SHORT).show();
            }
        }
        Log.d("httpError=============>","e:"+e);
        if (showProgress) {
            dismissDialog();
        }
    }

}
