/*
 * Connects a NearListFrag to its view tree: it looks up the tab bar and RecyclerView by id, and
 * fills the tab titles from the string array resource. unbind clears the view fields and may run
 * only once; a second call throws IllegalStateException.
 */
package com.selmenix.hzhcharge.main.tab.tab1.nearlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.hzhcharge.R;
import com.flyco.tablayout.CommonTabLayout;

public class NearListFrag_ViewBinding implements Unbinder {
  private NearListFrag target;

  @UiThread
  public NearListFrag_ViewBinding(NearListFrag target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The titles come from resources, not views, so unbind leaves tabNameArr in place.
    target.tabNameArr = source.getContext().getResources().getStringArray(R.array.near_list_tabs);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearListFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mRv = null;
  }
}
