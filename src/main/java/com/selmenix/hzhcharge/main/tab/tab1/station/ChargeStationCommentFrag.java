/*
 * Shows a station's comments as a vertical, divided list and turns a tap on the comment bar into
 * either the login screen or the comment-writing screen. initView inflates the layout and prepares
 * the RecyclerView, and initData attaches the tap handler. Each onResume calls start on the
 * presenter, and comments arrive through showComments, which swaps in a fresh adapter.
 */
package com.selmenix.hzhcharge.main.tab.tab1.station;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.selmenix.hzhcharge.Navigator;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.adapter.QuickAdapter;
import com.selmenix.hzhcharge.adapter.RecyclerHolder;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.base.BaseFragment;
import com.selmenix.hzhcharge.data.CmtBean;
import android.support.v7.widget.DividerItemDecoration;

import java.util.List;

/**
 * Comment tab of the station screen. setPresenter must supply the presenter before onResume, which
 * calls start on it, and before the comment bar is tapped.
 */
public class ChargeStationCommentFrag extends BaseFragment implements CommentView {

    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.mCommentLLayout)
    LinearLayout mCommentLLayout;

    private QuickAdapter<CmtBean> adapter;
    private CommentPresenter presenter;

    public static ChargeStationCommentFrag newInstance() {
        return new ChargeStationCommentFrag();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mCommentLLayout.setOnClickListener(v -> {

            // Login state is read on every tap, so logging in elsewhere takes effect without
            // rebuilding the view; the station id for the comment screen comes from the presenter.
            if (!AppContext.getInstance2().isLoggedIn()) {
                Navigator.startLoginClearTop(activity);
            } else {
                Navigator.startComment(activity, presenter.getStationId());
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        inflateView(R.layout.fragment_station_comment);

        mRv.setLayoutManager(new LinearLayoutManager(activity));
        //设置ItemDecoration分割线
        mRv.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void showComments(List<CmtBean> comments) {

        adapter = new QuickAdapter<CmtBean>(activity, R.layout.item_cmt,
                comments) {
            // Example of the masking: 13812345678 becomes 138****5678, keeping indexes 0 to 2 and
            // everything from index 7 on; an empty mobile shows an empty account line.
            @Override
            protected void convert(RecyclerHolder holder, CmtBean data, int
                    position) {
                // mask the middle digits of the mobile number
                holder.setText(R.id.mAccountTxt, data.getMobile().length() > 0 ? (data
                        .getMobile().substring(0, 3) + "****" + data.getMobile().substring(7, data.getMobile().length())) : "");
                holder.setText(R.id.mCmtTxt, data.getCmtCont());
                holder.setText(R.id.mTimeTxt, data.getCmtTime());
                // The score is halved for the rating bar, so a score of 7 shows 3.5 stars.
                holder.setRating(R.id.mRatingBar, data.getEvaScore() / 2f);
            }
        };

        // Each call replaces the previous adapter, so the whole list is rebuilt from the given
        // comments.
        mRv.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // start runs on every resume, including a return from the login or comment screen, not
        // just the first display.
        presenter.start();
    }

    @Override
    public void setPresenter(CommentPresenter presenter) {
        NullChecks.requireNonNull(presenter);
        this.presenter = presenter;
    }
}
