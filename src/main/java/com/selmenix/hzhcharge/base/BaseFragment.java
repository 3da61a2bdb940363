/*
 * Base fragment that keeps one root view across view re-creation and gives subclasses lazy-load
 * hooks. The first onCreateView runs initView and initData, where inflateView inflates the layout,
 * binds it and registers with EventBus. Later calls detach the cached view from its old parent,
 * reuse it and register again, balancing the unregister in onDestroyView. setUserVisibleHint turns
 * visibility changes into onVisible, which calls lazyLoad, and onInvisible.
 */
package com.selmenix.hzhcharge.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.selmenix.hzhcharge.NetworkEvent;
import com.selmenix.hzhcharge.app.AppContext;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {
    protected String TAG = getClass().getSimpleName();
    protected View rootView;
    protected BaseActivity activity;
    protected boolean userVisible;
    /**
     * Set true by inflateView once rootView exists and its views are bound.
     */
    public boolean inflated = false;

    public BaseFragment() {
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    public void lazyLoad() {
    }

    protected void onInvisible() {
    }

    private void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    protected void inflateView(@LayoutRes int resource) {
        this.rootView = LayoutInflater.from(this.getContext()).inflate(resource, null);
        this.rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.bindViews(this.rootView);
        this.inflated = true;
        EventBus.getDefault().register(this);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void defaultEvent(NetworkEvent event) {
    }

    protected void onVisible() {
        this.lazyLoad();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AppContext.getInstance2();
        // The host must be a BaseActivity; any other Activity makes this cast throw
        // ClassCastException.
        this.activity = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned view is whatever rootView holds after initView and initData; inflateView is
        // the method here that sets it.
        if (this.rootView == null) {
            this.initView(savedInstanceState);
            this.initData(savedInstanceState);
        } else {
            ViewGroup parent = (ViewGroup) this.rootView.getParent();
            if (parent != null) {
                // A view cannot be added to a new container while it still has a parent, so the
                // cached view is detached first.
                parent.removeView(this.rootView);
            }
            // onDestroyView unregistered the fragment; the reused view registers it again.
            EventBus.getDefault().register(this);
        }

        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.bindViews(view);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after super has stored it, so it matches isVisibleToUser.
        if (this.getUserVisibleHint()) {
            this.userVisible = true;
            this.onVisible();
        } else {
            this.userVisible = false;
            this.onInvisible();
        }

    }
}
