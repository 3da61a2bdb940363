package com.selmenix.hzhcharge.main.tab.tab1.station;

import android.support.annotation.DrawableRes;

import com.selmenix.hzhcharge.base.ContextView;

/**
 * Shows the favorite icon and the messages produced by FavoritePresenter.
 */
public interface FavoriteView extends ContextView<FavoritePresenter> {

    void setFavoriteIcon(@DrawableRes int resId);

    void showMessage(String message);
}
