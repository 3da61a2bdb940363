package com.selmenix.hzhcharge.main.tab.tab2;

import android.content.res.TypedArray;

import com.selmenix.hzhcharge.base.Startable;

interface MineMainPresenter extends Startable {

    /**
     * Builds the menu list from icon names and titles and shows it in the view.
     */
    void onPhotoSelected(String[] iconArr, TypedArray titleArr);

}
