/*
 * Looks up the tab layout and the recycler view in the inflated layout, stores them on the
 * MineCommetListAct fields, and clears those fields on unbind.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.selmenix.hzhcharge.R;

public class MineCommetListAct_ViewBinding implements Unbinder {
  private MineCommetListAct target;

  @UiThread
  public MineCommetListAct_ViewBinding(MineCommetListAct target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a CommonTabLayout.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCommetListAct target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mRv = null;
  }
}
