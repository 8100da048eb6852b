/*
 * Maps a reply with a list of pushed messages. getPayload returns a ListPushPayload, which holds
 * the ListPush items under data and a time string. Each ListPush holds one message's sender,
 * recipient, group, subject, attachment details and int flags, and its toString prints all of
 * them. The item fields match PushNotificationResponse, without sound_name and with an added id.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListPushResponse extends BaseResponse {

    /**
     * payload starts null and stays null when the reply has no payload key, so the value from
     * getPayload needs a null check.
     */
    @SerializedName("payload")
    private ListPushPayload payload = null;

    public ListPushPayload getPayload() {
        return payload;
    }

    public void setPayload(ListPushPayload payload) {
        this.payload = payload;
    }

    /**
     * Because the class is static, it can be created without a ListPushResponse, and its field
     * initializer runs; when data is absent, listPush stays an empty list.
     */
    public static class ListPushPayload implements Serializable {
        @SerializedName("data")
        public List<ListPush> listPush = new ArrayList<>();

        /**
         * The reply's time key is kept as raw text and never parsed here.
         */
        @SerializedName("time")
        public String timeGet;
    }

    /**
     * Because the class is not static, creating one in Java code needs a ListPushResponse
     * instance.
     */
    public class ListPush implements Serializable {
        /**
         * id is private and has no getter, so apart from reflection only toString shows it.
         */
        @SerializedName("id")
        private String id;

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

        /**
         * attactmentUrl reads the key attachment_url.
         */
        @SerializedName("attachment_url")
        public String attactmentUrl;

        /**
         * The int flags and enquete_id stay 0 when their keys are missing.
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

        @Override
        public String toString() {
            // Strings are printed inside single quotes and ints without them, so a null string
            // shows as 'null'.
            return "ListPush{" +
                    "id='" + id + '\'' +
                    ", timeSend='" + timeSend + '\'' +
                    ", from='" + from + '\'' +
                    ", replyTo='" + replyTo + '\'' +
                    ", senderName='" + senderName + '\'' +
                    ", groupId='" + groupId + '\'' +
                    ", domain='" + domain + '\'' +
                    ", sendId='" + sendId + '\'' +
                    ", toEmail='" + toEmail + '\'' +
                    ", memberId='" + memberId + '\'' +
                    ", sendType='" + sendType + '\'' +
                    ", subject='" + subject + '\'' +
                    ", attachment='" + attachment + '\'' +
                    ", attachmentSize='" + attachmentSize + '\'' +
                    ", attactmentUrl='" + attactmentUrl + '\'' +

                    ", receiveconf_flg=" + receiveconf_flg +
                    ", receiveurl_flg=" + receiveurl_flg +
                    ", enquete_id=" + enquete_id +
                    ", enquete_flg=" + enquete_flg +
                    ", star_flg=" + star_flg +
                    ", contractant_email='" + contractant_email + '\'' +
                    '}';
        }
    }

}
