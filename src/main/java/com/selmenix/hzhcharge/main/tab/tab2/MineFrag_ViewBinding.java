/*
 * Binds the menu recycler view into MineFrag and reads the menu name strings and icon typed array
 * from resources into it, then clears the view reference on unbind.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.hzhcharge.R;

public class MineFrag_ViewBinding implements Unbinder {
  private MineFrag target;

  @UiThread
  public MineFrag_ViewBinding(MineFrag target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.mineRv, "field 'mRv'", RecyclerView.class);
    // The resource arrays are set once here and are not cleared by unbind.
    Resources res = source.getContext().getResources();
    target.nameArr = res.getStringArray(R.array.mine_menu_names);
    target.nameDrawables = res.obtainTypedArray(R.array.mine_menu_icons);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFrag target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
