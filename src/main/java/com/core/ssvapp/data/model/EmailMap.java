/*
 * Holds one email as a plain mutable object whose constructor copies the values field by field
 * from an ERealm. Later changes to this object's fields do not touch the source.
 */
package com.core.ssvapp.data.model;

import com.core.ssvapp.data.db.ERealm;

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
     * Unlike the other fields this one is private, so it is read and changed only through getId
     * and setId.
     */
    private String id;
    public long timeReceive;
    /**
     * The constructor never sets this field, so it starts false on every new instance until a
     * caller sets it.
     */
    public boolean isChecked;

    /**
     * Copies every field except isChecked. A null source throws NullPointerException at the first
     * line.
     */
    public EmailMap(ERealm email) {
        this.id = email.getId();
        this.timeSend = email.timeSend;
        this.from = email.from;
        this.replyTo = email.replyTo;
        this.senderName = email.senderName;
        this.groupId = email.groupId;
        this.domain  = email.domain;
        this.sendId  = email.sendId;
        this.toEmail = email.toEmail;
        this.memberId= email.memberId;
        this.sendType= email.sendType;
        this.subject = email.subject;
        this.attachment     = email.attachment;
        this.attachmentSize = email.attachmentSize;
        this.body 	 = email.body;
        this.isRead  = email.isRead;
        this.receiveconf_flg = email.receiveconf_flg;
        this.receiveurl_flg  = email.receiveurl_flg;
        this.enquete_flg = email.enquete_flg;
        this.enquete_id  = email.enquete_id;
        this.timeReceive = email.timeReceive;
        this.star_flg	 = email.star_flg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
