/*
 * Hosts the splash screen. It reuses the LoadingFrag already in the container or adds a new one,
 * wires a LoadingPresenterImpl to it, and hides the toolbar.
 */
package com.selmenix.hzhcharge.main.loading;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.base.BaseActivity;
import com.selmenix.hzhcharge.util.FragmentUtils;

public class LoadingAct extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void initView() {
        LoadingFrag loadingFrag =
                (LoadingFrag) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // added only when the container is empty. The presenter is rebuilt every time because a
        // restored fragment instance starts with no presenter.
        if (loadingFrag == null) {
            loadingFrag = LoadingFrag.newInstance();
            FragmentUtils.addFragment(
                    getSupportFragmentManager() , loadingFrag, R.id.fl_container);
        }
        new LoadingPresenterImpl(loadingFrag);
    }

    @Override
    public void initData() {
        hideToolbar();
    }
}
