/*
 * Screen contract for creating an appointment: it shows the saved order or a short message.
 */
package com.selmenix.hzhcharge.main.tab.tab3;

import com.selmenix.hzhcharge.base.ContextView;
import com.selmenix.hzhcharge.data.AppointmentOrderBean;

public interface AppointmentView extends ContextView<AppointmentPresenter> {

  void showAppointmentCreated(AppointmentOrderBean appointment);

  void showToast(String s);
}
