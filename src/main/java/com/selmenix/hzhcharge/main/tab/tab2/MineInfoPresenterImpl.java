/*
 * Loads the logged-in user's profile for the info screen and reformats it before it is shown.
 * start fetches the profile by the stored mobile number. When the reply arrives, the progress
 * subscriber masks the phone number and turns the sex code into a label, writes both back into the
 * bean, and then hands the bean to the view.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.content.Context;

import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.data.MineBean;
import com.selmenix.hzhcharge.network.ApiClient;
import com.selmenix.hzhcharge.network.ProgressSubscriber;
import com.selmenix.hzhcharge.util.StringUtils;

public class MineInfoPresenterImpl implements MineInfoPresenter {

    private final MineInfoView view;

    private Context context;

    public MineInfoPresenterImpl(Context context, MineInfoView mineInfoView) {
        this.view = NullChecks.requireNonNull(mineInfoView, "mineView cannot be null!");
        this.view.setPresenter(this);
        this.context = context;
    }


    @Override
    public void start() {
        loadMineInfo();
    }


    public void loadMineInfo() {
        ProgressSubscriber<MineBean> subscriber = new ProgressSubscriber<MineBean>(context) {
            @Override
            public void onNext(MineBean mineBean) {
                //手机号脱敏
                String mobile = StringUtils.formatMobile(mineBean.getMobile());
                // For an 11-digit value such as 13812345678, this keeps the first three and the
                // last four digits, giving 138****5678; a value of length 0 or 1 is stored
                // unchanged.
                if (mobile.length() > 1) {
                    mineBean.setMobile(mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length()));
                } else {
                    mineBean.setMobile(mobile);
                }
                //性别转换
                switch (StringUtils.nullToEmpty(mineBean.getSex())) {
                    case "1":
                        mineBean.setSex("男");
                        break;
                    case "2":
                        mineBean.setSex("女");
                        break;
                    // Any code other than 1 or 2 leaves the sex field blank.
                    default:
                        mineBean.setSex("");
                        break;
                }
                view.showMineInfo(mineBean);
            }
        };

        ApiClient.getInstance().getMine(subscriber, new String[]{AppContext.getMobile()});
    }
}
