package com.selmenix.hzhcharge.main.tab.tab2;

import android.content.Context;

import com.selmenix.hzhcharge.data.MsgBean;
import com.selmenix.hzhcharge.network.ProgressSubscriber;

class CollectionListSubscriber extends ProgressSubscriber<MsgBean> {

    final MineCollectionListAct act;

    CollectionListSubscriber(MineCollectionListAct act, Context context) {
        super(context);
        this.act = act;
    }

    @Override
    public void onNext(MsgBean msgBean) {

        act.showSnackbar(msgBean.getMsg());
        // Reloads the list after every reply, once the message has been shown.
        act.loadCollections();
    }
}
