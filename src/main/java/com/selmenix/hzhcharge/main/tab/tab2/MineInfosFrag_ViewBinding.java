/*
 * Looks up ten views of the profile layout and writes them onto MineInfosFrag: the head image,
 * each info row and its text, the password row and the exit text. unbind nulls all ten, so the
 * fragment holds no views after teardown.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.hzhcharge.R;

public class MineInfosFrag_ViewBinding implements Unbinder {
  private MineInfosFrag target;

  @UiThread
  public MineInfosFrag_ViewBinding(MineInfosFrag target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type,
    // so any layout change must keep these ids and widget types.
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'mHeadImg'", SimpleDraweeView.class);
    target.mHeadLLayout = Utils.findRequiredViewAsType(source, R.id.headLLayout, "field 'mHeadLLayout'", LinearLayout.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.nameTxt, "field 'mNameTxt'", TextView.class);
    target.mNameLLayout = Utils.findRequiredViewAsType(source, R.id.nameLLayout, "field 'mNameLLayout'", LinearLayout.class);
    target.mSexTxt = Utils.findRequiredViewAsType(source, R.id.sexTxt, "field 'mSexTxt'", TextView.class);
    target.mSexLLayout = Utils.findRequiredViewAsType(source, R.id.sexLLayout, "field 'mSexLLayout'", LinearLayout.class);
    target.mMobileTxt = Utils.findRequiredViewAsType(source, R.id.mobileTxt, "field 'mMobileTxt'", TextView.class);
    target.mMobileLLayout = Utils.findRequiredViewAsType(source, R.id.mobileLLayout, "field 'mMobileLLayout'", LinearLayout.class);
    target.mModifyLLayout = Utils.findRequiredViewAsType(source, R.id.modifyLLayout, "field 'mModifyLLayout'", LinearLayout.class);
    target.mExitTxt = Utils.findRequiredViewAsType(source, R.id.exitTxt, "field 'mExitTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInfosFrag target = this.target;
    // Unbind may run only once; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment code that touches these fields after unbind will find them null.
    target.mHeadImg = null;
    target.mHeadLLayout = null;
    target.mNameTxt = null;
    target.mNameLLayout = null;
    target.mSexTxt = null;
    target.mSexLLayout = null;
    target.mMobileTxt = null;
    target.mMobileLLayout = null;
    target.mModifyLLayout = null;
    target.mExitTxt = null;
  }
}
