/*
 * Lists the user's favorited stations and lets them remove several at once. loadCollections
 * replaces the list from the server, resets a selection array of the same length and leaves edit
 * mode. The adapter draws each row and toggles its selection, and the bottom bar inverts all
 * selections or sends the selected ids to be unfavorited. stationList, selectedFlags and editMode
 * are shared by the adapter, the title action and the bottom bar. selectedFlags must stay as long
 * as stationList, because both are indexed by row.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.flyco.tablayout.CommonTabLayout;
import com.selmenix.hzhcharge.Navigator;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.adapter.MultiItemTypeAdapter;
import com.selmenix.hzhcharge.adapter.QuickAdapter;
import com.selmenix.hzhcharge.adapter.RecyclerHolder;
import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.base.BaseActivity;
import com.selmenix.hzhcharge.data.ChargeStationInfoBean;
import com.selmenix.hzhcharge.data.ImgBean;
import com.selmenix.hzhcharge.data.MineCollectionInfoBean;
import com.selmenix.hzhcharge.model.DistanceCalculator;
import com.selmenix.hzhcharge.network.ApiClient;
import com.selmenix.hzhcharge.network.ProgressSubscriber;
import com.selmenix.hzhcharge.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MineCollectionListAct extends BaseActivity {

  @BindView(R.id.tab_layout)
  CommonTabLayout mTabLayout;
  @BindView(R.id.rv)
  RecyclerView mRv;
  @BindView(R.id.lin_collect_bottomView)
  LinearLayout linCollectBottomView;
  @BindView(R.id.txt_collect_allPick)
  TextView txtCollectAllPick;
  @BindView(R.id.txt_collect_delect)
  TextView txtCollectDelect;
  private QuickAdapter<ChargeStationInfoBean> adapter;
  /**
   * Backing list given to the adapter; it is cleared and refilled in place on each load.
   */
  private ArrayList<ChargeStationInfoBean> stationList = new ArrayList<>();
  /**
   * When true, rows show their selection icons and the bottom bar is visible.
   */
  private boolean editMode = false;
  // 1 marks a selected item, 0 an unselected one
  private int[] selectedFlags = new int[0];

  /**
   * Rebuilds the list and the flag array together so their lengths match. It also resets the edit
   * state, the title text and the bottom bar.
   */
  final void loadCollections() {
    ProgressSubscriber subscriber = new ProgressSubscriber<MineCollectionInfoBean>(this) {
      @Override
      public void onNext(MineCollectionInfoBean infoBean) {
        stationList.clear();
        List<ChargeStationInfoBean> list = infoBean.getStationList();
        stationList.addAll(list);
        selectedFlags = new int[stationList.size()];
        for (int i = 0; i < selectedFlags.length; i++) {
          selectedFlags[i] = 0;
        }
        editMode = false;
        setRightText("编辑");
        linCollectBottomView.setVisibility(View.GONE);
        adapter.setData(stationList);
      }
    };
    ApiClient.getInstance().getCollections(subscriber, AppContext.getAccId());
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mine_collection_layout);
    mTabLayout.setVisibility(View.GONE);
    mRv.setLayoutManager(new LinearLayoutManager(this));
    // 1 is DividerItemDecoration's vertical orientation constant.
    mRv.addItemDecoration(new DividerItemDecoration(this, 1));
  }

  @Override
  protected void initEvent() {
    // convert uses the row position to index selectedFlags. stationList stays empty until the
    // response arrives, so no row is bound while selectedFlags is still empty.
    adapter = new QuickAdapter<ChargeStationInfoBean>(this, R.layout.board_collection_list_item,
        stationList) {
      @Override
      protected void convert(RecyclerHolder holder, ChargeStationInfoBean itemData, int position) {
        holder.setText(R.id.txt_collection_title, itemData.getStationName());
        holder.setText(R.id.txt_collection_address, itemData.getStationAddr());
        // The DC total is cast to int for display, so any fraction is dropped; the AC total is
        // printed as is.
        holder.setText(R.id.txt_collection_destNumber,
            "闲置" + itemData.getDcFreeNums() + "个/共" + (int) itemData.getDcNums() + "个");
        holder.setText(R.id.txt_collection_slowNumber,
            "闲置" + itemData.getAcFreeNums() + "个/共" + itemData.getAcNums() + "个");

        // A zero score gives an empty bar. Any other score is halved for the star bar, so 7 shows
        // 3.5 stars.
        if (itemData.getEvaScore() != 0) {
          float score = Float.parseFloat(String.valueOf(itemData.getEvaScore()));
          holder.setRating(R.id.ratingBar, score / 2);
        } else {
          holder.setRating(R.id.ratingBar, 0f);
        }

        // Rows with a null coordinate or an empty latitude show "0km". Otherwise the parsed point
        // goes to DistanceCalculator for the text.
        if (itemData.getLat() == null
            || itemData.getLon() == null
            || itemData.getLat().length() <= 0) {
          holder.setText(R.id.txt_collection_distance, "0km");
        } else {
          LatLng latLng = new LatLng(
              Double.parseDouble(itemData.getLat()),
              Double.parseDouble(itemData.getLon()));
          holder.setText(R.id.txt_collection_distance,
              DistanceCalculator.create().getDistanceText(MineCollectionListAct.this, latLng) + "km");
        }

        // Selection icons show only in edit mode; notifyDataSetChanged redraws every row when the
        // mode changes.
        if (editMode) {
          holder.setVisible(R.id.img_collection_modify, true);
        } else {
          holder.setVisible(R.id.img_collection_modify, false);
        }

        // The listener captures the position at bind time, flips that index in selectedFlags, then
        // redraws all rows so the icon below matches.
        holder.setOnClickListener(R.id.img_collection_modify, view -> {
          if (selectedFlags[position] == 0) {
            selectedFlags[position] = 1;
          } else {
            selectedFlags[position] = 0;
          }
          adapter.notifyDataSetChanged();
        });

        if (selectedFlags[position] == 1) { // 选中
          holder.setImageResource(R.id.img_collection_modify, R.drawable.icon_collect_choose);
        } else {
          holder.setImageResource(R.id.img_collection_modify, R.drawable.icon_collect_not_choose);
        }
      }
    };
    mRv.setAdapter(adapter);

    // Loading starts only after the adapter exists, because onNext calls adapter.setData.
    loadCollections();

    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, Object data, int position) {
        // Full details are fetched before any navigation happens.
        openStationDetail((ChargeStationInfoBean) data);
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object data,
          int position) {

        return false;
      }
    });
  }

  /**
   * Fetches the station by id and stored mobile, then sets its distance and flattens the image
   * URLs into setImages. setImages is skipped when the image list is null. Finally it opens the
   * station screen with the fetched bean.
   */
  private void openStationDetail(ChargeStationInfoBean stationInfo) {
    ProgressSubscriber subscriber = new ProgressSubscriber<ChargeStationInfoBean>(this) {
      @Override
      public void onNext(ChargeStationInfoBean bean) {
        LatLng latLng = new LatLng(
            StringUtils.toDouble(bean.getLat()),
            StringUtils.toDouble(bean.getLon()));
        bean.setDistance(DistanceCalculator.create().getDistanceKm(MineCollectionListAct.this, latLng));

        final List<String> list = new ArrayList<>();
        if (bean.getImgList() != null) {
          for (ImgBean img : bean.getImgList()) {
            list.add(img.getStationImgUrl());
          }
          bean.setImages(list);
        }
        Navigator.startChargeStation(MineCollectionListAct.this, bean);
      }
    };
    ApiClient.getInstance().getChargeStationInfo(subscriber, String.valueOf(stationInfo.getStationId()),
        AppContext.getMobile());
  }

  @Override
  public void initData() {
    setTitleText("我的收藏");
    // Switches edit mode. Entering shows the bottom bar and 取消; leaving hides it and restores 编辑.
    // Selections are kept across switches.
    setRightAction("编辑", view -> {
      if (!editMode) {
        editMode = true;
        setRightText("取消");
        linCollectBottomView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
      } else {
        editMode = false;
        setRightText("编辑");
        adapter.notifyDataSetChanged();
        linCollectBottomView.setVisibility(View.GONE);
      }
    });
  }

  @Override
  public void initView() {
    // Inverts every row's selection rather than selecting all, so flags 1,0,0 become 0,1,1.
    txtCollectAllPick.setOnClickListener(view -> {
      for (int i = 0; i < selectedFlags.length; i++) {
        if (selectedFlags[i] == 0) {
          selectedFlags[i] = 1;
        } else {
          selectedFlags[i] = 0;
        }
      }
      adapter.notifyDataSetChanged();
    });

    txtCollectDelect.setOnClickListener(view -> {
      StringBuffer stringBuffer = new StringBuffer();
      // Collects the selected ids as "id1,id2,". A buffer longer than 1 holds at least one id, and
      // its trailing comma is cut before the ids are sent with flag "2".
      for (int i = 0; i < stationList.size(); i++) {
        if (selectedFlags[i] == 1) {
          stringBuffer.append(stationList.get(i).getStationId() + ",");
        }
      }

      if (stringBuffer.length() > 1) {
        CollectionListSubscriber subscriber = new CollectionListSubscriber(this, this);
        ApiClient.getInstance().collectStation(subscriber, AppContext.getAccId(),
            stringBuffer.substring(0, stringBuffer.length() - 1), "2");
      } else {
        showSnackbar("请选择取消收藏项");
      }
    });
  }
}
