package com.selmenix.hzhcharge.widget.cluster;

import android.graphics.drawable.Drawable;

/**
 * Gives the marker icon of a group: type is the number of points in the group (1 = a single
 * station), item is the free gun count of that single station.
 */
public interface ClusterRender {
    Drawable getMarkerIcon(int type, int item);
}
