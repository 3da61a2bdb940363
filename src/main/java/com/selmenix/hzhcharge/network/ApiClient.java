/*
 * Wraps one Retrofit service for the charging backend, built once inside a lazily created
 * singleton. Every request passes an interceptor that adds a Bearer token from AppContext. A 401
 * reaches TokenRefreshInterceptor, which calls the refresh endpoint synchronously, saves the new
 * token pair and replays the request, or posts LoginEvent when it cannot refresh. The public
 * methods unpack positional String arguments into ApiService calls and pass them through
 * applySchedulers, so the work runs on the io scheduler with emissions delayed 500 ms and
 * delivered on the Android main thread. TLS trust is delegated to the platform default.
 */
package com.selmenix.hzhcharge.network;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.selmenix.hzhcharge.LoginEvent;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.base.BaseApplication;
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
import com.selmenix.hzhcharge.model.CategoryList;
import com.selmenix.hzhcharge.model.ItemGroupList;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApiClient {

    /**
     * Static and shared by every wrapper method; the authenticator replaces it with a fresh proxy
     * each time it runs.
     */
    private static ApiService apiService;

    /**
     * Kept after construction so the authenticator can create the service proxy it uses for the
     * refresh call.
     */
    private static Retrofit retrofit;

    public static ApiClient getInstance(){
        return SingletonHolder.instance;
    }

    /**
     * Holder idiom: the JVM initialises this class, and so builds the client, on the first
     * getInstance call, and class-initialisation locking ensures only one instance is built.
     */
    private static class SingletonHolder{

        private static final ApiClient instance = new ApiClient();
    }

    private ApiClient() {

        if (apiService== null){

            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Both the socket factory and the explicit trust manager defer to the platform trust
            // store, so certificate checks match the system default.
            builder.sslSocketFactory(createSslSocketFactory(), new DefaultTrustManager());
            //添加header
            builder.addInterceptor(chain -> {
                Request.Builder newRequest = chain.request().newBuilder();
                // Application interceptors run before OkHttp's retry and auth stage, so a request
                // rebuilt by the authenticator does not pass through here again and must set its
                // own header.
                newRequest.header("Authorization", "Bearer "+ AppContext.getToken());
                return chain.proceed(newRequest.build());
            });
            // Added after the header interceptor so it would see the Authorization header; at
            // level NONE it logs nothing.
            builder.addInterceptor(httpLoggingInterceptor);
            // OkHttp calls it when a response comes back 401; whatever request it returns is sent
            // as the follow-up.
            builder.authenticator(new TokenRefreshInterceptor());
            builder.retryOnConnectionFailure(true);
            builder.connectTimeout(30, TimeUnit.SECONDS);
            OkHttpClient okHttpClient = builder.build();

            // Scalars is registered before Gson because Retrofit uses the first converter that
            // accepts a type, and Gson accepts every type, so it would otherwise take plain String
            // bodies too.
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppContext.getInstance().getString(R.string.server_url))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();

            apiService = retrofit.create(ApiService.class);
        }
    }

    private class TokenRefreshInterceptor implements Authenticator {

        @Override
        public Request authenticate(Route route, Response chain) throws IOException {
            //授权失败从新请求数据
            apiService = retrofit.create(ApiService.class);
            // The refresh call goes through this same client, so a rejected refresh re-enters
            // authenticate; matching its URL here stops that recursion and sends the user to login
            // instead.
            String url = chain.request().url().toString();
            if (url.startsWith(AppContext.getInstance().getString(R.string.server_url) + "cust-server/cust/api/v0.1/refreshToken?refreshTokenStr=")
                    || chain.code() > 401) {
                EventBus.getDefault().post(new LoginEvent());
                // Returning null stops OkHttp retrying, so the 401 reaches the caller and the
                // RxJava adapter raises it as an HttpException in onError.
                return null;
            } else {
                // Runs synchronously on OkHttp's thread while the rejected request waits for the
                // outcome.
                Call<TokenBean> call = apiService.refreshToken(AppContext.getRefreshToken());
                retrofit2.Response<TokenBean> tokenResponse = call.execute();
                TokenBean model = tokenResponse.body();
                // A refresh refused with 401 passes the first branch, which posts LoginEvent; other failures post it here.
                if (model == null) {
                    if (tokenResponse.code() != 401) {
                        EventBus.getDefault().post(new LoginEvent());
                    }
                    return null;
                }
                // Both tokens are persisted before the retry is built, so the new pair is stored
                // even if the replayed request fails.
                BaseApplication.putString("token", model.getToken());
                BaseApplication.putString("refreshToken", model.getNewRefreshTokenStr());
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                // Replays the original request with the new token as OkHttp's follow-up to the
                // rejected one.
                builder.header("Authorization", "Bearer " + model.getToken());
                return builder.build();
            }
        }
    }

    /**
     * Like every wrapper below, it reads arguments by position and throws
     * ArrayIndexOutOfBoundsException when too few are given; subscribing starts the request at
     * once.
     */
    public void getCarBrands(Subscriber<CarBrandListBean> observer, String... params) {

        apiService.getCarBrands(params[0])
                .compose(applySchedulers())
                .subscribe(observer);
    }

    public void getInfos(Subscriber<InfosBean> observer,String token) {
        apiService.getInfos(token)
                .compose(applySchedulers())
                .subscribe(observer);
    }

    public void getCarModels(Subscriber<CarModelListBean> observer, String... params) {
        // Example: getCarModels(obs, "a", "b") calls apiService.getCarModels("a", "b"); passing
        // only "a" fails at params[1].
        apiService.getCarModels(params[0],params[1])
                .compose(applySchedulers())
                .subscribe(observer);
    }

    public void getCities(Subscriber<CategoryList> observer, String... params) {

        apiService.getCities(params[0])
                .compose(applySchedulers())
                .subscribe(observer);
    }

    public void getStationComments(Subscriber<CmtListBean> observer, String... params) {

        apiService.getStationComments(params[0])
                .compose(applySchedulers())
                .subscribe(observer);
    }

    public void getCounties(Subscriber<ItemGroupList> observer, String... params) {

        apiService.getCounties(params[0],params[1])
                .compose(applySchedulers())
                .subscribe(observer);
    }

    public void resetPassword(Subscriber<MsgBean> observer, String... params) {

        apiService.resetPassword(params[0], params[1],params[2],params[3])
                .compose(applySchedulers())
                .subscribe(observer);
    }

    public void getCollections(Subscriber<MineCollectionInfoBean> observer, String... params) {

        apiService.getCollections(params[0])
                .compose(applySchedulers())
                .subscribe(observer);
    }

    public void getMyComments(Subscriber<MineCommentInfoBean> observer, String... params) {
        apiService.getComments(params[0])
                .compose(applySchedulers())
                .subscribe(observer);
    }

    public void getMyCars(Subscriber<MyCarBean> observer, String... params) {
        apiService.getMyCars(params[0])
                .compose(applySchedulers())
                .subscribe(observer);
    }

    public void getOperators(Subscriber<OperListBean> observer, String... params) {
        apiService.getOperators(params[0],params[1])
                .compose(applySchedulers())
                .subscribe(observer);
    }

    public void addCarModel(Subscriber<MsgBean> observer, String... params) {
        apiService.addCarModel(params[0],params[1])
                .compose(applySchedulers())
                .subscribe(observer);
    }

    public void login(Subscriber<AccountBean> observer, String... params) {

        // Takes four positional arguments; the AccountBean reaches the observer on the main thread
        // after the 500 ms delay.
        apiService.login(params[0],params[1],params[2],params[3])
                .compose(applySchedulers())
                .subscribe(observer);
    }

    public void register(Subscriber<MsgBean> observer, String... params) {

        apiService.register(params[0], params[1],params[2],params[3])
                .compose(applySchedulers())
                .subscribe(observer);
    }

    public void controlParkLock(Subscriber<LockBean> observer, String... params) {
        apiService.controlParkLock(params[0],params[1],params[2],params[3])
                .compose(applySchedulers())
                .subscribe(observer);
    }

    public void sendSms(Subscriber<MsgBean> observer, String... params) {

        apiService.sendSms(params[0],params[1])
                .compose(applySchedulers())
                .subscribe(observer);
    }

    public void updateInfo(Subscriber<MsgBean> observer, String... params) {

        apiService.updateInfo(params[0],params[1],params[2])
                .compose(applySchedulers())
                .subscribe(observer);
    }

    public void submitComment(Subscriber<MsgBean> observer, String... params) {
        apiService.submitComment(params[0],params[1],params[2],params[3])
                .compose(applySchedulers())
                .subscribe(observer);
    }

    public void changePassword(Subscriber<MsgBean> observer, String... params) {
        apiService.changePassword(params[0],params[1],params[2],params[3])
                .compose(applySchedulers())
                .subscribe(observer);
    }

    public void submitFeedback(Subscriber<MsgBean> observer, String... params) {
        apiService.submitFeedback(params[0],params[1])
                .compose(applySchedulers())
                .subscribe(observer);
    }

    public void collectStation(Subscriber<MsgBean> observer, String... params) {
        apiService.collectStation(params[0],params[1],params[2])
                .compose(applySchedulers())
                .subscribe(observer);
    }

    /**
     * 充电站
     */
    public void getChargeStationInfo(Subscriber<ChargeStationInfoBean> observer,
                                     String... params) {
        apiService.getStationInfo(params[0],params[1])
                .compose(applySchedulers())
                .subscribe(observer);
    }

    public void getMine(Subscriber<MineBean> observer, String... params) {
        apiService.getMineInfo(params[0])
                .compose(applySchedulers())
                .subscribe(observer);
    }

    @SuppressLint("TrulyRandom")
    public static SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory ssfFactory = null;

        try {
            // Any exception while building the context is swallowed here, leaving the returned
            // factory null.
            SSLContext sc = SSLContext.getInstance("TLS");
            // No key managers are given, so the client presents no certificate of its own; only
            // server checks through DefaultTrustManager apply.
            sc.init(null, new TrustManager[]{new DefaultTrustManager()}, new SecureRandom());

            ssfFactory = sc.getSocketFactory();
        } catch (Exception ignored) {
        }

        return ssfFactory;
    }

    /**
     * 使用系统默认的证书校验
     */
    public static class DefaultTrustManager implements X509TrustManager {

        /**
         * Looked up once per instance at construction; an IllegalStateException from the lookup
         * aborts building the trust manager.
         */
        private final X509TrustManager systemTrustManager = systemTrustManager();

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            systemTrustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            systemTrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return systemTrustManager.getAcceptedIssuers();
        }

        /**
         * Initialising the factory with a null KeyStore loads the platform's default trust store;
         * the first X509TrustManager it yields is used, and if there is none an
         * IllegalStateException is thrown.
         */
        private static X509TrustManager systemTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            throw new IllegalStateException("No default X509TrustManager");
        }
    }

    /**
     * 个人中心
     */
    public void getPersonInfo(Subscriber<PersonInfoBean> observer, String token) {
        apiService.getPersonInfo(token)
                .compose(applySchedulers())
                .subscribe(observer);
    }

    /**
     * 地图
     */
    public void getChargingStations(Subscriber<Map<String, List<Map<String, List<ChargingStationBean>>>>> observer, String... params) {

        // Needs eleven positional arguments, indices 0 to 10, passed to queryStations in the same
        // order.
        apiService.queryStations(params[0],params[1], params[2], params[3], params[4], params[5], params[6], params[7],params[8],params[9],params[10])
                .compose(applySchedulers())
                .delaySubscription(500, TimeUnit.MICROSECONDS)
                .subscribe(observer);
    }

    /**
     * Unlike the wrappers, it returns an Observable without subscribing and without the 500 ms
     * delay, so nothing is sent until the caller subscribes; the file goes as multipart part
     * headImg under its own file name.
     */
    public Observable<MsgBean> uploadHeadImage(String fileUrl) {

        File file = new File(fileUrl);
        RequestBody requestFile = RequestBody.create(MediaType.parse("img/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("headImg", file.getName(), requestFile);

        return apiService.uploadAvatar(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delays each emission by 500 ms, subscribes and unsubscribes on the io scheduler so the
     * network call leaves the main thread, and delivers results on the Android main thread so
     * subscribers can touch views and show toasts.
     */
    private <T> Observable.Transformer<T,T> applySchedulers() {
        return
            tObservable -> tObservable
                       .delay(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes a ProgressSubscriber, so the loading dialog appears when the request starts; address,
     * city and key are passed straight through.
     */
    public void geocodeAddress(@NonNull String address, String city, String key, ProgressSubscriber<AmapAddressResult> subscriber) {
        apiService.geocodeAddress(address, city, key)
                .compose(applySchedulers())
                .subscribe(subscriber);
    }

}
