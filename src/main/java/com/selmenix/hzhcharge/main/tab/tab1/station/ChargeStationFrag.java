/*
 * Splits the station screen into a details page and a comments page, shown in a CustomViewPager
 * and switched from a CommonTabLayout. initData reads the station bean from the fragment
 * arguments, builds both child fragments with their presenters, labels the tabs, and ties the
 * host's title-bar icon to the FavoritePresenter, which setPresenter must provide beforehand. That
 * presenter reports back through showMessage and setFavoriteIcon, and both hand off to the host
 * activity.
 */
package com.selmenix.hzhcharge.main.tab.tab1.station;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.selmenix.hzhcharge.AddCmtEvent;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.adapter.MPagerAdapter;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.base.BaseFragment;
import com.selmenix.hzhcharge.data.ChargeStationInfoBean;
import com.selmenix.hzhcharge.data.TabEntity;
import com.selmenix.hzhcharge.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChargeStationFrag extends BaseFragment implements FavoriteView {

    @BindArray(R.array.station_main_tabs)
    String[] tabNameArr;
    @BindView(R.id.mTabLayout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    CustomViewPager mViewPager;

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Order matters: index 0 is the details page and index 1 the comments page, and tab positions
     * are used directly as pager positions.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private ChargeStationInfoBean stationInfo;
    private FavoritePresenter presenter;

    public static ChargeStationFrag newInstance(ChargeStationInfoBean stationInfo) {
        Bundle args = new Bundle();
        // The key must match the one read back in initData.
        args.putParcelable("OBJECT_KET", stationInfo);
        ChargeStationFrag fragment = new ChargeStationFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        stationInfo = getArguments().getParcelable("OBJECT_KET");

        ChargeStationInfoFrag stationInfoFragment = ChargeStationInfoFrag.newInstance();
        ChargeStationCommentFrag commentFrag = ChargeStationCommentFrag.newInstance();

        fragments.add(stationInfoFragment);
        fragments.add(commentFrag);

        // The child fragment manager is used because the pages live inside this fragment.
        MPagerAdapter adapter = new MPagerAdapter(getChildFragmentManager(), fragments);

        mViewPager.setAdapter(adapter);

        for (int i = 0; i < tabNameArr.length; i++) {
            // The second tab shows the comment count instead of its array name; for an evaNum of
            // 12, arg_comment is formatted with 12.
            if (i == 1) {
                tabEntities.add(new TabEntity(getString(R.string.arg_comment, stationInfo.getEvaNum()), 0, 0));
            } else {
                tabEntities.add(new TabEntity(tabNameArr[i], 0, 0));
            }
        }

        mTabLayout.setTabData(tabEntities);

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // A tab value of 1 opens straight on the comments page; the tab bar and the pager are both
        // moved so they agree.
        if (stationInfo.getTab() == 1) {
            mTabLayout.setCurrentTab(1);
            mViewPager.setCurrentItem(1);
        }

        // The presenter must already be set through setPresenter. It is used right away by
        // refreshFavoriteIcon and on each tap of the title-bar icon.
        activity.setRightOnClickListener(v -> presenter.toggleFavorite());

        presenter.refreshFavoriteIcon();

        // Each presenter gets the same stationInfo and its own view; no reference to either
        // presenter is kept here.
        new StationInfoPresenterImpl(activity, stationInfo, stationInfoFragment);
        new CommentPresenterImpl(activity, stationInfo, commentFrag);
    }

    @Override
    public void setPresenter(FavoritePresenter presenter) {
        NullChecks.requireNonNull(presenter);
        this.presenter = presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        inflateView(R.layout.fragment_charge_station);
    }

    @Override
    public void showMessage(String message) {
        activity.showSnackbar(message);
    }

    @Override
    public void setFavoriteIcon(@DrawableRes int resId) {
        activity.setRightIcon(resId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCmtEvent(AddCmtEvent event) {

    }
}
