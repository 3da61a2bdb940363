/*
 * Binds MineAboutAct's two text fields to views in the given source and clears them again on
 * unbind. The constructor throws if either id is missing or points to another view type.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.hzhcharge.R;

public class MineAboutAct_ViewBinding implements Unbinder {
  private MineAboutAct target;

  @UiThread
  public MineAboutAct_ViewBinding(MineAboutAct target, View source) {
    this.target = target;

    target.mVersionNameTxt = Utils.findRequiredViewAsType(source, R.id.mine_about_version_name2, "field 'mVersionNameTxt'", TextView.class);
    target.mContentTxt = Utils.findRequiredViewAsType(source, R.id.mine_about_content, "field 'mContentTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAboutAct target = this.target;
    // A second unbind throws, since target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersionNameTxt = null;
    target.mContentTxt = null;
  }
}
