/*
 * Binds the nickname box and the sex label onto MineInfosEditAct and nulls both on unbind.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.hzhcharge.R;

public class MineInfosEditAct_ViewBinding implements Unbinder {
  private MineInfosEditAct target;

  @UiThread
  public MineInfosEditAct_ViewBinding(MineInfosEditAct target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an EditText; txtSex only needs to be a
    // TextView.
    target.editNiceName = Utils.findRequiredViewAsType(source, R.id.editNiceName, "field 'editNiceName'", EditText.class);
    target.txtSex = Utils.findRequiredViewAsType(source, R.id.txtSex, "field 'txtSex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInfosEditAct target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editNiceName = null;
    target.txtSex = null;
  }
}
