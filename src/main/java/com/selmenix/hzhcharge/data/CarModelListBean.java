/*
 * Nested data: a list of brands, each with a list of models, and each model holding an id, a name
 * and a brand id. Only the model level has setters; the two lists can only be read through getters
 * and are null until filled.
 */
package com.selmenix.hzhcharge.data;

import java.util.List;

/**
 * Reply of carmodels/{brandid}: brands, each with its car models.
 */
public class CarModelListBean {

    private List<CarBrandBean> carBrandList;

    public List<CarBrandBean> getCarBrandList() {
        return carBrandList;
    }

    public static class CarBrandBean {

        private List<CarModelBean> carModelList;

        public List<CarModelBean> getCarModelList() {
            return carModelList;
        }

        public static class CarModelBean {

            private int modelId;
            private String modelName;
            private int brandId;

            public int getModelId() {
                return modelId;
            }

            public void setModelId(int modelId) {
                this.modelId = modelId;
            }

            public String getModelName() {
                return modelName;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }
        }
    }
}
