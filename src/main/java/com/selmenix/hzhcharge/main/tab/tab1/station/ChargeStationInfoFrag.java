/*
 * Fills the station details page from a ChargeStationInfoBean, shows photos in an auto-turning
 * banner and lists the guns in a grid whose items can open an action sheet. The presenter, set
 * through setPresenter and started on each onResume, is paired with the view callbacks
 * showStationInfo, showPiles, showImages, showMessage and navigateToCharge. showStationInfo sets
 * canBook, which gates gun taps, and wires the sheet's rows. A gun tap records selectedPosition,
 * which the sheet's book row later copies into the station bean. The banner turns only between
 * onResume and onPause, and the sheet is dismissed in onDestroy.
 */
package com.selmenix.hzhcharge.main.tab.tab1.station;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.selmenix.hzhcharge.Navigator;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.adapter.MultiItemTypeAdapter;
import com.selmenix.hzhcharge.adapter.QuickAdapter;
import com.selmenix.hzhcharge.adapter.RecyclerHolder;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.base.BaseFragment;
import com.selmenix.hzhcharge.data.ChargeGunBean;
import com.selmenix.hzhcharge.data.ChargeStationInfoBean;
import com.selmenix.hzhcharge.data.GunStatusData;
import com.selmenix.hzhcharge.util.DistanceFormatter;
import com.selmenix.hzhcharge.util.StringUtils;
import com.selmenix.hzhcharge.utils.banner.ImageHolderView;

import java.util.List;

/**
 * Station details tab: header fields, a photo banner, a three-column grid of charging guns, and a
 * bottom sheet of actions for a tapped gun. setPresenter must supply the presenter before onResume.
 */
public class ChargeStationInfoFrag extends BaseFragment implements StationInfoView {

