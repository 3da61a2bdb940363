/*
 * Loads the city list and resolves a chosen city to coordinates for a CityView. The constructor
 * registers itself with the view, so creating the object is enough to connect the pair. start
 * fetches the cities through ApiClient, sorts them by the pinyin initial of each name, and passes
 * a new CityShowAdapter to the view. geocodeAddress sends a geocode request and answers the same
 * view with either showCityLocation or showError.
 */
package com.selmenix.hzhcharge.main.city;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import pinyin.PinyinHelper;

import com.amap.api.maps.model.LatLng;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.base.BaseApplication;
import com.selmenix.hzhcharge.data.AmapAddressResult;
import com.selmenix.hzhcharge.model.CategoryList;
import com.selmenix.hzhcharge.model.CategoryList.CategoryItem;
import com.selmenix.hzhcharge.network.ApiClient;
import com.selmenix.hzhcharge.network.ProgressSubscriber;

import java.util.Collections;
import java.util.List;

public class CityPresenterImpl implements CityPresenter {
    private final Context context;
    private final CityView view;


    public CityPresenterImpl(Context context, CityView cityView) {
        this.context = context;

        NullChecks.requireNonNull(cityView, "cityView cannot be null!");
        this.view = cityView;
        // Both fields are assigned before this call, so the view can use the presenter as soon as
        // it receives it.
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        loadCities();
    }

    private void loadCities() {
        ApiClient.getInstance().getCities(new ProgressSubscriber<CategoryList>(view.getContext()) {

            @Override
            public void onNext(CategoryList categoryList) {
                List<CategoryItem> cities = categoryList.getItems();
                //城市名转拼音,首字母作为排序键
                for (int index = 0; index < categoryList.getItems().size(); index++) {
                    // Only the first character of each key is converted. Its pinyin is stored as
                    // the value, and the pinyin's first letter becomes the sort key, so a pinyin
                    // of "bei" gives the sort key "b".
                    String letter = PinyinHelper.toPinyin(cities.get(index).getKey().charAt(0));
                    cities.get(index).setValue(letter);
                    cities.get(index).setSortKey(String.valueOf(letter.charAt(0)));
                }

                // Sorts the list in place by CategoryItem's natural ordering, and the adapter is
                // built from that sorted list.
                Collections.sort(cities);
                Log.e("CityPresenter", "onNext:" + cities.size());
                CityShowAdapter cityShowAdapter = new CityShowAdapter(context, cities);
                // The saved "city" string, or the default text when nothing is saved, is shown as
                // the located city, with 33 passed as the locate state.
                cityShowAdapter.updateLocateState(33, BaseApplication.getString("city", "定位失败"));
                view.showCities(cityShowAdapter);
            }
        }, "");
    }

    @Override
    public void geocodeAddress(String address, String city, String key) {
        ApiClient.getInstance().geocodeAddress(address, city, key, new ProgressSubscriber<AmapAddressResult>(view.getContext(), false) {

            @Override
            public void onNext(AmapAddressResult result) {
                // cityFlag becomes true only when every check passes. Any failure along the way,
                // whether a status other than "1", no geocodes, an empty location or fewer than
                // two parts, ends in one showError call.
                boolean cityFlag = false;
                if (TextUtils.equals("1", result.getStatus())) {
                    List<AmapAddressResult.GeocodesBean> geocodesList = result.getGeocodes();
                    if (geocodesList != null && geocodesList.size() > 0) {
                        String latLngStr = geocodesList.get(0).getLocation();
                        if (!TextUtils.isEmpty(latLngStr)) {
                            String[] latLngArray = latLngStr.split(",");
                            if (latLngArray.length > 1) {
                                // The location string gives longitude first, so the parts are
                                // swapped: "120.1,30.2" becomes LatLng(30.2, 120.1).
                                LatLng latLng = new LatLng(Double.valueOf(latLngArray[1]), Double.valueOf(latLngArray[0]));
                                view.showCityLocation(geocodesList.get(0).getCity(), latLng);
                                cityFlag = true;
                            }
                        }
                    }
                }
                if (!cityFlag) {
                    view.showError("获取城市坐标失败");
                }
            }
        });
    }
}
