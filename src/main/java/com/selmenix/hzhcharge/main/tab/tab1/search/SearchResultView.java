/*
 * Callback through which the search presenter replaces the shown result list.
 */
package com.selmenix.hzhcharge.main.tab.tab1.search;

import com.selmenix.hzhcharge.base.ContextView;
import com.selmenix.hzhcharge.data.ChargingStationBean;

import java.util.List;

public interface SearchResultView extends ContextView<SearchPresenter> {
    void showResults(List<ChargingStationBean> results);
}
