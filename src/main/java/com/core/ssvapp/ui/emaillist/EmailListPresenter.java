/*
 * Drives a mail list screen for one group. It reads the group's mails from the data manager, maps
 * them to EmailMap rows kept in mLastMailList, and pushes them to the view along with the
 * empty-state, search, filter and edit-menu state. A Realm change listener added in onAttach
 * reloads the list on every database change once init has supplied a group ID, and onDetach
 * removes it. Deleting, starring and marking read go through the data manager, with network calls
 * subscribed on the io scheduler and observed on the main thread. Check marks live on the EmailMap
 * rows and survive reloads by matching sendId.
 */
package com.core.ssvapp.ui.emaillist;

import android.view.View;

import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.db.ERealm;
import com.core.ssvapp.data.model.EmailMap;
import com.core.ssvapp.data.network.request.DeleteMailListRequest;
import com.core.ssvapp.data.network.request.MarkFavoriteRequest;
import com.core.ssvapp.data.network.response.BaseResponse;
import com.core.ssvapp.ui.base.BasePresenter;
import com.core.ssvapp.utils.NetworkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class EmailListPresenter<V extends IEmailListView> extends BasePresenter<V>
        implements IEmailListPresenter<V> {
    /**
     * Null until init runs; while it is null, Realm changes do not trigger a reload.
     */
    private String groupID;
    /**
     * Edit-menu mode as passed to the view: 0 edit off, 1 some mails checked, 2 all selected, 3
     * unselect all; any nonzero value counts as edit mode when filtering.
     */
    private int mMenuEditStatus = 0;
    /**
     * Last keyword given to doFilter; while null, loadData calls onShowCheckedFilter instead of
     * filter.
     */
    private String mFilter;
    private boolean mIsFavSelect;
    /**
     * Rows last handed to the view; their isChecked flags are the selection that
     * getCheckedEmailList reads, and reloads clear and refill this same list.
     */
    private List<EmailMap> mLastMailList = new ArrayList<>();
    /**
     * Kept so that onDetach removes the same listener instance that onAttach added.
     */
    private RealmChangeListener mRealmChange;

    @Inject
    public EmailListPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Any Realm change reloads the list, whatever data changed.
        mRealmChange = new RealmChangeListener() {
            @Override
            public void onChange(Object o) {
                if (groupID != null) {
                    loadData();
                }
            }
        };
        getDataManager().getRealm().addChangeListener(mRealmChange);
    }

    @Override
    public void loadData() {
        List<ERealm> emailList = getDataManager().getEmailByGroup(groupID);
        // Null and empty results are handled alike: the empty view shows, the edit button hides,
        // and the stored rows are cleared.
        if (emailList == null || emailList.size() == 0) {
            getMvpView().showOrHideEmptyView(View.VISIBLE);
            getMvpView().showOrHideSearchView(View.GONE);
            getMvpView().showOrHideEditBtn(false);
            List<EmailMap> listViewMail = new ArrayList<>();
            getMvpView().showListEmail(listViewMail);
            mLastMailList.clear();
            getMvpView().updateMenuEdit(0);
        } else {
            getMvpView().showOrHideEmptyView(View.GONE);
            getMvpView().showOrHideSearchView(View.VISIBLE);
            getMvpView().showOrHideEditBtn(true);
            List<EmailMap> listViewMail = new ArrayList<>();
            for (ERealm mail : emailList) {
                listViewMail.add(mail.map2MailMap());
            }
            // The first non-empty load copies the rows; later loads merge them so that the user's
            // check marks carry over to the fresh rows.
            if(mLastMailList.size() == 0) {
                mLastMailList.addAll(listViewMail);
            } else {
                mergeMail(listViewMail);
            }
            getMvpView().showListEmail(mLastMailList);
            // A stored keyword is reapplied after every reload, together with the favourite flag
            // and whether edit mode is on.
            if (mFilter != null) {
                getMvpView().filter(mFilter, mIsFavSelect, mMenuEditStatus != 0);
            } else {
                getMvpView().onShowCheckedFilter(mMenuEditStatus != 0, mIsFavSelect);
            }
        }
    }

    /**
     * Replaces the stored rows with mailList, first setting isChecked on each new row whose sendId
     * matches a row that was checked. For example, if A and C were checked and the reload returns
     * A, B and D, only the new A ends up checked and C drops out. With nothing checked, the rows
     * are simply replaced.
     */
    private void mergeMail(List<EmailMap> mailList) {
        // Must be read before mLastMailList is cleared, because it collects the checked rows from
        // the old list.
        List<EmailMap> checkedList = getCheckedEmailList();
        if(checkedList.size() == 0) {
            mLastMailList.clear();
            mLastMailList.addAll(mailList);
        } else {
            for(int i = 0; i < mailList.size(); i++) {
                EmailMap remoteMail = mailList.get(i);
                for(int j = 0; j < checkedList.size(); j++) {
                    EmailMap currentMail = checkedList.get(j);
                    if(remoteMail.sendId.equals(currentMail.sendId)) {
                        mailList.get(i).isChecked = true;
                        break;
                    }
                }
            }
            mLastMailList.clear();
            mLastMailList.addAll(mailList);
        }
    }

    /**
     * Collects the currently checked rows in list order; returns an empty list, not null, when
     * none are checked.
     */
    private List<EmailMap> getCheckedEmailList() {
        List<EmailMap> listEmail = new ArrayList<>();
        for(EmailMap mail : mLastMailList) {
            if(mail.isChecked) {
                listEmail.add(mail);
            }
        }
        return listEmail;
    }

    /**
     * Server-side sendId values, used in the batch delete request.
     */
    private List<String> getListSenderId(List<EmailMap> list) {
        List<String> listId = new ArrayList<>();
        for (EmailMap map : list) {
            listId.add(map.sendId);
        }
        return listId;
    }

    /**
     * Local IDs from getId, used to remove the rows from Realm.
     */
    private ArrayList<String> getListMailId(List<EmailMap> list) {
        ArrayList<String> listId = new ArrayList<>();
        for (EmailMap map : list) {
            listId.add(map.getId());
        }
        return listId;
    }

    @Override
    public void init(String groupId) {
        // Only stores the ID; nothing loads until loadData is called or the Realm changes.
        groupID = groupId;
    }

    @Override
    public void gotoGroupDetail() {
        getMvpView().gotoGroupDetail(groupID);
    }

    @Override
    public void gotoEmailDetail(EmailMap mail, boolean isChecked) {
        // Outside edit mode a tap opens the mail; in any edit mode it toggles the mail's check
        // mark instead.
        if (mMenuEditStatus == 0) {
            getMvpView().gotoDetailEmail(mail, groupID);
        } else {
            // toggle select mail change
            onEmailCheckChange(mail, isChecked);
        }
    }

    @Override
    public void doFilter(String content) {
        // Stored so that later reloads and favourite toggles reapply the same keyword.
        mFilter = content;
        getMvpView().filter(content, mIsFavSelect, mMenuEditStatus != 0);
    }

    @Override
    public void deleteEmail(final EmailMap emailMap) {
        // Points RetrofitUrlManager's current_server domain at the base URL derived from the
        // mail's from field before the request is made.
        String url = NetworkUtils.getBaseUrl(emailMap.from);
        RetrofitUrlManager.getInstance().putDomain("current_server", url);
        final AccountRealm account = getDataManager().getAccount();
        // When offline, an error message is shown and nothing is deleted.
        if (getMvpView().isNetworkConnected()) {
            // The local row is removed whether the server call succeeds or fails. No view update
            // is made here, so the list refreshes only through the Realm change listener.
            getCompositeDisposable().add(getDataManager().deletePush(
                    account.getApi_key(), emailMap.memberId, emailMap.sendId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable error) {
                        }
                    })
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse response) {
                            getDataManager().removeEmailById(emailMap.getId());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            getDataManager().removeEmailById(emailMap.getId());
                        }
                    }));
        } else {
            getMvpView().onError("\u30b5\u30fc\u30d0\u30fc\u306b\u63a5\u7d9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002");
        }
    }

    @Override
    public void markFavorite(EmailMap map) {
        String url = NetworkUtils.getBaseUrl(map.from);
        RetrofitUrlManager.getInstance().putDomain("current_server", url);
        AccountRealm accountRealm = getDataManager().getAccount();
        if (getMvpView().isNetworkConnected()) {
            // Toggles the star: 1 becomes 0, and any other value, such as 0, becomes 1.
            final long newFlag = map.star_flg == 1 ? 0 : 1;
            final MarkFavoriteRequest markFavoriteRequest = new MarkFavoriteRequest(
                    accountRealm.getMember_email(),
                    map.sendId,
                    newFlag
            );

            // The loading indicator shown here is hidden again on both the success path and the
            // error path.
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager().markMailFavorite(
                    accountRealm.getApi_key(),
                    markFavoriteRequest.member_email,
                    markFavoriteRequest.send_id,
                    markFavoriteRequest.star_flg,
                    map.groupId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable error) {
                            getMvpView().hideLoading();
                        }
                    })
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse baseResponse) {
                            getMvpView().hideLoading();
                            // Only a response code of exactly "200" updates the local favourite
                            // flag; any other code leaves the mail unchanged and shows an error
                            // message.
                            if (baseResponse.responseCode.equals("200")) {
                                // change mail status
                                getDataManager().changeEmailFavStatus(map.getId(), newFlag);
                            } else {
                                getMvpView().onError("Eエラー。メールのステータスを変更できません");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            getMvpView().hideLoading();
                            getMvpView().onError("Eエラー。メールのステータスを変更できません");
                        }
                    })
            );
        } else {
            getMvpView().onError("\u30b5\u30fc\u30d0\u30fc\u306b\u63a5\u7d9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002");
        }
    }

    @Override
    public void onFavFilterChange() {
        // toggle
        mIsFavSelect = !mIsFavSelect;
        // The flag flips even with no view attached, so the next filter call still uses the new
        // value.
        if (getMvpView() != null) {
            getMvpView().updateFavFilterStatus(mIsFavSelect);
            // call filter
            getMvpView().filter(mFilter, mIsFavSelect, mMenuEditStatus != 0);
        }
    }

    @Override
    public void onEditMenuChange(int type) {
        mMenuEditStatus = type;
        getMvpView().updateMenuEdit(mMenuEditStatus);
        // Type 1 has no case here: the view's menu updates, but check marks stay as they are.
        switch (mMenuEditStatus) {
            case 0: // mail list edit disabled
                // Leaving edit mode unchecks everything and filters with edit mode off; unselect
                // all (3) does the same but keeps edit mode on in the filter.
                onResetSelectEmail(false);
                break;
            case 2: // select all
                onSelectAllEmail();
                break;
            case 3: // unselect all
                onResetSelectEmail(true);
                break;
        }
    }

    /**
     * Checks every stored row and refreshes the view with edit mode on; an empty list leaves the
     * view untouched.
     */
    void onSelectAllEmail() {
        if (mLastMailList.size() > 0) {
            for (int i = 0; i < mLastMailList.size(); i++) {
                mLastMailList.get(i).isChecked = true;
            }
            if (getMvpView() != null) {
                getMvpView().showListEmail(mLastMailList);
                getMvpView().filter(mFilter, mIsFavSelect, true);
            }
        }
    }

    /**
     * Unchecks every stored row and refreshes the view, passing isNeedFilter as the filter's edit
     * flag; an empty list leaves the view untouched.
     */
    void onResetSelectEmail(boolean isNeedFilter) {
        if (mLastMailList.size() > 0) {
            for (int i = 0; i < mLastMailList.size(); i++) {
                mLastMailList.get(i).isChecked = false;
            }
            if (getMvpView() != null) {
                getMvpView().showListEmail(mLastMailList);
                getMvpView().filter(mFilter, mIsFavSelect, isNeedFilter);
            }
        }
    }

    @Override
    public void onMarkEmailListRead() {
        List<EmailMap> checkedMapList = getCheckedEmailList();
        // Does nothing when no row is checked; otherwise it marks the checked mails read and
        // leaves edit mode.
        if (checkedMapList.size() > 0) {
            getDataManager().markListEmailRead(checkedMapList);

            // close menu
            closeMenu();
        }
    }

    /**
     * Leaves edit mode: resets the status to 0, clears every check mark and tells the view. Batch
     * actions call it once they finish.
     */
    private void closeMenu() {
        mMenuEditStatus = 0;
        onResetSelectEmail(false);
        if (getMvpView() != null) {
            getMvpView().updateMenuEdit(mMenuEditStatus);
        }
    }

    @Override
    public void onDeleteEmailList() {
        List<EmailMap> checkedMapList = getCheckedEmailList();
        if (checkedMapList.size() > 0) {
            // The first checked mail supplies the server URL and memberId for the whole batch, so
            // all checked mails go to that one server.
            EmailMap emailMap = checkedMapList.get(0);
            List<String> senderIdList = getListSenderId(checkedMapList);
            List<String> listIdRealm = getListMailId(checkedMapList);

            // change domain
            String url = NetworkUtils.getBaseUrl(emailMap.from);
            RetrofitUrlManager.getInstance().putDomain("current_server", url);
            AccountRealm account = getDataManager().getAccount();

            final DeleteMailListRequest deleteMailRequest = new DeleteMailListRequest(
                    account.getMember_email(),
                    emailMap.memberId,
                    senderIdList
            );

            // When offline, an error is shown and both the mails and the selection are kept.
            if (getMvpView().isNetworkConnected()) {
                getMvpView().showLoading();
                getCompositeDisposable().add(getDataManager().deleteMailList(
                        account.getApi_key(), deleteMailRequest)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) {
                                getMvpView().hideLoading();
                            }
                        })
                        .subscribe(new Consumer<BaseResponse>() {
                            @Override
                            public void accept(BaseResponse response) {
                                // don't check for response code
                                getDataManager().removeEmailByIds(listIdRealm);
                                getMvpView().hideLoading();

                                // close menu
                                closeMenu();
                            }
                        }, new Consumer<Throwable>() {
                            // On failure the mails are still removed locally and the menu is
                            // closed, the same as on success.
                            @Override
                            public void accept(Throwable throwable) {
                                getMvpView().hideLoading();

                                // delete local
                                getDataManager().removeEmailByIds(listIdRealm);

                                // close menu
                                closeMenu();
                            }
                        }));
            } else {
                getMvpView().onError("\u30b5\u30fc\u30d0\u30fc\u306b\u63a5\u7d9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002");
            }
        }
    }

    /**
     * Counts the checked rows while applying the new state to the row with the same sendId, then
     * sets the menu to 2 when every row is checked and 1 otherwise. For example, with three rows
     * where only A is checked, checking B counts 1 for A and then 1 for B, giving 2 of 3, so the
     * status becomes 1.
     */
    @Override
    public void onEmailCheckChange(EmailMap emailMap, boolean isChecked) {
        // check how many emails are checked
        int checkNumber = 0;
        for (int i = 0; i < mLastMailList.size(); i++) {
            EmailMap map = mLastMailList.get(i);
            // update if checked
            if (map.isChecked) {
                checkNumber++;
            }

            // find the current email
            if (map.sendId.equals(emailMap.sendId)) {
                mLastMailList.get(i).isChecked = isChecked;
                if (isChecked) {
                    checkNumber++;
                } else {
                    checkNumber--;
                }
            }
        }
        if (getMvpView() != null) {
            if (checkNumber == mLastMailList.size()) {
                // all mails checked
                mMenuEditStatus = 2;
                getMvpView().updateMenuEdit(mMenuEditStatus);
            } else {
                // have some mails check change
                mMenuEditStatus = 1;
                getMvpView().updateMenuEdit(mMenuEditStatus);
            }
            // Mark-read and delete are enabled whenever at least one row is checked.
            getMvpView().updateMarkAndDelete(checkNumber > 0);

            // update checked mail change to filtered list
            emailMap.isChecked = isChecked;
            getMvpView().updateItemChangeForList(emailMap);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the listener added in onAttach, so a detached view is no longer reloaded.
        getDataManager().getRealm().removeChangeListener(mRealmChange);
    }
}
