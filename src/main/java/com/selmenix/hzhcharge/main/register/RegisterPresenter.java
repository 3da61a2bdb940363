package com.selmenix.hzhcharge.main.register;

import android.content.Context;

import com.selmenix.hzhcharge.base.Startable;

/**
 * Actions of the register screen; callers pass raw field text, and all checks happen in the
 * implementation.
 */
public interface RegisterPresenter extends Startable {

    /**
     * 注册
     *
     * @param context
     * @param verification
     * @param setPassword
     * @param confirmPassword
     * @param mobile
     */
    void register(Context context, String verification, String setPassword, String confirmPassword, String mobile);

    /**
     * 发送短信验证码
     *
     * @param context
     * @param mobile
     */
    void sendCode(Context context, String mobile);
}
