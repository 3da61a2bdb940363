/*
 * Hosts the "near" tab, which pages between a station map (page 0) and a station list (page 1)
 * inside a view pager and wires the host activity's toolbar buttons to that page switch, the
 * filter dialog, the city picker and search. A station list presenter is injected through
 * setPresenter and must be set before initData, which calls start on it. Filter events reach the
 * presenter through onGetStationByEvent, and the loaded stations come back through showStations.
 * From there they are posted on the EventBus as a StationListHolder, which
 * NearMapFrag.onStationEvent subscribes to. The presenter's request is cancelled when the view is
 * destroyed.
 */
package com.selmenix.hzhcharge.main.tab.tab1;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import filter.screen.model.ScreenFilter;
import filter.screen.model.impl.DefaultScreenFilter;

import butterknife.BindView;

import com.selmenix.hzhcharge.Navigator;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.StationListHolder;
import com.selmenix.hzhcharge.StringQuintet;
import com.selmenix.hzhcharge.adapter.MPagerAdapter;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.base.BaseFragment;
import com.selmenix.hzhcharge.data.ChargingStationBean;
import com.selmenix.hzhcharge.main.tab.tab1.nearlist.NearListFrag;
import com.selmenix.hzhcharge.main.tab.tab1.nearlist.NearListPresenterImpl;
import com.selmenix.hzhcharge.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearFrag extends BaseFragment implements StationListView {

    private StationListPresenter presenter;

    @BindView(R.id.viewPager) CustomViewPager mViewPager;

    private ScreenFilter screenFilter;
    /**
     * Order matters: the map fragment is added first and the list second, so pager index 0 is the
     * map and index 1 is the list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tracks which page is showing so the right toolbar button knows which way to toggle; it
     * starts true because the pager opens on index 0.
     */
    private boolean isMapShown = true;

    public static NearFrag newInstance() {
        return new NearFrag();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Uses the presenter set earlier through setPresenter; if none has been set yet this
        // dereferences null.
        presenter.start();
        NearMapFrag nearMapFrag = NearMapFrag.newInstance();
        NearListFrag nearListFrag = NearListFrag.newInstance();
        fragments.add(nearMapFrag);
        fragments.add(nearListFrag);
        MPagerAdapter adapter = new MPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // The icon always advertises the other mode: while the map shows, a tap switches to the
        // list and shows the map icon's counterpart, and the reverse.
        activity.setRightOnClickListener(v -> {
            if (isMapShown) {
                activity.setRightIcon(R.drawable.btn_list);
                isMapShown = false;
                mViewPager.setCurrentItem(1);
            } else {
                activity.setRightIcon(R.drawable.btn_map);
                isMapShown = true;
                mViewPager.setCurrentItem(0);
            }
        });
        activity.setRight2OnClickListener(v -> new ScreenTopDialog(activity).setFilter(screenFilter)
                .show());
        // The toolbar title opens the city picker.
        activity.setTitleText(getString(R.string.title_change_city_name));
        activity.findViewById(R.id.main_title).setOnClickListener(v -> Navigator.startCity(activity));
        // Both presenters are built with their child views and not kept in fields here.
        new NearListPresenterImpl(activity, nearListFrag);
        new StationDetailPresenterImpl(activity, nearMapFrag);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Toolbar buttons are shown only once the view exists and the tab is visible to the user;
        // onInvisible hides the same three again.
        if (inflated && userVisible) {
            activity.showRight();
            activity.showRight2();
            activity.showSearch();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (inflated) {
            activity.hideRight();
            activity.hideRight2();
            activity.hideSearch();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops any in-flight station request so a late result does not reach a view that no
        // longer exists.
        presenter.cancelRequest();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStationByEvent(StringQuintet filter) {
        // The five filter strings are passed through in order, first to fifth, without checks or
        // changes.
        presenter.loadStations(filter.first, filter.second,
                filter.third, filter.fourth, filter.fifth);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(StationListPresenter presenter) {
        NullChecks.requireNonNull(presenter);
        this.presenter = presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        inflateView(R.layout.frag_near);
        screenFilter = new DefaultScreenFilter();
        activity.showSearch();
    }

    @Override
    public void showMessage(String message) {
        activity.showToast(message);
    }

    @Override
    public void showStations(List<ChargingStationBean> stations) {
        // A null list is not posted, so the map subscriber never receives a null holder. The
        // search listener below is still replaced, and it captures that null list.
        if (stations != null) {
            EventBus.getDefault()
                    .post(new StationListHolder(stations));
        }
        activity.setSearchOnClickListener(v -> Navigator.startSearch(activity, stations));
    }
}
