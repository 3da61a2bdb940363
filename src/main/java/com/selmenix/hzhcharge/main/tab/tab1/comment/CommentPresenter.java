/*
 * Submits a rating and comment text; start is inherited from Startable.
 */
package com.selmenix.hzhcharge.main.tab.tab1.comment;

import com.selmenix.hzhcharge.base.Startable;

public interface CommentPresenter extends Startable {
    void submitComment(float rating, String content);
}
