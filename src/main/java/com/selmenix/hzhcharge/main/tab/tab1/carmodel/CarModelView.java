/*
 * Callbacks the car-model presenter uses to drive its screen: filling the brand and model lists,
 * showing a message, and returning or finishing after a model is chosen.
 */
package com.selmenix.hzhcharge.main.tab.tab1.carmodel;

import com.selmenix.hzhcharge.base.ContextView;
import com.selmenix.hzhcharge.data.CarBrandListBean;
import com.selmenix.hzhcharge.data.CarModelListBean;

import java.util.List;

public interface CarModelView extends ContextView<CarModelPresenter> {
    void showBrands(List<CarBrandListBean.CarBrandBean> list);
    void showModels(List<CarModelListBean.CarBrandBean> list, int actionType);
    void showMessage(String message);
    void returnSelectedModel(CarModelListBean.CarBrandBean.CarModelBean carModel, int actionType);
    void finishView();
}
