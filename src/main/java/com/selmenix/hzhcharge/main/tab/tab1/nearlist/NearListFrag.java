/*
 * Shows nearby charging stations in a list under a tab bar whose titles come from a string array
 * resource. Station lists arrive as a StationListHolder event on the main thread. The fragment
 * forwards each list with the current tab index to the presenter, and the presenter calls
 * showNearStations or showStations to replace the adapter data. Tapping a row asks the presenter
 * for that station's details, which return through showStationInfo and open the station screen;
 * tapping the distance starts navigation. initData needs the adapter's RecyclerView and layout
 * manager from initView, and every callback needs a presenter already set through setPresenter.
 */
package com.selmenix.hzhcharge.main.tab.tab1.nearlist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;

import butterknife.BindArray;
import butterknife.BindView;

import com.selmenix.hzhcharge.R;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.selmenix.hzhcharge.Navigator;
import com.selmenix.hzhcharge.StationListHolder;
import com.selmenix.hzhcharge.adapter.MultiItemTypeAdapter;
import com.selmenix.hzhcharge.adapter.QuickAdapter;
import com.selmenix.hzhcharge.adapter.RecyclerHolder;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.base.BaseFragment;
import com.selmenix.hzhcharge.data.ChargeStationInfoBean;
import com.selmenix.hzhcharge.data.ChargingStationBean;
import com.selmenix.hzhcharge.data.TabEntity;
import com.selmenix.hzhcharge.util.DistanceFormatter;
import com.selmenix.hzhcharge.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearListFrag extends BaseFragment implements NearListView {

    /**
     * Tab bar whose current index is sent with every new station list, so the presenter knows
     * which ordering to display.
     */
    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    /**
     * Tab titles; initData makes one tab per element in array order, so tab i is titled
     * tabNameArr[i].
     */
    @BindArray(R.array.near_list_tabs)
    String[] tabNameArr;

    @BindView(R.id.rv) RecyclerView mRv;

    private NearListPresenter presenter;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private QuickAdapter<ChargingStationBean> adapter;
    /**
     * Empty list handed to the adapter at creation; later lists reach the adapter through setData
     * instead.
     */
    List<ChargingStationBean> stations = new ArrayList<>();

    public static NearListFrag newInstance() {
        return new NearListFrag();
    }

    @Override
    public void showStationInfo(ChargeStationInfoBean station) {
        // Called by the presenter only after a detail request succeeds, with distance and image
        // URLs already filled in.
        Navigator.startChargeStation(activity, station);
    }

    @Override
    public void showNearStations(List<ChargingStationBean> stations) {
        // Used by the presenter right after a new list arrives; showStations is used on a tab
        // switch, and both simply replace the adapter data.
        adapter.setData(stations);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        if (userVisible && !inflated) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showStations(List<ChargingStationBean> stations) {
        adapter.setData(stations);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStationEvent(StationListHolder holder) {
        // Runs on the main thread, so the adapter can be updated directly from the presenter's
        // callback.
        presenter.setStations(holder.stations, mTabLayout.getCurrentTab());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Builds one tab entity per title before setTabData, so tab positions match the array
        // indexes.
        for (int i = 0; i < tabNameArr.length; i++) {
            tabEntities.add(new TabEntity(tabNameArr[i], 0, 0));
        }
        mTabLayout.setTabData(tabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The presenter shows its cached list for this tab and changes nothing if that
                // list is still empty.
                presenter.selectTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        adapter = new QuickAdapter<ChargingStationBean>(activity,
                R.layout.item_list, stations) {
            @Override
            protected void convert(RecyclerHolder holder, final ChargingStationBean station, int position) {
                holder.setText(R.id.tv_station_name, station.getStationName());
                holder.setText(R.id.tv_addr, station.getStationAddr());
                // The score is halved as a float for the rating bar, so a score of 7 shows as 3.5.
                holder.setRating(R.id.rBar, (float) station.getEvaScore() / 2);
                // DC free and total counts are cut to ints for the format, so 3.0 of 8.0 becomes 3
                // and 8. Html.fromHtml renders any markup in the format string.
                holder.setText(R.id.tv_quick_charge_pile, Html.fromHtml(getString(R.string.charge_pile_format,
                        (int) station.getDcFreeNums(), (int) station.getDcNums())));
                holder.setText(R.id.tv_slow_charge_pile, Html.fromHtml(getString(R.string.charge_pile_format,
                        (int) station.getAcFreeNums(), (int) station.getAcNums())));
                // The raw distance goes through DistanceFormatter before the km format is applied.
                holder.setText(R.id.tv_distance, getString(R.string.km_format, DistanceFormatter.format(station.getDistance())));
                // Tapping the distance text starts navigation to the station's own latitude and
                // longitude.
                holder.setOnClickListener(R.id.tv_distance, v -> Navigator.startNavigation(activity, station.getLat(), station.getLon()));
                // The label and the price, with null as empty, are joined first, so formatPrice
                // receives the whole labelled string.
                holder.setText(R.id.tv_slow_charge_price, StringUtils.formatPrice( getString(R.string.ac_price_format)+ StringUtils.nullToEmpty(station.getChargePrice())));
                // A null business time becomes an empty string, so the label still shows with no
                // value; the payment and operator lines below work the same way.
                holder.setText(R.id.tv_work_time, getString(R.string.work_time_format, StringUtils.nullToEmpty(station.getBusiTime())));
                holder.setText(R.id.tv_pay, getString(R.string.pay_format, StringUtils.nullToEmpty(station.getPayment())));
                holder.setText(R.id.tv_operator, getString(R.string.operator_format, StringUtils.nullToEmpty(station.getOperName())));
                holder.setText(R.id.tv_park_price, StringUtils.formatPrice(getString(R.string.park_price_format) + StringUtils.nullToEmpty(station.getParkPrice())));
            }
        };

        mRv.setAdapter(adapter);
        // The row listener is attached after setAdapter.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object data, int position) {
                // The cast holds because the adapter is built only over ChargingStationBean items.
                ChargingStationBean station = (ChargingStationBean) data;
                presenter.loadStationInfo(station);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object data, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

    }

    @Override
    public void setPresenter(NearListPresenter presenter) {
        // NearListPresenterImpl's constructor calls this, so creating the presenter is what
        // connects it to this fragment.
        this.presenter = NullChecks.requireNonNull(presenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        inflateView(R.layout.fragment_near_list);
        // A LinearLayoutManager gives a vertical list. It is set here, before initData attaches
        // the adapter.
        mRv.setLayoutManager(new LinearLayoutManager(activity));
    }

}
