/*
 * Carries out the two requests of the reset screen through ApiClient. Each call wraps its reply in
 * a ProgressSubscriber built on the stored context, and turns the MsgBean reply into ForgetView
 * calls. Only the constructor links the view and presenter, so it must run before the fragment
 * takes input.
 */
package com.selmenix.hzhcharge.main.login.forget;

import android.content.Context;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.data.MsgBean;
import com.selmenix.hzhcharge.network.ApiClient;
import com.selmenix.hzhcharge.network.ProgressSubscriber;
import com.selmenix.hzhcharge.util.StringUtils;

public class ForgetPresenterImpl implements ForgetPresenter {
    /**
     * Used for the ProgressSubscriber and for reading the empty-mobile message string.
     */
    private Context context;
    private ForgetView view;


    public ForgetPresenterImpl(Context context, ForgetView forgetView) {
        NullChecks.requireNonNull(forgetView, "forgetView cannot be null!");
        this.view = forgetView;
        // Registers this presenter with the view, so whoever builds the presenter does not need to
        // call setPresenter separately.
        this.view.setPresenter(this);
        this.context = context;
    }

    @Override
    public void start() {
    }

    @Override
    public void resetPassword(String mobile, String password, String verification) {
        // The subscriber handles only onNext here; error and progress handling come from
        // ProgressSubscriber.
        ProgressSubscriber<MsgBean> subscriber = new ProgressSubscriber<MsgBean>(context) {
            @Override
            public void onNext(MsgBean msgBean) {
                // A ret of 1 shows the server message and keeps the screen open; any other ret
                // closes the page without showing the message.
                if (msgBean.getRet() == 1) {
                    view.showMessage(msgBean.getMsg());
                } else {
                    view.finishPage();
                }
            }
        };

        // The fixed trailing "01" goes to the API with every reset request, whatever the input.
        ApiClient.getInstance().resetPassword(
                subscriber,
                mobile,
                password,
                verification,
                "01");
    }

    @Override
    public void requestVerificationCode(String mobile) {

        // When StringUtils.isEmpty reports the mobile as empty, the user sees the R.string.empty
        // message and no SMS request is sent.
        if (StringUtils.isEmpty(mobile)) {
            view.showMessage(context.getString(R.string.empty));
        } else {
            ProgressSubscriber<MsgBean> subscriber = new ProgressSubscriber<MsgBean>(context) {
                @Override
                public void onNext(MsgBean msgBean) {
                    // Both the message and the countdown follow every reply, whatever the message
                    // says, so the button is locked for a minute even when the server reports a
                    // problem.
                    view.showMessage(msgBean.getMsg());
                    view.startCountDown();

                }
            };

            // Sends the SMS request with the fixed "03" argument.
            ApiClient.getInstance().sendSms(subscriber, mobile, "03");

        }

    }
}
