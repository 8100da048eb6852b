/*
 * Reads stored records from DataManager, converts each ERealm to an EmailMap and pushes the list
 * to the view, along with the empty-view and search-bar visibility. onAttach registers a Realm
 * change listener that reruns loadData on every database change, and onDetach removes it, so the
 * two calls must be paired. The latest filter text is kept and reapplied after each reload.
 */
package com.core.ssvapp.ui.main.pr;

import android.view.View;

import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.ERealm;
import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.data.model.EmailMap;
import com.core.ssvapp.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PrPresenter<V extends IPrView> extends BasePresenter<V>
        implements IPrPresenter<V> {

    private RealmChangeListener mRealmChange;

    private String groupID;

    @Inject
    public PrPresenter(DataManager dataManager,
                       CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        mRealmChange = ob -> {
            loadData();
        };
        getDataManager().getRealm().addChangeListener(mRealmChange);
    }

    /**
     * Null until the first doFilter call. Once set, every reload reapplies it, because
     * showListEmail installs a fresh, unfiltered adapter.
     */
    private String mFilter;

    @Override
    public void loadData() {
        List<ERealm> list = getDataManager().getListPr();
        // When the result is null or empty, search is hidden and the empty view shown, and an
        // empty list is still pushed so the view always ends up with an adapter.
        if (list == null || list.size() == 0) {
            getMvpView().showOrHideSearchView(View.GONE);
            getMvpView().showOrHideEmptyView(View.VISIBLE);
            List<EmailMap> listGroup = new ArrayList<>();
            getMvpView().showListEmail(listGroup);
            return;
        }
        getMvpView().showOrHideEmptyView(View.GONE);
        getMvpView().showOrHideSearchView(View.VISIBLE);
        List<EmailMap> listGroup = new ArrayList<>();

        for (ERealm temp : list) {
            listGroup.add(temp.map2MailMap());
        }
        getMvpView().showListEmail(listGroup);
        if (mFilter != null) getMvpView().filter(mFilter);
    }

    @Override
    public void doFilter(String mFilter) {
        this.mFilter = mFilter;
        getMvpView().filter(mFilter);
    }

    @Override
    public void handleClickItem(GroupRealm realm) {

    }

    @Override
    public void removeEmailById(EmailMap map) {
        // Only unread entries lower the unread counter, by one each; deleting a read entry leaves
        // the count unchanged.
        if (!map.isRead) getDataManager().updateNoticeUnread(-1);
        getDataManager().removeEmailById(map.getId());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getDataManager().getRealm().removeChangeListener(mRealmChange);
    }
}
