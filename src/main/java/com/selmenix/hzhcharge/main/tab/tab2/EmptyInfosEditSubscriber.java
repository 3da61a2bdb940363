/*
 * Subscribes to a MsgBean reply with only the base progress behaviour; onNext ignores the reply,
 * and the activity argument is never kept.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.content.Context;

import com.selmenix.hzhcharge.data.MsgBean;
import com.selmenix.hzhcharge.network.ProgressSubscriber;

class EmptyInfosEditSubscriber extends ProgressSubscriber<MsgBean> {

    EmptyInfosEditSubscriber(MineInfosEditAct act, Context context) {
        super(context);
    }

    @Override
    public void onNext(MsgBean msgBean) {

    }
}
