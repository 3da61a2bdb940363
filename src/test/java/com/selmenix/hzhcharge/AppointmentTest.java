/*
 * Tests the path from a station screen to a booked gun. Station data is fetched from the stub
 * server and the station screen is started through Navigator. Tapping a gun opens a sheet whose
 * Book row leads to the appointment screen; checking a slot and confirming leads to the order
 * screen. Each booking is stored locally through AppointmentDao, and stored() reads that table
 * back. The helpers build on one another in that order: openStation, tapGun, appointmentFor, book.
 * dropAndRise then drives the parking-lock buttons and waits for the server's lock state to
 * change.
 */
package com.selmenix.hzhcharge;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selmenix.hzhcharge.data.AppointmentOrderBean;
import com.selmenix.hzhcharge.data.ChargeStationInfoBean;
import com.selmenix.hzhcharge.data.dao.AppointmentDao;
import com.selmenix.hzhcharge.main.tab.tab1.station.ChargeStationAct;
import com.selmenix.hzhcharge.main.tab.tab3.AppointmentAct;
import com.selmenix.hzhcharge.main.tab.tab3.OrderInfoAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.List;

import stubserver.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Booking a gun from the station screen, the order screen, its parking lock and cancelling. */
public class AppointmentTest extends AppTestBase {

    /** The station screen, opened as the station list opens it: with the station the server sends. */
    private ChargeStationAct openStation(int stationId) {
        // The station is fetched as a guest (empty mobile), and its distance is fixed at 2.5 so
        // the order screen can be checked for "距离：2.50km".
        ChargeStationInfoBean got = fetchStation(stationId, "");
        got.setDistance(2.5f);
        // Navigator starts the screen from the application context, so Robolectric records the
        // intent on the application's shadow. The intent is taken from there and replayed with
        // start, so the screen gets the same extras.
        Navigator.startChargeStation(RuntimeEnvironment.getApplication(), got);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return start(ChargeStationAct.class, intent);
    }

