/*
 * Wraps a list of car brands with a getter and setter. The getter returns the stored list itself,
 * not a copy, so a caller's changes to it show up in this bean.
 */
package com.selmenix.hzhcharge.data;

import java.util.List;

public class CarBrandListBean {
    private List<CarBrandBean> carBrandList;

    public List<CarBrandBean> getCarBrandList() {
        return carBrandList;
    }

    public void setCarBrandList(List<CarBrandBean> carBrandList) {
        this.carBrandList = carBrandList;
    }

    /**
     * Static nested, so a brand can be created without an outer list instance. isBack is a plain
     * flag, read by isBack() and written by setBack(boolean), and false until set.
     */
    public static class CarBrandBean {

        private int brandId;
        private String brandName;
        private String brandNameFw;
        private boolean isBack;

        public int getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBrandNameFw() {
            return brandNameFw;
        }

        public boolean isBack() {
            return isBack;
        }

        public void setBack(boolean back) {
            isBack = back;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBrandNameFw(String brandNameFw) {
            this.brandNameFw = brandNameFw;
        }
    }
}
