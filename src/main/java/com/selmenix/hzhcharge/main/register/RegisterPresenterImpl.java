/*
 * Checks registration input and sends the requests for the registration form through the API
 * client. Each request uses a progress subscriber bound to the given context, and each reply
 * becomes a call on the view. The constructor registers the presenter with its view, so creating
 * it is enough to wire the two together.
 */
package com.selmenix.hzhcharge.main.register;

import android.content.Context;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.data.MsgBean;
import com.selmenix.hzhcharge.network.ApiClient;
import com.selmenix.hzhcharge.network.ProgressSubscriber;
import com.selmenix.hzhcharge.util.StringUtils;

public class RegisterPresenterImpl implements RegisterPresenter {

    private final RegisterView view;

    public RegisterPresenterImpl(RegisterView registerView) {
        NullChecks.requireNonNull(registerView, "registerView cannot be null!");
        this.view = registerView;
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void register(Context context, String verification, String setPassword, String confirmPassword, String mobile) {

        // Any blank field stops here with a prompt, before the password comparison or any request.
        if (StringUtils.isEmpty(verification) || StringUtils.isEmpty(setPassword) || StringUtils.isEmpty(confirmPassword) || StringUtils.isEmpty(mobile)) {
            view.showMessage("请填写完整的注册信息");
            return;
        }

        // 检查密码
        if (setPassword.equals(confirmPassword)) {
            // 注册
            ProgressSubscriber registerSubscriber = new ProgressSubscriber<MsgBean>(context) {

                @Override
                public void onNext(MsgBean msg) {
                    // A ret of 0 means success; any other value shows the message carried by the
                    // reply.
                    if (msg.getRet() == 0) {// 注册成功
                        view.onRegisterSuccess();
                    } else {
                        view.showMessage(msg.getMsg());
                    }
                }
            };
            ApiClient.getInstance().register(registerSubscriber, "APP", confirmPassword, mobile, verification);
        } else {
            view.showMessage("密码不一致请重新填写");
            // For example "abc" against "abd" fails equals, so the prompt shows and both password
            // fields are emptied for re-entry.
            view.clearPasswords();
        }
    }

    @Override
    public void sendCode(Context context, String mobile) {

        if (StringUtils.isEmpty(mobile)) {
            view.showMessage(context.getString(R.string.mobile_empty));
        } else {
            ProgressSubscriber subscriber = new ProgressSubscriber<MsgBean>(context) {

                @Override
                public void onNext(MsgBean msg) {
                    // The countdown starts with the reply's message whatever its ret value.
                    view.startCountDown(msg.getMsg());
                }
            };
            ApiClient.getInstance().sendSms(subscriber, mobile, "01");
        }
    }
}
