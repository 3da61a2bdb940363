package com.selmenix.hzhcharge;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.base.BaseApplication;
import com.selmenix.hzhcharge.data.ChargeStationInfoBean;
import com.selmenix.hzhcharge.main.tab.MainAct;
import com.selmenix.hzhcharge.network.ApiClient;

import rx.Subscriber;
import stubserver.Data;
import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the replacement server, on the ports the settings name. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(8888, 12345);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A fresh default EventBus per test: screens of earlier tests stay registered on the old one. */
    @After
    public void dropEventBus() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** A session for a seeded account, stored as LoginFrag stores it after a login on the server. */
    protected static void signIn(String mobile) {
        Data.Account account = server.data.accounts.get(mobile);
        String[] tokens = server.data.login(account.accId);
        BaseApplication.putString("mobile", mobile);
        BaseApplication.putString("accId", String.valueOf(account.accId));
        BaseApplication.putString("token", tokens[0]);
        BaseApplication.putString("refreshToken", tokens[1]);
        AppContext.getInstance2().markLoggedIn();
    }

    /** Lets the main looper and the network run until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** The activity that the given one started last, brought up the way Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return start(type, intent);
    }

    /** The texts a person sees on the screen. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The five permissions the splash asks for. */
    protected static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    /** The main screen last opened by openMain(). */
    protected static ActivityController<MainAct> mainScreen;

    /** The main screen of a set-up phone (permissions granted, agreement done). */
    protected static MainAct openMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        BaseApplication.putBoolean("firstOpen", false);
        mainScreen = Robolectric.buildActivity(MainAct.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return mainScreen.get();
    }

    /** The main screen of a set-up phone, switched to the Mine tab. */
    protected static MainAct openMineTab() {
        MainAct main = openMain();
        ((ViewGroup) main.findViewById(R.id.ctl)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The device's last fix (location permission granted), as LocationManager reports it. */
    protected static void locate(double lat, double lon) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    protected static void locate(Data.Station at) {
        locate(Double.parseDouble(at.lat), Double.parseDouble(at.lon));
    }

    /** A comment the server holds; remove it again if later tests of the class must not see it. */
    protected static Data.Comment addComment(int cmtId, int accId, int stationId, int evaScore, String text, String time) {
        Data.Comment comment = new Data.Comment();
        comment.cmtId = cmtId;
        comment.accId = accId;
        comment.stationId = stationId;
        comment.evaScore = evaScore;
        comment.cmtCont = text;
        comment.cmtTime = time;
        server.data.comments.add(comment);
        return comment;
    }

    /** The station as the server sends it to the given mobile ("" for a guest). */
    protected static ChargeStationInfoBean fetchStation(int id, String mobile) {
        ChargeStationInfoBean[] got = new ChargeStationInfoBean[1];
        ApiClient.getInstance().getChargeStationInfo(new Subscriber<ChargeStationInfoBean>() {
            @Override public void onCompleted() { }
            @Override public void onError(Throwable e) { throw new AssertionError(e); }
            @Override public void onNext(ChargeStationInfoBean bean) { got[0] = bean; }
        }, String.valueOf(id), mobile);
        waitUntil("station " + id, () -> got[0] != null);
        return got[0];
    }

    /** Taps the shown text (the clickable view holding it), scrolling the Mine list when it is not on screen. */
    protected static void tap(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = find(root, text);
        RecyclerView list = root.findViewById(R.id.mineRv);
        for (int i = 0; view == null && list != null && i < 2; i++) {
            list.scrollToPosition(i == 0 ? list.getAdapter().getItemCount() - 1 : 0);
            shadowOf(Looper.getMainLooper()).idle();
            view = find(root, text);
        }
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The shown TextView with exactly this text, or null. */
    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The snackbar's text, or null when none shows. */
    protected static String snackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Taps the positive button of the dialog on screen. */
    protected static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
