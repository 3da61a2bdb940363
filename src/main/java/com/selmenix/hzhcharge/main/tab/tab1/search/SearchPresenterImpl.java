/*
 * Filters the station list it was built with by matching station names against the query, and
 * shows the matches.
 */
package com.selmenix.hzhcharge.main.tab.tab1.search;

import android.content.Context;

import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.data.ChargingStationBean;
import com.selmenix.hzhcharge.util.SearchUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenterImpl implements SearchPresenter {

    public SearchPresenterImpl(Context context, List<ChargingStationBean> stations, SearchResultView searchView) {
        this.view = NullChecks.requireNonNull(searchView, "searchView cannot be null!");
        this.view.setPresenter(this);
        this.stations = stations;
    }

    private SearchResultView view;
    private List<ChargingStationBean> stations;
    private List<ChargingStationBean> results = new ArrayList<>();

    @Override
    public void start() {
    }

    @Override
    public void filterStations(String wd, int id) {
        // The same results list is cleared and refilled on every call, and that one instance is
        // what the view receives each time.
        results.clear();

        for (ChargingStationBean s : stations) {
            // An empty query matches nothing, so clearing the text empties the shown list instead
            // of showing every station.
            if (!"".equals(wd) && SearchUtils.matches(s.getStationName(), wd)) {
                results.add(s);
            }
        }
        view.showResults(results);
    }
}
