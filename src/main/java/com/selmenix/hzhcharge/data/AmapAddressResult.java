package com.selmenix.hzhcharge.data;

import java.util.List;

/**
 * Reply of the geocode service: status "1" is success, each geocode has its location "lon,lat".
 */
public class AmapAddressResult {

    private String status;
    private List<GeocodesBean> geocodes;

    public String getStatus() {
        return status;
    }

    public List<GeocodesBean> getGeocodes() {
        return geocodes;
    }

    public static class GeocodesBean {

        private String location;
        private String city;

        public String getLocation() {
            return location;
        }

        public String getCity() {
            return city;
        }
    }
}
