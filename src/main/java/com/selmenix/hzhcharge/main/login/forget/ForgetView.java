/*
 * Callbacks the presenter uses to show messages, start the resend countdown and close the reset
 * screen.
 */
package com.selmenix.hzhcharge.main.login.forget;

import com.selmenix.hzhcharge.base.ContextView;

public interface ForgetView extends ContextView<ForgetPresenter> {
    void showMessage(String s);

    void finishPage();

    void startCountDown();
}
