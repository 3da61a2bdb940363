/*
 * Robolectric tests drive the main screen's nearby map and station list against the stub server's
 * station data. The helpers read the AMap view's on-screen markers, each carrying a list of
 * ClusterItem, to recover station ids and to compare marker icon colours with drawable resources.
 * tapMarker turns a marker's position into screen pixels and dispatches a touch there. The server
 * fixture is static and shared by every test, so a test that adds a comment or removes a station
 * puts it back in a finally block. The list test holds the server data's monitor while opening the
 * screen, so the device can move before any answer is sent.
 */
package com.selmenix.hzhcharge;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.selmenix.hzhcharge.data.ChargeStationInfoBean;
import com.selmenix.hzhcharge.main.nav.GPSNaviActivity;
import com.selmenix.hzhcharge.main.tab.MainAct;
import com.selmenix.hzhcharge.main.tab.tab1.station.ChargeStationAct;
import com.selmenix.hzhcharge.widget.CustomViewPager;
import com.selmenix.hzhcharge.widget.cluster.ClusterItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Nearby tab: stations on the map, the marker sheet, the map/list toggle and the near list. */
public class NearbyTest extends AppTestBase {

    static Data.Station station(int id) {
        return server.data.station(id);
    }

    /**
     * The map is always reached through the TextureMapView with id map in the given activity, so
     * every helper reads the live map of that screen.
     */
    static AMap map(Activity main) {
        return ((TextureMapView) main.findViewById(R.id.map)).getMap();
    }

    /** The station ids under all markers on the map, in id order. */
    static List<Integer> marked(Activity main) {
        List<Integer> ids = new ArrayList<>();
        for (Marker m : map(main).getMapScreenMarkers()) {
            // A cluster marker of n stations adds n ids, so each station is counted once for every
            // marker it sits in.
            for (Object c : (List<?>) m.getObject()) ids.add(((ClusterItem) c).getStationId());
        }
        // Sorting makes the result independent of marker order: markers holding [2, 1] and [5]
        // give [1, 2, 5].
        Collections.sort(ids);
        return ids;
    }

    static void waitForMarked(Activity main, List<Integer> ids) {
        // The condition reads the markers afresh on every evaluation, so it holds only once the
        // map shows exactly these stations, no more and no fewer.
        waitUntil("stations " + ids + " on the map", () -> marked(main).equals(ids));
    }

    /**
     * The ids are in the server list's order, so comparing them with marked only succeeds if that
     * list keeps its stations in ascending id order.
     */
    static List<Integer> allIds() {
        List<Integer> ids = new ArrayList<>();
        for (Data.Station s : server.data.stations) ids.add(s.stationId);
        return ids;
    }

