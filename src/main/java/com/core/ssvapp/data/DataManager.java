/*
 * A single data-access contract that merges the preferences, API and Realm helper interfaces and
 * adds login, member creation, token handling, group and email lookups, and account setup. Token
 * and network-style calls return RxJava Observables, while Realm lookups return objects or lists
 * directly.
 */
package com.core.ssvapp.data;

import com.core.ssvapp.data.db.ERealm;
import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.data.network.ApiHelper;
import com.core.ssvapp.data.network.model.Android;
import com.core.ssvapp.data.network.model.LoginRequest;
import com.core.ssvapp.data.network.response.NewMemberResponse;
import com.core.ssvapp.data.prefs.PreferencesHelper;
import com.core.ssvapp.data.realm.RealmHelper;

import io.reactivex.Observable;
import io.realm.Realm;

import java.util.List;

public interface DataManager extends PreferencesHelper, ApiHelper, RealmHelper {
    void initData();
    Observable<List<Android>> login(LoginRequest request);
    Observable<NewMemberResponse> createNewMember();
    Realm getRealm();
    List<GroupRealm> getGroups();
    ERealm getEmailByEmailID(String emailID);
    List<ERealm> getEmailByGroup(String groupID);
    Observable<String> forceGetNewToken();
    Observable<String> testDeleteToken();
    /**
     * Takes the key and password pair that AccountRealm also stores.
     */
    void initAccount(String api_key, String secret_pass);
}
