// Stand-in for AMap navigation SDK's AMapCalcRouteResult: the SDK's native navigation engine cannot load on a
// desktop JVM. Error code 0 means the route was calculated.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private final int errorCode;

    public AMapCalcRouteResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
