/*
 * Keeps two copies of the last station list, one in the order received and one sorted by ascending
 * distance. setStations refills both and shows the copy that matches the tab. selectTab later
 * switches between the cached copies without a new request. loadStationInfo fetches one station's
 * details through ApiClient, adds a computed distance and a list of image URLs, then hands the
 * result to the view. The constructor registers itself with the view, so constructing it is enough
 * to connect both sides.
 */
package com.selmenix.hzhcharge.main.tab.tab1.nearlist;

import android.content.Context;
import android.support.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.data.ChargeStationInfoBean;
import com.selmenix.hzhcharge.data.ChargingStationBean;
import com.selmenix.hzhcharge.data.ImgBean;
import com.selmenix.hzhcharge.model.DistanceCalculator;
import com.selmenix.hzhcharge.network.ApiClient;
import com.selmenix.hzhcharge.network.ProgressSubscriber;
import com.selmenix.hzhcharge.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NearListPresenterImpl implements NearListPresenter {

    public NearListPresenterImpl(Context context, @NonNull NearListView nearListView) {
        this.view = NullChecks.requireNonNull(nearListView, "nearListView cannot be null!");
        // Registers this instance with the view, so the view's tab, event and click callbacks
        // reach it.
        this.view.setPresenter(this);
        this.context = context;
    }

    private Context context;
    private final NearListView view;
    private List<ChargingStationBean> sortedStations = new ArrayList<>();
    private List<ChargingStationBean> allStations = new ArrayList<>();

    @Override
    public void start() {
    }

    @Override
    public void selectTab(int position) {
        // An empty cached list shows nothing, leaving the current rows in place; before the first
        // setStations, switching tabs changes nothing. Positions other than 0 and 1 are also
        // ignored.
        if (position == 0 && sortedStations.size() != 0) {
            view.showStations(sortedStations);
        } else if (position == 1 && allStations.size() != 0) {
            view.showStations(allStations);
        }
    }

    @Override
    public void setStations(List<ChargingStationBean> stations, int position) {
        // Both lists are cleared first, so a repeated event replaces the data instead of appending
        // to it.
        allStations.clear();
        sortedStations.clear();
        // allStations keeps a copy in received order.
        for (ChargingStationBean s : stations) {
            allStations.add(s);
            sortedStations.add(s);
        }
        // The sorted copy is kept whichever tab is shown, so tab 0 is nearest-first later too.
        Collections.sort(sortedStations, new DistanceComparator());

        // Any tab index other than 0 or 1 stores the lists but shows nothing.
        if (position == 0) {
            view.showNearStations(sortedStations);
        } else if (position == 1) {
            view.showNearStations(allStations);
        }

    }

    /**
     * Orders stations by ascending distance: 2.5, 0.8 and 1.2 become 0.8, 1.2 and 2.5. Equal
     * distances compare as 0, and Collections.sort keeps them in received order.
     */
    private class DistanceComparator implements Comparator<ChargingStationBean> {

        @Override
        public int compare(ChargingStationBean s1, ChargingStationBean s2) {
            float d1 = s1.getDistance();
            float d2 = s2.getDistance();
            if (d1 < d2) {
                return -1;
            }
            if (d1 > d2) {
                return 1;
            }
            return 0;
        }
    }

    @Override
    public void loadStationInfo(ChargingStationBean s) {
        ProgressSubscriber<ChargeStationInfoBean> subscriber = new ProgressSubscriber<ChargeStationInfoBean>(context) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ChargeStationInfoBean station) {

                LatLng targetLatLng = new LatLng(StringUtils.toDouble(station.getLat()), StringUtils.toDouble(station.getLon()));
                DistanceCalculator distanceCalculator = DistanceCalculator.create();
                // The distance is recomputed by DistanceCalculator and written onto the bean,
                // replacing any distance it carried.
                float distance = distanceCalculator.getDistanceKm(context, targetLatLng);
                station.setDistance(distance);

                List<String> images = new ArrayList<>();
                // Image URLs are set only when the response has an image list; otherwise the
                // bean's images are left untouched.
                if (station.getImgList() != null) {
                    for (ImgBean image : station.getImgList()) {
                        images.add(image.getStationImgUrl());
                    }
                    station.setImages(images);
                }

                view.showStationInfo(station);
            }
        };
        // The request sends the station id as a string plus the mobile number from AppContext. The
        // subscriber receives the result.
        ApiClient.getInstance().getChargeStationInfo(subscriber,
                String.valueOf(s.getStationId()), AppContext.getMobile());
    }

}
