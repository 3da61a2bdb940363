/*
 * Tests the Nearby tab's filter, search and city picker on the main screen, with the device placed
 * at station 1. The NearbyTest helpers give the map and wait for the set of marked station ids.
 * The filter is a dialog whose choices load from the stub server: operators, the signed-in user's
 * car and areas. Applying it is checked through the marked ids and the number of listed rows. The
 * search and city screens are started from the main screen and hand back their result by moving
 * the map camera. Any server data a test changes is restored in a finally block.
 */
package com.selmenix.hzhcharge;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.amap.api.maps.model.CameraPosition;
import com.selmenix.hzhcharge.main.city.CityAct;
import com.selmenix.hzhcharge.main.tab.MainAct;
import com.selmenix.hzhcharge.main.tab.tab1.carmodel.CarModelAct;
import com.selmenix.hzhcharge.main.tab.tab1.search.SearchAct;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import stubserver.Data;

import static com.selmenix.hzhcharge.NearbyTest.allIds;
import static com.selmenix.hzhcharge.NearbyTest.map;
import static com.selmenix.hzhcharge.NearbyTest.station;
import static com.selmenix.hzhcharge.NearbyTest.waitForMarked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Nearby tab's filter, search by name and city picker. */
public class FilterSearchCityTest extends AppTestBase {

    private static MainAct mainWithStations() {
        // The fix is set before the main screen opens so its first query uses station 1's place;
        // each test then starts from the full set of ids allIds() gives.
        locate(station(1));
        MainAct main = openMain();
        waitForMarked(main, allIds());
        return main;
    }

