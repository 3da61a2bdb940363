/*
 * Calls the near-list fragment makes: switch tab, hand over a new list, and fetch one station's
 * details.
 */
package com.selmenix.hzhcharge.main.tab.tab1.nearlist;

import com.selmenix.hzhcharge.base.Startable;
import com.selmenix.hzhcharge.data.ChargingStationBean;

import java.util.List;

public interface NearListPresenter extends Startable {

    void selectTab(int position);

    void setStations(List<ChargingStationBean> stations, int position);

    void loadStationInfo(ChargingStationBean s);
}
