/*
 * Binds the appointment fragment's fields to its layout. The constructor looks up the radio group
 * and the submit button, and fails if either one is missing or has the wrong type. It then loads
 * the slot label array. unbind clears only the two view fields.
 */
package com.selmenix.hzhcharge.main.tab.tab3;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.widget.MultiRadioGroup;

public class AppointmentFrag_ViewBinding implements Unbinder {
  private AppointmentFrag target;

  @UiThread
  public AppointmentFrag_ViewBinding(AppointmentFrag target, View source) {
    this.target = target;

    target.mMultiRadioGroup = Utils.findRequiredViewAsType(source, R.id.appointment_multiradiogroup, "field 'mMultiRadioGroup'", MultiRadioGroup.class);
    target.mAppointmentBtn = Utils.findRequiredViewAsType(source, R.id.appointment_btn, "field 'mAppointmentBtn'", Button.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The labels are read from resources and are left in place after unbind.
    target.timesArr = res.getStringArray(R.array.appointment_times_array);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentFrag target = this.target;
    // A second unbind throws here, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiRadioGroup = null;
    target.mAppointmentBtn = null;
  }
}
