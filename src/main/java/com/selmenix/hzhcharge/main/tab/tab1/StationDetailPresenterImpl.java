/*
 * Loads one station's details and hands them to the view. Before doing so it adds the distance
 * from the current location and turns the station's image objects into a list of URLs. The
 * constructor registers this presenter with its view, which must not be null.
 */
package com.selmenix.hzhcharge.main.tab.tab1;

import android.content.Context;
import android.support.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.data.ChargeStationInfoBean;
import com.selmenix.hzhcharge.data.ImgBean;
import com.selmenix.hzhcharge.model.DistanceCalculator;
import com.selmenix.hzhcharge.network.ApiClient;
import com.selmenix.hzhcharge.network.ProgressSubscriber;
import com.selmenix.hzhcharge.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StationDetailPresenterImpl implements StationDetailPresenter {

    private StationDetailView view;
    private Context context;

    public StationDetailPresenterImpl(Context context,
                                      @NonNull StationDetailView view) {
        NullChecks.requireNonNull(view, "nearMapView cannot be null!");
        this.view = view;
        this.view.setPresenter(this);
        this.context = context;
    }

    /**
     * Nothing happens on start; loading runs only when loadStationDetail is called.
     */
    @Override
    public void start() {

    }

    @Override
    public void loadStationDetail(int stationId) {
        ProgressSubscriber subscriber = new ProgressSubscriber<ChargeStationInfoBean>(
                context) {

            @Override
            public void onNext(ChargeStationInfoBean bean) {

                // 加入距离计算
                LatLng latLng = new LatLng(StringUtils.toDouble(bean.getLat()),
                        StringUtils.toDouble(bean.getLon()));
                float distance = DistanceCalculator.create()
                        .getDistanceKm(context,
                                latLng);
                bean.setDistance(distance);

                // 转化图片
                List<String> images = new ArrayList<>();
                // When the response has no image list, setImages is not called and the bean's
                // images stay as received.
                if (bean.getImgList() != null) {
                    for (ImgBean imgBean : bean.getImgList()) {
                        images.add(imgBean.getStationImgUrl());
                    }

                    bean.setImages(images);
                }


                view.showStationDetail(bean);

            }
        };

        // The id is sent as its decimal string; for example, 42 becomes "42".
        ApiClient.getInstance().getChargeStationInfo(subscriber, String
                .valueOf(stationId), AppContext.getMobile());
    }

}
