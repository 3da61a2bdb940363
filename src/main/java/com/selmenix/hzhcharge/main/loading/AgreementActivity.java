/*
 * Shows the agreement screen: one info request fills a digest text and loads the returned content
 * address into the web view. Agreeing stores false under "firstOpen" and returns RESULT_OK. The
 * close icon finishes with no result set, so the caller gets the default canceled result. The
 * agree button is made visible when the launching intent sets "agree" to true; otherwise it keeps
 * the visibility the layout gives it.
 */
package com.selmenix.hzhcharge.main.loading;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.base.BaseApplication;
import com.selmenix.hzhcharge.data.InfosBean;
import com.selmenix.hzhcharge.network.ApiClient;
import com.selmenix.hzhcharge.network.ProgressSubscriber;

public class AgreementActivity extends AppCompatActivity {

    private WebView webView;
    private TextView agreeBtn;
    private TextView digestText;
    private ImageView closeImg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);

        initViews();
        // Runs after initViews because it changes agreeBtn, and its callback writes to digestText
        // and webView.
        loadAgreement();
    }

    public void initViews() {
        webView = findViewById(R.id.wv_agreement);
        digestText = findViewById(R.id.tv_digest);
        closeImg = findViewById(R.id.img_close);
        agreeBtn = findViewById(R.id.tv_agree);

        closeImg.setOnClickListener(view -> finish());
        agreeBtn.setOnClickListener(view -> {
            // LoadingFrag reads this flag, defaulting to true, to decide at launch whether to open
            // this screen.
            BaseApplication.putBoolean("firstOpen", false);
            setResult(RESULT_OK);
            finish();
        });
    }

    private void loadAgreement() {
        if (getIntent().getBooleanExtra("agree", false)) {
            agreeBtn.setVisibility(View.VISIBLE);
        }

        ApiClient.getInstance().getInfos(new ProgressSubscriber<InfosBean>(this) {
            @Override
            public void onNext(InfosBean infosBean) {
                digestText.setText(infosBean.getDigest());
                webView.loadUrl(infosBean.getContentUrl());
            }
        }, "0404");
    }
}
