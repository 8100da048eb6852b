/*
 * Shows a fixed remote page in a WebView with a title, a progress bar and a back button. Every
 * link opens inside the WebView, except mailto links, whose recipient is passed to the add-group
 * screen as a prefilled email. The progress bar is hidden when a page finishes loading. A failed
 * main-frame load hides the WebView and shows a short error toast.
 */
package com.core.ssvapp.ui.main.notice;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.addgroup.AddGroupAcivity;
import com.core.ssvapp.ui.base.BaseActivity;

public class NoticeWebView extends BaseActivity {
    @BindView(R.id.webview)
    WebView mWebview;

    @BindView(R.id.view_title)
    TextView mTitle;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before setUp, which writes to mTitle and mWebview.
        ButterKnife.bind(this);
        setUp();
    }

    @Override
    protected void setUp() {
        mTitle.setText("各市町村の防災防犯メール");
        mWebview.loadUrl("http://notice-host.example/app/citymail.html");
        mWebview.setWebViewClient(new myWebClient());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // MailTo.parse reads the recipient part of the mailto URL. Several comma-separated
            // addresses are passed on unchanged as one string.
            if (url.startsWith("mailto:")) {
                MailTo mt = MailTo.parse(url);
                String to = mt.getTo();
                gotoAddGroup(to);
                return true;
            } else {
                // Loading the URL in this same view and returning true keeps every other link
                // inside the app instead of handing it to a browser.
                view.loadUrl(url);
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Nothing here makes the bar visible again, so after the first finished page it stays
            // hidden for later loads.
            mProgressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            // Failures of images, scripts and other subresources are ignored. Only a failed page
            // load hides the view and shows the message.
            if (req.isForMainFrame()) {
                view.setVisibility(View.GONE);
                Toast.makeText(NoticeWebView.this, R.string.msg_001, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.arrow_back_action)
    void back() {
        finish();
    }

    private void gotoAddGroup(String email) {
        Intent intent = new Intent(NoticeWebView.this, AddGroupAcivity.class);
        intent.putExtra("EXTRA_BLANK_EMAIL", email);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_webview;
    }
}