    @BindView(R.id.mTitleTxt)
    TextView mTitleTxt;
    @BindView(R.id.mAddressTxt)
    TextView mAddressTxt;
    @BindView(R.id.mDistanceTxt)
    TextView mDistanceTxt;
    @BindView(R.id.mConvenientBanner)
    ConvenientBanner mConvenientBanner;
    @BindView(R.id.mPriceTxt)
    TextView mPriceTxt;
    @BindView(R.id.mOperNameTxt)
    TextView mOperNameTxt;
    @BindView(R.id.mPaymentTxt)
    TextView mPaymentTxt;
    @BindView(R.id.mOperTel)
    TextView mOperTel;
    @BindView(R.id.mParkPriceTxt)
    TextView mParkPriceTxt;
    @BindView(R.id.mBusiTimeTxt)
    TextView mBusiTimeTxt;
    @BindView(R.id.mModelsTxt)
    TextView mModelsTxt;
    @BindView(R.id.mQuickTxt)
    TextView mQuickTxt;
    @BindView(R.id.mSlowTxt)
    TextView mSlowTxt;
    /**
     * Gun-type labels, indexed by StringUtils.getGunTypeIndex in showPiles; that index has to stay
     * within this array.
     */
    @BindArray(R.array.gun_type_tv)
    String[] nameArr;
    /**
     * Status labels kept parallel to statusIdArr: entry i here names the status whose id is
     * statusIdArr[i], for i from 0 to 3.
     */
    @BindArray(R.array.gun_status_values)
    String[] statusArr;
    @BindArray(R.array.gun_status_ids)
    String[] statusIdArr;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.mNavTxt)
    TextView mNavTxt;
    @BindView(R.id.mServicePriceTxt)
    TextView mServicePriceTxt;
    @BindView(R.id.mRatingBar)
    RatingBar mRatingBar;

    private StationInfoPresenter presenter;

    private BottomSheetDialog bottomSheetDialog;
    private LinearLayout bookLayout;
    private LinearLayout infoLayout;
    private LinearLayout closeLayout;

    /**
     * Set to true by showStationInfo only for station id 1 and never set back; while false, a gun
     * tap just shows a message.
     */
    private boolean canBook = false;

    /**
     * Grid position of the last tapped gun, or -1 before any tap; the sheet's book row copies it
     * into the station bean.
     */
    private int selectedPosition = -1;

    public static ChargeStationInfoFrag newInstance() {
        return new ChargeStationInfoFrag();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        inflateView(R.layout.fragment_station_info);

        // Three guns per row, so seven guns fill rows of 3, 3 and 1.
        mRv.setLayoutManager(new GridLayoutManager(activity, 3));

        // The sheet is built once per view; its three rows have no click handlers until
        // showStationInfo runs.
        bottomSheetDialog = new BottomSheetDialog(activity);
        LinearLayout sheetView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.sheet_layout, null);
        bottomSheetDialog.setContentView(sheetView);

        bookLayout = (LinearLayout) sheetView.findViewById(R.id.bookLayout);
        infoLayout = (LinearLayout) sheetView.findViewById(R.id.infoLayout);
        closeLayout = (LinearLayout) sheetView.findViewById(R.id.closeLayout);
    }

    @Override
    public void showMessage(String message) {
        activity.showSnackbar(message);
    }

    @Override
    public void showPiles(List<ChargeGunBean> gunBeans) {

        // Each call builds a new adapter and click listener, replacing the previous list.
        MultiItemTypeAdapter<ChargeGunBean> adapter = new QuickAdapter<ChargeGunBean>(activity, R.layout.item_gun,
                gunBeans) {
            @Override
            protected void convert(RecyclerHolder holder, ChargeGunBean data, int
                    position) {
                // An elecMode of 01 gets the slow background; any other value gets the quicker
                // one.
                holder.setBackgroundRes(R.id.contentFrame, data.getElecMode().equals("01") ?
                        R.drawable.ic_gun_type_slow_cs_radius : R.drawable.ic_gun_type_quicker_cs_radius);
                holder.setText(R.id.gunTypeTxt, nameArr[StringUtils.getGunTypeIndex(data.getGunType())]);
                holder.setText(R.id.mPower, getString(R.string.power, data.getPowerRating()));

                // When the status is empty or matches none of the four ids, the status line is not
                // set for this item.
                GunStatusData gunStatusData = getGunStatusData(data.getGunStatus());
                if (gunStatusData != null) {
                    holder.setTextWithIcon(R.id.mGunTxt,
                            gunStatusData.getImgId(), gunStatusData.getName(), gunStatusData.getColorId());
                }
            }
        };

        //recyclerView绑定Adapter
        mRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {

                ChargeGunBean value = (ChargeGunBean) o;
                // The position is stored before the presenter is told, so it is ready if the book
                // row is tapped afterwards.
                selectedPosition = position;

                if (canBook) {
                    presenter.onGunClicked(value);
                } else {
                    showMessage("暂未开放预约功能");
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                return false;
            }
        });
    }

    @Override
    public void navigateToCharge() {
        // Only opens the action sheet; the appointment screen is started from its book row.
        bottomSheetDialog.show();
    }

    @Override
    public void showStationInfo(ChargeStationInfoBean stationInfo) {

        if (stationInfo.getStationId() == 1) {
            canBook = true;
        }

        mTitleTxt.setText(stationInfo.getStationName());
        mAddressTxt.setText(stationInfo.getStationAddr());
        mModelsTxt.setText(getString(R.string.fit_car_models) + ":" + stationInfo
                .getCarModel());
        mDistanceTxt.setText(getString(R.string.sta_distance, DistanceFormatter.format(stationInfo
                .getDistance())));
        // The label and value are joined first and the whole string goes through formatPrice; a
        // null price becomes an empty string, leaving just the label.
        mPriceTxt.setText(StringUtils.formatPrice(getString(R.string.sta_price) + StringUtils.nullToEmpty(stationInfo
                .getChargePrice())));
        mOperNameTxt.setText(getString(R.string.oper_name, StringUtils.nullToEmpty(stationInfo
                .getOperName())));
        mPaymentTxt.setText(getString(R.string.payment, StringUtils.nullToEmpty(stationInfo.getPayment())));
        // Html.fromHtml renders any markup in the oper_tel resource; the dial action uses the raw
        // number, not the nullToEmpty form.
        mOperTel.setText(Html.fromHtml(getString(R.string.oper_tel, StringUtils.nullToEmpty(stationInfo
                .getOperTel()))));
        mOperTel.setOnClickListener(v -> Navigator.dial(activity, stationInfo.getOperTel()));
        mParkPriceTxt.setText(StringUtils.formatPrice(getString(R.string.sta_park_price) + StringUtils.nullToEmpty(stationInfo.getParkPrice())));
        mServicePriceTxt.setText(StringUtils.formatPrice(getString(R.string.sta_service_price) +
                StringUtils.nullToEmpty(stationInfo.getServicePrice())));
        mBusiTimeTxt.setText(getString(R.string.arg_busitime, StringUtils.nullToEmpty(stationInfo
                .getBusiTime())));
        mQuickTxt.setText(Html.fromHtml(getString(R.string.sta_quick, stationInfo
                .getDcFreeNums(), (int) stationInfo.getDcNums())));
        mSlowTxt.setText(Html.fromHtml(getString(R.string.sta_quick, stationInfo
                .getAcFreeNums(), stationInfo.getAcNums())));
        // The score is halved for the rating bar: a score of 9 shows 4.5 stars.
        mRatingBar.setRating(stationInfo.getEvaScore() / 2.0F);

        // The car-model screen gets the id joined with ",1", so station 25 passes "25,1".
        mModelsTxt.setOnClickListener(v -> Navigator.startCarModel(activity, stationInfo
                .getStationId() + ",1"));

        // Listeners are set on every call, each capturing the latest stationInfo and replacing the
        // earlier handler.
        bookLayout.setOnClickListener(v -> {
            bottomSheetDialog.hide();
            // The bean carries the chosen gun position into the appointment screen; it is -1 if no
            // gun was tapped since the view was built.
            stationInfo.setPosition(selectedPosition);
            Navigator.startAppointment(activity, stationInfo);
        });

        infoLayout.setOnClickListener(v -> {

        });

        closeLayout.setOnClickListener(v -> bottomSheetDialog.hide());

        mNavTxt.setOnClickListener(v -> Navigator.startNavigation(activity, stationInfo
                .getLat(), stationInfo.getLon()));
    }

    @Override
    public void showImages(List<String> images) {
        // Each page is drawn by a new ImageHolderView, one per entry in images; the two colour
        // resources are the indicator's two states.
        mConvenientBanner.setPages(() ->
                new ImageHolderView(), images)
                .setPageIndicator(new int[]{R.color.page_indicator, R.color.gun_status_charging})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
        // Auto-turning every 3000 ms starts on each resume and is stopped in onPause, so the
        // banner does not scroll while the page is hidden.
        mConvenientBanner.startTurning(3000L);
    }

    @Override
    public void onPause() {
        super.onPause();
        mConvenientBanner.stopTurning();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the sheet here keeps it from staying attached to the activity's window after
        // this fragment is gone.
        bottomSheetDialog.dismiss();
    }

    @Override
    public void setPresenter(StationInfoPresenter presenter) {
        NullChecks.requireNonNull(presenter);
        this.presenter = presenter;
    }

    /**
     * Maps a status id to its colour, icon and label by comparing it with the first four entries
     * of statusIdArr in order; an empty status, or one matching none of them, returns null. For
     * example, a status equal to statusIdArr[2] gets the reservation icon, the book colour and
     * statusArr[2].
     */
    private GunStatusData getGunStatusData(String gunStatus) {

        if (StringUtils.isEmpty(gunStatus)) {
            return null;
        }

        GunStatusData gunStatusData = new GunStatusData();

        if (gunStatus.equals(statusIdArr[0])) {
            gunStatusData.setColorId(R.color.gun_status_charging);
            gunStatusData.setImgId(R.drawable.ic_pile_working_18dp);
            gunStatusData.setName(statusArr[0]);
            return gunStatusData;
        } else if (gunStatus.equals(statusIdArr[1])) {

            gunStatusData.setColorId(R.color.gun_status_use);
            gunStatusData.setImgId(R.drawable.ic_pile_using_18dp);
            gunStatusData.setName(statusArr[1]);
            return gunStatusData;
        } else if (gunStatus.equals(statusIdArr[2])) {

            gunStatusData.setColorId(R.color.gun_status_book);
            gunStatusData.setImgId(R.drawable.ic_pile_reservation_18dp);
            gunStatusData.setName(statusArr[2]);
            return gunStatusData;
        } else if (gunStatus.equals(statusIdArr[3])) {

            gunStatusData.setColorId(R.color.gun_status_off_line);
            gunStatusData.setImgId(R.drawable.ic_pile_disconnect_18dp);
            gunStatusData.setName(statusArr[3]);
            return gunStatusData;
        }

        return null;
    }
}
