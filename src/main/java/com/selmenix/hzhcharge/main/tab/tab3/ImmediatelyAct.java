/*
 * Deprecated screen that only sets the shared base layout; its view, event and data hooks are all
 * empty, so it shows nothing of its own.
 */
package com.selmenix.hzhcharge.main.tab.tab3;

import android.os.Bundle;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.base.BaseActivity;

@Deprecated
public class ImmediatelyAct extends BaseActivity {

    @Override
    public void initView() {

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
