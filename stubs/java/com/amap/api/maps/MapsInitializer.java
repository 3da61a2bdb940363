// Stand-in for AMap's MapsInitializer (3D map SDK): the SDK's native map libraries cannot load on a desktop JVM.
// Keeps the application context that BitmapDescriptorFactory.fromResource reads resources from.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private static Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
