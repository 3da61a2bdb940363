/*
 * Immutable wrapper carrying a list of charging stations; the list is kept as given, not copied,
 * so later changes to it show through.
 */
package com.selmenix.hzhcharge;

import com.selmenix.hzhcharge.data.ChargingStationBean;

import java.util.List;

/**
 * 查询到的充电站列表
 */
public class StationListHolder {

    public final List<ChargingStationBean> stations;

    public StationListHolder(List<ChargingStationBean> stations) {
        this.stations = stations;
    }
}
