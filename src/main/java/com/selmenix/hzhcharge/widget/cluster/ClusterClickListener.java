package com.selmenix.hzhcharge.widget.cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * Called with the tapped marker and the points of its group.
 */
public interface ClusterClickListener {
    void onMarkerClick(Marker marker, List<ClusterItem> clusterItems);
}
