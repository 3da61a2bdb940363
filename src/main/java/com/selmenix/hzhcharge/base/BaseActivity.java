/*
 * Base activity that wraps each screen's layout in a shared toolbar layout and drives set-up
 * through subclass hooks. Overriding setContentView(int) fixes the order: layout inflation, view
 * binding, toolbar lookup, initView, initEvent, back icon, initData, then toolbar wiring. onCreate
 * and onDestroy add and remove the activity on ActivityStack and register and unregister it with
 * EventBus. Registering requires at least one @Subscribe method, which netWork supplies.
 */
package com.selmenix.hzhcharge.base;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.selmenix.hzhcharge.NetworkEvent;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.app.ActivityStack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    private Toolbar toolbar;

    /**
     * -1 means no menu; onCreateOptionsMenu inflates a menu only when another id is stored here.
     */
    private int menuResId = -1;

    private Toolbar.OnMenuItemClickListener menuClickListener;

    private View.OnClickListener navigationClickListener;

    private TextView titleView, rightView, right2View;
    private LinearLayout searchLayout;
    private CoordinatorLayout snackbarParent;

    /**
     * Every lookup here searches the toolbar layout, so this must run after that layout is set as
     * content. The page layout is inflated without a parent and appended to R.id.container at full
     * width and height.
     */
    private void attachContentLayout(@LayoutRes int layoutResID) {
        LinearLayout containerView = (LinearLayout) findViewById(R.id.container);
        titleView = (TextView) findViewById(R.id.main_title);
        rightView = (TextView) findViewById(R.id.main_right);
        right2View = (TextView) findViewById(R.id.main_right_2);
        searchLayout = (LinearLayout) findViewById(R.id.main_search);
        snackbarParent = (CoordinatorLayout) findViewById(R.id.snackbarContainer);
        View contentView = getLayoutInflater().inflate(layoutResID, null, false);
        containerView.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // A listener given through setOnNavigationClickListener wins; otherwise the navigation
        // button finishes the activity and then calls the onNavigationBack hook.
        toolbar.setNavigationOnClickListener(navigationClickListener != null ? navigationClickListener : (v) -> {
            finish();
            onNavigationBack();
        });
        // Applied at the end of setContentView, so a listener passed to setMenuClickListener
        // during initView, initEvent or initData reaches the toolbar.
        toolbar.setOnMenuItemClickListener(menuClickListener);
    }

    private void bindViews() {
        ButterKnife.bind(this);
    }

    /**
     * Called from setContentView; the toolbar methods below dereference the toolbar field, so they
     * only work after this has run.
     */
    public void configureToolbar() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle("");
        toolbar.setEnabled(true);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setRightIcon(@DrawableRes int iconResId) {
        rightView.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconResId, 0);
    }

    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    public void hideRight2() {
        right2View.setVisibility(View.GONE);
    }

    public void showRight2() {
        right2View.setVisibility(View.VISIBLE);
    }

    public void hideRight() {
        rightView.setVisibility(View.GONE);
    }

    public void showRight() {
        rightView.setVisibility(View.VISIBLE);
    }

    public void hideSearch() {
        searchLayout.setVisibility(View.GONE);
    }

    public void showSearch() {
        searchLayout.setVisibility(View.VISIBLE);
    }

    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }


    public abstract void initView();

    protected abstract void initEvent();

    public abstract void initData();

    public void onNavigationBack() {
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //抛入Activity堆栈
        ActivityStack.getInstance().push(this);
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (menuResId != -1) {
            getMenuInflater().inflate(menuResId, menu);
        }


        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //出Activity堆栈
        ActivityStack.getInstance().remove(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netWork(NetworkEvent event) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // The toolbar layout becomes the real content view, and attachContentLayout places the
        // requested layout inside it.
        super.setContentView(getLayoutInflater().inflate(R.layout.toolbar_layout, null));

        attachContentLayout(layoutResID);

        bindViews();

        configureToolbar();

        initView();

        initEvent();

        // Runs after initView and before initData. Passing false to showBackIcon leaves the
        // current icon in place rather than removing it.
        showBackIcon(true);

        initData();

        setupToolbar();
    }

    public void setMenuClickListener(Toolbar.OnMenuItemClickListener l) {
        this.menuClickListener = l;
    }

    public void setOnNavigationClickListener(View.OnClickListener l) {
        navigationClickListener = l;
        // Also stored in navigationClickListener so that setupToolbar keeps it instead of the
        // default back action; the toolbar must already have been found by configureToolbar.
        toolbar.setNavigationOnClickListener(l);
    }

    public void setRight2OnClickListener(View.OnClickListener l) {
        right2View.setOnClickListener(l);
    }

    public void setRightOnClickListener(View.OnClickListener l) {
        rightView.setOnClickListener(l);
    }

    public void setSearchOnClickListener(View.OnClickListener l) {
        searchLayout.setOnClickListener(l);
    }

    public void setRight2Icon(@DrawableRes int iconResId) {
        right2View.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconResId, 0);
    }

    public void showSnackbar(String msg) {
        // Needs the snackbarContainer view found in attachContentLayout, so it works only after
        // setContentView(int).
        Snackbar.make(snackbarParent, msg, Snackbar.LENGTH_SHORT).show();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void setRightText(String right) {
        rightView.setText(right);
    }

    public void showBackIcon(boolean show) {
        if (show) toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    }

    public void setRightAction(String text, View.OnClickListener l) {
        rightView.setText(text);
        rightView.setOnClickListener(l);
    }

    public void setRightTextRes(@StringRes int resId) {
        rightView.setText(resId);
    }
}
