// Stand-in for AMap's location SDK listener: the SDK's positioning service is not available on a desktop JVM.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
