/*
 * Measures the straight-line distance, in kilometres, from the device's last known AMap location
 * to a point. Each lookup builds a fresh location client, reads its cached fix and then destroys
 * it, so no location updates are left running. The two fields are overwritten on every call.
 */
package com.selmenix.hzhcharge.model;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.selmenix.hzhcharge.util.DistanceFormatter;

public class DistanceCalculator {

  private AMapLocationClient locationClient = null;
  private AMapLocationClientOption locationOption = null;

  public static DistanceCalculator create() {
    return new DistanceCalculator();
  }

  public String getDistanceText(Context context, LatLng latLng) {
    AMapLocation lastLocation = getLastLocation(context);
    // Without a fix the distance shows as 0, as for a station without coordinates.
    if (lastLocation == null) {
      return "0";
    }
    double latitude = lastLocation.getLatitude();
    double longitude = lastLocation.getLongitude();
    LatLng startLatLng = new LatLng(latitude, longitude);
    // 距离以米为单位 /1000换算成千米
    float distance = AMapUtils.calculateLineDistance(startLatLng, latLng) / 1000;
    return DistanceFormatter.format(distance);
  }

  public AMapLocation getLastLocation(Context context) {
    locationOption = new AMapLocationClientOption();
    locationClient = new AMapLocationClient(context.getApplicationContext());
    locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    locationOption.setOnceLocationLatest(true);

    locationClient.setLocationOption(locationOption);
    // Returns the cached last fix without waiting for a new one.
    AMapLocation lastLocation = locationClient.getLastKnownLocation();
    locationClient.onDestroy();
    return lastLocation;
  }

  /**
   * 获取距离(千米)
   */
  public float getDistanceKm(Context context, LatLng latLng) {
    AMapLocation lastLocation = getLastLocation(context);
    // A missing fix returns 0, which callers cannot tell apart from a zero distance.
    if (lastLocation == null) {
      return 0;
    }
    double latitude = lastLocation.getLatitude();
    double longitude = lastLocation.getLongitude();
    LatLng startLatLng = new LatLng(latitude, longitude);
    return AMapUtils.calculateLineDistance(startLatLng, latLng) / 1000;
  }

  /**
   * 获取距离(千米)
   */
  public float getDistanceKm(double lat, double lon, LatLng latLng) {
    // Uses the given start coordinates, with no location lookup.
    return AMapUtils.calculateLineDistance(new LatLng(lat, lon), latLng) / 1000;
  }
}
