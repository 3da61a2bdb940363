/*
 * Binds ChargeStationFrag's tab layout and pager by id from the root view and loads its tab-name
 * array from resources. unbind nulls only the two views, leaving the array in place, and throws if
 * called twice.
 */
package com.selmenix.hzhcharge.main.tab.tab1.station;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.widget.CustomViewPager;

public class ChargeStationFrag_ViewBinding implements Unbinder {
  private ChargeStationFrag target;

  @UiThread
  public ChargeStationFrag_ViewBinding(ChargeStationFrag target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", CustomViewPager.class);
    // The tab names come straight from resources, so their count decides how many tabs
    // ChargeStationFrag builds.
    target.tabNameArr = source.getContext().getResources().getStringArray(R.array.station_main_tabs);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeStationFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
