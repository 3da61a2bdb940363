// Stand-in for AMap's BitmapDescriptorFactory (3D map SDK): the SDK's native map libraries cannot load on a
// desktop JVM.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
