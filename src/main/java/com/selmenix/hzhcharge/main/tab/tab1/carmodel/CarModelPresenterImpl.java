/*
 * Drives the car-model screen from a "<id>,<actionType>" extra. start fetches the brand list for
 * the station id, shows it and loads the first brand's models, and each brand tap fetches that
 * brand's models. Choosing a model with action type 2 saves it through addCarModel and closes the
 * screen on success. Any other action type returns the model to the view. Each request goes
 * through ApiClient with a ProgressSubscriber whose onNext updates the view.
 */
package com.selmenix.hzhcharge.main.tab.tab1.carmodel;

import android.content.Context;

import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.data.CarBrandListBean;
import com.selmenix.hzhcharge.data.CarModelListBean;
import com.selmenix.hzhcharge.data.MsgBean;
import com.selmenix.hzhcharge.network.ApiClient;
import com.selmenix.hzhcharge.network.ProgressSubscriber;

public class CarModelPresenterImpl implements CarModelPresenter {
    private CarModelView view;
    private Context context;
    private String stationId;
    /**
     * Parsed from the extra and passed to showModels. In selectModel it decides whether a model is
     * saved or handed back.
     */
    private int actionType = 0;

    public CarModelPresenterImpl(Context context, CarModelView carModelView, String targetId) {
        NullChecks.requireNonNull(carModelView, "carModelView cannot be null!");
        this.view = carModelView;
        // The view gets its presenter before this constructor finishes, so the fragment's later
        // onResume can call start.
        this.view.setPresenter(this);
        this.context = context;
        // the extra has the form "<id>,<actionType>"
        String[] target = targetId.split(",");
        // A null extra throws NullPointerException, and an extra without a comma throws
        // ArrayIndexOutOfBoundsException below. Example: "12,2" gives stationId "12" and
        // actionType 2.
        this.stationId = target[0];
        this.actionType = Integer.parseInt(target[1]);
    }

    @Override
    public void start() {
        loadBrands();
    }

    public void loadBrands() {
        ProgressSubscriber<CarBrandListBean> subscriber = new ProgressSubscriber<CarBrandListBean>(context) {
            @Override
            public void onNext(CarBrandListBean carBrandListBean) {
                view.showBrands(carBrandListBean.getCarBrandList());
                // Loads the first brand's models right away so the models list is filled without a
                // tap. This relies on the response holding at least one brand.
                loadModels(carBrandListBean.getCarBrandList().get(0));
            }
        };
        ApiClient.getInstance().getCarBrands(subscriber, stationId);
    }

    @Override
    public void loadModels(CarBrandListBean.CarBrandBean brandBean) {
        ProgressSubscriber<CarModelListBean> subscriber = new ProgressSubscriber<CarModelListBean>(context) {
            @Override
            public void onNext(CarModelListBean carModelListBean) {
                view.showModels(carModelListBean.getCarBrandList(), actionType);
            }
        };
        // The numeric brand id is sent as a string, together with the same station id used for the
        // brand list.
        ApiClient.getInstance().getCarModels(subscriber, brandBean.getBrandId() + "", stationId);
    }

    @Override
    public void selectModel(CarModelListBean.CarBrandBean.CarModelBean carModel) {
        // action type 2 saves the model for the account instead of handing it back
        if (actionType == 2) {
            ProgressSubscriber<MsgBean> subscriber = new ProgressSubscriber<MsgBean>(context) {
                @Override
                public void onNext(MsgBean msgBean) {
                    // A ret of 0 marks success. Any other value shows a fixed failure message and
                    // keeps the screen open.
                    if (msgBean.getRet() == 0) {
                        view.finishView();
                    } else {
                        view.showMessage("收藏失败");
                    }
                }
            };
            ApiClient.getInstance().addCarModel(subscriber, AppContext.getAccId(), carModel.getModelId() + "");
        } else {
            view.returnSelectedModel(carModel, actionType);
        }
    }
}
