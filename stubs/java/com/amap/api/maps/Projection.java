// Stand-in for AMap's Projection (3D map SDK): the SDK's native map libraries cannot load on a desktop JVM.
// Web Mercator with 256-pixel tiles: the world is 256 * 2^zoom pixels wide, the camera target is the view centre.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private static final double MAX_LAT = 85.05112878;

    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    static double[] worldPoint(LatLng latLng, double zoom) {
        double size = 256 * Math.pow(2, zoom);
        double lat = Math.max(-MAX_LAT, Math.min(MAX_LAT, latLng.latitude));
        double sin = Math.sin(Math.toRadians(lat));
        double x = (latLng.longitude + 180) / 360 * size;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    public Point toScreenLocation(LatLng latLng) {
        double[] p = worldPoint(latLng, camera.zoom);
        double[] c = worldPoint(camera.target, camera.zoom);
        return new Point((int) Math.round(p[0] - c[0] + width / 2.0), (int) Math.round(p[1] - c[1] + height / 2.0));
    }
}
