/*
 * Connects a SearchFrag to its view tree by looking up the search bar and RecyclerView by id.
 * unbind clears both fields and may run only once; a second call throws IllegalStateException.
 */
package com.selmenix.hzhcharge.main.tab.tab1.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lapism.searchview.SearchView;
import com.selmenix.hzhcharge.R;

public class SearchFrag_ViewBinding implements Unbinder {
  private SearchFrag target;

  @UiThread
  public SearchFrag_ViewBinding(SearchFrag target, View source) {
    this.target = target;

    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFrag target = this.target;
    // A null target means unbind has already run, so a second call fails instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mRv = null;
  }
}
