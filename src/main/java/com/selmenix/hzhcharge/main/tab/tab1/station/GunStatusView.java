package com.selmenix.hzhcharge.main.tab.tab1.station;

import com.selmenix.hzhcharge.base.Startable;
import com.selmenix.hzhcharge.data.ChargeGunBean;

/**
 * Callback for gun taps. StationInfoPresenterImpl implements it and hands itself to StationInfoView.
 */
public interface GunStatusView extends Startable{

    void onGunClicked(ChargeGunBean gunBean);

}
