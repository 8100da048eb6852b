/*
 * Maps one push message: sender, reply-to, recipient, group and domain, the send and member ids,
 * subject, attachment details, a sound name and int flags. Unlike the replies above, it does not
 * extend BaseResponse, so it has no RC or MC field.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

public class PushNotificationResponse {

    @SerializedName("time_send")
    public String timeSend;

    @SerializedName("replyto")
    public String replyTo;

    @SerializedName("sender_name")
    public String senderName;

    @SerializedName("groupId")
    public String groupId;

    @SerializedName("domain")
    public String domain;

    @SerializedName("from")
    public String from;

    @SerializedName("sendId")
    public String sendId;

    @SerializedName("memberId")
    public String memberId;

    @SerializedName("to")
    public String toEmail;

    @SerializedName("send_type")
    public String sendType;

    @SerializedName("subject")
    public String subject;

    @SerializedName("attachment")
    public String attachment;

    @SerializedName("attachment_size")
    public String attachmentSize;

    @SerializedName("attachment_url")
    public String attachment_url;

    /**
     * soundType reads the key sound_name.
     */
    @SerializedName("sound_name")
    public String soundType;

    /**
     * The flags and enquete_id are ints and stay 0 when their keys are missing.
     */
    @SerializedName("receiveconf_flg")
    public int receiveconf_flg;

    @SerializedName("receiveurl_flg")
    public int receiveurl_flg;

    @SerializedName("enquete_id")
    public int enquete_id;

    @SerializedName("enquete_flg")
    public int enquete_flg;

    /**
     * star_flg reads the key star_flag.
     */
    @SerializedName("star_flag")
    public int star_flg;

    @SerializedName("contractant_email")
    public String contractant_email;

}
