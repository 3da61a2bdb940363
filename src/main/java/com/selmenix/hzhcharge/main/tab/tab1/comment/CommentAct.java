/*
 * Hosts the order comment screen. It places one CommentFrag in layoutContent, sets the page title,
 * adds right-hand submit text and wires the fragment to a CommentPresenterImpl built from the
 * string extra the screen was started with. The presenter attaches itself to the fragment in its
 * constructor.
 */
package com.selmenix.hzhcharge.main.tab.tab1.comment;

import android.os.Bundle;

import com.selmenix.hzhcharge.Navigator;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.base.BaseActivity;
import com.selmenix.hzhcharge.util.FragmentUtils;

public class CommentAct extends BaseActivity {
    @Override
    public void initView() {
        // A fragment restored after re-creation is reused rather than added again.
        CommentFrag commentFrag = (CommentFrag) getSupportFragmentManager().findFragmentById(R.id.layoutContent);
        if (commentFrag == null) {
            commentFrag = CommentFrag.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), commentFrag, R.id.layoutContent);
        }
        new CommentPresenterImpl(
                this,
                commentFrag,
                (String) Navigator.getSerializableExtra(this)
        );
    }

    @Override
    public void initData() {
        setTitleText(getString(R.string.title_order_comment));
        setRightTextRes(R.string.submit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
    }

    @Override
    protected void initEvent() {

    }
}
