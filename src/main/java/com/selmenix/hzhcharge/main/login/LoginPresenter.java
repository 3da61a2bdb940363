/*
 * Login presenter: Startable plus one call that takes the entered credentials.
 */
package com.selmenix.hzhcharge.main.login;

import com.selmenix.hzhcharge.base.Startable;

public interface LoginPresenter extends Startable {

    void login(String mobile, String password);
}
