/*
 * Binds the five login form views by id onto LoginFrag's fields and nulls all of them on unbind.
 * Each lookup throws if the inflated layout lacks a view with that id or of the expected type. A
 * layout change that renames or retypes one of them therefore fails at binding rather than later.
 */
package com.selmenix.hzhcharge.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.hzhcharge.R;

public class LoginFrag_ViewBinding implements Unbinder {
  private LoginFrag target;

  @UiThread
  public LoginFrag_ViewBinding(LoginFrag target, View source) {
    this.target = target;

    target.mMobileEdt = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'mMobileEdt'", EditText.class);
    target.mPassWordEdt = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'mPassWordEdt'", EditText.class);
    target.mForgetTxt = Utils.findRequiredViewAsType(source, R.id.txt_forget, "field 'mForgetTxt'", TextView.class);
    target.mRegisterTxt = Utils.findRequiredViewAsType(source, R.id.txt_register, "field 'mRegisterTxt'", TextView.class);
    target.mLoginBt = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'mLoginBt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFrag target = this.target;
    // Because target is nulled first, a second unbind call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMobileEdt = null;
    target.mPassWordEdt = null;
    target.mForgetTxt = null;
    target.mRegisterTxt = null;
    target.mLoginBt = null;
  }
}
