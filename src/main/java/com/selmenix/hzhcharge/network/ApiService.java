/*
 * Declares the HTTP API the app calls through Retrofit, one method per endpoint, grouped by server
 * prefix. cust-server serves accounts, comments, collections and car models; supp-server serves
 * SMS, info pages and cities; asset-server serves stations, park control and car catalogues.
 * Retrofit builds the implementation from the annotations. Every method except refreshToken
 * returns an RxJava Observable that sends nothing until it is subscribed.
 */
package com.selmenix.hzhcharge.network;

import com.selmenix.hzhcharge.data.AccountBean;
import com.selmenix.hzhcharge.data.AmapAddressResult;
import com.selmenix.hzhcharge.data.CarBrandListBean;
import com.selmenix.hzhcharge.data.CarModelListBean;
import com.selmenix.hzhcharge.data.ChargeStationInfoBean;
import com.selmenix.hzhcharge.data.ChargingStationBean;
import com.selmenix.hzhcharge.data.CmtListBean;
import com.selmenix.hzhcharge.data.InfosBean;
import com.selmenix.hzhcharge.data.LockBean;
import com.selmenix.hzhcharge.data.MineBean;
import com.selmenix.hzhcharge.data.MineCollectionInfoBean;
import com.selmenix.hzhcharge.data.MineCommentInfoBean;
import com.selmenix.hzhcharge.data.MsgBean;
import com.selmenix.hzhcharge.data.MyCarBean;
import com.selmenix.hzhcharge.data.OperListBean;
import com.selmenix.hzhcharge.data.PersonInfoBean;
import com.selmenix.hzhcharge.data.TokenBean;
import com.selmenix.hzhcharge.model.ItemGroupList;
import com.selmenix.hzhcharge.model.CategoryList;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Relative paths resolve against the base URL of the Retrofit instance that creates this
 * interface.
 */
public interface ApiService {

    /**
     * infoType fills the path segment, so getInfos("news") requests
     * supp-server/supp/api/v0.1/infos/news; Retrofit rejects a null path value with an
     * IllegalArgumentException.
     */
    @GET("supp-server/supp/api/v0.1/infos/{infoType}")
    Observable<InfosBean> getInfos(@Path("infoType") String infoType);

    /**
     * Form fields go in the POST body, so the credentials do not appear in the URL.
     */
    @FormUrlEncoded
    @POST("cust-server/cust/api/v0.1/login")
    Observable<AccountBean> login(@Field("loginChannel") String loginChannel,
                         @Field("ipAddress") String ipAddress,
                         @Field("mobile") String mobile,
                         @Field("passWord") String passWord);

    @FormUrlEncoded
    @POST("supp-server/supp/api/v0.1/sms")
    Observable<MsgBean> sendSms(@Field("mobile") String mobile,
                       @Field("verifyType") String verifyType);

    @FormUrlEncoded
    @POST("cust-server/cust/api/v0.1/register")
    Observable<MsgBean> register(@Field("regChannel") String regChannel,
                        @Field("loginPwd") String loginPwd,
                        @Field("mobile") String mobile,
                        @Field("verifyCode") String verifyCode);

    @Multipart
    @POST("cust-server/cust/api/v0.2/accs/sethead")
    Observable<MsgBean> uploadAvatar(@Part MultipartBody.Part file);

    /**
     * A single generic update: changeType names what changes and changeValue carries the new
     * value.
     */
    @FormUrlEncoded
    @POST("cust-server/cust/api/v0.1/accs/setinfo")
    Observable<MsgBean> updateInfo(@Field("mobile") String mobile,
                          @Field("changeType") String changeType,
                          @Field("changeValue") String changeValue);

    /**
     * getPersonInfo and getMineInfo request the same URL and differ only in the bean the response
     * is mapped onto.
     */
    @GET("cust-server/cust/api/v0.1/accs/{mobile}")
    Observable<PersonInfoBean> getPersonInfo(@Path("mobile") String mobile);

    @GET("cust-server/cust/api/v0.1/accs/{mobile}")
    Observable<MineBean> getMineInfo(@Path("mobile") String mobile);

    /**
     * Takes a verifyCode where changePassword takes the old password.
     */
    @FormUrlEncoded
    @POST("cust-server/cust/api/v0.1/accs/findpwd")
    Observable<MsgBean> resetPassword(@Field("mobile") String mobile,
                             @Field("passWord") String passWord,
                             @Field("verifyCode") String verifyCode,
                             @Field("passwordType") String passwordType);

    @FormUrlEncoded
    @POST("cust-server/cust/api/v0.1/accs/setpwd")
    Observable<MsgBean> changePassword(@Field("mobile") String mobile,
                              @Field("passwordType") String passwordType,
                              @Field("oldPassword") String oldPassword,
                              @Field("newPassword") String newPassword);

