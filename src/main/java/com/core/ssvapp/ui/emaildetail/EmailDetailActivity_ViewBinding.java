/*
 * Binds the mail detail layout to an EmailDetailActivity. The constructor looks up every required
 * view by id under the source view and stores it in the activity's fields. For six views it also
 * installs click listeners that forward to activity methods, and it keeps those views in its own
 * fields. unbind later uses those fields to detach the listeners and clear the activity fields.
 * Binding happens at construction, and unbind may run only once for that construction.
 */
package com.core.ssvapp.ui.emaildetail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class EmailDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private EmailDetailActivity target;

  /**
   * The six view fields below exist only so unbind can remove click listeners, including from the
   * back arrow, which has no matching activity field.
   */
  private View viewImgFav;

  private View viewAttachUrl;

  private View viewReplyAction;

  private View viewNextPage;

  private View viewPrePage;

  private View viewArrowBack;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before construction, or the required lookups below fail.
   */
  public EmailDetailActivity_ViewBinding(EmailDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmailDetailActivity_ViewBinding(final EmailDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not a TextView; the
    // quoted text names the field in that error.
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", TextView.class);
    target.emailSubject = Utils.findRequiredViewAsType(source, R.id.email_subject, "field 'emailSubject'", TextView.class);
    target.emailDate = Utils.findRequiredViewAsType(source, R.id.email_date, "field 'emailDate'", TextView.class);
    // img_fav serves as both a field and a click target, so it is found once, cast separately, and
    // kept for unbind; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.img_fav, "field 'imgFavView' and method 'onChangeFav'");
    target.imgFavView = Utils.castView(view, R.id.img_fav, "field 'imgFavView'", ImageView.class);
    viewImgFav = view;
    // Clicks go to doClick through ButterKnife's debouncing listener rather than straight to
    // onClick, so rapid repeat taps do not all reach onChangeFav.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeFav();
      }
    });
    target.emailFrom = Utils.findRequiredViewAsType(source, R.id.email_from, "field 'emailFrom'", TextView.class);
    target.webViewContent = Utils.findRequiredViewAsType(source, R.id.email_content, "field 'webViewContent'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mAttachLayout = Utils.findRequiredViewAsType(source, R.id.layout_attachment, "field 'mAttachLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.attachment_url, "field 'mAttachFile' and method 'downloadAttachFile'");
    target.mAttachFile = Utils.castView(view, R.id.attachment_url, "field 'mAttachFile'", TextView.class);
    viewAttachUrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadAttachFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.reply_action, "field 'mReplyView' and method 'clickReplyAction'");
    target.mReplyView = Utils.castView(view, R.id.reply_action, "field 'mReplyView'", ImageView.class);
    viewReplyAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReplyAction();
      }
    });
    target.mConfirmReadEmail = Utils.findRequiredViewAsType(source, R.id.confirm_read_mail, "field 'mConfirmReadEmail'", TextView.class);
    target.mConfirmOpenEmail = Utils.findRequiredViewAsType(source, R.id.confirm_answer_mail, "field 'mConfirmOpenEmail'", TextView.class);
    target.footerOfWeb = Utils.findRequiredViewAsType(source, R.id.confirm_open_extra_layout, "field 'footerOfWeb'", LinearLayout.class);
    target.mDownloadProgressBar = Utils.findRequiredViewAsType(source, R.id.download_file_progress, "field 'mDownloadProgressBar'", ProgressBar.class);
    target.emailAttactmentType = Utils.findRequiredViewAsType(source, R.id.email_attactment_type, "field 'emailAttactmentType'", TextView.class);
    target.rootLayoutContent = Utils.findRequiredViewAsType(source, R.id.rootContentLayout, "field 'rootLayoutContent'", LinearLayout.class);
    target.layoutNavigation = Utils.findRequiredViewAsType(source, R.id.layoutNavigation, "field 'layoutNavigation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_nxt_page, "field 'btnNextPage' and method 'onNextPage'");
    target.btnNextPage = Utils.castView(view, R.id.btn_nxt_page, "field 'btnNextPage'", ImageButton.class);
    viewNextPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_prv_page, "field 'btnPrePage' and method 'onPrvPage'");
    target.btnPrePage = Utils.castView(view, R.id.btn_prv_page, "field 'btnPrePage'", ImageButton.class);
    viewPrePage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrvPage();
      }
    });
    // The back arrow is bound only to clickBack and has no activity field, so viewArrowBack is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'clickBack'");
    viewArrowBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and set to null before anything else, so a second unbind call
    // finds null and throws instead of clearing twice.
    EmailDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.emailSubject = null;
    target.emailDate = null;
    target.imgFavView = null;
    target.emailFrom = null;
    target.webViewContent = null;
    target.mProgressBar = null;
    target.mAttachLayout = null;
    target.mAttachFile = null;
    target.mReplyView = null;
    target.mConfirmReadEmail = null;
    target.mConfirmOpenEmail = null;
    target.footerOfWeb = null;
    target.mDownloadProgressBar = null;
    target.emailAttactmentType = null;
    target.rootLayoutContent = null;
    target.layoutNavigation = null;
    target.btnNextPage = null;
    target.btnPrePage = null;

    // Removing the listeners stops the unbound views from calling back into the activity after
    // this point.
    viewImgFav.setOnClickListener(null);
    viewImgFav = null;
    viewAttachUrl.setOnClickListener(null);
    viewAttachUrl = null;
    viewReplyAction.setOnClickListener(null);
    viewReplyAction = null;
    viewNextPage.setOnClickListener(null);
    viewNextPage = null;
    viewPrePage.setOnClickListener(null);
    viewPrePage = null;
    viewArrowBack.setOnClickListener(null);
    viewArrowBack = null;
  }
}
