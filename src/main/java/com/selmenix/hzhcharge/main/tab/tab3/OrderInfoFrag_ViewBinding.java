/*
 * Binds the order info fragment's fields to its layout. The constructor looks up fourteen views by
 * id, each one required and type-checked, so a missing or mismatched view fails at bind time. It
 * then loads the order status labels. unbind clears the fourteen view fields but not the label
 * array, and it throws IllegalStateException when called a second time.
 */
package com.selmenix.hzhcharge.main.tab.tab3;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.hzhcharge.R;

public class OrderInfoFrag_ViewBinding implements Unbinder {
  private OrderInfoFrag target;

  @UiThread
  public OrderInfoFrag_ViewBinding(OrderInfoFrag target, View source) {
    this.target = target;

    // Each id must match a view in the inflated order info layout; the quoted text names the field
    // in the failure message.
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.order_info_name_txt, "field 'mNameTxt'", TextView.class);
    target.mAddressTxt = Utils.findRequiredViewAsType(source, R.id.order_info_address_txt, "field 'mAddressTxt'", TextView.class);
    target.mDistanceTxt = Utils.findRequiredViewAsType(source, R.id.order_info_distance_txt, "field 'mDistanceTxt'", TextView.class);
    target.mAppNoTxt = Utils.findRequiredViewAsType(source, R.id.order_info_app_no_txt, "field 'mAppNoTxt'", TextView.class);
    target.mTimeTxt = Utils.findRequiredViewAsType(source, R.id.order_info_time_txt, "field 'mTimeTxt'", TextView.class);
    target.mStatusTxt = Utils.findRequiredViewAsType(source, R.id.order_info_status_txt, "field 'mStatusTxt'", TextView.class);
    target.mEndTimeTxt = Utils.findRequiredViewAsType(source, R.id.order_info_end_time_txt, "field 'mEndTimeTxt'", TextView.class);
    target.mDropTxt = Utils.findRequiredViewAsType(source, R.id.order_info_drop_txt, "field 'mDropTxt'", TextView.class);
    target.mDropLLayout = Utils.findRequiredViewAsType(source, R.id.order_info_drop_ll, "field 'mDropLLayout'", LinearLayout.class);
    target.mRiseTxt = Utils.findRequiredViewAsType(source, R.id.order_info_rise_txt, "field 'mRiseTxt'", TextView.class);
    target.mDropTimeTxt = Utils.findRequiredViewAsType(source, R.id.order_info_drop_time_txt, "field 'mDropTimeTxt'", TextView.class);
    target.mRiseTimeTxt = Utils.findRequiredViewAsType(source, R.id.order_info_rise_time_txt, "field 'mRiseTimeTxt'", TextView.class);
    target.mRiseLLayout = Utils.findRequiredViewAsType(source, R.id.order_info_rise_ll, "field 'mRiseLLayout'", LinearLayout.class);
    target.mLockLLayout = Utils.findRequiredViewAsType(source, R.id.order_info_lock_ll, "field 'mLockLLayout'", LinearLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The status labels are read once here, and the fragment indexes statusArr by order status.
    target.statusArr = res.getStringArray(R.array.order_status_array);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    // All fourteen view references are released so that the fragment holds no views after
    // unbinding.
    target.mNameTxt = null;
    target.mAddressTxt = null;
    target.mDistanceTxt = null;
    target.mAppNoTxt = null;
    target.mTimeTxt = null;
    target.mStatusTxt = null;
    target.mEndTimeTxt = null;
    target.mDropTxt = null;
    target.mDropLLayout = null;
    target.mRiseTxt = null;
    target.mDropTimeTxt = null;
    target.mRiseTimeTxt = null;
    target.mRiseLLayout = null;
    target.mLockLLayout = null;
  }
}
