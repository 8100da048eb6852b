/*
 * Realm mail record that the app fills from one of three server payloads: a single push
 * notification, an entry of a push list, or a default notice tied to the user's address. Each
 * constructor derives the primary key id from its payload, and the push and list constructors turn
 * a missing sendType into "0". Every constructor that takes a payload stamps timeReceive with the
 * device clock. The public fields and their getters and setters hold the same state, and
 * map2MailMap hands the whole record to EmailMap.
 */
package com.core.ssvapp.data.db;

import com.core.ssvapp.data.model.EmailMap;
import com.core.ssvapp.data.network.response.ListPushResponse;
import com.core.ssvapp.data.network.response.NoticeDefaultResponse;
import com.core.ssvapp.data.network.response.PushNotificationResponse;
import com.core.ssvapp.utils.CommonUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ERealm extends RealmObject {
    /**
     * id is the Realm primary key and is set only by the constructors or setId, so the keys built
     * below decide whether two payloads end up as one stored record.
     */
    @PrimaryKey
    private String id;
    public String timeSend; //メール送信日時
    public String from;
    public String replyTo;
    public String senderName;
    public String groupId;
    public String domain;
    public String sendId;
    public String toEmail;
    public String memberId;
    public String sendType;
    public String subject;
    public String attachment;
    public String attachmentSize;
    public String body;
    /**
     * The push constructor sets isRead and isOpenMail to false, and the list constructor sets both
     * to isView. The notice constructor sets only isRead, so isOpenMail keeps its default of
     * false.
     */
    public boolean isRead;
    public String attactmentUrl;
    public boolean isDelete;
    /**
     * No constructor sets fileId or isDelete, so they stay 0 and false until their setters run.
     */
    public long fileId;
    public String contractant_email;

    /*
     * 受信日
     * */
    public long timeReceive;
    /*
     * 既読確認要求フラグ
     * */
    public int receiveconf_flg;

    /*
     * 本文URL展開時、アラート表示有効フラグ
     * */
    public int receiveurl_flg;

    /*
     * アンケート表示フラグ
     * */
    public int enquete_flg;
    /*
     * アンケート回答ID
     * */
    public int enquete_id;

    public boolean isOpenMail;

    /**
     * Copied from the push and list payloads; the notice constructor leaves it 0.
     */
    public long star_flg;

    /**
     * The id is the current epoch milliseconds as text, so two records built within the same
     * millisecond get the same key.
     */
    public ERealm() {
        this.id = String.valueOf(System.currentTimeMillis());
    }

    /**
     * For sendType null or "0" the id joins sendId, domain, memberId and groupId with "_", e.g.
     * "12_d_5_3". Other types join the same four with no separator, e.g. "12d53", as the list
     * constructor does.
     */
    public ERealm(PushNotificationResponse response) {
        // The null check comes before equals, so a null sendType takes the underscore form here
        // and is then stored as "0" below.
        if (response.sendType == null || response.sendType.equals("0")) {
            this.id = response.sendId + "_" + response.domain + "_" + response.memberId + "_" + response.groupId;
        } else {
            this.id = response.sendId + response.domain + response.memberId + response.groupId;
        }
        this.timeSend = CommonUtils.changeDateTimeFormat(response.timeSend);
        this.from = response.from;
        this.replyTo = response.replyTo;
        this.senderName = response.senderName;
        this.groupId = response.groupId;
        this.domain = response.domain;
        this.sendId = response.sendId;
        this.toEmail = response.toEmail;
        this.memberId = response.memberId;
        // After this step sendType is never null, so readers of this record see a null payload
        // value and "0" as the same thing.
        this.sendType = response.sendType == null ? "0" : response.sendType;
        this.subject = response.subject;
        this.attachment = response.attachment;
        this.attachmentSize = response.attachmentSize;
        this.attactmentUrl = response.attachment_url;
        this.isRead = false;
        // This is the device time when the object is built, not a time taken from the payload.
        this.timeReceive = System.currentTimeMillis();
        this.receiveconf_flg = response.receiveconf_flg;
        this.receiveurl_flg = response.receiveurl_flg;
        this.enquete_flg = response.enquete_flg;
        this.enquete_id = response.enquete_id;
        this.isOpenMail = false;
        this.contractant_email = response.contractant_email;
        this.star_flg = response.star_flg;
    }

    /**
     * Maps the same fields as the push constructor and builds the id in the same two forms. The
     * attachment link comes from attactmentUrl rather than attachment_url, and isView decides the
     * initial read state.
     */
    public ERealm(ListPushResponse.ListPush listPush, boolean isView) {
        if (listPush.sendType == null || listPush.sendType.equals("0")) {
            this.id = listPush.sendId + "_" + listPush.domain + "_" + listPush.memberId + "_" + listPush.groupId;
        } else {
            this.id = listPush.sendId + listPush.domain + listPush.memberId + listPush.groupId;
        }
        this.timeSend = CommonUtils.changeDateTimeFormat(listPush.timeSend);
        this.from = listPush.from;
        this.replyTo = listPush.replyTo;
        this.senderName = listPush.senderName;
        this.groupId = listPush.groupId;
        this.domain = listPush.domain;
        this.sendId = listPush.sendId;
        this.toEmail = listPush.toEmail;
        this.memberId = listPush.memberId;
        this.sendType = listPush.sendType == null ? "0" : listPush.sendType;
        this.subject = listPush.subject;
        this.attachment = listPush.attachment;
        this.attachmentSize = listPush.attachmentSize;
        this.attactmentUrl = listPush.attactmentUrl;
        // With isView true the record starts as both read and opened; with false it starts unread,
        // like a fresh push.
        this.isRead = isView;
        this.timeReceive = System.currentTimeMillis();
        this.receiveconf_flg = listPush.receiveconf_flg;
        this.receiveurl_flg = listPush.receiveurl_flg;
        this.enquete_flg = listPush.enquete_flg;
        this.enquete_id = listPush.enquete_id;
        this.isOpenMail = isView;
        this.contractant_email = listPush.contractant_email;
        this.star_flg = listPush.star_flg;
    }

    /**
     * Builds a notice record with sendType "2". Only id, timeSend, from, replyTo, subject, isRead,
     * timeReceive and body are set, so domain, groupId, sendId, memberId and the flag fields keep
     * their defaults.
     */
    public ERealm(NoticeDefaultResponse.NoticeDefaultDetail data, String email) {
        // substring starts at the "@" and so keeps it: for an address whose domain part is d the
        // result is "@d". An address with no "@" makes indexOf return -1, and substring then
        // throws StringIndexOutOfBoundsException.
        String domain = email.substring(email.indexOf("@"));
        // A notice id "7" with suffix "@d" gives the key "7@d", so the same notice id under two
        // domains becomes two separate records.
        this.id = data.getId() + domain;
        this.timeSend = CommonUtils.getTimeStamp();
        // Both sender fields take the address passed in, because a notice payload carries no
        // sender of its own.
        this.from = email;
        this.replyTo = email;
        this.sendType = "2";
        this.subject = data.getTitle();
        this.isRead = false;
        this.timeReceive = System.currentTimeMillis();
        this.body = data.getContent();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Builds a new EmailMap from this record on each call.
     */
    public EmailMap map2MailMap() {
        return new EmailMap(this);
    }


    public String getTimeSend() {
        return timeSend;
    }

    public void setTimeSend(String timeSend) {
        this.timeSend = timeSend;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String subject) {
        this.from = subject;
    }

    public String getReplyTo() {
        return replyTo;
    }

    public void setReplyTo(String replyTo) {
        this.replyTo = replyTo;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getToEmail() {
        return toEmail;
    }

    public void setToEmail(String toEmail) {
        this.toEmail = toEmail;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getAttachmentSize() {
        return attachmentSize;
    }

    public void setAttachmentSize(String attachmentSize) {
        this.attachmentSize = attachmentSize;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getAttactmentUrl() {
        return attactmentUrl;
    }

    public void setAttactmentUrl(String attactmentUrl) {
        this.attactmentUrl = attactmentUrl;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public String getContractant_email() {
        return contractant_email;
    }

    public void setContractant_email(String contractant_email) {
        this.contractant_email = contractant_email;
    }

    public long getFileId() {
        return fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public long getStar_flg() {
        return star_flg;
    }

    public void setStar_flg(long star_flg) {
        this.star_flg = star_flg;
    }
}
