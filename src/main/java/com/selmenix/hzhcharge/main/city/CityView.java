/*
 * Screen-side callbacks the city presenter drives: error text, the ready adapter, and the resolved
 * city's coordinates.
 */
package com.selmenix.hzhcharge.main.city;

import com.amap.api.maps.model.LatLng;
import com.selmenix.hzhcharge.base.ContextView;

public interface CityView extends ContextView<CityPresenter> {

    //错误
    void showError(String msg);

    //返回城市列表
    void showCities(CityShowAdapter showAdapter);

    //返回城市坐标
    void showCityLocation(String s, LatLng latLng);
}
