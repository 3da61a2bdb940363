/*
 * View contract for the station list: shows stations with their distances set, or a text message.
 */
package com.selmenix.hzhcharge.main.tab.tab1;

import com.selmenix.hzhcharge.base.ContextView;
import com.selmenix.hzhcharge.data.ChargingStationBean;

import java.util.List;

public interface StationListView extends ContextView<StationListPresenter> {
    void showStations(List<ChargingStationBean> stations);
    void showMessage(String message);
}