    /** The filter drop-down, once its operators, the user's car and the areas have loaded. */
    private static View openFilter(MainAct main) {
        main.findViewById(R.id.main_right_2).performClick();
        // The filter shows as a dialog, and its decor view is the root that find and tap search.
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Waits for one item from each of the three loads (operators, the user's car, areas) so
        // the taps below do not run ahead of them.
        waitUntil("the filter's choices", () -> find(filter, "特来电") != null && find(filter, "秦EV") != null
                && find(filter, "上城区") != null);
        return filter;
    }

    /** Other model on the filter, then a Tesla Model 3 on the car-model screen it opens. */
    private static CarModelAct pickModel3(MainAct main, View filter) {
        // "Other model" starts CarModelAct, and next checks that it started.
        filter.findViewById(R.id.tv_model_other).performClick();
        CarModelAct models = next(main, CarModelAct.class);
        // Brands and models load one after the other, so each list is waited for before it is
        // tapped.
        waitUntil("the brands", () -> find(models.getWindow().getDecorView(), "特斯拉") != null);
        tap(models, "特斯拉");
        waitUntil("the models", () -> find(models.getWindow().getDecorView(), "Model 3") != null);
        tap(models, "Model 3");
        return models;
    }

    private static int listed(Activity main) {
        // The number of rows in the station list, read from its adapter.
        return ((RecyclerView) main.findViewById(R.id.rv)).getAdapter().getItemCount();
    }

    @Test
    public void filterRequeriesAndShowsOnlyMatchingStations() {
        // Account 13800000001 is the one whose own car appears in the filter as 秦EV.
        signIn("13800000001");
        MainAct main = mainWithStations();
        View filter = openFilter(main);
        tap(filter, "上城区");
        filter.findViewById(R.id.cb_1).performClick();
        tap(filter, "国家电网");
        tap(filter, "特来电");
        filter.findViewById(R.id.toggle_order).performClick();
        // Picking a model finishes the car-model screen and adds Model 3 to the filter as a
        // choice, which is then tapped to select it.
        assertTrue(pickModel3(main, filter).isFinishing());
        tap(filter, "Model 3");
        tap(filter, "确定");
        // Xincheng DC guns free, operators 5 and 9, fits a Model 3: only Hangzhou East (6).
        waitForMarked(main, Arrays.asList(6));
        assertEquals(1, listed(main));

        // The filter is reopened and every group is switched on, so the reset below is shown to
        // clear each one.
        filter = openFilter(main);
        CheckBox dc = filter.findViewById(R.id.cb_1), ac = filter.findViewById(R.id.cb_2);
        ToggleButton order = filter.findViewById(R.id.toggle_order);
        TagFlowLayout operators = filter.findViewById(R.id.flow_layout);
        tap(filter, "西湖区");
        filter.findViewById(R.id.tv_all_c).performClick();
        filter.findViewById(R.id.tv_all_oper).performClick();
        order.performClick();
        assertTrue(dc.isChecked() && ac.isChecked() && order.isChecked());
        // "All operators" selects every tag: the selected count must equal the number of tag
        // views.
        assertEquals(operators.getChildCount(), operators.getSelectedList().size());
        tap(filter, "重置");
        assertFalse(dc.isChecked() || ac.isChecked() || order.isChecked());
        assertTrue(operators.getSelectedList().isEmpty());
        tap(filter, "秦EV");
        tap(filter, "确定");
        // Only the user's car is left: every station that fits a Qin EV (11).
        waitForMarked(main, Arrays.asList(1, 2, 3, 5, 6, 8, 9, 11, 12));
        assertEquals(9, listed(main));

        // The operators fail to load (the server answers 500); OK still applies the filter.
        server.data.operators.add(null);
        // The null added above is removed in finally, so later tests get the operators again.
        try {
            main.findViewById(R.id.main_right_2).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            View failed = dialog.getWindow().getDecorView();
            waitUntil("the filter's car and areas", () -> find(failed, "秦EV") != null && find(failed, "上城区") != null);
            failed.findViewById(R.id.cb_1).performClick();
            // OK is tapped again on each round until the dialog closes; each round also idles the
            // looper, so the failed operators request can settle in between.
            waitUntil("OK to close the filter", () -> {
                failed.findViewById(R.id.tv_ok).performClick();
                return !dialog.isShowing();
            });
            // DC guns: every station but the AC-only 3 and 11.
            waitForMarked(main, Arrays.asList(1, 2, 4, 5, 6, 7, 8, 9, 10, 12));
        } finally {
            server.data.operators.remove(null);
        }
    }

    @Test
    public void resetAfterAModelPickedBeforeTheCarLoadedFiltersByTheUsersCar() {
        signIn("13800000001");
        MainAct main = mainWithStations();
        // The user's car loads slowly: its reply waits, letting the server's lock go, until a model is picked.
        CountDownLatch picked = new CountDownLatch(1);
        Map<Integer, List<Integer>> cars = server.data.myCarModels;
        // Only getOrDefault is overridden, so every other lookup behaves as in the original map.
        // wait(20) releases server.data's monitor while it waits, which requires the calling
        // server thread to hold it; the check repeats every 20 ms until the latch drops.
        server.data.myCarModels = new ConcurrentHashMap<Integer, List<Integer>>(cars) {
            @Override
            public List<Integer> getOrDefault(Object accId, List<Integer> none) {
                try {
                    while (picked.getCount() > 0) server.data.wait(20);
                } catch (InterruptedException e) {
                    // Keeps the interrupt visible to the server thread, then answers with the real
                    // value.
                    Thread.currentThread().interrupt();
                }
                return super.getOrDefault(accId, none);
            }
        };
        try {
            main.findViewById(R.id.main_right_2).performClick();
            View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            waitUntil("the operators and areas", () -> find(filter, "特来电") != null && find(filter, "上城区") != null);
            pickModel3(main, filter);
            // Released only after Model 3 is picked, so the user's car arrives second, which is
            // the order this test exists for.
            picked.countDown();
            waitUntil("the user's car after the model", () -> find(filter, "秦EV") != null);
            // Reset leaves only the user's car, which is then picked.
            tap(filter, "重置");
            tap(filter, "秦EV");
            tap(filter, "确定");
            waitForMarked(main, Arrays.asList(1, 2, 3, 5, 6, 8, 9, 11, 12));
        } finally {
            // Counting down again in finally keeps a failed test from leaving the server thread
            // waiting; the original map is then put back.
            picked.countDown();
            server.data.myCarModels = cars;
        }
    }

    @Test
    public void searchFiltersByNameAndPickingCentresTheMapAndOpensTheSheet() {
        MainAct main = mainWithStations();
        main.findViewById(R.id.main_search).performClick();
        SearchAct search = next(main, SearchAct.class);
        // The search view's text box is its child at index 1.
        EditText box = (EditText) ((ViewGroup) search.findViewById(R.id.searchView)).getChildAt(1);
        // One character that matches exactly two station names; the adapter count confirms that
        // nothing else is listed.
        box.setText("湖");
        shadowOf(Looper.getMainLooper()).idle();
        List<String> seen = texts(search.findViewById(R.id.rv));
        assertTrue(seen.toString(), seen.contains("西湖文化广场充电站") && seen.contains("湖滨银泰充电站"));
        assertEquals(2, ((RecyclerView) search.findViewById(R.id.rv)).getAdapter().getItemCount());

        // The search action saves the query, and the history table is then read directly from the
        // app's database file.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("searchHistoryDatabase.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT _text FROM search_history", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("湖", c.getString(0));
        }
        db.close();

        tap(search, "湖滨银泰充电站");
        // Picking a result finishes the search screen and centres the main map on that station at
        // zoom 14.
        assertTrue(search.isFinishing());
        CameraPosition camera = map(main).getCameraPosition();
        assertEquals(30.2590, camera.target.latitude, 1e-6);
        assertEquals(120.1640, camera.target.longitude, 1e-6);
        assertEquals(14, camera.zoom, 0.01);
        // The station sheet shows asynchronously, so the test waits until the latest dialog is a
        // BottomSheetDialog.
        waitUntil("the sheet", () -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(texts(sheet.getWindow().getDecorView()).contains("湖滨银泰充电站"));
    }

    private static CityAct openCities(MainAct main) {
        main.findViewById(R.id.main_title).performClick();
        CityAct cities = next(main, CityAct.class);
        // The city list loads from the server; the test waits until a known city appears.
        waitUntil("the cities", () -> texts(cities).contains("北京市"));
        return cities;
    }

    @Test
    public void cityPickerCentresTheMapOnTheCity() {
        MainAct main = mainWithStations();
        CityAct cities = openCities(main);
        List<String> seen = texts(cities);
        // Grouped by initial: B 北京, H 杭州, N 宁波, S 上海.
        assertEquals(Arrays.asList("B", "北京市", "H", "杭州市", "N", "宁波市"),
                seen.subList(seen.indexOf("B"), seen.indexOf("宁波市") + 1));
        // The letter bar brings Shanghai (S, the 19th of 26 letters) into view.
        View bar = cities.findViewById(R.id.side_letter_bar);
        // Aims at the middle of the 19th of 26 equal letter slots; for example, a 520-pixel bar
        // gives y = 520 × 18.5 / 26 = 370.
        float y = bar.getHeight() * 18.5f / 26;
        // A down and then an up at the same point makes one tap on the letter bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        waitUntil("Shanghai in view", () -> texts(cities).contains("上海市"));
        tap(cities, "上海市");
        waitUntil("the city's place", cities::isFinishing);
        CameraPosition camera = map(main).getCameraPosition();
        assertEquals(31.230416, camera.target.latitude, 1e-6);
        assertEquals(121.473701, camera.target.longitude, 1e-6);
        // A city centres at zoom 10, wider than the zoom 14 used for a single station.
        assertEquals(10, camera.zoom, 0.01);
    }

    @Test
    public void cityUnknownToTheGeocoderShowsAnError() {
        MainAct main = mainWithStations();
        CityAct cities = openCities(main);
        // The city is removed from the server's list after the screen has already shown it, so
        // only the coordinate lookup fails. Its index is kept so finally puts it back in the same
        // place.
        Data.City beijing = server.data.cities.stream().filter(c -> c.name.equals("北京市")).findFirst().get();
        int at = server.data.cities.indexOf(beijing);
        server.data.cities.remove(at);
        try {
            tap(cities, "北京市");
            waitUntil("the error", () -> texts(cities).contains("获取城市坐标失败"));
            // On the error, the picker stays open.
            assertFalse(cities.isFinishing());
        } finally {
            server.data.cities.add(at, beijing);
        }
    }
}
