package com.selmenix.hzhcharge.main.tab.tab2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Looks up all ten views of MineInfosFrag by id. Each must exist in the inflated layout with the
 * given type, or construction throws naming the field.
 */
public class MineInfosFrag_ViewBinding implements Unbinder {
  private MineInfosFrag target;

  @UiThread
  public MineInfosFrag_ViewBinding(MineInfosFrag target, View source) {
    this.target = target;

    target.mHeadImg = Utils.findRequiredViewAsType(source, 2131296410, "field 'mHeadImg'", SimpleDraweeView.class);
    target.mHeadLLayout = Utils.findRequiredViewAsType(source, 2131296411, "field 'mHeadLLayout'", LinearLayout.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, 2131296475, "field 'mNameTxt'", TextView.class);
    target.mNameLLayout = Utils.findRequiredViewAsType(source, 2131296473, "field 'mNameLLayout'", LinearLayout.class);
    target.mSexTxt = Utils.findRequiredViewAsType(source, 2131296560, "field 'mSexTxt'", TextView.class);
    target.mSexLLayout = Utils.findRequiredViewAsType(source, 2131296559, "field 'mSexLLayout'", LinearLayout.class);
    target.mMobileTxt = Utils.findRequiredViewAsType(source, 2131296466, "field 'mMobileTxt'", TextView.class);
    target.mMobileLLayout = Utils.findRequiredViewAsType(source, 2131296465, "field 'mMobileLLayout'", LinearLayout.class);
    target.mModifyLLayout = Utils.findRequiredViewAsType(source, 2131296469, "field 'mModifyLLayout'", LinearLayout.class);
    target.mExitTxt = Utils.findRequiredViewAsType(source, 2131296387, "field 'mExitTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInfosFrag target = this.target;
    // A second unbind throws. After the first, all ten view fields are null, so code running after
    // unbind must not touch them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
