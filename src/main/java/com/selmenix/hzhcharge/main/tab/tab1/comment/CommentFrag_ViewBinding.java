/*
 * Finds the rating bar and comment field by id in the given root view and assigns them to the
 * fragment's fields. Unbind sets those fields back to null.
 */
package com.selmenix.hzhcharge.main.tab.tab1.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.hzhcharge.R;

public class CommentFrag_ViewBinding implements Unbinder {
    private CommentFrag target;

    @UiThread
    public CommentFrag_ViewBinding(CommentFrag target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
        target.mContentEdt = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'mContentEdt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentFrag target = this.target;
        // Unbinding twice throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRatingBar = null;
        target.mContentEdt = null;
    }
}
