/*
 * Shows the message of the info-edit reply as a snackbar on the edit screen, without looking at
 * its ret value.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.content.Context;

import com.selmenix.hzhcharge.data.MsgBean;
import com.selmenix.hzhcharge.network.ProgressSubscriber;

class InfosEditSubscriber extends ProgressSubscriber<MsgBean> {

    final MineInfosEditAct act;

    InfosEditSubscriber(MineInfosEditAct act, Context context) {
        super(context);
        this.act = act;
    }

    @Override
    public void onNext(MsgBean msgBean) {
        act.showSnackbar(msgBean.getMsg());
    }
}
