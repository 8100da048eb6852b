/*
 * Declares the presenter contract for the group update screen: loadData stores the incoming form
 * and group selections and shows the form, then checkExistUser verifies the member before update
 * submits it.
 */
package com.core.ssvapp.ui.update_profile;

import android.content.Context;

import com.core.ssvapp.data.network.response.FormUpdateResponse;
import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

import java.util.ArrayList;

@PerActivity
public interface IUpdateGroupPresenter<V extends IUpdateGroupView> extends IPresenter<V> {
    void loadData(String blankEmail, FormUpdateResponse formUpdate, String groupId, ArrayList<Integer> groupLists, ArrayList<String> groupUnCheckEmails, ArrayList<Integer> groupUnCheckLists);

    void checkExistUser(Context context);

    void update(Context context);

}
