// Stand-in for AMap navigation SDK's AimLessModeStat: the SDK's native navigation engine cannot load on a desktop JVM.
// The app only names this type in listener methods; the stand-in engine never sends one.
package com.amap.api.navi.model;

public class AimLessModeStat {
}
