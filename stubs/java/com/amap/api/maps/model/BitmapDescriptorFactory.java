// Stand-in for AMap's BitmapDescriptorFactory (3D map SDK): the SDK's native map libraries cannot load on a
// desktop JVM. Resources are read through the context given to MapsInitializer (done by TextureMapView).
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.amap.api.maps.MapsInitializer;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromResource(int resId) {
        return fromBitmap(BitmapFactory.decodeResource(MapsInitializer.getContext().getResources(), resId));
    }
}
