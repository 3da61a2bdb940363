/*
 * Reads the station bean from the launching intent. It places ChargeStationFrag in the
 * contentFrame container unless the fragment manager already holds one there, and it hands that
 * same bean to both the fragment and a FavoritePresenterImpl.
 */
package com.selmenix.hzhcharge.main.tab.tab1.station;

import android.os.Bundle;

import com.selmenix.hzhcharge.Navigator;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.base.BaseActivity;
import com.selmenix.hzhcharge.data.ChargeStationInfoBean;
import com.selmenix.hzhcharge.util.FragmentUtils;

/**
 * Hosts the station detail screen: one container layout holding ChargeStationFrag, with a
 * FavoritePresenterImpl created for it.
 */
public class ChargeStationAct extends BaseActivity {

    public ChargeStationInfoBean stationInfo;

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commcontainer);
    }

    @Override
    public void initView() {

        stationInfo = (ChargeStationInfoBean) Navigator.getParcelableExtra(this);

        // After recreation, the fragment manager restores the fragment it had. A new one is added
        // only when none is found, so two are never stacked in the container.
        ChargeStationFrag fragment = (ChargeStationFrag) getSupportFragmentManager().findFragmentById(R.id
                .contentFrame);
        if (fragment == null) {
            fragment = ChargeStationFrag.newInstance(stationInfo);
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        new FavoritePresenterImpl(this, fragment, stationInfo);
    }

    @Override
    public void initData() {
        setTitleText(getString(R.string.charge_station));
        // The star starts unfilled; the fragment's setFavoriteIcon later passes the real icon to
        // setRightIcon.
        setRightIcon(R.drawable.ic_star_off_white_24dp);
    }
}
