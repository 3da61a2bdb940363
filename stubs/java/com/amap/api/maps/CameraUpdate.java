// Stand-in for AMap's CameraUpdate (3D map SDK): the SDK's native map libraries cannot load on a desktop JVM.
// Holds a change of the camera that the map applies to its current position and view size.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
