/*
 * Station point set once in the constructor and exposed with no setters: its map position, its
 * free gun count and its id, which ClusterOverlay groups and renders.
 */
package com.selmenix.hzhcharge.widget.cluster;

import com.amap.api.maps.model.LatLng;

/**
 * A station point: its position, its number of free guns and its id.
 */
public class StationClusterItem implements ClusterItem {
    private LatLng position;
    private int freeNums;
    private int stationId;

    public StationClusterItem(LatLng position, int freeNums, int stationId) {
        this.position = position;
        this.freeNums = freeNums;
        this.stationId = stationId;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public int getFreeNums() {
        // ClusterOverlay passes this value to the render only for the first point of each group.
        return freeNums;
    }

    @Override
    public int getStationId() {
        return stationId;
    }
}
