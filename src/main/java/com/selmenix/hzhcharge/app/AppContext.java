/*
 * Application subclass that keeps an in-memory login flag, reads user session values from the
 * BaseApplication preferences, and configures the update plugin at start-up. onCreate must call
 * super first, because the preference helpers go through BaseApplication.getInstance, which is set
 * there. It then registers on EventBus so that a posted LoginEvent opens the login screen. Finally
 * it derives the login flag from the stored mobile number and installs the update URL and JSON
 * parser.
 */
package com.selmenix.hzhcharge.app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.LoginEvent;
import com.selmenix.hzhcharge.Navigator;
import com.selmenix.hzhcharge.base.BaseApplication;
import com.selmenix.hzhcharge.data.UpdateBean;
import com.selmenix.hzhcharge.helper.AppDataCleaner;
import com.selmenix.hzhcharge.model.StringP;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.model.UpdateParser;

public class AppContext extends BaseApplication {

    /**
     * Set in onCreate; getInstance2 returns null before that.
     */
    private static AppContext instance;

    /**
     * 是否已登录
     */
    private boolean loggedIn;

    public static String getAccId() {
        return getPreferences().getString("accId", "");
    }

    public static AppContext getInstance2() {
        return instance;
    }

    public static String getMobile() {
        return getPreferences().getString("mobile", "");
    }

    public static String getRefreshToken() {
        return getPreferences().getString("refreshToken", "");
    }

    public static String getToken() {
        return getPreferences().getString("token", "");
    }

    private void initLoginState() {
        // A missing mobile entry, read with default "0", or a stored "0" counts as logged out; any
        // other value counts as logged in.
        if (getString("mobile", "0").equals("0")) {
            loggedIn = false;
        } else {
            loggedIn = true;
        }
    }

    private void checkUpdate() {
        UpdateConfig config = UpdateConfig.getConfig();
        // The query carries the installed versionCode, which is 0 when getPackageInfo falls back
        // to an empty PackageInfo.
        config.url(getString(R.string.server_url) + "supp-server/supp/api/v0.1/version?appKey=YOUR_APP_KEY&versionNo=" + getInstance2().getPackageInfo().versionCode);
        config.jsonParser(new UpdateParser() {
            @Override
            public UpdateBean parse(String response) {
                Gson gson = new Gson();
                UpdateBean update = gson.fromJson(response, UpdateBean.class);

                update.setUpdateTime(System.currentTimeMillis());
                update.setUpdateUrl(update.getVersionUrl());
                // versionNo must be a decimal string: "12" gives version code 12, while a
                // non-numeric value throws NumberFormatException out of the parser.
                update.setVersionCode(Integer.parseInt(update.getVersionNo()));
                update.setUpdateContent(update.getVersionDesc());
                // Any value other than "0" marks the update as forced, so "1" gives true and "0"
                // gives false.
                update.setForced(!update.getForcedUpdate().equals("0"));
                update.setIgnore(false);

                return update;
            }
        });
    }

    /**
     * 退出登录 —— 清除数据 & 跳转主页
     */
    public void logout() {
        //清除用户相关内容
        clearData();
        loggedIn = false;
        //跳转到主页
        Navigator.startMain(getInstance());
    }

    /**
     * 仅清除用户数据，不做页面跳转
     */
    public void clearData() {
        loggedIn = false;
        //清除应用数据
        AppDataCleaner.clean(getApplicationContext());
    }

    /**
     * 获取App安装包信息
     */
    public PackageInfo getPackageInfo() {
        PackageInfo info = null;
        try {
            PackageManager pm = getPackageManager();
            info = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        // A failed lookup yields an empty PackageInfo instead of null, so callers such as
        // checkUpdate can read versionCode without a null check.
        if (info == null) {
            info = new PackageInfo();
        }
        return info;
    }

    /**
     * 判断是否登录
     *
     * @return 是否登录
     */
    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * 是否登录标记
     */
    public void markLoggedIn() {
        this.loggedIn = true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        // Runs on the main thread for each LoginEvent posted to the default EventBus, because
        // onCreate registers this object there.
        Navigator.startLogin(getApplicationContext(), new StringP("token"));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        //注册EventBus
        EventBus.getDefault().register(this);
        //检查登录状态
        initLoginState();
        //检查App更新
        checkUpdate();
    }
}
