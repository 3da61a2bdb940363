/*
 * Drives the screen for one stored appointment: it shows the order and its status, deletes the
 * order on cancel, and raises or lowers the parking lock of the order's pile. For some piles the
 * lock command goes through ApiClient, and the order changes only when the server replies. For
 * others the order is updated at once and ChargeSocketClient sends the frame on its own thread.
 * Each change is written back with AppointmentDao before the view is told.
 */
package com.selmenix.hzhcharge.main.tab.tab3;

import android.content.Context;

import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.data.AppointmentOrderBean;
import com.selmenix.hzhcharge.data.LockBean;
import com.selmenix.hzhcharge.data.dao.AppointmentDao;
import com.selmenix.hzhcharge.network.ApiClient;
import com.selmenix.hzhcharge.network.ProgressSubscriber;
import com.selmenix.hzhcharge.socket.ChargeSocketClient;
import com.selmenix.hzhcharge.util.DateUtils;

import java.util.Date;

public class OrderInfoPresenterImpl implements OrderInfoPresenter {

  private OrderInfoView view;
  private Context context;
  private ChargeSocketClient client;
  private AppointmentOrderBean order;

  public OrderInfoPresenterImpl(Context context, AppointmentOrderBean order,
      OrderInfoView orderInfoView) {
    NullChecks.requireNonNull(orderInfoView, "orderInfoView cannot be null!");
    this.view = orderInfoView;
    this.context = context;
    this.order = order;
    orderInfoView.setPresenter(this);

    // One socket client serves every lock command this presenter sends.
    client = new ChargeSocketClient(context);
  }

  @Override
  public void cancel() {
    new AppointmentDao(context).delete(order);
    view.onOrderCancelled();
  }

  @Override
  public void start() {
    refreshOrderState();
  }

  public void refreshOrderState() {
    view.showOrderDetail(order);
    // Statuses 0 to 3 each pick one display after the shared detail view; any other status shows
    // the detail alone.
    switch (order.getStatus()) {
      case 0:
        view.showPending(order);
        break;
      case 1:
        view.showReady(order);
        break;
      case 2:
        view.showInProgress(order);
        break;
      case 3:
        view.showFinished(order);
        break;
    }
  }

  @Override
  public void controlLock(int state) {
    // For server-handled piles this callback makes the state change, so the order and the view
    // change only once a LockBean arrives. State 0 records a rise time; any other value records a
    // drop time.
    ProgressSubscriber<LockBean> subscriber = new ProgressSubscriber<LockBean>(context) {
      @Override
      public void onNext(LockBean lockBean) {
        if (state == 0) {
          order.setLock(true);
          order.setRiseTime(DateUtils.formatDateTime(new Date()));
          new AppointmentDao(context)
              .update(order);
          // showLockState takes whether the lock is down, so a raise passes false.
          view.showLockState(false);
        } else {
          order.setLock(false);
          order.setDropTime(DateUtils.formatDateTime(new Date()));
          new AppointmentDao(context)
              .update(order);
          view.showLockState(true);
        }
      }
    };

    // piles 1 and 2 are switched through the server, piles 3 and 4 over the socket client
    switch (order.getPileId()) {
      case 1:
      case 2:
        ApiClient.getInstance()
            .controlParkLock(subscriber, order.getAppNo(), order.getPileId() + "",
                order.getGunSn() + "", state + "");
        break;
      // Pile 3 drives socket lock 1 and pile 4 drives lock 2. The order is saved and the view
      // updated before the frame goes out on a background thread, whose outcome is not reported
      // here.
      case 3:
        if (state == 0) {
          order.setLock(true);
          order.setRiseTime(DateUtils.formatDateTime(new Date()));
          new AppointmentDao(context).update(order);
          view.showLockState(false);
          client.raiseLock(1);
        } else {
          order.setLock(false);
          order.setDropTime(DateUtils.formatDateTime(new Date()));
          new AppointmentDao(context).update(order);
          view.showLockState(true);
          client.lowerLock(1);
        }
        break;
      case 4:
        if (state == 0) {
          order.setLock(true);
          order.setRiseTime(DateUtils.formatDateTime(new Date()));
          new AppointmentDao(context).update(order);
          view.showLockState(false);
          client.raiseLock(2);
        } else {
          order.setLock(false);
          order.setDropTime(DateUtils.formatDateTime(new Date()));
          new AppointmentDao(context).update(order);
          view.showLockState(true);
          client.lowerLock(2);
        }
        break;
      // Any other pile id does nothing, leaving the order and the view unchanged.
      default:
        break;
    }
  }
}
