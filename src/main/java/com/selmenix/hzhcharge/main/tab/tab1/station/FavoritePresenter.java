/*
 * Presenter contract for switching a station's favorite state and redrawing its icon.
 */
package com.selmenix.hzhcharge.main.tab.tab1.station;

import com.selmenix.hzhcharge.base.Startable;

public interface FavoritePresenter extends Startable {

    void toggleFavorite();

    void refreshFavoriteIcon();

}
