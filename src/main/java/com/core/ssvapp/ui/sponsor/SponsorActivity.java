/*
 * Shows sponsors grouped by domain, or an embedded web page when the account has no groups.
 * onCreate injects the presenter, binds the views, attaches the presenter and then calls setUp,
 * which starts presenter.loadData and configures the WebView. The presenter calls back through
 * ISponsorView to fill the list, show the default sponsor, or load the page. Tapping a
 * GroupSponsor opens SponsorDetailActivity, and the sponsor-web buttons open SponsorWebView. Links
 * inside the embedded page are sent to mail, dialer or browser apps by myWebClient.
 */
package com.core.ssvapp.ui.sponsor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.data.model.SponsorItem;
import com.core.ssvapp.data.network.response.SponsorListResponse;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.custom.sponsor.GroupSponsor;
import com.core.ssvapp.ui.sponsordetail.SponsorDetailActivity;
import com.core.ssvapp.utils.Toaster;

import java.util.ArrayList;

import javax.inject.Inject;

public class SponsorActivity extends BaseActivity implements ISponsorView, GroupSponsor.GroupSponsorCallBack {

    /**
     * Supplied by getActivityComponent().inject in onCreate, so it is null until that call has
     * run.
     */
    @Inject
    ISponsorPresenter<ISponsorView> mPresenter;

    @BindView(R.id.sponsor_container)
    LinearLayout mSponsorLayout;

    @BindView(R.id.webview)
    WebView mWebview;

    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.layout_group)
    RelativeLayout mLayoutGroup;
    @BindView(R.id.view_title)
    TextView mTitle;

    @BindView(R.id.default_sponsor)
    LinearLayout defaultSponsorRoot;
    @BindView(R.id.defaul_sponsor_name)
    TextView mDefaultSponsor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order here matters: injection fills mPresenter, binding fills the view fields, and
        // only then can the presenter attach and setUp touch views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        // loadData may call back into showOrHideSponsorWeb and loadUrl straight away when there
        // are no groups, so the bound views must already exist.
        mPresenter.loadData();
        mTitle.setText(getString(R.string.app_pr_title));

        WebSettings settings = mWebview.getSettings();

        TextView tv = new TextView(this);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int dpi = metrics.densityDpi;
        float textSize = tv.getTextSize();

        // Derive the web font size from the default TextView size and screen density
        double size = 72 * textSize / dpi * 2.75;
        // For example, a 42 px default text size on a 420 dpi screen gives 72 * 42 / 420 * 2.75 =
        // 19.8, which the cast truncates to 19.
        int pixelsTextSize = (int) size;

        settings.setDefaultFontSize(pixelsTextSize);
        settings.setDefaultFixedFontSize(pixelsTextSize);

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Pages are always fetched fresh rather than served from the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        // Routes link clicks and page events through myWebClient instead of the default WebView
        // handling.
        mWebview.setWebViewClient(new myWebClient());
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter before the activity is torn down, so later presenter callbacks do
        // not reach a destroyed view.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.arrow_back_action)
    void clickBack() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sponsor;
    }

    @Override
    public void countSuccess() {
        mPresenter.handleNextRequest();
    }

    @Override
    public void showSponsor(ArrayList<SponsorListResponse.SponsorPayload> sponsorList) {
        // Each payload becomes its own GroupSponsor row, appended after any rows already in the
        // container. The container is never cleared here, so calling this twice duplicates the
        // rows.
        for (SponsorListResponse.SponsorPayload p : sponsorList) {
            GroupSponsor s = new GroupSponsor(this);
            s.setData(p);
            s.setCallback(this);
            mSponsorLayout.addView(s);
        }
    }

    @Override
    public void gotoWebview() {
        startActivity(new Intent(this, SponsorWebView.class));
    }

    @Override
    public void showOrHideSponsorList(int actionVisible) {
        // The scroll view and the group layout share one visibility value. The title is blanked
        // whenever the list is not visible.
        mScrollView.setVisibility(actionVisible);
        mLayoutGroup.setVisibility(actionVisible);
        mTitle.setText(actionVisible == View.VISIBLE ? getString(R.string.app_pr_title) : "");
    }

    @Override
    public void showOrHideSponsorWeb(int actionVisible) {
        mWebview.setVisibility(actionVisible);
        // The title is reset to the sponsor title whatever visibility is passed.
        mTitle.setText(getString(R.string.app_pr_title));
    }

    @Override
    public void loadUrl() {
        mWebview.loadUrl("https://www.sponsors.example/kyousan/");
    }

    @Override
    public void showOrHideDefaultSponsor(int visible) {
        defaultSponsorRoot.setVisibility(visible);
    }

    @Override
    public void showDefaultSponsor(SponsorItem sponsorItem) {
        // A null item leaves whatever text the name view already holds.
        if (sponsorItem != null)
            mDefaultSponsor.setText(sponsorItem.getSpnname());
    }

    @OnClick(R.id.sponsor_web)
    void clickSponsorWeb() {
        gotoWebview();
    }

    @OnClick(R.id.default_sponsor_root)
    void openSponsorWeb() {
        gotoWebview();
    }

    @Override
    public void callBack(String spnId, String grId, String spnName) {
        Intent intent = new Intent(this, SponsorDetailActivity.class);
        intent.putExtra("EXTRA_SPONSOR_NAME", spnName);
        intent.putExtra("EXTRA_SPONSOR_ID", spnId);
        intent.putExtra("EXTRA_GROUP_ID", grId);
        startActivity(intent);
    }

    /**
     * Keeps page navigation under the activity's control. mailto, http(s) and tel links are handed
     * to other apps, and every other URL is loaded in the same WebView.
     */
    public class myWebClient extends WebViewClient {

        public myWebClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Builds an ACTION_SENDTO intent whose data is a bare mailto URI, so only email apps
            // match. The parsed recipient and subject travel as extras. If no app can handle it, a
            // long toast is shown instead.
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
                    Toaster.makeLongToast(SponsorActivity.this, getString(R.string.app_no_email_clients), 5000L);
                }
                return true;
            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            } else if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
                return true;
            } else {
                // Any other scheme is loaded inside the WebView itself, and true marks the load as
                // handled.
                view.loadUrl(url);
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Clears the loading indicator once a page has finished.
            hideLoading();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This overload also reports failures of subresources, so only a main-frame failure
            // hides the whole WebView.
            if (!request.isForMainFrame()) {
                return;
            }
            view.setVisibility(View.GONE);
            Toast.makeText(SponsorActivity.this, R.string.msg_001, Toast.LENGTH_SHORT).show();
        }
    }
}
