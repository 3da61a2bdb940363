/*
 * Runs the splash screen: it fades in the splash image and, on first open, launches
 * AgreementActivity for a result; otherwise it asks for location, storage and phone-state
 * permissions at once. An agreed result waits one second and then asks for permissions. Any other
 * result shows a message and closes the activity after two seconds. The timer field holds that
 * pending delay so onDestroy can cancel it. Granting the permissions navigates to the main screen.
 * setPresenter must run before onResume, which calls presenter.start.
 */
package com.selmenix.hzhcharge.main.loading;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import butterknife.BindView;

import com.selmenix.hzhcharge.Navigator;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.base.BaseApplication;
import com.selmenix.hzhcharge.base.BaseFragment;

import java.util.concurrent.TimeUnit;

import com.tbruyelle.rxpermissions.RxPermissions;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class LoadingFrag extends BaseFragment implements LoadingView {
    private LoadingPresenter presenter;
    /**
     * Holds only the most recent delay started in onActivityResult; it stays null until an
     * agreement result arrives.
     */
    private Subscription timer;
    @BindView(R.id.img_loading)
    ImageView mLoadingImg;

    public static LoadingFrag newInstance() {
        return new LoadingFrag();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        inflateView(R.layout.frag_loading);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mLoadingImg.setImageResource(R.drawable.cms_bg_splash);

        //加入一个透明度动画
        startSplashAnimation();

        // Defaults to true, so a fresh install with no stored flag shows the agreement;
        // AgreementActivity writes false when the user agrees.
        if (BaseApplication.getBoolean("firstOpen", true)) {
            Intent intent = new Intent(getContext(), AgreementActivity.class);
            intent.putExtra("agree", true);
            // Request code 100 is matched again in onActivityResult. Permissions are not requested
            // on this path and wait for the agreement result.
            startActivityForResult(intent, 100);
        } else {
            requestPermissions();
        }
    }

    @Override
    public void setPresenter(LoadingPresenter presenter) {
        NullChecks.requireNonNull(presenter);
        this.presenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                timer = Observable.timer(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(
                        aLong -> requestPermissions());
            } else {
                activity.showSnackbar("需要获得您的同意才能继续使用App");
                timer = Observable.timer(2000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(
                        aLong -> getActivity().finish());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A timer still pending would reach a detached fragment.
        if (timer != null) {
            timer.unsubscribe();
        }
    }

    private void startSplashAnimation() {
        // Fades the image from 30% to full opacity over 2000 ms.
        AlphaAnimation animation = new AlphaAnimation(0.3f, 1.0f);
        animation.setDuration(2000);
        mLoadingImg.startAnimation(animation);
    }

    /**
     * @description 用于检测是否获取到权限了
     */
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE).subscribe(aBoolean -> {
            // With several permissions, RxPermissions emits one combined boolean that is true only
            // if every requested permission is granted. A single denial shows a message and leaves
            // the user on this screen.
            if (aBoolean) {
                Navigator.startMain(activity);
            } else {
                activity.showSnackbar("权限不足,应用暂时无法使用");
            }
        });
    }
}
