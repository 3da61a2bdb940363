// Stand-in for AMap navigation SDK's AMapCalcRouteResult: the SDK's native navigation engine cannot load on a
// desktop JVM. Error code 0 means the route was calculated.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private final int errorCode;
    private final int[] routeid;

    public AMapCalcRouteResult(int errorCode, int[] routeid) {
        this.errorCode = errorCode;
        this.routeid = routeid;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int[] getRouteid() {
        return routeid;
    }
}
