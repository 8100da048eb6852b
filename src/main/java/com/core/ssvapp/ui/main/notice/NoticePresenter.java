/*
 * Reads notice emails from the data layer and pushes them to the view, keeping the screen in step
 * with the Realm database. onAttach registers a Realm change listener that reruns loadData on
 * every change, and onDetach removes it, so each attach needs a matching detach. The last filter
 * text is reapplied after every reload, because each reload gives the view a new list.
 */
package com.core.ssvapp.ui.main.notice;

import android.view.View;

import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.ERealm;
import com.core.ssvapp.data.model.EmailMap;
import com.core.ssvapp.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NoticePresenter<V extends INotiveView> extends BasePresenter<V> implements INoticePresenter<V> {

    private RealmChangeListener mRealmChange;
    /**
     * Null until the first doFilter call. After that, even an empty string is reapplied on every
     * reload.
     */
    private String mFilter;

    @Inject
    public NoticePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        mRealmChange = realm -> loadData();
        getDataManager().getRealm().addChangeListener(mRealmChange);
    }

    @Override
    public void loadData() {
        List<ERealm> listNotice = getDataManager().getListNotice();
        // A null list and an empty list both take the else branch. That branch hides search, shows
        // the empty layout and still passes an empty list so that stale rows disappear.
        if (listNotice != null && listNotice.size() != 0) {
            getMvpView().showOrHideSearchView(View.VISIBLE);
            getMvpView().showOrHideEmptyView(View.GONE);

            List<EmailMap> list = new ArrayList<>();
            for (ERealm item: listNotice) {
                EmailMap emailMap = item.map2MailMap();
                list.add(emailMap);
            }

            getMvpView().showListEmail(list);
            if (mFilter != null) {
                getMvpView().filter(mFilter);
            }
        } else {
            getMvpView().showOrHideSearchView(View.GONE);
            getMvpView().showOrHideEmptyView(View.VISIBLE);
            List<EmailMap> list = new ArrayList<>();
            getMvpView().showListEmail(list);
        }
    }

    @Override
    public void doFilter(String s) {
        this.mFilter = s;
        getMvpView().filter(s);
    }

    @Override
    public void removeEmail(EmailMap item) {
        if (!item.isRead) {
            // Deleting an unread email lowers the unread notice count by one, while a read email
            // leaves the count unchanged.
            getDataManager().updateNoticeUnread(-1);
        }
        getDataManager().removeEmailById(item.getId());
    }

    @Override
    public void onDetach() {
        getDataManager().getRealm().removeChangeListener(mRealmChange);
        super.onDetach();
    }
}
