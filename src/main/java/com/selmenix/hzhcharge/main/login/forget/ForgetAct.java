/*
 * Hosts the password-reset screen. onCreate sets the act_forget layout, and initView puts a
 * ForgetFrag into the fl_container slot. It then builds a ForgetPresenterImpl around that
 * fragment. The presenter's constructor registers itself with the fragment through setPresenter,
 * so no field in this activity keeps a reference to it.
 */
package com.selmenix.hzhcharge.main.login.forget;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.base.BaseActivity;
import com.selmenix.hzhcharge.util.FragmentUtils;

public class ForgetAct extends BaseActivity {
    @Override
    protected void initEvent() {

    }

    @Override
    public void initData() {
        setTitleText(getString(R.string.title_forget));
    }

    @Override
    public void initView() {
        // The fragment manager restores fragments it had already added when the activity is
        // recreated, so the existing one is reused here instead of stacking a second copy on top.
        ForgetFrag forgetFragment = (ForgetFrag) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (forgetFragment == null) {
            forgetFragment = ForgetFrag.newInstance();
            // Add the fragment to the container
            FragmentUtils.addFragment(
                    getSupportFragmentManager(), forgetFragment, R.id.fl_container);
        }
        // A new presenter is built on every call, even for a reused fragment, and it replaces the
        // fragment's previous presenter through setPresenter.
        new ForgetPresenterImpl(this, forgetFragment);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_forget);
    }
}
