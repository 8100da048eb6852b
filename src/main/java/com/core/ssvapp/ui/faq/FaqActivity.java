/*
 * Shows the FAQ page in a WebView, with a back arrow and a progress bar that is hidden once the
 * page finishes loading. onCreate injects the presenter, binds views and attaches the presenter
 * before setUp wires the views. onDestroy detaches the presenter before the base teardown.
 */
package com.core.ssvapp.ui.faq;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Shows the FAQ page, the same page ExecuteInheritanceV2Activity opens in the browser.
 */
public class FaqActivity extends BaseActivity implements IFaqView {

    @Inject
    IFaqPresenter<IFaqView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onAttach, since mPresenter stays null until the component
        // fills it.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        // The back arrow only finishes the screen and sets no result.
        findViewById(R.id.arrow_back_action).setOnClickListener(v -> finish());
        View progressBar = findViewById(R.id.progress_bar);
        WebView webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This is the only place the bar is hidden, so it stays visible if the page never
                // finishes loading.
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl("https://support.example/app/faq.html");
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_faq;
    }
}
