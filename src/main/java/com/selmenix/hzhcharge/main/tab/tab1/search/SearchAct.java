/*
 * Hosts the station search screen. It reads the station list passed in through Navigator and
 * reuses a SearchFrag already in the content container, adding a new one only if none is found. It
 * then creates a SearchPresenterImpl over those stations, and that presenter attaches itself to
 * the fragment. The toolbar is hidden.
 */
package com.selmenix.hzhcharge.main.tab.tab1.search;

import android.os.Bundle;

import com.selmenix.hzhcharge.Navigator;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.base.BaseActivity;
import com.selmenix.hzhcharge.data.ChargingStationBean;
import com.selmenix.hzhcharge.util.FragmentUtils;

import java.util.List;

public class SearchAct extends BaseActivity {
    @Override
    public void initView() {
        List<ChargingStationBean> stations = Navigator.getParcelableArrayListExtra(this);

        SearchFrag frag = (SearchFrag) getSupportFragmentManager().findFragmentById(R.id.content);
        // The fragment may already exist, for example after the activity is recreated, so a new
        // one is added only when none is found.
        if (frag == null) {
            frag = SearchFrag.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), frag, R.id.content);
        }
        // The presenter is not stored here; the fragment keeps it through setPresenter.
        new SearchPresenterImpl(this, stations, frag);
    }

    @Override
    public void initData() {
        hideToolbar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_content);
    }

    @Override
    protected void initEvent() {

    }
}
