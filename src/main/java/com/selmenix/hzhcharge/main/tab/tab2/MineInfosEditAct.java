/*
 * Edits nickname and sex. initEvent loads the profile for the stored mobile number into the form,
 * and tapping the sex label toggles it between 男 and 女. The save action sends the nickname and the
 * sex as two separate updateInfo requests.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.base.BaseActivity;
import com.selmenix.hzhcharge.data.MineBean;
import com.selmenix.hzhcharge.network.ApiClient;
import com.selmenix.hzhcharge.network.ProgressSubscriber;

public class MineInfosEditAct extends BaseActivity {
  @BindView(R.id.editNiceName)
  EditText editNiceName;
  @BindView(R.id.txtSex)
  TextView txtSex;


  @Override
  public void initView() {
    txtSex.setOnClickListener(v -> {
      // Any text other than 男, including empty text, becomes 男 on tap.
      if ("男".equals(txtSex.getText())) {
        txtSex.setText("女");
      } else {
        txtSex.setText("男");
      }
    });
  }

  @Override
  public void initData() {
    setTitleText("个人信息");
    setRightAction("保存", v -> {
      // An empty nickname blocks both requests.
      if (editNiceName.getText().toString() == null || editNiceName.getText().toString().length() == 0) {
        showSnackbar("昵称不能为空");
        return;
      }
      InfosEditSubscriber nickSubscriber = new InfosEditSubscriber(this,this);
      // The two requests start one after another without waiting for each other, so one can
      // succeed while the other fails; only the nickname request uses InfosEditSubscriber.
      ApiClient.getInstance().updateInfo(nickSubscriber, AppContext.getMobile(), "03", editNiceName.getText().toString());
      EmptyInfosEditSubscriber sexSubscriber = new EmptyInfosEditSubscriber(this,this);
      // 男 is sent as "1" and anything else as "2", the same codes the loader below reads back.
      if ("男".equals(txtSex.getText())) {
        ApiClient.getInstance().updateInfo(sexSubscriber, AppContext.getMobile(), "04", "1");
      } else {
        ApiClient.getInstance().updateInfo(sexSubscriber, AppContext.getMobile(), "04", "2");
      }
    });
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mine_infos_edit);
  }

  @Override
  protected void initEvent() {
    ProgressSubscriber<MineBean> subscriber  = new ProgressSubscriber<MineBean>(this) {
      @Override
      public void onNext(MineBean bean) {
        Log.e("bs", "onNext");
        // A missing nickname leaves the box empty and shows a hint instead.
        if (bean.getNickname() == null || bean.getNickname().length() == 0) {
          editNiceName.setHint("请输入昵称");
        } else {
          editNiceName.setText(bean.getNickname());
        }
        // A sex value of "1", or an empty one, shows 男; any other value shows 女.
        if (bean.getSex() == null || bean.getSex().length() == 0) {
          txtSex.setText("男");
        } else {
          if ("1".equals(bean.getSex())) {
            txtSex.setText("男");
          } else {
            txtSex.setText("女");
          }
        }
      }
    };
    ApiClient.getInstance().getMine(subscriber, new String[]{AppContext.getMobile()});
  }
}
