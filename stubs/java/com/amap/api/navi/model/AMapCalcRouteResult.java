// Stand-in for AMap navigation SDK's AMapCalcRouteResult: the SDK's native navigation engine cannot load on a
// desktop JVM. Passed to the listeners on success; the app reads nothing from it.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
}
