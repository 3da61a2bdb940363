/*
 * Starts the app's screens, one method each, and lets a started Activity read its single argument
 * back from its launching Intent. Every launch except the image picker goes through the private
 * start method, which adds FLAG_ACTIVITY_NEW_TASK when the caller is not an Activity. Arguments go
 * under the one EXTRA_OBJECT key and come back through the getter for their kind: Parcelable,
 * Serializable or a Parcelable list. Navigation first needs a last known location and stops with a
 * toast if there is none.
 */
package com.selmenix.hzhcharge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Parcelable;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.selmenix.hzhcharge.data.AppointmentOrderBean;
import com.selmenix.hzhcharge.data.ChargeStationInfoBean;
import com.selmenix.hzhcharge.data.ChargingStationBean;
import com.selmenix.hzhcharge.main.city.CityAct;
import com.selmenix.hzhcharge.main.login.LoginAct;
import com.selmenix.hzhcharge.main.login.forget.ForgetAct;
import com.selmenix.hzhcharge.main.nav.GPSNaviActivity;
import com.selmenix.hzhcharge.main.register.RegisterAct;
import com.selmenix.hzhcharge.main.tab.MainAct;
import com.selmenix.hzhcharge.main.tab.tab1.carmodel.CarModelAct;
import com.selmenix.hzhcharge.main.tab.tab1.comment.CommentAct;
import com.selmenix.hzhcharge.main.tab.tab1.search.SearchAct;
import com.selmenix.hzhcharge.main.tab.tab1.station.ChargeStationAct;
import com.selmenix.hzhcharge.main.tab.tab2.MineAboutAct;
import com.selmenix.hzhcharge.main.tab.tab2.MineChangePwdAct;
import com.selmenix.hzhcharge.main.tab.tab2.MineCollectionListAct;
import com.selmenix.hzhcharge.main.tab.tab2.MineCommetListAct;
import com.selmenix.hzhcharge.main.tab.tab2.MineFeedbackAct;
import com.selmenix.hzhcharge.main.tab.tab2.MineInfosAct;
import com.selmenix.hzhcharge.main.tab.tab2.MineInfosEditAct;
import com.selmenix.hzhcharge.main.tab.tab3.AppointmentAct;
import com.selmenix.hzhcharge.main.tab.tab3.OrderInfoAct;
import com.selmenix.hzhcharge.model.DistanceCalculator;
import com.selmenix.hzhcharge.model.StringP;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 页面跳转：每个页面的启动方法，以及页面读取启动参数的方法（同一个 key）
 */
public final class Navigator {

    /**
     * The single key shared by every launcher that passes an argument and by all three getters; a
     * screen must read with the getter that matches what its launcher put.
     */
    private static final String EXTRA_OBJECT = "EXTRA_OBJECT";

    /**
     * Image results come back to onActivityResult of the calling Activity with this request code.
     */
    private static final int REQUEST_IMAGE_GRID = 100;

    private Navigator() {
    }

    /**
     * A plain Context such as the application has no task of its own, so startActivity from it
     * needs FLAG_ACTIVITY_NEW_TASK; an Activity keeps the new screen in its own task.
     */
    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void start(Context context, Class<?> cls) {
        start(context, new Intent(context, cls));
    }

    /**
     * 主页，关闭其他页面
     */
    public static void startMain(Context context) {
        Intent intent = new Intent(context, MainAct.class);
        // CLEAR_TASK works only together with NEW_TASK: it finishes every Activity of the existing
        // task before MainAct starts, so back from the main screen leaves the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        start(context, intent);
    }

    public static void startLogin(Context context, StringP sourceType) {
        Intent intent = new Intent(context, LoginAct.class);
        intent.putExtra(EXTRA_OBJECT, sourceType);
        start(context, intent);
    }

    public static void startLoginClearTop(Context context) {
        Intent intent = new Intent(context, LoginAct.class);
        // CLEAR_TOP: if LoginAct is already in the task, the Activities above it are finished
        // instead of a second login screen being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        start(context, intent);
    }

    public static void startForget(Context context) {
        start(context, ForgetAct.class);
    }

    public static void startRegister(Context context) {
        start(context, RegisterAct.class);
    }

    public static void startCity(Context context) {
        start(context, CityAct.class);
    }

