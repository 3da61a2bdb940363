/*
 * View contract that receives one station's details, with distance and image URLs already set.
 */
package com.selmenix.hzhcharge.main.tab.tab1;

import com.selmenix.hzhcharge.base.ContextView;
import com.selmenix.hzhcharge.data.ChargeStationInfoBean;

public interface StationDetailView extends ContextView<StationDetailPresenter> {
    void showStationDetail(ChargeStationInfoBean station);
}
