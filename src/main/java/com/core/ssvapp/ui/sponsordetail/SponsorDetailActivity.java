/*
 * Shows one sponsor's details. The screen reads a group id, a sponsor name and a sponsor id from
 * the launching intent, sets up a web view, and asks the injected presenter to load data, which
 * comes back through showSponsorName and showContent. Links tapped inside the content are handed
 * to email, browser or dialer apps, and any other scheme is loaded in the web view. The presenter
 * is attached in setUp and detached in onDestroy.
 */
package com.core.ssvapp.ui.sponsordetail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.utils.Toaster;

import javax.inject.Inject;

public class SponsorDetailActivity extends BaseActivity implements ISponsorDetailView {

    @BindView(R.id.sponsor_name)
    TextView mSponsorName;

    @BindView(R.id.webview)
    WebView mWebView;

    @BindView(R.id.view_title)
    TextView mViewTitle;

    @Inject
    ISponsorDetailPresenter<ISponsorDetailView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp();
    }

    @Override
    protected void setUp() {
        // Injection fills mPresenter and binding fills the view fields; both must come before
        // onAttach and any view access below, or those fields are still null.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        // Each extra is null if the intent lacks it, and all three pass unchecked to loadData.
        String groupId = getIntent().getStringExtra("EXTRA_GROUP_ID");
        String sponsorName = getIntent().getStringExtra("EXTRA_SPONSOR_NAME");
        String sponsorId = getIntent().getStringExtra("EXTRA_SPONSOR_ID");

        mViewTitle.setText(R.string.app_pr_title);

        WebSettings webSettings = mWebView.getSettings();
        // A throwaway TextView supplies the platform's default text size in pixels as the base for
        // the web font size.
        TextView textView = new TextView(this);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int dencity = metrics.densityDpi;

        // Scale the default text size to the screen density for the web content
        int textSize = (int)(textView.getTextSize() * 72 / dencity * 2.75);
        // Example: a 42 px default at 420 dpi gives 42 * 72 / 420 = 7.2, times 2.75 = 19.8, which
        // the cast truncates to 19. The same size is used for proportional and fixed-width fonts.
        webSettings.setDefaultFontSize(textSize);
        webSettings.setDefaultFixedFontSize(textSize);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);

        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Check is Email
                if (url.startsWith("mailto:")) {
                    // MailTo.parse splits the link into recipient and subject, which are copied
                    // into a SENDTO intent.
                    MailTo mailTo = MailTo.parse(url);
                    // Yes, email is. Prepare to send as email.
                    String emailAddress = mailTo.getTo();
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(Uri.parse("mailto:"));
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, mailTo.getSubject());

                    try {
                        // The chooser lets the user pick an email app; if no activity can handle
                        // it, a long toast is shown instead of the exception escaping.
                        startActivity(Intent.createChooser(emailIntent, getString(R.string.app_send_email_title)));
                    } catch (ActivityNotFoundException e) {
                        Toaster.makeLongToast(SponsorDetailActivity.this, getString(R.string.app_no_email_clients), 5000L);
                    }

                    // Consume this event
                    return true;
                }

                // Check is URL
                else if (url.startsWith("http://") || url.startsWith("https://")) {
                    // http and https links leave this screen for whatever app handles ACTION_VIEW.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);

                    // Consume this event
                    return true;
                }

                // Check is Tel
                else if (url.startsWith("tel:")) {
                    // ACTION_DIAL opens the dialer with the number filled in, without placing the
                    // call.
                    Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(i);

                    // This consumes the event
                    return true;
                } else {
                    // Something unknown detected, load it in the WebView.
                    view.loadUrl(url);
                    return true;
                }
            }
        });

        // Called last, so the settings and link handling are in place before any content arrives.
        mPresenter.loadData(groupId, sponsorName, sponsorId);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showSponsorName(String name) {
        mSponsorName.setText(name);
    }

    @Override
    public void showContent(String content) {
        // With a null base URL the page loads as about:blank, so relative links in the content
        // have no server to resolve against.
        mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    /**
     * Wired to the back arrow by the view binding; it only closes the screen.
     */
    @OnClick(R.id.arrow_back_action)
    void back() {
        finish();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain sponsor_name, webview, view_title and arrow_back_action,
        // because the binding requires all four.
        return R.layout.activity_sponsor_detail;
    }
}
