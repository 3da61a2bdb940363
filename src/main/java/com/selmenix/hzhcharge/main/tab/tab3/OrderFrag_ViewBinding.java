/*
 * Binds the order fragment's RecyclerView field to its layout, failing if that view is missing or
 * has the wrong type, and loads the order status labels from resources. unbind sets the view field
 * and target to null, and a second unbind throws IllegalStateException.
 */
package com.selmenix.hzhcharge.main.tab.tab3;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.hzhcharge.R;

public class OrderFrag_ViewBinding implements Unbinder {
  private OrderFrag target;

  @UiThread
  public OrderFrag_ViewBinding(OrderFrag target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'mRv'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.statusArr = res.getStringArray(R.array.order_status_array);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
