/*
 * Immutable pair of a city name and its map coordinate, set once in the constructor and never
 * checked.
 */
package com.selmenix.hzhcharge;

import com.amap.api.maps.model.LatLng;

/**
 * 选中城市及其坐标
 */
public class LatLngItem {

    public final String city;
    public final LatLng location;

    public LatLngItem(String city, LatLng location) {
        this.city = city;
        this.location = location;
    }
}
