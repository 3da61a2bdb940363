/*
 * Binds the four view fields of CityFrag and clears them again. The constructor looks each id up
 * in the source view and casts it to the field's type. unbind sets every field back to null, so
 * the fragment stops referring to views that are gone.
 */
package com.selmenix.hzhcharge.main.city;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.widget.SideLetterBar;

public class CityFrag_ViewBinding implements Unbinder {
  private CityFrag target;

  @UiThread
  public CityFrag_ViewBinding(CityFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name identifies the failing binding in the error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'mRlProgress'", RelativeLayout.class);
    target.mLetterOverlay = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'mLetterOverlay'", TextView.class);
    target.mSideLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar, "field 'mSideLetterBar'", SideLetterBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityFrag target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRlProgress = null;
    target.mLetterOverlay = null;
    target.mSideLetterBar = null;
  }
}
