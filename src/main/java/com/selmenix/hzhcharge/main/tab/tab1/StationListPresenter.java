/*
 * Presenter contract for the station list: loading stations with filters, and cancelling the
 * pending request.
 */
package com.selmenix.hzhcharge.main.tab.tab1;

import com.selmenix.hzhcharge.base.Startable;

public interface StationListPresenter extends Startable {
    void loadStations(String typeCode,String acCode, String operIds, String carModelId, String areaCode);

    void cancelRequest();
}
