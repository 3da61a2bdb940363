/*
 * Keeps a station's favorite flag in step with the server and with the view's icon. toggleFavorite
 * sends the flipped flag to the server. Only when the reply arrives does it flip the flag on the
 * shared station object and swap the icon. refreshFavoriteIcon just redraws from the current flag.
 */
package com.selmenix.hzhcharge.main.tab.tab1.station;

import android.content.Context;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.data.ChargeStationInfoBean;
import com.selmenix.hzhcharge.data.MsgBean;
import com.selmenix.hzhcharge.network.ApiClient;
import com.selmenix.hzhcharge.network.ProgressSubscriber;

public class FavoritePresenterImpl implements FavoritePresenter {
    private FavoriteView view;
    private Context context;
    private ChargeStationInfoBean stationInfo;

    public FavoritePresenterImpl(Context context, FavoriteView favoriteView, ChargeStationInfoBean stationInfoBean) {
        view = NullChecks.requireNonNull(favoriteView, "chargeStationView cannot be null!");
        view.setPresenter(this);
        this.context = context;
        stationInfo = stationInfoBean;
    }

    @Override
    public void toggleFavorite() {
        ProgressSubscriber subscriber = new ProgressSubscriber<MsgBean>(context) {
            @Override
            public void onNext(MsgBean msgBean) {
                // Flag "2" is treated as not favorited and "1" as favorited; any other value
                // leaves the flag and icon unchanged but still shows the server message.
                if(stationInfo.getStoreFlag().equals("2")){
                    stationInfo.setStoreFlag("1");
                    view.setFavoriteIcon(R.drawable.icon_colection_pree);
                }else if(stationInfo.getStoreFlag().equals("1")){
                    stationInfo.setStoreFlag("2");
                    view.setFavoriteIcon(R.drawable.icon_colection_nor);
                }
                view.showMessage(msgBean.getMsg());
            }
        };

        // Sends the target flag: "1" when the current flag is "2", otherwise "2".
        ApiClient.getInstance().collectStation(subscriber, AppContext.getAccId(),
            stationInfo.getStationId() + "", "2".equals(stationInfo.getStoreFlag()) ? "1" : "2");
    }

    @Override
    public void start() {
    }

    @Override
    public void refreshFavoriteIcon() {
        // Any flag other than "2" draws the pressed icon.
        if (stationInfo.getStoreFlag().equals("2")) {
            view.setFavoriteIcon(R.drawable.icon_colection_nor);
        } else {
            view.setFavoriteIcon(R.drawable.icon_colection_pree);
        }
    }
}
