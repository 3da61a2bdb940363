// Stand-in for AMap's CameraPosition (3D map SDK): the SDK's native map libraries cannot load on a desktop JVM.
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
