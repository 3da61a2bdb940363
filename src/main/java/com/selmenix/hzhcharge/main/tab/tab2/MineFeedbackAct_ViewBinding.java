/*
 * Binds the feedback button and the input box from the inflated layout onto MineFeedbackAct's
 * fields and nulls them on unbind, so the activity must not use them after that.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.hzhcharge.R;

public class MineFeedbackAct_ViewBinding implements Unbinder {
  private MineFeedbackAct target;

  @UiThread
  public MineFeedbackAct_ViewBinding(MineFeedbackAct target, View source) {
    this.target = target;

    // Throws if either id is absent or points to the wrong widget type.
    target.btnFeedbackDone = Utils.findRequiredViewAsType(source, R.id.btnFeedbackDone, "field 'btnFeedbackDone'", Button.class);
    target.edtInputFeedback = Utils.findRequiredViewAsType(source, R.id.edtInputFeedback, "field 'edtInputFeedback'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFeedbackAct target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFeedbackDone = null;
    target.edtInputFeedback = null;
  }
}
