package com.selmenix.hzhcharge.main.tab.tab1.station;

import com.selmenix.hzhcharge.base.Startable;
import com.selmenix.hzhcharge.data.ChargeGunBean;

/**
 * Presenter of the station info tab, which also takes gun taps. StationInfoPresenterImpl implements
 * it and hands itself to StationInfoView.
 */
public interface StationInfoPresenter extends Startable{

    void onGunClicked(ChargeGunBean gunBean);

}
