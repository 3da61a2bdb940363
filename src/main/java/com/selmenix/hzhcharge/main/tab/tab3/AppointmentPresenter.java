/*
 * Presenter contract for booking, which submits a chosen slot from the given labels.
 */
package com.selmenix.hzhcharge.main.tab.tab3;

import com.selmenix.hzhcharge.base.Startable;

public interface AppointmentPresenter extends Startable {

    void submitAppointment(String[] appointmentTimes,int index);

}
