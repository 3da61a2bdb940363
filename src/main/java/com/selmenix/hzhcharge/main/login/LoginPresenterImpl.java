/*
 * Sends login requests through ApiClient and routes each reply back to the view. The constructor
 * registers itself with the view, and the stored context is handed to every ProgressSubscriber it
 * creates.
 */
package com.selmenix.hzhcharge.main.login;

import android.content.Context;

import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.data.AccountBean;
import com.selmenix.hzhcharge.network.ApiClient;
import com.selmenix.hzhcharge.network.ProgressSubscriber;

public class LoginPresenterImpl implements LoginPresenter {

    private final LoginView view;
    private Context context;

    public LoginPresenterImpl(Context context, LoginView loginView) {
        NullChecks.requireNonNull(loginView, "loginView cannot be null!");
        this.view = loginView;
        this.view.setPresenter(this);

        this.context = context;
    }

    @Override
    public void start() {
    }

    @Override
    public void login(String account, String password) {
        ProgressSubscriber<AccountBean> subscriber =
                new ProgressSubscriber<AccountBean>(context) {
                    @Override
                    public void onNext(AccountBean accountBean) {
                        // A ret of 0 counts as success and hands the whole bean to the view. Any
                        // other value shows the server's msg text instead.
                        if (accountBean.getRet() == 0) {
                            view.onLoginSuccess(accountBean);
                        } else {
                            view.showMessage(accountBean.getMsg());
                        }
                    }
                };

        // Passes the account and password through, with fixed values for the other two arguments.
        ApiClient.getInstance().login(subscriber, "01APP", "127.0.0.1", account, password);
    }
}
