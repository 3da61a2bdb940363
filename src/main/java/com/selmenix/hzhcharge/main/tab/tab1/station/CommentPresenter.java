package com.selmenix.hzhcharge.main.tab.tab1.station;

import com.selmenix.hzhcharge.base.Startable;

/**
 * Presenter of the station comment page.
 */
interface CommentPresenter extends Startable {
    /**
     * Station id used to open the comment form from the comment tab.
     */
    String getStationId();
}
