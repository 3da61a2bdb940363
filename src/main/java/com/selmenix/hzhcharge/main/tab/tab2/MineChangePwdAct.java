/*
 * Password change screen that checks its three inputs and then submits the old and new password
 * under the user's mobile number. The reply is handled by a ChangePwdSubscriber built from this
 * activity.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.base.BaseActivity;
import com.selmenix.hzhcharge.network.ApiClient;

public class MineChangePwdAct extends BaseActivity {

    @BindView(R.id.edt_change_pwd_input_older)
    EditText edtChangePwdInputOlder;
    @BindView(R.id.edt_change_pwd_input_new)
    EditText edtChangePwdInputNew;
    @BindView(R.id.edt_change_pwd_input_newagain)
    EditText edtChangePwdInputNewagain;
    @BindView(R.id.btn_change_pwd_done)
    Button btnChangePwdDone;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_change_pwd_layout);
    }

    @Override
    public void initView() {
        btnChangePwdDone.setOnClickListener((View v) -> {
            // Checks run in order and stop at the first failure, so only one snackbar shows: empty
            // old, empty new, empty confirm, then mismatch. Whitespace-only input counts as
            // filled, because isEmpty does not trim.
            if (edtChangePwdInputOlder.getText().toString().isEmpty()) {
                showSnackbar("旧密码不能为空");
                return;
            }

            if (edtChangePwdInputNew.getText().toString().isEmpty()) {
                showSnackbar("新密码不能为空");
                return;
            }

            if (edtChangePwdInputNewagain.getText().toString().isEmpty()) {
                showSnackbar("确认新密码不能为空");
                return;
            }

            // The comparison is exact and case-sensitive.
            if (!edtChangePwdInputNew.getText().toString().equals(edtChangePwdInputNewagain.getText()
                .toString())) {
                showSnackbar("新密码与确认密码需要一致");
                return;
            }

            String userId = AppContext.getMobile();
            String oldPsw = edtChangePwdInputOlder.getText().toString();
            // Reads the confirm field; after the equality check it holds the same text as the new
            // field.
            String newPsw = edtChangePwdInputNewagain.getText().toString();
            ChangePwdSubscriber subscriber = new ChangePwdSubscriber(this, this);
            // The user id sent is the stored mobile number, and "01" is passed as given.
            ApiClient.getInstance().changePassword(subscriber, userId, "01", oldPsw, newPsw);
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void initData() {
        setTitleText("密码修改");
    }
}
