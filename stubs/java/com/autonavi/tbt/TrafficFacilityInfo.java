// Stand-in for AMap navigation SDK's com.autonavi.tbt.TrafficFacilityInfo: the SDK's native navigation engine
// cannot load on a desktop JVM. The app only names this type in a listener method; it is never sent.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
