/*
 * Speaks navigation guidance with the iFlytek SpeechSynthesizer, as a lazily created singleton.
 * Call getInstance, then initSynthesizer before speaking: it registers the app id, creates the
 * synthesizer and applies the voice settings. Until then the synthesizer is null, so speak and
 * stopSpeech do nothing. The class also implements AMapNaviListener, but
 * onGetNavigationText(String) is the only callback that does anything. release stops and destroys
 * the synthesizer and clears the singleton so a later getInstance starts fresh.
 */
package com.selmenix.hzhcharge.main.nav;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.navi.AMapNaviListener;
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
import com.autonavi.tbt.TrafficFacilityInfo;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.selmenix.hzhcharge.R;

/**
 * 语音播放工具，语音播放通过讯飞实现
 *
 * @see SpeechSynthesizer
 * @see SpeechUtility
 */
public class NaviSpeaker implements AMapNaviListener {
    /**
     * Holds the application context, so the static instance never keeps an activity alive.
     */
    private Context context;
    private SpeechSynthesizer synthesizer;
    /**
     * Receives the result of creating the synthesizer; every code is logged, and any code other
     * than 0 is also shown to the user as a toast.
     */
    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d("NaviSpeaker", "InitListener init() code = " + code);
            // 0 means initialization succeeded; other codes are shown as they are.
            if (code != 0) {
                Toast.makeText(context, "初始化失败,错误码：" + code, Toast.LENGTH_SHORT).show();
            }
        }
    };

    private NaviSpeaker(Context context) {
        // Whatever context the caller passes, only its application context is stored.
        this.context = context.getApplicationContext();
    }

    /**
     * Each call first clears all earlier synthesizer parameters and then sets the full list again,
     * so settings from a previous setup do not carry over.
     */
    private void applyTtsParams() {
        // 清空参数
        synthesizer.setParameter("params", null);

        // 根据合成引擎设置相应参数
        synthesizer.setParameter("engine_type", "cloud");
        // 设置在线合成发音人
        synthesizer.setParameter("voice_name", "xiaoyan");

        // 设置合成语速
        synthesizer.setParameter("speed", "50");
        // 设置合成音调
        synthesizer.setParameter("pitch", "50");
        // 设置合成音量
        synthesizer.setParameter("volume", "50");

        // 设置播放器音频流类型
        synthesizer.setParameter("stream_type", "3");
        // 设置播放合成音频打断音乐播放
        synthesizer.setParameter("request_audio_focus", "true");

        // 设置音频保存路径
        synthesizer.setParameter("audio_format", "wav");
        // The synthesized audio is also written as a wav file under the external storage root.
        synthesizer.setParameter("tts_audio_path", Environment.getExternalStorageDirectory() + "/msc/tts.wav");
    }

    public void initSynthesizer() {
        // The app id comes from a string resource, so changing the id needs no code change.
        String appId = context.getString(R.string.xf_appid);

        // 应用程序初始化
        if ("YOUR_APP_ID".equals(appId)) {
            // The placeholder id is rejected before any iFlytek call is made.
            throw new IllegalArgumentException("无效ID");
        }

        // The utility must exist before createSynthesizer in the next step, which relies on this
        // registration.
        SpeechUtility.createUtility(context, "appid=" + appId);
        // 1.创建SpeechSynthesizer对象
        synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);
        // 2.合成参数设置
        applyTtsParams();
    }

    /**
     * The null check allows pause handling before initSynthesizer has run, or when it failed.
     */
    public void stopSpeech() {
        if (synthesizer != null)
            synthesizer.stopSpeaking();
    }

    /**
     * The engine delivers guidance text here, because NavActivity registers this speaker as a
     * navigation listener.
     */
    @Override
    public void onGetNavigationText(String s) {
        speak(s);
    }

    /**
     * Only the first call's context is used; later calls return the cached instance and ignore
     * their argument.
     */
    public static NaviSpeaker getInstance(Context context) {
        if (instance == null) {
            instance = new NaviSpeaker(context);
        }
        return instance;
    }

    /**
     * Cleared by release, but only when a synthesizer had been created.
     */
    private static NaviSpeaker instance;

    /**
     * Text is dropped without notice before initSynthesizer has run.
     */
    public void speak(String text) {
        if (synthesizer != null) {
            // All listener callbacks are empty, so progress, completion and errors of each
            // utterance are ignored.
            synthesizer.startSpeaking(text, new SynthesizerListener() {
                @Override
                public void onSpeakBegin() {

                }

                @Override
                public void onBufferProgress(int i, int i1, int i2, String s) {

                }

                @Override
                public void onSpeakPaused() {

                }

                @Override
                public void onSpeakResumed() {

                }

                @Override
                public void onSpeakProgress(int i, int i1, int i2) {

                }

                @Override
                public void onCompleted(SpeechError speechError) {

                }

                @Override
                public void onEvent(int i, int i1, int i2, Bundle bundle) {

                }
            });
        }
    }

    /**
     * If the synthesizer was never created, the instance stays cached and nothing is released.
     */
    public void release() {
        if (synthesizer != null) {
            synthesizer.stopSpeaking();
            synthesizer.destroy();
            // Clearing the singleton after destroy makes getInstance build a new speaker instead
            // of returning one whose synthesizer was destroyed.
            instance = null;
        }
    }


    /**
     * From here on, each remaining navigation callback is empty; this class reacts only to spoken
     * text.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    /**
     * Unlike NavActivity, this overload does nothing here; text reaches this class only through
     * the single-argument onGetNavigationText.
     */
    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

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
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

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
    public void onPlayRing(int i) {

    }

    /**
     * Route results are of no use to speech, so this callback and the ones after it are empty.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }
}
