package com.core.ssvapp.data.realm;

import android.app.Application;
import android.content.Context;

import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.db.DeviceRealm;
import com.core.ssvapp.data.db.ERealm;
import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.data.db.SubEmailRealm;
import com.core.ssvapp.data.model.EmailMap;
import com.core.ssvapp.data.model.Emails;
import com.core.ssvapp.data.model.GroupModel;
import com.core.ssvapp.data.model.Groups;
import com.core.ssvapp.data.model.SubEmailModel;
import com.core.ssvapp.data.network.model.Group;
import com.core.ssvapp.data.network.model.GroupSyncModel;
import com.core.ssvapp.data.network.response.ExecuteInheritanceResponse;
import com.core.ssvapp.data.network.response.ListPushResponse;
import com.core.ssvapp.data.network.response.NoticeDefaultResponse;
import com.core.ssvapp.data.network.response.PushNotificationResponse;
import com.core.ssvapp.data.network.response.SynGroupResponse;
import com.core.ssvapp.di.ApplicationContext;
import com.core.ssvapp.utils.LogUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppRealmHelper
        implements RealmHelper {

    private static AppRealmHelper mInstance;
    private final Realm mRealm;

    @Inject
    public AppRealmHelper(@ApplicationContext Context context) {
        Realm.init(context);
        RealmConfiguration mRealmConfiguration = new RealmConfiguration.Builder()
                .name("anshin.realm")
                .schemaVersion(6)
                .migration(new RealmMigrations())
                .build();
        Realm.setDefaultConfiguration(mRealmConfiguration);
        mRealm = Realm.getInstance(mRealmConfiguration);
    }

    public static AppRealmHelper withService(Application c) {
        if (mInstance == null) {
            mInstance = new AppRealmHelper(c);
        }
        return mInstance;
    }

    @Override
    public void saveGroupList(Groups body) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (GroupRealm groupRealm : body.getGroups()){
            groupRealm.setUnRead(5);
            realm.copyToRealmOrUpdate(groupRealm);
        }
        realm.commitTransaction();
    }

    @Override
    public GroupRealm getGroupByBlankEmail(String blankEmail) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(GroupRealm.class).equalTo("blankEmail", blankEmail).findFirst();
    }

    @Override
    public GroupRealm getGroupById(String groupId) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(GroupRealm.class).equalTo("groupID", groupId).findFirst();
    }

    @Override
    public void saveEmailList(Emails emails) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (ERealm erealm : emails.getEmails()){
            realm.copyToRealmOrUpdate(erealm);
        }
        realm.commitTransaction();
    }

    @Override
    public void addGroup(GroupModel newGroup, String baseEmail) {
        Realm realm = Realm.getDefaultInstance();
        GroupRealm groupRealm = getGroupByBlankEmail(newGroup.getBlankEmail());
        if (groupRealm == null) {
            realm.beginTransaction();
            GroupRealm grl = new GroupRealm(
                    newGroup.getGroupID(),newGroup.getGroupName(),newGroup.getDescriptions(),
                    newGroup.getBlankEmail(),newGroup.getDomain(),
                    baseEmail
            );
            realm.copyToRealmOrUpdate(grl);
            realm.commitTransaction();
        }
    }

    @Override
    public void addGroups(ArrayList<GroupModel> listGroup, String baseEmail) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (GroupModel g : listGroup){
            GroupRealm groupRealm = getGroupByBlankEmail(g.getBlankEmail());
            if (groupRealm == null){
                GroupRealm grl = new GroupRealm(
                        g.getGroupID(),g.getGroupName(),g.getDescriptions(),
                        g.getBlankEmail(), g.getDomain(),
                        baseEmail
                );
                realm.copyToRealmOrUpdate(grl);
            }
        }
        realm.commitTransaction();
    }

    @Override
    public void removeGroupById(String baseEmail) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (final GroupRealm uniqueGr : realm.where(GroupRealm.class).equalTo("baseEmail", baseEmail).findAll()){
            uniqueGr.deleteFromRealm();
        }
        realm.commitTransaction();
    }

    @Override
    public void removeListGroup(ArrayList<String> listBlankEmail) {
        if (listBlankEmail != null && !listBlankEmail.isEmpty()){
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            AccountRealm accountRealm = getAccount();
            for (String email : listBlankEmail){
                GroupRealm groupRealm = getGroupByBlankEmail(email);
                if (groupRealm != null){
                    for (final ERealm erealm : realm.where(ERealm.class).equalTo("from", groupRealm.blankEmail).findAll()){
                        erealm.deleteFromRealm();
                    }
                    accountRealm.setTotal_unread(accountRealm.getTotal_unread() - groupRealm.getUnRead());
                    groupRealm.deleteFromRealm();
                }
            }
            realm.copyToRealmOrUpdate(accountRealm);
            realm.commitTransaction();
        }
    }

    @Override
    public void updateUnRead(int count, String blankEmail) {

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        GroupRealm groupRealm = realm.where(GroupRealm.class).equalTo("blankEmail", blankEmail).findFirst();
        if (groupRealm != null){
            groupRealm.setUnRead(groupRealm.getUnRead() + count);
            realm.copyToRealmOrUpdate(groupRealm);
        }
        realm.commitTransaction();
    }

    @Override
    public int getTotalUnRead() {
        Realm realm = Realm.getDefaultInstance();
        AccountRealm accountRealm = realm.where(AccountRealm.class).findFirst();
        if (accountRealm != null)
            return realm.where(AccountRealm.class).findFirst().getTotal_unread();
        else
            return 0;
    }

    @Override
    public List<GroupRealm> getGroups() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(GroupRealm.class).findAll().sort("blankEmail", Sort.ASCENDING);
    }

    @Override
    public ArrayList<Integer> getGroupIdByBlank(String domain) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<GroupRealm> list = realm.where(GroupRealm.class).findAll();

        ArrayList<Integer> listId = new ArrayList<>();
        for (GroupRealm g : list){
            if (g.blankEmail.endsWith(domain)){
                listId.add(Integer.valueOf(g.groupID));
            }
        }
        return listId;
    }

    /*
    Lấy danh sách email của group từ db local theo blank email của group.
     */
    @Override
    public List<ERealm> getEmailsByGroupId(String groupId) {
        Realm realm = Realm.getDefaultInstance();
        return realm
                .where(ERealm.class)
                .equalTo("from", groupId)
                .equalTo("sendType", "0")
                .equalTo("isDelete", false)
                .findAll()
                .sort("timeReceive", Sort.DESCENDING);
    }

    @Override
    public ERealm getEmailsById(String id) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(ERealm.class).equalTo("id", id).findFirst();
    }

    //Lưu các thông tin của email từ server trả về
    @Override
    public ERealm saveEmail(PushNotificationResponse message) {
        AccountRealm accountRealm = getAccount();
        if (accountRealm == null)
            return null;
        if (!accountRealm.getMember_email().equals(message.toEmail))
            return null;
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        ERealm e = realm.where(ERealm.class)
                .equalTo("sendId", message.sendId)
                .equalTo("domain", message.domain)
                .equalTo("memberId", message.memberId)
                .equalTo("groupId", message.groupId)
                .findFirst();
        ERealm newInstance = e;
        if (message.sendType != null && !message.sendType.equals("0")){
            ERealm eRealm = getEmailsById(message.sendId + message.domain + message.memberId + message.groupId);
            if (eRealm == null){
                accountRealm.updateNoticeTotalUnread(1);
            }
            if (eRealm != null && eRealm.isRead){
                accountRealm.updateNoticeTotalUnread(1);
            }
            newInstance = new ERealm(message);
            realm.copyToRealmOrUpdate(newInstance);
            realm.copyToRealmOrUpdate(accountRealm);
        } else {
            GroupRealm groupRealm = getGroupByBlankEmail(message.from);
            if (groupRealm != null) {
                if (e == null) {
                    newInstance = new ERealm(message);
                    realm.copyToRealmOrUpdate(newInstance);
                    groupRealm.setUnRead(groupRealm.getUnRead() + 1);
                    realm.copyToRealmOrUpdate(groupRealm);
                    accountRealm.setTotal_unread(accountRealm.getTotal_unread() + 1);
                    realm.copyToRealmOrUpdate(accountRealm);
                }
            }
        }

        realm.commitTransaction();
        return newInstance;
    }

    //Nội dung của email
    @Override
    public void saveContentEmailById(String emailId, String content) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        ERealm e = realm.where(ERealm.class).equalTo("id", emailId).findFirst();
        if (e != null){
            e.body = content;
            realm.copyToRealmOrUpdate(e);
        }
        realm.commitTransaction();
    }

    @Override
    public void saveFileIdEmailById(String emailId, long fileId) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        ERealm e = realm.where(ERealm.class).equalTo("id", emailId).findFirst();
        if (e != null){
            e.fileId = fileId;
            realm.copyToRealmOrUpdate(e);
        }
        realm.commitTransaction();
    }

    @Override
    public void decreaseTotalGroupRead(String blankEmail) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        GroupRealm groupRealm = getGroupByBlankEmail(blankEmail);
        if (groupRealm != null) {
            groupRealm.setUnRead(Math.max(groupRealm.getUnRead() - 1, 0));
            realm.copyToRealmOrUpdate(groupRealm);
        }
        realm.commitTransaction();
    }



    @Override
    public void decreaseTotalAccountRead() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        AccountRealm accountRealm = realm.where(AccountRealm.class).findFirst();
        if (accountRealm != null){
            accountRealm.setTotal_unread(Math.max(accountRealm.getTotal_unread() - 1, 0));
            realm.copyToRealmOrUpdate(accountRealm);
        }
        realm.commitTransaction();
    }


    @Override
    public void markEmailRead(String emailId) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        ERealm e = realm.where(ERealm.class).equalTo("id", emailId).findFirst();
        if (e != null) {
            e.isRead = true;
            realm.copyToRealmOrUpdate(e);
        }
        realm.commitTransaction();
    }

    @Override
    public void markListEmailRead(List<EmailMap> emailIds) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (EmailMap id : emailIds){
            ERealm e = realm.where(ERealm.class).equalTo("id", id.getId()).findFirst();
            if (e != null && e.getSendType().equals("0")) {
                if (!e.isRead) {
                    e.isRead = true;
                    realm.copyToRealmOrUpdate(e);
                    AccountRealm accountRealm = realm.where(AccountRealm.class).findFirst();
                    if (accountRealm != null) {
                        accountRealm.setTotal_unread(Math.max(accountRealm.getTotal_unread() - 1, 0));
                        realm.copyToRealmOrUpdate(accountRealm);
                    }
                    GroupRealm groupRealm = realm.where(GroupRealm.class).equalTo("blankEmail", e.from).findFirst();
                    if (groupRealm != null) {
                        groupRealm.setUnRead(Math.max(groupRealm.getUnRead() - 1, 0));
                        realm.copyToRealmOrUpdate(groupRealm);
                    }
                }
            }
        }
        realm.commitTransaction();
    }

    @Override
    public void removeGroupByBaseEmail(String baseEmail) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        AccountRealm accountRealm = getAccount();
        for (final GroupRealm groupRealm : realm.where(GroupRealm.class).equalTo("baseEmail", baseEmail).findAll()){
            accountRealm.setTotal_unread(accountRealm.getTotal_unread() - groupRealm.getUnRead());
            groupRealm.deleteFromRealm();
        }
        realm.copyToRealmOrUpdate(accountRealm);
        realm.commitTransaction();
    }

    @Override
    public void removeEmailByBaseEmail(String baseEmail) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (GroupRealm groupRealm : realm.where(GroupRealm.class).equalTo("baseEmail", baseEmail).findAll()) {
            for (final ERealm e : realm.where(ERealm.class).equalTo("from", groupRealm.blankEmail).findAll()){
                e.deleteFromRealm();
            }
        }
        realm.commitTransaction();
    }

    @Override
    public void saveListPush(ListPushResponse responses, boolean isUnderChecking) {
        AccountRealm accountRealm = getAccount();
        if (accountRealm == null)
            return;
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (ListPushResponse.ListPush listPush : responses.getPayload().listPush){
            ERealm e = realm.where(ERealm.class)
                    .equalTo("sendId", listPush.sendId)
                    .equalTo("domain", listPush.domain)
                    .equalTo("memberId", listPush.memberId)
                    .equalTo("groupId", listPush.groupId)
                    .findFirst();
            ERealm newInstance = null;
            if (e != null){
                LogUtils.logETag(listPush.toString(), "Find Item");
            } else {
                if (listPush.sendType != null && !listPush.sendType.equals("0")){
                    ERealm eRealm = getEmailsById(listPush.sendId + listPush.domain);
                    if (!isUnderChecking && eRealm == null){
                        accountRealm.updateNoticeTotalUnread(1);
                    } else if(!isUnderChecking && eRealm.isRead){
                        accountRealm.updateNoticeTotalUnread(1);
                    }
                    realm.copyToRealmOrUpdate(new ERealm(listPush, isUnderChecking));
                    realm.copyToRealmOrUpdate(accountRealm);
                } else {
                    GroupRealm groupRealm = getGroupByBlankEmail(listPush.from);
                    if (groupRealm != null) {
                        newInstance = new ERealm(listPush, isUnderChecking);
                        if (isUnderChecking) {
                            LogUtils.logETag(listPush.toString(), "Save Item");
                        }
                        realm.copyToRealmOrUpdate(newInstance);
                        if (!isUnderChecking) {
                            groupRealm.setUnRead(groupRealm.getUnRead() + 1);
                            realm.copyToRealmOrUpdate(groupRealm);

                            accountRealm.setTotal_unread(accountRealm.getTotal_unread() + 1);
                            realm.copyToRealmOrUpdate(accountRealm);
                        }
                    }
                }
            }
        }
        realm.commitTransaction();
    }

    @Override
    public void initAccount(String old_email, String api_key) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        AccountRealm accountRealm = new AccountRealm();
        accountRealm.setMember_email(old_email);
        accountRealm.setApi_key(api_key);
        realm.copyToRealm(accountRealm);
        realm.commitTransaction();
    }

    @Override
    public void updateOldEmail(String newEmail) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        AccountRealm accountRealm = realm.where(AccountRealm.class).findFirst();
        if (accountRealm != null){
            accountRealm.setOld_email(newEmail);
            realm.copyToRealmOrUpdate(accountRealm);
        }
        realm.commitTransaction();
    }

    @Override
    public boolean isFirstTime() {
        Realm realm = Realm.getDefaultInstance();
        AccountRealm accountRealm = realm.where(AccountRealm.class).findFirst();
        return accountRealm == null || accountRealm.getMember_email().isEmpty();
    }

    @Override
    public AccountRealm getAccount() {
        Realm realm = Realm.getDefaultInstance();
        AccountRealm accountRealm = realm.where(AccountRealm.class).findFirst();
        return accountRealm;
    }

    @Override
    public void setAccountInheritance() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        AccountRealm accountRealm = getAccount();
        accountRealm.setIs_inheritance(true);
        accountRealm.setSync_group(true);
        accountRealm.setSync_subemail(true);
        realm.copyToRealmOrUpdate(accountRealm);
        realm.commitTransaction();
    }

    @Override
    public void setAccountInheritanceFail() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        AccountRealm accountRealm = getAccount();
        accountRealm.setIs_inheritance(false);
        accountRealm.setSync_group(false);
        accountRealm.setSync_subemail(false);
        realm.copyToRealmOrUpdate(accountRealm);
        realm.commitTransaction();
    }

    @Override
    public void updateLastUsed(long lastUsed) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        AccountRealm accountRealm = getAccount();
        accountRealm.setLast_used(lastUsed);
        realm.copyToRealmOrUpdate(accountRealm);
        realm.commitTransaction();
    }

    @Override
    public void setGroupSync(boolean isSync) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        AccountRealm accountRealm = getAccount();
        accountRealm.setSync_group(isSync);
        realm.copyToRealmOrUpdate(accountRealm);
        realm.commitTransaction();
    }

    @Override
    public void setSubEmailSync(boolean isSync) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        AccountRealm accountRealm = getAccount();
        accountRealm.setSync_subemail(isSync);
        realm.copyToRealmOrUpdate(accountRealm);
        realm.commitTransaction();
    }

    @Override
    public void setInheritanceEmail(String inheritanceEmail) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        AccountRealm accountRealm = getAccount();
        accountRealm.setInheritanceEmail(inheritanceEmail);
        realm.copyToRealmOrUpdate(accountRealm);
        realm.commitTransaction();
    }

    @Override
    public void updatePrUnread(int count) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        AccountRealm accountRealm = getAccount();
        accountRealm.updatePrTotalUnread(count);
        realm.copyToRealmOrUpdate(accountRealm);
        realm.commitTransaction();
    }

    @Override
    public void updateNoticeUnread(int count) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        AccountRealm accountRealm = getAccount();
        accountRealm.updateNoticeTotalUnread(count);
        realm.copyToRealmOrUpdate(accountRealm);
        realm.commitTransaction();
    }

    @Override
    public void setTransferInfo(boolean isTransfer, String password) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        AccountRealm accountRealm = getAccount();
        accountRealm.setIs_inheritance(isTransfer);
        accountRealm.setSecret_pass(password);
        realm.copyToRealmOrUpdate(accountRealm);
        realm.commitTransaction();
    }

    @Override
    public DeviceRealm getDevice() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(DeviceRealm.class).findFirst();
    }

    @Override
    public void updateDeviceToken(String token) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        DeviceRealm deviceRealm = realm.where(DeviceRealm.class).findFirst();
        if (deviceRealm != null) {
            deviceRealm.setToken(token);
            realm.copyToRealmOrUpdate(deviceRealm);
        }
        realm.commitTransaction();
    }

    /*
    Cập nhật trạng thái nhận thông báo bật/tắt
     */
    @Override
    public void updateDeviceNotification(boolean isReceiveNotification) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        DeviceRealm deviceRealm = realm.where(DeviceRealm.class).findFirst();
        if (deviceRealm != null) {
            deviceRealm.setIs_receive_notification(isReceiveNotification);
            realm.copyToRealmOrUpdate(deviceRealm);
        }
        realm.commitTransaction();
    }

    @Override
    public void initDevice(String token) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> {
            DeviceRealm deviceRealm = realm.where(DeviceRealm.class).findFirst();
            if (deviceRealm == null) {
                DeviceRealm newInstance = new DeviceRealm();
                newInstance.setToken(token);
                realm.copyToRealmOrUpdate(newInstance);
            } else {
                deviceRealm.setToken(token);
                realm.copyToRealmOrUpdate(deviceRealm);
            }
        });
    }

    @Override
    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    @Override
    public void removeEmailByGroupId(String baseEmail) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        AccountRealm accountRealm = getAccount();
        List<GroupRealm> groupRealms = realm.where(GroupRealm.class).equalTo("baseEmail", baseEmail).findAll();
        for (GroupRealm groupRealm : groupRealms) {
            RealmResults<ERealm> erealms = realm.where(ERealm.class).equalTo("from", groupRealm.blankEmail).findAll();
            for (final ERealm erealm : erealms) {
                if (erealm.sendType.equals("0")) {
                    if (!erealm.isRead)
                        accountRealm.setTotal_unread(accountRealm.getTotal_unread() - 1);
                    erealm.deleteFromRealm();
                }
            }
        }
        realm.copyToRealmOrUpdate(accountRealm);
        realm.commitTransaction();
    }

    @Override
    public void removeEmailById(String id) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        ERealm erealm = realm.where(ERealm.class).equalTo("id", id).findFirst();
        if (erealm != null) {
            if (erealm.getSendType().equals("0")) {
                if (!erealm.isRead) {
                    AccountRealm accountRealm = realm.where(AccountRealm.class).findFirst();
                    if (accountRealm != null) {
                        accountRealm.setTotal_unread(Math.max(accountRealm.getTotal_unread() - 1, 0));
                        realm.copyToRealmOrUpdate(accountRealm);
                    }
                    GroupRealm groupRealm = realm.where(GroupRealm.class).equalTo("blankEmail", erealm.from).findFirst();
                    if (groupRealm != null) {
                        groupRealm.setUnRead(Math.max(groupRealm.getUnRead() - 1, 0));
                        realm.copyToRealmOrUpdate(groupRealm);
                    }
                }
            }
            erealm.deleteFromRealm();
        }
        realm.commitTransaction();
    }

    @Override
    public void removeEmailByIds(List<String> ids) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (String id : ids) {
            ERealm erealm = realm.where(ERealm.class).equalTo("id", id).findFirst();
            if (erealm != null) {
                if (erealm.getSendType().equals("0")) {

                    if (!erealm.isRead) {
                        AccountRealm accountRealm = realm.where(AccountRealm.class).findFirst();
                        if (accountRealm != null) {
                            accountRealm.setTotal_unread(Math.max(accountRealm.getTotal_unread() - 1, 0));
                            realm.copyToRealmOrUpdate(accountRealm);
                        }
                        GroupRealm groupRealm = realm.where(GroupRealm.class).equalTo("blankEmail", erealm.from).findFirst();
                        if (groupRealm != null) {
                            groupRealm.setUnRead(Math.max(groupRealm.getUnRead() - 1, 0));
                            realm.copyToRealmOrUpdate(groupRealm);
                        }
                    }
                }
                erealm.deleteFromRealm();
            }
        }
        realm.commitTransaction();
    }

    @Override
    public void markEmailIsOpen(ERealm erealm) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        erealm.isOpenMail = true;
        realm.copyToRealmOrUpdate(erealm);
        realm.commitTransaction();
    }

    @Override
    public void changeEmailFavStatus(String emailId, long status) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        ERealm erealm = realm.where(ERealm.class).equalTo("id", emailId).findFirst();
        if (erealm != null) {
            erealm.star_flg = status;
        }
        realm.commitTransaction();
    }

    //Dăng xuất
    @Override
    public void logout() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(AccountRealm.class);
        realm.delete(GroupRealm.class);
        realm.delete(ERealm.class);
        realm.delete(SubEmailRealm.class);
        DeviceRealm deviceRealm = getDevice();
        if (deviceRealm != null) deviceRealm.setIs_receive_notification(true);
        realm.commitTransaction();
    }

    @Override
    public void insertSubEmail(String subEmail) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(new SubEmailRealm(subEmail));
        realm.commitTransaction();
    }

    @Override
    public List<SubEmailRealm> getListSubEmail() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(SubEmailRealm.class).findAll().sort("createDate", Sort.ASCENDING);
    }

    @Override
    public void removeSubEmailById(String subEmail) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        SubEmailRealm sub = realm.where(SubEmailRealm.class).equalTo("id", subEmail).findFirst();
        if (sub != null) sub.deleteFromRealm();
        realm.commitTransaction();
    }

    @Override
    public void revmoveSubEmail(ArrayList<String> listRemove) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(SubEmailRealm.class);
        for (String subEmails : listRemove){
            realm.copyToRealmOrUpdate(new SubEmailRealm(subEmails));
        }
        realm.commitTransaction();
    }

    @Override
    public void saveExeInheritanceInfo(ExecuteInheritanceResponse body, ArrayList<Group> dataGroup) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        AccountRealm accountRealm = getAccount();
        if (accountRealm != null) accountRealm.deleteFromRealm();
        accountRealm = new AccountRealm();

        accountRealm.setIs_inheritance(true);
        accountRealm.setSync_group(true);
        accountRealm.setSync_subemail(true);

        accountRealm.setMember_email(body.mPayload.newMemberEmail);
        accountRealm.setApi_key(body.mPayload.newApiKey);
        accountRealm.setTotal_unread(0);
        realm.copyToRealmOrUpdate(accountRealm);

        if (dataGroup != null && dataGroup.size() > 0){
            for (Group gr : dataGroup){
                GroupRealm groupRealm = new GroupRealm();
                groupRealm.setUnRead(0);
                groupRealm.setBlankEmail(gr.getGroupMail());
                groupRealm.setGroupName(gr.getGroupName());
                groupRealm.setGroupID(gr.getGroupId());
                groupRealm.setDomain(gr.getGroupDomain());
                groupRealm.setDescriptions(gr.getGroupDescriptions());
                groupRealm.setBaseEmail(gr.getBaseEmail());
                realm.copyToRealmOrUpdate(groupRealm);
            }
        }

        if (body.mPayload.subMailList != null && body.mPayload.subMailList.size() > 0){
            for (SubEmailModel s : body.mPayload.subMailList){
                realm.copyToRealmOrUpdate(new SubEmailRealm(s.subemail));
            }
        }
        realm.commitTransaction();
    }

    @Override
    public List<ERealm> getListNotice() {
        Realm realm = Realm.getDefaultInstance();
        return
            realm
                .where(ERealm.class)
                .notEqualTo("sendType", "0")
                .equalTo("isDelete", false)
                .findAll()
                .sort("timeReceive", Sort.DESCENDING);
    }

    /*
    lưu thông báo hệ thống (default notice)
     */
    @Override
    public void saveDefaulNotice(NoticeDefaultResponse response, String maibox) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (NoticeDefaultResponse.NoticeDefaultDetail ndd: response.getmPayload()){
            ERealm erealm = new ERealm(ndd, maibox);
            AccountRealm accountRealm = getAccount();
            String domain = maibox.substring(maibox.indexOf("@"));
            ERealm eRealm = getEmailsById(ndd.getId() + domain);
            if (eRealm == null || eRealm.isRead) {
                accountRealm.updateNoticeTotalUnread(1);
            }
            realm.copyToRealmOrUpdate(accountRealm);
            realm.copyToRealmOrUpdate(erealm);
        }
        realm.commitTransaction();
    }

    @Override
    public List<ERealm> getListPr() {
        Realm realm = Realm.getDefaultInstance();
        return
            realm
                .where(ERealm.class)
                .equalTo("sendType", "1")
                .equalTo("isDelete", false)
                .findAll()
                .sort("timeReceive", Sort.DESCENDING);
    }

    /*
    hàm so sánh 1 group ở local với list group ở sv
     */
    GroupSyncModel isLocalInRemote(GroupRealm groupRealm, List<GroupSyncModel> remoteGroup) {
        for (GroupSyncModel groupSyncModel : remoteGroup) {
            if (groupRealm.blankEmail.equalsIgnoreCase(groupSyncModel.getGroup_email())) {
                return groupSyncModel;
            }
        }
        return null;
    }

    /*
        hàm so sánh 1 email group ở sv có trong local hay  không
    */
    boolean isNewGroupAdded(List<GroupRealm> localGroups, GroupSyncModel remoteGroup) {
        for (GroupRealm groupRealm : localGroups) {
            if (groupRealm.blankEmail.equalsIgnoreCase(remoteGroup.getGroup_email())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String syncGroup(SynGroupResponse groupsResponse, String domain) {
        StringBuilder groupRemoved = new StringBuilder();
        try{
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();

            //lấy tất cả group ở local có domain trùng
            List<GroupRealm> localGroups =
                    realm
                            .where(GroupRealm.class)
                            .equalTo("domain", domain)
                            .findAll()
                            .sort("blankEmail", Sort.ASCENDING);
            //lấy tất cả group ở remote
            List<GroupSyncModel> remoteGroups = groupsResponse.getmPayload().getGroups();
            for (GroupRealm groupRealm : localGroups){
                LogUtils.logETag(groupRealm.toString(), "Loop Local Item");

                // so sánh với dt ở local, tìm thấy dt nào ở local mà ko có trong remote thì xóa đi
                GroupSyncModel gsm = isLocalInRemote(groupRealm, remoteGroups);
                if (gsm == null) {
                    AccountRealm accountRealm = getAccount();
                    accountRealm.setSync_group(false);
                    RealmResults<GroupRealm> groupRemoves = realm.where(GroupRealm.class).equalTo("baseEmail", groupRealm.getBaseEmail()).findAll();
                    for (GroupRealm groupRemove : groupRemoves) {
                        for (final ERealm e : realm.where(ERealm.class).equalTo("from", groupRemove.blankEmail).findAll()){
                            if (e.sendType.equals("0")){
                                if (!e.isRead){
                                    accountRealm.setTotal_unread(accountRealm.getTotal_unread() - 1);
                                }
                                e.deleteFromRealm();
                            }
                        }
                    }
                    realm.copyToRealmOrUpdate(accountRealm);
                    groupRemoved.append("\n    ").append("・").append(groupRealm.getGroupName());
                    groupRealm.deleteFromRealm();
                } else {
                    //cập nhật lại tên group nếu group cùng blank mail
                    groupRealm.setGroupName(gsm.getGroup_name());
                    realm.copyToRealmOrUpdate(groupRealm);
                }
            }

            //Lấy list group ở local ra check lại 1 lần nữa
            RealmResults<GroupRealm> realmResults = realm.where(GroupRealm.class)
                    .equalTo("domain", domain).findAll()
                    .sort("blankEmail", Sort.ASCENDING);
            for (GroupSyncModel remoteGroup : remoteGroups) {
                LogUtils.logETag(remoteGroup.toString(), "Loop Remote GR");
                if (isNewGroupAdded(realmResults, remoteGroup)) {
                    GroupModel newGroup = new GroupModel(remoteGroup.getRoot_group_id(), remoteGroup.getRoot_group_name(),
                            remoteGroup.getRoot_group_descriptions(), remoteGroup.getRoot_group_email(),
                            remoteGroup.getRoot_group_domain()
                    );
                    try {
                        GroupRealm groupRealm = getGroupByBlankEmail(newGroup.getBlankEmail());
                        if (groupRealm != null)
                            continue;
                        groupRealm = new GroupRealm(
                                newGroup.getGroupID(),newGroup.getGroupName(),newGroup.getDescriptions(),
                                newGroup.getBlankEmail(),newGroup.getDomain(),
                                remoteGroup.getRoot_group_email()
                        );
                        realm.copyToRealmOrUpdate(groupRealm);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            realm.commitTransaction();
        } catch (Exception ignored){

        }

        return groupRemoved.toString();
    }

    @Override
    public void syncReadUnRead() {
        try{
            LogUtils.logE("syncReadUnRead");
            syncTotalUnread();
            syncGroupUnRead();
        } catch (Exception e){

        }
    }

    void syncGroupUnRead(){
        try{
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            List<GroupRealm> groupRealms = getGroups();
            for (GroupRealm groupRealm : groupRealms){
                int unread = getUnReadOfEmails(getEmailsByGroupId(groupRealm.blankEmail));
                groupRealm.setUnRead(unread);
                realm.copyToRealmOrUpdate(groupRealm);
            }
            realm.commitTransaction();
        } catch (Exception e){

        }
    }

    int getUnReadOfEmails(List<ERealm> emails){
        int numUnread = 0;
        if (emails != null && emails.size() > 0){
            for (ERealm erealm : emails){
                if (!erealm.isRead && "0".equals(erealm.sendType)){
                    numUnread++;
                }
            }
        }
        return numUnread;
    }

    void syncTotalUnread(){
        try{
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            AccountRealm accountRealm = getAccount();
            RealmResults<ERealm> realmResults = realm.where(ERealm.class).findAll();
            if (accountRealm != null){
                int totalUnread = 0;
                for (ERealm erealm : realmResults){
                    if ("0".equals(erealm.sendType)){
                        if (!erealm.isRead){
                            totalUnread += 1;
                        }
                    }
                }
                accountRealm.setTotal_unread(totalUnread);
                realm.copyToRealmOrUpdate(accountRealm);
            }
            realm.commitTransaction();
        } catch (Exception e){

        }
    }
}
