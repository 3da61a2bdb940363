/*
 * Validates and submits an order comment for the target id the presenter was built with, under the
 * current account id. Empty text is rejected locally with a message, and no request is sent.
 */
package com.selmenix.hzhcharge.main.tab.tab1.comment;

import android.content.Context;

import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.data.MsgBean;
import com.selmenix.hzhcharge.network.ApiClient;
import com.selmenix.hzhcharge.network.ProgressSubscriber;
import com.selmenix.hzhcharge.util.StringUtils;

public class CommentPresenterImpl implements CommentPresenter {
    private CommentView view;
    private Context context;
    private String targetId;

    public CommentPresenterImpl(Context context, CommentView commentView, String targetId) {
        NullChecks.requireNonNull(commentView, "commentView cannot be null!");
        this.view = commentView;
        this.view.setPresenter(this);
        this.context = context;
        this.targetId = targetId;
    }

    @Override
    public void start() {
    }

    @Override
    public void submitComment(float rating, String content) {
        if (StringUtils.isEmpty(content)) {
            this.view.showMessage("请填写评论后再进行提交");
            return;
        }

        // The rating is doubled before it is joined into a string, so 3.5 stars is sent as "7.0".
        ProgressSubscriber<MsgBean> subscriber = new ProgressSubscriber<MsgBean>(context) {
            @Override
            public void onNext(MsgBean msgBean) {
                // A ret of 0 ends the screen through onSubmitSuccess. Any other value shows the
                // server's own message.
                if (msgBean.getRet() == 0) {
                    view.onSubmitSuccess();
                } else {
                    view.showMessage(msgBean.getMsg());
                }
            }
        };
        // the rating is sent doubled
        ApiClient.getInstance().submitComment(subscriber, AppContext.getAccId(), targetId, rating * 2 + "", content);
    }
}
