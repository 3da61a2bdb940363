/*
 * Filtering of the search screen's station list by a query.
 */
package com.selmenix.hzhcharge.main.tab.tab1.search;

import com.selmenix.hzhcharge.base.Startable;

public interface SearchPresenter extends Startable {

    void filterStations(String wd, int id);

}
