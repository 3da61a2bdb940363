/*
 * Shows the mobile and password login form and passes both texts to the presenter on click; the
 * forget and register links open their own screens. On success it stores the mobile, account id,
 * token and refresh token in app storage, marks the app as logged in, posts a LoginSuccessEvent on
 * the default EventBus and closes the activity. Failure messages from the presenter appear as a
 * snackbar.
 */
package com.selmenix.hzhcharge.main.login;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.hzhcharge.LoginSuccessEvent;
import com.selmenix.hzhcharge.Navigator;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.base.BaseApplication;
import com.selmenix.hzhcharge.base.BaseFragment;
import com.selmenix.hzhcharge.data.AccountBean;

import org.greenrobot.eventbus.EventBus;

public class LoginFrag extends BaseFragment implements LoginView {
    private LoginPresenter presenter;
    @BindView(R.id.edt_mobile)
    EditText mMobileEdt;
    @BindView(R.id.edt_pwd)
    EditText mPassWordEdt;
    @BindView(R.id.txt_forget)
    TextView mForgetTxt;
    @BindView(R.id.txt_register)
    TextView mRegisterTxt;
    @BindView(R.id.bt_login)
    Button mLoginBt;

    public static LoginFrag newInstance() {
        return new LoginFrag();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        inflateView(R.layout.frag_login);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Relies on setPresenter having run already, which LoginAct does in initView right after
        // adding the fragment.
        mLoginBt.setOnClickListener(view -> presenter.login(
                String.valueOf(mMobileEdt.getText()), String.valueOf(mPassWordEdt.getText())));

        mForgetTxt.setOnClickListener(view ->
                Navigator.startForget(activity));

        mRegisterTxt.setOnClickListener(view ->
                Navigator.startRegister(activity));
    }

    @Override
    public void setPresenter(LoginPresenter presenter) {
        NullChecks.requireNonNull(presenter);
        this.presenter = presenter;
    }

    @Override
    public void onLoginSuccess(AccountBean accountBean) {
        // The mobile number is read back from the input field at success time, not taken from the
        // response.
        BaseApplication.putString("mobile", mMobileEdt.getText().toString());
        BaseApplication.putString("accId", accountBean.getAccId());
        BaseApplication.putString("token", accountBean.getToken());
        BaseApplication.putString("refreshToken", accountBean.getRefreshToken());
        // Values are stored before the event is posted, so anything reading them when the event
        // arrives already finds them. The activity is finished last.
        AppContext.getInstance2().markLoggedIn();
        EventBus.getDefault().post(new LoginSuccessEvent());
        activity.finish();
    }

    @Override
    public void showMessage(String message) {
        activity.showSnackbar(message);
    }
}
