/*
 * Callback carrying the tapped city's name; CityFrag uses it to start geocoding that city.
 */
package com.selmenix.hzhcharge.main.city;

public interface OnCityClickListener {
    void onCityClick(String cityName);
}