    static void tapMarker(Activity main, Marker marker) {
        TextureMapView view = main.findViewById(R.id.map);
        // The projection converts the marker's LatLng into a pixel on the map view, so the down
        // and up events land on the marker and form a tap.
        Point p = map(main).getProjection().toScreenLocation(marker.getPosition());
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p.x, p.y, 0));
    }

    private static int iconColour(Bitmap icon) {
        // Both bitmaps are sampled at the same spot, the horizontal middle two rows from the top,
        // so their colours are comparable; for a 40 px wide icon that is pixel (20, 2).
        return icon.getPixel(icon.getWidth() / 2, 2);
    }

    private static int resColour(int drawable) {
        // The drawable is decoded through the application's resources, so the expected colour
        // comes from the same bitmap the app would use.
        return iconColour(BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable));
    }

    @Test
    public void mapShowsNearbyStationsAsClusterMarkers() {
        locate(station(1));
        MainAct main = openMain();
        waitForMarked(main, allIds());
        int groups = 0;
        for (Marker m : map(main).getMapScreenMarkers()) {
            List<?> group = (List<?>) m.getObject();
            // Only the first item's free count is read; it matters only when the group holds one
            // station.
            int free = ((ClusterItem) group.get(0)).getFreeNums();
            // A group of several stations expects anchor_number; a single station with 0 free
            // expects anchor_full; otherwise anchor_empty, so a single station with 3 free is
            // drawn with anchor_empty.
            int expected = group.size() > 1 ? R.drawable.anchor_number : free == 0 ? R.drawable.anchor_full : R.drawable.anchor_empty;
            assertEquals(resColour(expected), iconColour(m.getOptions().getIcon().getBitmap()));
            if (group.size() > 1) groups++;
        }
        assertTrue("stations 1 and 2 lie 500 m apart and share a marker", groups > 0);
    }

    @Test
    public void withoutLocationNothingIsQueriedAndLeavingDoesNotCrash() {
        // The permission is granted, but no fix is simulated, so the screen starts with no
        // location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<MainAct> controller = Robolectric.buildActivity(MainAct.class).setup();
        MainAct main = controller.get();
        waitUntil("the toast", () -> "获取定位失败".equals(ShadowToast.getTextOfLatestToast()));
        // The 1.5 s of wall-clock waiting leaves time for a late query to show markers or a dialog
        // before the assertions run.
        long end = System.currentTimeMillis() + 1500;
        waitUntil("a while", () -> System.currentTimeMillis() > end);
        assertTrue(map(main).getMapScreenMarkers().isEmpty());
        assertNull("no request, so no loading dialog", ShadowDialog.getLatestDialog());
        // The screen goes to the background and back; the first fix then still centres the map.
        controller.pause().resume();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2741);
        fix.setLongitude(120.1551);
        // The fix is handed to the shadow LocationManager only after the pause and resume, so the
        // test checks that a listener is still registered after that round trip.
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // The camera target must equal the fix exactly, not just lie near it.
        waitUntil("the map on the fix", () -> map(main).getCameraPosition().target.equals(new LatLng(30.2741, 120.1551)));
        // The whole lifecycle is driven through destroy so that leaving the screen after the fix
        // is also exercised.
        controller.pause().stop().destroy();
    }

    @Test
    public void tappingMarkersOpensTheSheetOrZoomsIn() {
        // The comment is removed in finally so later tests see the server's comments unchanged.
        Data.Comment comment = addComment(0, 0, 5, 7, null, null);
        try {
            locate(station(1));
            MainAct main = openMain();
            waitForMarked(main, allIds());
            Marker group = null, single = null;
            for (Marker m : map(main).getMapScreenMarkers()) {
                List<?> items = (List<?>) m.getObject();
                // If several markers are clusters, the last one seen is used; single is the marker
                // whose only station is 5.
                if (items.size() > 1) group = m;
                if (items.size() == 1 && ((ClusterItem) items.get(0)).getStationId() == 5) single = m;
            }
            float zoom = map(main).getCameraPosition().zoom;
            tapMarker(main, group);
            // Tapping a cluster marker raises the zoom by exactly one level, within 0.01.
            assertEquals(zoom + 1, map(main).getCameraPosition().zoom, 0.01);

            tapMarker(main, single);
            // The sheet is looked for as the latest dialog of type BottomSheetDialog, which the
            // single-station tap must open.
            waitUntil("the sheet", () -> ShadowDialog.getLatestDialog() instanceof android.support.design.widget.BottomSheetDialog);
            Dialog sheet = ShadowDialog.getLatestDialog();
            View content = sheet.getWindow().getDecorView();
            List<String> seen = texts(content);
            // Station 5: DC 0 of 2 free, AC 1 of 1 free, about 2 km from station 1; operator 9.
            for (String s : new String[]{"湖滨银泰充电站", "杭州市上城区东坡路7号湖滨银泰地下车库", "空闲 0/2", "空闲 1/1",
                    "电费+服务费：1.10元/度", "停车费：5元/小时", "营业时间：00:00-24:00", "支付方式：微信、支付宝", "运营商：特来电", "1条评论"}) {
                assertTrue(s + " in " + seen, seen.contains(s));
            }
            assertEquals("空闲 0/2", ((TextView) content.findViewById(R.id.tvDcNums)).getText().toString());
            // The distance is measured from station 1, where the device was placed.
            assertTrue(seen.contains("2.06km"));
            assertEquals(3.5, ((RatingBar) content.findViewById(R.id.ratingBar)).getRating(), 0.01);

            content.findViewById(R.id.navLayout).performClick();
            Intent nav = shadowOf(main).getNextStartedActivity();
            assertEquals(GPSNaviActivity.class.getName(), nav.getComponent().getClassName());
            // Navigation receives the destination in the point_end extra; latitude 30.259 is the
            // one expected for station 5.
            assertEquals(30.259, ((LatLng) nav.getParcelableExtra("point_end")).latitude, 1e-6);
            content.findViewById(R.id.detailLayout).performClick();
            ChargeStationAct details = next(main, ChargeStationAct.class);
            assertEquals("湖滨银泰充电站", ((ChargeStationInfoBean) Navigator.getParcelableExtra(details)).getStationName());
            content.findViewById(R.id.orderLayout).performClick();
            Intent comments = shadowOf(main).getNextStartedActivity();
            // The comments screen gets the station bean with its tab set to 1.
            assertEquals(1, ((ChargeStationInfoBean) comments.getParcelableExtra("EXTRA_OBJECT")).getTab());
            // After the three clicks the sheet is no longer showing.
            assertFalse(sheet.isShowing());
        } finally {
            server.data.comments.remove(comment);
        }
    }

    private static RecyclerView list(Activity main) {
        return main.findViewById(R.id.rv);
    }

    private static View row(Activity main, int position) {
        RecyclerView rv = list(main);
        // The list is measured 1080 px wide with up to 20000 px of height and laid out, so the
        // rows exist as view holders; without layout findViewHolderForAdapterPosition would return
        // null here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Opens the list on its second tab and moves the device, all before the server answers. */
    private static MainAct openListOnSecondTab(Data.Station movedTo) {
        // Holding the monitor of server.data blocks any server code that synchronizes on the same
        // object until this method returns.
        synchronized (server.data) {
            MainAct main = openMain();
            main.findViewById(R.id.main_right).performClick();
            // The list's grandparent is the pager, and the click on main_right must have moved it
            // to page 1.
            assertEquals(1, ((CustomViewPager) list(main).getParent().getParent()).getCurrentItem());
            tap(main, "默认排序");
            locate(movedTo);
            return main;
        }
    }

    @Test
    public void listTogglesAndShowsNearestFirstOrAsReceived() {
        // The fix moves from the airport (east) to the science city (west) while the server, held
        // up, answers: it orders from the airport, the nearest tab from where the device is now.
        locate(station(10));
        MainAct main = openListOnSecondTab(station(11));
        CustomViewPager pager = (CustomViewPager) list(main).getParent().getParent();
        // All 12 stations must be in the adapter before any row is read.
        waitUntil("the list", () -> list(main).getAdapter().getItemCount() == 12);
        // With default sorting the first row is the server's first answer, ordered from the
        // airport.
        assertEquals("萧山机场P2停车场充电站", text(row(main, 0), R.id.tv_station_name));

        tap(main, "距离最近");
        View first = row(main, 0);
        assertEquals("未来科技城充电站", text(first, R.id.tv_station_name));
        // The device now stands at station 11, so its distance reads 0.00km.
        assertEquals("0.00km", text(first, R.id.tv_distance));
        // Station 11 has three AC guns (two free) and no DC gun: DC is quick, AC slow.
        assertEquals("空闲 0/0", text(first, R.id.tv_quick_charge_pile));
        assertEquals("空闲 2/3", text(first, R.id.tv_slow_charge_pile));

        // A click on the distance text starts navigation rather than the station screen.
        first.findViewById(R.id.tv_distance).performClick();
        assertEquals(GPSNaviActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        first.performClick();
        // The station screen is started only after the server answers, hence the wait.
        waitUntil("the station screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        ChargeStationAct details = next(main, ChargeStationAct.class);
        assertEquals("未来科技城充电站", ((ChargeStationInfoBean) Navigator.getParcelableExtra(details)).getStationName());

        // A station the server no longer has: the error is shown and the spinner goes away.
        Data.Station gone = station(11);
        // The index is kept so the station goes back to the same place in the list and the server
        // order stays as other tests expect.
        int at = server.data.stations.indexOf(gone);
        server.data.stations.remove(at);
        try {
            row(main, 0).performClick();
            waitUntil("the error", () -> "服务器异常".equals(ShadowToast.getTextOfLatestToast()));
            // Running the main looper lets the posted work that hides the loading dialog finish
            // before it is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // On the error no activity is started.
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            server.data.stations.add(at, gone);
        }

        // A second click on main_right toggles back to the map page, index 0.
        main.findViewById(R.id.main_right).performClick();
        assertEquals(0, pager.getCurrentItem());
    }
}
