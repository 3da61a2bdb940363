/*
 * Base activity for in-app driving navigation. onCreate creates the shared NaviSpeaker, gets the
 * AMapNavi engine and registers this activity and the speaker as its listeners. It then puts
 * startPoint and endPoint into single-element lists. When the engine reports a successful start,
 * onInitNaviSuccess asks for a driving route, and a successful route starts navigation at once.
 * Guidance text is spoken through the NaviSpeaker, and a cancel from the engine closes the
 * activity. Subclasses fill in the points and must set naviView in their own onCreate.
 */
package com.selmenix.hzhcharge.main.nav;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.autonavi.tbt.TrafficFacilityInfo;

import java.util.ArrayList;
import java.util.List;

public class NavActivity extends Activity implements AMapNaviListener, AMapNaviViewListener {
    /**
     * Not created in this class; a subclass assigns it after super.onCreate, and the lifecycle
     * methods below rely on that.
     */
    protected AMapNaviView naviView; // 导航界面
    protected AMapNavi naviManager;
    /**
     * Shared singleton from NaviSpeaker.getInstance; it is released in onDestroy.
     */
    protected NaviSpeaker voicePlayer;

    protected NaviLatLng endPoint = new NaviLatLng();
    protected NaviLatLng startPoint = new NaviLatLng();
    /**
     * Each list holds exactly one point, added in onCreate; they hold the startPoint and endPoint
     * objects themselves, not copies.
     */
    protected final List<NaviLatLng> startPoints = new ArrayList<>();
    protected final List<NaviLatLng> endPoints = new ArrayList<>();
    /**
     * Never assigned in this class, so calculateDriveRoute receives null unless a subclass sets
     * it.
     */
    protected List<NaviLatLng> wayPoints;


    /**
     * Route failures are ignored: no message is shown and the screen stays open.
     */
    @Override
    public void onCalculateRouteFailure(int i) {

    }

    /**
     * Same as the int overload: a failed calculation only leaves the route unset.
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult routeResult) {
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    /**
     * 计算路径成功回调
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult routeResult) {

        // Navigation starts as soon as any route is computed, with no step in between for the user
        // to confirm.
        naviManager.startNavi(1);
    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onInitNaviFailure() {
        // The toast is the only reaction; the activity stays open with no route.
        Toast.makeText(this, "init navi Failed", Toast.LENGTH_SHORT).show();
    }

    // onInitNaviSuccess：导航引擎初始化成功的回调。
    @Override
    public void onInitNaviSuccess() {

        // Stays 0 if strategyConvert throws, so a route is still requested with the default
        // strategy instead of aborting.
        int strategy = 0;
        try {
            // Only the first of the five flags is true.
            strategy = naviManager.strategyConvert(true, false, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The route request happens only here, after the engine reports it is ready; the point
        // lists must therefore already be filled by onCreate.
        naviManager.calculateDriveRoute(startPoints, endPoints, wayPoints, strategy);
    }

    @Override
    public void onStartNavi(int type) {

    }

    // onTrafficStatusUpdate：导航过程中路况光柱信息发生更新时回调。
    @Override
    public void onTrafficStatusUpdate() {

    }

    /**
     * This overload is where guidance gets spoken, through the shared NaviSpeaker.
     */
    @Override
    public void onGetNavigationText(int type, String text) {
        // type : 广播类型
        // text : 播报文字

        voicePlayer.speak(text);
    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    @Deprecated
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onNaviCancel() {
        // Closing here leads to onDestroy, which stops and destroys the engine and releases the
        // speaker.
        finish();
    }


    @Override
    public void onArriveDestination() {

    }


    /**
     * 路口放大图回调。
     */
    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {


    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    /**
     * 锁定地图状态发生变化时的回调
     *
     * @param isLock 锁定地图状态发生变化时的回调
     */
    @Override
    public void onLockMap(boolean isLock) {

    }

    @Override
    public void onNaviViewLoaded() {

        // Only logs. The second message warns against setting a map-loaded listener on the view's
        // map, because that would replace the SDK's own route-drawing logic.
        Log.d("NavActivity", "导航页面加载成功");
        Log.d("NavActivity", "请不要使用AMapNaviView.getMap().setOnMapLoadedListener();会overwrite导航SDK内部画线逻辑");
    }

    /**
     * 导航界面下一个路口信息的回调get。
     */
    @Override
    public void onNextRoadClick() {

    }

    /**
     * 导航界面拍照界面回调get。
     */
    @Override
    public void onScanViewButtonClick() {

    }

    /**
     * 服务区信息的更新回调
     *
     * @param aMapServiceAreaInfos
     */
    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    /**
     * 转弯view的点击回调
     */
    @Override
    public void onNaviTurnClick() {
    }

    /**
     * 全览按钮点击回调。
     *
     * @param showMode 全览状态
     */
    @Override
    public void onNaviViewShowMode(int showMode) {

    }

    @Override
    public boolean onNaviBackClick() {
        // Returns false for every back click.
        return false;
    }

    /**
     * 地图的样式回调
     *
     * @param mapMode
     */
    @Override
    public void onNaviMapMode(int mapMode) {

    }


    /**
     * 模拟导航到达终点时的回调
     */
    @Override
    public void onEndEmulatorNavi() {
    }


    @Override
    public void onMapTypeChanged(int i) {

    }


    /**
     * 导航设置的回调
     */
    @Override
    public void onNaviSetting() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate but before the subclass's setContentView; Android requires
        // window features to be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 语音模块初始化
        voicePlayer = NaviSpeaker.getInstance(getApplicationContext());
        // initSynthesizer throws IllegalArgumentException when the app id is the placeholder
        // value, and nothing here catches it, so onCreate fails in that case.
        voicePlayer.initSynthesizer();


        // 导航初始化
        naviManager = AMapNavi.getInstance(getApplicationContext());
        // This activity's listener handles route setup, starting navigation and cancel.
        naviManager.addAMapNaviListener(this);
        // The speaker is registered as a second listener; its onGetNavigationText(String) speaks
        // whatever text it receives.
        naviManager.addAMapNaviListener(voicePlayer);
        // 设置语音模块播报
        naviManager.setUseInnerVoice(true);
        // 设置模拟导航的行车速度
        naviManager.setEmulatorNaviSpeed(75);
        // The lists belong to this instance, so each activity starts with exactly one start point
        // and one end point.
        startPoints.add(startPoint);
        endPoints.add(endPoint);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle to the navigation view; a subclass that never set naviView fails
        // here.
        naviView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        naviView.onPause();
        // Stops any speech in progress while the screen is in the background.
        voicePlayer.stopSpeech();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        naviView.onDestroy();
        // Navigation is stopped before the engine is destroyed.
        naviManager.stopNavi();
        naviManager.destroy();
        // release also clears the singleton when a synthesizer exists, so the next getInstance
        // builds a new speaker.
        voicePlayer.release();
    }

}
