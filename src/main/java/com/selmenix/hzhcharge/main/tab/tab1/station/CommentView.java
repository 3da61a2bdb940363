package com.selmenix.hzhcharge.main.tab.tab1.station;

import com.selmenix.hzhcharge.base.ContextView;
import com.selmenix.hzhcharge.data.CmtBean;

import java.util.List;

/**
 * View of the station comment page.
 */

interface CommentView extends ContextView<CommentPresenter> {

    /**
     * Receives the full list; each call replaces what is shown.
     */
    void showComments(List<CmtBean> comments);
}
