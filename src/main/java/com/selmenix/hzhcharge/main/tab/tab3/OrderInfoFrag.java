/*
 * Shows one appointment order and lets the user lower or raise its parking lock or cancel the
 * order. As the OrderInfoView, showOrderDetail fills in the shared fields. showPending, showReady,
 * showInProgress and showFinished each change which parts are visible for one order state. Lock
 * clicks and the confirmed cancel go to the presenter, while showLockState and onOrderCancelled
 * update the screen. The presenter is started again on every resume.
 */
package com.selmenix.hzhcharge.main.tab.tab3;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.base.BaseFragment;
import com.selmenix.hzhcharge.data.AppointmentOrderBean;
import com.selmenix.hzhcharge.util.DateUtils;
import com.selmenix.hzhcharge.util.DistanceFormatter;
import com.selmenix.hzhcharge.util.TimeUtils;

import java.util.Date;

public class OrderInfoFrag extends BaseFragment implements OrderInfoView {

    @BindView(R.id.order_info_name_txt)
    TextView mNameTxt;//充电站名称

    @BindView(R.id.order_info_address_txt)
    TextView mAddressTxt;//充电站地址

    @BindView(R.id.order_info_distance_txt)
    TextView mDistanceTxt;//距离

    @BindView(R.id.order_info_app_no_txt)
    TextView mAppNoTxt;//订单编号

    @BindView(R.id.order_info_time_txt)
    TextView mTimeTxt;//预约时间

    @BindView(R.id.order_info_status_txt)
    TextView mStatusTxt;//状态

    @BindView(R.id.order_info_end_time_txt)
    TextView mEndTimeTxt;//约定结束时间

    @BindView(R.id.order_info_drop_txt)
    TextView mDropTxt;//车位锁操作(降锁)

    @BindView(R.id.order_info_drop_ll)
    LinearLayout mDropLLayout;//降锁布局

    @BindView(R.id.order_info_rise_txt)
    TextView mRiseTxt;//升锁

    @BindView(R.id.order_info_drop_time_txt)
    TextView mDropTimeTxt;//降锁时间提示

    @BindView(R.id.order_info_rise_time_txt)
    TextView mRiseTimeTxt;//升锁时间提示

    @BindView(R.id.order_info_rise_ll)
    LinearLayout mRiseLLayout;//升锁布局

    @BindView(R.id.order_info_lock_ll)
    LinearLayout mLockLLayout;//升降锁

    @BindArray(R.array.order_status_array)
    String[] statusArr;  // 订单状态

    private OrderInfoPresenter presenter;

