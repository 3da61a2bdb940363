/*
 * Connects ChargeStationCommentFrag's two view fields to views found by id in the given root and
 * clears them again in unbind. A missing or wrongly typed view fails in the constructor, with the
 * field's name in the message.
 */
package com.selmenix.hzhcharge.main.tab.tab1.station;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.hzhcharge.R;

public class ChargeStationCommentFrag_ViewBinding implements Unbinder {
  private ChargeStationCommentFrag target;

  @UiThread
  public ChargeStationCommentFrag_ViewBinding(ChargeStationCommentFrag target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.mCommentLLayout = Utils.findRequiredViewAsType(source, R.id.mCommentLLayout, "field 'mCommentLLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeStationCommentFrag target = this.target;
    // A second unbind throws instead of passing silently, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mCommentLLayout = null;
  }
}
