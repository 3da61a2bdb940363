/*
 * Callbacks the comment presenter uses: show a message, or report a successful submit.
 */
package com.selmenix.hzhcharge.main.tab.tab1.comment;

import com.selmenix.hzhcharge.base.ContextView;

public interface CommentView extends ContextView<CommentPresenter> {
    void showMessage(String message);
    void onSubmitSuccess();
}
