/*
 * Hosts the city picker: it sets the act_city layout, reuses or adds a CityFrag in the content
 * frame, and creates a CityPresenterImpl whose constructor registers itself with that fragment.
 */
package com.selmenix.hzhcharge.main.city;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.base.BaseActivity;
import com.selmenix.hzhcharge.util.FragmentUtils;

public class CityAct extends BaseActivity {

    @Override
    protected void initEvent() {

    }

    @Override
    public void initView() {
        // The lookup comes first so that a fragment the manager already restored after recreation
        // is reused instead of a second copy being added.
        CityFrag cityFrag =(CityFrag) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (cityFrag == null) {
            cityFrag = CityFrag.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(),
                    cityFrag, R.id.contentFrame);
        }

        // The presenter is not kept here; the fragment holds the only reference, received through
        // setPresenter.
        new CityPresenterImpl(this, cityFrag);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_city);
    }


}
