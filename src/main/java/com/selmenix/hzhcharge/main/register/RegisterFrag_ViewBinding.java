/*
 * Connects the registration fragment's view fields to the views in its layout and later clears
 * them. The constructor looks each field up by id in the given root view and casts it to the
 * field's type; unbind drops the fragment reference and nulls every field, and can succeed only
 * once.
 */
package com.selmenix.hzhcharge.main.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.hzhcharge.R;

// 注册
public class RegisterFrag_ViewBinding implements Unbinder {
  private RegisterFrag target;

  @UiThread
  public RegisterFrag_ViewBinding(RegisterFrag target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw, naming the field in the
    // message.
    target.mMobileEdt = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mMobileEdt'", EditText.class);
    target.mVerificationEdit = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'mVerificationEdit'", EditText.class);
    target.mVerificationTxt = Utils.findRequiredViewAsType(source, R.id.tv_verification, "field 'mVerificationTxt'", TextView.class);
    target.mSetPasswordEdit = Utils.findRequiredViewAsType(source, R.id.et_set_password, "field 'mSetPasswordEdit'", EditText.class);
    target.mConfirmPasswordEdit = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'mConfirmPasswordEdit'", EditText.class);
    target.mRegisterBt = Utils.findRequiredViewAsType(source, R.id.bt_register, "field 'mRegisterBt'", Button.class);
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind call fail the already-cleared check
    // above.
    this.target = null;

    target.mMobileEdt = null;
    target.mVerificationEdit = null;
    target.mVerificationTxt = null;
    target.mSetPasswordEdit = null;
    target.mConfirmPasswordEdit = null;
    target.mRegisterBt = null;
    target.mTvAgreement = null;
  }
}
