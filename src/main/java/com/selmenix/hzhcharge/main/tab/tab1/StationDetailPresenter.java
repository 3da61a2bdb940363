/*
 * Presenter contract for loading one station's details by numeric id.
 */
package com.selmenix.hzhcharge.main.tab.tab1;

import com.selmenix.hzhcharge.base.Startable;

public interface StationDetailPresenter extends Startable {
    void loadStationDetail(int stationId);
}
