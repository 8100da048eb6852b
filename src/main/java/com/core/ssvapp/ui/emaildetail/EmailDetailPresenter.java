/*
 * Drives the mail detail screen. loadData records the mail id, list type, group and context, and
 * rejects ids not found locally. It then builds the group's mail id list for paging and displays
 * the mail and its title. Displaying a mail marks it read, adjusts unread counters and the
 * launcher badge, and either shows the stored body or fetches it from a server whose base URL
 * comes from the sender address. Paging, favorites, replies and read confirmation all act on
 * eRealm, the currently shown mail. onAttach must run before loadData because it sets mAccount and
 * registers a Realm listener that rebuilds paging; onDetach removes that listener.
 */
package com.core.ssvapp.ui.emaildetail;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.db.ERealm;
import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.data.model.EmailMap;
import com.core.ssvapp.data.network.request.MarkFavoriteRequest;
import com.core.ssvapp.ui.base.BasePresenter;
import com.core.ssvapp.utils.CommonUtils;
import com.core.ssvapp.utils.NetworkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmChangeListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.leolin.shortcutbadger.ShortcutBadger;

public class EmailDetailPresenter<V extends IEmailDetailView> extends BasePresenter<V>
  implements IEmailDetailPresenter<V>{

  /**
   * Stays null until loadData; the Realm listener rebuilds paging only once it is set.
   */
  private String mGroupId;

  /**
   * The mail on screen; loadEmail replaces it on every page change, and markFav re-reads it after
   * a server reply.
   */
  private ERealm eRealm;
  private GroupRealm groupRealm;

  private AccountRealm mAccount;

  private String mCurrentPageId;
  private RealmChangeListener mRealmChange;
  private String mCurrentEmailType;
  /**
   * Ordered ids of the group's mails, used for paging; only initPageParam fills it, and only for
   * type "0".
   */
  private List<String> mMailListIds = new ArrayList<>();
  private Context mContext;
  private String mGroupName;
  /**
   * Index into mMailListIds of the shown mail, kept within 0..size-1 by the paging methods.
   */
  private int mCurrentPageIndex = 0;

  @Inject
  public EmailDetailPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
    super(dataManager, compositeDisposable);
  }

  @Override
  public void onAttach(V mvpView) {
    super.onAttach(mvpView);
    mAccount = getDataManager().getAccount();
    // Runs on every change to the Realm. It rebuilds the id list so that added or deleted mails
    // show in paging, and finds the current mail again by mCurrentPageId.
    mRealmChange = realm -> {
      if(mGroupId!=null){
        initPageParam(mCurrentEmailType);
      }
    };

    // Registered on the shared Realm from the DataManager, so the same instance must be used when
    // onDetach removes it.
    getDataManager().getRealm().addChangeListener(mRealmChange);

  }

  @Override
  public void loadData(String id, Context context, String type, String groupId, String groupName) {
    mGroupId = groupId;
    mCurrentPageId = id;
    mCurrentEmailType = type;
    mContext = context;
    mGroupName = groupName;
    // A notification can outlive its mail (deleted, or removed with its withdrawn group).
    if (getDataManager().getEmailByEmailID(id) == null) {
      getMvpView().onError(R.string.msg_021);
      return;
    }

    // Paging is set up before the mail loads, so the previous and next buttons reflect the opened
    // mail's position right away.
    initPageParam(type);
    loadEmail(id,type, context);
    showTitle(groupName,type,id);
  }

  private void loadEmail(String id, String type, Context context) {
    // "0" is a group mail, "1".."3" are the other mail lists
    int typeInt = -1;
    // Maps the type string to an internal code. "1" and "2" swap codes but reach the same branch
    // below. Any other string stays -1, and then nothing is shown.
    switch (type){
      case "0":
        typeInt = 0;
        break;
      case "1":
        typeInt = 2;
        break;
      case "2":
        typeInt = 1;
        break;
      case "3":
        typeInt = 3;
        break;
    }
    switch (typeInt){
      case 1:
      case 2:
      case 3:
        eRealm = getDataManager().getEmailByEmailID(id);
        // For non-group lists, the unread notice count drops by one and the mail is marked read,
        // only the first time it is viewed.
        if(!eRealm.isRead){
          getDataManager().updateNoticeUnread(-1);
          getDataManager().markEmailRead(eRealm.getId());
        }

        getMvpView().showTitle(eRealm.subject);
        getMvpView().showEmail(eRealm);
        if(eRealm.getAttachment()!=null && !eRealm.getAttachment().isEmpty()){
          getMvpView().showAttachFile(View.VISIBLE);
          getMvpView().setAttachFile(eRealm.getAttachment());
        }

        try {
          loadCss(context);
        } catch (IOException e) {
          e.printStackTrace();
        }
        break;
      case 0:
        // Kept current while paging so the Realm listener can find this mail again in a rebuilt
        // list.
        mCurrentPageId = id;
        eRealm = getDataManager().getEmailByEmailID(id);

        // The group is found by the sender address. When none matches, the title stays unchanged
        // and the group and account read totals are not lowered, but the mail is still marked read
        // below.
        groupRealm = getDataManager().getGroupByBlankEmail(eRealm.getFrom());
        if(groupRealm!=null){
          getMvpView().showTitle(groupRealm.getGroupName());
        }
        if(groupRealm!=null && !eRealm.isRead){
          getDataManager().decreaseTotalAccountRead();
          getDataManager().decreaseTotalGroupRead(eRealm.getFrom());
        }
        if(!eRealm.isRead){
          getDataManager().markEmailRead(eRealm.getId());
        }

        // Sent only for surveys or receipt-request mails not yet opened; isOpenMail is set only
        // after the server confirms, so a failed request is retried on the next view.
        if(!eRealm.isOpenMail && (eRealm.enquete_flg == 1 || eRealm.receiveconf_flg ==1)){
          confirmReadEmail();
        }

        getMvpView().showEmail(eRealm);
        if(eRealm.getAttachment()!=null && !eRealm.getAttachment().isEmpty()){
          getMvpView().showAttachFile(View.VISIBLE);
          getMvpView().setAttachFile(eRealm.getAttachment());
        }else{
          // Hiding is explicit here so that paging from a mail with an attachment to one without
          // removes the attachment row.
          getMvpView().showAttachFile(View.GONE);
        }

        // The account is re-read so the badge count includes the decrements made just above.
        mAccount = getDataManager().getAccount();
        ShortcutBadger.applyCount(context, mAccount.getTotal_unread());
        getMvpView().showEmailFav(eRealm.star_flg == 1);

        try {
          loadCss(context);
        } catch (IOException e) {
          e.printStackTrace();
        }
        break;
    }

  }

  private void confirmReadEmail() {
    if (eRealm != null) {
      // The server is chosen from the sender address; with no base URL, confirmation is silently
      // skipped.
      String baseUrl = NetworkUtils.getBaseUrl(eRealm.from);
      if(baseUrl==null || baseUrl.isEmpty())
        return;

      // Registers the base URL under the name current_server in the shared RetrofitUrlManager
      // instance before the request starts; other methods here do the same before their own
      // requests.
      RetrofitUrlManager.getInstance().putDomain("current_server", baseUrl);
      // Captured so the callback marks the mail that was confirmed, even if paging has replaced
      // eRealm by then.
      ERealm mail = eRealm;
      getCompositeDisposable().add(getDataManager().confirmOpenEmail(mAccount.getApi_key(), eRealm.sendId, eRealm.memberId, eRealm.enquete_id, eRealm.enquete_flg, eRealm.receiveconf_flg)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          if (response.responseCode.equals("200")) {
            getDataManager().markEmailIsOpen(mail);
          }

        }, e -> e.printStackTrace()));
    }
  }

  @Override
  public void replyAction() {
    GroupRealm groupRealm = getDataManager().getGroupByBlankEmail(eRealm.getFrom());
    getMvpView().callSendEmail("Re: " + eRealm.subject, eRealm.replyTo, groupRealm.getGroupName());
  }

  @Override
  public void loadCss(Context context) throws IOException {
    // The stylesheet from assets is sent to the view first. A stored body already starts with this
    // CSS, because the fetch below saves cssPrefix together with the content.
    String cssPrefix = CommonUtils.loadJSONFromAsset(context, "style.css");
    String content = eRealm.getBody();
    getMvpView().showContent(cssPrefix);
    if(content !=null){
      getMvpView().showContent(content);
      getMvpView().showOrHideConfirmFlag(eRealm);
    }else{
      String baseUrl = null;
      if (eRealm != null) {
        ERealm mail = eRealm;
        baseUrl = NetworkUtils.getBaseUrl(eRealm.from);
        if(baseUrl==null || baseUrl.isEmpty())
          return;

        RetrofitUrlManager.getInstance().putDomain("current_server", baseUrl);
        getCompositeDisposable().add(getDataManager().getMailContent(mAccount.getApi_key(), eRealm.sendId, eRealm.memberId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe(disposable -> {
            getMvpView().hideKeyboard();
            getMvpView().showOrHideProgress(View.VISIBLE);
          })
          .doOnError(e -> getMvpView().showOrHideProgress(View.GONE))
          .doOnComplete(() -> getMvpView().showOrHideProgress(View.GONE))
          .subscribe(response -> {
            if (response.responseCode.equals("200")) {
              // A dashed rule plus the server's footer is appended only when the mail requests
              // receipt confirmation (receiveconf_flg == 1).
              String footer = "";
              if(mail.receiveconf_flg == 1) {
                footer = "<div><hr style='border-top: 1px dashed #000; width: 90%; margin: 15px auto 0 auto;' />" + response.mPayload.mailFooter + "</div>";
              }
              // update UI
              getDataManager().saveContentEmailById(mail.getId(), cssPrefix + response.mPayload.mailContent + footer);
              // The view is updated only if the fetched mail is still the one on screen; otherwise
              // a stale body would replace the current mail.
              if (eRealm != null && mail.getId().equals(eRealm.getId())) {
                getMvpView().showContent(cssPrefix + response.mPayload.mailContent + footer);
                getMvpView().showOrHideConfirmFlag(mail);
              }
            } else {
              getMvpView().onError(R.string.msg_s_015);
            }

          }, e -> super.onNetworkError(e)));
      }else{
        getMvpView().onError(R.string.msg_021);
      }
    }
  }

  /**
   * Sets the request host, then sends the request; the response is ignored.
   */
  private void setIamSafe(String baseUrl, String sendId, String memberId) {
    RetrofitUrlManager.getInstance().putDomain("current_server", baseUrl);
    getCompositeDisposable().add(getDataManager().setIamSafe(mAccount.getApi_key(), sendId, memberId)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe());
  }

  @Override
  public void downloadAttachFile() {
    // Hands the attachment URL, name and file id to the view for a browser download only when a
    // network connection exists.
    if (getMvpView().isNetworkConnected()) {
      getMvpView().openBrowserToDownload(eRealm.getAttactmentUrl(),eRealm.attachment,eRealm.fileId);
    } else {
      getMvpView().onError(R.string.msg_009);
    }
  }

  @Override
  public void showTitle(String groupName, String type, String id) {
    // For group mails, the title comes from the sender's group, and the reply button is hidden
    // when the contractant email is non-empty and blacklisted. Types "1" and "2" show the subject
    // with no reply, and any other type leaves the title and reply button unchanged.
    if(type.equals("0")){
      groupRealm = getDataManager().getGroupByBlankEmail(eRealm.getFrom());
      if(groupRealm!=null){
        getMvpView().showTitle(groupRealm.getGroupName());
      }
      if(!TextUtils.isEmpty(eRealm.getContractant_email()) && CommonUtils.isBlackListEmail(eRealm.getContractant_email())){
        getMvpView().showOrHideReplyView(View.GONE);
      }else{
        getMvpView().showOrHideReplyView(View.VISIBLE);
      }
    }else if(type.equals("1") || type.equals("2")){
     getMvpView().showTitle(eRealm.subject);
     getMvpView().showOrHideReplyView(View.GONE);
    }
  }

  @Override
  public void saveFileId(long fileId) {
    // Stores the download's file id on the current mail so later downloads can refer to it.
    getDataManager().saveFileIdEmailById(eRealm.getId(), fileId);
  }

  @Override
  public void markFav() {
    String baseUrl = NetworkUtils.getBaseUrl(eRealm.from);
    if(baseUrl==null || baseUrl.isEmpty()){
      getMvpView().onError("Eエラー。メールのステータスを変更できません");
      return;
    }
    RetrofitUrlManager.getInstance().putDomain("current_server", baseUrl);
    AccountRealm currentAccount = getDataManager().getAccount();

    if (getMvpView().isNetworkConnected()) {
      // Inverts the flag: star_flg 1 sends 0, and any other value sends 1, e.g. 0 sends 1.
      long inverseFavStatus = eRealm.star_flg == 1 ? 0 : 1;
      MarkFavoriteRequest request = new MarkFavoriteRequest(currentAccount.getMember_email(), eRealm.sendId, inverseFavStatus);
      getMvpView().showLoading();
      getCompositeDisposable().add(getDataManager().markMailFavorite(currentAccount.getApi_key(), request.member_email, request.send_id, request.star_flg, eRealm.getGroupId())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .doOnError(e -> getMvpView().hideLoading()).subscribe(response -> {
          getMvpView().hideLoading();
          if (response.responseCode.equals("200")) {
            getDataManager().changeEmailFavStatus(eRealm.getId(), inverseFavStatus);
          } else {
            getMvpView().onError("Eエラー。メールのステータスを変更できません");
          }
          // The mail is re-read from storage whether or not the change succeeded, so the star
          // shown always matches what was saved.
          eRealm = getDataManager().getEmailByEmailID(eRealm.getId());
          if (getMvpView() != null)
                getMvpView().showEmailFav(eRealm.star_flg == 1);
        }, e -> {
          getMvpView().hideLoading();
          getMvpView().onError("Eエラー。メールのステータスを変更できません");
        }));
    } else {
      getMvpView().onError("サーバーに接続されていません。");
    }
  }

  @Override
  public void onPrvPage() {
    // Clamped at the first mail: at index 0 the index stays 0, and the same mail is loaded again.
    if(mCurrentPageIndex>0){
      mCurrentPageIndex--;
    }
    handleEnableNextPrePageEnable();

    loadEmail(mMailListIds.get(mCurrentPageIndex),mCurrentEmailType, mContext);
    showTitle(mGroupName, mCurrentEmailType,mMailListIds.get(mCurrentPageIndex));
  }

  @Override
  public void onNextPage() {
    // Clamped at the last mail: with 4 ids and index 3, the index stays 3.
    if(mCurrentPageIndex < mMailListIds.size() -1){
      mCurrentPageIndex++;
    }

    handleEnableNextPrePageEnable();

    loadEmail(mMailListIds.get(mCurrentPageIndex),mCurrentEmailType, mContext);
    showTitle(mGroupName, mCurrentEmailType,mMailListIds.get(mCurrentPageIndex));
  }

  public static Spanned fromHtml(java.lang.String html){
    android.text.Spanned result;
    // On API 24 and later the legacy mode flag is passed explicitly, and older versions use the
    // single-argument form; both parse with legacy behaviour.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      result = Html.fromHtml(html, android.text.Html.FROM_HTML_MODE_LEGACY);
    } else {
      result = Html.fromHtml(html);
    }
    return result;
  }

  private void initPageParam(String type) {
    List<ERealm> listMails;
    // Paging applies only to group mails; other types leave the id list, index and navigation
    // unchanged.
    if("0".equals(type)){
      listMails = getDataManager().getEmailByGroup(mGroupId);
      ArrayList<EmailMap> listData = new ArrayList<>();
      for (ERealm eRealm : listMails) {
        listData.add(eRealm.map2MailMap());
      }
      mMailListIds = getListMailId(listData);
      // Starts at -1 and increments before each comparison, so the counter equals the current
      // element's index. If the id is absent, mCurrentPageIndex keeps its previous value.
      int positionPage = -1;
      for (String idItem : mMailListIds) {
        positionPage++;
        if(idItem.equals(mCurrentPageId)){
          mCurrentPageIndex = positionPage;
          break;
        }
      }
      getMvpView().showOrHideNaviPage(true);
      getMvpView().enableSwipeListener(true);
      handleEnableNextPrePageEnable();
    }
  }

  private void handleEnableNextPrePageEnable() {
    if(getMvpView()!=null){
      // Example: with 5 ids and index 0, prev is disabled and next is enabled. With 1 id, both are
      // disabled.
      boolean enableNext = mCurrentPageIndex < mMailListIds.size()-1;
      boolean enablePrv = mCurrentPageIndex > 0;
      getMvpView().enableOrDisablePrvNextPage(enablePrv,enableNext);
    }

  }

  private ArrayList<String> getListMailId(List<EmailMap> listData) {
    ArrayList<String> ids = new ArrayList<>();
    for (EmailMap email : listData) {
      ids.add(email.getId());
    }
    return ids;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Unregisters the listener from onAttach so Realm changes no longer reach a detached
    // presenter.
    if(mRealmChange!=null) getDataManager().getRealm().removeChangeListener(mRealmChange);
  }
}
