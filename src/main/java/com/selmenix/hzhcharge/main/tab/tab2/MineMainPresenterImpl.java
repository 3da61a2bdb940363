/*
 * Drives the main profile tab: it builds the menu list and, for a logged-in user, loads the avatar
 * and the car data. start checks login and then calls loadPersonInfo. loadMyCar is called only
 * from that reply's onNext, so the car request always follows a successful person-info reply. Both
 * requests are skipped while no refresh token is stored. Both error callbacks are empty, so a
 * failed request leaves the view as it was.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.data.MyCarBean;
import com.selmenix.hzhcharge.data.PersonInfoBean;
import com.selmenix.hzhcharge.model.MineMenuBuilder;
import com.selmenix.hzhcharge.network.ApiClient;

import rx.Subscriber;

public class MineMainPresenterImpl implements MineMainPresenter {

    private final MineMainView view;

    /**
     * Only the view is stored, and the context argument is not kept; the presenter registers
     * itself with the view at once.
     */
    public MineMainPresenterImpl(Context context, MineMainView mineView) {
        this.view = NullChecks.requireNonNull(mineView, "mineView cannot be null!");
        this.view.setPresenter(this);
    }

    /**
     * 获取用户基本信息+我的车辆信息
     */

    public void loadPersonInfo() {

        Subscriber<PersonInfoBean> subscriber = new Subscriber<PersonInfoBean>() {
            @Override
            public void onNext(PersonInfoBean personInfoBean) {
                //获取我的车辆信息
                loadMyCar();

                //获取用户头像
                String userImgUrl = AppContext.getInstance2().getString(R.string.server_url) + "supp-server/common/api/v0.1/attachs/" + personInfoBean.getHeadImg();
                // The avatar address is the server_url string resource, followed by the
                // attachments path and then the head image id from the reply.
                Uri imageUri = Uri.parse(userImgUrl);

                view.showHeadImage(imageUri);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        //发送网络请求之前判断当前的登陆状态
        if (!AppContext.getRefreshToken().equals(""))
            ApiClient.getInstance().getPersonInfo(subscriber, AppContext.getMobile());
    }

    @Override
    public void start() {
        //检查是否登录
        if (AppContext.getInstance2().isLoggedIn()) {
            loadPersonInfo();
        }
    }


    @Override
    public void loadMenu(String[] menuNames, TypedArray menuIcons) {
        // Menu building is handed to MineMenuBuilder, which receives the names and icons arrays as
        // given.
        view.showMineData(MineMenuBuilder.create().buildMenu(menuNames, menuIcons));
    }


    public void loadMyCar() {
        //发送网络请求之前判断当前的登陆状态
        if (!AppContext.getRefreshToken().equals("")) {
            Subscriber<MyCarBean> myCarSubscriber = new Subscriber<MyCarBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(MyCarBean myCarBean) {
                    view.showMyCar(myCarBean);
                }
            };

            ApiClient.getInstance().getMyCars(myCarSubscriber, AppContext.getAccId());
        }

    }
}
