/*
 * Contract for the app's local Realm store: a device record, an account record, groups, email
 * records as ERealm, sub-emails and notice and PR lists. Callers pass network responses and model
 * types in and get Realm objects or lists of them back. Deletion is offered by single id, by id
 * list, by group and by base email.
 */
package com.core.ssvapp.data.realm;

import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.db.DeviceRealm;
import com.core.ssvapp.data.db.ERealm;
import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.data.db.SubEmailRealm;
import com.core.ssvapp.data.model.EmailMap;
import com.core.ssvapp.data.model.Emails;
import com.core.ssvapp.data.model.GroupModel;
import com.core.ssvapp.data.model.Groups;
import com.core.ssvapp.data.network.model.Group;
import com.core.ssvapp.data.network.response.ExecuteInheritanceResponse;
import com.core.ssvapp.data.network.response.ListPushResponse;
import com.core.ssvapp.data.network.response.NoticeDefaultResponse;
import com.core.ssvapp.data.network.response.PushNotificationResponse;
import com.core.ssvapp.data.network.response.SynGroupResponse;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public interface RealmHelper {
    void initDevice(String token);

    /**
     * Exposes the Realm instance itself, so callers can query or write outside these methods.
     */
    Realm getRealm();

    DeviceRealm getDevice();

    void updateDeviceToken(String token);

    void updateDeviceNotification(boolean status);

    void initAccount(String email, String password);

    AccountRealm getAccount();

    boolean isFirstTime();

    void updateLastUsed(long lastUsed);

    /**
     * Takes the email alongside the group list, while saveGroupList receives only a Groups model.
     */
    void addGroups(ArrayList<GroupModel> groups, String contractant_email);

    void saveGroupList(Groups groups);

    GroupRealm getGroupById(String id);

    void updateUnRead(int unRead, String groupId);

    int getTotalUnRead();

    List<GroupRealm> getGroups();

    void changeEmailFavStatus(String id, long newStatus);

    void decreaseTotalAccountRead();

    void decreaseTotalGroupRead(String group_id);

    void markEmailRead(String id);

    /**
     * The one sync call that returns a String to its caller.
     */
    String syncGroup(SynGroupResponse response, String currentEmail);

    void updateOldEmail(String current_email);

    void setGroupSync(boolean isSync);

    void saveEmailList(Emails emails);

    void saveFileIdEmailById(String emailId, long fileId);

    void saveContentEmailById(String emailId, String content);

    void setTransferInfo(boolean isTransfer, String current_email);

    void setAccountInheritance();

    void setAccountInheritanceFail();

    /**
     * Takes the inheritance execution reply together with a list of network Group objects in one
     * call.
     */
    void saveExeInheritanceInfo(ExecuteInheritanceResponse inheritanceResponse, ArrayList<Group> groupReponds);

    void syncReadUnRead();

    void addGroup(GroupModel group, String email);

    GroupRealm getGroupByBlankEmail(String email);

    void removeGroupByBaseEmail(String email);

    void removeListGroup(ArrayList<String> groupIds);

    void removeGroupById(String groupId);

    void removeEmailById(String emailId);

    ERealm getEmailsById(String emailId);

    void updateNoticeUnread(int unRead);

    void updatePrUnread(int unRead);

    List<ERealm> getListNotice();

    List<ERealm> getListPr();

    /**
     * The boolean tells the implementation whether this load is a refresh.
     */
    void saveListPush(ListPushResponse response, boolean isRefrest);

    void saveDefaulNotice(NoticeDefaultResponse data, String contractant_email);

    List<ERealm> getEmailsByGroupId(String groupId);

    void removeEmailByGroupId(String s);

    void removeEmailByBaseEmail(String base_email);

    /**
     * Returns group ids as Integer values, while the other group calls take ids as String.
     */
    ArrayList<Integer> getGroupIdByBlank(String blank_email);

    void removeEmailByIds(List<String> mailIds);

    void setSubEmailSync(boolean status);

    void revmoveSubEmail(ArrayList<String> subEmails);

    void removeSubEmailById(String subEmail);

    void insertSubEmail(String subEmail);

    List<SubEmailRealm> getListSubEmail();

    /**
     * Takes EmailMap entries rather than plain ids, unlike markEmailRead.
     */
    void markListEmailRead(List<EmailMap> mailMaps);

    /**
     * Returns the ERealm record for the given push notification.
     */
    ERealm saveEmail(PushNotificationResponse notification);

    void setInheritanceEmail(String current_email);

    void markEmailIsOpen(ERealm eRealm);

    void logout();
}
