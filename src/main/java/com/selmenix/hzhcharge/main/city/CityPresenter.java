/*
 * Presenter contract for the city screen: start loads the cities, geocodeAddress resolves one.
 */
package com.selmenix.hzhcharge.main.city;

import com.selmenix.hzhcharge.base.Startable;

public interface CityPresenter extends Startable {

    //获取城市坐标
    void geocodeAddress(String address, String city, String key);
}
