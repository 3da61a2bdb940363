// Stand-in for AMap's location SDK options: the SDK's positioning service is not available on a desktop JVM.
package com.amap.api.location;

public class AMapLocationClientOption {
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocationLatest;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLatest) {
        onceLocationLatest = onceLatest;
        return this;
    }

    /** The SDK's own spelling. */
    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