    public static OrderInfoFrag newInstance() {
        return new OrderInfoFrag();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The drop layout sends lock code 1, and the rise layout below sends code 0.
        mDropLLayout.setOnClickListener(view -> {
            presenter.controlLock(1);
        });
        mRiseLLayout.setOnClickListener(view -> {
            presenter.controlLock(0);
        });
        // The right-hand title button opens a confirm dialog; both buttons close the dialog, and
        // only the confirm button cancels the order.
        activity.setRightOnClickListener(view -> {
            new AlertDialog.Builder(getActivity())
                    .setTitle("温馨提示")
                    .setMessage(getString(R.string.cancel_tips))
                    .setPositiveButton("确认", (dialog, which) -> {
                        dialog.dismiss();
                        presenter.cancel();
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .create()
                    .show();
        });
    }

    @Override
    public void showPending(AppointmentOrderBean appointment) {
        /* 时间格式化 */
        long start = TimeUtils.parseTime(appointment.getStartTime());                                   //约定时间
        // The current time is formatted and then parsed back, so it goes through the same
        // parseTime as the start time and both values share units.
        long now = TimeUtils.parseTime(DateUtils.formatDateTime(new Date()));                               //现在的时间
        // This equals start + times - now: start 600, times 120 and now 650 give 70 remaining,
        // while now 750 gives -30.
        long diff = -(now - start - appointment.getTimes());                                            //（大于零，表示剩余时间；等于零，表示正好超时；小于零，表示超出时间）

        mEndTimeTxt.setText(Html.fromHtml(getString(R.string.end_time, TimeUtils.formatTime(diff))));     //显示约定结束时间
    }

    @Override
    public void showInProgress(AppointmentOrderBean appointment) {
        mLockLLayout.setVisibility(View.GONE);                                                      //隐藏升降锁
        mDropTimeTxt.setVisibility(View.VISIBLE);
        mRiseTimeTxt.setVisibility(View.VISIBLE);
        mEndTimeTxt.setVisibility(View.GONE);                                                       //隐藏约定结束时间
        // The cancel button is hidden in this state, as it is in showReady and showFinished.
        activity.hideRight();

        mDropTimeTxt.setText(Html.fromHtml(getString(R.string.drop_time, appointment.getDropTime())));    //降锁提示
        mRiseTimeTxt.setText(Html.fromHtml(getString(R.string.rise_time, appointment.getRiseTime())));

    }

    @Override
    public void showOrderDetail(AppointmentOrderBean appointment) {

        /* 填充订单信息 */
        mNameTxt.setText(appointment.getName());
        mAddressTxt.setText(appointment.getAddress());
        mDistanceTxt.setText(getString(R.string.distance, DistanceFormatter.format(appointment.getDistance())));
        mAppNoTxt.setText(Html.fromHtml(getString(R.string.app_no, appointment.getAppNo())));
        // The range runs from the formatted start to the rounded start plus times; with start 600
        // and times 120, the end shown is roundTime(720).
        mTimeTxt.setText(Html.fromHtml(getString(R.string.app_time,
                TimeUtils.formatTime(appointment.getStartTime()) + "~" + TimeUtils.roundTime(TimeUtils.parseTime(appointment.getStartTime()) + appointment.getTimes())
        )));
        // getStatus must be a valid index into statusArr, or an ArrayIndexOutOfBoundsException is
        // thrown.
        mStatusTxt.setText(Html.fromHtml(getString(R.string.app_status, statusArr[appointment.getStatus()])));
    }

    @Override
    public void onResume() {
        super.onResume();
        // There is no null check here, so setPresenter must be called before the first resume.
        presenter.start();
    }


    @Override
    public void setPresenter(OrderInfoPresenter presenter) {
        // Null is rejected so that the click handlers and onResume can call the presenter
        // directly.
        this.presenter = NullChecks.requireNonNull(presenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        inflateView(R.layout.fragment_order_info);

        activity.setTitleText(getString(R.string.order_info));
        // The right-hand text is the cancel action wired in initData; showReady, showInProgress
        // and showFinished hide it.
        activity.setRightText(getString(R.string.cancel_appointment));
    }

    @Override
    public void showReady(AppointmentOrderBean appointment) {
        mDropTimeTxt.setVisibility(View.VISIBLE);
        mEndTimeTxt.setVisibility(View.GONE);//隐藏约定结束时间
        activity.hideRight();

        // In the ready state the drop control is shown as active and the rise control as inactive.
        mRiseLLayout.setBackgroundResource(R.color.order_lock_inactive);
        mDropLLayout.setBackgroundResource(R.color.order_lock_active);
        mDropTimeTxt.setText(Html.fromHtml(getString(R.string.drop_time, appointment.getDropTime())));    //降锁提示
    }

    @Override
    public void showFinished(AppointmentOrderBean appointment) {
        // A finished order hides the whole lock area and the cancel button, and leaves the end
        // time view as it is.
        mLockLLayout.setVisibility(View.GONE);
        activity.hideRight();

    }

    @Override
    public void onOrderCancelled() {
        activity.finish();
    }

    @Override
    public void showLockState(boolean isDropped) {
        if (isDropped) {                                                                            //车位锁是否降下
            // A lowered lock shows status label 2 and a raised lock shows label 1, whatever the
            // order's own status index is.
            mStatusTxt.setText(Html.fromHtml(getString(R.string.app_status, statusArr[2])));
        } else {
            mStatusTxt.setText(Html.fromHtml(getString(R.string.app_status, statusArr[1])));
        }
    }
}
