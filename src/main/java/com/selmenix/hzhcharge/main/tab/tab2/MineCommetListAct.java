/*
 * Shows the user's own comments in a list with station name, text, time and a star rating.
 * initEvent builds the adapter over the comments list, attaches it, then requests the comments for
 * the account id. onNext appends the reply to that list and hands it to the adapter. It reuses the
 * collection layout with its tab strip hidden.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.adapter.QuickAdapter;
import com.selmenix.hzhcharge.adapter.RecyclerHolder;
import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.base.BaseActivity;
import com.selmenix.hzhcharge.data.MineCommentBean;
import com.selmenix.hzhcharge.data.MineCommentInfoBean;
import com.selmenix.hzhcharge.network.ApiClient;
import com.selmenix.hzhcharge.network.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

public class MineCommetListAct extends BaseActivity {

    @BindView(R.id.tab_layout) CommonTabLayout mTabLayout;
    @BindView(R.id.rv) RecyclerView mRv;

    private QuickAdapter<MineCommentBean> adapter;
    /**
     * Each response is appended, not swapped in, so rows from earlier responses stay.
     */
    private ArrayList<MineCommentBean> comments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_collection_layout);
        mTabLayout.setVisibility(View.GONE);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new DividerItemDecoration(this, 1));

    }

    @Override
    protected void initEvent() {

        adapter = new QuickAdapter<MineCommentBean>(this, R.layout.board_mine_comment_list_item, comments) {
            @Override
            protected void convert(RecyclerHolder holder, MineCommentBean itemData, int position) {
                // Logs each bound station name at error level under tag "bs"; the + "" turns a
                // null name into the text "null".
                Log.e("bs", itemData.getStationName() + "");
                holder.setText(R.id.txt_comment_list_title,itemData.getStationName());
                holder.setText(R.id.txt_conment_conte,itemData.getCmtCont());
                holder.setText(R.id.txt_conment_time,itemData.getCmtTime());
                // Halves the score for the star bar, in float so half stars are kept.
                holder.setRating(R.id.ratingBar,itemData.getEvaScore()/2f);
            }
        };

        mRv.setAdapter(adapter);

        ProgressSubscriber subscriber = new ProgressSubscriber<MineCommentInfoBean>(this){
            @Override
            public void onNext(MineCommentInfoBean infoBean) {
                List<MineCommentBean> list = infoBean.getCmtList();
                // Logs every received station name before the rows are added.
                for (MineCommentBean bean : list) {
                    Log.e("bs", bean.getStationName() + "");
                }
                comments.addAll(list);
                adapter.setData(comments);
            }
        };
        // Requested only after setAdapter, since onNext calls adapter.setData.
        ApiClient.getInstance().getMyComments(subscriber, AppContext.getAccId());
    }

    @Override
    public void initData() {
        setTitleText("评论");
    }

    /**
     * No view setup is needed here, as the list is prepared in onCreate and initEvent.
     */
    @Override
    public void initView() {


    }
}
