/*
 * Shows the sponsor web page full-screen in its own activity, with a progress bar that hides when
 * the first page finishes. Back-key presses walk the WebView's history before leaving the
 * activity. myWebClient hands mailto, http and tel links to other apps and loads every other URL
 * inside the page.
 */
package com.core.ssvapp.ui.sponsor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.utils.Toaster;

public class SponsorWebView extends BaseActivity {
    @BindView(R.id.view_title)
    TextView mTitle;
    @BindView(R.id.sponsor_web)
    WebView mWebview;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the views are bound here. This activity has no injected presenter.
        ButterKnife.bind(this);
        setUp();
    }

    @Override
    protected void setUp() {
        // The page is loaded with JavaScript enabled and through myWebClient, so every link click
        // passes through shouldOverrideUrlLoading.
        mTitle.setText(getString(R.string.app_notice_detail));
        mWebview.setWebViewClient(new myWebClient());
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.loadUrl("https://www.sponsors.example/kyousan/");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, the back key steps back a page and consumes the event.
        // Otherwise the activity's default handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebview.canGoBack()) {
            mWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.arrow_back_action)
    void cickBack() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sponsor_web;
    }

    public class myWebClient extends WebViewClient {

        public myWebClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The recipient and subject are parsed from the link and passed to a mail-only SENDTO
            // chooser. A long toast is shown when no email app exists.
            if (url.startsWith("mailto:")) {
                MailTo mt = MailTo.parse(url);
                String recipient = mt.getTo();
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, mt.getSubject());
                try {
                    startActivity(Intent.createChooser(emailIntent, getString(R.string.app_send_email_title)));
                } catch (ActivityNotFoundException ex) {
                    Toaster.makeLongToast(SponsorWebView.this, getString(R.string.app_no_email_clients), 5000L);
                }
                return true;
            } else if (url.startsWith("http://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            } else if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
                return true;
            } else {
                // Returning true after loading manually keeps the navigation inside this WebView.
                view.loadUrl(url);
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the progress bar after any page finishes.
            mProgressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This overload also reports failures of subresources, so only a main-frame failure
            // hides the whole page.
            if (!request.isForMainFrame()) {
                return;
            }
            // The whole WebView is hidden and a short toast is shown. The progress bar is left as
            // it was.
            view.setVisibility(View.GONE);
            Toast.makeText(SponsorWebView.this, R.string.msg_001, Toast.LENGTH_SHORT).show();
        }
    }
}
