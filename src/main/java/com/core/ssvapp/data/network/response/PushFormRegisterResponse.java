/*
 * Maps the reply for one group after a push-form register: its id, domain, description, name and
 * blank email, read from group_-prefixed keys except for domain and blank_email.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

public class PushFormRegisterResponse extends BaseResponse {
    @SerializedName("payload")
    public Payload mPayload;

    public class Payload {
        @SerializedName("group_id")
        public String groupID;

        @SerializedName("domain")
        public String domain;

        @SerializedName("group_desc")
        public String descriptions;

        @SerializedName("group_name")
        public String groupName;

        @SerializedName("blank_email")
        public String blankEmail;
    }
}
