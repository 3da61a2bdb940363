/*
 * Hosts the login fragment, reusing one already in the container, and wires a LoginPresenterImpl
 * to it with this activity as context. An optional parcelable extra is read as a StringP source
 * type. When its value is "token", leaving by either the navigation button or the back key also
 * finishes the activity just below this one in ActivityStack.
 */
package com.selmenix.hzhcharge.main.login;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmenix.hzhcharge.Navigator;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.app.ActivityStack;
import com.selmenix.hzhcharge.base.BaseActivity;
import com.selmenix.hzhcharge.model.StringP;
import com.selmenix.hzhcharge.util.FragmentUtils;

public class LoginAct extends BaseActivity {

    private StringP sourceType;

    @Override
    public void initView() {
        LoginFrag loginFrag =
                (LoginFrag) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (loginFrag == null) {
            loginFrag = LoginFrag.newInstance();
            FragmentUtils.addFragment(
                    getSupportFragmentManager() , loginFrag, R.id.fl_container);
        }
        new LoginPresenterImpl(this, loginFrag);
    }

    @Override
    protected void initEvent() {
        if (null != Navigator.getParcelableExtra(this)) {
            // Stays null when no extra was passed, and both back handlers check for that before
            // comparing the value.
            sourceType = (StringP) Navigator.getParcelableExtra(this);
        }
    }

    @Override
    public void initData() {
        setTitleText(getString(R.string.account_login));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
    }

    @Override
    public void onNavigationBack() {
        if (sourceType != null && sourceType.getValue().equals("token")) {
            // Index size - 2 is the entry just before the last, taken as the screen this login was
            // opened over.
            Activity activity = ActivityStack.getActivities().get(ActivityStack.getActivities().size() - 2);
            activity.finish();
        }
        super.onNavigationBack();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (sourceType != null && sourceType.getValue().equals("token")) {
            Activity activity = ActivityStack.getActivities().get(ActivityStack.getActivities().size() - 2);
            activity.finish();
        }
    }
}
