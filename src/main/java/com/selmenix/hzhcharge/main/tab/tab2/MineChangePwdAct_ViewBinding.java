/*
 * Binds the four inputs and the done button of MineChangePwdAct to views in the source, and nulls
 * those fields on unbind. Each lookup throws if its id is missing from the source or has another
 * view type, so the layout must hold all four ids.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.hzhcharge.R;

public class MineChangePwdAct_ViewBinding implements Unbinder {

    private MineChangePwdAct target;

    /**
     * Runs on the UI thread. target is kept only so that unbind can clear its fields.
     */
    @UiThread public MineChangePwdAct_ViewBinding(MineChangePwdAct target, View source) {
        this.target = target;

        target.edtChangePwdInputOlder =
            Utils.findRequiredViewAsType(source, R.id.edt_change_pwd_input_older, "field 'edtChangePwdInputOlder'",
                EditText.class);
        target.edtChangePwdInputNew =
            Utils.findRequiredViewAsType(source, R.id.edt_change_pwd_input_new, "field 'edtChangePwdInputNew'",
                EditText.class);
        target.edtChangePwdInputNewagain =
            Utils.findRequiredViewAsType(source, R.id.edt_change_pwd_input_newagain,
                "field 'edtChangePwdInputNewagain'", EditText.class);
        target.btnChangePwdDone =
            Utils.findRequiredViewAsType(source, R.id.btn_change_pwd_done, "field 'btnChangePwdDone'", Button.class);
    }

    @Override @CallSuper public void unbind() {
        MineChangePwdAct target = this.target;
        // Unbinding twice throws, as target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtChangePwdInputOlder = null;
        target.edtChangePwdInputNew = null;
        target.edtChangePwdInputNewagain = null;
        target.btnChangePwdDone = null;
    }
}
