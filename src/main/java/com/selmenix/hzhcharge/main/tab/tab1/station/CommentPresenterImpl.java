package com.selmenix.hzhcharge.main.tab.tab1.station;

import android.content.Context;

import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.data.ChargeStationInfoBean;
import com.selmenix.hzhcharge.data.CmtListBean;
import com.selmenix.hzhcharge.network.ApiClient;
import com.selmenix.hzhcharge.network.ProgressSubscriber;

/**
 * Presenter for one station's comment list. It registers itself with the view in the constructor,
 * so the view must accept setPresenter before any loading starts.
 */
public class CommentPresenterImpl implements CommentPresenter {
    private final CommentView view;
    private Context context;
    private ChargeStationInfoBean stationInfo;

    public CommentPresenterImpl(Context context, ChargeStationInfoBean stationInfo, CommentView commentView) {
        // A null view fails here, before setPresenter is ever called on it.
        view = NullChecks.requireNonNull(commentView, "commentView cannot be null!");
        view.setPresenter(this);
        this.context = context;
        this.stationInfo = stationInfo;
    }

    @Override
    public void start() {
        loadComments();
    }

    public void loadComments() {
        ProgressSubscriber subscriber = new ProgressSubscriber<CmtListBean>(context) {
            @Override
            public void onNext(CmtListBean cmtListBean) {
                view.showComments(cmtListBean.getCmtList());
            }
        };

        // The numeric station id is turned into a string by concatenating it with "".
        ApiClient.getInstance().getStationComments(subscriber, stationInfo.getStationId() + "");
    }

    @Override
    public String getStationId() {
        return stationInfo.getStationId() + "";
    }
}
