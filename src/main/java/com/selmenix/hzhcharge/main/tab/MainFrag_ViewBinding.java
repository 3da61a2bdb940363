/*
 * Connects the main fragment's tab layout and pager fields to its layout and loads the tab icon
 * and title arrays from resources into the fragment. unbind succeeds once, clearing the fragment
 * reference and the two view fields.
 */
package com.selmenix.hzhcharge.main.tab;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.widget.CustomViewPager;

public class MainFrag_ViewBinding implements Unbinder {
  private MainFrag target;

  @UiThread
  public MainFrag_ViewBinding(MainFrag target, View source) {
    this.target = target;

    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", CustomViewPager.class);
    // The arrays come from the root view's context resources; the fragment recycles the typed
    // arrays after reading them.
    Resources res = source.getContext().getResources();
    target.normalArr = res.obtainTypedArray(R.array.main_tab_icons_normal);
    target.pressArr = res.obtainTypedArray(R.array.main_tab_icons_selected);
    target.mTitleArr = res.getStringArray(R.array.main_tab_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTabLayout = null;
    target.mViewPager = null;
  }
}
