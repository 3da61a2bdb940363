package com.selmenix.hzhcharge.main.tab.tab2;

import android.content.res.TypedArray;

import com.selmenix.hzhcharge.base.Startable;

interface MineMainPresenter extends Startable {

    /**
     * Builds the menu list from the names and icons and shows it in the view.
     */
    void loadMenu(String[] menuNames, TypedArray menuIcons);

}
