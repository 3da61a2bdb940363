/*
 * Shows the profile fields and opens the edit screens. showMineInfo fills the head image,
 * nickname, sex and mobile from a MineBean, and initData attaches the row click handlers.
 * onRefreshHeadImgEvent replaces the head image when MineInfosAct posts a freshly uploaded path.
 * The presenter set through setPresenter is started on every resume.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.hzhcharge.Navigator;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.TextHolder;
import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.base.BaseFragment;
import com.selmenix.hzhcharge.data.MineBean;
import com.selmenix.hzhcharge.util.ErrorReporter;
import com.selmenix.hzhcharge.util.StringUtils;
import com.selmenix.hzhcharge.widget.DialogManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineInfosFrag extends BaseFragment implements MineInfoView {

  private MineInfoPresenter presenter;

  @BindView(R.id.headImg)
  SimpleDraweeView mHeadImg;
  @BindView(R.id.headLLayout)
  LinearLayout mHeadLLayout;
  @BindView(R.id.nameTxt)
  TextView mNameTxt;
  @BindView(R.id.nameLLayout)
  LinearLayout mNameLLayout;
  @BindView(R.id.sexTxt)
  TextView mSexTxt;
  @BindView(R.id.sexLLayout)
  LinearLayout mSexLLayout;
  @BindView(R.id.mobileTxt)
  TextView mMobileTxt;
  @BindView(R.id.mobileLLayout)
  LinearLayout mMobileLLayout;
  @BindView(R.id.modifyLLayout)
  LinearLayout mModifyLLayout;
  @BindView(R.id.exitTxt)
  TextView mExitTxt;

  public static MineInfosFrag newInstance() {
    return new MineInfosFrag();
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // The head row opens the image grid; the name and sex rows both open the same edit screen.
    mHeadLLayout.setOnClickListener(v -> {
      Navigator.startImageGrid(activity);
    });
    mNameLLayout.setOnClickListener(v -> {
      Navigator.startMineInfosEdit(activity);
    });
    mSexLLayout.setOnClickListener(v -> {
      Navigator.startMineInfosEdit(activity);
    });
    // The mobile row has an empty handler, so tapping it does nothing.
    mMobileLLayout.setOnClickListener(v -> {
    });
    mModifyLLayout.setOnClickListener(v -> {
      Navigator.startMineChangePwd(activity);
    });
    mExitTxt.setOnClickListener(v -> {
      // Cancel only closes the dialog; confirm logs out first and then closes it.
      DialogManager.getInstance().showConfirmDialog(activity, "是否确认退出登入?", () -> {
        DialogManager.getInstance().dismissDialog();
      }, () -> {
        AppContext.getInstance2().logout();
        DialogManager.getInstance().dismissDialog();
      });
    });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshHeadImgEvent(TextHolder event) {
    // Shows the local file path at once, without fetching the profile from the server again.
    mHeadImg.setImageURI(ErrorReporter.toUri(event.text));
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on each resume, so returning from a screen opened here asks the presenter again.
    presenter.start();
  }

  @Override
  public void setPresenter(MineInfoPresenter mineInfoPresenter) {
    NullChecks.requireNonNull(mineInfoPresenter);
    presenter = mineInfoPresenter;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    inflateView(R.layout.fragment_mine_infos);
  }

  @Override
  public void showMineInfo(MineBean bean) {
    // The image Uri is the server_url string, then a fixed attachments path, then the bean's head
    // image value.
    mHeadImg.setImageURI(Uri.parse(
        getString(R.string.server_url) + "supp-server/common/api/v0.1/attachs/" + bean.getHeadImg()));
    mNameTxt.setText(StringUtils.nullToEmpty(bean.getNickname()));
    // Sex is shown as the raw stored value, not turned into 男 or 女 as on the edit screen.
    mSexTxt.setText(StringUtils.nullToEmpty(bean.getSex()));
    mMobileTxt.setText(bean.getMobile());
  }
}
