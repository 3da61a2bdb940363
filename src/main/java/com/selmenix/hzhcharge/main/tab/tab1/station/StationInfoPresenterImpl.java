/*
 * Fills the station info view from an already loaded station object and routes gun taps. start
 * pushes images, piles and a joined car model text to the view without any network call.
 */
package com.selmenix.hzhcharge.main.tab.tab1.station;

import android.content.Context;

import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.data.CarModelBean;
import com.selmenix.hzhcharge.data.ChargeGunBean;
import com.selmenix.hzhcharge.data.ChargeStationInfoBean;
import com.selmenix.hzhcharge.util.StringUtils;

import java.util.List;

public class StationInfoPresenterImpl implements StationInfoPresenter {
    private StationInfoView view;
    private ChargeStationInfoBean stationInfo;

    public StationInfoPresenterImpl(Context context, ChargeStationInfoBean stationInfoBean,
        StationInfoView stationInfoView) {
        view = NullChecks.requireNonNull(stationInfoView, "infoView cannot be null!");
        view.setPresenter(this);
        stationInfo = stationInfoBean;
    }

    @Override
    public void start() {
        loadStationInfo();
    }

    public void loadStationInfo() {
        view.showImages(stationInfo.getImages());
        view.showPiles(stationInfo.getPileList());
        List<CarModelBean> list = stationInfo.getCarModelList();
        String carModel = "";
        // Builds "subBrand:model," for each entry, then cuts the trailing comma. For example,
        // entries A/X and B/Y give "A:X,B:Y". A null or empty list leaves the text empty.
        if (list != null && stationInfo.getCarModelList().size() > 0) {
            for (CarModelBean carModelBean : stationInfo.getCarModelList()) {
                carModel += carModelBean.getSubBrandName() + ":" + carModelBean.getModelName() + ",";
            }
            carModel = StringUtils.substring(0, carModel.length()-1, carModel);
        }
        stationInfo.setCarModel(carModel);
        view.showStationInfo(stationInfo);
    }

    @Override
    public void onGunClicked(ChargeGunBean gunBean) {
        // Only status "020601" navigates to charging; every other status, null included, shows the
        // unavailable message.
        if ("020601".equals(gunBean.getGunStatus())) {
            // 跳转充电页面
            view.navigateToCharge();
        } else {
            view.showMessage("该充电桩暂时无法使用");
        }
    }
}
