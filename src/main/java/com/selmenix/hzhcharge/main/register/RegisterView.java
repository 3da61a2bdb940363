/*
 * Callbacks the registration presenter uses to update the form: messages, success, the resend
 * countdown and clearing the password fields.
 */
package com.selmenix.hzhcharge.main.register;

import com.selmenix.hzhcharge.base.ContextView;

public interface RegisterView extends ContextView<RegisterPresenter> {

    /**
     * 显示提示信息
     *
     * @param msg
     */
    void showMessage(String msg);

    /**
     * 注册成功
     */
    void onRegisterSuccess();

    /**
     * 倒计时
     *
     * @param msg
     */
    void startCountDown(String msg);

    /**
     * 清除密码
     */
    void clearPasswords();
}
