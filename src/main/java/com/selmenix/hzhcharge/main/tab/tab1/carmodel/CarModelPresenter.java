/*
 * Actions the car-model screen triggers: start from Startable, loading one brand's models, and
 * choosing a model.
 */
package com.selmenix.hzhcharge.main.tab.tab1.carmodel;

import com.selmenix.hzhcharge.base.Startable;
import com.selmenix.hzhcharge.data.CarBrandListBean;
import com.selmenix.hzhcharge.data.CarModelListBean;

public interface CarModelPresenter extends Startable {
    void loadModels(CarBrandListBean.CarBrandBean brandBean);
    void selectModel(CarModelListBean.CarBrandBean.CarModelBean carModel);
}
