/*
 * Immutable wrapper carrying one charging station; the field is set once and may be null, since
 * nothing checks it.
 */
package com.selmenix.hzhcharge;

import com.selmenix.hzhcharge.data.ChargingStationBean;

/**
 * 选中的单个充电站
 */
public class StationHolder {

    public final ChargingStationBean station;

    public StationHolder(ChargingStationBean station) {
        this.station = station;
    }
}
