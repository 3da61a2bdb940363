/*
 * Looks up the fragment's two RecyclerViews by id in the given root view and assigns them to its
 * fields. Unbind clears those fields again.
 */
package com.selmenix.hzhcharge.main.tab.tab1.carmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.hzhcharge.R;

public class CarModelFrag_ViewBinding implements Unbinder {
    private CarModelFrag target;

    @UiThread
    public CarModelFrag_ViewBinding(CarModelFrag target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or has another type, and names the
        // field in the message.
        target.mMainRv = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'mMainRv'", RecyclerView.class);
        target.mMoreRv = Utils.findRequiredViewAsType(source, R.id.rvMore, "field 'mMoreRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarModelFrag target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMainRv = null;
        target.mMoreRv = null;
    }
}
