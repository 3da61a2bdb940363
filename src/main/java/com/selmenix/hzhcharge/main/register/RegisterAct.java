/*
 * Hosts the registration screen: it reuses the fragment already in the content frame or adds a new
 * one, then creates the presenter, which attaches itself to that fragment. The title comes from a
 * string resource.
 */
package com.selmenix.hzhcharge.main.register;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.base.BaseActivity;
import com.selmenix.hzhcharge.util.FragmentUtils;

public class RegisterAct extends BaseActivity {

    @Override
    public void initView() {
        // After recreation the fragment manager restores the fragment, so reusing it avoids adding
        // a duplicate into the same container.
        RegisterFrag registerFrag = (RegisterFrag) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (registerFrag == null) {
            registerFrag = RegisterFrag.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), registerFrag, R.id.contentFrame);
        }
        // 创建Presenter
        new RegisterPresenterImpl(registerFrag);
    }

    @Override
    public void initData() {
        setTitleText(getString(R.string.title_register));
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
    }
}
