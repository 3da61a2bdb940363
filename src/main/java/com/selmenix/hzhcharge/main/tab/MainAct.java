/*
 * Main screen host: it places the tab fragment in the content frame, creates its presenter and
 * sets two right-side toolbar icons. Any request to show the back icon is turned into hiding it,
 * and leaving needs two back presses within two seconds, which closes every activity on the stack.
 */
package com.selmenix.hzhcharge.main.tab;

import android.os.Bundle;
import android.os.Handler;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.app.ActivityStack;
import com.selmenix.hzhcharge.base.BaseActivity;
import com.selmenix.hzhcharge.util.FragmentUtils;

public class MainAct extends BaseActivity {

    /**
     * Set by the first back press and reset by a delayed task 2000 ms later.
     */
    private boolean exitPending; // 退出标志位

    @Override
    public void initView() {
        MainFrag mainFrag = (MainFrag) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mainFrag == null) {
            mainFrag = MainFrag.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), mainFrag, R.id.contentFrame);
        }
        // 创建Presenter
        new MainPresenterImpl(mainFrag);
    }

    @Override
    public void initData() {
        setRightIcon(R.drawable.right_menu);
        setRight2Icon(R.drawable.entrance_ic);
    }

    @Override
    public void showBackIcon(boolean show) {
        super.showBackIcon(false);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onBackPressed() {
        // 点击两次退出
        if (exitPending) {
            // A second press inside the window closes all activities on the stack.
            ActivityStack.getInstance().finishAllQuietly();
        } else {
            exitPending = true;
            showSnackbar(getString(R.string.exit_tip));
            // A Handler made here posts to the calling thread's looper, the main thread for back
            // presses.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
