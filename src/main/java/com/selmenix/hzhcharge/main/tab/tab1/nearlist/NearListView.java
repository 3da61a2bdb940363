/*
 * Callbacks the near-list presenter uses to open a station's details and to replace the shown
 * list, after new data or a tab switch.
 */
package com.selmenix.hzhcharge.main.tab.tab1.nearlist;

import com.selmenix.hzhcharge.base.ContextView;
import com.selmenix.hzhcharge.data.ChargeStationInfoBean;
import com.selmenix.hzhcharge.data.ChargingStationBean;

import java.util.List;

public interface NearListView extends ContextView<NearListPresenter> {
    void showStationInfo(ChargeStationInfoBean station);

    void showNearStations(List<ChargingStationBean> stations);

    void showStations(List<ChargingStationBean> stations);

}
