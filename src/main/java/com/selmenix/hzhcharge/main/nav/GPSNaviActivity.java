/*
 * Opens turn-by-turn navigation between two LatLng points taken from the intent. It copies them
 * into NavActivity's startPoint and endPoint, then inflates the navigation layout and registers
 * itself as the view's listener.
 */
package com.selmenix.hzhcharge.main.nav;

import android.os.Bundle;

import com.amap.api.maps.model.LatLng;
import com.selmenix.hzhcharge.R;

public class GPSNaviActivity extends NavActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Both extras must be present: a missing one leaves start or end null, and the next lines
        // then throw a NullPointerException.
        LatLng start = getIntent().getParcelableExtra("point_start");
        LatLng end = getIntent().getParcelableExtra("point_end");
        // These are the same NaviLatLng objects that NavActivity.onCreate puts into startPoints
        // and endPoints, so the coordinates set here reach the route request.
        startPoint.setLatitude(start.latitude);
        startPoint.setLongitude(start.longitude);
        endPoint.setLatitude(end.latitude);
        endPoint.setLongitude(end.longitude);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi_gps);
        // naviView must be assigned here, because NavActivity's onResume, onPause and onDestroy
        // call it without a null check.
        naviView = findViewById(R.id.navi_gps_view);
        naviView.onCreate(savedInstanceState);
        // 设置View监听器
        naviView.setAMapNaviViewListener(this);
    }
}
