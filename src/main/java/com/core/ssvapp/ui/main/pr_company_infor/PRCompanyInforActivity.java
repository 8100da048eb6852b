/*
 * Shows a fixed web page in a WebView with JavaScript turned on, and closes when the back arrow is
 * tapped. onCreate calls setUp first so that ButterKnife fills webViewContent before the page is
 * configured and loaded.
 */
package com.core.ssvapp.ui.main.pr_company_infor;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;

public class PRCompanyInforActivity extends BaseActivity {

    @BindView(R.id.email_content)
    WebView webViewContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the next line, because webViewContent stays null until ButterKnife
        // assigns it.
        setUp();
        webViewContent.getSettings().setJavaScriptEnabled(true);
        webViewContent.loadUrl("http://www.sponsor-info.example/kyousan/");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pr_company_infor;
    }

    @Override
    protected void setUp() {
        setUnBinder(ButterKnife.bind(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.arrow_back_action)
    void clickBack() {
        finish();
    }
}
