/*
 * Turns a chosen duration slot at a charging station into a locally stored appointment. The
 * constructor checks the view and the station, then hands itself to the view. submitAppointment
 * copies the station's details and the selected pile into a new order, saves it through
 * AppointmentDao and shows it on the view.
 */
package com.selmenix.hzhcharge.main.tab.tab3;

import android.content.Context;

import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.data.AppointmentOrderBean;
import com.selmenix.hzhcharge.data.ChargeStationInfoBean;
import com.selmenix.hzhcharge.data.dao.AppointmentDao;
import com.selmenix.hzhcharge.util.DateUtils;
import com.selmenix.hzhcharge.util.GunSnConverter;
import com.selmenix.hzhcharge.util.StringUtils;

import java.util.Date;

public class AppointmentPresenterImpl implements AppointmentPresenter {

  private AppointmentView view;
  private ChargeStationInfoBean station;
  private Context context;

  public AppointmentPresenterImpl(Context context, ChargeStationInfoBean station,
      AppointmentView view) {
    NullChecks.requireNonNull(view, "appointmentView cannot be null!");
    this.view = view;
    NullChecks.requireNonNull(station, "ChargeStationInfoBean cannot be null!");
    this.station = station;
    this.context = context;
    view.setPresenter(this);
  }

  @Override
  public void start() {
  }

  @Override
  public void submitAppointment(String[] itemList, int slot) {
    int pos = station.getPosition();
    // Slots wrap in groups of six onto itemList entries: slot 8 gives 2 and reads itemList[1],
    // while a multiple of six such as 12 becomes 6 and reads itemList[5].
    int times = slot % 6;
    if (times == 0) {
      times = 6;
    }
    // Only a slot whose remainder is -1, such as -1, reaches the else branch and asks the user to
    // pick a time.
    if (times != -1) {
      Date date = new Date();
      // selected hours converted to milliseconds
      long appointmentTimes =
          (long) (StringUtils.toDouble(itemList[times - 1]) * 60 * 60 * 1000);
      AppointmentOrderBean entity = new AppointmentOrderBean();
      entity.setName(station.getStationName());
      entity.setAddress(station.getStationAddr());
      entity.setDistance(station.getDistance());
      entity.setLat(station.getLat());
      entity.setLon(station.getLon());
      entity.setMobile(AppContext.getMobile());
      entity.setStartTime(DateUtils.formatDateTime(date));
      entity.setTimes(appointmentTimes);
      entity.setAppNo(DateUtils.createAppNo(date));
      // The station's position picks which pile in its list supplies both the gun serial and the
      // pile id.
      entity.setGunSn(GunSnConverter.convert(station.getPileList().get(pos).getGunSn()));
      entity.setPileId(station.getPileList().get(pos).getPileId());
      entity.setStationId(station.getStationId());
      // New orders start at status 0, which OrderInfoPresenterImpl shows as pending.
      entity.setStatus(0);
      entity.setLock(true);
      new AppointmentDao(context).add(entity);
      view.showAppointmentCreated(entity);
    } else {
      view.showToast("请选择时间");
    }
  }
}
