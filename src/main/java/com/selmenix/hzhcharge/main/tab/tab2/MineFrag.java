/*
 * Shows the account menu as a list. initView passes the name and icon arrays to the presenter's
 * loadMenu, and showMineData installs the resulting list. RvAdapter then picks a header, body,
 * exit or divider layout for each row by that row's own flag. The same list object is held here
 * and by the adapter, so later changes to the head image, car model or login state edit it in
 * place and then notify the adapter. Rows are addressed by fixed positions: 0 is the header and 2
 * is the car model row.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.LoginSuccessEvent;
import com.selmenix.hzhcharge.Navigator;
import com.selmenix.hzhcharge.adapter.ItemViewDelegate;
import com.selmenix.hzhcharge.adapter.MultiItemTypeAdapter;
import com.selmenix.hzhcharge.adapter.RecyclerHolder;
import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.base.BaseFragment;
import com.selmenix.hzhcharge.data.MineData;
import com.selmenix.hzhcharge.data.MyCarBean;
import com.selmenix.hzhcharge.model.MineMenuBuilder;
import com.selmenix.hzhcharge.util.StringUtils;
import com.selmenix.hzhcharge.widget.DialogManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFrag extends BaseFragment implements MineMainView {

  /**
   * Set through setPresenter; initView and onResume both call it, so it must be set before the
   * view is created.
   */
  private MineMainPresenter presenter;

  @BindView(R.id.mineRv)
  RecyclerView mRv;

  @BindArray(R.array.mine_menu_names)
  String[] nameArr;

  @BindArray(R.array.mine_menu_icons)
  TypedArray nameDrawables;

  /**
   * Same list object the adapter shows; indexes 0 and 7 are used directly.
   */
  private List<MineData> mineData;

  private RvAdapter adapter;

  public static MineFrag newInstance() {
    return new MineFrag();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshPersonInfo(LoginSuccessEvent event) {
    // On login, an exit row is inserted at index 7 and the header text becomes the mobile number;
    // the list must already hold at least seven rows, or add throws IndexOutOfBoundsException.
    mineData.add(7, MineMenuBuilder.create().createExitItem());
    mineData.get(0).setName(AppContext.getMobile());
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.start();
  }

  @Override
  public void lazyLoad() {
    super.lazyLoad();
    // The toolbar is hidden only while the view is inflated and visible to the user; the full
    // rebind makes the exit row read the login state again.
    if (inflated && userVisible) {
      activity.hideToolbar();
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  protected void onInvisible() {
    super.onInvisible();
    // Restores the toolbar that lazyLoad hid when the tab is left.
    if (inflated) {
      activity.showToolbar();
    }
  }

  @Override
  public void setPresenter(MineMainPresenter mainPresenter) {
    NullChecks.requireNonNull(mainPresenter);
    presenter = mainPresenter;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    inflateView(R.layout.fragment_mine);
    presenter.loadMenu(nameArr, nameDrawables);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
  }

  @Override
  public void showMineData(List<MineData> mineData) {
    // The layout manager, divider and adapter are created here, so adapter stays null until this
    // call, and showMyCar, showHeadImage and the login handler rely on it having run.
    mRv.setLayoutManager(new LinearLayoutManager(activity));
    mRv.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
    adapter = new RvAdapter(activity, mineData);
    mRv.setAdapter(adapter);
    this.mineData = mineData;
  }

  @Override
  public void showMyCar(MyCarBean car) {
    List<MyCarBean.MyCarModelBean> myCarModelList = car.getMyCarModelList();
    // Copies the first car model's name into row 2 and redraws only that row; getMyCarModelList
    // must hold at least one entry.
    adapter.getData().get(2).setModelName(myCarModelList.get(0).getModelName());
    adapter.notifyItemChanged(2);
  }

  @Override
  public void showHeadImage(Uri uri) {
    mineData.get(0).setUrl(uri);
    adapter.notifyItemChanged(0);
  }

  /**
   * Registers one delegate per row kind; each delegate tests a single flag on the row.
   */
  public class RvAdapter extends MultiItemTypeAdapter<MineData> {

    public RvAdapter(Context context, List<MineData> datas) {
      super(context, datas);
      addItemViewDelegate(new HeaderItemDelegate());
      addItemViewDelegate(new BodyItemDelegate());
      addItemViewDelegate(new ExitItemDelegate());
      addItemViewDelegate(new DividerItemDelegate());
    }
  }

  public class HeaderItemDelegate implements ItemViewDelegate<MineData> {

    @Override
    public int getItemViewLayoutId() {
      return R.layout.item_mine_header;
    }

    @Override
    public boolean isForViewType(MineData item, int position) {
      return item.isHeader();
    }

    @Override
    public void convert(RecyclerHolder holder, MineData mineData, int position) {
      String name = mineData.getName();
      // Names longer than seven characters keep the first three characters and everything from
      // index 7, with four stars between: abcdefghijk becomes abc****hijk. Names of seven
      // characters or fewer show unchanged.
      holder.setText(R.id.accountTxt,
          name.length() > 7 ? name.substring(0, 3) + "****" + name.substring(7, name.length()) : name);
      // Logged-in users open the profile screen; everyone else is sent to startLoginClearTop.
      holder.setOnClickListener(R.id.personInfoLLayout, v -> {
        if (AppContext.getInstance2().isLoggedIn()) {
          Navigator.startMineInfos(activity);
        } else {
          Navigator.startLoginClearTop(activity);
        }
      });
      holder.setImageUri(R.id.headImg, mineData.getUrl());
    }
  }

  public class BodyItemDelegate implements ItemViewDelegate<MineData> {

    @Override
    public int getItemViewLayoutId() {
      return R.layout.item_mine_body;
    }

    @Override
    public boolean isForViewType(MineData item, int position) {
      return item.isBody();
    }

    @Override
    public void convert(RecyclerHolder holder, MineData mineData, int position) {
      holder.setTextWithIcon(R.id.nameTxt, mineData.getName(), mineData.getDrawableID());
      holder.setText(R.id.modelNameTxt, StringUtils.nullToEmpty(mineData.getModelName()));
      holder.setOnClickListener(R.id.nameTxt, v -> {
        // Switches on the adapter position captured at bind time: 1 collections, 2 car model, 3
        // comments, 5 feedback, 6 about. All of these except 6 require login, and positions not
        // listed do nothing.
        switch (position) {
          case 1:
            if (AppContext.getInstance2().isLoggedIn()) {
              Navigator.startMineCollectionList(activity);
            } else {
              Navigator.startLoginClearTop(activity);
            }

            break;
          case 2:
            if (AppContext.getInstance2().isLoggedIn()) {
              Navigator.startCarModel(activity, ",2");
            } else {
              Navigator.startLoginClearTop(activity);
            }

            break;
          case 3:
            if (AppContext.getInstance2().isLoggedIn()) {
              Navigator.startMineCommentList(activity);
            } else {
              Navigator.startLoginClearTop(activity);
            }

            break;
          case 5:
            if (AppContext.getInstance2().isLoggedIn()) {
              Navigator.startMineFeedback(activity);
            } else {
              Navigator.startLoginClearTop(activity);
            }

            break;
          case 6:
            Navigator.startMineAbout(activity);
            break;
        }
      });
    }
  }

  public class ExitItemDelegate implements ItemViewDelegate<MineData> {

    @Override
    public int getItemViewLayoutId() {
      return R.layout.item_mine_exit;
    }

    @Override
    public boolean isForViewType(MineData item, int position) {
      return item.isExit();
    }

    @Override
    public void convert(RecyclerHolder holder, MineData mineData, int position) {
      // Hidden when logged out; the rebind in lazyLoad and the one in the login handler update
      // this.
      holder.setVisible(R.id.exitLLayout, AppContext.getInstance2().isLoggedIn());
      holder.setOnClickListener(R.id.exitTxt, v ->
          DialogManager.getInstance().showConfirmDialog(activity, "是否确认退出登入?", () -> {
            DialogManager.getInstance().dismissDialog();
          }, () -> {
            AppContext.getInstance2().logout();
            DialogManager.getInstance().dismissDialog();
          }));
    }
  }

  public class DividerItemDelegate implements ItemViewDelegate<MineData> {

    @Override
    public int getItemViewLayoutId() {
      return R.layout.item_mine_divider;
    }

    @Override
    public boolean isForViewType(MineData item, int position) {
      return item.isDivider();
    }

    @Override
    public void convert(RecyclerHolder holder, MineData mineData, int position) {
    }
  }
}
