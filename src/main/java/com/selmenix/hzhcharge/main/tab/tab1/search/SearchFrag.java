/*
 * Search screen: every text change and every submit filters the stations through the presenter,
 * and the matches replace the adapter data. Tapping a result posts a StationHolder to the default
 * EventBus and finishes the activity, which hands the chosen station to whichever subscriber
 * receives it. Submitted queries are saved in a SearchHistoryTable. The menu button closes an open
 * search bar or otherwise leaves the screen. initData attaches listeners to the adapter and
 * history table that initView creates, so initView must run first.
 */
package com.selmenix.hzhcharge.main.tab.tab1.search;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lapism.searchview.SearchItem;
import com.lapism.searchview.SearchView;
import com.lapism.searchview.SearchHistoryTable;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.StationHolder;
import com.selmenix.hzhcharge.adapter.MultiItemTypeAdapter;
import com.selmenix.hzhcharge.adapter.QuickAdapter;
import com.selmenix.hzhcharge.adapter.RecyclerHolder;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.base.BaseFragment;
import com.selmenix.hzhcharge.data.ChargingStationBean;
import android.support.v7.widget.DividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchFrag extends BaseFragment implements SearchResultView {

    @BindView(R.id.searchView)
    SearchView mSearchView;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private QuickAdapter<ChargingStationBean> adapter;
    private List<ChargingStationBean> stations;
    private SearchPresenter presenter;
    /**
     * History table created in initView; onQueryTextSubmit adds each submitted query to it.
     */
    private SearchHistoryTable searchHistory;


    @Override
    public void onResume() {
        super.onResume();
    }

    public static SearchFrag newInstance() {
        return new SearchFrag();
    }

    @Override
    public void showResults(List<ChargingStationBean> results) {
        adapter.setData(results);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke. Returning false leaves further handling of the
                // change to the search view.
                presenter.filterStations(newText, 0);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // The query is saved to history before filtering, and the bar is then closed.
                // Returning true marks the submit as handled.
                searchHistory.addItem(new SearchItem(query));
                presenter.filterStations(query, 0);
                mSearchView.close(false);
                return true;
            }
        });

        mSearchView.setOnMenuClickListener(() -> {
            // With the search bar open, the menu button only closes it; otherwise it finishes the
            // activity.
            if (mSearchView.isSearchOpen()) {
                mSearchView.close(true);
            } else {
                activity.finish();
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, Object data, int position) {
                ChargingStationBean station = (ChargingStationBean) data;
                // The chosen station is posted before finish, so it is sent while this screen
                // still exists.
                EventBus.getDefault().post(new StationHolder(station));
                activity.finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, Object s, int position) {
                return false;
            }
        });
    }

    @Override
    public void setPresenter(SearchPresenter presenter) {
        this.presenter = NullChecks.requireNonNull(presenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        inflateView(R.layout.frag_search);

        searchHistory = new SearchHistoryTable(activity);

        mRv.setLayoutManager(new LinearLayoutManager(activity));
        mRv.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        // Rows show only the station name and address.
        adapter = new QuickAdapter<ChargingStationBean>(activity, R.layout.item_search_result, stations) {
            @Override
            protected void convert(RecyclerHolder helper, ChargingStationBean s, int position) {
                helper.setText(R.id.nameTxt, s.getStationName());
                helper.setText(R.id.tv_addr, s.getStationAddr());
            }
        };
        mRv.setAdapter(adapter);

        //SearchView
        if (mSearchView != null) {
            mSearchView.setVersion(1000);
            mSearchView.setVersionMargins(2000);
            mSearchView.setHint(R.string.input_station_name_hint);
            mSearchView.setTextSize(16);
            mSearchView.setDivider(false);
            mSearchView.setVoice(false);
            mSearchView.setVoiceText("Set permission on Android 6+ !");
            mSearchView.setAnimationDuration(300);
            mSearchView.setShadow(false);
            mSearchView.setShadowColor(ContextCompat.getColor(activity, R.color.shadow));
        }
    }

}
