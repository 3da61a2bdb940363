/*
 * After a feedback request replies, clears the feedback input field and then shows the reply
 * message in a snackbar, whatever ret value the reply carries.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.content.Context;

import com.selmenix.hzhcharge.data.MsgBean;
import com.selmenix.hzhcharge.network.ProgressSubscriber;

class FeedbackSubscriber extends ProgressSubscriber<MsgBean> {

    final MineFeedbackAct act;

    FeedbackSubscriber(MineFeedbackAct act, Context context) {
        super(context);
        this.act = act;
    }

    @Override
    public void onNext(MsgBean msgBean) {
        act.edtInputFeedback.setText("");

        act.showSnackbar(msgBean.getMsg());
    }
}
