/*
 * Actions the reset screen can request: sending an SMS verification code and resetting the
 * password.
 */
package com.selmenix.hzhcharge.main.login.forget;

import com.selmenix.hzhcharge.base.Startable;

public interface ForgetPresenter extends Startable {
    void resetPassword(String mobile, String password, String verification);

    void requestVerificationCode(String mobile);
}
