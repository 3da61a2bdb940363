// Stand-in for AMap navigation SDK's AMapNavi engine: the SDK's native navigation engine cannot load on a desktop
// JVM. It plans a straight-line route between the given points and, on start, announces the distance and compass
// direction to the destination through onGetNavigationText(int, String). Callbacks come on the main thread.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

public class AMapNavi {
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private static AMapNavi instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private List<NaviLatLng> route;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        mainHandler.post(() -> {
            if (listeners.contains(listener)) listener.onInitNaviSuccess();
        });
    }

    /** The stand-in has no voice of its own: guidance text always goes to the listeners. */
    public void setUseInnerVoice(boolean useInnerVoice) {
    }

    /** Only used by emulator navigation, which the stand-in does not run. */
    public void setEmulatorNaviSpeed(int speed) {
    }

    /** Packs the preferences into one strategy value; the straight-line route does not depend on it. */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        return (avoidCongestion ? 1 : 0) | (avoidHighway ? 2 : 0) | (avoidCost ? 4 : 0)
                | (prioritiseHighway ? 8 : 0) | (multipleRoute ? 16 : 0);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints,
                                       int strategy) {
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from.get(0));
        if (wayPoints != null) points.addAll(wayPoints);
        points.add(to.get(to.size() - 1));
        route = points;
        // One route is held at a time: its id is 1.
        dispatch(l -> {
            l.onCalculateRouteSuccess(new int[]{1});
            l.onCalculateRouteSuccess(new AMapCalcRouteResult());
        });
        return true;
    }

    public boolean startNavi(int naviType) {
        if (route == null) return false;
        String text = guidance(route);
        dispatch(l -> {
            l.onStartNavi(naviType);
            l.onGetNavigationText(1, text);
        });
        return true;
    }

    public void stopNavi() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** Drops the engine and its listeners; the next getInstance builds a new one. */
    public void destroy() {
        stopNavi();
        listeners.clear();
        route = null;
        synchronized (AMapNavi.class) {
            if (instance == this) instance = null;
        }
    }

    /** e.g. "向东北方向行驶1.2公里到达目的地": the route length and the direction from start to destination. */
    private static String guidance(List<NaviLatLng> points) {
        double metres = 0;
        for (int i = 1; i < points.size(); i++) {
            metres += AMapUtils.calculateLineDistance(toLatLng(points.get(i - 1)), toLatLng(points.get(i)));
        }
        NaviLatLng a = points.get(0);
        NaviLatLng b = points.get(points.size() - 1);
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double bearing = Math.toDegrees(Math.atan2(Math.sin(dLon) * Math.cos(lat2),
                Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon)));
        String direction = DIRECTIONS[(int) Math.round(((bearing + 360) % 360) / 45) % 8];
        String distance = metres < 1000 ? Math.round(metres) + "米"
                : String.format(Locale.US, "%.1f公里", metres / 1000);
        return "向" + direction + "方向行驶" + distance + "到达目的地";
    }

    private static LatLng toLatLng(NaviLatLng p) {
        return new LatLng(p.getLatitude(), p.getLongitude());
    }

    private void dispatch(Consumer<AMapNaviListener> call) {
        mainHandler.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                call.accept(l);
            }
        });
    }
}
