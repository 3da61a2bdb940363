// Stand-in for AMap's CameraUpdate (3D map SDK): the SDK's native map libraries cannot load on a desktop JVM.
// Holds a change of the camera that the map applies to its current position.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

import java.util.function.UnaryOperator;

public final class CameraUpdate {
    final UnaryOperator<CameraPosition> change;

    CameraUpdate(UnaryOperator<CameraPosition> change) {
        this.change = change;
    }
}
