package com.core.ssvapp.data.model;

import com.core.ssvapp.data.db.ERealm;

/**
 * Plain copy of an email's fields, detached from the ERealm it was built from.
 */
public class EmailMap  {
    public String timeSend;
    public String from;
    public boolean isRead;
    public String replyTo;
    public String senderName;
    public String groupId;
    public String domain;
    public String sendId;
    public String toEmail;
    public String body;
    public long star_flg;
    public String memberId;
    public String sendType;
    public String subject;
    public String attachment;
    public String attachmentSize;
    public int receiveconf_flg;
    public int receiveurl_flg;
    public int enquete_flg;
    public int enquete_id;
    /**
     * Set only from the source or through setId, unlike the public fields around it.
     */
    private String id;
    public long timeReceive;
    public boolean isChecked;

    /**
     * Reads every field once, so later changes to the source ERealm do not show up here. isChecked
     * is not read from the source and always starts false.
     */
    public EmailMap(ERealm email) {
        this.id = email.getId();
        this.timeSend = email.realmGet$timeSend();
        this.from = email.realmGet$from();
        this.replyTo = email.realmGet$replyTo();
        this.senderName = email.realmGet$senderName();
        this.groupId = email.realmGet$groupId();
        this.domain  = email.realmGet$domain();
        this.sendId  = email.realmGet$sendId();
        this.toEmail = email.realmGet$toEmail();
        this.memberId= email.realmGet$memberId();
        this.sendType= email.realmGet$sendType();
        this.subject = email.realmGet$subject();
        this.attachment     = email.realmGet$attachment();
        this.attachmentSize = email.realmGet$attachmentSize();
        this.body 	 = email.realmGet$body();
        this.isRead  = email.realmGet$isRead();
        this.receiveconf_flg = email.realmGet$receiveconf_flg();
        this.receiveurl_flg  = email.realmGet$receiveurl_flg();
        this.enquete_flg = email.realmGet$enquete_flg();
        this.enquete_id  = email.realmGet$enquete_id();
        this.timeReceive = email.realmGet$timeReceive();
        this.star_flg	 = email.realmGet$star_flg();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
