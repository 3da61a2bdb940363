/*
 * Registration form view: its click handlers read the mobile, code and password fields as strings
 * and hand them to the presenter, which answers through the callbacks here. A sent code leads to
 * startCountDown, which shows the reply message, disables the code button and runs a 60-second
 * timer that relabels the button each second and re-enables it at the end. A successful
 * registration opens the main screen, and a password mismatch empties both password fields.
 * setPresenter must have run before any click handler fires.
 */
package com.selmenix.hzhcharge.main.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.hzhcharge.Navigator;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.base.BaseFragment;
import com.selmenix.hzhcharge.main.loading.AgreementActivity;

public class RegisterFrag extends BaseFragment implements RegisterView {

    /**
     * Assigned by the presenter's constructor through setPresenter.
     */
    private RegisterPresenter presenter;

    @BindView(R.id.et_mobile)
    EditText mMobileEdt;
    @BindView(R.id.et_verification)
    EditText mVerificationEdit;
    @BindView(R.id.tv_verification)
    TextView mVerificationTxt;
    @BindView(R.id.et_set_password)
    EditText mSetPasswordEdit;
    @BindView(R.id.et_confirm_password)
    EditText mConfirmPasswordEdit;
    @BindView(R.id.bt_register)
    Button mRegisterBt;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;

    /**
     * 创建RegisterFrag
     *
     * @return RegisterFrag
     */
    public static RegisterFrag newInstance() {
        return new RegisterFrag();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // 阅读协议
        mTvAgreement.setOnClickListener(v -> startActivity(new Intent(getContext(), AgreementActivity.class)));

        mVerificationTxt.setOnClickListener(v -> {
            // String.valueOf turns the Editable into text, so an empty field arrives as an empty
            // string and is checked by the presenter.
            presenter.sendCode(activity, String.valueOf(mMobileEdt.getText()));
        });

        mRegisterBt.setOnClickListener(v -> {
            String verification = String.valueOf(mVerificationEdit.getText());
            String setPassword = String.valueOf(mSetPasswordEdit.getText());
            String confirmPassword = String.valueOf(mConfirmPasswordEdit.getText());
            String mobile = String.valueOf(mMobileEdt.getText());
            presenter.register(activity, verification, setPassword, confirmPassword, mobile);
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        inflateView(R.layout.fragment_register);
    }

    @Override
    public void setPresenter(RegisterPresenter presenter) {
        NullChecks.requireNonNull(presenter);
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String msg) {
        activity.showSnackbar(msg);
    }

    @Override
    public void onRegisterSuccess() {
        // 注册成功,跳转主界面
        Navigator.startMain(activity);
    }

    @Override
    public void startCountDown(String msg) {
        showMessage(msg);
        // Disabling the button blocks repeat sends until onFinish re-enables it.
        mVerificationTxt.setEnabled(false);
        countDownTimer.start();
    }

    /**
     * Counts 60000 ms in 1000 ms steps; onTick shows whole seconds left by integer division, so
     * 59400 ms left shows 59.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mVerificationTxt.setTextColor(getResources().getColor(R.color.color_e6e6e6));
            mVerificationTxt.setText(millisUntilFinished / 1000 + "S后可重发");
        }

        @Override
        public void onFinish() {
            mVerificationTxt.setTextColor(getResources().getColor(R.color.colorBlue));
            mVerificationTxt.setEnabled(true);
            mVerificationTxt.setText(getString(R.string.resend));
        }
    };

    @Override
    public void clearPasswords() {
        mSetPasswordEdit.setText("");
        mConfirmPasswordEdit.setText("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer so it no longer writes to the view after it is torn down.
        countDownTimer.cancel();
    }
}
