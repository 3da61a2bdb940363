/*
 * Connects ChargeStationInfoFrag's seventeen view fields to views found by id under the given root
 * and fills its three string arrays from resources. unbind nulls only the view fields and refuses
 * a second call.
 */
package com.selmenix.hzhcharge.main.tab.tab1.station;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.selmenix.hzhcharge.R;

public class ChargeStationInfoFrag_ViewBinding implements Unbinder {
  private ChargeStationInfoFrag target;

  @UiThread
  public ChargeStationInfoFrag_ViewBinding(ChargeStationInfoFrag target, View source) {
    this.target = target;

    // Each lookup requires a view with the given id and type. Otherwise it fails here, naming the
    // field in the message, so a layout that drops one of these ids breaks at binding time rather
    // than at first use.
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.mTitleTxt, "field 'mTitleTxt'", TextView.class);
    target.mAddressTxt = Utils.findRequiredViewAsType(source, R.id.mAddressTxt, "field 'mAddressTxt'", TextView.class);
    target.mDistanceTxt = Utils.findRequiredViewAsType(source, R.id.mDistanceTxt, "field 'mDistanceTxt'", TextView.class);
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.mConvenientBanner, "field 'mConvenientBanner'", ConvenientBanner.class);
    target.mPriceTxt = Utils.findRequiredViewAsType(source, R.id.mPriceTxt, "field 'mPriceTxt'", TextView.class);
    target.mOperNameTxt = Utils.findRequiredViewAsType(source, R.id.mOperNameTxt, "field 'mOperNameTxt'", TextView.class);
    target.mPaymentTxt = Utils.findRequiredViewAsType(source, R.id.mPaymentTxt, "field 'mPaymentTxt'", TextView.class);
    target.mOperTel = Utils.findRequiredViewAsType(source, R.id.mOperTel, "field 'mOperTel'", TextView.class);
    target.mParkPriceTxt = Utils.findRequiredViewAsType(source, R.id.mParkPriceTxt, "field 'mParkPriceTxt'", TextView.class);
    target.mBusiTimeTxt = Utils.findRequiredViewAsType(source, R.id.mBusiTimeTxt, "field 'mBusiTimeTxt'", TextView.class);
    target.mModelsTxt = Utils.findRequiredViewAsType(source, R.id.mModelsTxt, "field 'mModelsTxt'", TextView.class);
    target.mQuickTxt = Utils.findRequiredViewAsType(source, R.id.mQuickTxt, "field 'mQuickTxt'", TextView.class);
    target.mSlowTxt = Utils.findRequiredViewAsType(source, R.id.mSlowTxt, "field 'mSlowTxt'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.mNavTxt = Utils.findRequiredViewAsType(source, R.id.mNavTxt, "field 'mNavTxt'", TextView.class);
    target.mServicePriceTxt = Utils.findRequiredViewAsType(source, R.id.mServicePriceTxt, "field 'mServicePriceTxt'", TextView.class);
    // RatingBar is bound as its exact type because the fragment calls setRating on it.
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.mRatingBar, "field 'mRatingBar'", RatingBar.class);
    // The arrays come from the root view's context resources, so they follow its current
    // configuration, such as locale.
    Resources res = source.getContext().getResources();
    target.nameArr = res.getStringArray(R.array.gun_type_tv);
    target.statusArr = res.getStringArray(R.array.gun_status_values);
    // statusIdArr and statusArr must keep the same order, because ChargeStationInfoFrag pairs them
    // by index.
    target.statusIdArr = res.getStringArray(R.array.gun_status_ids);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeStationInfoFrag target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are released; nameArr, statusArr and statusIdArr stay set on the
    // fragment.
    target.mTitleTxt = null;
    target.mAddressTxt = null;
    target.mDistanceTxt = null;
    target.mConvenientBanner = null;
    target.mPriceTxt = null;
    target.mOperNameTxt = null;
    target.mPaymentTxt = null;
    target.mOperTel = null;
    target.mParkPriceTxt = null;
    target.mBusiTimeTxt = null;
    target.mModelsTxt = null;
    target.mQuickTxt = null;
    target.mSlowTxt = null;
    target.mRv = null;
    target.mNavTxt = null;
    target.mServicePriceTxt = null;
    target.mRatingBar = null;
  }
}
