/*
 * Shows charging stations as clustered markers on an AMap map, tracks the device location for the
 * map's my-location layer, and opens a bottom sheet with station details. Station lists arrive as
 * StationListHolder events and are turned into cluster items. Tapping a single-item cluster, or
 * receiving a StationHolder event, asks the injected detail presenter for that station, and the
 * presenter answers through showStationDetail. The map calls activate and deactivate to start and
 * stop location updates, and onLocationChanged forwards successful fixes to the listener the map
 * supplied. Each lifecycle callback is also forwarded to the TextureMapView, starting with
 * onCreate in initView.
 */
package com.selmenix.hzhcharge.main.tab.tab1;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.selmenix.hzhcharge.LatLngItem;
import com.selmenix.hzhcharge.Navigator;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.StationHolder;
import com.selmenix.hzhcharge.StationListHolder;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.base.BaseFragment;
import com.selmenix.hzhcharge.data.ChargeStationInfoBean;
import com.selmenix.hzhcharge.data.ChargingStationBean;
import com.selmenix.hzhcharge.util.DistanceFormatter;
import com.selmenix.hzhcharge.util.StringUtils;
import com.selmenix.hzhcharge.widget.cluster.ClusterItem;
import com.selmenix.hzhcharge.widget.cluster.ClusterClickListener;
import com.selmenix.hzhcharge.widget.cluster.ClusterOverlay;
import com.selmenix.hzhcharge.widget.cluster.ClusterRender;
import com.selmenix.hzhcharge.widget.cluster.StationClusterItem;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearMapFrag extends BaseFragment
        implements StationDetailView, LocationSource, AMapLocationListener, ClusterRender, ClusterClickListener,
        AMap.OnMapLoadedListener {

    /**
     * The map's own listener handed over in activate; null whenever location is deactivated, which
     * makes onLocationChanged drop fixes.
     */
    private LocationSource.OnLocationChangedListener locationChangedListener;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private UiSettings uiSettings;
    private AMap aMap;

    @BindView(R.id.map) TextureMapView mMapView;

    private StationDetailPresenter presenter;
    /**
     * Created lazily on the first station list and reused afterwards, so the renderer and click
     * listener are attached only once.
     */
    private ClusterOverlay markerOverlay;

    /**
     * One sheet and its child views are inflated once in initView and refilled on each
     * showStationDetail call.
     */
    private BottomSheetDialog bottomSheet;
    private LinearLayout navLayout;
    private LinearLayout detailLayout;
    private LinearLayout orderLayout;
    private RatingBar ratingBar;
    private TextView tvStationName;
    private TextView tvAddress;
    private TextView tvDcNums;
    private TextView tvAcNums;
    private TextView tvDistance;
    private TextView tvChargePrice;
    private TextView tvParkPrice;
    private TextView tvPayment;
    private TextView tvOperator;
    private TextView tvBusinessTime;
    private TextView tvEvaluateNum;

    private void initMap() {
        // The map and its UI settings are fetched once; later calls only reapply the settings
        // below.
        if (aMap == null) {
            aMap = mMapView.getMap();
            uiSettings = aMap.getUiSettings();
        }
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setTiltGesturesEnabled(true);
        uiSettings.setRotateGesturesEnabled(false);
        // The location source is set before my-location is enabled, so the map drives location
        // through this fragment's activate and deactivate.
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMapLoadedListener(this);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        // Initial zoom 12, between the city view (10) in onCityEvent and the single-station view
        // (14) in onRefreshSingleMarkerEvent.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
    }

    public static NearMapFrag newInstance() {
        return new NearMapFrag();
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        locationChangedListener = listener;
        // A client is created only when none exists, so a repeat call while running just swaps the
        // listener; deactivate nulls the client so the next call builds a fresh one.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(activity);
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initMap();
    }

    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            // The client is stopped and destroyed here, so onDestroy skips it because the field is
            // null afterwards.
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        if (inflated && userVisible) {
            // Loading is deferred until the view is inflated and the fragment is visible to the
            // user.
            presenter.start();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    public void addMarkers(List<ChargingStationBean> stations) {
        // One overlay is kept and cleared for every station list event. The 40 dp size becomes
        // pixels; at density 3.0 that is 120 px.
        if (markerOverlay == null) {
            markerOverlay =
                    new ClusterOverlay(aMap, dp2px(activity.getApplicationContext(), 40),
                            activity.getApplicationContext());
            markerOverlay.setClusterRender(this);
            markerOverlay.setClusterClickListener(this);
        }
        markerOverlay.clear();
        for (int i = 0; i < stations.size(); i++) {
            markerOverlay.addClusterItem(new StationClusterItem(
                    new LatLng(StringUtils.toDouble(stations.get(i)
                            .getLat()), StringUtils.toDouble(stations.get(i)
                            .getLon())),
                    (int) stations.get(i)
                            .getFreeNums(), stations.get(i)
                    .getStationId()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityEvent(LatLngItem latLngHolder) {
        // Centres on the chosen city at zoom 10, farther out than the initial 12.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngHolder.location, 10));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwards destruction to the map view; the location client is destroyed too if it is
        // still alive.
        mMapView.onDestroy();
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (locationChangedListener != null && aMapLocation != null) {
            // Only error code 0 counts as a fix; anything else is logged with its code and info
            // and does not move the my-location marker.
            if (aMapLocation.getErrorCode() == 0) {
                locationChangedListener.onLocationChanged(aMapLocation);
            } else {
                String errorText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation
                        .getErrorInfo();
                Log.e("AmapErr", errorText);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        // Location updates stop while paused, and onResume calls activate again with the map's
        // listener, which deactivate clears.
        LocationSource.OnLocationChangedListener listener = locationChangedListener;
        deactivate();
        locationChangedListener = listener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshSingleMarkerEvent(StationHolder stationHolder) {
        // Centres on the station at zoom 14 before loading its details, so the sheet opens over
        // the station's position.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(StringUtils.toDouble(
                stationHolder.station.getLat()), StringUtils.toDouble(stationHolder.station.getLon())), 14));
        presenter.loadStationDetail(stationHolder.station.getStationId());
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // Reuses the listener saved in onPause. Until the map has called activate the field is
        // null, and fixes are ignored by onLocationChanged.
        activate(locationChangedListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view keeps its own state in the same bundle that initView later passes to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStationEvent(StationListHolder holder) {
        addMarkers(holder.stations);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        inflateView(R.layout.frag_near_map);
        // The map view needs onCreate before initData's initMap calls getMap.
        mMapView.onCreate(savedInstanceState);
        bottomSheet = new BottomSheetDialog(activity);
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(activity)
                .inflate(R.layout.view_station_info_v2, null);
        detailLayout = (LinearLayout) linearLayout.findViewById(R.id.detailLayout);
        tvStationName = (TextView) linearLayout.findViewById(R.id.tvStationName);
        tvAddress = (TextView) linearLayout.findViewById(R.id.tvAddress);
        tvDcNums = (TextView) linearLayout.findViewById(R.id.tvDcNums);
        tvAcNums = (TextView) linearLayout.findViewById(R.id.tvAcNums);
        tvDistance = (TextView) linearLayout.findViewById(R.id.tvDistance);
        tvChargePrice = (TextView) linearLayout.findViewById(R.id.tvChargePrice);
        tvBusinessTime = (TextView) linearLayout.findViewById(R.id.tvBusinessTime);
        // Looked up but never used
        TextView tvServicePrice = (TextView) linearLayout.findViewById(R.id.servicePriceTxt);
        tvOperator = (TextView) linearLayout.findViewById(R.id.tvOperator);
        tvParkPrice = (TextView) linearLayout.findViewById(R.id.tvParkPrice);
        tvPayment = (TextView) linearLayout.findViewById(R.id.tvPayment);
        tvEvaluateNum = (TextView) linearLayout.findViewById(R.id.tvEvaluateNum);
        navLayout = (LinearLayout) linearLayout.findViewById(R.id.navLayout);
        orderLayout = (LinearLayout) linearLayout.findViewById(R.id.orderLayout);
        ratingBar = (RatingBar) linearLayout.findViewById(R.id.ratingBar);
        bottomSheet.setContentView(linearLayout);
    }

    @Override
    public void showStationDetail(ChargeStationInfoBean chargingStation) {
        tvStationName.setText(chargingStation.getStationName());
        // The score is halved for the stars, for example a score of 7 gives 3.5.
        ratingBar.setRating(chargingStation.getEvaScore() / 2.0F);
        tvAddress.setText(chargingStation.getStationAddr());
        tvDcNums.setText(Html.fromHtml(getString(R.string.string_dc_nums_free,
                chargingStation.getDcFreeNums(), (int) chargingStation.getDcNums())));
        // The AC line reuses the DC string resource with the AC counts, both rendered as HTML.
        tvAcNums.setText(Html.fromHtml(getString(R.string.string_dc_nums_free,
                chargingStation.getAcFreeNums(), chargingStation.getAcNums())));
        tvDistance.setText(
                getString(R.string.string_distance, DistanceFormatter.format(chargingStation.getDistance())));
        tvChargePrice.setText(StringUtils.formatPrice(getString(R.string.string_servicePrice)
                + StringUtils.nullToEmpty(chargingStation.getChargePrice())));
        tvBusinessTime.setText(getString(R.string.string_busiTime,
                StringUtils.nullToEmpty(chargingStation.getBusiTime())));
        tvPayment.setText(getString(R.string.string_payment,
                StringUtils.nullToEmpty(chargingStation.getPayment())));
        tvOperator.setText(getString(R.string.string_operator,
                StringUtils.nullToEmpty(chargingStation.getOperName())));
        tvParkPrice.setText(StringUtils.formatPrice(getString(R.string.string_parkPrice)
                + StringUtils.nullToEmpty(chargingStation.getParkPrice())));
        tvEvaluateNum.setText(getString(R.string.string_evaNum, chargingStation.getEvaNum()));
        bottomSheet.show();
        // Listeners are replaced on every call, so each tap acts on the station most recently
        // shown.
        navLayout.setOnClickListener(v -> {
            bottomSheet.dismiss();
            Navigator.startNavigation(activity, chargingStation.getLat(), chargingStation.getLon());
        });
        detailLayout.setOnClickListener(v -> {
            bottomSheet.dismiss();
            Navigator.startChargeStation(activity, chargingStation);
        });
        orderLayout.setOnClickListener(v -> {
            bottomSheet.dismiss();
            // Tab 1 is set before opening the station screen, while the detail row opens it with
            // whatever tab the bean already holds.
            chargingStation.setTab(1);
            Navigator.startChargeStation(activity, chargingStation);
        });
    }

    @Override
    public Drawable getMarkerIcon(int type, int item) {
        // Type 1 with item 0 gets the full anchor, type 1 with any other item gets the empty
        // anchor, and every other type gets the numbered anchor bitmap.
        if (type == 1) {
            if (item == 0) {
                return activity.getApplication()
                        .getResources()
                        .getDrawable(R.drawable.anchor_full);
            } else {
                return activity.getApplication()
                        .getResources()
                        .getDrawable(R.drawable.anchor_empty);
            }
        } else {
            return new BitmapDrawable(getResources(),
                    BitmapFactory.decodeResource(getResources(), R.drawable.anchor_number));
        }
    }

    public int dp2px(Context context, float dp) {
        final float scale = context.getResources()
                .getDisplayMetrics()
                .density;
        // Adds 0.5 before truncating to round to the nearest pixel: 13 dp at density 1.5 gives
        // 19.5 + 0.5 = 20 px.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void setPresenter(StationDetailPresenter presenter) {
        NullChecks.requireNonNull(presenter);
        this.presenter = presenter;
    }

    @Override
    public void onMarkerClick(Marker marker, List<ClusterItem> mOverlayList) {
        // A cluster holding exactly one station loads its details; a larger cluster zooms in one
        // level so its stations can split apart.
        if (mOverlayList.size() == 1) {
            presenter.loadStationDetail(mOverlayList.get(0).getStationId());
        } else {
            aMap.moveCamera(CameraUpdateFactory.zoomIn());
        }
    }

    @Override
    public void onMapLoaded() {

    }
}
