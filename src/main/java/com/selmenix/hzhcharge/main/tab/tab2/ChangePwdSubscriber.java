/*
 * Handles the reply to a password-change request: when ret is 0 it closes the change-password
 * screen, and in every case it then shows the reply message as a snackbar.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.content.Context;

import com.selmenix.hzhcharge.data.MsgBean;
import com.selmenix.hzhcharge.network.ProgressSubscriber;

class ChangePwdSubscriber extends ProgressSubscriber<MsgBean> {

    final MineChangePwdAct act;

    ChangePwdSubscriber(MineChangePwdAct act, Context context) {
        super(context);
        this.act = act;
    }

    @Override
    public void onNext(MsgBean msgBean) {
        if (msgBean.getRet() == 0) {
            act.finish();
        }
        act.showSnackbar(msgBean.getMsg());
    }
}
