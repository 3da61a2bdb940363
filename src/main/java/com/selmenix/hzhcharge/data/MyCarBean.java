/*
 * Holds the my-car list response: a message string plus a list of car model entries, each with
 * account, brand and model ids and names. ApiService.getMyCars returns it. Every member is a plain
 * getter or setter with no checks, so each read returns whatever was last set.
 */
package com.selmenix.hzhcharge.data;

import java.util.List;

public class MyCarBean {

    private String msg;
    /**
     * Stays null until set, so callers check it before iterating.
     */
    private List<MyCarModelBean> myCarModelList;

    public String getMsg() {
        return msg;
    }

    public List<MyCarModelBean> getMyCarModelList() {
        return myCarModelList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMyCarModelList(List<MyCarModelBean> myCarModelList) {
        this.myCarModelList = myCarModelList;
    }

    public static class MyCarModelBean {

        /**
         * The ids are ints, so a missing id reads as 0 rather than null.
         */
        private int accId;
        private int brandId;
        private String brandName;
        /**
         * fuelTime and subBrandName are typed Object, so they hold whatever value is assigned, and
         * a reader must check the type before casting.
         */
        private Object fuelTime;
        private int modelId;
        private String modelName;
        private Object subBrandName;

        public int getAccId() {
            return accId;
        }

        public int getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public Object getFuelTime() {
            return fuelTime;
        }

        public int getModelId() {
            return modelId;
        }

        public String getModelName() {
            return modelName;
        }

        public Object getSubBrandName() {
            return subBrandName;
        }

        public void setAccId(int accId) {
            this.accId = accId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setFuelTime(Object fuelTime) {
            this.fuelTime = fuelTime;
        }

        public void setModelId(int modelId) {
            this.modelId = modelId;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setSubBrandName(Object subBrandName) {
            this.subBrandName = subBrandName;
        }
    }
}
