/*
 * Screen contract for one appointment order: its detail, one of four status displays, the lock
 * state and cancellation.
 */
package com.selmenix.hzhcharge.main.tab.tab3;

import com.selmenix.hzhcharge.base.ContextView;
import com.selmenix.hzhcharge.data.AppointmentOrderBean;

public interface OrderInfoView extends ContextView<OrderInfoPresenter> {

  void onOrderCancelled();

  /**
   * Receives true after a lower command and false after a raise.
   */
  void showLockState(boolean isDropped);

  void showOrderDetail(AppointmentOrderBean order);

  void showPending(AppointmentOrderBean order);

  void showReady(AppointmentOrderBean order);

  void showInProgress(AppointmentOrderBean order);

  void showFinished(AppointmentOrderBean order);
}
