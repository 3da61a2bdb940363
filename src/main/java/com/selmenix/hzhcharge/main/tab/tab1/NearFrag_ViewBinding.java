/*
 * Binds the tab's view pager from the inflated layout into NearFrag and clears it again on unbind;
 * a second unbind throws IllegalStateException.
 */
package com.selmenix.hzhcharge.main.tab.tab1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.widget.CustomViewPager;

public class NearFrag_ViewBinding implements Unbinder {
    private NearFrag target;

    @UiThread
    public NearFrag_ViewBinding(NearFrag target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or it is not a CustomViewPager.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NearFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
    }
}
