/*
 * Lets the user pick a time slot for an appointment and submit it. The bound radio group holds the
 * slots. A button click passes all slot labels and the checked slot number to the presenter. When
 * showAppointmentCreated receives an appointment, the fragment opens the order info screen for it.
 */
package com.selmenix.hzhcharge.main.tab.tab3;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindArray;
import butterknife.BindView;

import com.selmenix.hzhcharge.Navigator;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.base.BaseFragment;
import com.selmenix.hzhcharge.data.AppointmentOrderBean;
import com.selmenix.hzhcharge.widget.MultiRadioGroup;

public class AppointmentFrag extends BaseFragment implements AppointmentView {

    @BindView(R.id.appointment_multiradiogroup)
    MultiRadioGroup mMultiRadioGroup;//时段选择

    @BindView(R.id.appointment_btn)
    Button mAppointmentBtn;//发起预约

    @BindArray(R.array.appointment_times_array)
    String[] timesArr;  // 时段选项

    private AppointmentPresenter presenter;

    public static AppointmentFrag newInstance() {
        return new AppointmentFrag();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The checked slot is read at click time, so the latest selection is sent along with all
        // slot labels.
        mAppointmentBtn.setOnClickListener(view -> presenter.submitAppointment(timesArr, checkedSlot()));

        mMultiRadioGroup.setOnCheckedChangeListener(
                (group, checkedId) -> {

                }
        );
    }

    /**
     * Slot number 1..6 of the checked button (its tag in the layout), -1 when none is checked.
     */
    private int checkedSlot() {
        View checked = mMultiRadioGroup.findViewById(mMultiRadioGroup.getCheckedRadioButtonId());
        // The checked button's tag must be a String holding an integer: a tag of "3" gives 3, and
        // a non-numeric tag throws NumberFormatException.
        return checked == null ? -1 : Integer.parseInt((String) checked.getTag());
    }

    @Override
    public void showAppointmentCreated(AppointmentOrderBean appointment) {
        Navigator.startOrderInfo(activity,appointment);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        inflateView(R.layout.fragment_appointment);

        activity.setTitleText(getString(R.string.appointment));

    }

    @Override
    public void showToast(String text) {
        // Presenter messages are shown as a snackbar on the host activity rather than as a toast.
        activity.showSnackbar(text);
    }

    @Override
    public void setPresenter(AppointmentPresenter presenter) {
        // A null presenter is rejected here, because the click handler calls the presenter without
        // a check of its own.
        this.presenter = NullChecks.requireNonNull(presenter);
    }
}
