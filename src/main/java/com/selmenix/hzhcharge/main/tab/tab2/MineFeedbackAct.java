/*
 * Feedback screen: tapping the done button checks that the text box is not empty, showing a
 * snackbar if it is, and then submits the text with the stored mobile number through ApiClient,
 * with FeedbackSubscriber taking the reply.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.base.BaseActivity;
import com.selmenix.hzhcharge.network.ApiClient;

public class MineFeedbackAct extends BaseActivity {
  @BindView(R.id.btnFeedbackDone)
  Button btnFeedbackDone;
  @BindView(R.id.edtInputFeedback)
  EditText edtInputFeedback;

  @Override
  public void initView() {
    btnFeedbackDone.setOnClickListener(v -> {
      // An empty box stops here with a prompt, so no request is sent.
      if (edtInputFeedback.getText().toString() == null || edtInputFeedback.getText().toString().length() == 0) {
        showSnackbar("请输入反馈意见");
        return;
      }
      // Both constructor arguments are this activity.
      FeedbackSubscriber subscriber = new FeedbackSubscriber(this,this);
      ApiClient.getInstance().submitFeedback(subscriber, AppContext.getMobile(), edtInputFeedback.getText().toString());
    });
  }

  @Override
  protected void initEvent() {

  }

  @Override
  public void initData() {
    setTitleText("意见反馈");
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mine_feedback);
  }
}
