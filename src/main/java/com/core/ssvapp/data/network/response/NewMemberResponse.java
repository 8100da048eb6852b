/*
 * Maps the reply to registering a member: its payload gives the member email, the api_key key in
 * the field api_token and the created key in time_get.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

public class NewMemberResponse extends BaseResponse {
    @SerializedName("payload")
    public MemberEmail payload;

    public class MemberEmail {

        @SerializedName("member_email")
        public String member_email;

        @SerializedName("api_key")
        public String api_token;

        @SerializedName("created")
        public String time_get;
    }
}
