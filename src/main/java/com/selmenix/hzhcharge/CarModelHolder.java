/*
 * Immutable holder that pairs a chosen car model with an action code, so both travel as one
 * object; neither value is checked or changed.
 */
package com.selmenix.hzhcharge;

import com.selmenix.hzhcharge.data.CarModelListBean;

/**
 * 选中车型事件
 */
public class CarModelHolder {

    public final CarModelListBean.CarBrandBean.CarModelBean carModel;
    public final int actionType;

    public CarModelHolder(CarModelListBean.CarBrandBean.CarModelBean carModel, int actionType) {
        this.carModel = carModel;
        this.actionType = actionType;
    }
}
