/*
 * Hosts the order info screen for one appointment. It reads the appointment bean from the launch
 * intent, reuses an OrderInfoFrag already in the content frame or adds a new one, and builds
 * OrderInfoPresenterImpl with the activity, the appointment and the fragment. The base layout set
 * in onCreate supplies that content frame.
 */
package com.selmenix.hzhcharge.main.tab.tab3;

import android.os.Bundle;

import com.selmenix.hzhcharge.Navigator;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.base.BaseActivity;
import com.selmenix.hzhcharge.data.AppointmentOrderBean;
import com.selmenix.hzhcharge.util.FragmentUtils;

public class OrderInfoAct extends BaseActivity {

    @Override
    public void initView() {

        AppointmentOrderBean appointment = (AppointmentOrderBean) Navigator.getParcelableExtra(this);

        OrderInfoFrag fragment =
                (OrderInfoFrag) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            // Create the Fragment
            fragment = OrderInfoFrag.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment,
                    R.id.contentFrame);
        }
        new OrderInfoPresenterImpl(this, appointment, fragment);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
    }


    @Override
    protected void initEvent() {

    }

    @Override
    public void initData() {


    }
}