    private static void tapGun(ChargeStationAct station, int position) {
        RecyclerView guns = station.findViewById(R.id.mRv);
        // The gun list fills only after the server replies, and findViewHolderForAdapterPosition
        // stays null until that row is laid out, so the click waits for it.
        waitUntil("gun " + position, () -> guns.findViewHolderForAdapterPosition(position) != null);
        guns.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps the gun on station 1, Book on the sheet, and returns the appointment screen. */
    private AppointmentAct appointmentFor(int gunPosition) {
        ChargeStationAct station = openStation(1);
        tapGun(station, gunPosition);
        // A gun tap shows a sheet dialog, and the latest dialog is taken to be that sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.bookLayout).performClick();
        // next fails the test unless the last started activity is AppointmentAct.
        return next(station, AppointmentAct.class);
    }

    private OrderInfoAct book(int gunPosition, int slotId) {
        AppointmentAct appointment = appointmentFor(gunPosition);
        ((RadioButton) appointment.findViewById(slotId)).setChecked(true);
        // The slot's radio button is checked before the confirm button is tapped, so the booking
        // carries that slot's duration.
        appointment.findViewById(R.id.appointment_btn).performClick();
        return next(appointment, OrderInfoAct.class);
    }

    /**
     * A new DAO on each call reads the table as it stands at that moment.
     */
    private static List<AppointmentOrderBean> stored() {
        return new AppointmentDao(RuntimeEnvironment.getApplication()).queryForAll();
    }

    private static AppointmentOrderBean stored(int pileId) {
        // Returns the first stored row for the pile; a missing row fails the test here instead of
        // at a later null.
        for (AppointmentOrderBean row : stored()) if (row.getPileId() == pileId) return row;
        throw new AssertionError("no appointment for pile " + pileId);
    }

    private static String status(OrderInfoAct order) {
        return ((TextView) order.findViewById(R.id.order_info_status_txt)).getText().toString();
    }

    @Test
    public void bookingAFreeGunStoresTheCheckedSlotAndOpensTheOrder() {
        // Signing in first makes the stored row carry this account's mobile, which the test checks
        // below.
        signIn("13800000002");
        OrderInfoAct order = book(2, R.id.appointment_slot_4);
        List<AppointmentOrderBean> rows = stored();
        assertEquals(1, rows.size());
        AppointmentOrderBean row = rows.get(0);
        assertEquals(2 * 3600_000L, row.getTimes());   // slot 4 = 2 hours
        assertEquals(2, row.getPileId());
        assertEquals(1, row.getGunSn());
        assertEquals(1, row.getStationId());
        assertEquals(server.data.station(1).stationName, row.getName());
        assertEquals("13800000002", row.getMobile());
        assertTrue(texts(order).contains("预约编号：" + row.getAppNo()));
    }

    @Test
    public void bookingRefusals() {
        // Station 2 refuses booking outright. On station 1, gun 1 is refused because it is
        // charging, and with no slot checked the confirm button only asks for a time.
        ChargeStationAct other = openStation(2);
        tapGun(other, 0);
        assertEquals("暂未开放预约功能", snackbar(other));

        ChargeStationAct station = openStation(1);
        tapGun(station, 1);                            // 020602, charging
        assertEquals("该充电桩暂时无法使用", snackbar(station));

        AppointmentAct appointment = appointmentFor(0);
        appointment.findViewById(R.id.appointment_btn).performClick();
        assertEquals("请选择时间", snackbar(appointment));
        // A refused confirm stores nothing and starts no order screen.
        assertTrue(stored().isEmpty());
        assertEquals(null, shadowOf(appointment).getNextStartedActivity());
    }

    @Test
    public void orderScreenShowsTheAppointment() throws Exception {
        // Books without signIn; the row must still be stored and shown.
        OrderInfoAct order = book(0, R.id.appointment_slot_2);
        AppointmentOrderBean row = stored().get(0);
        List<String> texts = texts(order);
        assertTrue(texts.toString(), texts.contains(server.data.station(1).stationName));
        assertTrue(texts.contains(server.data.station(1).stationAddr));
        assertTrue(texts.contains("距离：2.50km"));
        assertTrue(texts.contains("预约编号：" + row.getAppNo()));
        SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm");
        // The stored start time has the form yyyy-MM-dd HH:mm:ss, and it is parsed here to build
        // the expected time range.
        long start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(row.getStartTime()).getTime();
        // slot 2 = 1 hour; the end is rounded to the minute (+30 s, then HH:mm drops the seconds)
        assertTrue(texts.contains("预约时间：" + hhmm.format(start) + "~" + hhmm.format(start + 3600_000L + 30_000L)));
        assertTrue(texts.contains("状态：已预约"));
        // The countdown reads 01:00 or 00:59, depending on whether a second has passed by the time
        // it is drawn.
        assertTrue(texts.toString(), texts.contains("剩余时间：01:00") || texts.contains("剩余时间：00:59"));
        assertTrue(texts.contains("取消预约"));
    }

    /** Drop then rise on the order screen: the lock, the stored order and the status line follow. */
    private void dropAndRise(int gunPosition, Runnable dropped, Runnable raised) {
        // Slot 1 is used for each lock test.
        OrderInfoAct order = book(gunPosition, R.id.appointment_slot_1);
        order.findViewById(R.id.order_info_drop_ll).performClick();
        dropped.run();
        waitUntil("status dropped", () -> status(order).equals("状态：车位锁已降下"));
        // The gun's pile id, taken from the server's station 1, is what finds this booking's
        // stored row.
        int pileId = server.data.station(1).guns.get(gunPosition).pileId;
        AppointmentOrderBean row = stored(pileId);
        // After a drop, the stored order is unlocked and has a drop time; after a rise, it is
        // locked again and has a rise time.
        assertFalse(row.isLock());
        assertNotNull(row.getDropTime());

        order.findViewById(R.id.order_info_rise_ll).performClick();
        raised.run();
        waitUntil("status raised", () -> status(order).equals("状态：车位锁已升起"));
        row = stored(pileId);
        assertTrue(row.isLock());
        assertNotNull(row.getRiseTime());
    }

    /** Piles 1 and 2 take the same branch: pile 1 stands for both. */
    @Test
    public void parkLockOfPiles1And2GoesThroughTheServer() {
        // Gun 0's lock is tracked in the server's parkLocks under the key "1-1".
        dropAndRise(0,
                () -> waitUntil("pile 1 down", () -> Data.DOWN.equals(server.data.parkLocks.get("1-1"))),
                () -> waitUntil("pile 1 up", () -> Data.UP.equals(server.data.parkLocks.get("1-1"))));
    }

    @Test
    public void parkLockOfPiles3And4GoesThroughTheLockController() {
        // Guns 3 and 4 map to lock devices 9 and 11 in lockStates. Both bookings run in one test,
        // so two rows are stored and stored(pileId) picks each one by its pile.
        dropAndRise(3,
                () -> waitUntil("device 9 down", () -> Data.DOWN.equals(server.data.lockStates.get(0x09))),
                () -> waitUntil("device 9 up", () -> Data.UP.equals(server.data.lockStates.get(0x09))));
        dropAndRise(4,
                () -> waitUntil("device 11 down", () -> Data.DOWN.equals(server.data.lockStates.get(0x0B))),
                () -> waitUntil("device 11 up", () -> Data.UP.equals(server.data.lockStates.get(0x0B))));
    }

    @Test
    public void cancellingRemovesTheAppointmentAndClosesTheScreen() {
        OrderInfoAct order = book(0, R.id.appointment_slot_1);
        // main_right is the cancel control; confirmDialog then taps the positive button of the
        // confirmation dialog.
        order.findViewById(R.id.main_right).performClick();
        confirmDialog();
        assertTrue(stored().isEmpty());
        // Cancelling empties the stored table and finishes the order screen.
        assertTrue(order.isFinishing());
    }
}
