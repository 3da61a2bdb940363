/*
 * Collects a star rating and comment text, and sends both to the presenter when the activity's
 * right-hand submit action is tapped. On success it posts a CommentSuccessEvent on the EventBus
 * and closes the screen. Errors appear as a snackbar.
 */
package com.selmenix.hzhcharge.main.tab.tab1.comment;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.BindView;

import com.selmenix.hzhcharge.CommentSuccessEvent;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class CommentFrag extends BaseFragment implements CommentView {
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.etContent)
    EditText mContentEdt;

    private CommentPresenter presenter;

    public static CommentFrag newInstance() {
        return new CommentFrag();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The listener reads the rating and text at tap time, so whatever the widgets hold then is
        // submitted. The presenter must already be set by that point.
        activity.setRightOnClickListener(view -> presenter.submitComment(mRatingBar.getRating(), mContentEdt.getText().toString()));
    }

    @Override
    public void setPresenter(CommentPresenter presenter) {
        NullChecks.requireNonNull(presenter);
        this.presenter = presenter;
    }

    @Override
    public void onSubmitSuccess() {
        EventBus.getDefault().post(new CommentSuccessEvent());
        activity.finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        inflateView(R.layout.fragment_order_comment);
        mContentEdt.requestFocus();
    }

    @Override
    public void showMessage(String message) {
        activity.showSnackbar(message);
    }
}
