/*
 * Hosts the profile fragment and handles picking a new head image. initView reuses or adds
 * MineInfosFrag in the panel and creates a MineInfoPresenterImpl tied to both. initEvent sets up
 * the picker for a single circular crop, and onActivityResult uploads the picked file. A
 * successful upload posts the local path as a TextHolder on EventBus, and
 * MineInfosFrag.onRefreshHeadImgEvent shows it.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.TextHolder;
import com.selmenix.hzhcharge.base.BaseActivity;
import com.selmenix.hzhcharge.data.MsgBean;
import com.selmenix.hzhcharge.network.ApiClient;
import com.selmenix.hzhcharge.util.FragmentUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.FrescoImageLoader;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MineInfosAct extends BaseActivity {

  private ImagePicker imagePicker;

  @Override
  public void initView() {
    MineInfosFrag fragment = (MineInfosFrag) getSupportFragmentManager().findFragmentById(R.id.panel);
    // Looking the fragment up first keeps a second copy from being added when the activity is
    // rebuilt with its fragments restored.
    if (fragment == null) {
      fragment = MineInfosFrag.newInstance();
      FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.panel);
    }
    // The presenter is not kept in a field here.
    new MineInfoPresenterImpl(this, fragment);
  }

  @Override
  protected void initEvent() {
    // Crop frame sizes are 400 by 400 and output sizes 1000 by 1000, as passed below.
    imagePicker = ImagePicker.getInstance();
    imagePicker.setImageLoader(new FrescoImageLoader(this));
    imagePicker.setShowCamera(true);
    imagePicker.setCrop(true);
    imagePicker.setMultiMode(false);
    imagePicker.setStyle(CropImageView.Style.CIRCLE);
    imagePicker.setFocusWidth(400);
    imagePicker.setFocusHeight(400);
    imagePicker.setOutPutX(1000);
    imagePicker.setOutPutY(1000);
  }

  @Override
  public void initData() {
    setTitleText("个人信息");
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Other result codes are ignored; with the items code, a null intent or a request code other
    // than 100 shows the no-data toast.
    if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
      if (data != null && requestCode == 100) {
        ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        // Only the first picked item is uploaded, which fits single-selection mode.
        ApiClient.getInstance().uploadHeadImage(items.get(0).path).subscribe(new rx.Subscriber<MsgBean>() {

          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            showToast("上传失败");
          }

          @Override
          public void onNext(MsgBean ret) {
            // A non-zero ret shows no message and leaves the head image as it was.
            if (ret.getRet() == 0) {
              EventBus.getDefault().post(new TextHolder(items.get(0).path));
            }
          }
        });
      } else {
        Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mine_infos);
  }
}
