// Stand-in for AMap navigation SDK's AMapLaneInfo: the SDK's native navigation engine cannot load on a desktop JVM.
// The app only names this type in listener methods; the stand-in engine never sends one.
package com.amap.api.navi.model;

public class AMapLaneInfo {
}
