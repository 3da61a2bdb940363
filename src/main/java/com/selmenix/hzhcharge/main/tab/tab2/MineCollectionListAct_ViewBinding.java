/*
 * Binds MineCollectionListAct's tab strip, list, bottom bar and its two buttons to views in the
 * source, and nulls those five fields on unbind. Every id must be present with the matching view
 * type, or the constructor throws.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.selmenix.hzhcharge.R;

public class MineCollectionListAct_ViewBinding implements Unbinder {
  private MineCollectionListAct target;

  /**
   * The activity is kept only so that unbind can clear its fields later.
   */
  @UiThread
  public MineCollectionListAct_ViewBinding(MineCollectionListAct target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.linCollectBottomView = Utils.findRequiredViewAsType(source, R.id.lin_collect_bottomView, "field 'linCollectBottomView'", LinearLayout.class);
    target.txtCollectAllPick = Utils.findRequiredViewAsType(source, R.id.txt_collect_allPick, "field 'txtCollectAllPick'", TextView.class);
    target.txtCollectDelect = Utils.findRequiredViewAsType(source, R.id.txt_collect_delect, "field 'txtCollectDelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCollectionListAct target = this.target;
    // A repeat unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null until it is bound again.
    target.mTabLayout = null;
    target.mRv = null;
    target.linCollectBottomView = null;
    target.txtCollectAllPick = null;
    target.txtCollectDelect = null;
  }
}
