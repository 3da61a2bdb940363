/*
 * Shows the city list and turns a tapped city into coordinates. onResume starts the presenter,
 * which loads the cities and hands back a ready adapter through showCities. A city click asks the
 * presenter to geocode that name. showCityLocation then posts a LatLngItem on the default EventBus
 * and closes the activity. The side letter bar scrolls the list to the position the adapter
 * reports for the chosen letter. setPresenter must have run before onResume, since start is called
 * on the stored presenter without a check.
 */
package com.selmenix.hzhcharge.main.city;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.selmenix.hzhcharge.LatLngItem;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.base.BaseFragment;
import com.selmenix.hzhcharge.widget.SideLetterBar;

import org.greenrobot.eventbus.EventBus;

public class CityFrag extends BaseFragment implements CityView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rlProgress)
    RelativeLayout mRlProgress;
    @BindView(R.id.tv_letter_overlay)
    TextView mLetterOverlay;
    @BindView(R.id.side_letter_bar)
    SideLetterBar mSideLetterBar;

    private CityPresenter presenter;

    public static CityFrag newInstance() {
        return new CityFrag();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mSideLetterBar.setOverlay(mLetterOverlay);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the city list is requested again each time the fragment
        // comes back to the foreground.
        presenter.start();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        inflateView(R.layout.frag_city);
        activity.setTitleText(getString(R.string.title_change_city_name));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    public void showError(String msg) {
        activity.showSnackbar(msg);
    }

    @Override
    public void setPresenter(CityPresenter presenter) {
        NullChecks.requireNonNull(presenter);
        this.presenter = presenter;
    }

    @Override
    public void showCities(final CityShowAdapter showAdapter) {
        showAdapter.setOnCityClickListener(new OnCityClickListener() {
            @Override
            public void onCityClick(String cityName) {
                // The city name serves as both the address and the city filter for the geocode
                // request.
                presenter.geocodeAddress(cityName, cityName, "YOUR_AMAP_KEY");
                // The title shows the base text plus the chosen city at once, before the geocode
                // answer arrives.
                activity.setTitleText(getString(R.string.title_change_city_name) +"："+ cityName);
            }
        });
        mRecyclerView.setAdapter(showAdapter);
        // Each letter change is mapped through the adapter to a list position, and the list jumps
        // there.
        mSideLetterBar.setOnLetterChangedListener(letter -> {
            int position = showAdapter.getLetterPosition((letter));
            moveToPosition(position);
        });
    }

    private void moveToPosition(int n) {
        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // An offset of 0 aligns the target row with the top of the list, so the letter's first
        // city heads the screen instead of just scrolling into view.
        mLinearLayoutManager.scrollToPositionWithOffset(n, 0);
    }

    @Override
    public void showCityLocation(String city, LatLng latLng) {
        // The result leaves this screen only through the EventBus event, and finishing the
        // activity then closes the picker.
        EventBus.getDefault().post(new LatLngItem(city, latLng));
        activity.finish();
    }
}
