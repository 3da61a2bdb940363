// Stand-in for AMap's CameraUpdateFactory (3D map SDK): the SDK's native map libraries cannot load on a desktop JVM.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing));
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, zoom, c.tilt, c.bearing));
    }

    /** Centres the bounds and picks the largest zoom at which they fit inside the view less the padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h) -> {
            double[] sw = Projection.worldPoint(bounds.southwest, 0);
            double[] ne = Projection.worldPoint(bounds.northeast, 0);
            double dx = Math.abs(ne[0] - sw[0]);
            double dy = Math.abs(sw[1] - ne[1]);
            double zx = Math.log(Math.max(1, w - 2 * padding) / dx) / Math.log(2);
            double zy = Math.log(Math.max(1, h - 2 * padding) / dy) / Math.log(2);
            LatLng centre = Projection.fromWorldPoint((sw[0] + ne[0]) / 2, (sw[1] + ne[1]) / 2, 0);
            return new CameraPosition(centre, (float) Math.min(zx, zy), c.tilt, c.bearing);
        });
    }
}