    /**
     * @param stationAndAction "站点id,操作类型"
     */
    public static void startCarModel(Context context, String stationAndAction) {
        Intent intent = new Intent(context, CarModelAct.class);
        // One comma-joined string, for example "12,1" for station id 12 and action type 1; as a
        // String it is Serializable, so getSerializableExtra reads it back.
        intent.putExtra(EXTRA_OBJECT, stationAndAction);
        start(context, intent);
    }

    public static void startComment(Context context, String stationId) {
        Intent intent = new Intent(context, CommentAct.class);
        intent.putExtra(EXTRA_OBJECT, stationId);
        start(context, intent);
    }

    public static void startChargeStation(Context context, ChargeStationInfoBean station) {
        Intent intent = new Intent(context, ChargeStationAct.class);
        intent.putExtra(EXTRA_OBJECT, station);
        start(context, intent);
    }

    public static void startAppointment(Context context, ChargeStationInfoBean station) {
        Intent intent = new Intent(context, AppointmentAct.class);
        intent.putExtra(EXTRA_OBJECT, station);
        start(context, intent);
    }

    public static void startOrderInfo(Context context, AppointmentOrderBean order) {
        Intent intent = new Intent(context, OrderInfoAct.class);
        intent.putExtra(EXTRA_OBJECT, order);
        start(context, intent);
    }

    public static void startSearch(Context context, List<ChargingStationBean> stations) {
        Intent intent = new Intent(context, SearchAct.class);
        // putParcelableArrayListExtra takes only an ArrayList, so the list is copied into one, and
        // a null list becomes an empty one, so SearchAct finds an empty list rather than nothing.
        intent.putParcelableArrayListExtra(EXTRA_OBJECT,
                stations == null ? new ArrayList<>() : new ArrayList<>(stations));
        start(context, intent);
    }

    /**
     * 从当前位置导航到 (lat, lon)
     */
    public static void startNavigation(Context context, String lat, String lon) {
        // Uses the last known fix rather than a fresh one; with none there is no start point, so
        // only a toast is shown.
        Location last = DistanceCalculator.create().getLastLocation(context);
        if (last == null) {
            Toast.makeText(context, "获取定位失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(context, GPSNaviActivity.class);
        intent.putExtra("point_start", new LatLng(last.getLatitude(), last.getLongitude()));
        // lat and lon must be numeric strings: Double.parseDouble throws on malformed text or
        // null, and nothing here catches it.
        intent.putExtra("point_end", new LatLng(Double.parseDouble(lat), Double.parseDouble(lon)));
        start(context, intent);
    }

    public static void dial(Context context, String tel) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
    }

    /**
     * 选择图片，结果以 requestCode 100 回到 context 所在的 Activity
     */
    public static void startImageGrid(Context context) {
        ((Activity) context).startActivityForResult(new Intent(context, ImageGridActivity.class), REQUEST_IMAGE_GRID);
    }

    public static void startMineInfos(Context context) {
        start(context, MineInfosAct.class);
    }

    public static void startMineInfosEdit(Context context) {
        start(context, MineInfosEditAct.class);
    }

    public static void startMineChangePwd(Context context) {
        start(context, MineChangePwdAct.class);
    }

    public static void startMineCollectionList(Context context) {
        start(context, MineCollectionListAct.class);
    }

    public static void startMineCommentList(Context context) {
        start(context, MineCommetListAct.class);
    }

    public static void startMineFeedback(Context context) {
        start(context, MineFeedbackAct.class);
    }

    public static void startMineAbout(Context context) {
        start(context, MineAboutAct.class);
    }

    /**
     * Each getter reads EXTRA_OBJECT from the Intent that started the Activity and returns null
     * when nothing was put under that key.
     */
    public static Parcelable getParcelableExtra(Activity activity) {
        return activity.getIntent().getParcelableExtra(EXTRA_OBJECT);
    }

    public static Serializable getSerializableExtra(Activity activity) {
        return activity.getIntent().getSerializableExtra(EXTRA_OBJECT);
    }

    /**
     * T is not checked: the caller chooses it, and a wrong choice fails with ClassCastException
     * only where the elements are used.
     */
    public static <T extends Parcelable> ArrayList<T> getParcelableArrayListExtra(Activity activity) {
        return activity.getIntent().getParcelableArrayListExtra(EXTRA_OBJECT);
    }
}
