package com.selmenix.hzhcharge.widget.cluster;

import com.amap.api.maps.model.LatLng;

/**
 * One point that ClusterOverlay may group with its neighbours: a station on the map.
 */
public interface ClusterItem {
    LatLng getPosition();

    int getFreeNums();

    int getStationId();
}
