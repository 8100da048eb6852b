/*
 * Declares what the view calls on its presenter: loading the list, filtering by text, removing an
 * EmailMap entry and handling a GroupRealm click.
 */
package com.core.ssvapp.ui.main.pr;

import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.data.model.EmailMap;
import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface IPrPresenter<V extends IPrView> extends IPresenter<V> {

    void loadData();

    void doFilter(String mFilter);

    void removeEmailById(EmailMap map);

    void handleClickItem(GroupRealm map);
}