    @GET("supp-server/supp/api/v0.1/citys")
    Observable<CategoryList> getCities(@Query("cityName") String cityName);

    /**
     * getCounties("a", "b") requests countys?cityName=a&cityCode=b.
     */
    @GET("supp-server/supp/api/v0.1/countys")
    Observable<ItemGroupList> getCounties(@Query("cityName") String cityName, @Query("cityCode") String cityCode);

    /**
     * A relative path, so this request goes to the map service's stand-in under the base URL.
     * The caller passes its service key as key.
     */
    @GET("v3/geocode/geo")
    Observable<AmapAddressResult> geocodeAddress(@Query("address") String address, @Query("city") String city, @Query("key") String key);

    @FormUrlEncoded
    @POST("cust-server/cust/api/v0.1/opers")
    Observable<OperListBean> getOperators(@Field("city") String city,
                                 @Field("operBusiType") String operBusiType);

    @FormUrlEncoded
    @POST("asset-server/asset/api/v0.1/charging-stations")
    Observable<Map<String, List<Map<String, List<ChargingStationBean>>>>> queryStations(@Field("city") String city,
                                                                               @Field("county") String county,
                                                                               @Field("stationName") String stationName,
                                                                               @Field("operId") String operId,
                                                                               @Field("positionLon") String positionLon,
                                                                               @Field("positionLat") String positionLat,
                                                                               @Field("orderType") String orderType,
                                                                               @Field("freeFlag") String freeFlag,
                                                                               @Field("elecMode") String elecMode,
                                                                               @Field("gunType") String gunType,
                                                                               @Field("autoModel") String autoModel);

    @FormUrlEncoded
    @POST("cust-server/cust/api/v0.1/feedback")
    Observable<MsgBean> submitFeedback(@Field("mobile") String mobile,
                              @Field("fbContent") String fbContent);

    //获取电站评价数据
    @GET("cust-server/cust/api/v0.1/station/cmt/{stationid}")
    Observable<CmtListBean> getStationComments(@Path("stationid") String stationId);

    //站点收藏
    @FormUrlEncoded
    @POST("cust-server/cust/api/v0.1/station/store")
    Observable<MsgBean> collectStation(@Field("accId") String accId,
                              @Field("stationId") String stationId,
                              @Field("operType") String operType);

    //我的收藏
    @GET("cust-server/cust/api/v0.1/station/stores/{accid}")
    Observable<MineCollectionInfoBean> getCollections(@Path("accid") String accId);

    //我的评论
    @GET("cust-server/cust/api/v0.1/station/cmts/{accid}")
    Observable<MineCommentInfoBean> getComments(@Path("accid") String accId);

    //我的车型
    @GET("cust-server/cust/api/v0.1/carmodels/{accid}")
    Observable<MyCarBean> getMyCars(@Path("accid") String accId);

    /**
     * evaScore is a String, so the caller formats the score before sending it.
     */
    @FormUrlEncoded
    @POST("cust-server/cust/api/v0.1/station/cmt")
    Observable<MsgBean> submitComment(@Field("accId") String accId,
                             @Field("stationId") String stationId,
                             @Field("evaScore") String evaScore,
                             @Field("cmtCont") String cmtCont);

    //获取电站信息
    @GET("asset-server/asset/api/v0.1/charging-stations/{stationid}")
    Observable<ChargeStationInfoBean> getStationInfo(@Path("stationid") String stationId, @Query("mobile") String mobile);

    //设置车辆停车设备是否可用
    @GET("asset-server/asset/api/v0.1/park-ctrl")
    Observable<LockBean> controlParkLock(@Query("appNo") String appNo,
                                @Query("pileId") String pileId,
                                @Query("gunSn") String gunSn,
                                @Query("ctrl") String ctrl);

    /**
     * Returns a Call instead of an Observable, so it can run synchronously with execute() or be
     * queued, outside any Rx chain.
     */
    @GET("cust-server/cust/api/v0.1/refreshToken")
    Call<TokenBean> refreshToken(@Query("refreshTokenStr") String tokenStr);

    //品牌型号选择
    @GET("asset-server/asset/api/v0.1/carbrands")
    Observable<CarBrandListBean> getCarBrands(@Query("stationId") String stationId);

    /**
     * Mixes path and query: getCarModels("7", "s1") requests carmodels/7?stationId=s1.
     */
    @GET("asset-server/asset/api/v0.1/carmodels/{brandid}")
    Observable<CarModelListBean> getCarModels(@Path("brandid") String brandId,
                                     @Query("stationId") String stationId);

    /**
     * modelId is sent as a String, while MyCarModelBean holds modelId as an int, so callers
     * convert it first.
     */
    @FormUrlEncoded
    @POST("cust-server/cust/api/v0.1/carmodel/store")
    Observable<MsgBean> addCarModel(@Field("accId") String accId,
                           @Field("modelId") String modelId);


}
