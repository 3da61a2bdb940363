/*
 * View contract for login: a success handoff with the account data and a message display, on top
 * of ContextView's presenter setter.
 */
package com.selmenix.hzhcharge.main.login;

import com.selmenix.hzhcharge.base.ContextView;
import com.selmenix.hzhcharge.data.AccountBean;

public interface LoginView extends ContextView<LoginPresenter>  {

    void onLoginSuccess(AccountBean accountBean);

    void showMessage(String message);
}
