/*
 * About screen that shows the app's version name and opens the agreement screen when the risk
 * warnings row is tapped. initEvent writes into the bound version field, so it relies on the
 * layout having been set in onCreate first.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.base.BaseActivity;
import com.selmenix.hzhcharge.main.loading.AgreementActivity;

public class MineAboutAct extends BaseActivity {

    @BindView(R.id.mine_about_version_name2)
    TextView mVersionNameTxt;
    @BindView(R.id.mine_about_content)
    TextView mContentTxt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_about_layout);
    }

    @Override
    protected void initEvent() {
        // The version name comes from the package info held by the app context.
        mVersionNameTxt.setText(AppContext.getInstance2().getPackageInfo().versionName);
    }

    @Override
    public void initData() {
        setTitleText("关于");
    }

    @Override
    public void initView() {

        // This row is looked up by id directly instead of through a bound field.
        findViewById(R.id.lin_risk_warnings).setOnClickListener((View view) -> {
                startActivity(new Intent(this, AgreementActivity.class));

        });
    }
}
