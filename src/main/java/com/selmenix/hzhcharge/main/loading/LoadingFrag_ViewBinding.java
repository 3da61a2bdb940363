/*
 * Binds mLoadingImg from the inflated view and clears it again on unbind. The lookup throws if the
 * layout lacks an ImageView with that id.
 */
package com.selmenix.hzhcharge.main.loading;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.hzhcharge.R;

public class LoadingFrag_ViewBinding implements Unbinder {
  private LoadingFrag target;

  @UiThread
  public LoadingFrag_ViewBinding(LoadingFrag target, View source) {
    this.target = target;

    target.mLoadingImg = Utils.findRequiredViewAsType(source, R.id.img_loading, "field 'mLoadingImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingFrag target = this.target;
    // A second unbind throws, since target is nulled right after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingImg = null;
  }
}
