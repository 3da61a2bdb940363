package com.selmenix.hzhcharge.main.tab.tab1.station;

import com.selmenix.hzhcharge.base.ContextView;
import com.selmenix.hzhcharge.data.ChargeGunBean;
import com.selmenix.hzhcharge.data.ChargeStationInfoBean;

import java.util.List;

/**
 * Station detail screen. Its setPresenter receives the presenter that gun taps are forwarded to.
 */
public interface StationInfoView extends ContextView<StationInfoPresenter> {

    void showStationInfo(ChargeStationInfoBean bean);

    void showMessage(String msg);

    void navigateToCharge();

    void showImages(List<String> images);

    void showPiles(List<ChargeGunBean> gunBeanList);
}
