/*
 * Wraps a message string and a list of ChargeStationInfoBean entries. Both are stored and returned
 * as given and stay null until set.
 */
package com.selmenix.hzhcharge.data;

import java.util.List;

public class MineCollectionInfoBean {

    private String msg;
    private List<ChargeStationInfoBean> stationList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ChargeStationInfoBean> getStationList() {
        return stationList;
    }

    public void setStationList(List<ChargeStationInfoBean> stationList) {
        this.stationList = stationList;
    }
}
