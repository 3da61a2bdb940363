// Stand-in for AMap's location client: the SDK's positioning service is not available on a desktop JVM,
// and its constructor throws without privacy consent. Backed by Android's LocationManager (GPS / network).
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    /** The SDK's code for missing location permission. */
    private static final int ERROR_NO_PERMISSION = 12;

    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener updates = location -> deliver(new AMapLocation(location));

    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The app only asks for Hight_Accuracy, which uses both GPS and network: nothing here depends on it. */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** The device's last fix: GPS first, then network; null when there is none. */
    public AMapLocation getLastKnownLocation() {
        Location fix = lastFix(LocationManager.GPS_PROVIDER);
        if (fix == null) {
            fix = lastFix(LocationManager.NETWORK_PROVIDER);
        }
        return fix == null ? null : new AMapLocation(fix);
    }

    private Location lastFix(String provider) {
        try {
            return locationManager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Delivers the last fix at once, then every new fix of GPS and network. */
    public void startLocation() {
        if (started) return;
        started = true;
        AMapLocation last = getLastKnownLocation();
        if (last != null) {
            mainHandler.post(() -> deliver(last));
        }
        try {
            List<String> all = locationManager.getAllProviders();
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (all.contains(provider)) {
                    locationManager.requestLocationUpdates(provider, 2000, 0, updates, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            AMapLocation error = new AMapLocation("lbs");
            error.setErrorCode(ERROR_NO_PERMISSION);
            error.setErrorInfo("缺少定位权限");
            mainHandler.post(() -> deliver(error));
        }
    }

    public void stopLocation() {
        started = false;
        locationManager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(AMapLocation location) {
        if (started && listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
