/*
 * Assigns ForgetFrag's five view fields by looking each id up in the inflated root view, and sets
 * them back to null in unbind.
 */
package com.selmenix.hzhcharge.main.login.forget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.hzhcharge.R;

public class ForgetFrag_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can tell whether it has already run: a null value means the bindings are
     * cleared.
     */
    private ForgetFrag target;

    @UiThread
    public ForgetFrag_ViewBinding(ForgetFrag target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and the quoted field name goes into that error message.
        target.mMobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobileEdit'", EditText.class);
        target.mVerificationEdit = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'mVerificationEdit'", EditText.class);
        target.mVerificationTxt = Utils.findRequiredViewAsType(source, R.id.verification_btn, "field 'mVerificationTxt'", TextView.class);
        target.mPasswordEdt = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordEdt'", EditText.class);
        target.mSubmitBt = Utils.findRequiredViewAsType(source, R.id.submit_bt, "field 'mSubmitBt'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetFrag target = this.target;
        // A second unbind throws instead of quietly running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call hit the check above.
        this.target = null;

        // The fragment's fields are nulled so that no view is still referenced after unbinding;
        // code that touches them afterwards gets a NullPointerException.
        target.mMobileEdit = null;
        target.mVerificationEdit = null;
        target.mVerificationTxt = null;
        target.mPasswordEdt = null;
        target.mSubmitBt = null;
    }
}
