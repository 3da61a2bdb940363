/*
 * Hosts the appointment screen for one charging station. It reads the station passed in the launch
 * intent, places an AppointmentFrag in the content frame, and builds the presenter that links the
 * station and the fragment.
 */
package com.selmenix.hzhcharge.main.tab.tab3;

import android.os.Bundle;

import com.selmenix.hzhcharge.Navigator;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.base.BaseActivity;
import com.selmenix.hzhcharge.data.ChargeStationInfoBean;
import com.selmenix.hzhcharge.util.FragmentUtils;

public class AppointmentAct extends BaseActivity {

    private ChargeStationInfoBean chargeStation;

    @Override
    public void initView() {

        chargeStation = (ChargeStationInfoBean) Navigator.getParcelableExtra(this);

        // A fragment already in contentFrame, as after recreation, is reused so that a second copy
        // is never added.
        AppointmentFrag fragment =
                (AppointmentFrag) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            // Create the Fragment
            fragment = AppointmentFrag.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment,
                    R.id.contentFrame);
        }
        new AppointmentPresenterImpl(this, chargeStation, fragment);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout must provide the contentFrame container that initView looks up.
        setContentView(R.layout.activity_base);
    }


    @Override
    protected void initEvent() {

    }

    @Override
    public void initData() {

    }
}
