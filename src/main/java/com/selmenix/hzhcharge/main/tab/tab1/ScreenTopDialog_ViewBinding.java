/*
 * Fills the dialog's view fields and string array from its inflated layout, and clears the view
 * fields again on unbind. ButterKnife.bind(this, inflate) in the dialog's onCreateView builds this
 * class. The constructor looks up each id under the given root view and casts it to the field's
 * type; findRequiredViewAsType names the field in its error when a view is missing. unbind may run
 * only once.
 */
package com.selmenix.hzhcharge.main.tab.tab1;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.hzhcharge.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ScreenTopDialog_ViewBinding implements Unbinder {
    /**
     * The bound dialog. unbind sets it to null, which is how a second unbind is detected.
     */
    private ScreenTopDialog target;

    @UiThread
    public ScreenTopDialog_ViewBinding(ScreenTopDialog target, View source) {
        this.target = target;

        target.mToggle = Utils.findRequiredViewAsType(source,
                R.id.toggle_order,
                "field 'mToggle'",
                ToggleButton.class);
        target.mFlowLayout = Utils.findRequiredViewAsType(source,
                R.id.flow_layout,
                "field 'mFlowLayout'",
                TagFlowLayout.class);
        target.mCarFlowLayout = Utils.findRequiredViewAsType(source,
                R.id.car_flow_layout,
                "field 'mCarFlowLayout'",
                TagFlowLayout.class);
        target.mResetTxt = Utils.findRequiredViewAsType(source,
                R.id.tv_reset,
                "field 'mResetTxt'",
                TextView.class);
        target.mOkTxt = Utils.findRequiredViewAsType(source,
                R.id.tv_ok,
                "field 'mOkTxt'",
                TextView.class);
        target.mAllCTxt = Utils.findRequiredViewAsType(source,
                R.id.tv_all_c,
                "field 'mAllCTxt'",
                TextView.class);
        target.mAllOperTxt = Utils.findRequiredViewAsType(source,
                R.id.tv_all_oper,
                "field 'mAllOperTxt'",
                TextView.class);
        target.mOtherModel = Utils.findRequiredViewAsType(source,
                R.id.tv_model_other,
                "field 'mOtherModel'",
                TextView.class);
        // cb_1 is the box the OK handler reads as DC, and cb_2 the one it reads as AC.
        target.mDcCb = Utils.findRequiredViewAsType(source,
                R.id.cb_1,
                "field 'mDcCb'",
                CheckBox.class);
        target.mAcCb = Utils.findRequiredViewAsType(source,
                R.id.cb_2,
                "field 'mAcCb'",
                CheckBox.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.rv_location,
                "field 'mRecyclerView'",
                RecyclerView.class);
        target.mAreaLLayout = Utils.findRequiredViewAsType(source,
                R.id.ll_area,
                "field 'mAreaLLayout'",
                LinearLayout.class);
        target.mAreaBoxIv = Utils.findRequiredViewAsType(source,
                R.id.iv_area_box,
                "field 'mAreaBoxIv'",
                ImageView.class);
        target.mOperBoxIv = Utils.findRequiredViewAsType(source,
                R.id.iv_oper_box,
                "field 'mOperBoxIv'",
                ImageView.class);
        target.mOperLLayout = Utils.findRequiredViewAsType(source,
                R.id.ll_oper,
                "field 'mOperLLayout'",
                LinearLayout.class);
        target.llOperate = Utils.findRequiredViewAsType(source,
                R.id.ll_operate,
                "field 'llOperate'",
                LinearLayout.class);
        // ll_contain goes into llArea, the container that the area header hides and shows.
        target.llArea = Utils.findRequiredViewAsType(source,
                R.id.ll_contain,
                "field 'llArea'",
                LinearLayout.class);

        // The array is read from the root view's context resources, not from a view.
        Resources res = source.getContext().getResources();
        target.tagNameArr = res.getStringArray(R.array.filter_tags);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScreenTopDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToggle = null;
        target.mFlowLayout = null;
        target.mCarFlowLayout = null;
        target.mResetTxt = null;
        target.mOkTxt = null;
        target.mAllCTxt = null;
        target.mAllOperTxt = null;
        target.mOtherModel = null;
        target.mDcCb = null;
        target.mAcCb = null;
        target.mRecyclerView = null;
        target.mAreaLLayout = null;
        target.mAreaBoxIv = null;
        target.mOperBoxIv = null;
        target.mOperLLayout = null;
        target.llOperate = null;
        target.llArea = null;
    }
}
