// Stand-in for AMap's LocationSource (3D map SDK): the SDK's native map libraries cannot load on a desktop JVM.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
