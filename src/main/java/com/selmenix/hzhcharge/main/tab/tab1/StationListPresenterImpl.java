/*
 * Fetches charging stations around the last known location using the given filters, adds each
 * station's distance from the device, and passes the list to the view. Only the latest request is
 * kept in subscriber, and that is the one cancelRequest cancels. Without a location no request is
 * made and the view gets a message instead.
 */
package com.selmenix.hzhcharge.main.tab.tab1;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.data.ChargingStationBean;
import com.selmenix.hzhcharge.model.DistanceCalculator;
import com.selmenix.hzhcharge.network.ApiClient;
import com.selmenix.hzhcharge.network.ProgressSubscriber;
import com.selmenix.hzhcharge.util.StringUtils;

import java.util.List;
import java.util.Map;

public class StationListPresenterImpl implements StationListPresenter {
    private Context context;
    private StationListView view;

    /**
     * Replaced by each loadStations call that gets past the location check; it is null until the
     * first such call.
     */
    private ProgressSubscriber<Map<String, List<Map<String, List<ChargingStationBean>>>>> subscriber;

    public StationListPresenterImpl(Context context,
                                    StationListView view) {
        NullChecks.requireNonNull(view, "nearView cannot be null!");
        this.view = view;
        this.view.setPresenter(this);
        this.context = context;
    }

    /**
     * The first load runs with every filter empty.
     */
    @Override
    public void start() {
        loadStations("","", "", "", "");
    }

    @Override
    public void loadStations(String typeCode,String acCode, String operIds, String carModelId, String areaCode) {

        // The location is checked before any request is built; a null result stops here with a
        // message to the view.
        AMapLocation lastLoc = DistanceCalculator.create().getLastLocation(context);
        if (lastLoc == null) {
            view.showMessage("获取定位失败");
            return;
        }

        subscriber = new ProgressSubscriber<Map<String, List<Map<String, List<ChargingStationBean>>>>>
                (context) {


            @Override
            public void onNext(Map<String, List<Map<String, List<ChargingStationBean>>>>
                                       mapList) {

                // 获取queryCountyList
                List<ChargingStationBean> stations = mapList.get("queryCountyList").get(0).get("queryList");

                // The location is fetched again when the response arrives, so distances are
                // measured from the last location known at that moment rather than when the
                // request was sent.
                AMapLocation lastLoc = DistanceCalculator.create().getLastLocation(context);
                double fromLat = lastLoc.getLatitude();
                double fromLon = lastLoc.getLongitude();

                for (ChargingStationBean stationBean : stations) {
                    LatLng latLng = new LatLng(StringUtils.toDouble(stationBean.getLat()),
                            StringUtils.toDouble(stationBean.getLon()));
                    float distance = DistanceCalculator.create()
                            .getDistanceKm(fromLat, fromLon, latLng);
                    stationBean.setDistance(distance);

                }

                view.showStations(stations);
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
                view.showMessage("服务器异常");
            }
        };

        // Coordinates are sent as strings, longitude before latitude. areaCode, operIds, typeCode,
        // acCode and carModelId pass straight through, and the other positions hold fixed values.
        ApiClient.getInstance().getChargingStations(subscriber, "杭州市",
                areaCode, "", operIds,
                String.valueOf(lastLoc.getLongitude()),
                String.valueOf(lastLoc.getLatitude()), "01", typeCode,"",acCode,
                carModelId);

    }

    @Override
    public void cancelRequest() {
        // No request was made when no location was found.
        if (subscriber != null) {
            subscriber.cancel();
        }
    }
}
