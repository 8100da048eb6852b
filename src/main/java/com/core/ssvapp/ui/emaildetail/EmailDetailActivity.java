/*
 * Shows one email as a passive view driven by an injected presenter. setUp injects and attaches
 * the presenter, then asks it to load the email named by the intent extras. The presenter calls
 * back into the show and set methods to fill the headers, the HTML body, the flag labels, the
 * favourite star and the paging controls. Taps and swipes are forwarded to the presenter.
 * Attachments go through the system DownloadManager: openBrowserToDownload either reopens a
 * finished download or registers the completion receiver and enqueues a request. The receiver is
 * created in setUp, so setUp must run before any download starts.
 */
package com.core.ssvapp.ui.emaildetail;

import android.Manifest;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.data.db.ERealm;
import com.core.ssvapp.listener.OnSwipeTouchListener;
import com.core.ssvapp.listener.OnSwipeWebviewTouchListener;
import com.core.ssvapp.listener.TouchListener;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.utils.LogUtils;
import com.core.ssvapp.utils.Toaster;

import java.io.File;

import javax.inject.Inject;

public class EmailDetailActivity extends BaseActivity implements IEmailDetailView {
    /**
     * Assigned by the members injector inside setUp, and attached there before loadData, because
     * the presenter calls back into the bound views.
     */
    @Inject
    IEmailDetailPresenter<IEmailDetailView> mPresenter;
    @BindView(R.id.email_subject)
    TextView emailSubject;
    @BindView(R.id.email_date)
    TextView emailDate;
    @BindView(R.id.email_from)
    TextView emailFrom;
    @BindView(R.id.email_content)
    WebView webViewContent;
    @BindView(R.id.attachment_url)
    TextView mAttachFile;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.layout_attachment)
    LinearLayout mAttachLayout;
    @BindView(R.id.view_title)
    TextView viewTitle;
    @BindView(R.id.reply_action)
    ImageView mReplyView;
    @BindView(R.id.confirm_read_mail)
    TextView mConfirmReadEmail;
    @BindView(R.id.confirm_answer_mail)
    TextView mConfirmOpenEmail;
    @BindView(R.id.download_file_progress)
    ProgressBar mDownloadProgressBar;
    @BindView(R.id.email_attactment_type)
    TextView emailAttactmentType;
    @BindView(R.id.img_fav)
    ImageView imgFavView;
    @BindView(R.id.layoutNavigation)
    LinearLayout layoutNavigation;
    /**
     * Looked up again on every openBrowserToDownload call and used there only to enqueue requests.
     */
    private DownloadManager mDownloadManager;
    @BindView(R.id.btn_nxt_page)
    ImageButton btnNextPage;
    @BindView(R.id.btn_prv_page)
    ImageButton btnPrePage;
    @BindView(R.id.confirm_open_extra_layout)
    LinearLayout footerOfWeb;
    @BindView(R.id.rootContentLayout)
    LinearLayout rootLayoutContent;

    /* Download Attachment */
    private long downloadID;
    /**
     * Built once in setUp. It is registered for each download in openBrowserToDownload and
     * unregistered on completion, on failure or in onDestroy. It acts only on a completion
     * broadcast whose id equals downloadID, the id of the most recently enqueued request.
     */
    BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp();
    }

    /**
     * Cancels the status bar notification that opened this screen. The value -1 is the default
     * used when the intent carries no notification id, and it cancels nothing.
     */
    private void disableNotification(int id){
        if (id == -1) return;
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(id);
    }

    @Override
    protected void setUp() {
        // Injection and view binding come before onAttach and loadData so that the presenter's
        // callbacks find a bound view.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        String groupName = getIntent().getStringExtra("EXTRA_GROUP_NAME");
        String emailId = getIntent().getStringExtra("EXTRA_EMAIL_ID");
        String notificationType = getIntent().getStringExtra("EXTRA_NOTIFICATION_TYPE");
        String groupId = getIntent().getStringExtra("EXTRA_GROUP_ID");
        int notification_id = getIntent().getIntExtra("EXTRA_NOTIFICATION_ID", -1);
        disableNotification(notification_id);
        // A missing notification type is passed as "0". The other extras are passed on unchanged
        // and may be null.
        mPresenter.loadData(emailId, this, notificationType != null ? notificationType : "0", groupId, groupName);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                String action = intent.getAction();

                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                    long downloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    // Completion broadcasts for any other download id are ignored, so downloads
                    // started elsewhere do not touch this screen.
                    if (EmailDetailActivity.this.downloadID == downloadID) {
                        showDownloadProgress(View.GONE);
                        mAttachFile.setEnabled(true);

                        // Unregistering inside the callback makes each registration serve a single
                        // download. The next openBrowserToDownload call registers the receiver
                        // again.
                        unregisterReceiver(this);

                        Toast.makeText(EmailDetailActivity.this,
                                R.string.app_download_complete,
                                Toast.LENGTH_SHORT).show();
                        // The presenter records the id. openBrowserToDownload checks the fileId it
                        // receives against DownloadManager in the same way before it starts a new
                        // request.
                        mPresenter.saveFileId(downloadID);
                        openDownloadedAttachment(EmailDetailActivity.this, downloadID);
                    }

                }
            }
        };
    }

    /**
     * Opens the system list of downloads. The View parameter matches the signature Android
     * requires for a click handler declared in layout XML.
     */
    public void showDownload(View view) {
        Intent intent = new Intent();
        intent.setAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the receiver is dropped, and unregisterDownloadReceiver
        // copes with a receiver that is already unregistered.
        mPresenter.onDetach();
        unregisterDownloadReceiver();
        super.onDestroy();
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered, for
     * example when no download was started or when completion already removed it. That case is
     * swallowed here.
     */
    private void unregisterDownloadReceiver() {
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // Not registered.
        }
    }

    @OnClick(R.id.reply_action)
    void clickReplyAction() {
        mPresenter.replyAction();
    }

    @OnClick(R.id.back_action)
    void clickBack() {
        finish();
    }

    @OnClick(R.id.img_fav)
    void onChangeFav() {
        mPresenter.markFav();
    }

    @OnClick(R.id.btn_prv_page)
    void onPrvPage() {
        mPresenter.onPrvPage();
    }

    @OnClick(R.id.btn_nxt_page)
    void onNextPage() {
        mPresenter.onNextPage();
    }

    /**
     * On API 33 and above, the storage write permission is not checked and the presenter downloads
     * straight away. Below that the permission is checked first. When it is missing it is
     * requested with request code 9, and onRequestPermissionsResult resumes the download if it is
     * granted.
     */
    @OnClick(R.id.fileAttachLayout)
    void downloadAttachFile() {
        LogUtils.logE("SDK-INIT = " + Build.VERSION.SDK_INT);
        if(Build.VERSION.SDK_INT >= 33){
            LogUtils.logE("Download file on Android 13");
            mPresenter.downloadAttachFile();
        }else{
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                mPresenter.downloadAttachFile();
            } else {
                requestPermissionsSafely(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        9);
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_detail;
    }

    @Override
    public void showEmail(ERealm email) {
        emailSubject.setText(email.subject);
        emailDate.setText(email.timeSend);
        // The sender line is the localized "from" label, a space, and then the address.
        emailFrom.setText(getString(R.string.app_from) + " " + email.from);
    }

    @Override
    public void showContent(String content) {
        float defaultFontSize = getResources().getDimension(R.dimen.font_webview);
        TextView tvDummy = new TextView(this);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int densityDpi = metrics.densityDpi;
        // Converts the default TextView text size from pixels to points (px × 72 / dpi) and scales
        // the result by 2.75. For example, 28 px at 320 dpi gives 28 × 72 / 320 = 6.3, and 6.3 ×
        // 2.75 = 17.325, which is truncated to 17.
        int deviceFontSize = (int) (tvDummy.getTextSize() * 72f / densityDpi * 2.75);
        WebSettings webSettings = webViewContent.getSettings();
        // With JavaScript off, scripts in the email HTML do not run.
        webSettings.setJavaScriptEnabled(false);
        webSettings.setDefaultFontSize(deviceFontSize);
        webSettings.setDefaultFixedFontSize(deviceFontSize);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE makes remote resources in the email load from the network rather than from
        // the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Routes link taps in the email. A mailto link opens an email-app chooser prefilled with
        // the link's recipient and subject. An http or https link opens an external viewer, and a
        // tel link opens the dialer. Each of these branches returns true, so the WebView itself
        // does not navigate to them.
        webViewContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("mailto:")) {
                    // Handle mail Urls
                    MailTo mt = MailTo.parse(url);
                    String to = mt.getTo();
                    // ACTION_SENDTO with bare "mailto:" data limits the chooser to apps that send
                    // email. The recipient goes in EXTRA_EMAIL.
                    Intent mailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
                    mailIntent.setData(Uri.parse("mailto:"));
                    mailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{to});
                    mailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, mt.getSubject());
                    try {
                        startActivity(Intent.createChooser(mailIntent,
                                getString(R.string.app_send_email_title)));
                    } catch (android.content.ActivityNotFoundException ex) {
                        // With no email app installed, the chooser launch throws, and a long toast
                        // reports that no email client is available.
                        Toaster.makeLongToast(EmailDetailActivity.this, getString(R.string.app_no_email_clients), 5_000L);
                    }
                    return true;
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException ex) {
                        // A link with no handling app is only logged, and the tap is still
                        // consumed.
                        LogUtils.logE("No app to open link " + ex.toString());
                    }
                    return true;
                } else if (url.startsWith("tel:")) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    try {
                        startActivity(callIntent);
                    } catch (ActivityNotFoundException ex) {
                        LogUtils.logE("No app to dial " + ex.toString());
                    }
                    return true;
                }
                // Any other scheme, such as a relative or custom link, is loaded inside this
                // WebView.
                view.loadUrl(url);
                return true;
            }
        });
        // The presenter's HTML string is loaded as UTF-8 with no base URL, so relative links in it
        // do not resolve against any page.
        webViewContent.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @Override
    public void showOrHideFooter(int visibility) {
    }

    @Override
    public void showAttachFile(int visibility) {
        mAttachLayout.setVisibility(visibility);

    }

    @Override
    public void setAttachFile(String fileName) {
        mAttachFile.setText(fileName);
    }

    @Override
    public void callSendEmail(String subject, String groupEmail, String bodyPrefix) {
        /**
         * Send mail using default mail application
         */
        Intent mailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
        mailIntent.setData(Uri.parse("mailto:"));
        mailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{groupEmail});
        mailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        // bodyPrefix is placed in front of the template body string. The combined HTML is turned
        // into styled text for EXTRA_TEXT.
        mailIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(bodyPrefix + getString(R.string.temp_mail_body)));

        try {
            // If no app can take the intent, a short toast is shown instead of the activity
            // crashing.
            startActivity(Intent.createChooser(mailIntent, getString(R.string.app_send_email_title)));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(EmailDetailActivity.this, R.string.app_no_email_clients, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showOrHideProgress(int visibility) {
        mProgressBar.setVisibility(visibility);
    }

    @Override
    public void openBrowserToDownload(String url, final String fileName, long fileId) {
        // Uses DownloadManager rather than a browser. When fileId names a finished download whose
        // local file exists, that file is opened and nothing is enqueued.
        LogUtils.logE("openBrowserToDownload link = " + url + " File nae = " + fileName);
        mDownloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        try {
            if (!openDownloadedAttachment(EmailDetailActivity.this, fileId)) {
                // The attachment link is disabled while the download runs so a second tap cannot
                // start another one. The receiver or the catch block re-enables it.
                mAttachFile.setEnabled(false);
                showDownloadProgress(View.VISIBLE);
                // The receiver is registered before enqueue so that a completion arriving right
                // after enqueue is not missed.
                registerReceiver(receiver, new IntentFilter(
                        DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                Uri Download_Uri = Uri.parse(url);
                DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
                request.setVisibleInDownloadsUi(false);
                // The MIME type comes from the file name's extension and is null when there is no
                // dot or the extension is unknown.
                request.setMimeType(getMimeType(fileName));
                // The file is saved in the public Downloads directory under the name supplied by
                // the presenter.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                        fileName);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.addRequestHeader("User-Agent", "AnshinApp");
                // The receiver matches completion broadcasts against this id.
                downloadID = mDownloadManager.enqueue(request);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.logE("Error open download file cause " + ex.toString());
            showDownloadProgress(View.GONE);
            mAttachFile.setEnabled(true);
            unregisterDownloadReceiver();
        }

    }

    @Override
    public void showTitle(String title) {
        viewTitle.setText(title);
    }

    @Override
    public void showTitle(int title) {
        viewTitle.setText(getString(title));
    }

    @Override
    public void showOrHideReplyView(int visibility) {
        mReplyView.setVisibility(visibility);
    }

    @Override
    public void showOrHideConfirmFlag(ERealm email) {
        // Each label appears only when its flag equals 1, and any other value hides it. The
        // open-confirmation label appears when either receiveconf_flg or receiveurl_flg is 1.
        if (email.enquete_flg == 1) {
            mConfirmReadEmail.setVisibility(View.VISIBLE);
            mConfirmReadEmail.setBackground(getResources().getDrawable(R.drawable.border_solid_rect_red));
        } else {
            mConfirmReadEmail.setVisibility(View.GONE);
        }
        if (email.receiveconf_flg == 1 || email.receiveurl_flg == 1) {
            mConfirmOpenEmail.setVisibility(View.VISIBLE);
            mConfirmOpenEmail.setBackground(getResources().getDrawable(R.drawable.border_solid_rect_red));
        } else {
            mConfirmOpenEmail.setVisibility(View.GONE);
        }

        // The attachment badge appears when the attachment string is non-null and non-empty.
        if (TextUtils.isEmpty(email.attachment)) {

            emailAttactmentType.setVisibility(View.GONE);
        } else {
            emailAttactmentType.setVisibility(View.VISIBLE);
            emailAttactmentType.setBackground(getResources().getDrawable(R.drawable.border_solid_rect_red));
        }
    }

    @Override
    public void showDownloadProgress(int visibility) {
        mDownloadProgressBar.setVisibility(visibility);
    }

    @Override
    public void showEmailFav(boolean isFav) {
        // The star stays hidden until the first call, and each call sets it to on or off.
        imgFavView.setVisibility(View.VISIBLE);
        imgFavView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), isFav ? R.drawable.ic_star_on : R.drawable.ic_star_off, getTheme()));
    }

    @Override
    public void showOrHideNaviPage(boolean visible) {
        layoutNavigation.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void enableOrDisablePrvNextPage(boolean isPrv, boolean isNext) {
        btnNextPage.setEnabled(isNext);
        btnPrePage.setEnabled(isPrv);
        // An enabled arrow is tinted white and a disabled one light grey (192, 192, 192).
        btnNextPage.setColorFilter(isNext ? Color.argb(255, 255, 255, 255) : Color.argb(255, 192, 192, 192));
        btnPrePage.setColorFilter(isPrv ? Color.argb(255, 255, 255, 255) : Color.argb(255, 192, 192, 192));

    }

    @Override
    public void enableSwipeListener(boolean isEnable) {
        // Passing false installs nothing and removes nothing, so listeners set by an earlier true
        // call stay in place.
        if (isEnable) {
            // The root layout and the WebView each get a swipe listener because touches on the
            // WebView go to it and not to the root. A swipe left moves to the next page and a
            // swipe right to the previous one.
            rootLayoutContent.setOnTouchListener(new OnSwipeTouchListener(EmailDetailActivity.this) {
                @Override
                public void onSwipeLeft() {
                    mPresenter.onNextPage();
                }

                @Override
                public void onSwipeRight() {
                    mPresenter.onPrvPage();
                }
            });

            webViewContent.setOnTouchListener(new OnSwipeWebviewTouchListener(EmailDetailActivity.this, new TouchListener() {
                @Override
                public void onSwipeLeft() {
                    mPresenter.onNextPage();
                }

                @Override
                public void onSwipeRight() {
                    mPresenter.onPrvPage();
                }
            }));


        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 9: {
                // The download resumes only when the first result is a grant. A denial, or an
                // empty result from a cancelled request, does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) mPresenter.downloadAttachFile();
                break;
            }
        }
    }

    /**
     * Returns the MIME type for the extension of the given name, or null.
     */
    private String getMimeType(String url) {
        // Works on a file name or a URL. For example, "Report.PDF" gives the extension "pdf" from
        // fileExt, which maps to "application/pdf".
        String extension = fileExt(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String type = mime.getMimeTypeFromExtension(extension);
            return type;
        }
        return null;
    }

    /**
     * Queries DownloadManager by id. It returns true only when the row exists, its status is
     * successful and a local URI is set, after launching a viewer for the file. An unknown id
     * yields an empty cursor and returns false. The cursor is closed on both paths.
     */
    private boolean openDownloadedAttachment(Context context, long downloadId) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            String downloadLocalUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            String downloadMimeType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
            if ((downloadStatus == DownloadManager.STATUS_SUCCESSFUL) && downloadLocalUri != null) {
                openDownloadedAttachment(context, Uri.parse(downloadLocalUri), downloadMimeType);
                cursor.close();
                return true;
            }
        }
        cursor.close();
        return false;
    }

    /**
     * A file URI is wrapped as a content URI through FileProvider and passed back into this
     * method, because Android 7 and later reject file URIs handed to other apps. The
     * read-permission flag lets the viewer open the content URI. A null URI is ignored.
     */
    private void openDownloadedAttachment(final Context context, final Uri attachmentUri, final String attachmentMimeType) {
        if (attachmentUri != null) {
            // Get Content Uri.
            if (ContentResolver.SCHEME_FILE.equals(attachmentUri.getScheme())) {
                // FileUri - Convert it to contentUri.
                File file = new File(attachmentUri.getPath());
                Uri contentUri = FileProvider.getUriForFile(EmailDetailActivity.this, "com.vn.saishunkansys.app.anshinmail.provider", file);
                openDownloadedAttachment(context, contentUri, attachmentMimeType);
            } else {
                Intent openAttachmentIntent = new Intent(Intent.ACTION_VIEW);
                openAttachmentIntent.setDataAndType(attachmentUri, attachmentMimeType);
                openAttachmentIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    context.startActivity(openAttachmentIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, context.getString(R.string.unable_to_open_file), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    //method to get the lower-case file extension without the dot, eg jpg
    private String fileExt(String url) {
        // Drops the query string, then takes the text after the last dot and cuts it at a "%" or a
        // "/". For example, "docs/Report.PDF?v=2" becomes "docs/Report.PDF", then "PDF", then
        // "pdf". A name with no dot returns null.
        if (url.indexOf("?") > -1) {
            url = url.substring(0, url.indexOf("?"));
        }
        if (url.lastIndexOf(".") == -1) {
            return null;
        } else {
            String ext = url.substring(url.lastIndexOf(".") + 1);
            if (ext.indexOf("%") > -1) {
                ext = ext.substring(0, ext.indexOf("%"));
            }
            if (ext.indexOf("/") > -1) {
                ext = ext.substring(0, ext.indexOf("/"));
            }
            return ext.toLowerCase();

        }
    }


}
