/*
 * Shows the mobile, verification-code and new-password fields and passes clicks to the
 * ForgetPresenter given through setPresenter. The presenter answers through the ForgetView
 * callbacks: it calls showMessage for server or validation text, startCountDown after a code has
 * been sent, and finishPage after a successful reset. During the countdown the send-code text is
 * disabled and grayed, and onFinish enables it again.
 */
package com.selmenix.hzhcharge.main.login.forget;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.base.BaseFragment;

public class ForgetFrag extends BaseFragment implements ForgetView {
    @BindView(R.id.mobile)
    EditText mMobileEdit;
    @BindView(R.id.verification_code)
    EditText mVerificationEdit;
    @BindView(R.id.verification_btn)
    TextView mVerificationTxt;
    @BindView(R.id.password)
    EditText mPasswordEdt;
    @BindView(R.id.submit_bt)
    Button mSubmitBt;

    /**
     * Set by ForgetPresenterImpl's constructor; both click listeners dereference it, so the
     * presenter must exist before the user taps anything.
     */
    private ForgetPresenter presenter;

    public static ForgetFrag newInstance() {
        return new ForgetFrag();
    }

    // 60 s countdown before the verification code can be requested again, ticking every second
    private CountDownTimer countDownTimer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onFinish() {
            // Runs once the full minute has passed, putting back the colour, the clickable state
            // and the original prompt that startCountDown and onTick changed.
            mVerificationTxt.setTextColor(getResources().getColor(R.color.black));
            mVerificationTxt.setEnabled(true);
            mVerificationTxt.setText(getString(R.string.verification_hint1));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mVerificationTxt.setTextColor(getResources().getColor(R.color.gray));
            // Integer division drops the milliseconds, so 59999 ms left shows "59S后可重发" and 60000
            // ms shows "60S后可重发".
            mVerificationTxt.setText(millisUntilFinished / 1000 + "S后可重发");
        }
    };


    @Override
    protected void initData(Bundle savedInstanceState) {

        // Empty input is not checked here; the presenter decides whether to show an error or send
        // the SMS request.
        mVerificationTxt.setOnClickListener(v -> presenter.requestVerificationCode(String.valueOf(mMobileEdit.getText())));

        // Arguments are passed as mobile, password, verification, the same order as the
        // ForgetPresenter.resetPassword parameters, so swapping two of them would send the code as
        // the password.
        mSubmitBt.setOnClickListener(v -> presenter.resetPassword(
                mMobileEdit.getText().toString(),
                mPasswordEdt.getText().toString(),
                mVerificationEdit.getText().toString()));
    }

    @Override
    public void startCountDown() {
        // Disabling before the timer starts blocks a second request until onFinish enables the
        // view again.
        mVerificationTxt.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops onTick and onFinish from writing to mVerificationTxt and calling
        // getResources after the fragment's view is gone.
        countDownTimer.cancel();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        inflateView(R.layout.frag_forget);
    }

    @Override
    public void finishPage() {
        // Finishes the host activity, which closes the whole reset screen, not just this fragment.
        activity.finish();
    }

    @Override
    public void setPresenter(ForgetPresenter presenter) {
        // A null presenter is rejected at once, rather than failing later inside a click listener.
        NullChecks.requireNonNull(presenter);
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        activity.showSnackbar(message);
    }
}
