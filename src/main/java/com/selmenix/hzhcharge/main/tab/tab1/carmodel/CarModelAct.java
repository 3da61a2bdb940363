/*
 * Hosts the car-model picker. It places one CarModelFrag in the layoutContent container and wires
 * it to a CarModelPresenterImpl built from the string extra the screen was started with. The
 * presenter attaches itself to the fragment in its constructor, so no reference to it is kept
 * here.
 */
package com.selmenix.hzhcharge.main.tab.tab1.carmodel;

import android.os.Bundle;

import com.selmenix.hzhcharge.Navigator;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.base.BaseActivity;
import com.selmenix.hzhcharge.util.FragmentUtils;

public class CarModelAct extends BaseActivity {
    @Override
    public void initView() {
        // A fragment that the fragment manager restored after re-creation is reused, so a second
        // copy is not stacked in the container.
        CarModelFrag carModelFrag = (CarModelFrag) getSupportFragmentManager().findFragmentById(R.id.layoutContent);
        if (carModelFrag == null) {
            carModelFrag = CarModelFrag.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), carModelFrag, R.id.layoutContent);
        }
        new CarModelPresenterImpl(
                this,
                carModelFrag,
                (String) Navigator.getSerializableExtra(this)
        );
    }

    @Override
    public void initData() {
        setTitleText(getString(R.string.title_select_car_model));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
    }

    @Override
    protected void initEvent() {

    }
}
